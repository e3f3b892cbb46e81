/*
 * Shows each PXbean's title in an item_videolist row, coloured by the theme flag read at bind
 * time. The constructor takes a raw List, so the element type is checked only when an item is read
 * as PXbean.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.PXbean;
import com.lanravan.koalaflight.databinding.ItemVideolistBinding;

import java.util.List;

/**
 * The training-class live videos, one title per row.
 */
public class PXvideoAdapter extends MyBaseAdapter<PXbean, PXvideoAdapter.ViewHolder> {

    public PXvideoAdapter(Activity context, List data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_videolist, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // While the list is null or empty, a bound row keeps whatever text its recycled holder
        // last had.
        if (data != null && data.size() > 0) {
            holder.binding.title.setText(data.get(position).getTitle());
            holder.binding.title.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemVideolistBinding binding;

        ViewHolder(View view) {
            super(view);
            // The binding wraps the row getViewHolder already inflated, so both must use
            // item_videolist.
            binding = ItemVideolistBinding.bind(view);
        }
    }
}
