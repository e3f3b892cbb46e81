/*
 * Labels each child item by its place in the list as a numbered group, coloured for the app theme.
 * The bean itself is not read when binding.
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
import com.lanravan.koalaflight.bean.IconLXHomeBean;

import java.util.List;

/**
 * The child items of an expanded chapter row of IconPractiseListAdapter (types "3" and "5"); a tap
 * goes to the row's OnRecyclerViewItemClickListener.
 */
public class IconPractiseListP3ItemAdapter extends MyBaseAdapter<IconLXHomeBean.Child2Bean, IconPractiseListP3ItemAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private String type;

    public IconPractiseListP3ItemAdapter(Activity context, List<IconLXHomeBean.Child2Bean> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_practise_p3, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // Position 0 shows "第1组", so the labels follow list order and renumber if items move.
        holder.title.setText("第" + (position + 1) + "组");
        // The theme is read on every bind, so a recycled row always gets the current colour.
        holder.title.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
    }

    /**
     * Stores the value without refreshing the list.
     */
    public void setType(String type) {
        this.type = type;
    }
}
