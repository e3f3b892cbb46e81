package com.lanravan.koalaflight.icon.exam.icon4;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.R;

/**
 * Part 2 of the mock exam (ICAO 4 exam): the ICAO 5 exam's part 2 (each answer recorded for 20
 * seconds and uploaded) with its own layout, whose answer can be started again (再来一次), and pages;
 * then part 3.
 */
public class ExamP2Activity extends com.lanravan.koalaflight.icon.exam.icon5.ExamP2Activity {

    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_p2;
    }

    @Override
    protected Fragment newPage(int i) {
        ExamP2DetailFragment fragment = new ExamP2DetailFragment();
        fragment.setCurrentProblem(allProblems.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainView(Fragment page) {
        return ((ExamP2DetailFragment) page).tsText;
    }

    @Override
    protected Intent nextScreen() {
        if (TextUtils.equals("3", typeId)) {
            // The ICAO 5 exam goes on with its own part 3.
            return new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP3Activity.class);
        }
        return new Intent(getApplicationContext(), ExamP3Activity.class);
    }
}
