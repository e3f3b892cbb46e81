/*
 * Lists course categories, each row holding the category name over its own vertical list of
 * courses. Binding an outer row builds a new ItemAdapter over that category's getLists(), so a
 * recycled row never keeps an earlier category's courses. Taps on a course and on its buy button
 * both go through the one onItemClick held by the outer adapter, which the non-static ItemAdapter
 * reads directly.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.VideoProject;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.databinding.ItemVideoBinding;
import com.lanravan.koalaflight.databinding.ItemVideoItemBinding;

import java.util.List;

/**
 * The video courses on sale by category. A course row reports onItemClick(0, course, category),
 * its buy button onItemClick(1, course, category).
 */
public class VideoAdapter extends MyBaseAdapter<VideoProject, VideoAdapter.ViewHolder> {
    /**
     * Read when a tap happens, not when a row is bound, so a listener set after the list is
     * already showing still receives taps; while it is null, course and buy taps do nothing.
     */
    private OnItemClick onItemClick;

    public VideoAdapter(Activity context, List data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_video, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {
            VideoProject project = data.get(position);
            holder.binding.sort.setText(project.getCatName());
            holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // A category whose getLists() is null shows its name over an empty list, because
            // MyBaseAdapter replaces a null list with an empty one.
            holder.binding.recyclerView.setAdapter(new ItemAdapter(context, project.getLists(), project));
        }
    }

    class ItemAdapter extends MyBaseAdapter<VideoProject.ListsBean, ItemHolder> {
        /**
         * The category this nested list was built for; every tap reports it together with the
         * tapped course.
         */
        private final VideoProject project;

        ItemAdapter(Activity context, List data, VideoProject project) {
            super(context, data);
            this.project = project;
        }

        @Override
        protected ItemHolder getViewHolder() {
            return new ItemHolder(mInflater.inflate(R.layout.item_video_item, null));
        }

        @Override
        protected void onBindViewHolder_(ItemHolder holder, int position) {
            VideoProject.ListsBean bean = data.get(position);
            holder.binding.title.setText(bean.getGoodsName());
            holder.binding.image1.setImageURI(bean.getGoodsThumb());
            // The price shown is that of the first entry in getTc(); with no entries the price
            // text is not set.
            if (bean.getTc() != null && bean.getTc().size() > 0) {
                holder.binding.price.setText("\uffe5" + bean.getTc().get(0).getPrice());
            }
            // These listeners on ll and buyRe are separate from the whole-row listener that
            // MyBaseAdapter attaches to itemView before this method runs.
            holder.binding.ll.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onItemClick(0, bean, project);
                }
            });
            holder.binding.buyRe.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onItemClick(1, bean, project);
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideoBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = ItemVideoBinding.bind(view);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemVideoItemBinding binding;

        ItemHolder(View view) {
            super(view);
            binding = ItemVideoItemBinding.bind(view);
        }
    }
}
