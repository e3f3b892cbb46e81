/*
 * Draws an answer-sheet list where each question shows its 1-based position and its title, with
 * number color and background showing whether the question has an answer and which row is current.
 * The current index is stored by setCurrentPosition and read on the next bind, so the list must be
 * refreshed after changing it. The title is passed through RSADataUtils.signData and also logged
 * on each bind.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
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
public class LXNumTitleAdapter extends MyBaseAdapter<LXinfoBean.ListsBean, LXNumTitleAdapter.ViewHolder> {
    public LXNumTitleAdapter(Activity context, List<LXinfoBean.ListsBean> data) {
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
    /**
     * A 0-based index matched against the list position, not against the displayed number.
     */
    public void setCurrentPosition(int currentPosition){
        this.currentPosition=currentPosition;
    }
    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {
            final LXinfoBean.ListsBean quesbean = data.get(position);
            // Numbering starts at 1 for index 0, with no page offset added.
            holder.num.setText(""+((position)+1));
            holder.title.setText(RSADataUtils.signData(quesbean.getTitle()));
            Log.e("答题卡",RSADataUtils.signData(quesbean.getTitle()));
            // A null or empty option means unanswered, drawn with the not-done color and corner35,
            // or corner45 on the current row. Answered rows use the right color with corner36, or
            // corner46 when current.
            if (TextUtils.isEmpty(quesbean.getOption())){
                holder.num.setTextColor(context.getResources().getColor(R.color.nowork_select));
                holder.num.setBackgroundResource(R.drawable.corner35);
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
