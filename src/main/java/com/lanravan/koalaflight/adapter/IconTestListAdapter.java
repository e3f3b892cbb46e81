/*
 * Shows a list of chapter titles, one row per ChapterArrBean, and colours each row for the app's
 * light or dark theme. The base adapter supplies data, context and mInflater. getViewHolder builds
 * a row from item_icon_test, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder_ then fills the row for one position.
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
import com.lanravan.koalaflight.bean.TestFirstInfoBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class IconTestListAdapter extends MyBaseAdapter<TestFirstInfoBean.ChapterArrBean,IconTestListAdapter.ViewHolder> {


    public IconTestListAdapter(Activity context, List<TestFirstInfoBean.ChapterArrBean> data) {
        super(context, data);
    }


    private OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }


    @Override
    protected ViewHolder getViewHolder() {
        // With a null parent, the layout_ width and height attributes on the row's root view are
        // not applied.
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_test,null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // Nothing is bound when data is null or empty; otherwise position must lie within data.
        if(data != null && data.size()>0){
            TestFirstInfoBean.ChapterArrBean info = data.get(position);
            holder.content.setText(info.getChapterTitle());
            // The theme is read on every bind, so a row rebound after a theme change picks up the
            // new colours. Both branches set both the background and the text colour, so a
            // recycled row keeps no stale colour.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor and must not be used before it
     * runs.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.lcardview)
        LCardView lcardview;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
