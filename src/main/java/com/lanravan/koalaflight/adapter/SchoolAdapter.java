/*
 * Lists each ExtendBean by its getExtendName in an item_school row, with the text colour taken
 * from the theme flag at every bind. Rows read data by position, so changes to the list need an
 * adapter refresh.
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
import com.lanravan.koalaflight.bean.ExtendBean;

import java.util.List;

/**
 * The flight schools to pick from when a result is handed in for a free assessment.
 */
public class SchoolAdapter extends MyBaseAdapter<ExtendBean, SchoolAdapter.ViewHolder> {

    public SchoolAdapter(Activity context, List<ExtendBean> data) {
        super(context, data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.re)
        RelativeLayout re;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills title and re; binding fails if item_school lacks either id.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated without a parent, so the row root's XML layout params are not applied.
        return new ViewHolder(mInflater.inflate(R.layout.item_school, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        holder.title.setText(data.get(position).getExtendName());
        // Both branches set a colour, because a recycled holder keeps its previous one.
        if (MyApplication.getInstance().isDarkTheme()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.dark));
        }
    }
}
