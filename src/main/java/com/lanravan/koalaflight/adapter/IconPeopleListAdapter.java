/*
 * Lists PeopleListBean groups, each row a title above a nested RecyclerView whose ItemAdapter
 * shows the group's orders. The outer adapter keeps the tab in type and the callback in
 * onItemClick. Because ItemAdapter is an inner class, it reads both fields when it binds and when
 * a button is tapped. setType redraws every group, so each nested list rebinds with the new tab's
 * labels.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.PeopleListBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

/**
 * The examiner's orders, grouped by exam type. Per tab ("0" the pool, "1" taken, "2" scored) an
 * order's button takes it, opens the scoring or shows the report (onItemClick with the order and its
 * group); a taken order can also be given back (onItemClick with the order only).
 */
public class IconPeopleListAdapter extends MyBaseAdapter<PeopleListBean, IconPeopleListAdapter.ViewHolder> {

    /**
     * May stay null; each click checks it first, so taps do nothing when no listener is set.
     */
    private OnItemClick onItemClick;
    /**
     * Tab code, "0" until setType changes it. Any value other than "0" and "1" takes the scored
     * labels.
     */
    private String type = "0";

    public IconPeopleListAdapter(Activity context, List<PeopleListBean> data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Sets the tab and refreshes the whole outer list, which rebuilds every nested list with the
     * new labels.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_people_list, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        final PeopleListBean group = data.get(position);
        holder.title.setText(group.getTypeName());
        holder.title.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
        // A group with a null or empty order list keeps its row but hides the title.
        holder.title.setVisibility(group.getLists() == null || group.getLists().isEmpty() ? View.GONE : View.VISIBLE);
        // A fresh ItemAdapter and layout manager are made on every bind, so a recycled row never
        // shows the previous group's orders.
        ItemAdapter itemAdapter = new ItemAdapter(context, null, group);
        // One span in the vertical direction gives a single column of orders.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        holder.recyclerview.setLayoutManager(manager);
        // The inner list takes no part in nested scrolling, leaving scrolling to the outer list.
        holder.recyclerview.setNestedScrollingEnabled(false);
        holder.recyclerview.setAdapter(itemAdapter);
        // The nested adapter starts with null data and gets the group's orders appended once it is
        // attached.
        itemAdapter.appendAll(group.getLists());
    }

    /**
     * The orders of one group.
     */
    class ItemAdapter extends MyBaseAdapter<PeopleListBean.ListBean, ItemHolder> {
        /**
         * The group handed back, together with the tapped order, through the three-argument
         * callback.
         */
        private final PeopleListBean group;

        ItemAdapter(Activity context, List<PeopleListBean.ListBean> data, PeopleListBean group) {
            super(context, data);
            this.group = group;
        }

        @Override
        protected ItemHolder getViewHolder() {
            return new ItemHolder(mInflater.inflate(R.layout.item_people_list_item, null));
        }

        @Override
        protected void onBindViewHolder_(ItemHolder holder, final int position) {
            final PeopleListBean.ListBean bean = data.get(position);
            holder.title.setText(bean.getTitle());
            // An empty or null price or count shows as 0, for example "￥0". A missing time shows
            // as empty text after its label.
            holder.price.setText("￥" + (TextUtils.isEmpty(bean.getPrice()) ? "0" : bean.getPrice()));
            holder.num.setText("题目数：" + (TextUtils.isEmpty(bean.getNums()) ? "0" : bean.getNums()));
            holder.startTime.setText("下单时间：" + (bean.getStartTime() == null ? "" : bean.getStartTime()));
            holder.endTime.setText("截止时间：" + (bean.getEndTime() == null ? "" : bean.getEndTime()));
            // Hidden first because holders are recycled. Only the taken tab shows the give-back
            // button again.
            holder.delect.setVisibility(View.GONE);
            // The labels depend only on the outer tab, so every order in a group shows the same
            // state.
            switch (type) {
                case "0":
                    holder.orderState.setText("待接单");
                    holder.check.setText("接单");
                    break;
                case "1":
                    holder.orderState.setText("待评测");
                    holder.check.setText("去评测");
                    holder.delect.setVisibility(View.VISIBLE);
                    holder.delect.setText("放弃");
                    break;
                default:
                    holder.orderState.setText("已评测");
                    holder.check.setText("看报告");
                    break;
            }
            // The check button passes the order's position within its group, the order and the
            // group.
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(position, bean, group);
                    }
                }
            });
            // The give-back button passes the position and the order only. A GONE view takes no
            // taps, so this fires only on the taken tab.
            holder.delect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(position, bean);
                    }
                }
            });
        }
    }

    /**
     * Static, so it holds no reference to the outer adapter; ItemAdapter fills its fields on each
     * bind.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.check)
        TextView check;
        @BindView(R.id.delect)
        TextView delect;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.orderState)
        TextView orderState;
        @BindView(R.id.startTime)
        TextView startTime;
        @BindView(R.id.endTime)
        TextView endTime;
        @BindView(R.id.ll)
        LinearLayout ll;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
