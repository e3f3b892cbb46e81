/*
 * Lists option rows from WrongQuestionListInfo.SetOptionBean items. Each row shows the option
 * name, and a mark image appears only on rows whose nums value equals currentTimes.
 * setCurrentTimes changes that value, and rows bound after the call show the new selection.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.WrongQuestionListInfo;

import java.util.List;

public class DelectTimesAdapter extends MyBaseAdapter<WrongQuestionListInfo.SetOptionBean, DelectTimesAdapter.ViewHolder> {

    /**
     * Starts at 0, so until setCurrentTimes is called, a row whose nums is "0" shows the mark.
     */
    private int currentTimes = 0;



    public DelectTimesAdapter(Activity context, List data) {
        super(context, data);
    }



    @Override
    protected DelectTimesAdapter.ViewHolder getViewHolder() {
        return new DelectTimesAdapter.ViewHolder(mInflater.inflate(R.layout.item_delect, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // Binding does nothing for a null or empty list.
        if (data != null && data.size() > 0) {
            final WrongQuestionListInfo.SetOptionBean bean = data.get(position);
            holder.content.setText(bean.getName());
            // For example, after setCurrentTimes("3") only the row with nums "3" shows the image.
            // A non-numeric nums value makes parseInt throw during bind.
            if (currentTimes==Integer.parseInt(bean.getNums())){
                holder.image.setVisibility(View.VISIBLE);
            }else {
                holder.image.setVisibility(View.GONE);
            }
            if (MyApplication.getInstance().isDarkTheme()) {
                // The background is reset on every bind, so reused rows follow the current theme.
                holder.re.setBackgroundResource(R.color.text);
            } else{
                holder.re.setBackgroundResource(R.color.white);
            }
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.image)
        ImageView image;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * parseInt throws NumberFormatException on null or non-numeric text, and in that case
     * currentTimes keeps its old value.
     */
    public void setCurrentTimes(String times){
        currentTimes = Integer.parseInt(times);
    }
}
