/*
 * Shows exercise statistics as RecyclerView rows, where each ExercisesInfo becomes either a single
 * switch card or a chapter card with counts, accuracy and a progress bar. MyBaseAdapter supplies
 * the inflater, context and data list and calls getViewHolder and onBindViewHolder_. The holder's
 * views are looked up by id when it is built. Row colors follow the application-wide dark theme
 * flag, which is read again on every bind.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.Tools;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import www.linwg.org.lib.LCardView;

public class PractiseV3Adapter extends MyBaseAdapter<ExercisesInfo, PractiseV3Adapter.ViewHolder> {

    /**
     * The fields are filled by name when the constructor calls ButterKnife.bind, so any id missing
     * from item_practise_v3 fails at holder creation rather than at bind time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.num)
        TextView num;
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
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.lcardview_panel)
        RelativeLayout lcardview_panel;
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

    @Override
    protected ViewHolder getViewHolder() {
        // The row is inflated with a null parent, so the layout_ attributes of the XML root are
        // not applied against the RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.item_practise_v3, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // With a null or empty list nothing is set, and a recycled holder keeps whatever it showed
        // before.
        if (data != null && data.size() > 0) {
            final ExercisesInfo data1 = data.get(position);
            // A chapter title of "-1" selects the single switch card. getChapterTitle must not
            // return null here, or equals throws.
            if (data1.getChapterTitle().equals("-1")) {//章节练习
                holder.lcardview1.setVisibility(View.VISIBLE);
                holder.lcardview_panel.setVisibility(View.GONE);
                String chapterTitle2 = data1.getChapterTitle2();
                // An empty secondary title is replaced with a fixed fallback label.
                if (Tools.isEmptyStr(chapterTitle2)) {
                    chapterTitle2 = "章节练习题库切换";
                }
                holder.content1.setText(chapterTitle2);
                holder.num1.setText(data1.getTotal());
            } else {//分章节练习
                holder.lcardview1.setVisibility(View.GONE);
                holder.lcardview_panel.setVisibility(View.VISIBLE);
                // getNewestCount must be an integer string, or parseInt throws
                // NumberFormatException. Only counts above zero show the badge.
                if (Integer.parseInt(data1.getNewestCount()) > 0) {
                    holder.new_flag.setVisibility(View.VISIBLE);
                } else {
                    holder.new_flag.setVisibility(View.GONE);
                }

                holder.content.setText(data1.getChapterTitle() + "- " + data1.getTotal() + "题");
                holder.no_answer.setText("未做题：" + data1.getNoCount());
                // The counts are compared as text. When the unanswered count equals the total,
                // nothing has been answered yet, so 0% is shown instead of the stored rate.
                if (data1.getNoCount().equals(data1.getTotal())) {
                    holder.yes_answer.setText("已做题正确率：0%");
                } else {
                    holder.yes_answer.setText("已做题正确率：" + data1.getYesRate() + "%");
                }
                // progress is a fraction; convert to percent and cap at 100
                int p = (int) BigDecimal.valueOf(Double.parseDouble(data1.getFin_progress()))
                        .movePointRight(2).setScale(0, RoundingMode.CEILING).doubleValue();
                // For fin_progress "0.123", the point shift gives 12.3 and CEILING rounds it up to
                // 13. For "1.05", the result is 105, which is clipped to 100 here.
                holder.progressBar.setProgress(p > 100 ? 100 : p);
            }

            // This runs for both row kinds, but it recolors only addressLL and content; content1
            // and num1 keep the colors from the layout.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The raw List is handed to MyBaseAdapter, and onBindViewHolder_ reads the resulting data
     * field with ExercisesInfo as its element type.
     */
    public PractiseV3Adapter(Activity context, List data) {
        super(context, data);
    }

}
