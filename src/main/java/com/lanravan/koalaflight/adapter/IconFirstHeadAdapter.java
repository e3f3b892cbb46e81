/*
 * Draws each chapter bean as a rounded tag whose look follows the bean's select flag. A selected
 * chapter gets white text on corner54, and any other gets app-coloured text on corner14.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.IconLXHomeBean;

import java.util.List;

/**
 * The strip of ICAO chapters above the practice list; the selected chapter is filled, and a tap
 * switches the list through the item click listener.
 */
public class IconFirstHeadAdapter extends MyBaseAdapter<IconLXHomeBean, IconFirstHeadAdapter.ViewHolder> {

    public IconFirstHeadAdapter(Activity context, List<IconLXHomeBean> data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_head, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        IconLXHomeBean bean = data.get(position);
        holder.title.setText(bean.getChapterTitle());
        // The flag lives in the bean, so moving the selection means updating the flags of the old
        // and new chapter and then refreshing the adapter. Both branches set the text colour and
        // the background, so a recycled row never keeps a stale look.
        if (bean.isSelect()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.white));
            holder.ll.setBackgroundResource(R.drawable.corner54);
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.ll.setBackgroundResource(R.drawable.corner14);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.title)
        TextView title;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
