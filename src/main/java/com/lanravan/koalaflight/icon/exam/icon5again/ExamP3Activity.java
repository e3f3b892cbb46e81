package com.lanravan.koalaflight.icon.exam.icon5again;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Part 3 of the mock exam (ICAO 5 retake): the ICAO 4 retake's first part (its paper, cache keys
 * and 30-second answers) with this package's pages, then this package's part 4.
 */
public class ExamP3Activity extends com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity {

    @Override
    protected Fragment newPage(int i) {
        ExamP3DetailFragment fragment = new ExamP3DetailFragment();
        fragment.setCurrentProblem(allProblems.get(i), i);
        return fragment;
    }

    @Override
    protected TextView remainView(Fragment page) {
        return ((ExamP3DetailFragment) page).tsText;
    }

    @Override
    protected Intent nextScreen() {
        return new Intent(getApplicationContext(), ExamP4Activity.class);
    }
}
