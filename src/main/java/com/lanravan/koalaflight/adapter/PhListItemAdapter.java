/*
 * Shows a list of PhBean.ListsBean entries in a RecyclerView on top of MyBaseAdapter, which
 * supplies the data list, inflater and context used here. getViewHolder inflates item_ph_list_item
 * and ButterKnife fills the holder's fields. onBindViewHolder_ writes one entry's avatar, name,
 * time, category, score, like count and description into those views. It also picks the like icon
 * from the entry's like flag and colours the row for the current dark or light theme. A tap on the
 * like count is passed to the listener from setOnItemClick, with code 0 and the entry.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.PhBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class PhListItemAdapter extends MyBaseAdapter<PhBean.ListsBean,PhListItemAdapter.ViewHolder> {
    /**
     * Receives taps on the like count; it may stay null, and then taps do nothing.
     */
    private OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public PhListItemAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // The layout is inflated with a null parent, so the root's layout_ attributes in the XML
        // are not resolved against the RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.item_ph_list_item,null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder,final int position) {
        // With a null or empty list nothing is bound, and a recycled holder keeps whatever it
        // showed before.
        if (data != null && data.size() > 0) {
            final PhBean.ListsBean item = data.get(position);
            // The Fresco view starts loading the avatar from the address string stored in the
            // entry.
            holder.mMineHeadImg.setImageURI(item.getUsersFaces());
            holder.name.setText(item.getUsersName());
            holder.time.setText(item.getAddtime());
            holder.type.setText(item.getClassifyName());
            holder.num.setText(item.getScore());
            holder.zanNum.setText(item.getZan());
            holder.content.setText(item.getDescs());

            // Only the exact string "1" selects the yizan icon; any other value, including null,
            // selects the zan icon.
            if (!TextUtils.equals("1", item.getIsZan())) {
                // 2.获得图片并设定图片大小
                Drawable drawable = context.getResources().getDrawable(R.mipmap.zan);
                // The left bound of -5 moves the icon five pixels to the left.
                // setCompoundDrawables uses the bounds exactly as they are set, unlike the
                // WithIntrinsicBounds variant, so setBounds must run before it.
                drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // 3.将图片放在哪一个位置
                holder.zanNum.setCompoundDrawables(drawable, null, null, null);
            } else {
                // 2.获得图片并设定图片大小
                Drawable drawable = context.getResources().getDrawable(R.mipmap.yizan);
                drawable.setBounds(-5, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // 3.将图片放在哪一个位置
                holder.zanNum.setCompoundDrawables(drawable, null, null, null);
            }
            // A new listener is attached on every bind, so a tap reports this position's entry and
            // not one from an earlier use of the recycled holder.
            holder.zanNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null)
                        onItemClick.onItemClick(0,item);
                }
            });
            // The theme is read at bind time, so only rows bound after a theme change get the new
            // colours.
            boolean flag = MyApplication.getInstance().isDarkTheme();
            if (flag) {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.tab_black));
                holder.name.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.time.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.text.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.type.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.name.setTextColor(context.getResources().getColor(R.color.dark));
                holder.time.setTextColor(context.getResources().getColor(R.color.dark));
                holder.text.setTextColor(context.getResources().getColor(R.color.dark));
                holder.type.setTextColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mMineHeadImg)
        SimpleDraweeView mMineHeadImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.zanNum)
        TextView zanNum;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
