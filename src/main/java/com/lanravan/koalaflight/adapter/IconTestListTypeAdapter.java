/*
 * Shows each group's name in an item_test_type row, with the text colour chosen from the theme
 * flag read at every bind. The name is read from data by position, so the list must change only
 * together with an adapter refresh.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TestFirstInfoBean;

import java.util.List;

/**
 * The question groups of a practice-test part, one a line.
 */
public class IconTestListTypeAdapter extends MyBaseAdapter<TestFirstInfoBean.P2GroupArrBean, IconTestListTypeAdapter.ViewHolder> {

    public IconTestListTypeAdapter(Activity context, List<TestFirstInfoBean.P2GroupArrBean> data) {
        super(context, data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.re)
        RelativeLayout re;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills type and re; binding fails if either id is missing from
            // item_test_type.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated without a parent, so the row root's XML layout params are not applied.
        return new ViewHolder(mInflater.inflate(R.layout.item_test_type, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        holder.type.setText(data.get(position).getName());
        // Both branches set a colour, because a recycled holder keeps the last colour it was
        // given.
        if (MyApplication.getInstance().isDarkTheme()) {
            holder.type.setTextColor(context.getResources().getColor(R.color.searchhead));
        } else {
            holder.type.setTextColor(context.getResources().getColor(R.color.dark));
        }
    }
}
