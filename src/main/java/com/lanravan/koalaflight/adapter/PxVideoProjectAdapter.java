/*
 * Lists PxMProjectBean items in a RecyclerView. Each row shows a title, a count line and two
 * buttons whose labels and visibility depend on the item's status string. MyBaseAdapter builds
 * rows through getViewHolder and fills them through onBindViewHolder_. Taps on either button go to
 * the one OnItemClick registered through setOnItemClick, with code 1 or 2 and the row's bean.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.PxMProjectBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

public class PxVideoProjectAdapter extends MyBaseAdapter<PxMProjectBean, PxVideoProjectAdapter.ViewHolder> {

    public PxVideoProjectAdapter(Activity activity, List list) {
        super(activity, list);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // The row is inflated with a null parent, so the item layout's root layout parameters are
        // not resolved against a parent.
        return new ViewHolder(mInflater.inflate(R.layout.item_px, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {
        if (data == null || data.size() <= 0) {
            return;
        }
        holder.title.setText(data.get(position).getTitle());
        // Builds text such as 共10 剩余3 from getNums and getOtherNums: a total, then a remaining
        // count.
        holder.total.setText("共" + data.get(position).getNums() + " 剩余" + data.get(position).getOtherNums());
        // Status "2" shows button1 and labels button2 查看 (view). Status "0" hides button1 and
        // shows start-learning text. Status "1", below, hides it and shows continue-learning text.
        if (TextUtils.equals(data.get(position).getIsStatus(), "2")) {
            holder.button1.setVisibility(View.VISIBLE);
            holder.button2.setText("查看");
        } else if (TextUtils.equals(data.get(position).getIsStatus(), "0")) {
            holder.button1.setVisibility(View.GONE);
            holder.button2.setText("开始学习");
        }
        if (TextUtils.equals(data.get(position).getIsStatus(), "1")) {
            holder.button1.setVisibility(View.GONE);
            holder.button2.setText("继续学习");
        }
        // The listener captures the position given to this bind and does nothing until
        // setOnItemClick has been called.
        holder.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(1, data.get(position));
                }
            }
        });
        holder.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onItemClick(2, data.get(position));
                }
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.total)
        TextView total;
        @BindView(R.id.button1)
        TextView button1;
        @BindView(R.id.button2)
        TextView button2;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
