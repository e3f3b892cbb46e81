/*
 * Shows a grid of image cells from a list of URL strings. Each cell is a square one third of the
 * screen width, after a fixed 67dp allowance is taken off. Tapping a cell's checkBig view passes
 * the position and the whole list to the callback set by setOnItemClick.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;

import java.util.List;

public class TitleImageAdapter extends MyBaseAdapter<String, TitleImageAdapter.ViewHolder> {

    private OnItemClick onItemClick;

    public TitleImageAdapter(Activity context, List data) {
        super(context, data);
    }


    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_titleimage, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {

        // The cast requires imageRe's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)holder.imageRe.getLayoutParams();

        // This uses integer division. On a 1080px-wide screen at 3x density, 67dp is 201px,
        // leaving 879px, so each cell is 293px square.
        int i= ((context.getWindowManager().getDefaultDisplay().getWidth())- DpToPxUtils.dp2px(context,67))/3;

        layoutParams.width=i;
        layoutParams.height=i;

        holder.imageRe.setLayoutParams(layoutParams);

        if (null != data && data.size() > 0) {

            // An empty or null URL clears any image left from a recycled view.
            if(!TextUtils.isEmpty(data.get(position))){
                holder.mMineHeadImg.setImageURI(data.get(position));
            } else {
                holder.mMineHeadImg.setImageURI((Uri) null);
            }


            // The listener keeps this bind's position; with no callback set, taps do nothing.
            holder.checkBig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClick) {
                        onItemClick.onItemClick(position, data);
                    }
                }
            });
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mMineHeadImg)
        SimpleDraweeView mMineHeadImg;
        @BindView(R.id.checkBig)
        TextView checkBig;
        @BindView(R.id.imageRe)
        RelativeLayout imageRe;



        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
