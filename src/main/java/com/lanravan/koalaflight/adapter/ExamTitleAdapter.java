package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The exam diagnosis grid of weak chapters: one cell per chapter's wrong questions, showing the
 * chapter code; a tap opens the chapter's explanation through the item click listener.
 */
public class ExamTitleAdapter extends MyBaseAdapter<ArrayList<ExamBean>, ExamTitleAdapter.ViewHolder> {

    public ExamTitleAdapter(Activity context, List<ArrayList<ExamBean>> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_title, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        holder.content.setText(data.get(position).get(0).getChapterCode());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
