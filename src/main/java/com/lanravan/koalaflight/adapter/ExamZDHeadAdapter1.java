package com.lanravan.koalaflight.adapter;

import android.app.Activity;

import com.lanravan.koalaflight.bean.ExamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam diagnosis by question type: the rows of ExamZDHeadAdapter, titled with the type.
 */
public class ExamZDHeadAdapter1 extends ExamZDHeadAdapter {

    public ExamZDHeadAdapter1(Activity context, List<ArrayList<ExamBean>> data) {
        super(context, data);
    }

    @Override
    protected void setTitle(ViewHolder holder, ArrayList<ExamBean> group) {
        holder.title.setText(group.get(0).getTypeTitle());
        holder.content.setText("共" + group.size() + "题");
    }
}
