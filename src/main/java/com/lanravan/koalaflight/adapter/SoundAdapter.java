/*
 * Lists String entries, each row with a play control and a delete control that is shown only while
 * edit is true. Both taps go to the OnItemClick set through setOnItemClick. Play sends code 1 with
 * the entry and the play ImageView. Delete sends code 0 with the entry and its position, then
 * removes the entry and redraws the list.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

public class SoundAdapter extends MyBaseAdapter<String, SoundAdapter.ViewHolder> {

    public SoundAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_sound, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {
        if (data != null && data.size() > 0) {
            if (edit) {
                holder.delect.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE keeps the delete control's space, so the row layout does not shift
                // when edit changes.
                holder.delect.setVisibility(View.INVISIBLE);
            }
            holder.delect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick != null) {
                        onItemClick.onItemClick(0, data.get(position), position);

                        // Removal sits inside the listener check, so with no listener set the tap
                        // does nothing, and the callback sees the entry before it is removed.
                        data.remove(position);
                        // Rebinding every row refreshes the positions captured by the click
                        // listeners after the list shifts.
                        SoundAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            holder.questionPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClick!=null){
                        onItemClick.onItemClick(1,data.get(position),holder.questionPlay);
                    }
                }
            });

        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.questionPlay)
        ImageView questionPlay;
        @BindView(R.id.delect)
        ImageView delect;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Read on each bind. setEdit does not redraw, so existing rows change only after the adapter
     * is refreshed.
     */
    private boolean edit;
    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
