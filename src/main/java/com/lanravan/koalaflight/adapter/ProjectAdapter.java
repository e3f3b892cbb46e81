/*
 * Lists course entries (ProjectInfo.CourseBean) as RecyclerView cards showing the goods type,
 * title, remaining days, start and end dates, and a round progress indicator. Three buttons on
 * each card report clicks to one shared OnItemClick listener, passing an action index of 0, 1 or 2
 * together with that row's course. MyBaseAdapter supplies the inflater, context and data, and it
 * drives getViewHolder and onBindViewHolder_. Text and background colors follow the application's
 * dark theme flag at bind time.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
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
import com.lanravan.koalaflight.view.RoundProgressBar;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class ProjectAdapter extends MyBaseAdapter<ProjectInfo.CourseBean, ProjectAdapter.ViewHolder> {

    /**
     * The views are bound by id in the constructor, and the matching binding class nulls them
     * again on unbind.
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
        @BindView(R.id.button2)
        TextView button2;
        @BindView(R.id.button3)
        TextView button3;
        @BindView(R.id.tasks_view)
        RoundProgressBar tasks_view;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.proLL)
        LinearLayout proLL;
        @BindView(R.id.lcardview)
        LCardView lcardview;
        @BindView(R.id.sort)
        TextView sort;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        // The row is inflated with a null parent, so the layout_ attributes of the XML root are
        // not applied against the RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.item_project_v1, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // With a null or empty list the holder is left untouched, keeping its previous contents.
        if (data != null && data.size() > 0) {
            final ProjectInfo.CourseBean course = data.get(position);
            // A null or empty speed shows 0. Otherwise the decimal string is truncated toward
            // zero, so "42.9" becomes 42, while a non-numeric value throws NumberFormatException.
            if (TextUtils.isEmpty(course.getSpeed())) {
                holder.tasks_view.setProgress(0);
            } else {
                holder.tasks_view.setProgress((int) Double.parseDouble(course.getSpeed()));
            }

            holder.sort.setText("商品类型：" + course.getGoodsTypeName());
            holder.addrPlace.setText(course.getTitle());
            holder.during.setText("剩余时间：" + course.getGoodsDay() + "天");
            holder.startTime.setText("开通日期：" + course.getStartDay());
            // The end date text comes from getStartEnd.
            holder.endTime.setText("截止日期：" + course.getStartEnd());


            // TextUtils.equals tolerates a null type name. For the two listed types, proLL is made
            // INVISIBLE rather than GONE, so it keeps its space and the card height does not
            // change.
            if (TextUtils.equals("超值组合", course.getGoodsTypeName()) || TextUtils.equals("直播课", course.getGoodsTypeName())) {
                holder.proLL.setVisibility(View.INVISIBLE);
            } else {
                holder.proLL.setVisibility(View.VISIBLE);
            }

            // The listeners are replaced on every bind, so a recycled holder reports the course at
            // its current position, captured through the final local.
            holder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field is read at click time, so a listener set after binding still
                    // receives clicks. While none is set, clicks do nothing.
                    if (onItemClick != null) {
                        onItemClick.onItemClick(0, course);
                    }
                }
            });

            holder.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(1, course);
                    }
                }
            });

            holder.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(2, course);
                    }
                }
            });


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
     * This one listener is shared by every row's three buttons and may stay null.
     */
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The raw List is handed to MyBaseAdapter, and onBindViewHolder_ reads its elements as
     * ProjectInfo.CourseBean.
     */
    public ProjectAdapter(Activity context, List data) {
        super(context, data);
    }

}
