/*
 * Builds a nested list for each group. The outer row shows the TeamInfo title, and on every bind
 * its inner RecyclerView gets a new vertical LinearLayoutManager and a TeamItemAdapter over
 * info.getList(). The title colour follows the theme flag read at bind time.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TeamInfo;
import com.lanravan.koalaflight.databinding.ItemTeamBinding;

import java.util.List;

/**
 * Syllabus groups: the group title over its items (TeamItemAdapter).
 */
public class TeamAdapter extends MyBaseAdapter<TeamInfo, TeamAdapter.ViewHolder> {

    public TeamAdapter(Activity context, List data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_team, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
        // If the list is null or empty, a bound row keeps the title and inner list of its recycled
        // holder.
        if (data != null && data.size() > 0) {
            TeamInfo info = data.get(position);
            holder.binding.title.setText(info.getTitle());
            holder.binding.title.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
            // A new layout manager and inner adapter are created on every bind, including a
            // recycled row. The inner list therefore always shows the group now at this position,
            // and its scroll position starts over.
            holder.binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            holder.binding.recyclerview.setAdapter(new TeamItemAdapter(context, info.getList()));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTeamBinding binding;

        ViewHolder(View view) {
            super(view);
            // The binding wraps the row inflated from item_team, so both must use the same layout.
            binding = ItemTeamBinding.bind(view);
        }
    }
}
