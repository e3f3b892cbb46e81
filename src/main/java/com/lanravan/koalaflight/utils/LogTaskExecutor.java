/*
 * One background thread for the operation-log writes, so they run in order and off the UI
 * thread.
 */
package com.lanravan.koalaflight.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogTaskExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void submit(Runnable task) {
        EXECUTOR.execute(task);
    }
}
