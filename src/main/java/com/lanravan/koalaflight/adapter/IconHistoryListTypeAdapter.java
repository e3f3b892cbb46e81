/*
 * Builds each row's label from a HistoryQuestionBean. The label combines its typeId, the part name
 * that partName maps from it, and the size of its question list, and the text is coloured for the
 * app theme.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;

import java.util.List;

/**
 * The parts of one exam in the history picker: part number, name and question count.
 */
public class IconHistoryListTypeAdapter extends MyBaseAdapter<HistoryQuestionBean, IconHistoryListTypeAdapter.ViewHolder> {

    public IconHistoryListTypeAdapter(Activity context, List<HistoryQuestionBean> data) {
        super(context, data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.re)
        RelativeLayout re;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_test_type, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        String typeId = data.get(position).getTypeId();
        // For typeId "2" with 10 questions the text is "Part 2  语句复述（10题）". A null list counts as
        // 0 questions.
        holder.type.setText("Part " + typeId + "  " + partName(typeId) + "（" + (data.get(position).getList() == null ? 0 : data.get(position).getList().size()) + "题）");
        // Both colours are set on every bind, so a recycled row matches the current theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            holder.type.setTextColor(context.getResources().getColor(R.color.searchhead));
        } else {
            holder.type.setTextColor(context.getResources().getColor(R.color.dark));
        }
    }

    /**
     * The ICAO parts as the practice lists name them.
     */
    private String partName(String typeId) {
        // A null typeId is switched as the empty string, because a switch on a null String throws.
        // Null and any id outside "1" to "5" fall to the empty name, leaving only the part number
        // and count.
        switch (typeId == null ? "" : typeId) {
            case "1":
                return "听力选择";
            case "2":
                return "语句复述";
            case "3":
                return "陆空通话";
            case "4":
                return "故事复述";
            case "5":
                return "口语能力面试";
            default:
                return "";
        }
    }
}
