package com.renrilin.stepward.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.R;
import com.renrilin.stepward.base.activity.BaseActivity;
import com.renrilin.stepward.base.fragment.BaseFragment;
import com.renrilin.stepward.base.utils.Rom;
import com.renrilin.stepward.module.dialog.guide.GuideRewardUtils;
import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;
import com.renrilin.stepward.module.main.view.MainTabView;
import com.renrilin.stepward.module.notify.StepNotification;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.socialize.UMShareAPI;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MainState;
import unnamed.AdDisplayer;
import unnamed.MainPresenter;
import unnamed.MainDialogHelper;
import unnamed.ConfigManager;
import unnamed.SimpleAdListener;
import unnamed.MainHandler;
import unnamed.MainView;
import unnamed.EventTracker;
import unnamed.AppContext;
import unnamed.StringCipher;
import unnamed.AdConfig;
import unnamed.AdErrorInfo;
import unnamed.HomeTaskManager;
import unnamed.WithdrawSuccessEvent;
import unnamed.ServiceManager;
import unnamed.StepDialogEvent;
import unnamed.EcpmConfig;
import unnamed.StatsReporter;
import unnamed.StatusBarHelper;
import unnamed.ActivityStateLogger;
import unnamed.AdLoader2;
import unnamed.ImagePicker;
import unnamed.SwitchTabEvent;
import unnamed.FeatureSwitch;
import unnamed.ShowWebWithdrawEvent;
import unnamed.NotificationUtils;
import unnamed.AdRecord;
import unnamed.SpUtils;

/**
 * 主页面（包含Tab栏和下方Fragment容器）
 */
@Route(path = "/main/MainPage")
public class MainActivity extends BaseActivity implements MainView {

    /**
     * 跳转到主页后定位tab Id key
     */
    public static final String tabIdExtraKey = StringCipher.decrypt("");
    /**
     * 跳转到主页后定位二级tab 项 Id key
     */
    public static final String subTabIdExtraKey = StringCipher.decrypt("");
    /**
     * 跳转到主页后定位一级tab key
     */
    public static final String tabNameExtraKey = StringCipher.decrypt("");
    /**
     * 跳转到主页后直接跳转提现页面
     */
    public static final String withdrawExtraKey = StringCipher.decrypt("");
    public static final String statusKey = StringCipher.decrypt("");

    public boolean adChecked = false;
    public boolean adBlocked = false;
    /**
     * 填充此布局的Fragment列表
     */
    public ArrayList<BaseFragment> fragments; // 子Fragment列表
    /**
     * 页面切换Tab Id用于定位到相应页面(对应Fragment参数中的值)
     */
    @Autowired(name = "tabId")
    public int tabId;
    /**
     * 页面切换Tab 二级页面id
     */
    @Autowired(name = "subTabId")
    public int subTabId;
    /**
     * 页面切换Tab Name 用于定位到相应tab 页面(对应Fragment参数中的值)
     */
    @Autowired(name = "tabName")
    public String tabName = null;
    /**
     * 是否是提现状态
     */
    @Autowired(name = "withdraw")
    public boolean withdraw = false;
    // 控件引用
    public ViewPager viewPager;          // 填充子Fragment
    public MainTabView tabView;   //tab
    public FrameLayout loadingLayout; // 加载中界面
    public ConstraintLayout containerLayout;// 主界面
    public FrameLayout noNetworkLayout;// 网络异常
    /**
     * 主页面Tab布局加载失败
     */
    public boolean tabLoadFailed = false;

    /**
     * 上次按返回键的时间
     */
    public long lastBackPressTime;
    /**
     * 是否已弹出过退出弹窗
     */
    public boolean exitHintShown = false;
    /**
     * 当前Fragment位置
     */
    public int currentTabIndex = 0;

    /**
     * 插屏广告处理类
     */
    public XYAdHandler adHandler = null;

    /**
     * 主页fragment适配器
     */
    public MainSectionsPagerAdapter pagerAdapter;

    /**
     * 返回时展示的广告装载器
     */
    public AdDisplayer interstitialLoader;
    /**
     * 广告是否已加载完成
     */
    public boolean adLoaded;
    /**
     * 广告加载完成后是否需要立即展示
     */
    public boolean showWhenLoaded = false;
    /**
     * 激励视频装载器
     */
    public AdDisplayer rewardLoader = null;


    /**
     * 为true时不初始化返回广告
     */
    public static boolean skipInit = false;
    /**
     * 是否已收到requestCode为1的返回结果
     */
    public boolean resultReturned = false;
    /**
     * 激励广告是否已加载完成
     */
    public boolean rewardAdWaiting = false;
    public MainPresenter presenter;

    /**
     * 检查广告历史记录，满足门槛时延时请求插屏广告
     *
     * @return
     */
    private Unit checkAdEligibility() {
        adChecked = true;
        adBlocked = false;
        final String adCode = StringCipher.decrypt("");
        int eligibilityScore = EcpmConfig.INSTANCE.getThreshold();
        if (EcpmConfig.INSTANCE.isEnabled()) {
            List<AdRecord> adList = ConfigManager.getInstance().getRecentRecords(adCode, 3);
            for (int i = 0; i < adList.size(); ++i) {
                StringCipher.decrypt("");
                if (adList.get(i).ecpm >= eligibilityScore) {
                    StringCipher.decrypt("");

                    // 满足门槛后延时请求插屏广告
                    MainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestInterstitialAd();
                        }
                    }, this, 5000);
                    break;
                }
            }
            StringCipher.decrypt("");
            StringCipher.decrypt("");
        } else {
            StringCipher.decrypt("");
            StringCipher.decrypt("");
        }
        return null;
    }

    /**
     * @return
     */
    private Unit markAdBlocked(String blockedText) {
        adBlocked = true;
        return null;
    }

    /**
     * 需要展示时直接展示，否则记录为已加载
     *
     * @return
     */
    private Unit showAdOrDefer() {
        if (showWhenLoaded) {
            interstitialLoader.show(this);
        } else {
            adLoaded = true;
        }
        return null;
    }

    /**
     * @return
     */
    private Unit showExitToast() {
        Toast.makeText(this, StringCipher.decrypt("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * 继续返回流程
     *
     * @return
     */
    private Unit runHandleBack() {
        handleBackAction();
        return null;
    }


    /**
     * @return
     */
    public static Unit logAdEvent(String msg) {
        return null;
    }

    public static Unit logRewardShown() {
        return null;
    }

    public static Unit logRewardClosed() {
        return null;
    }


    /**
     * 回到前台后根据权限状态继续返回流程
     */
    private void tryShowAdOnBack() {
        if (!ServiceManager.getInstance().getKeepAliveService().hasPermission(this)) {
            if (exitHintShown) {
                handleBackAction();
            } else {
                MainDialogHelper.INSTANCE.showExitDialog(this, false);
            }
            exitHintShown = true;
        } else {
            handleBackAction();
        }
    }

    @Override
    public void onGuideStateChanged() {
        handleGuideState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * @return
     */
    private Unit onRewardFlowDone() {
        if (resultReturned) {
            rewardLoader.show(this);
        }
        rewardAdWaiting = true;
        return null;
    }

    private Unit showFinishToast() {
        Toast.makeText(this, StringCipher.decrypt("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
        return null;
    }

    @Override
    public void showStartDialog() {
        StringCipher.decrypt("");
        MainDialogHelper.INSTANCE.showStartDialog(this);
    }

    @Override
    public void showPopupDialog() {
        MainDialogHelper.INSTANCE.showPopupDialog(this);
    }


    /**
     * @return
     */
    public static Unit logNavEvent() {
        return null;
    }

    /**
     * @param msg
     */
    public final void reportTabSelected(String msg) {
        try {
            JSONObject extras = new JSONObject();
            extras.put(StringCipher.decrypt(""), msg);
            ActivityStateLogger.log(StringCipher.decrypt(""), extras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void selectTabByTitle(String title) {
        if (viewPager == null || pagerAdapter == null) return;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment != null && fragment.getArguments() != null) {
                if (fragment.getArguments().getString(StringCipher.decrypt("")).equals(title)) {
                    viewPager.setCurrentItem(i, true);
                    break;
                }
            }
        }
    }

    /**
     * 选中被挂起的tab item
     */
    public final void selectPendingTab() {
        if (tabName != null) {
            selectTabByTitle(tabName);
            tabName = null;
        } else {
            selectTabById(tabId);
        }
    }

    public void exitApp() {
        super.finish();
        // 退出程序
        MainState.reset();
        ServiceManager.getInstance().getKeepAliveService().setEnabled(false);

    }

    /**
     * 初始化
     */
    public final void init() {
        initPresenter();
        setupTabListener();
        if (FeatureSwitch.isUpdateCheckEnabled()) {
            ServiceManager.getInstance().getUpdateService().checkUpdate(this);
        }
        initPrimaryLoader();
        MainState.setStarted(true);
        reportLaunchEvent();
    }

    public final void handleBackAction() {
        if (!adChecked && !adBlocked) {
            showPendingAd();
        } else {
            StringCipher.decrypt("");
            if (System.currentTimeMillis() - lastBackPressTime > 6000) {
                showPendingAd();
            } else {
                exitApp();
            }
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    public final void initPresenter() {
        presenter = new MainPresenter(this, this);
        presenter.onCreate();
        presenter.initData();
        presenter.loadData();
    }

    public final void setupTabListener() {
        if (viewPager != null) {
            tabView.setupWithViewPager(viewPager);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (tabView == null) {
                        return;
                    }
                    MainTabBean tabBean = tabView.getTabBean(position);
                    int tabId = -1;
                    if (tabBean != null) {
                        tabId = tabBean.getId();
                    }

                    if (presenter == null || tabBean == null) {
                        return;
                    }
                    reportTabSelected(tabBean.getTitle());
                    presenter.setCurrentIndex(position);
                    // 被拦截时切回原来的Tab
                    if (presenter.interceptTab(tabBean, MainActivity.this)) {
                        presenter.setCurrentIndex(currentTabIndex);
                        viewPager.setCurrentItem(currentTabIndex);
                    } else if (presenter.interceptTabId(MainActivity.this, tabId)) {
                        presenter.setCurrentIndex(currentTabIndex);
                        viewPager.setCurrentItem(currentTabIndex);
                    } else {
                        currentTabIndex = position;
                    }
                    presenter.onTabSelected(tabBean.getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            resultReturned = true;
            if (rewardAdWaiting) {
                if (rewardLoader != null) {
                    rewardLoader.show(this);
                }
            }
        }
        if (requestCode == 131 && data != null) {
            //获取到图片的uri
            Uri uri = data.getData();
            ImagePicker imagePicker = ImagePicker.INSTANCE;
            Bitmap bitmap = imagePicker.decodeBitmap(uri);
            if (imagePicker.getCallback() != null && bitmap != null) {
                imagePicker.getCallback().onBitmap(bitmap);
            }


        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        if (AppContext.isReviewMode() || AppContext.isPureMode()) {
            super.onBackPressed();
            return;
        }
        // fragment自行处理返回时不再继续
        BaseFragment fragment = getCurrentFragment();
        if (fragment != null) {
            if (fragment.handleBackPressed()) return;
        }

        if (!ServiceManager.getInstance().getPrivacyService().isAgreed()) {
            handleBackAction();
        } else if (Rom.INSTANCE.isMiui()
                || Rom.INSTANCE.isEmui()) {
            if (exitHintShown) {
                handleBackAction();
            } else {
                MainDialogHelper.INSTANCE.showExitDialog(this, false);
            }
            exitHintShown = true;
        } else if (Rom.INSTANCE.isVivo()) {
            ServiceManager.getInstance().getKeepAliveService().requestPermission(this);
            MainHandler.postDelayed(this::tryShowAdOnBack, 200);
        } else {
            ServiceManager.getInstance().getKeepAliveService().showPermissionGuide(this, true, this::runHandleBack);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarDarkFont(this, false);
        init();

        handleIntentRoute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (interstitialLoader != null) {
            interstitialLoader.destroy();
        }
        if (rewardLoader != null) {
            rewardLoader.destroy();
        }
        if (adHandler != null) {
            adHandler.destroy();
        }
        MainHandler.removeCallbacks(this);
        HomeTaskManager.release();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectPendingTab();
        handleIntentRoute();
    }


    public BaseFragment getCurrentFragment() {
        return getFragmentAt(currentTabIndex);
    }

    public final BaseFragment getFragmentAt(int idx) {
        if (fragments == null || fragments.size() <= 0 || idx < 0 || idx > fragments.size() - 1) {
            return null;
        }
        return fragments.get(idx);

    }

    /**
     * tabId为0和31时视为同一个tab
     *
     * @param tabId
     */
    public final void selectTabById(int tabId) {
        if (viewPager == null || pagerAdapter == null) {
            return;
        }
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            Fragment fragment = pagerAdapter.getItem(i);
            if (fragment != null && fragment.getArguments() != null) {
                int fTabId = fragment.getArguments().getInt(StringCipher.decrypt(""));
                if (fTabId == tabId|| fTabId==0&&tabId==31||tabId==0&&fTabId==31) {
                    viewPager.setCurrentItem(i, true);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put(StringCipher.decrypt(""), getFragmentAt(i).getPageName());
                        jsonObject.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                        EventTracker.getInstance(this).track(StringCipher.decrypt(""), jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        if (withdraw && tabId == 0) {
            clearWithdrawFlag();
        }
    }

    public final void clearWithdrawFlag() {
        ConfigManager.putString(StringCipher.decrypt(""), "");
        withdraw = false;
    }

    @Override
    public void initView() {
        SpUtils.putBoolean(StringCipher.decrypt(""), true);
        // 初始化主view
        viewPager = findViewById(R.id.main_fragment_container);
        tabView = findViewById(R.id.main_tablayout);

        loadingLayout = findViewById(R.id.layout_loading);
        noNetworkLayout = findViewById(R.id.layout_no_network);
        containerLayout = findViewById(R.id.container_main);
        findViewById(R.id.no_network_retry_view).setOnClickListener(this::onNoNetworkRetryClick);

        noNetworkLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // 初始化子Fragment
        fragments = new ArrayList<>();

        try {
            JSONObject extras = new JSONObject();
            extras.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
            ActivityStateLogger.log(StringCipher.decrypt(""), extras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void reportLaunchEvent() {
        String pageResult = NotificationUtils.isEnabled(this) ? StringCipher.decrypt("") : StringCipher.decrypt("");
        StatsReporter.report(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""), pageResult);
    }

    @Override
    public void onMainTabsLoaded(List<MainTabBean> mainResultBean, boolean isCache) {
        if (viewPager == null) {
            return;
        }
        if (mainResultBean != null) {
            tabView.initTabs(mainResultBean);
            noNetworkLayout.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            fragments = presenter.createFragments(mainResultBean);
            pagerAdapter =
                    new MainSectionsPagerAdapter(getSupportFragmentManager());


            pagerAdapter.setFragments(fragments);
            tabView.setFragmentAdapter(pagerAdapter);
            viewPager.setAdapter(pagerAdapter);
            // 缓存全部子Fragment
            viewPager.setOffscreenPageLimit(fragments.size());
            pagerAdapter.notifyDataSetChanged();
            tabView.updateTabs(mainResultBean);
            if (FeatureSwitch.isSingleTabHidden()) {
                if (mainResultBean.size() == 1) {
                    tabView.setVisibility(View.GONE);
                }
            }

            try {
                MainTabBean tabBean = mainResultBean.get(0);
                reportTabSelected(tabBean.getTitle());

                JSONObject object = new JSONObject();
                object.put(StringCipher.decrypt(""), tabBean.getTitle());
                object.put(StringCipher.decrypt(""), StringCipher.decrypt(""));
                EventTracker.getInstance(this).track(StringCipher.decrypt(""), object);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            if (presenter != null) {
                presenter.setCurrentIndex(0);
            }
            currentTabIndex = 0;
            for (MainTabBean tab : mainResultBean) {
                if (presenter == null) {
                    break;
                }
                if (presenter.shouldSkipTab(tab.getId())) {
                    currentTabIndex++;
                } else {
                    break;
                }
            }

            if (currentTabIndex >= mainResultBean.size()) {
                currentTabIndex = 0;
            }
            if (presenter != null) {
                boolean isNeedClearCachePage = presenter.needResetTab();
                if (currentTabIndex != 0) {
                    presenter.setCurrentIndex(currentTabIndex);
                    if (isNeedClearCachePage) {
                        presenter.setCurrentIndex(presenter.getDefaultIndex());
                        selectTabById(0);
                    } else {
                        viewPager.setCurrentItem(currentTabIndex);
                    }
                } else {
                    if (presenter.containsTab(tabId)) {
                        selectTabById(tabId);
                    } else if (isNeedClearCachePage) {
                        presenter.setCurrentIndex(presenter.getDefaultIndex());
                        selectTabById(0);
                    }
                }
            } else {
                viewPager.setCurrentItem(currentTabIndex);
            }
            return;
        }

        // mainResultBean is null
        tabLoadFailed = true;
        if (!isCache) {
            noNetworkLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pointThreeWithdrawSuccess(WithdrawSuccessEvent messageWithDrawRequest) {
        if (messageWithDrawRequest != null) {
            StringCipher.decrypt("");
            StepNotification.INSTANCE.refresh(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWebWithdraw(ShowWebWithdrawEvent object) {
        if (object != null && withdraw) {
            clearWithdrawFlag();
        }
    }

    @SensorsDataInstrumented
    private void onNoNetworkRetryClick(View v) {
        if (presenter != null) {
            presenter.reload(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void handleIntentRoute() {
        if (getIntent() == null || !getIntent().hasExtra(StringCipher.decrypt(""))) {
            return;
        }
        String extra = getIntent().getStringExtra(StringCipher.decrypt(""));
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(extra);
            if (jsonObject.has(StringCipher.decrypt("")) && jsonObject.has(StringCipher.decrypt(""))) {
                int routeType = jsonObject.optInt(StringCipher.decrypt(""));
                String routePath = jsonObject.optString(StringCipher.decrypt(""));
                if (routeType == 1) {
                    ARouter.getInstance().build(Uri.parse(routePath)).navigation();
                } else {
                    ConfigManager.openLink(Utils.getApp(), routePath);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void initPrimaryLoader() {
        if (AppContext.isPureMode() || AppContext.isReviewMode()) {
            return;
        }
        if (skipInit) return;
        interstitialLoader = AdLoader2.create(this, StringCipher.decrypt(""), null,
                this::showAdOrDefer,
                this::markAdBlocked,
                this::checkAdEligibility,
                this::showExitToast,
                this::showFinishToast);
        interstitialLoader.load();
    }

    /**
     * 已加载时直接展示，否则等加载完成后展示
     */
    public final void showPendingAd() {
        if (adLoaded) {
            if (interstitialLoader != null) {
                interstitialLoader.show(this);
                showWhenLoaded = false;
                return;
            }
        }
        showWhenLoaded = true;
    }

    public final void requestInterstitialAd() {
        if (!AppContext.isPureMode() && !AppContext.isReviewMode()) {
            XYAdRequest request = new XYAdRequest(StringCipher.decrypt(""));
            adHandler = new XYAdHandler(this, request);
            adHandler.setAdListener(new SimpleAdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Toast.makeText(MainActivity.this,
                            StringCipher.decrypt("")
                                    + MainActivity.this.getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdFailed(String message) {
                    StringCipher.decrypt("");
                }

                @Override
                public void onAdLoaded() {
                    adHandler.show(MainActivity.this);
                    StringCipher.decrypt("");
                    StringCipher.decrypt("");
                }

                @Override
                public void onAdShowFailed(AdErrorInfo errorInfo) {
                    super.onAdShowFailed(errorInfo);
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                }
            });
            adHandler.load();
        }
    }

    /**
     * 请求广告
     * 激励视频
     */
    public final void initRewardLoader() {
        rewardLoader = AdLoader2.create(this, AdConfig.INSTANCE.getRewardPosition(), null,
                this::onRewardFlowDone,
                MainActivity::logAdEvent,
                MainActivity::logRewardShown,
                MainActivity::logRewardClosed,
                MainActivity::logNavEvent);
        rewardLoader.load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleStepDialogEvent(StepDialogEvent stepDialogEventMessage) {
    }

    public final void handleGuideState() {
        if (presenter == null) return;
        if (!GuideRewardUtils.isFinishGuide()) {
            StringCipher.decrypt("");
            // 未完成引导时初始化激励视频
            initRewardLoader();
            AdConfig.INSTANCE.preload(this);
            SpUtils.putBoolean(StringCipher.decrypt(""), true);
        } else {
            StringCipher.decrypt("");
            HomeTaskManager.start(true);
        }
        MainState.setGuideChecked(true);
    }

    @Override
    public void onStateChanged(boolean messageEvent) {
    }

    @Override
    public void onCountChanged(int count) {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Subscribe
    public void onSwitchTabEvent(SwitchTabEvent message) {
        selectTabByTitle(message.getTabName());
    }

    @Override
    public void finish() {
        BaseFragment fragment = getCurrentFragment();
        if (fragment == null || fragment.canExit()) {
            // 两次返回间隔超过2秒时先提示
            if (!AppContext.isReviewMode() && !AppContext.isPureMode()) {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast.makeText(this, StringCipher.decrypt("") + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                    return;
                }
            }
            exitApp();
        }
    }

}
