/*
 * Shows each TcBean's date text and styles it from the bean's select flag: white text on corner54
 * when selected, app_color text on corner14 otherwise. Selection lives only in the beans, so the
 * caller flips the flags and refreshes the adapter to move the filled tier.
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
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TcBean;

import java.util.List;

/**
 * The price tiers (套餐) of a course in the buy popups: each shows its period, the selected one filled.
 */
public class TCAdapter extends MyBaseAdapter<TcBean, TCAdapter.ViewHolder> {

    public TCAdapter(Activity context, List<TcBean> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // No parent is passed, so the item root's XML layout params are dropped.
        return new ViewHolder(mInflater.inflate(R.layout.item_tc, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        TcBean bean = data.get(position);
        holder.content.setText(bean.getDate());
        // Both branches set text colour and background, so a recycled holder drops the previous
        // tier's look. No theme flag is read here.
        if (bean.isSelect()) {
            holder.content.setTextColor(context.getResources().getColor(R.color.white));
            holder.re.setBackgroundResource(R.drawable.corner54);
        } else {
            holder.content.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.re.setBackgroundResource(R.drawable.corner14);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.re)
        RelativeLayout re;

        ViewHolder(View view) {
            super(view);
            // ButterKnife fills content and re, as listed in TCAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
