/*
 * A click only asks the ViewPager for its page, and the tab is marked when the pager reports
 * onPageSelected, so marking follows the pager, swipes included. Clicks do nothing until both
 * setupWithViewPager and setFragmentAdapter have been called. initTabs leaves every tab unmarked,
 * while updateTabs also marks the current page's tab.
 */
package com.renrilin.stepward.module.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renrilin.stepward.module.main.adapter.MainSectionsPagerAdapter;
import com.renrilin.stepward.module.main.bean.MainTabBean;

import java.util.List;

/**
 * 主页底部Tab栏：每个Tab一个文字项，点击选中对应页面，页面切换时标记对应Tab
 */
public class MainTabView extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#FF6A00");
    private static final int COLOR_NORMAL = Color.parseColor("#666666");

    private List<MainTabBean> tabBeans;
    private ViewPager viewPager;
    private MainSectionsPagerAdapter fragmentAdapter;

    public MainTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
    }

    public MainTabBean getTabBean(int position) {
        // Returns null for an index out of range or before initTabs, rather than throwing.
        if (tabBeans == null || position < 0 || position >= tabBeans.size()) {
            return null;
        }
        return tabBeans.get(position);
    }

    /**
     * 按Tab数据生成Tab项
     */
    public void initTabs(List<MainTabBean> tabs) {
        tabBeans = tabs;
        // Clearing first makes each call replace the tabs instead of appending to them.
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(COLOR_NORMAL);
            final int index = i;
            tab.setOnClickListener(v -> selectPage(index));
            // Width 0 with weight 1 splits the bar into equal shares, for example four tabs of a
            // quarter each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Tab对应的页面由此适配器提供；设置之前点击Tab不切换页面
     */
    public void setFragmentAdapter(MainSectionsPagerAdapter adapter) {
        fragmentAdapter = adapter;
    }

    /**
     * 按新的Tab数据刷新Tab项，并标记当前页面的Tab
     */
    public void updateTabs(List<MainTabBean> tabs) {
        initTabs(tabs);
        // initTabs resets every color, so the current page's tab is marked again; with no pager,
        // tab 0 is marked.
        markTab(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void selectPage(int index) {
        // A tab past the adapter's pages is ignored; for example, tapping the fourth of four tabs
        // over three fragments does nothing.
        if (viewPager != null && fragmentAdapter != null && index < fragmentAdapter.getCount()) {
            viewPager.setCurrentItem(index);
        }
    }

    private void markTab(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds while the children come only from initTabs, which adds nothing but
            // TextViews.
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }
}
