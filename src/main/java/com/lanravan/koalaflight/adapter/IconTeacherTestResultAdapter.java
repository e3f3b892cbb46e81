/*
 * Fills a list of test result cards, each sized from the display width and showing a title, a
 * question count, an overall rating and a result button whose colors depend on whether the test is
 * done. MyBaseAdapter inflates rows through getViewHolder and fills them with onBindViewHolder_.
 * The list and context come from the constructor, and setOnItemClick stores an OnItemClick.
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
import com.lanravan.koalaflight.bean.TeacherBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class IconTeacherTestResultAdapter extends MyBaseAdapter<TeacherBean.TestListBean, IconTeacherTestResultAdapter.ViewHolder> {
    private OnItemClick onItemClick;

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_teacher_test_history, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int i) {
        if (data!=null&&data.size()>0){
            // The cast requires re's parent in the row layout to be a LinearLayout, or binding
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams160 = (LinearLayout.LayoutParams) holder.re.getLayoutParams();
            // Width is half the display width after subtracting DpToPxUtils.dp2px(context, 40),
            // using integer division: if that returns 120 on a 1080-pixel display, (1080 - 120) /
            // 2 = 480 pixels.
            layoutParams160.width = (context.getWindowManager().getDefaultDisplay().getWidth()- DpToPxUtils.dp2px(context,40))/2;
            holder.re.setLayoutParams(layoutParams160);
            holder.testNum.setText("测试题数："+data.get(i).getTotalNums());
            holder.pjNum.setText("综合评级："+data.get(i).getZhpj());
            holder.title.setText(data.get(i).getTitle());
            // Only the exact string "0" gets grey text on corner84; any other value, null
            // included, gets white text on corner73, since TextUtils.equals accepts nulls.
            if (TextUtils.equals("0",data.get(i).getIsDone())){
                holder.checkResult.setTextColor(context.getResources().getColor(R.color.colorgrytext));
                holder.checkResult.setBackgroundResource(R.drawable.corner84);
            }else {
                holder.checkResult.setTextColor(context.getResources().getColor(R.color.white));
                holder.checkResult.setBackgroundResource(R.drawable.corner73);
            }

            // Dark theme switches the card background and the three text colors together;
            // checkResult keeps the colors chosen above.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.testNum.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.pjNum.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                holder.testNum.setTextColor(context.getResources().getColor(R.color.dark));
                holder.pjNum.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }

    }

    public IconTeacherTestResultAdapter(Activity context, List<TeacherBean.TestListBean> data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    /**
     * ButterKnife.bind fills these fields from item_icon_teacher_test_history through the matching
     * ViewBinding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.testNum)
        TextView testNum;
        @BindView(R.id.pjNum)
        TextView pjNum;
        @BindView(R.id.checkResult)
        TextView checkResult;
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
