/*
 * Renders project categories as rows and highlights the one that matches the app's current
 * project. Each bind reads MyApplication's current project and its theme flag, so a row's look
 * depends on global state at bind time and not only on its own Project.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.Project;

import java.util.List;

/**
 * 项目切换
 */
public class ProjectChangeAdapter extends MyBaseAdapter<Project, ProjectChangeAdapter.ViewHolder> {

    private Project project;

    @Override
    protected ViewHolder getViewHolder() {
        return new ProjectChangeAdapter.ViewHolder(mInflater.inflate(R.layout.item_head, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // Assumes data is non-null and position is in range; unlike ProjectBuyAdapter there is no
        // empty check.
        holder.content.setText(data.get(position).getCatName());

        if (TextUtils.equals(data.get(position).getCatId(), MyApplication.getInstance().getCurrentProject().getCatId())) {
            holder.content.setTextColor(context.getResources().getColor(R.color.white));
            holder.re.setBackgroundResource(R.drawable.corner54);
        } else {
            holder.content.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.re.setBackgroundResource(R.drawable.corner14);
        }

        // The hot badge is shown only for the category whose name equals the literal "icao英语",
        // compared case-sensitively. Every other row hides it, which also resets recycled rows.
        if (TextUtils.equals(data.get(position).getCatName(), "icao英语")){
            holder.hotImage.setVisibility(View.VISIBLE);
        }else {
            holder.hotImage.setVisibility(View.GONE);
        }

        //判断主题颜色
        if (MyApplication.getInstance().isDarkTheme()) {
            // The colours and backgrounds set here are the ones left on screen, because this block
            // runs last. Here a row counts as current only when both catId and catName match the
            // current project; for example, a row with the same id but a different name is drawn
            // as not current.
            if (TextUtils.equals(data.get(position).getCatId(), MyApplication.getInstance().getCurrentProject().getCatId()) && TextUtils.equals(data.get(position).getCatName(), MyApplication.getInstance().getCurrentProject().getCatName())) {
                holder.content.setTextColor(context.getResources().getColor(R.color.dark));
                holder.re.setBackgroundResource(R.drawable.corner54);
            } else {
                holder.content.setTextColor(context.getResources().getColor(R.color.app_color));
                holder.re.setBackgroundResource(R.drawable.corner96);
            }
        } else {
            // In the light theme the current row gets white text on corner54 and the others get
            // app_color text on corner14. The dark branch differs only in using dark text for the
            // current row and corner96 for the rest.
            if (TextUtils.equals(data.get(position).getCatId(), MyApplication.getInstance().getCurrentProject().getCatId()) && TextUtils.equals(data.get(position).getCatName(), MyApplication.getInstance().getCurrentProject().getCatName())) {
                holder.content.setTextColor(context.getResources().getColor(R.color.white));
                holder.re.setBackgroundResource(R.drawable.corner54);
            } else {
                holder.content.setTextColor(context.getResources().getColor(R.color.app_color));
                holder.re.setBackgroundResource(R.drawable.corner14);
            }
        }
    }

    public ProjectChangeAdapter(Activity context, List data) {
        super(context, data);
    }

    public void currentProject(Project project) {
        this.project = project;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.re)
        RelativeLayout re;
        @BindView(R.id.hotImage)
        ImageView hotImage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
