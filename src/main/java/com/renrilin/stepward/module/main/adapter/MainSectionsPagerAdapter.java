/*
 * Pages come from the list that setFragments stores as given, not copied, so getCount and getItem
 * reflect that list as it is. The resume-only behavior lets just the shown page reach the resumed
 * state.
 */
package com.renrilin.stepward.module.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renrilin.stepward.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页Tab页面的适配器：一个Tab一个Fragment
 */
public class MainSectionsPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments = new ArrayList<>();

    public MainSectionsPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<BaseFragment> fragments) {
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position must lie within the list; an empty list gives zero pages.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
