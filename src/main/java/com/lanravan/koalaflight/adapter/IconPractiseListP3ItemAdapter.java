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
import com.lanravan.koalaflight.bean.IconLXHomeBean;

import java.util.List;

/**
 * The groups inside an opened row of parts 3 and 5 (their questions come in groups), one a line.
 */
public class IconPractiseListP3ItemAdapter extends MyBaseAdapter<IconLXHomeBean.Child2Bean, IconPractiseListP3ItemAdapter.ViewHolder> {

    private String type;

    public IconPractiseListP3ItemAdapter(Activity context, List<IconLXHomeBean.Child2Bean> data) {
        super(context, data);
    }

    public void setType(String type) {
        this.type = type;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.numText)
        TextView numText;
        @BindView(R.id.p3_ll)
        LinearLayout p3Ll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_icon_practise_p3_item, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        holder.title.setText("Part " + type + " 第" + (position + 1) + "组");
        holder.num.setVisibility(View.GONE);
        holder.numText.setVisibility(View.GONE);
        holder.title.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
    }
}
