/*
 * Shows a list of images, one per row, each given as a String and loaded by Glide into the row's
 * ImageView. getViewHolder builds rows from item_image, and onBindViewHolder_ starts the load for
 * the string at that position.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;

import java.util.List;

public class ImageAdapter extends MyBaseAdapter<String, ImageAdapter.ViewHolder> {


    public ImageAdapter(Activity context, List<String> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_image, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // No load starts for a null or empty list; otherwise position must be a valid index.
        if (data != null && data.size() > 0) {
                // Glide.with(context) ties the request to the activity. logo_sim is shown while
                // the image loads and again if the load fails. into() replaces any earlier request
                // on the same recycled ImageView.
                Glide.with(context).load(data.get(position))
                        .placeholder(R.mipmap.logo_sim)
                        .error(R.mipmap.logo_sim)
                        .into(holder.headImage);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_image)
        ImageView headImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
