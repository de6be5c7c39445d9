package com.welneLia.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments with one tab title each, in the same order. Every
 * page counts as changed on notifyDataSetChanged, so a new list replaces all pages.
 */
public class MyFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<CharSequence> titles;

    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, Arrays.asList(titles));
    }

    public MyFragmentPageAdapter(FragmentManager fm, int behavior, List<Fragment> fragments, List<? extends CharSequence> titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = new ArrayList<>(titles);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Appends a page with its tab title and redraws the pager.
     */
    public void addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
