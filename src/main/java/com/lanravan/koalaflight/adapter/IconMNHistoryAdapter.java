/*
 * Shows exam history cards, each with a title, question count, finish time, progress ring and an
 * evaluation status badge. Binding reads the ExamHistoryLogBean at the row position and sizes the
 * card so that about 2.2 cards fit across the screen. It then picks the badge text, colors and
 * action button from the status code. The two buttons report clicks through the OnItemClick given
 * to setOnItemClick, with code 0 for seeHistory and code 1 for checkResult.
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
import com.lanravan.koalaflight.bean.ExamFirstInfoBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;
import com.lanravan.koalaflight.view.RoundProgressBar;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class IconMNHistoryAdapter extends MyBaseAdapter<ExamFirstInfoBean.ExamHistoryLogBean, IconMNHistoryAdapter.ViewHolder> {


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.testType)
        TextView testType;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll)
        LinearLayout ll;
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


    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_exam_history, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {

        if (data != null && data.size()>0){
            // The cast requires re's parent to be a LinearLayout; any other kind of layout params
            // would throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.re.getLayoutParams();
            // Width is the screen width less 40dp, divided by 2.2 and truncated. For example, a
            // 1080px screen where dp2px(context,40) gives 120 yields (1080-120)/2.2 = 436.36, so
            // 436px.
            layoutParams.width = (int) ((context.getWindowManager().getDefaultDisplay().getWidth()- DpToPxUtils.dp2px(context,40))/2.2);
            holder.re.setLayoutParams(layoutParams);
            holder.num.setText("题目总数："+data.get(position).getTotalNums());
            holder.time.setText(data.get(position).getDoneTime()+"");
            holder.title.setText(data.get(position).getTitle());
            // getSpeed must be a decimal integer string; null or any other text makes parseInt
            // throw NumberFormatException and the bind fails.
            holder.tasksView.setProgress(Integer.parseInt(data.get(position).getSpeed()));

            // Status "0", "1" and "2" each set the badge text, color and background, the button
            // text and style, and seeHistory visibility. Any other value leaves all of these as
            // they were.
            if (TextUtils.equals(data.get(position).getIsStatus(),"0")){
                //未测评
                holder.type.setText("未测评");
                holder.type.setTextColor(context.getResources().getColor(R.color.cp_no_color));
                holder.typeRe.setBackgroundResource(R.drawable.corner83);
                holder.checkResult.setText("提交人工测评");
                holder.checkResult.setTextColor(context.getResources().getColor(R.color.white));
                holder.checkResult.setBackgroundResource(R.drawable.corner73);
                holder.seeHistory.setVisibility(View.VISIBLE);
            }else if (TextUtils.equals(data.get(position).getIsStatus(),"1")){
                //测评中
                holder.type.setText("测评中");
                holder.type.setTextColor(context.getResources().getColor(R.color.cp_in_color));
                holder.typeRe.setBackgroundResource(R.drawable.corner82);
                holder.checkResult.setText("看报告");
                holder.checkResult.setTextColor(context.getResources().getColor(R.color.colorgrytext));
                holder.checkResult.setBackgroundResource(R.drawable.corner84);
                holder.seeHistory.setVisibility(View.VISIBLE);
            }else if (TextUtils.equals(data.get(position).getIsStatus(),"2")){
                //已测评
                holder.checkResult.setText("看报告");
                holder.checkResult.setBackgroundResource(R.drawable.corner73);
                holder.checkResult.setTextColor(context.getResources().getColor(R.color.white));
                holder.typeRe.setBackgroundResource(R.drawable.corner74);
                holder.type.setText("已测评");
                holder.type.setTextColor(context.getResources().getColor(R.color.cp_over_color));
                // Only status "2" hides seeHistory; statuses "0" and "1" show it.
                holder.seeHistory.setVisibility(View.GONE);
            }

            // is_group "1" shows the testType tag. Anything else, null included, makes it
            // INVISIBLE, so it still takes its space.
            if (TextUtils.equals(data.get(position).getIs_group(),"1")){
                //多模式
                holder.testType.setVisibility(View.VISIBLE);
            }else {
                //单模式
                holder.testType.setVisibility(View.INVISIBLE);
            }
            // Both listeners capture position at bind time and call data.get(position) when
            // clicked, so they read the list as it is at click time. onItemClick is also read at
            // click time, so setting it after binding still takes effect.
            holder.seeHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick!=null){
                        // Code 0 marks a click on seeHistory.
                        onItemClick.onItemClick(0,data.get(position));
                    }
                }
            });

            holder.checkResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClick!=null){
                        // Code 1 marks a click on checkResult, whatever status the row shows.
                        onItemClick.onItemClick(1,data.get(position));
                    }
                }
            });

            // The dark theme swaps the card background and four text colors.
            if (MyApplication.getInstance().isDarkTheme()){
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.text));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.num.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.time.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text.setTextColor(context.getResources().getColor(R.color.searchhead));
            }else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                holder.num.setTextColor(context.getResources().getColor(R.color.dark));
                holder.time.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text.setTextColor(context.getResources().getColor(R.color.dark));

            }
        }


    }


    private   OnItemClick onItemClick;
    public IconMNHistoryAdapter(Activity context, List<ExamFirstInfoBean.ExamHistoryLogBean> data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


}
