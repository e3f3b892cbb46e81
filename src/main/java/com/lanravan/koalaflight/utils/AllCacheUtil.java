/*
 * Size and clearing of the app's cache folders (internal and external cache dirs).
 */
package com.lanravan.koalaflight.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class AllCacheUtil {

    /**
     * 缓存大小，如 "1.25M"
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir() can return null, and folderSize counts that as 0 bytes.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Converts bytes to mebibytes with two decimals, for example 1,310,720 bytes gives
        // "1.25M"; Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.2fM", size / 1024f / 1024f);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles() returns null for an unreadable directory, and that subtree then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A directory's contents are removed first because File.delete fails on a non-empty
            // directory. The two cache directories themselves are kept.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
