/*
 * Lists up to three picked image URIs in a RecyclerView, plus an extra tile at the end that shows
 * an upload icon while fewer than three are present. getItemCount adds that tile, and
 * onBindViewHolder_ detects it by its position being equal to the data size. Image tiles show a
 * delete button. Pressing it notifies the optional OnItemDelectClick callback, removes that entry
 * from the shared data list, and refreshes the whole list.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.callback.OnItemDelectClick;

import java.util.List;

public class MyUpImageAdapter extends MyBaseAdapter<String, MyUpImageAdapter.ViewHolder> {


    private OnItemClick onItemClick;
    private OnItemDelectClick onItemDelectClick;

    public MyUpImageAdapter(Activity context, List<String> l) {
        super(context, l);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnItemDelectClick(OnItemDelectClick onItemDelectClick) {
        this.onItemDelectClick = onItemDelectClick;
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated with a null parent, so the row's root layout params from the XML are not
        // applied against the RecyclerView.
        return new ViewHolder(mInflater.inflate(R.layout.item_upimage, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {
        // Hidden first, because a recycled holder may still show the button from an earlier image
        // row. Only image rows turn it back on.
        holder.delectImage.setVisibility(View.GONE);
        // Position equal to the data size is the trailing add tile. For example, with two images
        // the count is 3, and position 2 shows up_image_logo.
        if (position == data.size()){
            holder.mMineHeadImg.setImageResource(R.mipmap.up_image_logo);
        }else {
            holder.mMineHeadImg.setImageURI(data.get(position));
            if (position < data.size()) {
                holder.delectImage.setVisibility(View.VISIBLE);
                // The click listener captures this bind's position. Removing it shifts later
                // entries down, and notifyDataSetChanged rebinds every row so the captured
                // positions match again.
                holder.delectImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The callback runs before the removal, so it still sees the entry at that
                        // index.
                        if (onItemDelectClick != null) {
                            onItemDelectClick.onItemDelectClick(position);
                        }
                        data.remove(position);
                        notifyDataSetChanged();
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
       // At three images the add tile is left out: the count stays 3 and positions 0 to 2 all show
       // images. Below three, one extra slot is added, so an empty list still gives 1 tile.
       if (data.size() == 3){
           return 3;
       }else {
           return data.size() + 1;
       }
    }

    /**
     * Holds one tile's image, delete button and container, bound by ButterKnife when the holder is
     * created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mMineHeadImg)
        SimpleDraweeView mMineHeadImg;
      @BindView(R.id.delect_image)
        ImageView delectImage;
      @BindView(R.id.image_re)
      RelativeLayout imageRe;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
