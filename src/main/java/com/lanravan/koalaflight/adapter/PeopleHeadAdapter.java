/*
 * Renders one tab per PeopleHeadBean with its title. The bean's select flag chooses app_color text
 * on corner40; otherwise the text takes the theme colour on corner21. The adapter keeps no
 * selection of its own: callers change the flags in data and refresh. Any number of beans flagged
 * true all show as highlighted.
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
import com.lanravan.koalaflight.bean.PeopleHeadBean;

import java.util.List;

/**
 * The examiner's order tabs (工单池, 待评测, 已评测); the chosen one is highlighted.
 */
public class PeopleHeadAdapter extends MyBaseAdapter<PeopleHeadBean, PeopleHeadAdapter.ViewHolder> {

    public PeopleHeadAdapter(Activity context, List<PeopleHeadBean> data) {
        super(context, data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.re)
        RelativeLayout re;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills title and re; binding fails if item_people lacks either id.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated with no parent, so the item root's XML layout params are ignored.
        return new ViewHolder(mInflater.inflate(R.layout.item_people, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        PeopleHeadBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        // Each branch sets both the text colour and the background, so a recycled tab never keeps
        // the other state's look.
        if (bean.isSelect()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.re.setBackgroundResource(R.drawable.corner40);
        } else {
            // Only unselected tabs depend on the theme; a selected tab looks the same in both
            // themes.
            holder.title.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
            holder.re.setBackgroundResource(R.drawable.corner21);
        }
    }
}
