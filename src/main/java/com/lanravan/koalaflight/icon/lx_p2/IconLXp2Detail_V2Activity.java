package com.lanravan.koalaflight.icon.lx_p2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailV2Activity;

/**
 * Part 2 (语句复诵, repeat the sentence) practice: the 陆空通话 screen (IconLXp3DetailV2Activity) with this part's
 * pages (IconLxP2Detail_V2Fragment), result title and audio type. The pages number on from the questions of the
 * sections before this one.
 */
public class IconLXp2Detail_V2Activity extends IconLXp3DetailV2Activity {
    /**
     * Number of questions in the sections before this one (the "firstCurrentPosition" extra), so
     * that the pages number on from them.
     */
    public int firstCurrentPosition;

    @Override
    protected Fragment newPage(int i) {
        IconLxP2Detail_V2Fragment detailV1Fragment = new IconLxP2Detail_V2Fragment();
        detailV1Fragment.setCurrentProblem(lists.get(i), i + "");
        return detailV1Fragment;
    }

    @Override
    protected String resultTitle() {
        return "语句复诵练习结果";
    }

    @Override
    protected String audioType() {
        return "2";
    }

    @Override
    public void initData() {
        String first = getIntent().getStringExtra("firstCurrentPosition");
        firstCurrentPosition = TextUtils.isEmpty(first) ? 0 : Integer.parseInt(first);
        super.initData();
    }
}
