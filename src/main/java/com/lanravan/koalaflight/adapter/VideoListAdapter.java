/*
 * Binds each VideoBean's title into a one-line row whose text colour marks the selected video.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.VideoBean;
import com.lanravan.koalaflight.databinding.ItemVideolistBinding;

import java.util.List;

/**
 * The videos of a chapter; the selected one shows in the app colour.
 */
public class VideoListAdapter extends MyBaseAdapter<VideoBean, VideoListAdapter.ViewHolder> {

    /**
     * A null list is replaced with an empty one by MyBaseAdapter.
     */
    public VideoListAdapter(Activity context, List data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_videolist, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        if (data != null && data.size() > 0) {
            VideoBean bean = data.get(position);
            holder.binding.title.setText(bean.getTitle());
            // The colour follows isSelect() at bind time, e.g. a selected bean gets
            // R.color.app_color and every other bean R.color.dark; after moving the selection
            // between beans the adapter must be notified so visible rows bind again.
            holder.binding.title.setTextColor(context.getResources().getColor(bean.isSelect() ? R.color.app_color : R.color.dark));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideolistBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = ItemVideolistBinding.bind(view);
        }
    }
}
