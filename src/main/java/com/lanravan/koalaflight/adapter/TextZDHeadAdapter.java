/*
 * Lists chapter result rows, each showing a code, a title, the correct and wrong counts and the
 * correct rate, coloured for the current theme.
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
import com.lanravan.koalaflight.bean.TestRuseltInfo;

import java.util.List;

import www.linwg.org.lib.LCardView;

/**
 * Items are TestRuseltInfo.ChapterChildBean. The raw List given to the constructor must hold only
 * that type, or the get calls in the bind method fail with a cast error.
 */
public class TextZDHeadAdapter extends MyBaseAdapter<TestRuseltInfo.ChapterChildBean, TextZDHeadAdapter.ViewHolder> {

    public TextZDHeadAdapter(Activity context, List data) {
        super(context, data);
    }


    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_text_head, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // Unlike the other list adapters here, this one has no null or empty check, so data must
        // be non-null and cover position.
        holder.title.setText(data.get(position).getCode());
        holder.content.setText(data.get(position).getTitle());
        // Counts are appended as given; for example, a getTotalYes() of 8 shows as 正确: 8.
        holder.right.setText("正确: "+data.get(position).getTotalYes());
        holder.wrong.setText("错误: "+data.get(position).getTotalNo());
        holder.lv.setText("正确率 "+data.get(position).getRate());

        // The title uses the dark colour in both themes; only the row background and the content
        // colour switch.
        if(MyApplication.getInstance().isDarkTheme()){
            holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.text));
            holder.title.setTextColor(context.getResources().getColor(R.color.dark));
            holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
        }else {
            holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.title.setTextColor(context.getResources().getColor(R.color.dark));
            holder.content.setTextColor(context.getResources().getColor(R.color.dark));
        }

    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.right)
        TextView right;
        @BindView(R.id.wrong)
        TextView wrong;
        @BindView(R.id.lv)
        TextView lv;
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
