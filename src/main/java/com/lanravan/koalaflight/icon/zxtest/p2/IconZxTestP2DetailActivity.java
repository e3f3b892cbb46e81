package com.lanravan.koalaflight.icon.zxtest.p2;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.zxtest.p3.IconZxTestP3DetailActivity;

/**
 * Self-chosen test (随意选题) part 2: part 3's screen (IconZxTestP3DetailActivity) with this part's layout (its
 * 再来一次 hears the question again) and pages; each answer is recorded for 20 seconds and uploaded through
 * TokenCallback.
 */
public class IconZxTestP2DetailActivity extends IconZxTestP3DetailActivity {

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_p2;
    }

    @Override
    protected int part() {
        return 2;
    }

    @Override
    protected long answerTime() {
        return 20 * 1000;
    }

    @Override
    protected Fragment newPage(int i) {
        IconZxTestP2DetailFragment fragment = new IconZxTestP2DetailFragment();
        fragment.setCurrentProblem(lists.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainText(Fragment page) {
        return ((IconZxTestP2DetailFragment) page).tsText;
    }

    @Override
    protected Class<? extends Activity> resultScreen() {
        return IconZxTestP2ResultActivity.class;
    }

    @Override
    protected void upMp3(String mp3Path, TenceTestBean bean) {
        NetUtils.getInstance().getOSSToken(new TokenCallback(this, mp3Path, bean), OSStoken.class);
    }
}
