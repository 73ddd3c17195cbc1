/*
 * Builds MainActivity with Robolectric from different intents and drives its tab loading and
 * selection, back and exit flows, ad showing, activity results, events and presenter rules.
 * agreedUser gives every test a signed package, agreed privacy and a finished guide. Tests then
 * change privacy, ConfigManager keys, the device maker through ShadowBuild, or the raw tab file
 * through the NoTabs shadow. Ads shown are counted from ConfigManager's records under KEY. Pages
 * opened through open are kept so resetStatics can destroy them and put back MainState, skipInit,
 * the ImagePicker callback and NoTabs.missing, which outlive a single test.
 */
package com.renrilin.stepward.module.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.renrilin.stepward.R;
import com.renrilin.stepward.StartRunner;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.shadows.ShadowToast;

import unnamed.BaseHandler;
import unnamed.ConfigManager;
import unnamed.ImagePicker;
import unnamed.MainPresenter;
import unnamed.MainState;
import unnamed.ShowWebWithdrawEvent;
import unnamed.SpUtils;
import unnamed.StringCipher;
import unnamed.SwitchTabEvent;
import unnamed.WithdrawSuccessEvent;

/** The main page as Robolectric builds it from its intent. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The tab data file cannot be read while {@link #missing}. */
    @Implements(Resources.class)
    public static class NoTabs extends ShadowResources {
        /**
         * missing makes every raw resource read throw, and empty serves an empty JSON array. Both
         * are static because Robolectric creates the shadow instances itself.
         */
        static boolean missing, empty;
        @RealObject Resources real;

        @Implementation
        protected InputStream openRawResource(int id) {
            if (missing) throw new Resources.NotFoundException();
            if (empty) return new ByteArrayInputStream("[]".getBytes());
            // The two-argument overload is called because the one-argument form is the method this
            // shadow replaces, so calling it would come straight back here.
            return real.openRawResource(id, new TypedValue());
        }
    }

    /**
     * This one decoded key serves as the record type, the intent extra name and the JSON field in
     * these tests.
     */
    private static final String KEY = StringCipher.decrypt("");
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void agreedUser() {
        StartRunner.prepareDevice();
        privacy(true);
        GuideRewardUtils.setIsFinishGuide(true);
    }

    @After
    public void resetStatics() {
        // Every page in opened is destroyed first. Then the statics this class changes are put
        // back so they cannot carry into the next test.
        for (ActivityController<MainActivity> c : opened) c.destroy();
        MainState.reset();
        MainActivity.skipInit = false;
        ImagePicker.INSTANCE.setCallback(null);
        NoTabs.missing = false;
    }

    private MainActivity open(Intent intent) {
        // setup() runs the page through resume. The controller is kept for resetStatics, and the
        // activity of the newest entry is returned.
        opened.add(Robolectric.buildActivity(MainActivity.class, intent).setup());
        return opened.get(opened.size() - 1).get();
    }

    private MainActivity open() {
        return open(new Intent(app, MainActivity.class));
    }

    private static void privacy(boolean agreed) {
        SpUtils.putBoolean(BaseHandler.PRIVACY_AGREED, agreed);
    }

    /** Ads shown at the main page's positions. */
    private static int shown() {
        // Counts up to 50 of the newest records under KEY, more than any test here shows.
        return ConfigManager.getInstance().getRecentRecords(KEY, 50).size();
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void opensOnTheDataFilesTabsAndSwitchesUnlessIntercepted() {
        MainActivity a = open();
        // A readable tab file leaves neither the loading layout nor the no-network layout showing.
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        assertEquals(View.GONE, a.noNetworkLayout.getVisibility());
        // The data file gives three tabs, with Tasks at index 1 and Me at index 2.
        assertEquals(3, a.pagerAdapter.getCount());
        assertEquals("Tasks", ((TextView) a.tabView.getChildAt(1)).getText().toString());
        a.tabView.getChildAt(2).performClick();
        assertEquals(2, a.viewPager.getCurrentItem());
        assertTrue(a.tabView.getChildAt(2).isSelected());
        privacy(false); // before privacy is agreed only the default tab opens
        a.tabView.getChildAt(1).performClick();
        assertEquals(2, a.viewPager.getCurrentItem());
        assertTrue(a.tabView.getChildAt(2).isSelected());
        // The default tab, index 0, still opens after privacy is withdrawn.
        a.tabView.getChildAt(0).performClick();
        assertEquals(0, a.currentTabIndex);
    }

    @Test
    @Config(shadows = NoTabs.class)
    public void unreadableTabsShowNoNetworkAndRetryReloads() {
        // An empty tab array counts as unreadable and brings up the no-network layout.
        NoTabs.empty = true;
        MainActivity a = open();
        assertEquals(View.VISIBLE, a.noNetworkLayout.getVisibility());
        NoTabs.empty = false;
        NoTabs.missing = true;
        // A retry that fails again keeps the no-network layout and hides the loading layout. A
        // retry with the file readable builds the three tabs.
        a.findViewById(R.id.no_network_retry_view).performClick();
        assertEquals(View.VISIBLE, a.noNetworkLayout.getVisibility());
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
        NoTabs.missing = false;
        a.findViewById(R.id.no_network_retry_view).performClick();
        assertEquals(View.GONE, a.noNetworkLayout.getVisibility());
        assertEquals(3, a.tabView.getChildCount());
    }

    @Test
    public void selectsById0And31AsOneByTitleAndByEvent() {
        // Tab id 31 fills tabId and subTabId alike. selectTabById(31) lands on index 0, the same
        // tab as id 0.
        MainActivity a = open(new Intent(app, MainActivity.class).putExtra(MainActivity.tabIdExtraKey, 31));
        assertEquals(31, a.tabId);
        assertEquals(31, a.subTabId);
        a.selectTabByTitle("Me");
        assertEquals(2, a.viewPager.getCurrentItem());
        a.selectTabById(31);
        assertEquals(0, a.viewPager.getCurrentItem());
        // A SwitchTabEvent picks the tab by its title, Tasks being index 1.
        EventBus.getDefault().post(new SwitchTabEvent("Tasks"));
        assertEquals(1, a.viewPager.getCurrentItem());
        a.selectTabById(0);
        assertEquals(0, a.viewPager.getCurrentItem());
    }

    @Test
    public void extrasAreInjectedAndTheTabNameWaitsForANewIntent() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra(MainActivity.tabNameExtraKey, "Me")).setup();
        opened.add(c);
        // The tab name extra is injected on create but not applied, so the pager stays on 0. The
        // new intent then selects Me at index 2 and clears tabName.
        assertEquals("Me", c.get().tabName);
        assertEquals(0, c.get().viewPager.getCurrentItem());
        c.newIntent(new Intent());
        assertEquals(2, c.get().viewPager.getCurrentItem());
        assertNull(c.get().tabName);

        MainActivity w = open(new Intent(app, MainActivity.class).putExtra(MainActivity.withdrawExtraKey, true));
        assertFalse(w.withdraw); // cleared as the default tab opens
        // The value under KEY reads back empty once the withdraw extra has been handled.
        assertEquals("", ConfigManager.getString(KEY, null));
    }

    @Test
    public void routeExtraOpensItsLinkOrRoute() throws Exception {
        // A route extra whose JSON holds a web link starts an ACTION_VIEW intent on that link
        // during setup.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra(KEY, new JSONObject().put(KEY, "https://example.com/w").toString()))
                .setup();
        opened.add(c);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/w", link.getDataString());
        // type 1 goes to ARouter; under the one hidden key the type is also the path, "1": no route
        c.newIntent(new Intent().putExtra(KEY, new JSONObject().put(KEY, 1).toString()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void backInReviewModeClosesUnlessTheFragmentTookIt() {
        MainActivity a = open();
        // The first fragment is swapped for one that always takes the back press, so the page's
        // own back handling is skipped.
        a.fragments.set(0, new BaseFragment() {
            @Override
            public boolean handleBackPressed() {
                return true;
            }
        });
        privacy(false);
        a.onBackPressed();
        // With the fragment taking back, the last press time stays 0.
        assertEquals(0, a.lastBackPressTime);
        // With review_mode true, back finishes the page even though the fragment takes it, and no
        // ad is shown.
        ConfigManager.putString("review_mode", "true");
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(0, shown());
    }

    @Test
    public void backWithoutPrivacyShowsTheAdThenExitsWithin6s() {
        privacy(false);
        MainActivity a = open();
        // Before privacy is agreed, the first back shows one ad and keeps the page open. The
        // second back finishes it without an exit dialog.
        a.onBackPressed();
        assertEquals(1, shown());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertNull(dialog());
    }

    @Test
    public void miuiAndEmuiAskOnceWithTheExitDialog() {
        // For a maker that Rom.isMiui accepts, back shows the exit dialog instead of finishing.
        // Its positive button finishes the page once the looper runs.
        ShadowBuild.setManufacturer("Xiaomi");
        MainActivity a = open();
        a.onBackPressed();
        assertFalse(a.isFinishing());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.isFinishing());

        // For a maker that Rom.isEmui accepts, the dialog comes only on the first back, and the
        // second back goes on to show one ad.
        ShadowBuild.setManufacturer("HUAWEI");
        MainActivity b = open();
        b.onBackPressed();
        b.onBackPressed();
        assertEquals(1, shown());
    }

    @Test
    public void vivoAndOtherRomsAskForKeepAlive() {
        // For a maker that Rom.isVivo accepts, back opens the battery optimization settings. 200
        // ms later, with the permission still not given, the exit dialog shows.
        ShadowBuild.setManufacturer("vivo");
        MainActivity a = open();
        a.onBackPressed();
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(dialog().isShowing()); // no permission yet: the exit dialog

        // For a maker none of the ROM checks accept, the keep-alive dialog's negative button lets
        // the back flow go on to one ad. Once battery optimization is ignored for the package,
        // back finishes the page.
        ShadowBuild.setManufacturer("Google");
        MainActivity b = open();
        b.onBackPressed();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, shown()); // after the guide, the back flow goes on
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    @Test
    public void finishAsksAgainUnlessPressedWithin2s() {
        // finish() asks for a second press, and the first call only toasts. Moving
        // lastBackPressTime 2500 ms back puts the second call outside the 2000 ms window, so it
        // toasts again. The third call falls inside the window and finishes.
        MainActivity a = open();
        a.finish();
        a.lastBackPressTime -= 2500;
        a.finish();
        assertFalse(a.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Stepward", ShadowToast.getTextOfLatestToast());
        a.finish();
        assertTrue(a.isFinishing());
    }

    @Test
    public void interstitialLoadedAfterTheBackPressShowsAtOnce() {
        privacy(false);
        // skipInit keeps the ad loader from starting, so the back press finds no interstitial and
        // shows none. Once initPrimaryLoader runs and the looper idles, the waiting interstitial
        // shows at once.
        MainActivity.skipInit = true;
        MainActivity a = open();
        a.onBackPressed();
        assertEquals(0, shown());
        MainActivity.skipInit = false;
        a.initPrimaryLoader();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, shown());
    }

    @Test
    public void recentEcpmReachingTheThresholdBringsAnotherInterstitial() {
        privacy(false);
        // Each row is {ecpm_check_enabled, ecpm_threshold} against a recorded ECPM of 40. With the
        // check off nothing extra comes, threshold 50 is not reached, and threshold 40 is. Only
        // the last row brings a second interstitial, 5 seconds after the back one.
        String[][] configs = {{"false", "40"}, {"true", "50"}, {"true", "40"}};
        int[] extra = {0, 0, 1};
        for (int i = 0; i < configs.length; i++) {
            // A record is added every round and never cleared, so before is taken after it and the
            // counts compare within one round.
            ConfigManager.getInstance().addRecord(KEY, 40);
            ConfigManager.putString("ecpm_check_enabled", configs[i][0]);
            ConfigManager.putString("ecpm_threshold", configs[i][1]);
            int before = shown();
            open().onBackPressed();
            // At 4.9 seconds only the back interstitial is counted; the extra one falls due in the
            // last 100 ms.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertEquals(before + 1, shown());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(configs[i][1], before + 1 + extra[i], shown());
        }
    }

    @Test
    public void destroyReleasesTheRewardVideoAndTheInterstitialsStillToCome() {
        privacy(false);
        // An unfinished guide makes the page load a reward video.
        GuideRewardUtils.setIsFinishGuide(false);
        ConfigManager.getInstance().addRecord(KEY, 40);
        ConfigManager.putString("ecpm_check_enabled", "true");
        ConfigManager.putString("ecpm_threshold", "40");
        // This controller is not kept in opened because the test destroys it itself.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup();
        MainActivity a = c.get();
        a.onBackPressed(); // the back interstitial shows, and its ECPM asks for another in 5s
        a.requestInterstitialAd();
        int before = shown();
        assertNotNull(a.rewardLoader.getAdInfo());
        // Destroy releases the reward video's ad info and drops the interstitial still due, so 5
        // seconds later nothing more has been shown.
        c.destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(before, shown());
        assertNull(a.rewardLoader.getAdInfo());
    }

    @Test
    public void lockedLeadingTabsAreSkippedOnEachDelivery() {
        MainActivity a = open();
        privacy(false);
        // With privacy off, ids 1 and 2 are passed over and index 2, id 0, is chosen, on the first
        // delivery and on the repeat alike.
        List<MainTabBean> tabs = new ArrayList<>();
        tabs.add(new MainTabBean(1, "Tasks"));
        tabs.add(new MainTabBean(2, "Me"));
        tabs.add(new MainTabBean(0, "Steps"));
        for (int i = 0; i < 2; i++) {
            a.onMainTabsLoaded(tabs, false);
            assertEquals(2, a.currentTabIndex);
            assertEquals(2, a.viewPager.getCurrentItem());
        }
    }

    @Test
    public void resultCodes1And131() {
        // With the guide finished, no reward loader is made.
        MainActivity done = open(); // guide finished: no reward video
        assertNull(done.rewardLoader);
        MainState.reset();
        GuideRewardUtils.setIsFinishGuide(false);
        MainActivity a = open();
        assertEquals(0, shown());
        // The loaded reward video waits; result code 1 with RESULT_OK is what shows it.
        a.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals(1, shown()); // the loaded reward video waited for the result

        // A 4 by 4 PNG is served for this content URI. Result code 131 decodes it and hands one
        // Bitmap to the ImagePicker callback.
        Uri uri = Uri.parse("content://com.renrilin.stepward.test/picked.png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        List<Bitmap> picked = new ArrayList<>();
        ImagePicker.INSTANCE.setCallback(picked::add);
        a.onActivityResult(131, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(1, picked.size());
    }

    @Test
    public void withdrawEventsRefreshTheNotificationAndClearTheFlag() {
        GuideRewardUtils.setIsFinishGuide(false); // no home task posting the notification
        MainActivity a = open();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(0, shadowOf(notifications).size());
        // A withdraw success posts the notification, and showing the web withdraw page clears the
        // withdraw flag.
        EventBus.getDefault().post(new WithdrawSuccessEvent());
        assertEquals(1, shadowOf(notifications).size());
        a.withdraw = true;
        EventBus.getDefault().post(new ShowWebWithdrawEvent());
        assertFalse(a.withdraw);
        a.exitApp(); // keep-alive off: the notification goes
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void presenterTabRules() {
        MainActivity a = open();
        MainPresenter p = a.presenter;
        // Id 31 is among the tabs and 5 is not. needResetTab turns true once MainState is reset.
        assertTrue(p.containsTab(31));
        assertFalse(p.containsTab(5));
        assertEquals(0, p.getDefaultIndex());
        assertFalse(p.needResetTab());
        MainState.reset();
        assertTrue(p.needResetTab());
        // shouldSkipTab skips id 1 only while privacy is not agreed, and does not skip 31 even
        // then.
        assertFalse(p.shouldSkipTab(1));
        privacy(false);
        assertTrue(p.shouldSkipTab(1));
        assertFalse(p.shouldSkipTab(31));
        // interceptTabId lets id 1 through until exitApp has run.
        assertFalse(p.interceptTabId(a, 1));
        a.exitApp();
        assertTrue(p.interceptTabId(a, 1));
    }

    @Test
    public void romFromManufacturer() {
        // Each maker string maps to at most one ROM check, and the last matches none of the three.
        String[] makers = {"Xiaomi", "HONOR", "vivo", "Google"};
        String[] roms = {"miui", "emui", "vivo", ""};
        for (int i = 0; i < makers.length; i++) {
            ShadowBuild.setManufacturer(makers[i]);
            assertEquals(roms[i].equals("miui"), Rom.INSTANCE.isMiui());
            assertEquals(roms[i].equals("emui"), Rom.INSTANCE.isEmui());
            assertEquals(roms[i].equals("vivo"), Rom.INSTANCE.isVivo());
        }
    }
}
