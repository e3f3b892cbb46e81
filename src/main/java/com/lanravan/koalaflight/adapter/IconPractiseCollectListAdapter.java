/*
 * Lists chapter entries with a numbered title and a progress text, and chooses between two layouts
 * per row from an adapter-wide type string. setType must be called before rows bind for the choice
 * to take effect. A row with no speed always falls back to otherLl.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.IconLXHomeBean;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

import www.linwg.org.lib.LCardView;

public class IconPractiseCollectListAdapter extends MyBaseAdapter<IconLXHomeBean.ChildsBean, IconPractiseCollectListAdapter.ViewHolder> {


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.p3_ll)
        LinearLayout p3Ll;
        @BindView(R.id.other_ll)
        LinearLayout otherLl;
        @BindView(R.id.lcardview)
        LCardView lcardview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_practise_collect, null));
    }

    @Override
    protected void onBindViewHolder_(final ViewHolder holder, final int position) {

        if (data != null && data.size()>0){
            IconLXHomeBean.ChildsBean childsBean = data.get(position);
            // position+1 is added before concatenation, so position 0 with the title "A" reads
            // "1、A".
            holder.title.setText(position+1 + "、"+childsBean.getChapterTitle());
            holder.num.setText(childsBean.getSpeed());
            // type stays null until setType runs, and TextUtils.equals then returns false, so rows
            // use otherLl.
            if (TextUtils.equals("3",type)){
                holder.p3Ll.setVisibility(View.VISIBLE);
                holder.otherLl.setVisibility(View.GONE);
            }else {
                holder.p3Ll.setVisibility(View.GONE);
                holder.otherLl.setVisibility(View.VISIBLE);
            }
            // This check runs after the type choice and overrides it: a null or empty speed hides
            // p3Ll even when type is "3".
            if (childsBean.getSpeed() == null || TextUtils.isEmpty(childsBean.getSpeed())){
                holder.p3Ll.setVisibility(View.GONE);
                holder.otherLl.setVisibility(View.VISIBLE);
            }


        }


    }


    private   OnItemClick onItemClick;
    /**
     * Shared by every row; changing it affects only rows bound afterwards.
     */
    private String type;
    public IconPractiseCollectListAdapter(Activity context, List<IconLXHomeBean.ChildsBean> data) {
        super(context, data);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setType(String type) {
        this.type = type;
    }
}
