package com.lanravan.koalaflight.icon.exam.icon5;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Part 3 of the mock exam (ICAO 5 exam): each question's audio plays once, then the answer is
 * recorded for 30 seconds and uploaded (ExamP2Activity's part with its own pages), then part 4.
 */
public class ExamP3Activity extends ExamP2Activity {

    @Override
    protected String part() {
        return "3";
    }

    @Override
    protected long answerTime() {
        return 30 * 1000;
    }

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
