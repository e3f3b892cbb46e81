/*
 * Fills each row of an ItemOrderGoodsBinding from a GoodsBean: name, category name, days with the
 * 天 suffix, price with the ￥ prefix and thumbnail. A divider is shown between rows but not after
 * the last one. The title colour follows the theme flag read at bind time.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.databinding.ItemOrderGoodsBinding;

import java.util.List;

/**
 * The goods of an order on the confirm-order screens: picture, name, course, period and price of each.
 */
public class OrderGoodsAdapter extends MyBaseAdapter<GoodsBean, OrderGoodsAdapter.ViewHolder> {

    public OrderGoodsAdapter(Activity context, List<GoodsBean> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // The view binding inflates without a parent, so the root's XML layout params are not
        // applied. The holder keeps the binding object and uses it instead of looking views up one
        // by one.
        return new ViewHolder(ItemOrderGoodsBinding.inflate(mInflater));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        GoodsBean bean = data.get(position);
        ItemOrderGoodsBinding item = holder.binding;
        item.title.setText(bean.getGoodsName());
        item.sort.setText(bean.getCatName());
        // A value of 30 shows as "30天", and below a price of 99 shows as "￥99".
        item.day.setText(bean.getGoodsDay() + "天");
        item.price.setText("￥" + bean.getGoodsPrice());
        item.firstImage.setImageURI(bean.getGoodsThumb());
        // With three goods, positions 0 and 1 show the divider and position 2 hides it. Both cases
        // set visibility, so a recycled holder is always correct.
        item.view.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
        // Only the title follows the theme; the other texts keep their layout colours.
        item.title.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemOrderGoodsBinding binding;

        ViewHolder(ItemOrderGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
