/*
 * Shows each exam type's name in an item_icon_mn_exam row, with the text colour chosen by the app
 * theme.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamFirstInfoBean;

import java.util.List;

/**
 * The exam types of the mock exam (ICAO 4/5 exam and retake), two a row; a tap chooses the exam.
 */
public class IconMNAdapter extends MyBaseAdapter<ExamFirstInfoBean.ExamTypeArrBean, IconMNAdapter.ViewHolder> {

    public IconMNAdapter(Activity context, List<ExamFirstInfoBean.ExamTypeArrBean> data) {
        super(context, data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_mn_exam, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // Only the type name is shown; no other field of the bean is read here.
        holder.text.setText(data.get(position).getTypeName());
        // The theme is read on every bind, and both colours are set, so a recycled row picks up
        // the current theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.searchhead));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.dark));
        }
    }
}
