package com.lanravan.koalaflight.icon.lx_p1;

import androidx.fragment.app.Fragment;

/**
 * Part 1 (听力理解, listening) practice, second version: the first (IconLXDetailActivity) with its own pages
 * (IconLxDetail_V1Fragment).
 */
public class IconLXDetail_V1Activity extends IconLXDetailActivity {

    @Override
    protected Fragment newPage(int i) {
        IconLxDetail_V1Fragment lxP2DetailFragment = new IconLxDetail_V1Fragment();
        lxP2DetailFragment.setCurrentProblem(lists.get(i), i + "");
        return lxP2DetailFragment;
    }

    /**
     * Called by IconLxDetail_V1Fragment before it moves the pager on. Every page is built up
     * front here, so there is no page to prepare; the pager's listener updates currentPosition.
     */
    public void setCurrentPos(int position) {
    }
}
