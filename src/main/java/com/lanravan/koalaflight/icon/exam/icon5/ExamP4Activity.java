package com.lanravan.koalaflight.icon.exam.icon5;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Part 4 of the mock exam (ICAO 5 exam): each question's audio plays once, then the answer is
 * recorded for 300 seconds and uploaded (ExamP2Activity's part with its own pages), then part 5.
 */
public class ExamP4Activity extends ExamP2Activity {

    @Override
    protected String part() {
        return "4";
    }

    @Override
    protected long answerTime() {
        return 300 * 1000;
    }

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
