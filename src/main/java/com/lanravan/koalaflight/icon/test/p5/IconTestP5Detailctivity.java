/*
 * Fills in the hooks the inherited part 3 screen asks for: its layout, part number, recording
 * limit, page fragment, a page's countdown text and the result screen. Everything else runs as in
 * the parent.
 */
package com.lanravan.koalaflight.icon.test.p5;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.icon.test.p3.IconTestP3Detailctivity;

/**
 * Practice test (专项测试) part 5: part 3's screen (IconTestP3Detailctivity) with this part's layout and pages;
 * each answer is recorded for 120 seconds.
 */
public class IconTestP5Detailctivity extends IconTestP3Detailctivity {

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_p5;
    }

    @Override
    protected int part() {
        return 5;
    }

    @Override
    protected long answerTime() {
        // 120 * 1000 = 120000 milliseconds, computed as an int and then widened to long.
        return 120 * 1000;
    }

    @Override
    protected Fragment newPage(int i) {
        IconTestP5DetailFragment fragment = new IconTestP5DetailFragment();
        fragment.setCurrentProblem(lists.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainText(Fragment page) {
        // The cast holds only for pages built by newPage above; any other fragment class throws
        // ClassCastException.
        return ((IconTestP5DetailFragment) page).tsText;
    }

    @Override
    protected Class<? extends Activity> resultScreen() {
        return IconTestP5ResultActivity.class;
    }
}
