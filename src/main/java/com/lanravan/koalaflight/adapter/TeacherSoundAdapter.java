/*
 * Shows a list of teacher comments, each row with its text, a nested list of sound clips and a
 * delete control. It relies on inherited data, context and mInflater, and it overrides the
 * getViewHolder and onBindViewHolder_ hooks. Each bind builds a fresh SoundAdapter for the row's
 * sounds. That adapter's clicks either remove a clip from the list or drive the static
 * Mp3PlayerUtils player, whose state decides whether a tap starts, pauses or resumes playback. The
 * edit and delectEdit flags are read only at bind time, so a change shows once rows are rebound.
 */
package com.lanravan.koalaflight.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;

import java.util.List;

/**
 * 老师评语播放
 */
public class TeacherSoundAdapter extends MyBaseAdapter<TeacherSuggesstionBean,TeacherSoundAdapter.ViewHolder> {

    /**
     * Handed to each row's nested SoundAdapter through setEdit during bind.
     */
    private boolean edit;
    /**
     * When true, the delete text is shown. It is read only while a row is bound.
     */
    private boolean delectEdit;
    /**
     * Receives delete taps; while it is null those taps do nothing.
     */
    private OnItemClick onItemClick;

    public void setDelectEdit(boolean delectEdit) {
        this.delectEdit = delectEdit;
    }

    /**
     * data is a raw List, and onBindViewHolder_ reads its items as TeacherSuggesstionBean.
     */
    public TeacherSoundAdapter(Activity context, List data) {
        super(context,data);
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * Inflated with no parent, so the root's XML layout params are not resolved against the
     * RecyclerView.
     */
    @Override
    protected ViewHolder getViewHolder() {
        return new ViewHolder(mInflater.inflate(R.layout.item_teacher_sound_list,null));
    }

    @Override
    protected void onBindViewHolder_(ViewHolder holder, final int position) {
        // A null or empty data list leaves the holder untouched, including the theme colors below.
        if(data!=null&&data.size()>0){
            // A null item skips the content, sounds and delete setup but still receives the theme
            // colors.
            final TeacherSuggesstionBean bean = data.get(position);
            if(bean!=null){
                holder.content.setText(bean.getContent());
                final List<String> sounds = bean.getSounds();
                if(sounds!=null&&sounds.size()>0){
                    // A new SoundAdapter and layout manager are built on every bind, so nothing
                    // from a recycled row's previous sound list carries over. When sounds is empty
                    // or null, the nested adapter is cleared instead.
                    final SoundAdapter suggestSoundAdapter = new SoundAdapter(context, null);
                    holder.soundRecyclerview.setAdapter(suggestSoundAdapter);
                    // A one-column vertical staggered grid, which lays the clips out as a plain
                    // vertical list.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    holder.soundRecyclerview.setHasFixedSize(true);
                    holder.soundRecyclerview.setLayoutManager(layoutManager);
                    suggestSoundAdapter.appendAll(sounds);
                    suggestSoundAdapter.setEdit(edit);
                    // The two-argument callback is left empty; only the three-argument form, keyed
                    // by releatedId, acts on taps.
                    suggestSoundAdapter.setOnItemClick(new OnItemClick() {
                        @Override
                        public void onItemClick(int position_, Object o) {

                        }

                        @Override
                        public void onItemClick(int releatedId, Object o, Object view) {
                            // o is cast to String before the switch, so for both cases it must be
                            // a String or null.
                            String url= (String) o;
                            switch (releatedId){
                                case 0:
                                    // For case 0, view carries the clip's index as a boxed
                                    // Integer. For example, 2 removes the third entry of the list
                                    // returned by getSounds.
                                    int position= (int) view;
                                    if (sounds.size()>0){
                                        sounds.remove(position);
                                    }
                                    break;
                                case 1:
                                    // For case 1, view is the ImageView whose background shows the
                                    // play animation.
                                    ImageView s = (ImageView) view;
                                    // An empty or null url makes the tap do nothing.
                                    if(!TextUtils.isEmpty(url)){
                                        // Another clip played last: it is stopped, so this one
                                        // starts rather than pausing or resuming that one.
                                        if(!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), url)){
                                            Mp3PlayerUtils.stop();
                                        }
                                        // player states: 0 idle, 1 playing, 2 paused, 3 finished
                                        if(Mp3PlayerUtils.state==0){
                                            // From the idle state, the clip is prepared and played
                                            // and the ImageView gets the playing drawable as its
                                            // background. new Handler() uses the calling UI
                                            // thread's looper, and after 200 ms the runnable casts
                                            // that background to AnimationDrawable and starts it.
                                            Mp3PlayerUtils.prepareAndplay(context, R.drawable.sound_animal5,R.drawable.sound_animal4,s, url,false);
                                            s.setBackgroundResource(R.drawable.sound_animal5);
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((AnimationDrawable) s.getBackground()).start();
                                                }
                                            }, 200);
                                        }
                                        else if(Mp3PlayerUtils.state==1){
                                            // While playing, a tap pauses and hands the paused
                                            // drawable to the player.
                                            Mp3PlayerUtils.pause(R.drawable.sound_animal4,s);
                                        }
                                        else if(Mp3PlayerUtils.state==2){
                                            // While paused, a tap resumes playback with the
                                            // playing drawable.
                                            Mp3PlayerUtils.play(R.drawable.sound_animal5,s);
                                        }
                                        else if(Mp3PlayerUtils.state==3){
                                            // The finished state is handled like idle, preparing
                                            // the clip again and restarting the animation after
                                            // 200 ms.
                                            Mp3PlayerUtils.prepareAndplay(context, R.drawable.sound_animal5,R.drawable.sound_animal4,s, url,false);
                                            s.setBackgroundResource(R.drawable.sound_animal5);
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((AnimationDrawable) s.getBackground()).start();
                                                }
                                            }, 200);
                                        }
                                    }
                                    break;
                            }
                        }
                    });
                }else {
                    // Rows without sounds drop any nested adapter left over from a recycled row.
                    holder.soundRecyclerview.setAdapter(null);
                }
                // INVISIBLE rather than GONE keeps the space of the delete text reserved.
                if(delectEdit){
                    holder.delect.setVisibility(View.VISIBLE);
                }else {
                    holder.delect.setVisibility(View.INVISIBLE);
                }
                // Each bind replaces the previous listener. The listener reports the position
                // captured at bind time, not the holder's current position.
                holder.delect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onItemClick!=null){
                            // Passes the whole data list rather than the tapped bean.
                            onItemClick.onItemClick(position,data);
                        }
                    }
                });
            }
            // Both branches set the background and the text color, so a recycled row never keeps
            // the other theme's look.
            if (MyApplication.getInstance().isDarkTheme()) {
                holder.ll.setBackgroundResource(R.drawable.corner99);
                holder.content.setTextColor(context.getResources()
                        .getColor(R.color.searchhead));
            } else {
                holder.content.setTextColor(context.getResources()
                        .getColor(R.color.dark));
                holder.ll.setBackgroundResource(R.drawable.corner33);
            }
        }
    }

    private MediaPlayer mPlayer  = null;

    /**
     * These fields are filled by ButterKnife.bind through
     * TeacherSoundAdapter$ViewHolder_ViewBinding and stay null until then.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.soundRecyclerview)
        RecyclerView soundRecyclerview;
        @BindView(R.id.delect)
        TextView delect;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Can be set at any time, because each delete tap reads the current value of the field.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
