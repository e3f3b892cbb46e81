/*
 * Fills in the hooks the inherited self-chosen part 3 screen asks for: its layout, part number,
 * recording limit, page fragment, a page's countdown text and the result screen. The parent
 * supplies everything else, including the server calls.
 */
package com.lanravan.koalaflight.icon.zxtest.p4;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.icon.zxtest.p3.IconZxTestP3DetailActivity;

/**
 * Self-chosen test (随意选题) part 4: part 3's screen (IconZxTestP3DetailActivity) with this part's layout and
 * pages; each answer is recorded for 300 seconds.
 */
public class IconZxTestP4DetailActivity extends IconZxTestP3DetailActivity {

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_p4;
    }

    @Override
    protected int part() {
        return 4;
    }

    @Override
    protected long answerTime() {
        // 300 * 1000 = 300000 milliseconds, computed as an int and then widened to long.
        return 300 * 1000;
    }

    @Override
    protected Fragment newPage(int i) {
        IconZxTestP4DetailFragment fragment = new IconZxTestP4DetailFragment();
        fragment.setCurrentProblem(lists.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainText(Fragment page) {
        // The cast holds only for pages built by newPage above; any other fragment class throws
        // ClassCastException.
        return ((IconZxTestP4DetailFragment) page).tsText;
    }

    @Override
    protected Class<? extends Activity> resultScreen() {
        return IconZxTestP4ResultActivity.class;
    }
}
