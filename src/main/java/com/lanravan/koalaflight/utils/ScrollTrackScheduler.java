/*
 * Debounces scroll tracking: each dispatched OperationLog cancels the previously scheduled write
 * and schedules its own for 300 ms later, so a burst stores only its last log. All bookkeeping and
 * database writes run on one daemon worker thread owned by a process-wide singleton.
 */
package com.lanravan.koalaflight.utils;

import android.util.Log;

import com.lanravan.koalaflight.bean.OperationLog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ScrollTrackScheduler{

    // 单例实例
    private static final ScrollTrackScheduler INSTANCE=new ScrollTrackScheduler();
    private static final long THROTTLE_DELAY = 300L;

    private final AtomicReference<ScheduledFuture<?>> pendingTaskRef=new AtomicReference<>();

    private final ScheduledExecutorService trackExecutor;

    {
        trackExecutor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "scroll-track-worker");
                thread.setDaemon(true); // 守护线程
                return thread;
            }
        });
    }

    private ScrollTrackScheduler(){}

    public void destroy() {
        if (trackExecutor != null) {
            Log.e("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa release","trackExecutor");
            // Shutdown is permanent for the singleton, and the executor rejects any later
            // dispatchScrollData calls.
            trackExecutor.shutdownNow();
        }
    }

    public static ScrollTrackScheduler getInstance() {
        return INSTANCE;
    }

    public void dispatchScrollData(OperationLog log) {
        trackExecutor.submit(() -> {
            // 1. 取消上一个未执行的任务
            ScheduledFuture<?> pending = pendingTaskRef.getAndSet(null);
            if (pending != null && !pending.isDone()) {
                // cancel(false) lets a write that has already started finish. For example, logs at
                // 0, 100 and 250 ms store only the third one, at about 550 ms.
                pending.cancel(false);
            }
            // 2. 提交延迟 THROTTLE_DELAY 毫秒的日志写入任务
            final Runnable insertTask = () -> {
                try {
                    LogDBManager.getInstance().insertLog(log);
                    LogUploadManager.getInstance().resetIdleTimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both tasks run on the single worker, so the reference can only hold this task's
                // own future here, and clearing it cannot drop a newer one.
                pendingTaskRef.set(null);
            };
            ScheduledFuture<?> future = trackExecutor.schedule(insertTask, THROTTLE_DELAY, TimeUnit.MILLISECONDS);

            pendingTaskRef.set(future);
        });
    }

}
