/*
 * Displays practice chapters as RecyclerView rows. Each row shows the chapter title and its
 * question count, and is coloured for the app's dark or light theme. The base MyBaseAdapter
 * supplies data, context and the inflater. This class only creates holders and fills them per
 * position. The click callback setter stores a listener that the code shown here never calls.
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
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class NewPractiseAdapter extends MyBaseAdapter<ExercisesInfo, NewPractiseAdapter.ViewHolder> {


    private OnItemClick onItemClick;

    public NewPractiseAdapter(Activity context, List<ExercisesInfo> l) {
        super(context, l);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated without a parent, so layout params on the XML root are not resolved against the
        // list.
        return new ViewHolder(mInflater.inflate(R.layout.item_new_practise, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {
        // An empty or null list leaves the row unfilled instead of calling get on a missing index.
        if (data != null && data.size() > 0) {
            final ExercisesInfo bean = data.get(position);
            holder.content.setText(bean.getChapterTitle());
            // The total is followed by the question-count suffix; a total of 25 shows as 25题.
            holder.num.setText(bean.getTotal()+"题");
            // The theme is checked on every bind, so rows bound after a theme switch use the new
            // colours. Both branches set the same two properties, so a recycled row never keeps
            // the other theme's colours.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.content.setTextColor(context.getResources().getColor(R.color.searchhead));
            }else {
                holder.addressLL.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
            }
        }

    }

    /**
     * Binds the title, count, background container and card of one row through ButterKnife when
     * the holder is made.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;        
        @BindView(R.id.num)
        TextView num;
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
