package com.lanravan.koalaflight.icon.exam.icon4;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Part 5 of the mock exam (ICAO 4 exam): the ICAO 5 exam's last part with this package's pages,
 * ending in the exam result.
 */
public class ExamP5Activity extends com.lanravan.koalaflight.icon.exam.icon5.ExamP5Activity {

    @Override
    protected Fragment newPage(int i) {
        ExamP5DetailFragment fragment = new ExamP5DetailFragment();
        fragment.setCurrentProblem(allProblems.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainView(Fragment page) {
        return ((ExamP5DetailFragment) page).tsText;
    }
}
