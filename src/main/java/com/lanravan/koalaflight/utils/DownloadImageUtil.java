/*
 * Downloads an image over HTTP into a Bitmap, then writes it either to the app's internal
 * files/Pictures folder as JPEG or to the shared DCIM album as PNG. Both public methods share
 * downloadImageBitmap, which throws on a connection failure or a non-200 response. The
 * private-folder method catches every failure and returns null. The album method logs and
 * rethrows, and returns false only when no bitmap was decoded or MediaStore gave no Uri. On
 * Android 10 and later the album write goes through MediaStore behind an IS_PENDING flag; older
 * versions write the file directly and ask the media scanner to index it.
 */
package com.lanravan.koalaflight.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

public class DownloadImageUtil {
    private static final String TAG = "DownloadImageUtil";

    /**
     * 下载并保存到应用私有目录
     * 路径：应用内部files目录下的Pictures/
     */
    public static String downloadAndSaveToPrivateDir(Context context, String imageUrl, String fileName) {
        Bitmap bitmap = null;
        File savePath = null;

        try {
            // 1. 下载图片为Bitmap
            bitmap = downloadImageBitmap(imageUrl);
            // A null here means the response bytes could not be decoded as an image; network and
            // HTTP errors throw instead and reach the catch below.
            if (bitmap == null) {
                return null;
            }

            // 2. 获取应用私有图片目录
            File privateDir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
            // The mkdirs result is not checked; if the folder still does not exist, the
            // FileOutputStream below throws and the method returns null.
            if (!privateDir.exists()) {
                privateDir.mkdirs();
            }

            // 完整文件路径
            savePath = new File(privateDir, fileName);

            // 3. 保存文件
            try (FileOutputStream fos = new FileOutputStream(savePath)) {
                // Writes JPEG at quality 100 whatever extension fileName carries; the name is used
                // exactly as the caller passed it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }

            // The absolute path of the written file is the success result; null is the only
            // failure signal.
            return savePath.getAbsolutePath();

        } catch (Exception e) {
            Log.e(TAG, "保存到私有目录失败：" + e.getMessage());
            return null;
        }
    }

    /**
     * 下载并保存到公共相册（需要存储权限，适配Android 10+）
     * 路径：/sdcard/DCIM/fileName
     */
    public static boolean downloadAndSaveToPublicAlbum(Context context, String imageUrl, String fileName) throws Exception {
        Bitmap bitmap = null;
        try {
            // 1. 下载图片
            bitmap = downloadImageBitmap(imageUrl);
            if (bitmap == null) {
                return false;
            }

            // 2. 保存到公共相册
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Android 10+ 使用MediaStore插入（适配分区存储，无需权限）
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                // The declared PNG type matches the PNG compression used for this entry below.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.DATE_TAKEN, Calendar.getInstance().getTimeInMillis());
                // 指定保存到DCIM目录
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
                // A pending entry stays hidden from other apps until IS_PENDING is reset to 0
                // after the bytes are written.
                values.put(MediaStore.Images.Media.IS_PENDING, 1); // 标记为处理中

                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null Uri means MediaStore refused the insert, so false is returned before
                // anything is written.
                if (uri == null) {
                    return false;
                }

                // 写入bitmap数据
                try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                    if (os != null) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    }
                } catch (Exception e) {
                    context.getContentResolver().delete(uri, null, null);
                    throw e;
                }

                // 标记处理完成
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                context.getContentResolver().update(uri, values, null, null);

            } else {
                // Android 9及以下，直接操作文件（需要存储权限）
                File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (!dcimDir.exists()) {
                    dcimDir.mkdirs();
                }

                // FileOutputStream truncates an existing file with the same name, so a repeated
                // fileName replaces the earlier image.
                File saveFile = new File(dcimDir, fileName);
                FileOutputStream fos = new FileOutputStream(saveFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                // 通知相册刷新
                MediaScannerConnection.scanFile(context,
                        new String[]{saveFile.getAbsolutePath()},
                        new String[]{"image/png"},
                        null);
            }

            return true;
        } catch (Exception e) {
            Log.e(TAG, "保存到公共相册失败：" + e.getMessage());
            // Rethrown after logging, so callers of this method must handle the exception
            // themselves.
            throw e;
        }
    }

    /**
     * 下载图片为Bitmap（工具方法）
     */
    private static Bitmap downloadImageBitmap(String imageUrl) throws Exception {
        InputStream is = null;
        HttpURLConnection conn = null;
        Bitmap bitmap = null;

        try {
            URL url = new URL(imageUrl);
            conn = (HttpURLConnection) url.openConnection();
            // Connecting and reading each time out after 5000 ms, so a stalled server fails within
            // about 10 seconds.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();

            // Only 200 counts as success; any other code is turned into an exception that the
            // catch below logs again and rethrows.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "下载失败：响应码" + conn.getResponseCode());
                throw new Exception("下载失败：响应码" + conn.getResponseCode());
            }

            is = conn.getInputStream();
            // decodeStream returns null for data it cannot decode, and that null becomes the
            // method's result.
            bitmap = BitmapFactory.decodeStream(is);

        } catch (Exception e) {
            Log.e(TAG, "下载图片失败：" + e.getMessage() + " => " + imageUrl);
            throw e;
        } finally {
            // 释放资源
            if (is != null) {
                // Runs on success and failure alike: the stream is closed first, then the
                // connection is released.
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }
}
