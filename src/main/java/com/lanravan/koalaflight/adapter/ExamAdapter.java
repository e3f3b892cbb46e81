/*
 * Shows a list of exam entries from ExamListInfo items as cards with subject, date and place. The
 * last row also shows an add button that opens AddExamActivity. The change button on each row
 * reports that row's item to the OnItemClick listener with the code 2. Colours are chosen from the
 * app theme on every bind.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.AddExamActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamListInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class ExamAdapter extends MyBaseAdapter<ExamListInfo, ExamAdapter.ViewHolder> {


    /**
     * If no listener is set, the change button does nothing.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;
    @Override
    protected ExamAdapter.ViewHolder getViewHolder() {
        // Rows are inflated from item_addr with a null parent. MyBaseAdapter decides where they
        // go.
        return new ExamAdapter.ViewHolder(mInflater.inflate(R.layout.item_addr, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {
            // Only the row at position size-1 shows the add button. With three items, only
            // position 2 shows it.
            if (data.size()-1 == position ){
                holder.add.setVisibility(View.VISIBLE);
            }else{
                holder.add.setVisibility(View.GONE);
            }
            final ExamListInfo bean = data.get(position);
            // A null or empty address hides the whole card. The card's text is not cleared in this
            // case, but it stays hidden.
            if (bean.getAddress()!=null&&!TextUtils.isEmpty(bean.getAddress())){
                holder.lcardview.setVisibility(View.VISIBLE);
                holder.addrPlace.setText(bean.getClassifyName());
                holder.time.setText("考试时间：" + bean.getDate());
                holder.addrName.setText("考试地点：" + bean.getAddress());
            }else {
                holder.lcardview.setVisibility(View.GONE);
            }

            // The listeners are replaced on every bind. This way a reused holder never keeps the
            // listener from an earlier position.
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, AddExamActivity.class));
                }
            });
            holder.change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // bean is captured as final, so the click reports the item this row was bound
                    // to, together with the code 2.
                    if (onItemClick != null){
                        onItemClick.onItemClick(2,bean);
                    }

                }
            });

            // In the dark theme the background uses R.color.text, and in the light theme it uses
            // white. The three labels switch colours to match.
            if (MyApplication.getInstance().isDarkTheme()){
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.text));
                holder.addrPlace.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.time.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.addrName.setTextColor(context.getResources().getColor(R.color.searchhead));
            }else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.addrPlace.setTextColor(context.getResources().getColor(R.color.dark));
                holder.time.setTextColor(context.getResources().getColor(R.color.dark));
                holder.addrName.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    public ExamAdapter(Activity context, List data) {
        super(context, data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.addrPlace)
        TextView addrPlace;
        @BindView(R.id.change)
        TextView change;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.addrName)
        TextView addrName;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.lcardview)
        LCardView lcardview;
        @BindView(R.id.add)
        ImageView add;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
