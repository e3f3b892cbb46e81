package com.lanravan.koalaflight.icon.exam.icon5;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.icon.exam.icon4.Icao4ExamResultActivity;

/**
 * Part 5 of the mock exam (ICAO 5 exam): each question's audio plays once, then the answer is
 * recorded for 120 seconds and uploaded, and can be started again (再来一次); ExamP2Activity's part
 * with its own layout and pages. The exam ends here: its saved keys go and the result follows.
 * 再来一次 takes taps here (the part's bindings only bind it), for the retakes' part 5 too.
 */
public class ExamP5Activity extends ExamP2Activity {

    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_p2;
    }

    @Override
    public void setViews() {
        super.setViews();
        again.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    protected String part() {
        return "5";
    }

    @Override
    protected long answerTime() {
        return 120 * 1000;
    }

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

    @Override
    protected Intent nextScreen() {
        clearRecords();
        Intent intent = new Intent(getApplicationContext(), Icao4ExamResultActivity.class);
        intent.putExtra("tilte", examTitle());
        return intent;
    }
}
