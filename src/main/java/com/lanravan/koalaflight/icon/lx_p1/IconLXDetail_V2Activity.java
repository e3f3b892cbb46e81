package com.lanravan.koalaflight.icon.lx_p1;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailV2Activity;

import butterknife.BindView;

/**
 * Part 1 (听力理解, listening) practice: the 陆空通话 screen (IconLXp3DetailV2Activity) with this part's pages
 * (IconLxDetail_V2Fragment), result screen and audio type. Listening items are marked: the summary's right and
 * wrong counts come from the server.
 */
public class IconLXDetail_V2Activity extends IconLXp3DetailV2Activity {
    @BindView(R.id.progressBar_bg)
    LinearLayout progressBar_bg;

    @Override
    protected Fragment newPage(int i) {
        IconLxDetail_V2Fragment detailV1Fragment = new IconLxDetail_V2Fragment();
        detailV1Fragment.setCurrentProblem(lists.get(i), i + "");
        return detailV1Fragment;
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
    protected String audioType() {
        return "1";
    }

    @Override
    protected void counted(ProblemAndAnswerSheet answerSheet) {
        lXinfoBean.setTotalNo(answerSheet.getTotalNo());
        lXinfoBean.setTotalYes(answerSheet.getTotalYes());
    }

    @Override
    protected String clearText() {
        int done = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
        return "您一共做了" + done + "道题,未做" + (Integer.parseInt(lXinfoBean.getTotal()) - done) + "道题，确认要清空学习记录吗？";
    }
}
