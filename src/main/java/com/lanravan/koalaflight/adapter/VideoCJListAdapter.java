/*
 * Lists video entries with their title and length. Each row's background and text colours come
 * from the entry's selected flag combined with the dark-theme setting.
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
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.VideoCjBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

/**
 * Items are VideoCjBean. The raw List given to the constructor must contain only that type for the
 * get call in the bind method to succeed.
 */
public class VideoCJListAdapter extends MyBaseAdapter<VideoCjBean, VideoCJListAdapter.ViewHolder> {


    private OnItemClick onItemClick;

    public VideoCJListAdapter(Activity context, List data) {
        super(context, data);
    }


    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_videolist, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        if (null != data && data.size() > 0) {
            // This local shadows the list field. The guard above makes the list non-null and
            // non-empty, but position must still be in range.
            VideoCjBean data = this.data.get(position);
            holder.title.setText(data.getTitle());
            holder.time.setText(data.getTimeLength());

            // There are four cases. Selected in dark theme uses corner99, an app_color title and
            // searchhead time; selected in light theme uses corner64, an app_color title and dark
            // time. Unselected dark uses corner99 with searchhead for both texts; unselected light
            // uses corner65 with dark for both. Each case sets all three properties, so recycled
            // rows don't keep a previous entry's style.
            if(data.isSelect()){
                // In dark theme the background is corner99 either way, so only the title colour
                // marks the selected row.
                if(MyApplication.getInstance().isDarkTheme()){
                    holder.ll.setBackgroundResource(R.drawable.corner99);
                    holder.title.setTextColor(context.getResources().getColor(R.color.app_color));
                    holder.time.setTextColor(context.getResources().getColor(R.color.searchhead));
                }else {
                    holder.ll.setBackgroundResource(R.drawable.corner64);
                    holder.title.setTextColor(context.getResources().getColor(R.color.app_color));
                    holder.time.setTextColor(context.getResources().getColor(R.color.dark));
                }
            }else {
                if(MyApplication.getInstance().isDarkTheme()){
                    holder.ll.setBackgroundResource(R.drawable.corner99);
                    holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
                    holder.time.setTextColor(context.getResources().getColor(R.color.searchhead));
                }else {
                    holder.ll.setBackgroundResource(R.drawable.corner65);
                    holder.title.setTextColor(context.getResources().getColor(R.color.dark));
                    holder.time.setTextColor(context.getResources().getColor(R.color.dark));
                }
            }

        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.lcardview)
        LCardView lcardview;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
