/*
 * Draws one price package per cell for the grid nested inside ProjectBuyAdapter rows. A cell's
 * look depends only on its TcBean's isSelect flag, which ProjectBuyAdapter's click listener
 * changes before calling notifyDataSetChanged.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.GoodsInfo;

import java.util.List;

public class ProjectItemAdapter extends MyBaseAdapter<GoodsInfo.ListsBean.TcBean, ProjectItemAdapter.ViewHolder> {


    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_item_project, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        GoodsInfo.ListsBean.TcBean tcBean = data.get(position);
        // Selected cells get the select_price background with all four texts white. Others get
        // noselect_price, with home_title for dayNum and oldPrice and tv_select for price and fu.
        holder.re.setBackgroundResource(data.get(position).isSelect() ? R.mipmap.select_price : R.mipmap.noselect_price);

        holder.dayNum.setTextColor(data.get(position).isSelect() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.home_title));
        holder.price.setTextColor(data.get(position).isSelect() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.tv_select));
        holder.fu.setTextColor(data.get(position).isSelect() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.tv_select));
        holder.oldPrice.setTextColor(data.get(position).isSelect() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.home_title));
        // setFlags replaces the paint's flags and leaves only strike-through and anti-aliasing on,
        // so the original price is drawn crossed out.
        holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // For example, a date of 30 shows "30天" and a marke price of 199 shows "（原价199）"; the
        // price text is shown as given.
        holder.dayNum.setText(tcBean.getDate() + "天");
        holder.price.setText(tcBean.getPrice());
        holder.oldPrice.setText("（原价" + tcBean.getMarkePrice() + "）");
    }

    public ProjectItemAdapter(Activity context, List data) {
        super(context, data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dayNum)
        TextView dayNum;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.oldPrice)
        TextView oldPrice;
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.fu)
        TextView fu;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
