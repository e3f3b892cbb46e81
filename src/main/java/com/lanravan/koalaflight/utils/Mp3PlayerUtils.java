/*
 * Static helper that plays one audio clip at a time through a single shared MediaPlayer. Every
 * play method first stops and releases any current player, so starting a clip cuts off the one
 * before it. Clips come from a raw resource, an address run through RSADataUtils.signData, or an
 * address used as given. The prepareAndplay variants also drive an AnimationDrawable on an
 * ImageView. They start it a second after preparation and swap in the stop image on completion.
 * Completion and preparation go to listeners stored by setMp3Complect and setMp3Prepare. The
 * public state field tracks 1 playing, 2 paused and 3 stopped or finished; playLocalMp3 sets 0
 * when it drops an old player.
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

public class Mp3PlayerUtils {
    /**
     * Every method reads and replaces this one instance, so a new clip always ends the current
     * one.
     */
    private static MediaPlayer player;
    /** The address the last clip was started with, as passed in; null for a local clip. */
    private static String playingUrl;
    public static int state = 0;
    private static AnimationDrawable animationDrawable;
    private static ImageView sound;
    /**
     * Background resource ids for the playing and stopped look of sound, stored by the prepare
     * methods and setInitData.
     */
    private static int startAnimal,stopAnimal;
    //监听音频是否播放完毕的回调函数
    private static Mp3Complect mp3Complect;
    private static Mp3Prepare mp3Prepare;
    public static String getPlayingUrl(){
        return playingUrl;
    }
    public static boolean isPlaying(){
        if (player == null) return false;
        return player.isPlaying();
    }

    /**
     * The background changes even when nothing is playing, so sound must not be null once a player
     * exists.
     */
    public static void pause(int img, ImageView sound){
        if (player == null) return;
        if (player.isPlaying()){
            state = 2;
            player.pause();
        }
        sound.setBackgroundResource(img);
    }
    public static void play(){
        if (player == null) return;
        if (!player.isPlaying()){
            state = 1;
            player.start();
        }
    }
    /**
     * MediaPlayer.create prepares synchronously, so the clip starts at once. state stays 0 and the
     * prepare listener is never notified.
     */
    public static void playLocalMp3(Context context,int raw) {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            state = 0;
            player.release();
            player = null;
        }
        if (animationDrawable != null)
            animationDrawable.stop();
        player = MediaPlayer.create(context, raw);
        playingUrl = null;
        player.start();
        // Only the completion listener is notified here; it is skipped once player has been
        // cleared.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (player != null && mp3Complect != null)
                    mp3Complect.Mp3ComplectNotify();
            }
        });
    }
    public static void playOnlineMp3(Context context,String url) {
        // The log shows the address after signing, which is what the player opens.
        String mp3_Url = RSADataUtils.signData(url);
        Log.e("解析后的mp3路径---" , mp3_Url);
        // When the signed address is empty or lacks "http", nothing happens and any current clip
        // keeps playing.
        if (!TextUtils.isEmpty(mp3_Url) && mp3_Url.contains("http")) {
            if (player != null) {
                try {
                    player.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            playingUrl = url;
            try {
                player.setDataSource(mp3_Url);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // state becomes 1 only once preparation ends, so it keeps its old value
                        // while the clip loads.
                        state = 1;
                        mp.start();
                        if (player != null && mp3Prepare != null)
                            mp3Prepare.Mp3PrepareNotify();
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        state = 3;
                        if (player != null && mp3Complect != null)
                            mp3Complect.Mp3ComplectNotify();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same flow as playOnlineMp3, but the address is used as given and needs only to be non-empty,
     * so local paths pass too.
     */
    public static void playOnlineMp3NoSign(Context context,String url) {
        String mp3_Url = url;
        Log.e("解析后的mp3路径---" , mp3_Url);
        if (!TextUtils.isEmpty(mp3_Url)) {
            if (player != null) {
                try {
                    player.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            playingUrl = url;
            try {
                player.setDataSource(mp3_Url);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        state = 1;
                        mp.start();
                        if (player != null && mp3Prepare != null)
                            mp3Prepare.Mp3PrepareNotify();
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        state = 3;
                        if (player != null && mp3Complect != null)
                            mp3Complect.Mp3ComplectNotify();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 准备并播放音频，地址先经签名解析
     */
    public static void prepareAndplay(Context context, int startAnimal, int stopAnimal, ImageView sound, String url, boolean isCallBack) {
        // These fields are stored before the address check, so stop() and the completion UI use
        // this view even if the address is rejected.
        Mp3PlayerUtils.sound = sound;
        Mp3PlayerUtils.startAnimal = startAnimal;
        Mp3PlayerUtils.stopAnimal = stopAnimal;
        String mp3_Url = RSADataUtils.signData(url);
        if (!TextUtils.isEmpty(mp3_Url) && mp3_Url.contains("http")) {
            if (player != null) {
                // The stop, reset and release steps share one try; an exception from any of them
                // is logged, and player is reassigned below either way.
                try {
                    player.stop();
                    player.reset();
                    player.release();
                    player = null;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if (animationDrawable != null)
                animationDrawable.stop();
            // A null view returns after the old player is gone, so nothing plays.
            if (sound == null) return;
            // The cast requires the view's current background to be an AnimationDrawable.
            animationDrawable = (AnimationDrawable) sound.getBackground();
            player = new MediaPlayer();
            playingUrl = url;
            try {
                String songUrl = mp3_Url;
                // The signed address goes through ImageUrlCacheUtil.getAvailableFilePath with the
                // AUDIO type, and the player opens whatever path comes back.
                mp3_Url = ImageUrlCacheUtil.getInstance(context).getAvailableFilePath(songUrl, ImageUrlCacheUtil.FileType.AUDIO);
                player.setDataSource(mp3_Url);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        Log.e("当前播放音频", "----setOnPreparedListener");
                        mp.start();
                        Mp3PlayerUtils.sound.setBackgroundResource(Mp3PlayerUtils.startAnimal);
                        // setBackgroundResource installs a new drawable, so the animation is
                        // fetched again from the view rather than reused.
                        animationDrawable = (AnimationDrawable) Mp3PlayerUtils.sound.getBackground();
                        state = 1;
                        // The Handler is bound to the looper of the thread running this callback.
                        // After 1000 ms it starts whatever animationDrawable holds by then, which
                        // may belong to a newer clip.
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
                    public void onCompletion(MediaPlayer mp) {
                        Log.e("当前播放音频", "----setOnCompletionListener");
                        // The UI reset and state 3 apply only while a view is stored.
                        if (Mp3PlayerUtils.sound != null) {
                            state = 3;
                            animationDrawable.stop();
                            Mp3PlayerUtils.sound.setBackgroundDrawable(null);
                            Mp3PlayerUtils.sound.setBackgroundResource(Mp3PlayerUtils.stopAnimal);
                        }
                        // isCallBack lets a caller play a clip without notifying the completion
                        // listener.
                        if (player != null && mp3Complect != null && isCallBack)
                            mp3Complect.Mp3ComplectNotify();
                        // The finished player releases itself on completion, so isPlaying() then
                        // returns false and play() does nothing until a new prepare call. A clip
                        // that the callback started has its own player, which stays.
                        if (player == mp){
                            player.reset();
                            player.release();
                            player = null;
                        }
                    }
                });
            } catch (IOException e) {
                Log.e("当前播放音频", e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 准备并播放音频，地址不经签名解析
     */
    public static void prepareAndplayNoSign(Context context, int startAnimal, int stopAnimal, ImageView sound, String url, boolean isCallBack) {
        // Like prepareAndplay but with no signing, no cache lookup and no reset before release;
        // the address need only be non-empty.
        Mp3PlayerUtils.sound = sound;
        Mp3PlayerUtils.startAnimal = startAnimal;
        Mp3PlayerUtils.stopAnimal = stopAnimal;
        String mp3_Url = url;
        if (!TextUtils.isEmpty(mp3_Url)) {
            if (player != null) {
                try {
                    player.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                player.release();
                player = null;
            }
            if (animationDrawable != null)
                animationDrawable.stop();
            if (sound == null) return;
            // Same cast rule: the view's background must be an AnimationDrawable.
            animationDrawable = (AnimationDrawable) sound.getBackground();
            player = new MediaPlayer();
            playingUrl = url;
            try {
                player.setDataSource(mp3_Url);
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        Log.e("当前播放音频", "----setOnPreparedListener");
                        mp.start();
                        Mp3PlayerUtils.sound.setBackgroundResource(Mp3PlayerUtils.startAnimal);
                        animationDrawable = (AnimationDrawable) Mp3PlayerUtils.sound.getBackground();
                        state = 1;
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
                    public void onCompletion(MediaPlayer mp) {
                        Log.e("当前播放音频", "----setOnCompletionListener");
                        if (Mp3PlayerUtils.sound != null) {
                            state = 3;
                            animationDrawable.stop();
                            Mp3PlayerUtils.sound.setBackgroundDrawable(null);
                            Mp3PlayerUtils.sound.setBackgroundResource(Mp3PlayerUtils.stopAnimal);
                        }
                        if (player != null && mp3Complect != null && isCallBack)
                            mp3Complect.Mp3ComplectNotify();

                        // As in prepareAndplay, a clip that the callback started keeps its player.
                        if (player == mp) {
                            player.release();
                            player = null;
                        }
                    }
                });
            } catch (IOException e) {
                Log.e("当前播放音频", e.getMessage());
                e.printStackTrace();
            }
        }
    }


    /**
     * Lets play(int, ImageView) and stop() drive a view without going through a prepare call;
     * sound must be non-null and have an AnimationDrawable background.
     */
    public static void setInitData(int startAnimal, int stopAnimal, ImageView sound){
        Mp3PlayerUtils.startAnimal = startAnimal;
        Mp3PlayerUtils.stopAnimal = stopAnimal;
        Mp3PlayerUtils.sound = sound;
        Mp3PlayerUtils.animationDrawable = (AnimationDrawable) sound.getBackground();
    }
    public static void setPlayerRate(float rate){
        if(player!=null){
            // Changes speed on the current player only. For example, rate 1.5f plays at one and a
            // half times normal speed; the next clip uses a new player and is unaffected.
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(rate));
        }
    }
    /**
     * Sets state 3 and releases the player. Exceptions are logged, and player is cleared even if
     * one of the steps threw.
     */
    public static void stop(){
        if (player != null) {
            state = 3;
            try {
                player.stop();
                player.reset();
                player.release();
            }catch (Exception e){
                e.printStackTrace();
            }
            player = null;
        }

        // The view is reset to the stop image only when an animation was ever assigned.
        if (animationDrawable != null){
            if (sound != null){
                sound.setBackgroundResource(stopAnimal);
            }
            animationDrawable.stop();
        }

    }
    /**
     * Resumes a paused or stopped player and swaps the view to img. After 500 ms it reads the
     * view's new background as an AnimationDrawable and starts it, so img must be an animation
     * resource.
     */
    public static void play(int img, ImageView sound){
        if (player == null) return;
        if (!player.isPlaying()){
            state = 1;
            player.start();
        }
        sound.setBackgroundResource(img);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable = (AnimationDrawable) sound.getBackground();
                animationDrawable.start();
            }
        }, 500);
    }

    /**
     * Pauses without touching the view; the animation keeps running until stop() or a new clip.
     */
    public static void pause(){
        if (player == null) return;
        if (player.isPlaying()){
            state = 2;
            player.pause();
        }
    }

    /**
     * Holds one listener; a new call replaces the old one and null turns notifications off.
     */
    public static void setMp3Complect(Mp3Complect mp3Complect){
        Mp3PlayerUtils.mp3Complect = mp3Complect;
    }

    public static void setMp3Prepare(Mp3Prepare mp3Prepare){
        Mp3PlayerUtils.mp3Prepare = mp3Prepare;
    }
}
