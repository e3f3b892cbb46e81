package com.lanravan.koalaflight.icon.lx_p4;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailActivity;

/**
 * Part 4 (故事复述, retell the story) practice, first version: the 陆空通话 screen (IconLXp3DetailActivity) with this
 * part's pages (IconLxP4DetailFragment) and result title.
 */
public class IconLXp4DetailActivity extends IconLXp3DetailActivity {

    @Override
    protected Fragment newPage(int i) {
        IconLxP4DetailFragment lxP2DetailFragment = new IconLxP4DetailFragment();
        lxP2DetailFragment.setCurrentProblem(lists.get(i), i + "");
        return lxP2DetailFragment;
    }

    @Override
    protected String resultTitle() {
        return "故事复述练习结果";
    }
}
