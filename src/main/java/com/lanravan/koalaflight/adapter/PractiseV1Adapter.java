/*
 * Lists ExercisesInfo chapters with progress details in a RecyclerView built on MyBaseAdapter.
 * getViewHolder inflates item_practise_v1 and ButterKnife fills the holder. For each entry,
 * onBindViewHolder_ builds a new-items badge, a title with its question count, an unanswered
 * count, an accuracy line and a progress value. It then applies the theme colours. The counts and
 * the progress fraction are parsed from the entry while binding.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import www.linwg.org.lib.LCardView;

public class PractiseV1Adapter extends MyBaseAdapter<ExercisesInfo, PractiseV1Adapter.ViewHolder> {
    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public PractiseV1Adapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_practise_v1, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {
            ExercisesInfo info = data.get(position);
            // The newest count is parsed with Integer.parseInt, and the badge shows for any count
            // above zero. A null or non-numeric value throws NumberFormatException during binding.
            if (Integer.parseInt(info.getNewestCount()) > 0) {
                holder.new_flag.setVisibility(View.VISIBLE);
            } else {
                holder.new_flag.setVisibility(View.GONE);
            }

            //chapterTitle
            holder.content.setText(info.getChapterTitle()+"- " + info.getTotal() + "题");
            holder.no_answer.setText("未做题：" + info.getNoCount());
            // When the unanswered count equals the total, so nothing has been answered, accuracy
            // is fixed at 0% and the stored rate is ignored. For example, total 20 with 20
            // unanswered shows 0%. The values are compared with equals, not numerically.
            if (info.getNoCount().equals(info.getTotal())) {
                holder.yes_answer.setText("已做题正确率：0%");
            } else {
                holder.yes_answer.setText("已做题正确率：" + info.getYesRate() + "%");
            }
            // The fraction is turned into a percentage with movePointRight(2), and CEILING rounds
            // any remainder up. For example, "0.123" becomes 12.3 and then 13, and "0.5" gives 50.
            int progress = (int) BigDecimal.valueOf(Double.parseDouble(info.getFin_progress()))
                    .movePointRight(2).setScale(0, RoundingMode.CEILING).doubleValue();
            // Caps the value at 100, for example when a fraction of 1.004 rounds up to 101.
            // Negative results are not capped.
            if (progress > 100) {
                progress = 100;
            }
            holder.progressBar.setProgress(progress);

            // Only the addressLL background and the title colour follow the theme; the other texts
            // and the bar keep their layout styling.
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
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.no_answer)
        TextView no_answer;
        @BindView(R.id.yes_answer)
        TextView yes_answer;
        @BindView(R.id.new_flag)
        TextView new_flag;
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
