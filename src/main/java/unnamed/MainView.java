package unnamed;

import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.List;

/**
 * What the main page's presenter calls back on the page.
 */
public interface MainView {
    /**
     * tabs is null when the file could not be read or listed no tab.
     */
    void onMainTabsLoaded(List<MainTabBean> tabs, boolean isCache);

    void onGuideStateChanged();

    void showStartDialog();

    void showPopupDialog();

    void onStateChanged(boolean state);

    void onCountChanged(int count);
}
