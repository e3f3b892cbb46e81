/*
 * Run-time permission checks (Android 6.0 and later).
 */
package com.lanravan.koalaflight.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public class PermissionUtil {

    public static boolean isOverMarshmallow() {
        // Run-time permission requests apply from API 23 (M); below that level, permissions
        // declared in the manifest are granted at install.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isPermissionValid(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, int requestCode, List<String> permissions) {
        // The result arrives later, in the activity's onRequestPermissionsResult, carrying the
        // same requestCode.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
    }
}
