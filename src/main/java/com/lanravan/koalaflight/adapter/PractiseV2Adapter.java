/*
 * Shows ExercisesInfo entries in a RecyclerView through MyBaseAdapter. Each item layout,
 * item_practise_v2, contains two cards, and binding makes exactly one of them visible. An entry
 * whose chapter title is "-1" shows the second card with a fixed label and the entry's total. Any
 * other entry shows the first card with its secondary chapter title. Theme colours from
 * MyApplication are then applied to the first card only.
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
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class PractiseV2Adapter extends MyBaseAdapter<ExercisesInfo, PractiseV2Adapter.ViewHolder> {
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public PractiseV2Adapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_practise_v2, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {
            ExercisesInfo info = data.get(position);

            // The title "-1" switches the row to the second card. equals is called on the title,
            // so a null title throws here.
            if (info.getChapterTitle().equals("-1")) {
                holder.lcardview1.setVisibility(View.VISIBLE);
                holder.lcardview.setVisibility(View.GONE);
                // This label is a constant and is not taken from the entry.
                holder.content1.setText("抽题数量设置");
                holder.num1.setText(info.getTotal());
            } else {
                // Both visibilities are set on every bind, so a recycled holder never shows both
                // cards or neither.
                holder.lcardview1.setVisibility(View.GONE);
                holder.lcardview.setVisibility(View.VISIBLE);
                holder.content.setText(info.getChapterTitle2());
                // num is emptied on each bind so a recycled holder shows no leftover count in the
                // first card.
                holder.num.setText("");
            }

            // Theme styling reaches only addressLL and content of the first card; the second
            // card's views keep their layout colours in both themes.
            boolean flag = MyApplication.getInstance().isDarkTheme();
            if (flag) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.lcardview)
        LCardView lcardview;
        @BindView(R.id.content1)
        TextView content1;
        @BindView(R.id.num1)
        TextView num1;
        @BindView(R.id.addressLL1)
        LinearLayout addressLL1;
        @BindView(R.id.lcardview1)
        LCardView lcardview1;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
