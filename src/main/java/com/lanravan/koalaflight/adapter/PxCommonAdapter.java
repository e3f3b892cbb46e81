/*
 * Lists CcQuestionListInfo.ListsBean items as rows with a title, a total and remaining count, and
 * a timeout text. Two buttons change with the item's status string. Taps are passed to a
 * caller-set OnItemClick, with code 1 for button1 and code 2 for button2. getViewHolder and
 * onBindViewHolder_ override MyBaseAdapter hooks, and data, context and mInflater are inherited
 * from it. The background and title colour follow MyApplication's dark-theme flag, which is
 * checked on every bind.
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
import com.lanravan.koalaflight.bean.CcQuestionListInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

public class PxCommonAdapter extends MyBaseAdapter<CcQuestionListInfo.ListsBean, PxCommonAdapter.ViewHolder> {

    /**
     * Null until setOnItemClick is called, and taps before then have no effect.
     */
    private OnItemClick onItemClick;

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated without a parent, so the row is not attached to any ViewGroup here.
        return new ViewHolder(mInflater.inflate(R.layout.item_px_common, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // Null or empty data skips binding entirely, leaving the row's previous content.
        if (data != null && data.size() > 0) {
            holder.title.setText(data.get(position).getTitle());
            // Example: getNums() of 8 and getOtherNums() of 3 produce "共8 剩余3".
            String tatal = "共" + data.get(position).getNums() + " " + "剩余" + data.get(position).getOtherNums();
            holder.total.setText(tatal);
            // Set on every bind, so a recycled row always shows the current item's timeout text.
            holder.timeout_text.setText(data.get(position).getTimeOutText());

            // Status "2" shows button1, while "0" and "1" hide it, and each sets its own button2
            // label. TextUtils.equals tolerates null, so a null or any other status leaves both
            // buttons as they were on this row before.
            if (TextUtils.equals(data.get(position).getIsStatus(), "2")) {
                holder.button1.setVisibility(View.VISIBLE);
                holder.button2.setText("查看");
            } else if (TextUtils.equals(data.get(position).getIsStatus(), "0")) {
                holder.button1.setVisibility(View.GONE);
                holder.button2.setText("开始学习");
            }

            if (TextUtils.equals(data.get(position).getIsStatus(), "1")) {
                holder.button1.setVisibility(View.GONE);
                holder.button2.setText("继续学习");
            }

            // The item is read with data.get(position) when the button is tapped, so the callback
            // gets whatever sits at that index at that moment.
            holder.button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(1, data.get(position));
                    }
                }
            });
            // Same lookup with code 2, which lets the receiver tell button2 apart from button1.
            holder.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(2, data.get(position));
                    }

                }
            });
            // Only ll and title are recoloured, and total and timeout_text keep their layout
            // colours.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    /**
     * The untyped List is passed to MyBaseAdapter. Its elements must be ListsBean, because binding
     * reads them as that type.
     */
    public PxCommonAdapter(Activity mContext, List items) {
        super(mContext, items);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * ButterKnife.bind fills every field. Each id must exist in item_px_common with the declared
     * type, or binding throws.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.button1)
        TextView button1;
        @BindView(R.id.button2)
        TextView button2;
        @BindView(R.id.timeout_text)
        TextView timeout_text;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
