/*
 * Serves fragments and their titles by index to a ViewPager. A null fragment list becomes an empty
 * one, which gives zero pages.
 */
package com.lanravan.koalaflight.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, with the tab titles shown by the tab strips.
 */
public class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public FragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments == null ? new ArrayList<Fragment>() : fragments;
        this.titles = titles;
    }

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
        // When titles are given, the array needs an entry for every fragment index or this throws.
        // Null titles yield null page titles.
        return titles == null ? null : titles[position];
    }
}
