/*
 * Plays one audio track at a time through a single static MediaPlayer, from a raw resource, from a
 * URL as given, or from a URL passed through RSADataUtils.signData, and for some paths animates an
 * AnimationDrawable on an ImageView while it plays. Before loading a new source, the play methods
 * stop and release any existing player, so a new track replaces the previous one. The public state
 * field records playback and is also checked by delayed animation tasks. The listeners set through
 * setMp3Complect and setMp3Prepare are shared by every play path and are told about completion and
 * preparation.
 */
package com.lanravan.koalaflight.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.callback.Mp3Prepare;

import java.io.IOException;

public class Mp3PlayerUtilsV3 {


    /**
     * Shared playback status: 0 is set by playLocalMp3 when it drops an existing player, 1 on
     * start, 2 on pause and 3 on completion or stop; the delayed animation Runnables start the
     * animation only while it is 1.
     */
    public static int state = 0;//1 播放 2：暂停 3.完成
    /**
     * The one player every method acts on; it is set to null after release, so the null checks
     * show whether a track is loaded.
     */
    private static MediaPlayer player;
    private static Mp3Complect mp3Complect;
    private static Mp3Prepare mp3Prepare;
    /**
     * Animation on the sound view; it is replaced whenever that view's background changes, so
     * stop() halts the one on screen.
     */
    private static AnimationDrawable animationDrawable;


    /**
     * Pauses only when the player is playing, but sets the view's background to anim either way; a
     * player must already have been created.
     */
    public static void pause(int anim, ImageView sound) {
        if (player.isPlaying()) {
            state = 2;
            player.pause();
        }
        sound.setBackgroundResource(anim);
    }

    public static void play() {
        if (player != null && !player.isPlaying()) {
            state = 1;
            player.start();
        }
    }


    /**
     * MediaPlayer.create returns a prepared player, so start() can follow at once without
     * prepareAsync.
     */
    public static void playLocalMp3(Context context,int res) {
        //播放本地代码内嵌音乐
        if (player!=null) {
            player.stop();
            state = 0;
            player.release();
            player = null;
        }
        // Any running animation is halted because this path shows none.
        if(animationDrawable!=null){
            animationDrawable.stop();
        }
        player = MediaPlayer.create(context, res);
        player.start();
        // On completion this path only notifies mp3Complect; it leaves state as it was and keeps
        // the player allocated.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (player != null) {
                    if (mp3Complect != null)
                        mp3Complect.Mp3ComplectNotify();
                }
            }
        });


    }




    public static void playOnlineMp3(Context context, String url) {

       // The URL is played only if signData's result is non-empty and contains "http"; otherwise
       // nothing happens and any current player keeps running.
       String formatUrl=RSADataUtils.signData(url);

        Log.e("解析后的mp3路径---", formatUrl);

        if (!TextUtils.isEmpty(formatUrl)&&formatUrl.contains("http")) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            try {
                player.setDataSource(formatUrl);
                // Preparation is asynchronous: start() happens in onPrepared, which then sets
                // state to 1 and notifies mp3Prepare.
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        state = 1;
                        mediaPlayer.start();
                        if (player != null) {
                            if (mp3Prepare != null)
                                mp3Prepare.Mp3PrepareNotify();
                        }
                    }
                });
                // Completion sets state to 3 and notifies mp3Complect but does not release the
                // player, so it stays until the next play call or stop().
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        state = 3;
                        if (player != null) {

                            if (mp3Complect != null)
                                mp3Complect.Mp3ComplectNotify();
                        }

                    }


                });
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Same flow as playOnlineMp3, but the URL is used as given and only needs to be non-empty.
     */
    public static void playOnlineMp3NoSign(Context context, String url) {


        Log.e("解析后的mp3路径---", url);

        if (TextUtils.isEmpty(url)) return;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    state = 1;
                    mediaPlayer.start();
                    if (player != null) {
                        if (mp3Prepare != null)
                            mp3Prepare.Mp3PrepareNotify();
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    state = 3;
                    if (player != null) {
                        if (mp3Complect != null)
                            mp3Complect.Mp3ComplectNotify();
                    }

                }


            });
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * View and background resources remembered for the animated paths; stop() and the completion
     * listeners use them to restore the idle icon.
     */
    private static int startAnimal;
    private static int stopAnimal;
    private static ImageView sound;


    /**
     * startanimal is shown once playback starts and animated one second later, and stopanimal is
     * shown on completion; isNotify decides whether mp3Complect is told about completion.
     */
    public static void prepareAndplay(Context context, int startanimal, int stopanimal, ImageView imageView, String url, boolean isNotify) {
        sound = imageView;
        startAnimal = startanimal;
        stopAnimal = stopanimal;

        String formatUrl=RSADataUtils.signData(url);

        // The view and resources were saved above, so even when this returns early a later stop()
        // uses them.
        if(TextUtils.isEmpty(formatUrl)||!formatUrl.contains("http")) return;

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if(animationDrawable!=null){
            animationDrawable.stop();
        }

        // A null view returns after the old player was already released, leaving no player loaded.
        if(sound==null) return;
        // The view's current background must be an AnimationDrawable for this cast to succeed.
        animationDrawable = (AnimationDrawable) sound.getBackground();

        player = new MediaPlayer();

        try {
            String filePath = ImageUrlCacheUtil.getInstance(context).getAvailableFilePath(formatUrl, ImageUrlCacheUtil.FileType.AUDIO);
            player.setDataSource(filePath);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.e("当前播放音频","----setOnPreparedListener");
                    mediaPlayer.start();
                    // animationDrawable is re-read so it refers to the startAnimal resource set
                    // here.
                    sound.setBackgroundResource(startAnimal);
                    animationDrawable = (AnimationDrawable) sound.getBackground();
                    state = 1;

                    // The animation starts only if this player is still the current one and still
                    // in state 1 after a second, so a track stopped, paused or replaced in that
                    // time leaves the icon still.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (player == mediaPlayer && state == 1)
                                animationDrawable.start();
                        }
                    }, 1000);
                }
            });

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Log.e("当前播放音频","----setOnCompletionListener");
                    if (sound != null) {
                        state = 3;
                        animationDrawable.stop();
                        sound.setBackgroundDrawable(null);
                        sound.setBackgroundResource(stopAnimal);
                    }
                    if (player != null) {
                        if (mp3Complect != null && isNotify)
                            mp3Complect.Mp3ComplectNotify();
                    }
                    // The finished player is released, so after a track ends the next play call
                    // must load a new source.
                    if (player != null) {
                        player.release();
                        player = null;
                    }
                }


            });
        } catch (IOException e) {
            Log.e("当前播放音频",e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Same as prepareAndplay, except the URL is the data source directly, with no signing and no
     * cache lookup.
     */
    public static void prepareAndplayNoSign(Context context, int startanimal, int stopanimal, ImageView imageView, String url, boolean isNotify) {
        sound = imageView;
        startAnimal = startanimal;
        stopAnimal = stopanimal;
        if (TextUtils.isEmpty(url)) return;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if(animationDrawable!=null){
            animationDrawable.stop();
        }

        if(sound==null) return;
        animationDrawable = (AnimationDrawable) sound.getBackground();

        player = new MediaPlayer();

        try {
            player.setDataSource(url);
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.e("当前播放音频","----setOnPreparedListener");
                    mediaPlayer.start();
                    sound.setBackgroundResource(startAnimal);
                    animationDrawable = (AnimationDrawable) sound.getBackground();
                    state = 1;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (player == mediaPlayer && state == 1)
                                animationDrawable.start();
                        }
                    }, 1000);
                }
            });

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Log.e("当前播放音频","----setOnCompletionListener");
                    if (sound != null) {
                        state = 3;
                        animationDrawable.stop();
                        sound.setBackgroundDrawable(null);
                        sound.setBackgroundResource(stopAnimal);
                    }
                    if (player != null) {
                        if (mp3Complect != null && isNotify)
                            mp3Complect.Mp3ComplectNotify();
                    }
                    player.release();
                    player = null;
                }


            });
        } catch (IOException e) {
            Log.e("当前播放音频",e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Registers the view and resources for later stop() calls without touching the player; the
     * view's background must be an AnimationDrawable.
     */
    public static void setInitData(int startanimal, int stopanimal, ImageView imageView) {

        startAnimal = startanimal;
        stopAnimal = stopanimal;
        sound = imageView;
        animationDrawable = (AnimationDrawable) sound.getBackground();
    }


    /**
     * Releases the player; the view is reset to stopAnimal only when an animation has been
     * captured and a view is set.
     */
    public static void stop() {
        if (player != null) {
            state = 3;
            player.stop();
            player.release();
            player = null;
        }
        if (animationDrawable != null) {
            if(sound!=null){
                sound.setBackgroundResource(stopAnimal);
            }

            animationDrawable.stop();
        }
    }


    /**
     * Resumes the existing player, shows anim on view and, half a second later, starts that
     * background as an animation; a player must already have been created.
     */
    public static void play(final int anim, final ImageView view) {


        if (!player.isPlaying()) {
            state = 1;
            player.start();
        }
        view.setBackgroundResource(anim);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable = (AnimationDrawable) view.getBackground();
                animationDrawable.start();
            }
        }, 500);


    }


    /**
     * Unlike pause(int, ImageView), this checks for a null player and leaves the view alone.
     */
    public static void pause() {
        if (player != null && player.isPlaying()) {
            state = 2;
            player.pause();

        }

    }


    public static void setMp3Complect(Mp3Complect mp3complect) {

        mp3Complect = mp3complect;
    }


    public static void setMp3Prepare(Mp3Prepare mp3prepare) {
        mp3Prepare = mp3prepare;
    }
}
