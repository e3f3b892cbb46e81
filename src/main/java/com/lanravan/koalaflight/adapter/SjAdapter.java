/*
 * Shows each PDFinfo title in an item_sj row and sets both the row background and the text colour
 * from the theme flag at every bind. The raw List constructor leaves element types unchecked until
 * a row reads an item as PDFinfo.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.PDFinfo;
import com.lanravan.koalaflight.databinding.ItemSjBinding;

import java.util.List;

/**
 * The mnemonic PDFs, one title per row.
 */
public class SjAdapter extends MyBaseAdapter<PDFinfo, SjAdapter.ViewHolder> {

    public SjAdapter(Activity context, List data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_sj, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // If the list is null or empty, a bound row keeps its previous text and colours.
        if (data != null && data.size() > 0) {
            holder.binding.content.setText(data.get(position).getTitle());
            if (MyApplication.getInstance().isDarkTheme()) {
                // setBackgroundResource draws a colour resource as a plain colour. The dark theme
                // gives a dark row with searchhead text; the light theme gives a white row with
                // dark text.
                holder.binding.ll.setBackgroundResource(R.color.dark);
                holder.binding.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.binding.ll.setBackgroundResource(R.color.white);
                holder.binding.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSjBinding binding;

        ViewHolder(View view) {
            super(view);
            // bind wraps the row getViewHolder inflated, so both must use item_sj.
            binding = ItemSjBinding.bind(view);
        }
    }
}
