package com.lanravan.koalaflight.icon.exam.icon5again;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Part 4 of the mock exam (ICAO 5 retake): the ICAO 5 exam's part 4 (each answer recorded for 300
 * seconds and uploaded) with this package's pages, then this package's part 5.
 */
public class ExamP4Activity extends com.lanravan.koalaflight.icon.exam.icon5.ExamP4Activity {

    @Override
    protected Fragment newPage(int i) {
        ExamP4DetailFragment fragment = new ExamP4DetailFragment();
        fragment.setCurrentProblem(allProblems.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainView(Fragment page) {
        return ((ExamP4DetailFragment) page).tsText;
    }

    @Override
    protected Intent nextScreen() {
        return new Intent(getApplicationContext(), ExamP5Activity.class);
    }
}
