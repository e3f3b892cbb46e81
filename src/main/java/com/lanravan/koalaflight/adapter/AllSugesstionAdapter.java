/*
 * Shows each TeacherSuggesstionBean as its text plus a nested SoundAdapter for its list of sound
 * strings, laid out in a four-column grid. Each sound cell has only a play icon, and tapping it
 * hands that sound string to Mp3PlayerUtils.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;

import java.util.List;

/**
 * The examiner's comments on one answer: each comment's text and its voice notes, which play on a
 * tap.
 */
public class AllSugesstionAdapter extends MyBaseAdapter<TeacherSuggesstionBean, AllSugesstionAdapter.ViewHolder> {

    public AllSugesstionAdapter(Activity context, List<TeacherSuggesstionBean> data) {
        super(context, data);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sugesstion)
        TextView sugesstion;
        @BindView(R.id.recyclerview)
        RecyclerView recyclerview;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected ViewHolder getViewHolder() {
        // Inflated with no parent.
        return new ViewHolder(mInflater.inflate(R.layout.item_all_suggestion, null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        TeacherSuggesstionBean bean = data.get(position);
        holder.sugesstion.setText(bean.getContent());
        // The theme is read at each bind, so rows bound after a theme change pick up the new
        // color.
        holder.sugesstion.setTextColor(context.getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.dark));
        // A new adapter and layout manager are made on every bind, so a recycled row never keeps
        // the previous comment's sounds.
        SoundAdapter soundAdapter = new SoundAdapter(context, bean.getSounds());
        // Four spans per row, so for example six sounds fill one row of four and a second row of
        // two.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        holder.recyclerview.setLayoutManager(manager);
        holder.recyclerview.setAdapter(soundAdapter);
    }

    /**
     * The voice notes of one comment.
     */
    static class SoundAdapter extends MyBaseAdapter<String, SoundHolder> {
        SoundAdapter(Activity context, List<String> data) {
            super(context, data);
        }

        @Override
        protected SoundHolder getViewHolder() {
            return new SoundHolder(mInflater.inflate(R.layout.item_all_sound, null));
        }

        @Override
        protected void onBindViewHolder_(final SoundHolder holder, final int position) {
            holder.questionPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sound is looked up by the position captured at bind when the tap
                    // happens. The holder's icon and the two sound_animal drawables go along with
                    // it.
                    Mp3PlayerUtils.prepareAndplayNoSign(context, R.drawable.sound_animal, R.drawable.sound_animal2, holder.questionPlay, data.get(position), false);
                }
            });
        }
    }

    static class SoundHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.questionPlay)
        ImageView questionPlay;

        SoundHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
