/*
 * Points the shared cache path c.d at an umeng_cache folder and clears that folder's files. a()
 * prefers the external storage path and falls back to the data directory when external storage
 * reports no path. It creates the folder if needed, then runs the clean-up, logging any exception
 * through SLog.
 */
package com.umeng.socialize.b.b;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.umeng.socialize.utils.SLog;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Resolves the cache directory into c.d and trims it. b() only forwards to a().
 */
public class a {

    // Orders files from oldest to newest modification time
    private static class OldestFirstComparator implements Comparator {

        /**
         * Compares by lastModified, so Arrays.sort puts the oldest file at index 0.
         */
        public int a(File file, File file2) {
            if (file.lastModified() > file2.lastModified()) {
                return 1;
            }
            if (file.lastModified() == file2.lastModified()) {
                return 0;
            }
            return -1;
        }

        @Override
        public int compare(Object first, Object second) {
            return a((File) first, (File) second);
        }
    }

    public static void a() {
        if (Environment.getExternalStorageDirectory() == null || TextUtils.isEmpty(Environment.getExternalStorageDirectory().getPath())) {
            // The path ends with a separator, so a file name can be appended to it directly.
            c.d = Environment.getDataDirectory().getPath() + File.separator + "umeng_cache" + File.separator;
        } else {
            c.d = Environment.getExternalStorageDirectory().getPath() + File.separator + "umeng_cache" + File.separator;
        }
        File file = new File(c.d);
        if (!file.exists()) {
            // mkdir creates only the last path level, and its result is not checked.
            file.mkdir();
        }
        try {
            a(c.d);
        } catch (Exception e) {
            SLog.error(e);
        }
    }

    // Free space on external storage in MB
    private static int c() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Multiplies available blocks by block size in bytes, then divides by 1048576. For
        // example, 1,000,000 free blocks of 4096 bytes give 3906 MB.
        return (int) ((((double) statFs.getAvailableBlocks()) * ((double) statFs.getBlockSize())) / 1048576.0d);
    }

    // Deletes all cached files when the cache holds any data or less than 40 MB is free
    private static void a(String str) {
        File[] listFiles = new File(str).listFiles();
        if (listFiles != null && listFiles.length != 0) {
            int totalSize = 0;
            for (File file : listFiles) {
                // The running total is cast back to int after each file is added.
                totalSize = (int) (((long) totalSize) + file.length());
            }
            if (totalSize > 0 || 40 > c()) {
                int count = listFiles.length;
                Arrays.sort(listFiles, new OldestFirstComparator());
                for (int index = 0; index < count; index++) {
                    // Files are deleted oldest first, and the result of each delete is ignored.
                    listFiles[index].delete();
                }
            }
        }
    }

    public static void b() {
        a();
    }
}
