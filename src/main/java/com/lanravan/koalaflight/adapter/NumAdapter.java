/*
 * Lays out square cells in a RecyclerView, one per Demo entry. Each cell's size is recomputed on
 * every bind from the current display width. The bound Demo object is fetched but no content is
 * drawn from it here. The click callback setter only stores a listener.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.Demo;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.DpToPxUtils;

import java.util.List;

public class NumAdapter extends MyBaseAdapter<Demo, NumAdapter.ViewHolder> {


    private OnItemClick onItemClick;

    public NumAdapter(Activity context, List<Demo> l) {
        super(context, l);

    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated with a null parent, so the size set in onBindViewHolder_ governs the cell
        // rather than the XML root.
        return new ViewHolder(mInflater.inflate(R.layout.item_num, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {
        // With a null or empty list nothing is resized.
        if (data != null && data.size() > 0) {



        // The cast requires re's parent in item_num to be a LinearLayout; any other parent would
        // throw ClassCastException.
        LinearLayout.LayoutParams relativeParams = (LinearLayout.LayoutParams) holder.re.getLayoutParams();
        // Worked example: a 1080px wide display where 30dp is 90px gives (1080 - 90) / 5 = 198px
        // per side. Integer division drops any remainder.
        relativeParams.width =relativeParams.height = (context.getWindowManager().getDefaultDisplay().getWidth() - DpToPxUtils.dp2px(context,30))/5; // 屏幕宽度减去30dp后五等分，宽高相同
        holder.re.setLayoutParams(relativeParams);
            final Demo bean = data.get(position);
            

        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.re)
        RelativeLayout re;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
