/*
 * Defaults every main tab page inherits: back presses fall through, exit is allowed, and the page
 * is named by its class's simple name.
 */
package com.renrilin.stepward.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * 主页Tab页面基类
 */
public class BaseFragment extends Fragment {

    /**
     * @return true 时页面自行处理了返回键
     */
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * @return 当前页面是否允许退出
     */
    public boolean canExit() {
        return true;
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }
}
