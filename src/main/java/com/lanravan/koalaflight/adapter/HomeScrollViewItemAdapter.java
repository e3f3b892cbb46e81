/*
 * Binds each map in the list through the generated HomeScrollItemLayoutBinding of
 * home_scroll_item_layout. The image comes from the map's drawable id and the text from its label.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.databinding.HomeScrollItemLayoutBinding;

import java.util.HashMap;
import java.util.List;

/**
 * A row of the horizontal scroll list: the drawable id under "img" and the label under "text".
 */
public class HomeScrollViewItemAdapter extends MyBaseAdapter<HashMap<String, Object>, HomeScrollViewItemAdapter.ViewHolder> {

    public HomeScrollViewItemAdapter(Activity context, List<HashMap<String, Object>> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.home_scroll_item_layout, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        HashMap<String, Object> item = data.get(position);
        // The "img" value must be an Integer: a missing value fails on unboxing, and any other
        // type fails the cast.
        holder.binding.homeScrollItmeImageView.setImageResource((Integer) item.get("img"));
        // String.valueOf turns a missing label into the text "null" rather than throwing.
        holder.binding.homeScrollItmeTextView.setText(String.valueOf(item.get("text")));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        HomeScrollItemLayoutBinding binding;

        ViewHolder(View view) {
            super(view);
            // The binding is made once per holder and reused on every rebind.
            binding = HomeScrollItemLayoutBinding.bind(view);
        }
    }
}
