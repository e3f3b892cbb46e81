/*
 * Shows ZJbean chapters as RecyclerView rows by overriding MyBaseAdapter's hooks. getViewHolder
 * inflates item_new_practise. onBindViewHolder_ writes the chapter title and the total with a
 * fixed suffix, then colors the row from the app's dark-theme flag.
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
import com.lanravan.koalaflight.bean.ZJbean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class ZJitemAdapter extends MyBaseAdapter<ZJbean, ZJitemAdapter.ViewHolder> {

    private OnItemClick onItemClick;



    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public ZJitemAdapter(Activity context, List<ZJbean> data) {
        super(context,data);
    }


    @Override
    protected ZJitemAdapter.ViewHolder getViewHolder() {
        // Inflated with no parent through the inherited inflater; RecyclerView attaches the row
        // afterwards.
        View view = mInflater.inflate(R.layout.item_new_practise, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder_(ZJitemAdapter.ViewHolder viewHolder, int i) {
        // A null or empty list skips binding; otherwise i must be a valid index into data.
        if(data != null && data.size() > 0){
            ZJbean info = data.get(i);
            viewHolder.content.setText(info.getChapterTitle());
            // getTotal is joined by string concatenation, so a total of 12 shows as "12" followed
            // by the suffix.
            viewHolder.num.setText(info.getTotal() + "课时");
            // Both branches set the same background and text color, so a recycled row always takes
            // the current theme's colors.
            if (MyApplication.getInstance().isDarkTheme()) {
                //夜间模式
                viewHolder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                viewHolder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                //日间模式
                viewHolder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                viewHolder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lcardview)
        LCardView lcardview;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.addressLL)
        LinearLayout addressLL;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
