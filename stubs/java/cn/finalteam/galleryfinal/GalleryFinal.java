/*
 * Stand-in for GalleryFinal (cn.finalteam:galleryfinal), which no registry serves: opens the camera or
 * a single-photo picker and hands the photo's file to the caller's callback. The picking is done by
 * the system's camera and picker, through PhotoPickActivity.
 */
package cn.finalteam.galleryfinal;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.List;

public class GalleryFinal {

    private static CoreConfig coreConfig;
    static OnHanlderResultCallback callback;
    static int requestCode;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static void openCamera(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, true, callback);
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        open(requestCode, false, callback);
    }

    private static void open(int code, boolean camera, OnHanlderResultCallback resultCallback) {
        if (coreConfig == null) {
            if (resultCallback != null) {
                resultCallback.onHanlderFailure(code, "请重新初始化GalleryFinal");
            }
            return;
        }
        callback = resultCallback;
        requestCode = code;
        Intent intent = new Intent(coreConfig.context, PhotoPickActivity.class);
        intent.putExtra(PhotoPickActivity.EXTRA_CAMERA, camera);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        coreConfig.context.startActivity(intent);
    }

    /**
     * Deletes the photos that the picker copied into its cache folder.
     */
    public static void cleanCacheFile() {
        if (coreConfig == null) {
            return;
        }
        File[] files = PhotoPickActivity.cacheDir(coreConfig.context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
