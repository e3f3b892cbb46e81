/*
 * Lists TestInfoBean items as selectable rows. Each row shows a title and a check icon that
 * follows the bean's select flag, with colours taken from the app's dark-theme setting. The base
 * adapter provides data, context and mInflater; getViewHolder builds a row from item_zx_list_item,
 * and onBindViewHolder_ fills it. Selection state lives in the beans and the icon is set only
 * here, so after a bean's isSelect changes the caller must rebind that row to update it.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TestInfoBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.RSADataUtils;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class IconZxTestListAdapter extends MyBaseAdapter<TestInfoBean,IconZxTestListAdapter.ViewHolder> {


    public IconZxTestListAdapter(Activity context, List<TestInfoBean> data) {
        super(context, data);
    }

    private OnItemClick onItemClick;
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }

    @Override
    protected ViewHolder getViewHolder() {
        // With a null parent, the row root's layout_ parameters are not applied.
        return new ViewHolder(mInflater.inflate(R.layout.item_zx_list_item,null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // Binding is skipped for a null or empty list; otherwise position must be a valid index.
        if(data != null && data.size()>0){
            TestInfoBean info = data.get(position);
            // The title is passed through RSADataUtils.signData before it is shown.
            holder.title.setText(RSADataUtils.signData(info.getTitle()));
            // The icon is reread from the bean on every bind: isSelect true shows suggested_select
            // and false shows suggested_noselect. A recycled holder therefore never keeps the
            // previous row's icon.
            holder.check.setImageResource(data.get(position).isSelect()?R.mipmap.suggested_select:R.mipmap.suggested_noselect);
            // Dark theme uses searchhead text on a dark background; light theme uses app_color
            // text on white. Both colours are set in each branch so a recycled row switches
            // cleanly.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.dark));
                holder.title.setTextColor(context.getResources().getColor(R.color.searchhead));
            } else {
                holder.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.title.setTextColor(context.getResources().getColor(R.color.app_color));
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.check)
        ImageView check;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
