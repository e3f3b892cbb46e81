/*
 * Tracks which activities exist and whether the app is shown, and turns these events into
 * OperationLog records. init must run once with the Application to register for activity callbacks
 * and for the start and stop events below. Created activities add their simple class name to a
 * locked page stack, and destroyed ones remove it. On activity creation, start and stop, a log is
 * built only when MyApplication.userIds equals MyApplication.userId. It holds time, foreground
 * state, a stack copy, memory info and real screen size, and goes to ScrollTrackScheduler; stop
 * also attempts an upload through LogUploadManager.
 */
package com.lanravan.koalaflight.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.OperationLog;
import com.lanravan.koalaflight.utils.LogUploadManager;
import com.lanravan.koalaflight.utils.ScrollTrackScheduler;
import com.lanravan.koalaflight.utils.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class AppLifecycleManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver, DefaultLifecycleObserver {
    private static AppLifecycleManager sInstance;
    /**
     * Simple class names of live activities in creation order; duplicates appear when two
     * instances of one class are open, and every access locks on this list.
     */
    private final List<String> mPageStack = new ArrayList<>();
    /**
     * Becomes true on every onStart, but onStop clears it only when the user ids match.
     */
    private boolean mIsForeground = false;

    public static AppLifecycleManager getInstance() {
        if (sInstance == null) {
            sInstance = new AppLifecycleManager();
        }
        return sInstance;
    }

    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the full physical display rather than the app window, so the
        // result is, for example, {1080, 2400} even with system bars shown.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    private void trackPageSwitch(Activity activity) {
        // When userIds is null or differs from userId, creation still updates the page stack but
        // records nothing.
        if (MyApplication.userIds != null&&MyApplication.userIds.equals(MyApplication.userId)){
            OperationLog log = buildBaseLog(activity);
            log.setActionType("page_switch");
            saveLogToDB(log);
        }
    }

    public OperationLog buildBaseLog(Activity activity) {
        OperationLog log = new OperationLog();
        log.setLogId(UUID.randomUUID().toString());
        log.setTimeStamp(System.currentTimeMillis());
        Date date = new Date(System.currentTimeMillis());
        log.setDateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
        // Read at build time: start_app logs say foreground because onStart sets the flag first,
        // and stop_app logs too because onStop clears it only afterwards.
        log.setAppStatus(isForeground() ? "foreground" : "background");
        log.setPageStack(getPageStack());
        log.setMemInfo(Tools.getCurrentMemoryInfo(activity).toString());
        int[] screenSize = getScreenSize(activity);
        log.setScreenWidth(screenSize[0]);
        log.setScreenHeight(screenSize[1]);
        return log;
    }

    public List<String> getPageStack() {
        synchronized (mPageStack) {
            // Returns a snapshot, so callers can iterate or store it while activities keep being
            // created and destroyed.
            return new ArrayList<>(mPageStack);
        }
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (mPageStack) {
            // Added before trackPageSwitch, so the logged page stack already includes the activity
            // being created.
            mPageStack.add(activity.getClass().getSimpleName());
        }
        trackPageSwitch(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (mPageStack) {
            // Drops the first entry with this name, which may belong to an older instance of the
            // same class; the count of that name still falls by one.
            mPageStack.remove(activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // not used
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // not used
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // not used
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // not used
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // not used
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        mIsForeground = true;
        if (MyApplication.userIds != null&&MyApplication.userIds.equals(MyApplication.userId)){
            // The log needs an activity for memory and screen data, so with no shown activity no
            // start_app record is written, though the flag is already set.
            if (MyApplication.curShowActivity!=null){
                OperationLog log = buildBaseLog(MyApplication.curShowActivity);
                log.setActionType("start_app");
                saveLogToDB(log);
            }
            Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa onStart","onStart == " + MyApplication.curShowActivity);
        }

    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (MyApplication.userIds != null&&MyApplication.userIds.equals(MyApplication.userId)){
            if (MyApplication.curShowActivity!=null){
                OperationLog log = buildBaseLog(MyApplication.curShowActivity);
                log.setActionType("stop_app");
                saveLogToDB(log);
            }
            // Cleared only after the stop_app log is built, so that record still reports
            // foreground.
            mIsForeground = false;
            // Runs after the stop_app record has been handed to the scheduler.
            LogUploadManager.getInstance().tryUpload();
            Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa onStop ","onStop === " + owner);
        }


    }

    private void saveLogToDB(OperationLog log) {
        // Nothing is written here; the record is passed to
        // ScrollTrackScheduler.dispatchScrollData, which decides how it is stored.
        ScrollTrackScheduler.getInstance().dispatchScrollData(log);
    }

    public boolean isForeground() {
        return mIsForeground;
    }

    public boolean isAppForeground() {
        return mIsForeground;
    }
}
