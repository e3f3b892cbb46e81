/*
 * Binds each NotesBean into a row whose content size is 14sp scaled by textSizeDouble and whose
 * colors follow the dark-theme flag at bind time. A tap on the like count hands the row's note to
 * the OnItemClick set through setOnItemClick. Both setters only store values and trigger no
 * redraw, so they take effect on the next bind.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.NotesBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

/**
 * The other users' notes under a question: name, text, time and like count, with the 教研认证 mark on
 * notes of status "1". Tapping the like count hands the note to the listener (code 0), which likes it.
 */
public class BJAdapter extends MyBaseAdapter<NotesBean, BJAdapter.ViewHolder> {
    /**
     * May stay null; taps on the like count are then ignored.
     */
    private OnItemClick onItemClick;
    /**
     * Multiplies the 14sp base; 1 keeps 14sp and 1.2 gives 16.8sp.
     */
    private double textSizeDouble = 1;

    public BJAdapter(Activity context, List<NotesBean> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_bj, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        final NotesBean bean = data.get(position);
        holder.name.setText(bean.getUserName());
        holder.content.setText(bean.getContent());
        // Uses the scale current at bind, so rows already shown keep their old size until rebound.
        holder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (14 * textSizeDouble));
        holder.time.setText(bean.getAddtime());
        holder.num.setText(bean.getZan());
        // The mark shows only when getIsStatus() equals "1"; null or any other value hides it.
        holder.jyrz.setVisibility(TextUtils.equals(bean.getIsStatus(), "1") ? View.VISIBLE : View.GONE);
        // The like icon tells a note the user already liked from one not yet liked.
        Drawable drawable = context.getResources().getDrawable(TextUtils.equals(bean.getIsZan(), "1") ? R.mipmap.yizan : R.mipmap.zan);
        // setCompoundDrawables draws with the drawable's own bounds, which setBounds sets here to
        // its minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        holder.num.setCompoundDrawables(drawable, null, null, null);
        holder.num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    // bean is final and captured per bind, so the listener gets this row's note.
                    onItemClick.onItemClick(0, bean);
                }
            }
        });
        // Both branches set the same three views because holders are recycled between rows.
        if (MyApplication.getInstance().isDarkTheme()) {
            holder.ll.setBackgroundColor(context.getResources().getColor(R.color.text));
            holder.name.setTextColor(context.getResources().getColor(R.color.searchhead));
            holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
        } else {
            holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.name.setTextColor(context.getResources().getColor(R.color.dark));
            holder.content.setTextColor(context.getResources().getColor(R.color.dark));
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setTextSize(double textSizeDouble) {
        this.textSizeDouble = textSizeDouble;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.jyrz)
        TextView jyrz;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
