/*
 * Shows ProjectInfo.EndCourseBean items as rows with a title, remaining days, a start date, an end
 * date and a goods type. Taps on button1 are passed to a caller-set OnItemClick. getViewHolder and
 * onBindViewHolder_ override MyBaseAdapter hooks, and data, context and mInflater come from that
 * base class. The listener field is read only when a tap happens, so it may be set at any point.
 * Colours depend on MyApplication's dark-theme flag, which is checked on every bind.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ProjectInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class ProjectOverAdapter extends MyBaseAdapter<ProjectInfo.EndCourseBean, ProjectOverAdapter.ViewHolder> {
    /**
     * Null until setOnItemClick runs, and until then button taps do nothing.
     */
    private OnItemClick onItemClick;

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated without a parent, so the new row is not attached to any ViewGroup here.
        return new ViewHolder(mInflater.inflate(R.layout.item_over_project, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // Null or empty data skips all binding, and the row keeps its earlier content.
        if (data != null && data.size() > 0) {
            // Held in a final local so the click handler reports the item bound here, not whatever
            // sits at this position later.
            final ProjectInfo.EndCourseBean bean = data.get(position);
            holder.addrPlace.setText(bean.getTitle());
            // Example: a getGoodsDay() of 12 produces "剩余时间：12天".
            holder.during.setText("剩余时间：" + bean.getGoodsDay() + "天");
            holder.startTime.setText("开通日期：" + bean.getStartDay());
            // The end date comes from getStartEnd, and the start date on the line above comes from
            // getStartDay.
            holder.endTime.setText("截止日期：" + bean.getStartEnd());
            holder.sort.setText("商品类型：" + bean.getGoodsTypeName());

            // A fresh listener replaces the one from the row's previous item on every bind.
            holder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        // Code 1 identifies button1, and this adapter sends no other code.
                        onItemClick.onItemClick(1, bean);
                    }
                }
            });

            // Both branches set the background and all five text colours, so a recycled row cannot
            // keep colours from the other theme.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.addrPlace.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.startTime.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.endTime.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.during.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.sort.setTextColor(context.getResources().getColor(R.color.searchhead));

            } else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.addrPlace.setTextColor(context.getResources().getColor(R.color.dark));
                holder.startTime.setTextColor(context.getResources().getColor(R.color.dark));
                holder.endTime.setTextColor(context.getResources().getColor(R.color.dark));
                holder.during.setTextColor(context.getResources().getColor(R.color.dark));
                holder.sort.setTextColor(context.getResources().getColor(R.color.dark));

            }
        }
    }

    /**
     * The untyped List is handed to MyBaseAdapter. Its elements must be EndCourseBean, because
     * onBindViewHolder_ reads them as that type.
     */
    public ProjectOverAdapter(Activity mContext, List items) {
        super(mContext, items);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * All fields are filled by ButterKnife.bind in the constructor. Each id must be present in
     * item_over_project with the declared type, or the bind throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addrPlace)
        TextView addrPlace;
        @BindView(R.id.during)
        TextView during;
        @BindView(R.id.startTime)
        TextView startTime;
        @BindView(R.id.endTime)
        TextView endTime;
        @BindView(R.id.button1)
        TextView button1;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.lcardview)
        LCardView lcardview;
        @BindView(R.id.sort)
        TextView sort;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
