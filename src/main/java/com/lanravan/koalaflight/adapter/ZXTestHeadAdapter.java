/*
 * Lists ZxTestHeadBean chapters as selectable header rows in a RecyclerView by overriding
 * MyBaseAdapter's getViewHolder and onBindViewHolder_. Binding writes the chapter title, then
 * colors the row. A selected entry gets white text on app_color, and an unselected one takes its
 * colors from the app's dark-theme flag.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ZxTestHeadBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class ZXTestHeadAdapter extends MyBaseAdapter<ZxTestHeadBean, ZXTestHeadAdapter.ViewHolder> {

    private OnItemClick onItemClick;



    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    public ZXTestHeadAdapter(Activity context, List<ZxTestHeadBean> data) {
        super(context,data);
    }


    @Override
    protected ZXTestHeadAdapter.ViewHolder getViewHolder() {
        // Inflated with no parent through the inherited inflater; the RecyclerView attaches the
        // row later.
        View view = mInflater.inflate(R.layout.item_zxtest_head, null);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder_(ZXTestHeadAdapter.ViewHolder viewHolder, int i) {
        // A null or empty list skips binding; otherwise i must index into data.
        if(data != null && data.size() > 0){
            ZxTestHeadBean info = data.get(i);
            viewHolder.content.setText(info.getChapterTitle());
            // Selection takes precedence over the theme, so a selected row looks the same in dark
            // and light mode.
            if(info.isSelect()){
                viewHolder.content.setTextColor(context.getResources().getColor(R.color.white));
                viewHolder.re.setBackgroundColor(context.getResources().getColor(R.color.app_color));
            }else {
                // Both unselected branches set text and background colors, so a recycled row that
                // was selected before loses its highlight.
                if (MyApplication.getInstance().isDarkTheme()) {
                    //夜间模式
                    viewHolder.re.setBackgroundColor(context.getResources().getColor(R.color.dark));
                    viewHolder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
                } else {
                    //日间模式
                    viewHolder.re.setBackgroundColor(context.getResources().getColor(R.color.white));
                    viewHolder.content.setTextColor(context.getResources().getColor(R.color.app_color));
                    viewHolder.re.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }

        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
