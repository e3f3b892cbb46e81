/*
 * Supplies a RecyclerView adapter whose rows are bare Views and whose bind does nothing.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.base.MyBaseAdapter;

import java.util.List;

/**
 * 首页列表的适配器。首页的内容都在列表头部里，列表本身没有条目，只用来承载头部和下拉刷新。
 */
public class HomeAdapter extends MyBaseAdapter<Object, HomeAdapter.ViewHolder> {

    public HomeAdapter(Activity context, List data) {
        super(context, data);
    }

    @Override
    protected ViewHolder getViewHolder() {
        // A plain View built from the context, with no layout inflated and nothing to bind.
        return new ViewHolder(new View(context));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, int position) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
