package com.lanravan.koalaflight.icon.lx_p2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailActivity;

/**
 * Part 2 (语句复诵, repeat the sentence) practice, first version: the 陆空通话 screen (IconLXp3DetailActivity) with
 * this part's pages (IconLxP2Detail_V1Fragment) and result title. The pages number on from the questions of the
 * sections before this one.
 */
public class IconLXp2Detail_V1Activity extends IconLXp3DetailActivity {
    /**
     * Number of questions in the sections before this one (the "firstCurrentPosition" extra), so
     * that the pages number on from them.
     */
    public int firstCurrentPosition;

    @Override
    protected Fragment newPage(int i) {
        IconLxP2Detail_V1Fragment lxP2DetailFragment = new IconLxP2Detail_V1Fragment();
        lxP2DetailFragment.setCurrentProblem(lists.get(i), i + "");
        return lxP2DetailFragment;
    }

    @Override
    protected String resultTitle() {
        return "语句复诵练习结果";
    }

    @Override
    public void initData() {
        String first = getIntent().getStringExtra("firstCurrentPosition");
        firstCurrentPosition = TextUtils.isEmpty(first) ? 0 : Integer.parseInt(first);
        super.initData();
    }
}
