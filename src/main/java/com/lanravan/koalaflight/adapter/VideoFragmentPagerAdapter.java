/*
 * Supplies a fixed list of fragments and their tab titles to a pager, keeping its own references
 * to both alongside the base FragmentPagerAdapter.
 */
package com.lanravan.koalaflight.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class VideoFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] indicators;

    public VideoFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] indicators) {
        super(fm, fragments, indicators);
        // A null list is replaced by an empty one, giving a count of zero.
        this.fragments = (fragments == null) ? new ArrayList<Fragment>() : fragments;
        this.indicators = indicators;


    }

    @Override
    public int getCount() {
        return isEmpty() ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return isEmpty() ? null : fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // indicators must be non-null and hold at least one entry per fragment, or this index
        // throws.
        return indicators[position];
    }

    public boolean isEmpty() {
        return fragments == null;
    }

}
