/*
 * Shows a list of purchasable goods, each row with a title, a description, a selection tick and a
 * hidden section that opens when the row is selected. Inside that section a nested three-column
 * grid, backed by a new ProjectItemAdapter, lists the row's price packages (the TcBean list).
 * Selection state is kept on the bean objects themselves. Tapping a package clears the others,
 * marks it, redraws the grid and posts a REFRESHPRICE event on the default EventBus so a
 * subscriber can recompute the price. Row colours follow the app-wide dark theme flag.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.GoodsInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

public class ProjectBuyAdapter extends MyBaseAdapter<GoodsInfo.ListsBean, ProjectBuyAdapter.ViewHolder> {


    private OnItemClick onItemClick;


    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_buy_project, null));
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // Binding does nothing when data is null or empty; otherwise position is assumed to be in
        // range.
        if (data != null && data.size() > 0) {
            GoodsInfo.ListsBean listBean = data.get(position);
            holder.tsText.setText(listBean.getAdsDesc());
            holder.title.setText(listBean.getGoodsName());
            // The tick icon and the visibility of hideLl both follow the row's isSelect flag, so
            // an unselected row shows only its title and description.
            holder.check.setImageResource(data.get(position).isSelect() ? R.mipmap.suggested_select : R.mipmap.suggested_noselect);
            holder.hideLl.setVisibility(data.get(position).isSelect() ? View.VISIBLE : View.GONE);

            // A fresh grid adapter is built on every bind, so a recycled row never keeps another
            // row's packages.
            ProjectItemAdapter projectItemAdapter = new ProjectItemAdapter(context, null);

            holder.recyclerview.setAdapter(projectItemAdapter);
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
            holder.recyclerview.setHasFixedSize(true);
            holder.recyclerview.setLayoutManager(staggeredGridLayoutManager);


            // Makes sure a package is preselected. If no entry in tc has isSelect set, the first
            // entry is marked selected; for example, three packages that are all false end with
            // index 0 true. A null or empty list is left unchanged.
            List<GoodsInfo.ListsBean.TcBean> tc = listBean.getTc();
            if (tc != null && tc.size() > 0) {
                boolean isNoSelect = true;
                for (int i = 0; i < tc.size(); i++) {
                    if (tc.get(i).isSelect()) {
                        isNoSelect = false;
                    }
                }
                if (isNoSelect) {
                    for (int i = 0; i < tc.size(); i++) {
                        tc.get(0).setSelect(true);
                    }
                }
            }

            projectItemAdapter.appendAll(tc);
            projectItemAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, List list, int pos) {
                    // Single-choice rule: every entry in the list is cleared before the tapped one
                    // at pos is set, so exactly one package is selected afterwards.
                    for (int i = 0; i < list.size(); i++) {
                        ((GoodsInfo.ListsBean.TcBean) list.get(i)).setSelect(false);
                    }
                    ((GoodsInfo.ListsBean.TcBean) list.get(pos)).setSelect(true);
                    projectItemAdapter.notifyDataSetChanged();
                    // The event is posted after the flags change, so a subscriber that reads the
                    // beans sees the new choice.
                    EventBus.getDefault().post(new EventBuss(EventBuss.REFRESHPRICE));
                }
            });


            //判断主题颜色
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));

            } else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));

            }
        }
    }

    public ProjectBuyAdapter(Activity context, List data) {
        super(context, data);

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;

        @BindView(R.id.check)
        ImageView check;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.tsText)
        TextView tsText;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(R.id.hide_ll)
        LinearLayout hideLl;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
