/*
 * Shows each ProjectBuiedInfo as a card with its title and purchase time, colored according to the
 * application's dark theme flag. MyBaseAdapter provides the inflater, context and data, and calls
 * getViewHolder to create holders and onBindViewHolder_ to fill them.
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
import com.lanravan.koalaflight.bean.ProjectBuiedInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class ProjectBuiedAdapter extends MyBaseAdapter<ProjectBuiedInfo, ProjectBuiedAdapter.ViewHolder> {

        /**
         * The four views are looked up by id in the constructor, and a missing id fails when the
         * holder is created.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.addrPlace)
                TextView addrPlace;
                @BindView(R.id.startTime)
                TextView startTime;
                @BindView(R.id.addressLL)
                LinearLayout addressLL;
                @BindView(R.id.lcardview)
                LCardView lcardview;


                ViewHolder(View view) {
                        super(view);
                        ButterKnife.bind(this, view);
                }
        }

        @Override
        protected ViewHolder getViewHolder() {
                // The row is inflated with a null parent, so the layout_ attributes of
                // item_project_buy's root are not applied.
                return new ViewHolder(mInflater.inflate(R.layout.item_project_buy, null));
        }

        @Override
        protected void onBindViewHolder_(ViewHolder holder, int position) {
                // With a null or empty list nothing is set, and a recycled holder keeps its old
                // text.
                if (data != null && data.size() > 0) {
                        ProjectBuiedInfo projectInfo = data.get(position);
                        holder.addrPlace.setText(projectInfo.getTitle());
                        // The add time is appended exactly as returned, so a null value shows as
                        // the text "null" after the label.
                        holder.startTime.setText("购买时间：" + projectInfo.getAddTime());

                        // The theme flag is checked on every bind, so rows rebound after a theme
                        // change pick up the new colors.
                        if (MyApplication.getInstance().isDarkTheme()) {
                                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                                holder.addrPlace.setTextColor(context.getResources().getColor(R.color.searchhead));
                                holder.startTime.setTextColor(context.getResources().getColor(R.color.searchhead));
                        } else {
                                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                                holder.addrPlace.setTextColor(context.getResources().getColor(R.color.dark));
                                holder.startTime.setTextColor(context.getResources().getColor(R.color.dark));
                        }
                }
        }

        private OnItemClick onItemClick;

        public void setOnItemClick(OnItemClick onItemClick) {
                this.onItemClick = onItemClick;
        }

        /**
         * The raw List is handed to MyBaseAdapter, and onBindViewHolder_ reads its elements as
         * ProjectBuiedInfo.
         */
        public ProjectBuiedAdapter(Activity context, List data) {
                super(context, data);
        }

}
