package com.lanravan.koalaflight.icon.lx_p1;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailActivity;

/**
 * Part 1 (听力理解, listening) practice, first version: the 陆空通话 screen (IconLXp3DetailActivity) with this
 * part's pages (IconLxDetailFragment), result screen and title. Listening items are marked: the summary's right
 * and wrong counts come from the server.
 */
public class IconLXDetailActivity extends IconLXp3DetailActivity {

    @Override
    protected Fragment newPage(int i) {
        IconLxDetailFragment lxP2DetailFragment = new IconLxDetailFragment();
        lxP2DetailFragment.setCurrentProblem(lists.get(i), i + "");
        return lxP2DetailFragment;
    }

    @Override
    protected Class<? extends Activity> resultScreen() {
        return IconLXAnswerThisTimeActivity.class;
    }

    @Override
    protected String resultTitle() {
        return "听力理解练习结果";
    }

    @Override
    protected void counted(ProblemAndAnswerSheet info) {
        lXinfoBean.setTotalNo(info.getTotalNo());
        lXinfoBean.setTotalYes(info.getTotalYes());
    }

    @Override
    protected String clearText() {
        int done = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
        return "您一共做了" + done + "道题,未做" + (Integer.parseInt(lXinfoBean.getTotal()) - done) + "道题，确认要清空学习记录吗？";
    }
}
