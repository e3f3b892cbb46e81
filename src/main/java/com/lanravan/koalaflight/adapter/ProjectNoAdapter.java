/*
 * Shows ProjectInfo.UnPassCourseBean items as rows with a title, a day count, a buy date and a
 * goods type. Button taps are reported to an OnItemClick set by the caller. getViewHolder and
 * onBindViewHolder_ override MyBaseAdapter hooks, and data, context and mInflater are inherited
 * from it. The listener is read at tap time, so setOnItemClick can be called before or after rows
 * are bound. Colours follow MyApplication's dark-theme flag, which is read again on every bind.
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

public class ProjectNoAdapter extends MyBaseAdapter<ProjectInfo.UnPassCourseBean, ProjectNoAdapter.ViewHolder> {

    /**
     * Stays null until setOnItemClick is called, and taps made before that are ignored.
     */
    private OnItemClick onItemClick;

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated with no parent, so the row is returned unattached to any ViewGroup.
        return new ViewHolder(mInflater.inflate(R.layout.item_no_project,null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // With null or empty data nothing is set, and the row keeps whatever it showed before.
        if(data!=null && data.size()>0 ) {
            // Captured as final so the click listener below reports the item bound here, even if
            // the list changes later.
            final ProjectInfo.UnPassCourseBean bean = data.get(position);
            holder.addrPlace.setText(bean.getTitle());
            // Example: a getStartDay() of 30 gives "课程时长：30天".
            holder.during.setText("课程时长："+bean.getStartDay()+"天");
            holder.startTime.setText("购买日期："+bean.getBuyData());
            holder.sort.setText("商品类型："+bean.getGoodsTypeName());
            // Each bind installs a new listener, replacing the one left from the row's previous
            // item.
            holder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClick!=null){
                        // Code 1 marks a tap on button1, and it is the only code this adapter
                        // sends.
                        onItemClick.onItemClick(1,bean);
                    }
                }
            });

            // Both branches set the background and all four text colours, so a recycled row never
            // keeps colours from the other theme.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.addrPlace.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.startTime.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.during.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.sort.setTextColor(context.getResources().getColor(R.color.searchhead));

            } else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.addrPlace.setTextColor(context.getResources().getColor(R.color.dark));
                holder.startTime.setTextColor(context.getResources().getColor(R.color.dark));
                holder.during.setTextColor(context.getResources().getColor(R.color.dark));
                holder.sort.setTextColor(context.getResources().getColor(R.color.dark));

            }
        }
    }

    /**
     * The raw List goes to MyBaseAdapter. Its elements must be UnPassCourseBean, because
     * onBindViewHolder_ reads them as that type.
     */
    public ProjectNoAdapter(Activity mContext, List items) {
        super(mContext, items);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Every field is filled by ButterKnife.bind in the constructor. Each id must exist in
     * item_no_project with the declared view type, or binding throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addrPlace)
        TextView addrPlace;
        @BindView(R.id.during)
        TextView during;
        @BindView(R.id.startTime)
        TextView startTime;
        @BindView(R.id.button1)
        TextView button1;
        @BindView(R.id.sort)
        TextView sort;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
