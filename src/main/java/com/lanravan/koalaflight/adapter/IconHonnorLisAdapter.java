/*
 * Shows a list of strings, one per row, in the item_test_type layout, and colors each row's text
 * by the app's current theme. Each holder finds its views through ButterKnife when it is built,
 * and binding then reads the string at the row's position.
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
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

public class IconHonnorLisAdapter extends MyBaseAdapter<String, IconHonnorLisAdapter.ViewHolder> {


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
        // With a null parent, the layout_* attributes on the XML root are not turned into layout
        // params for the row.
        return new ViewHolder(mInflater.inflate(R.layout.item_test_type, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {

        // Rows are filled only when the list has entries; with null or empty data the holder keeps
        // its inflated text.
        if (data != null && data.size()>0){
            holder.type.setText(data.get(position));
            // The theme flag is read on every bind, so a theme switch shows once rows are bound
            // again.
            if (MyApplication.getInstance().isDarkTheme()){
                holder.type.setTextColor(context.getResources().getColor(R.color.searchhead));

            }else {
                holder.type.setTextColor(context.getResources().getColor(R.color.dark));

            }
        }


    }


    private   OnItemClick onItemClick;
    public IconHonnorLisAdapter(Activity context, List<String> data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


}
