/*
 * Subclasses supply the layout id and initView, and may override useEventBus or isFullScreen;
 * onDestroy unregisters from the default EventBus whenever this activity is registered, whoever
 * registered it.
 */
package com.renrilin.stepward.base.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 页面基类：设置布局，注入路由参数，按需注册EventBus和全屏，然后初始化视图
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Injecting after setContentView and before initView lets initView use both the views and
        // the routed fields.
        ARouter.getInstance().inject(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (isFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregistering an activity that used no EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
