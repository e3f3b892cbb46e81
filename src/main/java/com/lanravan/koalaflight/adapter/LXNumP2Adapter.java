/*
 * Draws an answer-sheet grid where each question shows a running number and its title, colored by
 * whether the question has an answer. Numbers start after firstCurrentPosition, so one page of a
 * larger set continues the count, and the row at currentPosition gets a highlighted background.
 * Both setters only store values, so the list must be rebound to show a change.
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
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.RSADataUtils;

import java.util.List;

/**
 * 答题卡
 */
public class LXNumP2Adapter extends MyBaseAdapter<LXinfoBean.ListsBean, LXNumP2Adapter.ViewHolder> {
    public LXNumP2Adapter(Activity context, List<LXinfoBean.ListsBean> data) {
        super(context, data);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re)
        LinearLayout re;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_lx_p2_num, null));
    }
    private int currentPosition;
    public void setCurrentPosition(int currentPosition){
        this.currentPosition=currentPosition;
    }
    /**
     * The number of questions before this page; it is added only to the displayed number.
     */
    private int firstCurrentPosition; //起始件数
    public void setStartNum(int firstCurrentPosition) {
        this.firstCurrentPosition=firstCurrentPosition;
    }
    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {
            final LXinfoBean.ListsBean quesbean = data.get(position);
            // For example, with firstCurrentPosition 20, position 0 shows "21".
            holder.num.setText(""+((position)+1+firstCurrentPosition));
            // The title is passed through RSADataUtils.signData before display.
            holder.title.setText(RSADataUtils.signData(quesbean.getTitle()));
            // A null or empty option counts as unanswered and gets the not-done color with
            // corner35; otherwise the answered color with corner36.
            if (TextUtils.isEmpty(quesbean.getOption())){
                holder.num.setTextColor(context.getResources().getColor(R.color.nowork_select));
                holder.num.setBackgroundResource(R.drawable.corner35);
                // currentPosition is compared with the raw list index, not the displayed number,
                // so with an offset of 20 the fourth row is highlighted by currentPosition 3.
                if (position==currentPosition){
                    holder.num.setBackgroundResource(R.drawable.corner45);
                }
            }else {
                holder.num.setTextColor(context.getResources().getColor(R.color.right));
                holder.num.setBackgroundResource(R.drawable.corner36);
                if (position==currentPosition){
                    holder.num.setBackgroundResource(R.drawable.corner46);
                }
            }
        }
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
