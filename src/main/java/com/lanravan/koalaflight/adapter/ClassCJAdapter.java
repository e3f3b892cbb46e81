/*
 * Shows chapter rows from CjBean items in a RecyclerView through the shared MyBaseAdapter base.
 * getViewHolder inflates item_class_cj, and the ViewHolder binds its fields through ButterKnife.
 * onBindViewHolder_ then fills the title, the lesson count and the optional question count. It
 * also picks the colours for the current theme on every bind. The click listener is only stored in
 * the code shown here.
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
import com.lanravan.koalaflight.bean.CjBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class ClassCJAdapter extends MyBaseAdapter<CjBean, ClassCJAdapter.ViewHolder> {


    /**
     * Only stores the listener. The bind code in this class does not read it.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;

    @Override
    protected ClassCJAdapter.ViewHolder getViewHolder() {
        // The row is inflated with a null parent, so it is not attached here. The base class
        // decides where the row goes.
        return new ClassCJAdapter.ViewHolder(mInflater.inflate(R.layout.item_class_cj, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // Binding is skipped for a null or empty list, so a holder bound in that state keeps
        // whatever it showed before.
        if (data != null && data.size() > 0) {
            final CjBean bean = data.get(position);
            holder.title.setText(bean.getChapterTitle());
            holder.ksNum.setText("视频课 " + bean.getTotal() + "课时");
            // getTotalNum must be numeric text. parseInt throws NumberFormatException on null or
            // non-digits. For example, "0" hides the count and the divider, and "12" shows
            // "配套密题12道".
            if (Integer.parseInt(bean.getTotalNum())>0){
                holder.mtNum.setVisibility(View.VISIBLE);
                holder.mtNum.setText("配套密题" + bean.getTotalNum() + "道");
                holder.line_split.setVisibility(View.VISIBLE);
            }else {
                // Holders are reused. Hiding the view and clearing its text stops a row with no
                // questions from showing the previous item's count.
                holder.mtNum.setVisibility(View.GONE);
                holder.mtNum.setText("");
                holder.line_split.setVisibility(View.GONE);
            }

            // The theme is checked on every bind, so rows bound after a theme change use the new
            // colours.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.ksNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.mtNum.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                holder.ksNum.setTextColor(context.getResources().getColor(R.color.dark));
                holder.mtNum.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    /**
     * The raw List is passed unchanged to MyBaseAdapter, which holds it as data. Its elements must
     * be CjBean, or the get in onBindViewHolder_ fails.
     */
    public ClassCJAdapter(Activity context, List data) {
        super(context, data);
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor. Each id must exist
     * in item_class_cj.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.ksNum)
        TextView ksNum;
        @BindView(R.id.mtNum)
        TextView mtNum;
        @BindView(R.id.line_split)
        TextView line_split;
        @BindView(R.id.num)
        TextView num;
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
