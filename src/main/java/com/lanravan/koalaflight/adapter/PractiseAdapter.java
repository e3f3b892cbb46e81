/*
 * Lists ExercisesInfo chapters in a RecyclerView through MyBaseAdapter. getViewHolder inflates
 * item_practise and ButterKnife binds the holder's fields. onBindViewHolder_ shows each chapter's
 * title and question count. It then colours the row for the dark or light theme read from
 * MyApplication.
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

public class PractiseAdapter extends MyBaseAdapter<ExercisesInfo, PractiseAdapter.ViewHolder> {
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public PractiseAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // The null parent means the root's layout_ attributes are not resolved against the
        // RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.item_practise, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // A null or empty list binds nothing, so a recycled holder keeps its old text.
        if (data != null && data.size() > 0) {
            ExercisesInfo info = data.get(position);
            
            //chapterTitle
            holder.content.setText(info.getChapterTitle());
            
            // The suffix 题 is appended to the total, so a total of 12 shows as "12题".
            holder.num.setText(info.getTotal() + "题");
            
            
            // The theme changes only the addressLL background and the title colour; num keeps the
            // colour from its layout in both themes.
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
