/*
 * Plays a list of audio items in a foreground service, with a notification that opens the matching
 * practice screen. onStartCommand reads the type, play mode, sleep minutes and speed from the
 * intent extras, takes the list from MyApplication.icao_audio_lists, shows the notification and
 * registers dataReceiver. Playback itself begins only when a com.ntj.ACTION_DATA_AUDIO_BG
 * broadcast asks for an index. From there prepareAndPlay and its completion listener move through
 * the list, sharing curPlayIndex, curPlayType and curRate with the receiver. An optional Timer
 * stops the service after the chosen minutes, and onDestroy broadcasts the reached index on
 * com.ntj.ACTION_DATA_AUDIO before releasing everything.
 */
package com.lanravan.koalaflight.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.tencent.bugly.crashreport.CrashReport;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.icon.lx_p1.IconLXDetail_V2Activity;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2Detail_V2Activity;
import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailV2Activity;
import com.lanravan.koalaflight.icon.lx_p4.IconLXp4DetailV1Activity;
import com.lanravan.koalaflight.icon.lx_p5.IconLXp5DetailV2Activity;
import com.lanravan.koalaflight.utils.ImageUrlCacheUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class AudioService extends Service {
    /**
     * Shared by startForeground, updateForegroundNotification and the cancel in onDestroy, so each
     * refresh replaces the one foreground notification instead of adding another.
     */
    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private  MediaPlayer player;
    /**
     * Refers to the application-wide list itself, and indexes in curPlayIndex point into it.
     */
    private  ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Zero-based index of the item playing; -1 marks that advance mode has just started the last
     * item, and readers map it back to lists.size() - 1.
     */
    private  int curPlayIndex = 0;
    /**
     * "2" advances to the next item on completion; any other value replays the same item.
     */
    private  String curPlayType;
    /**
     * Minutes until the service stops itself, held as a string; "0" disables the timer.
     */
    private  String curTimeDown;
    /**
     * Playback speed, parsed with Float.parseFloat as each item is prepared, so a change only
     * reaches the next item prepared.
     */
    private  String curRate;
    /**
     * Activity the notification opens; reset to MainActivity on every start command and replaced
     * only for types 1 to 5.
     */
    private  Class curActivityClass;
    private  Timer timer;
    private  TimerTask timerTask;

    private String notification_title="";
    private static final String CHANNEL_ID = "audio_playback_channel";

    /**
     * Set once dataReceiver is registered, so onDestroy unregisters only then; unregistering a
     * receiver that was never registered throws.
     */
    private  boolean isInit = false;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("||||||||||||||||||||||||||||||||||| AudioService aaa","onCreate");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled so a pending sleep timer does not fire after the service is gone.
        if (timer != null) {
            timer.cancel();
        }
        Intent intent2 = new Intent("com.ntj.ACTION_DATA_AUDIO");
        // Reports where playback got to, mapping the -1 marker to the last index, e.g. 4 for a
        // five-item list.
        intent2.putExtra("data",curPlayIndex < 0 ? lists.size() - 1 : curPlayIndex);
        sendBroadcast(intent2);
        Log.e("||||||||||||||||||||||||||||||||||| AudioService aaa","onDestroy");
        // Each cleanup step has its own try, so a failure in one does not skip notification
        // removal or receiver unregistering.
        try {
            // 停止 MediaPlayer 播放
            stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //清除通知栏
        try {
            Log.e("||||||||||||||||||||||||||||||||||| AudioService aaa","开始关闭通知");
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Removes the notification by its shared id, then on Android 8.0+ deletes the channel;
            // createNotificationChannel recreates it on the next start.
            notificationManager.cancel(FOREGROUND_NOTIFICATION_ID);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                //删除通道
                notificationManager.deleteNotificationChannel(CHANNEL_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("||||||||||||||||||||||||||||||||||| AudioService aaa","通知关闭完成");
        if(isInit){
            try {
                unregisterReceiver(dataReceiver);
            } catch (Exception e) {
                //上传异常日志
                CrashReport.postCatchedException(new Exception(e.getMessage()+"服务停止异常上传"));
                CrashReport.postCatchedException(e);
            }
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("||||||||||||||||||||||||||||||||||| AudioService aaa","onStartCommand");
        //默认MainActivity
        curActivityClass = MainActivity.class;
        if(intent.getExtras()!=null){
            // With neither a lists extra nor a non-empty application list there is nothing to
            // play: the generic notification from createTimeNotification is put in the foreground
            // and the service stops itself before registering any receiver.
            if(intent.getExtras().get("lists")==null && (MyApplication.icao_audio_lists==null || MyApplication.icao_audio_lists.size()<=0)){
                Log.e("||||||||||||||||||||||||||||||||||| AudioService ccc","onStartCommand");
                createTimeNotification();
                stopSelf();
                return START_NOT_STICKY;
            }
        Log.e("||||||||||||||||||||||||||||||||||| AudioService bbb","onStartCommand");
            IntentFilter MylocalfilterDian = new IntentFilter("com.ntj.ACTION_DATA_AUDIO_BG");
            // Not exported, so only this app's broadcasts reach the receiver.
            // The platform's flag: the androidx.core built here predates ContextCompat's.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(dataReceiver, MylocalfilterDian, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(dataReceiver, MylocalfilterDian);
            }
            isInit=true;
            //1:听力理解 2:语句复诵 3:陆空通话 4:故事复述 5:口语能力面试
            String type=intent.getExtras().getString("type","1");

            curPlayType = intent.getExtras().getString("curPlayType", "2");
            curTimeDown = intent.getExtras().getString("curTimeDown", "0");
            curRate = intent.getExtras().getString("curRate", "1.0");

            // An unknown type keeps MainActivity as the target and whatever title was set before,
            // which is empty on the first start.
            if (type.equals("1")){
                notification_title = "听力理解";
                curActivityClass = IconLXDetail_V2Activity.class;
            }else if (type.equals("2")){
                notification_title = "语句复诵";
                curActivityClass = IconLXp2Detail_V2Activity.class;
            }else if (type.equals("3")){
                notification_title = "陆空通话";
                curActivityClass = IconLXp3DetailV2Activity.class;
            }else if (type.equals("4")){
                notification_title = "故事复述";
                curActivityClass = IconLXp4DetailV1Activity.class;
            }else if (type.equals("5")){
                notification_title = "口语能力面试";
                curActivityClass = IconLXp5DetailV2Activity.class;
            }

            // The list always comes from the application, whatever the lists extra holds; curPos
            // must be a valid index into it, because createNotification reads that item directly.
            lists= MyApplication.icao_audio_lists;
            curPlayIndex =intent.getExtras().getInt("curPos",0);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Android 8.0+ adds support for notification channels,
                // only add the audio notification channel on those devices
                createNotificationChannel();
            }
            Notification notification = createNotification();
            startForeground(FOREGROUND_NOTIFICATION_ID, notification);
            Log.e("||||||||||||||||||||||||||||||||||| AudioService bbb2","onStartCommand");
            //定时停止服务
            if (!curTimeDown.equals("0")){
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        Log.e("||||||||||||||||||||||||||||||||||| AudioService aaa","timer");
                        // Runs on the Timer's own thread; stopForeground(true) removes the
                        // notification before stopSelf leads to onDestroy.
                        stopForeground(true);
                        // Stop the service
                        stopSelf();
                    }
                };
                // 启动定时器
                timer.schedule(timerTask, Integer.parseInt(curTimeDown) * 1000L * 60L);

            }
        }else {
            Log.e("||||||||||||||||||||||||||||||||||| AudioService ddd","onStartCommand");
            createTimeNotification();
            stopSelf();
        }
        return START_NOT_STICKY;
    }
    /**
     * Takes the app's play and stop requests: data is the target index, type 1 means stop, and any
     * other type means play with the settings sent alongside.
     */
    private final BroadcastReceiver dataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("|||||||||||||||||||||||| aaa","广播接收");
            if ("com.ntj.ACTION_DATA_AUDIO_BG".equals(intent.getAction())) {
                int data = intent.getIntExtra("data", 0);
                int type = intent.getIntExtra("type", 0);
                // Captured before data overwrites curPlayIndex, so the stop reply reports the item
                // that was playing, not the requested one.
                int curPlayIndex_old = curPlayIndex < 0 ? lists.size() - 1 : curPlayIndex;
                curPlayIndex = data;
                // A stop request answers with the previous index on com.ntj.ACTION_DATA_AUDIO and
                // releases the player, while the service keeps running.
                if (type==1){
                    Intent intentSend = new Intent("com.ntj.ACTION_DATA_AUDIO");
                    intentSend.putExtra("data",curPlayIndex_old);
                    sendBroadcast(intentSend);
                    stop();
                }else {
                    curPlayType = intent.getExtras().getString("curPlayType", "2");
                    curTimeDown = intent.getExtras().getString("curTimeDown", "0");
                    curRate = intent.getExtras().getString("curRate", "1.0");

                    // An index outside the list is ignored: nothing plays and the existing timer
                    // keeps running, though the new settings are already stored.
                    if (curPlayIndex >= 0 && lists.size()>curPlayIndex){
                        prepareAndPlay(lists.get(curPlayIndex).getMp3Url());
                        updateForegroundNotification(notification_title,"正在播放："+(curPlayIndex +1)+". "+RSADataUtils.signData(lists.get(curPlayIndex).getTitle()));

                        // Each play request cancels the earlier Timer, and one with a nonzero
                        // curTimeDown creates a new one.
                        if (timer != null) {
                            timer.cancel();
                        }
                        if (!curTimeDown.equals("0")){
                            timer = new Timer();
                            timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    Log.e("||||||||||||||||||||||||||||||||||| AudioService aaa","timer");
                                    stopForeground(true);
                                    // Stop the service
                                    stopSelf();
                                }
                            };
                            // 启动定时器
                            timer.schedule(timerTask, Integer.parseInt(curTimeDown) * 1000L * 60L);
                        }
                    }
                }
            }
        }
    };
    //通过通知展示的接力界面
    private Notification createNotification() {
        Log.e("||||||||||||||||||||||||||||||||||| AudioService eee","createNotification");
        // 创建 PendingIntent，点击该通知后会跳转到 curActivityClass

        Intent intent = new Intent(this, curActivityClass);
        // SINGLE_TOP reuses the activity when it is already on top of its task instead of stacking
        // another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // 当前播放的音频数据
        ProblemAndAnswerSheet.ListsBean bean = lists.get(curPlayIndex);

        // 创建 PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);

        // 创建通知
        Notification notification = new NotificationCompat.Builder(this, "audio_playback_channel")
                .setContentTitle(notification_title)
                .setContentText("正在播放："+(curPlayIndex +1)+". "+RSADataUtils.signData(bean.getTitle()))
                .setSmallIcon(R.mipmap.logo)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .build();

        // 返回创建的通知
        return notification;
    }
    /**
     * Generic notification naming no item, used when the service has nothing to play but still
     * enters the foreground; it opens curActivityClass, which is MainActivity on those paths.
     */
    private Notification createNotification2() {
        Log.e("||||||||||||||||||||||||||||||||||| AudioService bbb2 ","createNotification2");
        // 创建 PendingIntent，点击该通知后会跳转到 curActivityClass

        Intent intent = new Intent(this, curActivityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // 创建 PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);

        // 创建通知
        Notification notification = new NotificationCompat.Builder(this, "audio_playback_channel")
                .setContentTitle(notification_title)
                .setContentText("考拉飞行")
                .setSmallIcon(R.mipmap.logo)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .build();

        // 返回创建的通知
        return notification;
    }

    //android8.0应用兼容
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        Log.e("||||||||||||||||||||||||||||||||||| AudioService fff ","createNotificationChannel");
        // create android channel
        NotificationChannel notificationChannel =
                new NotificationChannel(CHANNEL_ID, "Audio Playback Channel",NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(notificationChannel);

    }

    /**
     * Re-posts under FOREGROUND_NOTIFICATION_ID, which replaces the content of the notification
     * that startForeground showed.
     */
    private void updateForegroundNotification(String title, String content) {
        // 创建 NotificationManager
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 创建 Notification
        if (notificationManager != null) {
            // 创建 PendingIntent，点击该通知后会跳转到 curActivityClass

            Intent intent = new Intent(this, curActivityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // 创建 NotificationCompat.Builder 实例
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "audio_playback_channel")
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);

            // 创建 Notification 实例
            Notification notification = builder.build();

            // 更新通知
            notificationManager.notify(FOREGROUND_NOTIFICATION_ID, notification);

        }
    }

    /**
     * The channel is created first on Android 8.0+ because the notification builder names it.
     */
    public void createTimeNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Android 8.0+ adds support for notification channels,
            // only add the audio notification channel on those devices
            createNotificationChannel();
        }
        startForeground(FOREGROUND_NOTIFICATION_ID, createNotification2());
    }

    public void prepareAndPlay(String url) {
        // Only a value containing "http" after RSADataUtils.signData is played; anything else
        // returns early and leaves any current player untouched.
        String curUrl = RSADataUtils.signData(url);
        if (TextUtils.isEmpty(curUrl) || !curUrl.contains("http")) {
            return;
        }

        // Any earlier player is stopped and released before a new one is made, so only one plays
        // at a time; the completion listener has already nulled it, which skips this block.
        if (player!=null){
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
        player = new MediaPlayer();

        try {
            String availableFilePath = ImageUrlCacheUtil.getInstance(this).getAvailableFilePath(curUrl, ImageUrlCacheUtil.FileType.AUDIO);
            player.setDataSource(availableFilePath);
            // prepareAsync returns at once; playback starts in onPrepared once the curRate speed
            // is applied, e.g. "1.5" plays at one and a half times speed.
            player.prepareAsync();
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.e("AudioService 当前播放音频","----setOnPreparedListener");
                    player.setPlaybackParams(player.getPlaybackParams().setSpeed(Float.parseFloat(curRate)));

                    mediaPlayer.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    Log.e("AudioService 当前播放音频","----setOnCompletionListener");
                    // Continues while a next index exists or the same item repeats. At the last
                    // item advance mode stops, unless the index was reset to -1 below.
                    if ((curPlayIndex+1)<lists.size() || !curPlayType.equals("2")){
                        if (curPlayType.equals("2")){
                            curPlayIndex++;
                        }

                        // The finished player is released and nulled here, so prepareAndPlay
                        // creates a fresh one without stopping it.
                        if (player!=null){
                            player.reset();
                            player.release();
                            player = null;
                        }
                        // In repeat mode the index is unchanged, so the same item is read again
                        // and replayed.
                        ProblemAndAnswerSheet.ListsBean bean = lists.get(curPlayIndex);
                        updateForegroundNotification(notification_title,"正在播放："+(curPlayIndex +1)+". "+RSADataUtils.signData(bean.getTitle()));
                        prepareAndPlay(bean.getMp3Url());
                        // With three items, finishing item 2 moves the index to 2 and starts item
                        // 3; as 3 >= 3 the index becomes -1, so the next completion passes the
                        // check with 0 < 3 and restarts at item 1.
                        if ((curPlayIndex+1)>=lists.size() && curPlayType.equals("2")){
                            curPlayIndex = -1;
                        }
                    }

                }
            });
        } catch (IOException e) {
            // If setting the data source fails, the error is only logged: the listeners are never
            // attached, so nothing plays and the list does not advance past this item.
            Log.e("AudioService 当前播放音频",e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when no player exists, so onDestroy may call it after a stop request has
     * already released the player.
     */
    public void stop() {
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
    }
}
