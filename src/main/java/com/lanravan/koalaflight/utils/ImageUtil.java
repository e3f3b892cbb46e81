/*
 * Intents to take or pick a picture for the web pages' file inputs, and the path of the
 * picture that came back. Photos are written into getDirPath(); a picked picture is copied
 * there too, so callers always get a plain file path. waitForWidth puts off the sizing of a
 * loaded image until its view has a width.
 */
package com.lanravan.koalaflight.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lanravan.koalaflight.application.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * When the view has no width yet, runs sizing once a layout gives it one and returns true, so
     * that the caller sizes nothing now.
     */
    public static boolean waitForWidth(View view, Runnable sizing) {
        if (view.getWidth() != 0) {
            return false;
        }
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left > 0) {
                    v.removeOnLayoutChangeListener(this);
                    sizing.run();
                }
            }
        });
        return true;
    }

    /**
     * 图片保存目录
     */
    public static String getDirPath() {
        File dir = MyApplication.getInstance().getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(MyApplication.getInstance().getFilesDir(), "Pictures");
        }
        return dir.getAbsolutePath();
    }

    /**
     * 打开相册
     */
    public static Intent choosePicture() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return Intent.createChooser(intent, null);
    }

    /**
     * 拍照，照片存到 getDirPath() 下
     */
    public static Intent takeBigPicture() {
        File dir = new File(getDirPath());
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A file: address handed to the camera app throws on Android 7 and later; the app's file provider serves it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(MyApplication.getInstance(), "com.lanravan.koalaflight.fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * 取回图片路径：拍照取 sourceIntent 里的输出文件（getDirPath() 下同名文件），相册取 dataIntent 的图片并复制到 getDirPath()
     */
    public static String retrievePath(Context context, Intent sourceIntent, Intent dataIntent) {
        if (sourceIntent != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(sourceIntent.getAction())) {
            Uri out = sourceIntent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            return out == null ? null : new File(getDirPath(), out.getLastPathSegment()).getAbsolutePath();
        }
        Uri uri = dataIntent == null ? null : dataIntent.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getDirPath(), System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
