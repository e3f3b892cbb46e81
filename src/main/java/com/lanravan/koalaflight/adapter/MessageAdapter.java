/*
 * Binds message rows from a list of MessageInfo. For each row it chooses between a header and a
 * card, picks an icon by message type, and sets colors from the app-wide theme setting in
 * MyApplication. Only the row at position 0 can act as a header, and only when its type is "1".
 * Every row still fills title and content, so a header row's hidden card holds its text too.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.MessageInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class MessageAdapter extends MyBaseAdapter<MessageInfo, MessageAdapter.ViewHolder> {


    public MessageAdapter(Activity context, List mDatas) {
        super(context, mDatas);
    }

    @Override
    protected ViewHolder getViewHolder() {
        View inflate = mInflater.inflate(R.layout.item_message, null);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int i) {
        if (data != null && data.size() > 0) {
            // Nothing is bound when data is null or empty.
            MessageInfo info = data.get(i);
            // The header is shown only at position 0 and only for type "1", and in that case the
            // card is hidden; every other row shows the card.
            if (i == 0) {
                if (TextUtils.equals("1", info.getType())) {
                    // The header shows the same descs text that also goes into content below.
                    holder.messageHead.setText(info.getDescs());
                    holder.head.setVisibility(View.VISIBLE);
                    holder.lcardview.setVisibility(View.GONE);
                } else {
                    holder.head.setVisibility(View.GONE);
                    holder.lcardview.setVisibility(View.VISIBLE);
                }

            } else {
                holder.head.setVisibility(View.GONE);
                holder.lcardview.setVisibility(View.VISIBLE);
            }
            holder.title.setText(info.getTitle());
            holder.content.setText(info.getDescs());
            // Types other than "2" or "3" show no icon.
            if (TextUtils.equals("2", info.getType())) {
                holder.type.setBackgroundResource(R.mipmap.gf_message);
            } else if (TextUtils.equals("3", info.getType())){
                holder.type.setBackgroundResource(R.mipmap.system_logo);
            } else {
                // Resource 0 removes any icon left on a reused holder by an earlier type "2" or
                // "3" row.
                holder.type.setBackgroundResource(0);
            }

            // Each theme sets all three colors, so a reused row never keeps the other theme's
            // colors. The theme is read on every bind, so a change shows once rows are bound
            // again.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));

            } else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.text3));

            }
        }
    }


    private OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Holds a row's views. ButterKnife.bind fills them through
     * MessageAdapter$ViewHolder_ViewBinding in the constructor, so they are set before any bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_head)
        TextView messageHead;
        @BindView(R.id.head)
        RelativeLayout head;
        @BindView(R.id.type)
        ImageView type;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
