/*
 * Batches operation logs for upload. Callers restart a 30-second idle timer on each interaction.
 * When the timer fires, tryUpload checks the user gate and then works on a background thread: it
 * reads every stored log from LogDBManager and stops if there are fewer than 20. Otherwise it
 * turns each log into key/value form and hands the text to Tools.commonUploadOplog. The
 * main-thread Handler owns the timing and the single-thread pool owns the database and network
 * work, so uploads never overlap and the UI thread does not wait on them.
 */
package com.lanravan.koalaflight.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.OperationLog;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志上传统一管理
 * 1. 不足20条不上传
 * 2. 30s未操作则尝试上传
 * 3. 上传成功后清理log
 */
public class LogUploadManager {
    /** 空闲上传时间阈值(ms) */
    private static final long IDLE_TIME = 30_000;

    /**
     * Created lazily by getInstance, so every caller shares one timer and one pool.
     */
    private static LogUploadManager sInstance;
    private final ExecutorService mPool;

    private final Handler mMainHandler;
    private final Runnable mIdleTask;

    private LogUploadManager() {
        mPool = Executors.newSingleThreadExecutor();
        mMainHandler = new Handler(Looper.getMainLooper());
        mIdleTask = this::tryUpload;
    }

    public static LogUploadManager getInstance() {
        if (sInstance == null) {
            sInstance = new LogUploadManager();
        }
        return sInstance;
    }

    /* ============ 上传总入口 ============ */

    /**
     * 重置空闲计时器——页面交互时调用
     */
    public void resetIdleTimer() {
        // Removing first keeps at most one pending task, so each call pushes the deadline out:
        // calls at 0 s and 10 s make tryUpload run once, at 40 s.
        mMainHandler.removeCallbacks(mIdleTask);
        mMainHandler.postDelayed(mIdleTask, IDLE_TIME);
    }

    /**
     * 空闲上传
     *
     */
    public void tryUpload() {
        // Nothing is queued unless userIds is non-null and equals userId. This check runs on the
        // calling thread, which is the main thread when the timer fires it.
        if (MyApplication.userIds != null&&MyApplication.userIds.equals(MyApplication.userId)) {
            mPool.execute(() -> {
                // 1. 取日志
                List<OperationLog> logs = LogDBManager.getInstance().queryAll();
                if (logs.isEmpty()) {
                    return;
                }

                // 2. 数量判定：不足 20 条不上传
                if (logs.size() < 20) {
                    // Fewer than 20 logs stay in the database for a later attempt: 19 stored logs
                    // return here, while 20 go on to upload.
                    return;
                }
                // 3. 真正上传
                boolean ok = uploadHttp(logs);

                // 4. 清理
                if (ok) {
                    // Clears exactly the list that was uploaded. Since uploadHttp returns true
                    // whenever commonUploadOplog returns without throwing, that is the only
                    // condition for clearing.
                    LogDBManager.getInstance().clearLogs(logs);
                }
            });
        }
    }

    /* ============ Wi-Fi 判断 ============ */
    private boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /* ============ 具体 HTTP 上传 ============ */
    /** 交给 Tools 上传，始终返回 true */
    private boolean uploadHttp(List<OperationLog> logs) {
        JSONArray arr = new JSONArray();
        for (OperationLog log : logs) {
            JSONObject obj =logToJson(log);
            arr.add(obj);
        }
        Tools.commonUploadOplog(arr.toString());
        return true;
    }

    /**
     * Copies the fields under fixed key names and copies pageStack entry by entry. getPageStack
     * must therefore return a list, or the for-each throws NullPointerException.
     */
    private JSONObject logToJson(OperationLog log) {
        JSONObject obj = new JSONObject();
        obj.put("logId",log.getLogId());
        obj.put("timeStamp",log.getTimeStamp());
        obj.put("appStatus", log.getAppStatus());
        obj.put("actionType", log.getActionType());
        obj.put("viewInfo", log.getViewInfo());
        obj.put("scrollX", log.getScrollX());
        obj.put("scrollY", log.getScrollY());
        obj.put("screenWidth", log.getScreenWidth());
        obj.put("screenHeight", log.getScreenHeight());
        obj.put("dateTime", log.getDateTime());
        JSONArray pageStack = new JSONArray();
        List<String> pageStacks = log.getPageStack();
        for(String page:pageStacks){
            pageStack.add(page);
        }
        obj.put("pageStack", pageStack);
        obj.put("memInfo", log.getMemInfo());
        obj.put("hasLeak", log.isHasLeak());
        obj.put("leakDetail", log.getLeakDetail());

        return obj;
    }
}
