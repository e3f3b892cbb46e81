package com.lanravan.koalaflight.icon.lx_p4;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailV2Activity;

/**
 * Part 4 (故事复述, retell the story) practice: the 陆空通话 screen (IconLXp3DetailV2Activity) with this part's
 * pages (IconLxP4DetailV1Fragment), result title and audio type.
 */
public class IconLXp4DetailV1Activity extends IconLXp3DetailV2Activity {

    @Override
    protected Fragment newPage(int i) {
        IconLxP4DetailV1Fragment detailV1Fragment = new IconLxP4DetailV1Fragment();
        detailV1Fragment.setCurrentProblem(lists.get(i), i + "");
        return detailV1Fragment;
    }

    @Override
    protected String resultTitle() {
        return "故事复述练习结果";
    }

    @Override
    protected String audioType() {
        return "4";
    }
}
