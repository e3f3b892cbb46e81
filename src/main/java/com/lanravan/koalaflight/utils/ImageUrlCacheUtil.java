/*
 * Resolves a remote URL to a usable path. If a non-empty cached local file exists, its path is
 * returned. Otherwise the URL itself is returned and a background task downloads the file for
 * later calls. The cache key is the MD5 hex of the URL; for URLs containing "Signature" the query
 * is dropped first. Files live in the external or internal app cache directory, chosen on every
 * call from storage permission and mount state. The untyped image methods use one flat folder,
 * while the typed methods split images and audio into subfolders. One shared instance holds the
 * application context and a three-thread pool that runs every download and the cache wipe.
 */
package com.lanravan.koalaflight.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageUrlCacheUtil {
    private static final String TAG = "---------- FileCacheUtil";
    /**
     * Folder used only by the untyped image methods; clearAllCache removes it from both storage
     * roots as well.
     */
    private static final String CACHE_DIR_NAME = "url_image_cache"; // 本地缓存文件夹名
    private static final int CONNECT_TIMEOUT = 5000; // 连接超时（毫秒）
    private static final int READ_TIMEOUT = 5000; // 读取超时（毫秒）

    // 文件类型枚举
    public enum FileType {
        IMAGE,  // 图片
        AUDIO   // 音频
    }

    private static final String IMAGE_CACHE_DIR = "image_cache";
    private static final String AUDIO_CACHE_DIR = "audio_cache";

    /**
     * Shared by both download methods and clearAllCache; with three threads, a cache wipe can run
     * while downloads are still writing.
     */
    private final ExecutorService mExecutor; // 线程池：异步下载
    private final Handler mMainHandler; // 主线程Handler
    /**
     * Created once by getInstance and reused for the rest of the process.
     */
    private static ImageUrlCacheUtil sInstance; // 单例实例
    private final Context mContext; // 全局上下文

    // 私有构造（单例模式）
    private ImageUrlCacheUtil(Context context) {
        // getInstance always passes the application context here, so no Activity is held by the
        // instance.
        mContext = context;
        this.mExecutor = Executors.newFixedThreadPool(3); // 固定3个线程
        this.mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 去除URL中的查询参数（?及之后的内容）
     */
    private String cleanUrlParams(String url) {
        if (url == null || url.isEmpty()) return "";

        // 找到第一个"?"的位置，而非最后一个！
        int firstQuestionIndex = url.indexOf("?");
        if (firstQuestionIndex == -1) {
            return url; // 无参数，直接返回完整URL
        }

        // 截取主URL部分
        return url.substring(0, firstQuestionIndex); // 直接返回主URL，无需拼接
    }

    /**
     * 递归删除文件夹及所有文件
     */
    private void deleteDir(File dir) {
        if (dir.exists()) {
            // listFiles returns null for a non-directory or on an I/O error; the loop is then
            // skipped and only the final delete is tried.
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        deleteDir(file); // 递归删除子文件夹
                    } else {
                        file.delete(); // 删除文件
                    }
                }
            }
            // Delete results are ignored, so if any child could not be removed this folder stays
            // non-empty and is not deleted either.
            dir.delete(); // 删除空文件夹
        }
    }

    /**
     * 获取缓存文件（优先外部存储，无权限则降级内部存储）
     * @param fileName 缓存文件名（MD5加密后的URL）
     * @return 本地缓存文件
     */
    private File getCacheFile(String fileName) {
        File cacheDir;
        // 1. 判断外部存储权限&可用性：有权限且可写 → 优先外部存储
        boolean hasPermission = hasExternalStoragePermission();
        boolean isExternalAvailable = isExternalStorageWritable();

        // The root is picked anew on each call, so a file cached externally is not found once
        // permission is revoked or the medium unmounts; the lookup then looks in the internal
        // folder instead.
        if (hasPermission && isExternalAvailable) {
            // 外部存储缓存路径：Android/data/包名/cache/url_image_cache
            cacheDir = new File(mContext.getExternalCacheDir(), CACHE_DIR_NAME);
            Log.e(TAG, "使用外部存储缓存：" + cacheDir.getPath());
        } else {
            // 降级：内部存储缓存路径（无需权限）
            cacheDir = new File(mContext.getCacheDir(), CACHE_DIR_NAME);
            Log.e(TAG, "无外部存储权限/外部存储不可用，使用内部存储：" + cacheDir.getPath());
        }

        // 创建文件夹（不存在则新建）
        if (!cacheDir.exists()) {
            // The mkdirs result is not checked; the download tasks create the parent again before
            // writing, so a failure here only shows up as a miss.
            cacheDir.mkdirs();
        }
        // 返回缓存文件（cacheDir/filename）
        return new File(cacheDir, fileName);
    }

    /**
     * 单例获取实例（确保全局唯一）
     */
    public static ImageUrlCacheUtil getInstance(Context context) {
        // Double-checked: the outer test avoids locking once the instance exists, and the inner
        // test stops two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (ImageUrlCacheUtil.class) { // 双重校验锁
                if (sInstance == null) {
                    // Only the first caller's context is used; contexts passed on later calls are
                    // ignored.
                    sInstance = new ImageUrlCacheUtil(context.getApplicationContext()); // 用ApplicationContext
                }
            }
        }
        return sInstance;
    }

    /**
     * 将URL加密为MD5（作为本地文件名，避免特殊字符）
     */
    private String getMd5(String url) {
        try {
            // Two such URLs that differ only in their query share one key and therefore one cached
            // file; all other URLs are hashed whole, query included.
            if (url.contains("Signature")){
                String cleanedUrl = cleanUrlParams(url);
                url = cleanedUrl;
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(url.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // 0xFF & b turns a signed byte into 0..255 and one-digit values are padded, so -1
                // becomes "ff" and 10 becomes "0a"; the 16 digest bytes give a 32-character name.
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // The fallback name is the decimal hashCode, which may start with a minus sign.
            return String.valueOf(url.hashCode()); // 加密失败降级用HashCode
        }
    }

    /**
     * 判断是否有外部存储WRITE/READ权限
     * @return true：有权限；false：无权限
     */
    private boolean hasExternalStoragePermission() {
        // 检查写权限
        int writeRes = ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        // 检查读权限
        int readRes = ContextCompat.checkSelfPermission(
                mContext, Manifest.permission.READ_EXTERNAL_STORAGE
        );
        // 两个权限都通过才返回true
        return writeRes == PackageManager.PERMISSION_GRANTED
                && readRes == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * （非必须）主动申请外部存储权限（可选）
     * 若有权限则自动使用外部存储，无权限则用内部存储
     * @param activity 发起申请的Activity
     * @param requestCode 请求码（自定义，如100）
     * @return true：已有权限；false：已申请（需结果回调）
     */
    public boolean checkAndRequestExternalPermission(Activity activity, int requestCode) {
        // hasWrite and hasRead are true when the matching permission is missing; if either is
        // missing, both are requested together, and the answer arrives later through the
        // activity's permission result callback.
        boolean hasWrite = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED;
        boolean hasRead = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED;

        if (hasWrite || hasRead) {
            // 无权限，发起申请
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    requestCode
            );
            // false only means a request was sent; lookups keep using internal storage until both
            // permissions are granted.
            return false;
        }
        return true;
    }

    /**
     * 对外提供的核心方法：检查并返回可用路径（本地缓存路径/URL）
     * @param url 远程文件URL
     * @param callback 回调结果（返回可用路径）
     */
    public void getAvailableFilePath(String url, FileType fileType, OnFilepathCallback callback) {
        // The callback runs synchronously on the caller's thread before any download is queued;
        // null means the URL was null or empty.
        if (url == null || url.isEmpty()) {
            callback.onResult(null); // URL无效，直接返回null
            return;
        }

        // 检查文件缓存（命中则直接返回本地路径）
        String key = getMd5(url);
        File cacheFile = getCacheFile(key, fileType);
        // Any non-empty file counts as a hit here, but the String overload needs more than 1024
        // bytes: a 500-byte file is returned here and fetched again there.
        if (cacheFile.exists() && cacheFile.length() > 0) {
            callback.onResult(cacheFile.getAbsolutePath()); // 文件缓存本地存在，返回本地路径
        } else {
            // The caller gets the remote URL immediately and the download is only queued. A second
            // call made before that download completes also misses and queues another task.
            callback.onResult(url);
            downloadAndCacheFile(url, cacheFile); // 异步下载并缓存
        }
    }

    // 图片缓存（使用url_image_cache目录）
    public void getAvailableImagePath(String url, OnImagePathCallback callback) {
        if (url == null || url.isEmpty()) {
            callback.onResult(null);
            return;
        }
        String key = getMd5(url);
        // The bare hash is used as the name in the flat folder, so these files are kept apart from
        // the FileType.IMAGE files of the typed methods.
        File cacheFile = getCacheFile(key);

        if (cacheFile.exists() && cacheFile.length() > 0) {
            callback.onResult(cacheFile.getAbsolutePath());
        } else {
            callback.onResult(url);
            // This download is skipped only when the file is already non-empty, matching the hit
            // test above.
            downloadAndCacheImage(url, cacheFile);
        }
    }

    /**
     * 获取缓存文件（根据文件类型分目录）
     */
    private File getCacheFile(String fileName, FileType fileType) {
        File cacheDir;
        // Any value other than IMAGE, null included, selects the audio folder.
        String subDir = (fileType == FileType.IMAGE) ? IMAGE_CACHE_DIR : AUDIO_CACHE_DIR;

        // 1. 判断外部存储权限&可用性
        boolean hasPermission = hasExternalStoragePermission();
        boolean isExternalAvailable = isExternalStorageWritable();

        if (hasPermission && isExternalAvailable) {
            // 外部存储路径：Android/data/包名/cache/分类目录
            cacheDir = new File(mContext.getExternalCacheDir(), subDir);
            Log.e(TAG, "使用外部存储缓存" + fileType + "：" + cacheDir.getPath());
        } else {
            // 降级：内部存储路径（无需权限）
            cacheDir = new File(mContext.getCacheDir(), subDir);
            Log.e(TAG, "使用内部存储缓存" + fileType + "：" + cacheDir.getPath());
        }

        // 创建文件夹
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // 添加扩展名（从文件名提取，无扩展名时默认mp3）
        String md5 = fileName;
        // fileName here is the hash (hex or decimal), which has no dot, so no suffix is found and
        // every name ends in .mp3, for images too.
        String suffix = getFileSuffixFromUrl(fileName);
        fileName = md5 + (suffix.isEmpty() ? ".mp3" : suffix); // 默认mp3格式

        return new File(cacheDir, fileName);
    }

    /**
     * 返回可用路径：有效缓存则返回本地路径，否则异步下载并返回URL
     */
    public String getAvailableFilePath(String url, FileType fileType) throws IOException {
        if (url == null || url.isEmpty()) {
            // Unlike the callback overload, a null or empty URL raises IOException instead of
            // yielding null.
            throw new IOException("文件为空！");
        }
        String key = getMd5(url);
        File cacheFile = getCacheFile(key, fileType);
        Log.e(TAG, cacheFile.getAbsolutePath() + ":" + cacheFile.length());
        // Files of 1024 bytes or less are treated as missing; downloadAndCacheFile uses the same
        // limit, so it really fetches them again rather than skipping.
        if (cacheFile.exists() && cacheFile.length() > 1024) { // >1KB的文件才算有效
            return cacheFile.getAbsolutePath();
        } else {
            // 文件不存在或损坏，先返回URL，再异步下载
            downloadAndCacheFile(url, cacheFile);
            return url;
        }
    }

    /**
     * 从URL中提取文件扩展名（如.mp3/.wav）
     */
    private String getFileSuffixFromUrl(String url) {
        if (url == null || url.isEmpty()) return "";
        int lastDotIndex = url.lastIndexOf(".");
        int lastSlashIndex = url.lastIndexOf("/");
        if (lastDotIndex > lastSlashIndex && lastDotIndex < url.length() - 1) {
            return url.substring(lastDotIndex); // 包含.号（如.mp3）
        }
        return "";
    }

    /**
     * 异步下载并缓存文件
     */
    private void downloadAndCacheFile(String fileUrl, File cacheFile) {
        mExecutor.execute(() -> {
            InputStream inputStream = null;
            FileOutputStream fos = null;
            File tmpFile = null;
            try {
                // Checked again on the worker thread, because an earlier queued task for the same
                // file may have finished in the meantime.
                if (cacheFile.exists() && cacheFile.length() > 1024) {
                    return; // 已有缓存，无需下载
                }

                URL url = new URL(fileUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(CONNECT_TIMEOUT);
                // READ_TIMEOUT * 2 allows each read to wait up to 10 seconds for data.
                conn.setReadTimeout(READ_TIMEOUT * 2); // 延长读取超时
                conn.setRequestMethod("GET");

                // Any status other than 200 leaves the cache untouched and logs nothing.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = conn.getInputStream();
                    File parentDir = cacheFile.getParentFile();
                    if (!parentDir.exists()) {
                        parentDir.mkdirs(); // 创建父目录（如audio_cache）
                    }
                    // Bytes go to a uniquely named temp file in the same folder, so a partial
                    // download never sits under the name the hit checks test.
                    tmpFile = File.createTempFile("tmp_" + cacheFile.getName(), ".tmp", parentDir);
                    fos = new FileOutputStream(tmpFile);

                    // 分块读取写入
                    byte[] buffer = new byte[8192]; // 8KB缓冲区
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                    // The stream is closed and nulled before the rename, so the finally block does
                    // not close it a second time and the file is complete when renamed.
                    fos.close();
                    fos = null;
                    // A failed rename throws into the catch, which deletes the temp file.
                    if (!tmpFile.renameTo(cacheFile)) {
                        throw new IOException("rename failed");
                    }
                    Log.e(TAG, "文件缓存成功：" + cacheFile.getAbsolutePath());
                }
            } catch (Exception e) {
                // Failures are only logged; callers are never told and simply miss again on the
                // next lookup.
                Log.e(TAG, "缓存文件失败：" + e.getMessage());
                // 失败时删除不完整文件
                if (tmpFile != null && tmpFile.exists()) {
                    tmpFile.delete();
                }
            } finally {
                // 关闭流
                try {
                    if (inputStream != null) inputStream.close();
                    if (fos != null) fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 后台线程：下载图片并缓存到本地
     */
    private void downloadAndCacheImage(String url, File cacheFile) {
        mExecutor.execute(() -> {
            InputStream inputStream = null;
            FileOutputStream fos = null;
            File tmpFile = null;
            try {
                if (cacheFile.exists() && cacheFile.length() > 0) {
                    return; // 已有缓存，无需下载
                }
                URL imgUrl = new URL(url);
                HttpURLConnection conn = (HttpURLConnection) imgUrl.openConnection();
                conn.setConnectTimeout(CONNECT_TIMEOUT);
                conn.setReadTimeout(READ_TIMEOUT);
                conn.setRequestMethod("GET");
                conn.setDoInput(true);

                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = conn.getInputStream();
                    File parentDir = cacheFile.getParentFile();
                    if (!parentDir.exists()) {
                        parentDir.mkdirs();
                    }
                    // Same write-then-rename scheme as downloadAndCacheFile, but with a 4 KB
                    // buffer and the plain 5-second read timeout.
                    tmpFile = File.createTempFile("tmp_" + cacheFile.getName(), ".tmp", parentDir);
                    fos = new FileOutputStream(tmpFile);
                    byte[] buffer = new byte[4096];
                    int len;


                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }

                    fos.flush();
                    fos.close();
                    fos = null;
                    if (!tmpFile.renameTo(cacheFile)) {
                        throw new IOException("rename failed");
                    }
                    Log.e(TAG, "图片缓存成功：" + cacheFile.getAbsolutePath());
                }
            } catch (Exception e) {
                Log.e(TAG, "下载/缓存图片失败：" + e.getMessage());
                if (tmpFile != null && tmpFile.exists()) {
                    tmpFile.delete();
                }
            } finally {
                try {
                    if (inputStream != null) inputStream.close();
                    if (fos != null) fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 检查外部存储是否可写（若手机无SD卡则不可用）
     */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; read-only or removed media lead callers to internal storage.
        return Environment.MEDIA_MOUNTED.equals(state); // 状态为“已挂载”才能写
    }

    /**
     * 清除所有本地缓存
     */
    public void clearAllCache() {
        // The wipe is queued on the download pool, so this returns before anything is deleted, and
        // completion is only logged.
        mExecutor.execute(() -> {
            // 1. 删除外部存储缓存（Android/data/包名/cache/...）
            if (hasExternalStoragePermission() && isExternalStorageWritable()) {
                File urlImage = new File(mContext.getExternalCacheDir(), CACHE_DIR_NAME);
                deleteDir(urlImage); // 递归删除缓存文件夹下所有文件
                File externalImage = new File(mContext.getExternalCacheDir(), IMAGE_CACHE_DIR);
                File externalAudio = new File(mContext.getExternalCacheDir(), AUDIO_CACHE_DIR);
                deleteDir(externalImage);
                deleteDir(externalAudio);
            }
            // 2. 删除内部存储缓存（data/data/包名/cache/...）
            File internalUrlImage = new File(mContext.getCacheDir(), CACHE_DIR_NAME);
            deleteDir(internalUrlImage);
            File internalImage = new File(mContext.getCacheDir(), IMAGE_CACHE_DIR);
            File internalAudio = new File(mContext.getCacheDir(), AUDIO_CACHE_DIR);
            deleteDir(internalImage);
            deleteDir(internalAudio);


            Log.e(TAG, "所有图片缓存已清除");
        });
    }

    // 回调接口：返回可用路径（本地路径/URL）
    public interface OnImagePathCallback {
        /**
         * Receives a local absolute path on a hit, the original URL on a miss, or null for a null
         * or empty URL.
         */
        void onResult(String availablePath);
    }

    // 回调接口：返回可用路径（本地路径/URL）
    public interface OnFilepathCallback {
        /**
         * Receives a local absolute path or the original URL from the callback overload of
         * getAvailableFilePath.
         */
        void onResult(String availablePath);
    }
}
