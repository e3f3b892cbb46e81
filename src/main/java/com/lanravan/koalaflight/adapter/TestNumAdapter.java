package com.lanravan.koalaflight.adapter;

import android.app.Activity;

import com.lanravan.koalaflight.bean.LXinfoBean;

import java.util.List;

/**
 * Question-number sheet of a running test: right and wrong stay hidden, so every answered cell shows
 * as answered (green) and the others grey, as ExamNumAdapter does for exams.
 */
public class TestNumAdapter extends LXNumAdapter {

    public TestNumAdapter(Activity context, List<LXinfoBean.ListsBean> data) {
        super(context, data);
    }

    @Override
    protected boolean isRight(LXinfoBean.ListsBean bean) {
        return true;
    }
}
