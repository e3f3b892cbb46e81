/*
 * Classifies a runtime permission for an activity as granted, as denied with the system still
 * willing to ask, or as denied with no further prompt, by combining the self-check with the
 * rationale flag.
 */
package com.lanravan.koalaflight.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionChecker {

    /**
     * 权限被永久拒绝 (不再询问)
     * @param activity 当前activity
     * @param permission 要检查的权限
     * @return true表示权限被永久拒绝
     */
    public boolean isPermissionPermanentlyDenied(Activity activity, String permission) {
        // 1. 权限未授予 2. 且系统不再显示权限申请弹窗
        boolean isGranted = hasPermission(activity, permission);
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        // The rationale flag is also false before the permission has ever been requested, so a
        // permission that was never asked for reports as permanently denied here.
        return !isGranted && !shouldShowRationale;
    }

    /**
     * 检查权限是否被临时拒绝
     * @param activity 当前Activity
     * @param permission 要检查的权限
     * @return true表示权限被临时拒绝，false表示未被拒绝或永久拒绝
     */
    public boolean isPermissionTemporarilyDenied(Activity activity, String permission) {
        // 1. 权限未授予 2. 确实会显示权限申请弹窗
        boolean isGranted = hasPermission(activity, permission);
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        // True only after an earlier denial where the system still offers the dialog.
        return !isGranted && shouldShowRationale;
    }

    /**
     * 判断是否拥有某个权限
     *
     * @param activity   当前activity
     * @param permission 要检查的权限
     * @return true表示已拥有该权限
     */
    public boolean hasPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
