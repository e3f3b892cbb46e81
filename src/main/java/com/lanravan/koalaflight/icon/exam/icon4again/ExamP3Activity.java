package com.lanravan.koalaflight.icon.exam.icon4again;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Part 3 of the mock exam (ICAO 4 retake): the ICAO 5 exam's part (each answer recorded for 30
 * seconds and uploaded) with this package's pages. A retake (typeId 2 or 4) starts here, with a
 * fresh paper or the one saved under its cache keys when it was left; the ICAO 4 exam's part 3
 * (typeId 1) is this screen too.
 */
public class ExamP3Activity extends com.lanravan.koalaflight.icon.exam.icon5.ExamP2Activity {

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

    private boolean retake() {
        return TextUtils.equals("2", typeId) || TextUtils.equals("4", typeId);
    }

    /**
     * The keys of a retake left in its first part ("icao4_second_cache", ...).
     */
    private String cacheKey() {
        return TextUtils.equals("4", typeId) ? "icao5_second" : "icao4_second";
    }

    @Override
    protected void restoreExam() {
        if (!retake()) {
            super.restoreExam();
        } else if (getIntent().getBooleanExtra("cache", false)) {
            List<ExamProblemBean> cachedExam = SpUtil.getDataList(getApplicationContext(), cacheKey() + "_cache", ExamProblemBean.class);
            mCount = Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), cacheKey() + "_cache_time", "0"));
            currentPosition = Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), cacheKey() + "_index_cache", "0"));
            MyApplication.getInstance().setCurrentExamProblemBeanIcao4(cachedExam);
            MyApplication.getInstance().setExamHistory(new ArrayList<HistoryBean>());
            MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(new ArrayList<ExamProblemBean>());
            startPart(cachedExam, true);
        } else {
            getExamLists();
        }
    }

    @Override
    protected void keep() {
        if (retake()) {
            SpUtil.saveDataList(getApplicationContext(), cacheKey() + "_cache", MyApplication.getInstance().getCurrentExamProblemBeanIcao4());
            SpUtil.saveStringToSP(getApplicationContext(), cacheKey() + "_index_cache", "" + currentPosition);
            SpUtil.saveStringToSP(getApplicationContext(), cacheKey() + "_cache_time", "" + mCount);
        } else {
            super.keep();
        }
    }

    /**
     * Leaving without saving also drops a retake's cache keys.
     */
    @Override
    protected void clearRecords() {
        if (retake()) {
            SpUtil.delete(getApplicationContext(), cacheKey() + "_cache");
            SpUtil.delete(getApplicationContext(), cacheKey() + "_index_cache");
            SpUtil.delete(getApplicationContext(), cacheKey() + "_cache_time");
        }
        super.clearRecords();
    }

    @Override
    protected Intent nextScreen() {
        if (TextUtils.equals("1", typeId)) {
            // The ICAO 4 exam (icon4's part 3 is this screen) goes on with its own part 5.
            return new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4.ExamP5Activity.class);
        }
        return new Intent(getApplicationContext(), ExamP5Activity.class);
    }
}
