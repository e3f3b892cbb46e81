/*
 * Binds each CarInfo through ItemCarCanuseBinding. The check box shows isSelect() from the bean,
 * and the text colors and background follow the theme flag.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.CarInfo;
import com.lanravan.koalaflight.databinding.ItemCarCanuseBinding;

import java.util.List;

/**
 * The cart's goods: picture, name, course, period, price and whether it is selected. A tap on a row (or its check box)
 * goes to the item click listener, which toggles the selection.
 */
public class CarCanUseAdapter extends MyBaseAdapter<CarInfo, CarCanUseAdapter.ViewHolder> {

    public CarCanUseAdapter(Activity context, List<CarInfo> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated with no parent.
        return new ViewHolder(ItemCarCanuseBinding.inflate(mInflater));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, int position) {
        CarInfo info = data.get(position);
        ItemCarCanuseBinding item = holder.binding;
        item.title.setText(info.getGoodsName());
        item.sort.setText(info.getGoodsTypeName());
        // Day count with a 天 suffix.
        item.day.setText(info.getGoodsDay() + "天");
        // Price with a ￥ prefix.
        item.price.setText("￥" + info.getGoodsPrice());
        item.firstImage.setImageURI(info.getGoodsThumb());
        item.checkbox.setChecked(info.isSelect());
        item.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the box tap to the row, so the same row click handling runs for both.
                // The box's shown state comes from isSelect() at the next bind.
                holder.itemView.performClick();
            }
        });
        // Hides the divider on the last row only; with three items, position 2 has none.
        item.view.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        boolean dark = MyApplication.getInstance().isDarkTheme();
        item.ll.setBackgroundResource(dark ? R.color.text : R.color.white);
        item.title.setTextColor(context.getResources().getColor(dark ? R.color.searchhead : R.color.dark));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCarCanuseBinding binding;

        ViewHolder(ItemCarCanuseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
