package com.lanravan.koalaflight.icon.test.p2;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.test.p3.IconTestP3Detailctivity;

/**
 * Practice test (专项测试) part 2: part 3's screen (IconTestP3Detailctivity) with this part's layout (its 再来一次
 * hears the question again) and pages; each answer is recorded for 20 seconds and uploaded through
 * UploadTokenCallback.
 */
public class IconTestP2Detailctivity extends IconTestP3Detailctivity {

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
        IconTestP2DetailFragment fragment = new IconTestP2DetailFragment();
        fragment.setCurrentProblem(lists.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainText(Fragment page) {
        return ((IconTestP2DetailFragment) page).tsText;
    }

    @Override
    protected Class<? extends Activity> resultScreen() {
        return IconTestP2ResultActivity.class;
    }

    @Override
    protected void upMp3(String mp3Path, TenceTestBean bean) {
        NetUtils.getInstance().getOSSToken(new UploadTokenCallback(this, mp3Path, bean), OSStoken.class);
    }
}
