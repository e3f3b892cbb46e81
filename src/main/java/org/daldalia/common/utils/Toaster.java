/*
 * Shows on-screen messages through static entry points, either as platform toasts or through
 * CustomToast when the notification check run by init reports that notifications are not allowed.
 * init must run first: it stores the Application and sets useSystemToast, and every show path
 * returns silently while app is null. Custom-layout calls go through showToast, which falls back
 * to show2 when no layout is registered. Both paths share one throttle timestamp, so a message
 * that arrives within durationMs of the last one shown is dropped.
 */
package org.daldalia.common.utils;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Toaster {
	private static Application app;
	/**
	 * Minimum gap in milliseconds between displayed messages, checked by isThrottled; it does not
	 * set how long a toast stays visible.
	 */
	private static long durationMs = 2000;
    private static long lastShownTime = 0L;
    private static boolean useSystemToast = true;
    
    private static int textViewId;
    private static int layoutRes;
    
    public static void init(Application app) {
    	Toaster.app = app;
    	
    	refreshNotificationEnabled();
    }
    
    private static final String checkOpMethod = "checkOpNoThrow";
    private static final String opPostNotification = "OP_POST_NOTIFICATION";
    @TargetApi(Build.VERSION_CODES.KITKAT)
	@SuppressWarnings("unchecked")
    public static boolean isNotificationEnabled(Context context) {
    	
    	AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(checkOpMethod, Integer.TYPE, Integer.TYPE, String.class);
            // The op constant and the check method are looked up reflectively. Any failure, such
            // as a missing method or field or a null service, is caught and treated as enabled, so
            // the platform toast stays in use.
            Field opPostNotificationValue = appOpsClass.getDeclaredField(opPostNotification);

            // The field is static, so the argument passed to get is ignored.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            int mode = (Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);

            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        } 
        return true;
    }

    /**
     * Only a message that gets through updates lastShownTime. Example with 2000 ms: after a
     * message shown at 1000, a call at 2500 has a gap of 1500 and is dropped, and a call at
     * exactly 3000 is also dropped because the test is strictly greater.
     */
    private static boolean isThrottled() {
        // Suppress the toast if the last toast was shown too recently.
        if ((System.currentTimeMillis() - lastShownTime) > durationMs) {
        	lastShownTime = System.currentTimeMillis();
            return false;
        }
        return true;
    }
    
    public static void setLayoutAndTextIds(int layoutRes, int textViewId) {
    	Toaster.layoutRes = layoutRes;
    	Toaster.textViewId = textViewId;
    }
    
    private static void showToast(int resId, String text, int gravity, int xOffset, int yOffset) {
    	if (app == null)
			return;
    	
    	// A positive layoutRes means setLayoutAndTextIds was called, and textViewId must name a
    	// TextView inside that layout or setText fails.
    	if (layoutRes > 0) {
    		if (isThrottled())
    			return;

    		LayoutInflater inflater = LayoutInflater.from ( app );
    		View layout = inflater.inflate( layoutRes, null );
    		TextView tv = (TextView) layout.findViewById(textViewId);
    		// A negative resId selects the text argument; public callers pass either -1 with text
    		// or null text with an id.
    		if (resId < 0)
    			tv.setText(text);
    		else
            tv.setText(resId);

    		if (useSystemToast) {
    			Toast toast = new Toast(app);
    			toast.setGravity(gravity, xOffset, yOffset);
    			toast.setDuration(Toast.LENGTH_SHORT);
    			toast.setView(layout);
    			toast.show();
    		} else {
    			CustomToast.makeView(app, layout, 0L).show();
    		}
		} else
			show2(text, resId, true);
    }
    
    private static void show2(String text, int resId, boolean isShort) {
		if (app == null)
			return;
		if (isThrottled())
			return;

		if (useSystemToast) {
			LogUtil.d("en" + text + resId);
			// Any resId above zero takes precedence over text; text is used when resId is -1.
			Toast.makeText(app, (resId > 0 ? app.getResources().getString(resId) : text), isShort ? Toast.LENGTH_SHORT: Toast.LENGTH_LONG).show();
		} else {
			LogUtil.d("nn" + text + resId);
			CustomToast.makeText(app, (resId > 0 ? app.getResources().getString(resId) : text), (long) (isShort ? Toast.LENGTH_SHORT: Toast.LENGTH_LONG)).show();
		}
	}
    
    private static boolean refreshNotificationEnabled() {
    	// useSystemToast is recomputed only here, so a permission change made after init is not
    	// picked up.
    	return useSystemToast = isNotificationEnabled(app);
    }
    public static void showRes(int resId) {
		show2(null, resId, false);
	}
	
	public static void showText(String text) {
		show2(text, -1, false);
	}
	
	public static void setDurationMs(long durationMs) {
		Toaster.durationMs = durationMs;
	}
	
	public static void showCenteredRes(int resId) {
		showToast(resId, null, Gravity.CENTER, 0, 0);
	}
	
	public static void showResWithGravity(int resId, int gravity, int xOffset, int yOffset) {
		showToast(resId, null, gravity, xOffset, yOffset);
	}
	
	public static void showCentered(String text) {
		showTextWithGravity(text, Gravity.CENTER, 0, 0);
	}
	
	public static void showTextWithGravity(String text, int gravity, int xOffset, int yOffset) {
		showToast(-1, text, gravity, xOffset, yOffset);
	}
	
	public static void showLoginPrompt() {
		show2("请先登录", -1, true);
	}
	
	
	/**
	 * Passes isShort false, the same as showRes, so both produce the long duration.
	 */
	public static void showResLong(int resId) {
		show2(null, resId, false);
	}
	
	public static void showLong(String text) {
		show2(text, -1, false);
	}
}
