/*
 * Tracks whether the whole app process is visible by observing the process-wide lifecycle, and
 * reports each change to one stored listener. getInstance creates the single instance lazily. init
 * must then be called to store the listener and register the observer; until then no callbacks
 * arrive and isAppForeground returns false. onStart and onStop flip one shared flag, so each
 * foreground or background change is reported once.
 */
package com.lanravan.koalaflight.utils;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * APP前后台状态监测工具
 */
public class AppForegroundBgMonitor implements DefaultLifecycleObserver {

    private static AppForegroundBgMonitor sInstance;

    private boolean mIsForeground = false;

    private AppFrontBackListener mListener;

    private AppForegroundBgMonitor() {
    }

    //单例模式
    public static AppForegroundBgMonitor getInstance() {
        if (sInstance == null) {
            sInstance = new AppForegroundBgMonitor();
        }
        return sInstance;
    }

    public void init(Application app, AppFrontBackListener listener) {
        mListener = listener;
        // 注册生命周期监听
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        // The flag check means a second onStart without an onStop in between does not call
        // onForeground again.
        if (!mIsForeground) {
            mIsForeground = true;
            if (mListener != null) {
                mListener.onForeground();
            }
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        if (mIsForeground) {
            mIsForeground = false;
            if (mListener != null) {
                mListener.onBackground();
            }
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {

    }

    public interface AppFrontBackListener {
        void onForeground();

        void onBackground();
    }

    /**
     * Reflects the last transition seen, so it stays false before init has registered the
     * observer.
     */
    public boolean isAppForeground() {
        return mIsForeground;
    }

}
