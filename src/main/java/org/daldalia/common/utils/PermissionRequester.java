/*
 * Wraps a runtime permission request. The constructor checks which of the given permissions are
 * not yet granted and asks the system for just those under the given request code; when none are
 * missing, it calls onPermissionsGranted right away. The host activity must forward its own
 * onRequestPermissionsResult here. The result is matched by request code and becomes either
 * onPermissionsGranted or onPermissionsDenied with the refused permissions. Subclasses supply both
 * callbacks, and the granted callback can run during construction.
 */
package org.daldalia.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionRequester {

    /**
     * Ties a later result back to this request; results arriving with any other code are ignored.
     */
    private int requestCode;

    private Activity activity;

    private String[] permissions;

    protected PermissionRequester(Activity activity, String[] permissions, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.permissions = permissions;
        String[] missingPermissions = getMissingPermissions();
        if (missingPermissions.length != 0) {
            ActivityCompat.requestPermissions(activity, missingPermissions, requestCode);
        } else {
            onPermissionsGranted();
        }

    }

    protected PermissionRequester(Activity activity, String permission, int requestCode) {
        this.requestCode = requestCode;
        this.activity = activity;
        this.permissions = new String[]{permission};
        String[] missingPermissions = getMissingPermissions();
        // Unlike the array constructor, this one narrows the field to the missing set, so it stays
        // empty when the single permission is already granted.
        this.permissions = missingPermissions;
        if (missingPermissions.length != 0) {
            ActivityCompat.requestPermissions(activity, missingPermissions, requestCode);
        } else {
            onPermissionsGranted();
        }
    }

    /**
     * Relies on grantResults being index-aligned with permissions; a PERMISSION_DENIED at index i
     * adds permissions[i], so results {GRANTED, DENIED} for {A, B} give {B}.
     */
    private String[] getDeniedPermissions(String[] permissions, int[] grantResults) {
        List<String> deniedList = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedList.add(permissions[i]);
            }
        }
        return deniedList.toArray(new String[0]);
    }



    /**
     * Checks every stored permission through ContextCompat in order and returns an empty array
     * when all are granted, which the constructors take as the cue to skip the system request.
     */
    private String[] getMissingPermissions(){
        List<String> missingList = new ArrayList<>();
        for (String permission:
                permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(activity, permission)){
                missingList.add(permission);
            }
        }
        return missingList.toArray(new String[0]);

    }


    /**
     * Must be called from the activity's own result callback; without that forwarding neither
     * callback fires after a request is shown.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Make sure it's our own request
        if (requestCode == this.requestCode) {
            // An empty result means the request was cancelled, so whatever is still missing counts
            // as denied.
            String[] deniedPermissions = grantResults.length == 0
                    ? getMissingPermissions()
                    : getDeniedPermissions(permissions, grantResults);
            if (deniedPermissions.length == 0) {
                onPermissionsGranted();
            } else {
                onPermissionsDenied(deniedPermissions);
            }
        }

    }

    public abstract void onPermissionsGranted();

    public abstract void onPermissionsDenied(String[] permissions);


}
