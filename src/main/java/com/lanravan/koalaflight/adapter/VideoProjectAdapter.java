/*
 * For each LineProject row, binding writes the title and installs a new VideoProjectItemAdapter
 * over that project's getLists(), so the nested list is rebuilt every time a row is bound or
 * recycled.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LineProject;
import com.lanravan.koalaflight.databinding.ItemProjectVideoBinding;

import java.util.List;

/**
 * The online courses by group: the group title over its courses (VideoProjectItemAdapter).
 */
public class VideoProjectAdapter extends MyBaseAdapter<LineProject, VideoProjectAdapter.ViewHolder> {

    /**
     * The list is held by MyBaseAdapter, which turns a null list into an empty one.
     */
    public VideoProjectAdapter(Activity context, List data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_project_video, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {
            LineProject project = data.get(position);
            holder.binding.title.setText(project.getTitle());
            // A fresh layout manager and adapter on every bind keep a recycled row from showing
            // the previous group's courses.
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.recyclerView.setAdapter(new VideoProjectItemAdapter(context, project.getLists()));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemProjectVideoBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = ItemProjectVideoBinding.bind(view);
        }
    }
}
