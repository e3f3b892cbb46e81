/*
 * Fills a list of test history cards, each with a title, question total, finish time, a round
 * progress bar, a status badge and two action buttons. MyBaseAdapter inflates rows with
 * getViewHolder and fills them in onBindViewHolder_, which chooses labels, colors and visibility
 * from string codes on each TestHistoryLogBean. Taps on the two buttons reach the OnItemClick set
 * through setOnItemClick, with 0 for the review button and 1 for the result button.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TestFirstInfoBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;
import com.lanravan.koalaflight.view.RoundProgressBar;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class IconTestHistoryAdapter extends MyBaseAdapter<TestFirstInfoBean.TestHistoryLogBean, IconTestHistoryAdapter.ViewHolder> {
    private OnItemClick onItemClick;

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_test_history, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {

            // re must sit in a LinearLayout in the row layout, or this cast throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams160 = (LinearLayout.LayoutParams) holder.re.getLayoutParams();
            // Width is the display width minus DpToPxUtils.dp2px(context, 40), divided by 2.2 and
            // truncated: if dp2px returns 120 on a 1080-pixel display, 960 / 2.2 = 436.36 gives
            // 436 pixels.
            layoutParams160.width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth() - DpToPxUtils.dp2px(context, 40)) / 2.2);
            holder.re.setLayoutParams(layoutParams160);
            holder.num.setText("题目总数：" + data.get(position).getTotalNums());
            holder.time.setText(data.get(position).getDoneTime() + "");
            holder.title.setText(data.get(position).getTitle());
            // getSpeed must hold a whole number such as "75"; null, blank or "75.5" makes
            // Integer.parseInt throw NumberFormatException and stops the bind.
            holder.tasksView.setProgress(Integer.parseInt(data.get(position).getSpeed()));

            // Exactly "0" selects the test review label; any other value, null included, selects
            // the self-selected review label.
            if (TextUtils.equals(data.get(position).getIsGroup(), "0")) {
                holder.seeHistory.setText("测试回顾");
            } else {
                holder.seeHistory.setText("自选回顾");
            }


            // Status "0" (not evaluated) offers submission for manual evaluation, "1" (evaluating)
            // shows a greyed report button, and "2" (evaluated) shows an active report button and
            // hides seeHistory. Any other code matches no branch, so type, typeRe, the checkResult
            // text and colors and seeHistory visibility keep what the recycled holder last showed.
            if (TextUtils.equals(data.get(position).getIsStatus(), "0")) {
                //未测评
                holder.type.setText("未测评");

                holder.type.setTextColor(context.getResources().getColor(R.color.cp_no_color));
                holder.typeRe.setBackgroundResource(R.drawable.corner83);

                holder.checkResult.setText("提交人工测评");
                holder.checkResult.setTextColor(context.getResources().getColor(R.color.white));
                holder.checkResult.setBackgroundResource(R.drawable.corner73);
                holder.seeHistory.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(data.get(position).getIsStatus(), "1")) {
                //测评中
                holder.type.setText("测评中");
                holder.type.setTextColor(context.getResources().getColor(R.color.cp_in_color));
                holder.typeRe.setBackgroundResource(R.drawable.corner82);

                holder.checkResult.setText("看报告");
                holder.checkResult.setTextColor(context.getResources().getColor(R.color.colorgrytext));
                holder.checkResult.setBackgroundResource(R.drawable.corner84);
                holder.seeHistory.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(data.get(position).getIsStatus(), "2")) {
                //已测评
                holder.checkResult.setText("看报告");
                holder.checkResult.setBackgroundResource(R.drawable.corner73);
                holder.checkResult.setTextColor(context.getResources().getColor(R.color.white));
                holder.typeRe.setBackgroundResource(R.drawable.corner74);
                holder.type.setText("已测评");
                holder.type.setTextColor(context.getResources().getColor(R.color.cp_over_color));
                holder.seeHistory.setVisibility(View.GONE);

            }

            // Runs after the status branch, so extValue "1" hides checkResult whatever the status;
            // any other value makes it visible again, which resets a recycled holder.
            if (TextUtils.equals(data.get(position).getExtValue(), "1")) {
                holder.checkResult.setVisibility(View.GONE);
            } else {
                holder.checkResult.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on every bind; the item is fetched from data at click time
            // using the position captured now, and sent with type 0.
            holder.seeHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(0, data.get(position));
                    }
                }
            });

            // Same lookup as above but with type 1, so the screen tells the result button from the
            // review button by that number.
            holder.checkResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(1, data.get(position));
                    }
                }
            });


            // Dark theme recolors the card and four text views; type, seeHistory and checkResult
            // keep their own colors.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.text));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.num.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.time.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                holder.num.setTextColor(context.getResources().getColor(R.color.dark));
                holder.time.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    public IconTestHistoryAdapter(Activity context, List<TestFirstInfoBean.TestHistoryLogBean> data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * ButterKnife.bind fills these twelve fields from item_icon_test_history through
     * IconTestHistoryAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll)
        RelativeLayout ll;

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.checkResult)
        TextView checkResult;
        @BindView(R.id.tasks_view)
        RoundProgressBar tasksView;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.seeHistory)
        TextView seeHistory;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.typeRe)
        RelativeLayout typeRe;

        @BindView(R.id.lcardview)
        LCardView lcardview;
        @BindView(R.id.re)
        RelativeLayout re;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
