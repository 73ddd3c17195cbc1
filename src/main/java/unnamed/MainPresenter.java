package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.module.main.bean.MainTabBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The main page's logic: its tabs come from the data file res/raw/main_tabs.json (an array of
 * {"id", "title"}); the default tab has id 0, which 31 also names. Until the privacy policy is
 * agreed, only the default tab opens.
 */
public class MainPresenter {
    private static final int DEFAULT_TAB_ID = 0;
    /**
     * Either id counts as the default tab: it is never locked, and each matches the other in
     * containsTab.
     */
    private static final int DEFAULT_TAB_ALIAS = 31;

    private final Activity activity;
    private final MainView view;
    private List<MainTabBean> tabs;
    private int currentIndex;

    public MainPresenter(Activity activity, MainView view) {
        this.activity = activity;
        this.view = view;
    }

    public void onCreate() {
        // nothing to prepare before initData and loadData
    }

    /** Checks the new-user guide's state once in the app's run. */
    public void initData() {
        if (!MainState.isGuideChecked()) {
            view.onGuideStateChanged();
        }
    }

    public void loadData() {
        reload(true);
    }

    /** Reads the tabs again; a file that cannot be read or lists no tab gives null, shown as a failure when showFailure. */
    public void reload(boolean showFailure) {
        // Replaced even by null, so after a failed read getDefaultIndex gives 0 and containsTab
        // gives false.
        tabs = readTabs();
        view.onMainTabsLoaded(tabs, !showFailure);
    }

    private List<MainTabBean> readTabs() {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getResources().openRawResource(R.raw.main_tabs), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
            // Any entry without an int id or a title fails the whole file, not only that entry.
            JSONArray array = new JSONArray(text.toString());
            List<MainTabBean> result = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject tab = array.getJSONObject(i);
                result.add(new MainTabBean(tab.getInt("id"), tab.getString("title")));
            }
            // An empty array is treated as a failure, the same as an unreadable file.
            return result.isEmpty() ? null : result;
        } catch (IOException | JSONException | Resources.NotFoundException e) {
            return null;
        }
    }

    /** One page per tab, its id and title in its arguments under the keys the main page reads. */
    public ArrayList<BaseFragment> createFragments(List<MainTabBean> tabs) {
        // tabs must not be null; the null from a failed reload has to be checked first.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        for (MainTabBean tab : tabs) {
            Bundle arguments = new Bundle();
            arguments.putInt(StringCipher.decrypt(""), tab.getId());
            // put last: where the two keys are one, the title stays (the page compares it as a string)
            arguments.putString(StringCipher.decrypt(""), tab.getTitle());
            BaseFragment fragment = new BaseFragment();
            fragment.setArguments(arguments);
            fragments.add(fragment);
        }
        return fragments;
    }

    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    /** The index of the default tab, or the first when there is none. */
    public int getDefaultIndex() {
        // The first match wins, so ids [5, 31, 0] give index 1.
        for (int i = 0; tabs != null && i < tabs.size(); i++) {
            if (isDefaultTab(tabs.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    public boolean containsTab(int tabId) {
        for (int i = 0; tabs != null && i < tabs.size(); i++) {
            int id = tabs.get(i).getId();
            // containsTab(0) is true for a list that holds only 31, and the other way round.
            if (id == tabId || isDefaultTab(id) && isDefaultTab(tabId)) {
                return true;
            }
        }
        return false;
    }

    /** On the page's first start in the app's run it opens on the default tab. */
    public boolean needResetTab() {
        return !MainState.isStarted();
    }

    /** The page does not open on a tab it would intercept. */
    public boolean shouldSkipTab(int tabId) {
        return isLocked(tabId);
    }

    public boolean interceptTab(MainTabBean tabBean, Activity activity) {
        return isLocked(tabBean.getId());
    }

    /** A closing page switches no tab. */
    public boolean interceptTabId(Activity activity, int tabId) {
        // Only a finishing activity is intercepted.
        return activity.isFinishing();
    }

    public void onTabSelected(String title) {
        try {
            EventTracker.getInstance(activity).track("main_tab_selected", new JSONObject().put("title", title));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean isLocked(int tabId) {
        // Until the policy is agreed, every tab but the default is locked; once agreed, none is.
        return !isDefaultTab(tabId) && !ServiceManager.getInstance().getPrivacyService().isAgreed();
    }

    private static boolean isDefaultTab(int tabId) {
        return tabId == DEFAULT_TAB_ID || tabId == DEFAULT_TAB_ALIAS;
    }
}
