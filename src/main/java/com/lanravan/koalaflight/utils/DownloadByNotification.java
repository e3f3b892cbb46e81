/*
 * Downloads an APK from the URL given in the start intent, shows its progress in one notification,
 * and then opens the package installer on the finished file. onStartCommand must run first. It
 * sets the URL, the save folder and file, the notification channel and the builder, and then calls
 * downLoadApk, which reads all of these from a background thread. That thread updates the same
 * notification as bytes arrive and, on a 200 response, writes the file and calls installApk. The
 * canceled flag and the fos stream are fields shared by the service and that thread.
 */
package com.lanravan.koalaflight.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import cn.finalteam.toolsfinal.StringUtils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.SettingActiviity;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadByNotification extends Service {

    /**
     * Set to true by the read loop when read returns no data, and cleared on each onStartCommand;
     * the loop also checks it after every write.
     */
    private boolean canceled = false;
    //是否停止下载

    private FileOutputStream fos;

    /**
     * Serves as the notification channel id, turned into the string "900" on Android O and later.
     */
    private int channel_id = 900;
    /**
     * Every notify call passes this same id, so each progress update replaces the single
     * notification instead of adding a new one.
     */
    private int notification_id = 901;
    private String appAndroidUrl;
    /**
     * The folder that is created if missing before apkFile, which lives inside it, is opened for
     * writing.
     */
    private String savePath;
    private File apkFile;

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    /**
     * The network read runs on a new thread because onStartCommand is called on the main thread
     * and must return at once.
     */
    private void downLoadApk() {

        new Thread() {
            @Override
            public void run() {

                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    URL url = new URL(appAndroidUrl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.connect();
                    // The size in bytes from the response header, used below as the denominator of
                    // the percentage.
                    int length = conn.getContentLength();
                    is = conn.getInputStream();
                    int count = 0;
                    int tempLength = 0;
                    byte[] buf = new byte[2048];
                    // Only a 200 response writes the file; any other code shows a toast and leaves
                    // the notification at 0 percent.
                    if (conn.getResponseCode() == 200) {
                        File file = new File(savePath);
                        // mkdirs also creates missing parents; without the folder, the
                        // FileOutputStream below throws FileNotFoundException.
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        fos = new FileOutputStream(apkFile);
                        do {
                            int numread = is.read(buf);
                            count += numread;
                            // Percentage of the bytes read so far: with length 10000 and count
                            // 2048 it is (int) 20.48 = 20.
                            int progress = (int) ((float) count / length * 100.0f);
                            // read returns -1 at the end of the stream, so this is the normal
                            // exit; nothing is written for that pass and canceled stays true.
                            if (numread <= 0) {
                                canceled = true;
                                break;
                            }
                            // Notifies only when the whole percentage changes, not once per
                            // 2048-byte buffer, which keeps the number of notification updates
                            // small.
                            if (progress != tempLength) {
                                mBuilder.setContentText("下载中... 请等待.").setProgress(100, progress, false);
                                // Past 1 percent the defaults shrink to lights only, so the sound
                                // and vibration from the first notification are not repeated on
                                // each update.
                                if (progress > 1) {
                                    mBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
                                }

                                mNotifyManager.notify(notification_id, mBuilder.build());
                            }
                            tempLength = progress;
                            fos.write(buf, 0, numread);
                            if(canceled)
                                break;
                        } while (true);

                        fos.close();
                        is.close();
                        // The final notification shows a full bar and cancels itself when tapped;
                        // its content intent, set in onStartCommand, opens SettingActiviity with
                        // the file path.
                        mBuilder.setContentText("下载完成，点击我安装.")
                                .setAutoCancel(true)
                                .setProgress(100, 100, false);
                        mBuilder.setDefaults(Notification.DEFAULT_ALL);
                        mNotifyManager.notify(notification_id, mBuilder.build());
                        installApk();
                    } else {
                        // Shown for non-200 responses; the thread then ends without touching the
                        // file.
                        ToastUtil.showToast(getApplicationContext(), "下载地址解析错误");
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // Raised when the output file cannot be opened, and also by
                    // HttpURLConnection.getInputStream on a 404 response; both cases show the
                    // storage permission toast.
                    ToastUtil.showToast(getApplicationContext(), "请打开文件存储权限");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on every path; closing fos and is a second time after the normal close
                    // does nothing harmful, because closeQuietly skips null and swallows
                    // IOException.
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * Closes c if it is not null and ignores any IOException, so cleanup in a finally block never
     * throws over the first exception.
     */
    public static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Opens the system installer for apkFile through ACTION_VIEW with the APK MIME type; NEW_TASK
     * is needed because a Service has no activity task of its own.
     */
    private void installApk() {
        Intent intent = new Intent();
        //执行动作
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 参数1 上下文, 参数2 清单文件中provider节点里面的authorities  参数3  共享的文件，即apk包的file类
            Uri apkUri = FileProvider.getUriForFile(this, "com.lanravan.koalaflight.fileprovider", new File(apkFile.getAbsolutePath()));
            //对目标应用临时授权该Uri所代表的文件
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setFlags above replaced the earlier flags, so NEW_TASK is set there again, and this
            // grant lets the installer read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            //执行的数据类型
            intent.setDataAndType(Uri.fromFile(new File(apkFile.getAbsolutePath())), "application/vnd.android.package-archive");// 对应apk类型
        }
        startActivity(intent);
    }

    //震动一次
    private void vibrationOnce() {
        // Vibrates once for 200 ms, and only on Android O and later; below O it does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("11111111111111111111111111111111","onDestroy");
    }

    /**
     * Each start resets the URL, the target file and the canceled flag and begins a new download
     * thread; START_NOT_STICKY on every path keeps the system from restarting the service with a
     * null intent.
     */
    @Override
    public int onStartCommand(Intent i, int flags, int startId) {
        if (i != null) {
            String url = i.getStringExtra("url");
            // A missing or empty url stops the service before any notification is shown.
            if (StringUtils.isEmpty(url)) {
                stopSelf();
                return START_NOT_STICKY;
            }
            appAndroidUrl = url;
            // The folder srzj and the fixed file name srzj.apk mean each download overwrites the
            // previous one.
            savePath = Tools.getInnerSDCardPath() + "/srzj";
            apkFile = new File(savePath, "srzj.apk");
            canceled = false;
            //初始化通知和通知栏的builder
            mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // On Android O and later a notification must name an existing channel; creating it
            // again with the same id on later starts does not reset its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "" + channel_id;
                String CHANNEL_NAME = "my_channel";
                NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.enableLights(true);
                // VISIBILITY_SECRET hides this channel's notifications on the lock screen.
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationChannel.enableVibration(true);
                notificationChannel.setLightColor(Color.GREEN);
                notificationChannel.setShowBadge(true);
                mNotifyManager.createNotificationChannel(notificationChannel);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mBuilder = new NotificationCompat.Builder(this, "" + channel_id);
                mBuilder.setChannelId(channel_id + "");
            } else {
                // Below O there are no channels, so priority sets how prominent the notification
                // is.
                mBuilder = new NotificationCompat.Builder(this);
                mBuilder.setPriority(Notification.PRIORITY_DEFAULT);
            }
            //点击通知返回Activity
            Intent intent = new Intent(this, SettingActiviity.class);
            //通过Intent传递参数
            intent.putExtra("file", apkFile.getAbsolutePath());
            //创建一个启动其他Activity的Intent
            PendingIntent pendingIntent = null;
            // Android S and later require an explicit mutability flag; below S,
            // FLAG_UPDATE_CURRENT replaces the extras of an existing request-code-0 intent with
            // the current file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            //配置notification的参数
            mBuilder.setContentTitle("文件下载").setContentText("正在下载...").setSmallIcon(R.mipmap.notification_icon).setContentIntent(pendingIntent).setDefaults(Notification.DEFAULT_ALL).setProgress(100, 0, false);
            // Posts 0 percent with all defaults before the thread starts, so mBuilder and
            // mNotifyManager are already set when downLoadApk uses them.
            mNotifyManager.notify(notification_id, mBuilder.build());
            downLoadApk();
            return START_NOT_STICKY;
        } else {
            stopSelf();
            return START_NOT_STICKY;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding returns null.
        return null;
    }
}
