/*
 * Shows each QqBean's title in an item_tearcher row, coloured by the theme flag read at every
 * bind. The raw List constructor leaves element types unchecked until an item is read as QqBean.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.HomeQuestionInfo;

import java.util.List;

/**
 * QQ groups of the teacher Q&A screen, one title per row.
 */
public class TearcherAdapter extends MyBaseAdapter<HomeQuestionInfo.QqBean, TearcherAdapter.ViewHolder> {

    public TearcherAdapter(Activity context, List data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_tearcher, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // If the list is null or empty, the row keeps whatever its recycled holder showed.
        if (data != null && data.size() > 0) {
            holder.title.setText(data.get(position).getTitle());
            holder.title.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View view) {
            super(view);
            // Looked up with findViewById rather than ButterKnife. If item_tearcher has no view
            // with the id title, the field stays null and binding a row throws a
            // NullPointerException.
            title = view.findViewById(R.id.title);
        }
    }
}
