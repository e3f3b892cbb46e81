package com.lanravan.koalaflight.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the rows in data (never null), builds a row through getViewHolder
 * and fills it through onBindViewHolder_. A tap or long tap on a row hands the whole list and the
 * bind-time position to the listener set from outside.
 */
public abstract class MyBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Activity context;
    protected List<T> data;
    protected LayoutInflater mInflater;
    private OnRecyclerViewItemClickListener<T> mOnItemClickListener;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener;

    public MyBaseAdapter(Activity context, List<T> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<T>() : data;
        mInflater = LayoutInflater.from(context);
    }

    protected abstract VH getViewHolder();

    protected abstract void onBindViewHolder_(VH holder, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Set before the subclass binds, so a row that handles its own taps keeps them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, data, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener == null) {
                    return false;
                }
                mOnItemLongClickListener.onItemClick(v, data, position);
                return true;
            }
        });
        onBindViewHolder_(holder, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void append(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Replaces the rows with the given list (callers hand over the whole list on each refresh). */
    public void appendAll(List<T> list) {
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void appendOne(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<E> {
        void onItemClick(View view, List<E> data, int position);
    }

    public interface OnRecyclerViewItemLongClickListener {
        void onItemClick(View view, List data, int position);
    }
}
