/*
 * Plays one audio track at a time through a single static MediaPlayer, from a URL, a cached file
 * path or a raw resource, and can drive a speaker ImageView whose background is an
 * AnimationDrawable. Each play method stops and releases the current player before creating the
 * next one, so all methods share that player, the image, the two background resources, the state
 * code and the two listeners. The prepareAndplay methods start playback asynchronously, swap the
 * image to its playing background and release the player on completion. Register listeners with
 * setMp3Prepare and setMp3Complect before a track prepares or ends, or those events go unreported.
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

public class Mp3PlayerUtilsV2 {
    /**
     * The one shared player; null means no track is loaded, and every play method replaces it.
     */
    private static MediaPlayer player;
    /**
     * Taken from the image's background, so that background must be an AnimationDrawable or the
     * cast throws ClassCastException.
     */
    private static AnimationDrawable animationDrawable;
    private static ImageView sound;
    /**
     * Background resource shown while a track plays in prepareAndplay; stopAnimal is shown after
     * stop() or completion.
     */
    private static int startAnimal;
    private static int stopAnimal;
    //0:初始状态1:为播放2:暂停播放3:停止播放
    public static int state = 0;
    /**
     * Static listeners persist across tracks until replaced; null disables the notification.
     */
    private static Mp3Complect mp3Complect;
    private static Mp3Prepare mp3Prepare;


    /**
     * 初始化正在讲解中图片和停止讲解图片
     */
    public static void setInitData(int start_animal, int stop_animal, ImageView imageView) {
        startAnimal = start_animal;
        stopAnimal = stop_animal;
        sound = imageView;
        // Reads the current background once; the later play(int, ImageView) and the prepareAndplay
        // methods replace this reference.
        animationDrawable = (AnimationDrawable) imageView.getBackground();
    }

    /**
     * 播放在线音频
     */
    public static void playOnlineMp3(Context context, String url) {
        // Only a result containing "http" is played; an empty or other result returns without
        // touching the current player.
        String mp3Url = RSADataUtils.signData(url);
        Log.e("解析后的mp3路径---", mp3Url);
        if (!TextUtils.isEmpty(mp3Url)) {
            if (mp3Url.contains("http")) {
                // Releasing first keeps a single player alive and frees the native resources of
                // the previous one.
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                player = new MediaPlayer();
                try {
                    player.setDataSource(mp3Url);
                    // prepareAsync returns at once; playback begins in onPrepared, and until then
                    // state keeps its previous value.
                    player.prepareAsync();
                    //异步准备
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            state = 1;
                            mediaPlayer.start();
                            // Requires a non-null player as well as a listener, so a track stopped
                            // via stop() before preparing finishes skips the notification.
                            if (player != null && mp3Prepare != null) {
                                mp3Prepare.Mp3PrepareNotify();
                            }
                        }
                    });
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // The player is not released here, so play() afterwards restarts the
                            // completed track from its beginning.
                            state = 3;
                            if (player != null && mp3Complect != null) {
                                mp3Complect.Mp3ComplectNotify();
                            }
                        }
                    });
                } catch (IOException e) {
                    // No listener fires for a track whose source failed, and state is left
                    // unchanged.
                    e.printStackTrace();
                    player.release();
                    player = null;
                }

            }
        }
    }

    /**
     * Same flow as playOnlineMp3, but any non-empty string goes straight to setDataSource without
     * the "http" check.
     */
    public static void playOnlineMp3NoSign(Context context, String url) {
        String mp3Url = url;
        Log.e("解析后的mp3路径---", mp3Url);
        if (!TextUtils.isEmpty(mp3Url)) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            try {
                player.setDataSource(mp3Url);
                player.prepareAsync();
                //异步准备
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        state = 1;
                        mediaPlayer.start();
                        if (player != null && mp3Prepare != null) {
                            mp3Prepare.Mp3PrepareNotify();
                        }
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        state = 3;
                        if (player != null && mp3Complect != null) {
                            mp3Complect.Mp3ComplectNotify();
                        }
                    }
                });
            } catch (IOException e) {
                // Here the unprepared player stays assigned until the next play method or stop()
                // releases it.
                e.printStackTrace();
            }

        }
    }

    /**
     * 播放本地资源中的音频
     */
    public static void playLocalMp3(Context context, int id) {

        // Only this method resets state to 0, and nothing here sets it to 1, so state stays 0
        // while the resource plays.
        if (player != null) {
            player.stop();
            state = 0;
            player.release();
            player = null;
        }
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        // MediaPlayer.create prepares synchronously, so start() can follow immediately without a
        // prepared listener.
        player = MediaPlayer.create(context, id);
        player.start();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Completion of a local clip leaves state and the player as they are.
                if (player != null && mp3Complect != null) {
                    mp3Complect.Mp3ComplectNotify();
                }
            }
        });
    }


    /**
     * 停止播放
     */
    public static void stop() {
        // State becomes 3 only if a player existed; the image is reset only when both the
        // animation and the image were set earlier.
        if (player != null) {
            state = 3;
            player.stop();
            player.release();
            player = null;
        }
        if (animationDrawable != null) {
            if (sound != null) {
                sound.setBackgroundResource(stopAnimal);
            }
            animationDrawable.stop();
        }
    }

    /**
     * 暂停播放
     */
    public static void pause() {
        // Does nothing when no player exists, e.g. before any play method, after stop(), or after
        // a prepareAndplay track completes.
        if (player != null && player.isPlaying()) {
            state = 2;
            player.pause();

        }

    }

    /**
     * 开始播放
     */
    public static void play() {
        // Resumes from the paused position; a prepareAndplay track that already completed has no
        // player left, so this does nothing.
        if (player != null && !player.isPlaying()) {
            state = 1;
            player.start();
        }

    }

    /**
     * The background is set even when nothing was playing, and the animation held in
     * animationDrawable is not stopped.
     */
    public static void pause(int start_animal, ImageView imageView) {
        if (player != null && player.isPlaying()) {
            state = 2;
            player.pause();
        }
        imageView.setBackgroundResource(start_animal);


    }

    public static void play(int stop_animal, final ImageView imageView) {
        if (player != null && !player.isPlaying()) {
            state = 1;
            player.start();
        }
        // setBackgroundResource creates a new drawable, so the delayed task re-reads the
        // background to start the fresh animation; it also replaces animationDrawable so stop()
        // later stops this one.
        imageView.setBackgroundResource(stop_animal);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable = (AnimationDrawable) imageView.getBackground();
                animationDrawable.start();
            }
        }, 500);
    }

    /**
     * 设置音频播放完的回调接口
     */
    public static void setMp3Complect(Mp3Complect complect) {
        // Notified by playOnlineMp3, playOnlineMp3NoSign and playLocalMp3 on every completion, but
        // by the prepareAndplay methods only when isRepeat is true.
        mp3Complect = complect;
    }

    public static void setMp3Prepare(Mp3Prepare prepare) {
        // Notified only by playOnlineMp3 and playOnlineMp3NoSign once their track is prepared.
        mp3Prepare = prepare;
    }

    /**
     * 播放地址先从缓存中取、如果缓存中没有，再去网络中取
     */
    public static void prepareAndplay(Context mContext, int start_animal, int stop_animal, ImageView imageView, String mp3Url, final boolean isRepeat) {
        // The image and resources are stored before the URL check, so a rejected URL still changes
        // what stop() shows.
        sound = imageView;
        startAnimal = start_animal;
        stopAnimal = stop_animal;
        String mp3_url = RSADataUtils.signData(mp3Url);
        if (!TextUtils.isEmpty(mp3_url)) {
            if (mp3_url.contains("http")) {
                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                if (sound == null) {
                    // Returning here leaves no player at all, because the previous one was
                    // released above.
                    return;
                }
                animationDrawable = (AnimationDrawable) sound.getBackground();


                player = new MediaPlayer();
                try {
                    // The data source is the path ImageUrlCacheUtil returns for the signed URL as
                    // an AUDIO file, not the URL itself.
                    String availableFilePath = ImageUrlCacheUtil.getInstance(mContext).getAvailableFilePath(mp3_url, ImageUrlCacheUtil.FileType.AUDIO);
                    player.setDataSource(availableFilePath);
                    player.prepareAsync();

                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {

                            Log.e("当前播放音频", "----setOnPreparedListener");
                            mediaPlayer.start();
                            sound.setBackgroundResource(startAnimal);
                            // The background just set is a new drawable, so the reference is
                            // fetched again; the one captured before preparing would not animate.
                            animationDrawable = (AnimationDrawable) sound.getBackground();
                            state = 1;
                            // The animation of the new background starts 1000 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    animationDrawable.start();
                                }
                            }, 1000);
                        }
                    });
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            Log.e("当前播放音频", "----setOnCompletionListener");
                            if (sound != null) {
                                state = 3;
                                // The running animation is stopped and the background cleared
                                // before stopAnimal is applied, so the last frame does not linger.
                                animationDrawable.stop();
                                sound.setBackgroundDrawable(null);
                                sound.setBackgroundResource(stopAnimal);
                            }

                            if (player != null && mp3Complect != null) {
                                // For example, with isRepeat false the track ends silently for the
                                // listener; with true, Mp3ComplectNotify runs before the player is
                                // released.
                                if (isRepeat) {
                                    mp3Complect.Mp3ComplectNotify();
                                }
                            }
                            // The player is released on completion, so pause(), play() and their
                            // overloads afterwards find no player; callers must start a new
                            // track first.
                            if (player != null) {
                                player.release();
                                player =null ;
                            }
                        }
                    });
                } catch (IOException e) {
                    // On failure the player is dropped and the image keeps the animation it had
                    // before, already stopped above.
                    Log.e("当前播放音频", e.getMessage());
                    e.printStackTrace();
                    player.release();
                    player = null;
                }
            }

        }
    }

    /**
     * 直接使用传入的地址播放，不经过缓存
     */
    public static void prepareAndplayNoSign(Context mContext, int start_animal, int stop_animal, ImageView imageView, String mp3Url, final boolean isRepeat) {
        // Variant that skips both the "http" check and the cache lookup, handing the given string
        // straight to setDataSource.
        sound = imageView;
        startAnimal = start_animal;
        stopAnimal = stop_animal;
        String mp3_url = mp3Url;
        if (!TextUtils.isEmpty(mp3_url)) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            if (animationDrawable != null) {
                animationDrawable.stop();
            }
            if (sound == null) {
                return;
            }
            // Captured now so the completion handler has an animation to stop even if onPrepared
            // has not yet replaced it.
            animationDrawable = (AnimationDrawable) sound.getBackground();


            player = new MediaPlayer();
            try {
                player.setDataSource(mp3_url);
                player.prepareAsync();

                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {

                        Log.e("当前播放音频", "----setOnPreparedListener");
                        mediaPlayer.start();
                        sound.setBackgroundResource(startAnimal);
                        animationDrawable = (AnimationDrawable) sound.getBackground();
                        state = 1;
                        // As in prepareAndplay, the fresh animation starts 1000 ms after playback
                        // begins.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.start();
                            }
                        }, 1000);
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        Log.e("当前播放音频", "----setOnCompletionListener");
                        if (sound != null) {
                            state = 3;
                            animationDrawable.stop();
                            sound.setBackgroundDrawable(null);
                            sound.setBackgroundResource(stopAnimal);
                        }

                        if (player != null && mp3Complect != null) {
                            // With isRepeat false, the completion listener is never told this
                            // track ended.
                            if (isRepeat) {
                                mp3Complect.Mp3ComplectNotify();
                            }
                        }

                        // Unlike prepareAndplay, this release has no null check on player.
                        player.release();
                        player = null;
                    }
                });
            } catch (IOException e) {
                Log.e("当前播放音频", e.getMessage());
                // The player is kept assigned here; the next play method or stop() releases it.
                e.printStackTrace();
            }

        }
    }

}
