/*
 * Static helpers shared across the app: unit conversion, string and answer checks, activity and
 * fragment state tests, one shared wait dialog, a repeating task driven by one handler, device and
 * package queries, a permission prompt, file reading and logging, and a popup WebView dialog. The
 * showAppDialogOf* entry points build a parameter string from a project, the user token and the
 * current time, sign it, append both to the h5 dialog URL and pass the URL to showAppDialog.
 * showAppDialog builds a WebView, content view and PopupWindow on first use, keeps them in
 * MyApplication static fields and reuses them on later calls. The wait dialog (ad, tv) and the
 * repeating task (run, delaytime, runnable) are static and shared by every caller, so each show or
 * start must be paired with its dismiss or finish. getsx and getsy read the field set by
 * setContext, so setContext must be called before them.
 */
package com.lanravan.koalaflight.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.tencent.bugly.crashreport.CrashReport;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.MyWebChomeClient;
import com.lanravan.koalaflight.base.ProgressCommonWebView;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.TokenResult;
import com.lanravan.koalaflight.http.NetUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

public class Tools {

    //定义全局对话框，方便只显示一次对话框的控制
    private static AlertDialog mDialog = null;

    /**
     * Set only through setContext and read only by getsx and getsy; getContext does not use it and
     * returns MyApplication.context instead.
     */
    private static Context context;

    /**
     * Runs the Runnable carried in a message's obj field, on the thread whose looper this handler
     * was bound to when Tools was loaded; runOnUI is the sender, and a message with a null obj is
     * ignored.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj != null) {
                ((Runnable) msg.obj).run();
            }
        }
    };

    /**
     * Loaded into the popup WebView in place of a dialog page when that page fails with a timeout,
     * connect or host-lookup error.
     */
    public static String errorHTML = "<html><body><center><h1>未连接网络</h1></center></body></html>";

    /**
     * Last s argument given to showAppDialog, read later by onPageFinished to build the script
     * arguments and by the dismiss listener to decide whether to go back; being static, a second
     * showAppDialog call replaces the value that the first dialog's callbacks will see.
     */
    public static String webviewParaData;

    /**
     * The one shared wait dialog; non-null from showWaitDialog until dismissWaitDialog clears it.
     */
    private static  Dialog ad;
    /**
     * Message view inside ad; repointed whenever a new wait dialog is inflated, and updated in
     * place while ad is already showing.
     */
    private static TextView tv;
    /**
     * Task of the repeating loop; setting it to null stops the loop after the run in progress.
     */
    private static Runnable run = null;
    private static Handler handler2 = new Handler();
    /**
     * Milliseconds between runs of the repeating task, set by startTask.
     */
    private static int delaytime;

    public final static String mul_question_type_key = "多选题";

    /**
     * True only when uri has the same scheme and authority (host, port and any user info) as the
     * base h5 URL; path and query are not compared, so any path on that server matches, while the
     * same host over http instead of https, or on another port, does not. A null uri gives false.
     */
    private static boolean isDialogPage(Uri uri) {
        Uri dialogHost = Uri.parse(NetUtils.getInstance().h5Url(""));
        return uri != null && TextUtils.equals(dialogHost.getScheme(), uri.getScheme())
                && TextUtils.equals(dialogHost.getAuthority(), uri.getAuthority());
    }


    /**
     * Loop body for startTask: runs the task, then reschedules itself after delaytime only if run
     * is still set.
     */
    private static Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (run != null) {
                run.run();
                // Checked again because run.run() may itself have called finishTask, which nulls
                // run; that ends the loop without a further post.
                if (run != null) {
                    handler2.postDelayed(this, delaytime);
                }
            }
        }

    };
    /**
     * Must be called before getsx or getsy, which dereference this field.
     */
    public static void setContext(Context context) {
        Tools.context = context;
    }

    public static Context getContext() {
        MyApplication.getInstance();
        return MyApplication.context;
    }


    /**
     * dp转px
     *
     * @param context 上下文
     * @param
     * @return
     */
    public static int dp2px( Context context,float dp) {
        // Adds 0.5 before the int cast to round to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.0, so 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * px转dp
     *
     * @param pxValue
     * @return
     */
    public static int px2dip(Context context,float pxValue) {
        // Inverse of dp2px with the same rounding: 28 px at density 2.75 gives about 10.18 + 0.5,
        // truncated to 10.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * Throws Resources.NotFoundException when id names no string array.
     */
    public static String[] getStringArray(int id) {
        return getResources().getStringArray(id);

    }

    /**
     * Accepts only unsigned digits with an optional single fractional part: "12" and "3.50" match,
     * while "-1", ".5", "5." and "" do not; a null str throws NullPointerException.
     */
    public static boolean isNumeric(String str) {
        return str.matches("\\d+(\\.\\d+)?");
    }

    /**
     * max must be at least min; otherwise the bound passed to nextInt is zero or negative and
     * nextInt throws IllegalArgumentException.
     */
    public static int getRandom(int min, int max) {
        // Gives a value from min to max. Example: min=1, max=3 gives
        // nextInt(3) in 0..2, plus 1 gives 1..3.
        return new Random().nextInt(max - min + 1) + min;
    }

    /**
     * Splits on commas, sorts by string order and joins again, so "C,A,B" becomes "A,B,C"; null or
     * empty gives "". Items are not trimmed, so " B" sorts before "A" because a space comes before
     * letters.
     */
    public static String getSortedMyAnswer(String myAnswer) {
        if (myAnswer != null && !myAnswer.isEmpty()) {
            String[] answers = myAnswer.split(",");
            Arrays.sort(answers);
            return String.join(",", answers);
        }
        return "";
    }

    /**
     * Treats null and destroyed activities as finishing, so callers need only this one check
     * before touching an activity's UI.
     */
    public static boolean isActivityFinishing(Activity activity) {
        if (activity != null && !activity.isDestroyed()) {
            return activity.isFinishing();
        }
        return true;
    }

    /**
     * Exact negation of isActivityFinishing for every input, including null and destroyed
     * activities.
     */
    public static boolean isValidActivity(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * Requires the fragment to be added to an activity as well as not detached and not being
     * removed.
     */
    public static boolean isValidFragment(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isDetached() && !fragment.isRemoving();
    }

    /**
     * Same as isValidFragment without the isAdded test, so a fragment that has not been added yet
     * still passes.
     */
    public static boolean isValidFragmentV2(Fragment fragment) {
        return fragment != null && !fragment.isDetached() && !fragment.isRemoving();
    }

    /**
     * show() runs before setContentView so that the AlertDialog's own layout is installed first
     * and then replaced by view1; width and height go straight to Window.setLayout as pixels.
     * Clearing FLAG_ALT_FOCUSABLE_IM lets editable views in view1 bring up the soft keyboard.
     */
    private static Dialog showDialog(Context context, View view1, int x, int y, int width, int height, int grav, boolean canel, boolean cont) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.alert_dialog);

        AlertDialog dialog = builder.create();
        dialog.setCancelable(canel);// 点返回可以关闭

        Window dwindow = dialog.getWindow();

        WindowManager.LayoutParams lp = dwindow.getAttributes();
        lp.x = x;
        lp.y = y;
        dialog.show();
        dialog.setContentView(view1);

        dwindow.setLayout(width, height);
        dwindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return dialog;
    }

    /**
     * Shows the wait dialog with no text and returns ad; any exception is printed and reported to
     * the crash reporting service, and whatever ad then holds, possibly null, is returned.
     */
    public static Dialog showDialog(Context context1) {
        try {
            showWaitDialog(context1, "", false);
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        return ad;
    }

    public static void showWaitDialog(Context context1, String str) {
        showWaitDialog(context1, str, false);
    }

    public static void showWaitDialog(Context context1, String str, boolean canele) {
        // Reuse branch: no second dialog is stacked; only the text and the cancelable flag change,
        // and an empty or blank str leaves the earlier text and visibility as they were.
        if (ad != null && ad.isShowing()) {
            if (!isEmptyStr(str)) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(str);
            }


            ad.setCancelable(canele);// 点返回可以关闭
        } else {


            // A fresh layout is inflated for each new dialog and tv is repointed to it, so tv
            // belongs to the dialog now in ad.
            View view = View.inflate(context1, R.layout.dialog_wait, null);

            tv = (TextView) view.findViewById(R.id.tv);

            if (!isEmptyStr(str)) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(str);
            } else {
                tv.setVisibility(View.GONE);
            }

            // 300 by 300 are raw pixels, not dp, so the dialog's visible size changes with screen
            // density.
            ad = showDialog(context1, view, 0, 0, 300, 300, Gravity.NO_GRAVITY, canele, false);
        }

    }

    /**
     * Both branches dismiss and clear ad; the second covers a dialog that exists but is not
     * showing. ad becomes null even when dismiss throws, so the next showWaitDialog always builds
     * a new dialog.
     */
    public static void dismissWaitDialog(){
        if (ad != null && ad.isShowing()) {
            try {
                ad.dismiss();
                ad = null;
            }catch (Exception e){
                ad = null;
                Log.e("|||||||||||||||||||||||||||||||| dismissWaitDialog",e.getMessage());
            }
        }else if (ad != null){
            try {
                Log.e("|||||||||||||||||||||||||||||||| dismissWaitDialog","取消等待的dialog");
                ad.dismiss();
                ad = null;
            }catch (Exception e){
                ad = null;
                Log.e("|||||||||||||||||||||||||||||||| dismissWaitDialog",e.getMessage());
            }
        }
    }


    /**
     * Removes any pending post and nulls run, so a run already in progress will not reschedule.
     */
    public static void finishTask() {
        handler2.removeCallbacks(runnable);
        run = null;
    }

    /**
     * Replaces any earlier task instead of starting a second loop, because pending callbacks are
     * removed before posting. Example: startTask(r, 1000) runs r as soon as handler2's queue
     * reaches it, then about every 1000 ms until finishTask.
     */
    public static void startTask(Runnable _run, int _delaytime) {
        run = _run;
        delaytime = _delaytime;

        handler2.removeCallbacks(runnable);
        handler2.postDelayed(runnable, 0);
    }

    /**
     * Null, "" and whitespace-only strings such as "  " count as empty; trim removes only
     * characters up to U+0020, so a non-breaking space is not treated as blank.
     */
    public static boolean isEmptyStr(String str_1) {
        return isNull(str_1) || str_1.trim().length() < 1;
    }

    public static boolean isNull(Object o) {
        if (o == null)
            return true;
        else
            return false;
    }

    /**
     * Full display width in pixels from the context given to setContext; throws
     * NullPointerException if setContext was never called.
     */
    public static int getsx() {
        return Tools.context.getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * Display height minus the status bar height taken from the platform dimen resource:
     * heightPixels 2000 with a 72 px status bar gives 1928. If the identifier lookup returns 0,
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public static int getsy() {
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height",
                "dimen", "android");
        int statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);

        int h = Tools.context.getResources().getDisplayMetrics().heightPixels;

        return h - statusBarHeight;
    }

    /**
     * Makes a MICRO_KIND frame first, then center-crops and scales it to width by height;
     * OPTIONS_RECYCLE_INPUT recycles the first bitmap when a new one is made, so only the returned
     * bitmap may be used. Null when no frame can be read.
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width, int height) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MICRO_KIND);
        if (bitmap == null) {
            return null;
        }
        System.out.println("w" + bitmap.getWidth());
        System.out.println("h" + bitmap.getHeight());
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }


    /**
     * Same steps as the static version, with the thumbnail kind chosen by the caller.
     */
    private Bitmap getVideoThumbnail(String videoPath, int weight, int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null) {
            return null;
        }
        System.out.println("w" + bitmap.getWidth());
        System.out.println("h" + bitmap.getHeight());
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, weight, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }


    /**
     * obtainMessage takes a pooled message; handler's handleMessage then runs r on that handler's
     * looper thread.
     */
    public static void runOnUI(Runnable r) {

        Message m = handler.obtainMessage();
        m.obj = r;
        handler.sendMessage(m);
    }

    /**
     * Adds keys[i] to values[i] as string extras: values must be at least as long as keys or
     * ArrayIndexOutOfBoundsException is thrown, extra values are ignored, and a repeated key keeps
     * its last value. Either array null means no extras.
     */
    public static void goActivity(Context context, Class<? extends Activity> classOfActivity, String[] keys, String[] values) {
        Intent _intent = new Intent(context, classOfActivity);
        if (keys != null && values != null) {
            for (int i = 0; i < keys.length; i++) {
                _intent.putExtra(keys[i], values[i]);
            }
        }

        context.startActivity(_intent);
    }

    /**
     * Returns the tracked curShowActivity only when it is an instance of the class of the front
     * task's top activity, subclasses included; otherwise, or if that class cannot be loaded,
     * null. Since API 21 getRunningTasks returns only the caller's own tasks, which is enough for
     * comparing this app's activities.
     */
    public static Activity getCurrentActivity() {
        ActivityManager am = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        Activity mActivity = null;
        //getRunningTasks(1) 是获取栈顶Task, 即前台显示的activity所属的Task
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(1);
        if (runningTasks != null && runningTasks.size() > 0) {

            // topActivity gives only a class name; Class.forName loads that class so isInstance
            // can test the tracked object against it.
            ComponentName cn = runningTasks.get(0).topActivity;
            String packageName = cn.getPackageName();
            String className = cn.getClassName();
            try {

                // The shown activity itself when it is the top one; a new instance would be attached to nothing.
                if (Class.forName(className).isInstance(MyApplication.curShowActivity)) {
                    mActivity = MyApplication.curShowActivity;
                }

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        return mActivity;
    }

    // 获取内置SD卡路径
    public static String getInnerSDCardPath() {
        // Prefers the app-specific external files directory when external storage is mounted and
        // that directory resolves, otherwise the internal files directory; neither path needs a
        // storage permission.
        File mm = null;
        // 内置SD卡状态判断
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 有内置SD卡
            mm = MyApplication.getInstance().getExternalFilesDir(null);
            if (mm != null) {
                return mm.getAbsolutePath();
            }
        }

        if (mm == null) {// 无内置SD卡
            mm = MyApplication.getInstance().getFilesDir();
            return mm.getAbsolutePath();
        }

        return "";
    }


    /**
     * Order-insensitive comparison of comma lists: "B,A" equals "A,B", but "A, B" does not equal
     * "A,B" because spaces are kept, and duplicates count, so "A,A" differs from "A". Null is
     * handled like "", which splits into one empty item, so null and "" compare equal.
     */
    public static boolean validExamCorrect(String correctAnswer, String myAnswer) {
        //排序一下，看看是否相等即可，如果需要两端都去空格再判断就加上逻辑
        String [] s1 = correctAnswer == null ? "".split(",") : correctAnswer.split(",");
        String [] s2 = myAnswer == null ? "".split(",") : myAnswer.split(",");

        Arrays.sort(s1);
        Arrays.sort(s2);

        return Arrays.equals(s1,s2);
    }

    /*
    * 判断是否有 WiFi 或移动网络
    * */
    public static boolean isConnected(Context context) {
        // Only the transport is checked, not internet capability or validation, so a Wi-Fi link
        // without working internet still counts as connected, while a device on ethernet alone
        // gives false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取本地软件版本号
     */
    public static String getCurrentVersion(Context context) {
        // Returns the integer versionCode as text, or "0" when the own package cannot be found.
        int versionCode = 0;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode + "";
    }

    /**
     * 检测app是否安装
     *
     * @return 安装：true 未安装：false
     */
    public static boolean isExist(Context context, String url) {
        // url is used as a package name: getApplicationInfo throwing NameNotFoundException means
        // not installed, and null or empty returns false without a lookup.
        if (url == null || "".equals(url)) return false;
        try {
            context.getPackageManager().getApplicationInfo(url, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取RecyclerView的内容宽度
     *
     * @param recyclerView
     * @return 返回RecyclerView内容宽度
     */
    public static int getRecyclerViewContentWidth(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        // Sums the widths of the views the layout manager holds for adapter positions 0 to
        // childCount - 1; a position with no laid-out view adds 0. Example: three attached
        // children 100, 120 and 80 px wide at positions 0 to 2 give 300.
        int totalWidth = 0;

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View relativeLayout2 = layoutManager.findViewByPosition(i);
            if (null != relativeLayout2) {
                totalWidth += relativeLayout2.getWidth();
            }
        }
        return totalWidth;
    }

    /**
     * Reads the default display's metrics through WindowManager; a null context gives 0, and
     * unlike getsx no setContext call is needed.
     */
    public static int getScreenWidth(Context context) {
        if (null == context) {
            return 0;
        }
        int width = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;

        return width;
    }

    public static void icaoRequestPermissions(Activity currentActivity, int mRequestCode) {
        boolean havePermission = false;
        //用系统的工具类判断
        String[] PERMISSIONS_SDK_Environment = {
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        // havePermission becomes true when shouldShowRequestPermissionRationale is false for
        // either checked permission, which holds for one already granted, never asked, or denied
        // with do-not-ask-again; the direct request in the else branch runs only when both were
        // denied before but may still be asked. READ_EXTERNAL_STORAGE is requested below but not
        // checked here.
        for (int i = 0; i < PERMISSIONS_SDK_Environment.length; i++) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(currentActivity,PERMISSIONS_SDK_Environment[i])) {
                havePermission = true;
                break;
            }
        }
        if (havePermission){
            // mDialog keeps at most one prompt on screen; both buttons null it so the next call
            // can build a new one.
            if(mDialog != null && mDialog.isShowing()){
                Log.e("-----------------icaoRequestPermissions","显示中...");
            } else {
                mDialog = new AlertDialog.Builder(currentActivity).setTitle("提示")
                        .setMessage("此模块需要您授权 录音及存储 权限，是否同意开启权限？\r\n\n1.录音权限：用于提供语音相关的功能或服务\r\n2.存储权限：用来保留您录制的音频，便于回放及复习")
                        .setPositiveButton("确定", (dialogInterface, i) -> {
                            mDialog = null;
                            // EasyPermissions reports the outcome to the activity's permission
                            // callbacks under mRequestCode.
                            EasyPermissions.requestPermissions(currentActivity,
                                    "此模块需要您授权 录音及存储 权限，是否同意开启权限？\r\n录音权限用于提供语音相关的功能或服务\n存储权限用来保留您录制的音频，便于回放及复习",
                                    mRequestCode,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                mDialog = null;
                            }
                        }).show();
                        
            }
        } else {
            //申请，回调到activity的onAreadyHasPermissions和onPermissionsDenied方法
            EasyPermissions.requestPermissions(currentActivity,
                    "此模块需要您授权 录音及存储 权限，是否同意开启权限？\r\n" +
                            "\n" +
                            "1.录音权限：用于提供语音相关的功能或服务\n" +
                            "2.存储权限：用来保留您录制的音频，便于回放及复习",
                    mRequestCode,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    /**
     * 读取文件的字节数据
     *
     * @param filePath 文件的完整路径
     * @return 音频文件的字节数据
     */
    public static byte[] readMP3File(String filePath) {

        // Sizes the array from file.length() and rejects a short read as failure; any IOException
        // gives null and also sends a log line with the path to the server through
        // commonUploadlog.
        byte[] buffer = null;
        File file = new File(filePath);
        try (FileInputStream fis = new FileInputStream(file);
             BufferedInputStream bis = new BufferedInputStream(fis)) {

            buffer = new byte[(int) file.length()];
            // BufferedInputStream.read keeps filling until the array is full or the stream reports
            // no more available bytes, so a short count is possible and is rejected below.
            final int bytesRead = bis.read(buffer, 0, buffer.length);

            if (bytesRead != buffer.length) {
                throw new IOException("Could not read the entire file");
            }
        } catch (IOException e){
            buffer = null;
            e.printStackTrace();
            commonUploadlog("002 录音评测，读取录音文件异常：" +e.getMessage()+" | "+filePath);
        }

        return buffer;
    }

    /**
     * MODE_PRIVATE overwrites rather than appends, so the fixed file in the app's internal files
     * directory holds only the latest logstr, encoded in the default charset (UTF-8 on Android);
     * failures are only printed.
     */
    public static void log2file(Context context,String logstr) {
        String logfile = "long_string.txt";
        try(FileOutputStream outputStream = context.openFileOutput(logfile,Context.MODE_PRIVATE)) {
            outputStream.write(logstr.getBytes());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The first call builds the WebView, its JavaScript bridge, clients and settings from
     * show_app_dialog and stores them in MyApplication; later calls reuse them and only repoint
     * the bridge to curShowActivity. An empty urlBase shows a toast and returns after that setup
     * but before loading. The page loads before the popup is shown, and the popup appears only
     * when v is attached to a window; otherwise the URL still loads and the token is just logged.
     */
    public static void showAppDialog(View v, Activity curShowActivity, String urlBase,String s) {
        // Stored first so that onPageFinished of the shared WebView client reads this call's
        // value.
        webviewParaData = s;
        ProgressCommonWebView  mWebView= null;
        View mContentView = null;
        // The client and listeners installed in this branch capture finalMWebView and stay bound
        // to this first WebView for as long as MyApplication keeps it.
        if (MyApplication.popWebView == null) {
            mContentView = LayoutInflater.from(MyApplication.getInstance().getApplicationContext()).inflate(R.layout.show_app_dialog,null,false);
            mWebView = mContentView.findViewById(R.id.baseweb_webview);

            MyApplication.popWebView = mWebView;
            MyApplication.popContentView = mContentView;

            // The bridge is exposed to page script under the name android; on reuse its context is
            // updated in the else branch.
            MyApplication.g_commonJsInterface = new CommonJsInterface(curShowActivity,null);
            mWebView.addJavascriptInterface(MyApplication.g_commonJsInterface, "android");

            ProgressCommonWebView finalMWebView = mWebView;
            mWebView.setWebViewClient(new WebViewClient() {

                /**
                 * what: 页面加载结束后，需要主动处理js事件，修改dark 和 light
                 */
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Builds the argument list for the page's themeChange function. Example: catId
                    // 12, questionType 3, dark mode on and webviewParaData "icao_index" with
                    // icaoType 2 give '2','12','3','1','icao_index'. Dark is "1" only when both
                    // MyApplication.isDark and isDarkTheme() are true.
                    String paramSring = "";

                    paramSring = paramSring + "'" + MyApplication.getInstance().getCurrentProject().getCatId() + "',";

                    paramSring = paramSring + "'" + MyApplication.getInstance().getCurrentProject().getQuestionType() + "',";

                    Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||| aaa ",MyApplication.isDark+":"+MyApplication.getInstance().isDarkTheme());

                    if (MyApplication.isDark && MyApplication.getInstance().isDarkTheme())
                        paramSring = paramSring + "'" +"1"+ "',";
                    else
                        paramSring = paramSring + "'" +"0"+ "',";

                    paramSring = paramSring + "'" + webviewParaData + "'";

                    // The icao_index page takes icaoType as an extra leading argument, placed
                    // before all the others.
                    if (webviewParaData.equals("icao_index")) {
                        paramSring = "'" + MyApplication.getInstance().icaoType + "'," + paramSring;
                    }

                    CommonJsInterface.executeScript(finalMWebView,"themeChange",paramSring);

                }

                //加载出错
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // This callback also fires for subresources; only timeout, connect and
                    // host-lookup failures of URLs containing /common_dialog/ swap in errorHTML,
                    // and other errors or URLs leave the WebView as it is.
                    switch (error.getErrorCode()) {
                        case WebViewClient.ERROR_TIMEOUT: // 连接超时
                        case WebViewClient.ERROR_CONNECT: // 连接失败
                        case WebViewClient.ERROR_HOST_LOOKUP: // 找不到主机 e,net::ERR_NAME_NOT_RESOLVED
                            String tempUrl = request.getUrl() != null ? request.getUrl().toString() : "";
                            if (tempUrl.contains("/common_dialog/")){
                                view.loadData(Tools.errorHTML, "text/html", "UTF-8");
                            }
                            break;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    String reqUrl = String.valueOf(request.getUrl());
                    try{
                        // Requests with one of these app schemes are consumed by returning true,
                        // so the WebView does not try to load them.
                        if (reqUrl.startsWith("weixin://") || reqUrl.startsWith("alipays://")
                                || reqUrl.startsWith("mailto://") || reqUrl.startsWith("tel://")) {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(reqUrl));

                            return true;
                        }
                    }catch (Exception e){
                        return false;
                    }

                    Uri reqUri = request.getUrl();
                    // Anything not on the dialog host (the server of NetUtils.h5Url) is handed to an external app,
                    // so only the dialog host is loaded in the WebView.
                    if (!isDialogPage(reqUri)) {
                        try {
                            Intent external = new Intent(Intent.ACTION_VIEW, reqUri);
                            // NEW_TASK is needed because the content view was inflated from the
                            // application context, so view.getContext() is not an activity, and
                            // starting an activity from a non-activity context without this flag
                            // throws.
                            external.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            view.getContext().startActivity(external);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }

                    // Dialog-host pages are loaded explicitly and true is returned, so the WebView
                    // does not continue the original request as well.
                    finalMWebView.loadUrl(reqUrl);
                    return true;
                }

                //证书校验失败时不继续加载
                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    handler.cancel();
                }

            });
            mWebView.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance().getApplicationContext(), R.color.dialog_webview_bg));

            WebSettings webSettings = mWebView.getSettings();

            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            //启用数据库存储
            webSettings.setDatabaseEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowContentAccess(true);
            webSettings.setBuiltInZoomControls(false);

            //定位数据库路径
            webSettings.setGeolocationDatabasePath(curShowActivity.getDir("database", Context.MODE_PRIVATE).getPath());
            webSettings.setAppCacheEnabled(true);//允许使用应用缓存api
            webSettings.setGeolocationEnabled(true);//允许定位
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//加载不使用缓存，只从网络获取数据。

            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            mWebView.setWebChromeClient(new MyWebChomeClient(new MyWebChomeClient.OpenFileChooserCallBack() {

                @Override
                public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                }

                @Override
                public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    return false;
                }
            }));

            // Clears the memory and disk cache once when the WebView is built; with LOAD_NO_CACHE
            // above, pages come from the network.
            mWebView.clearCache(true);
            mWebView.getSettings().setDefaultTextEncodingName("UTF-8");//设置字符编码
            mWebView.getSettings().setDomStorageEnabled(true);
            // An https page may not load any http subresource.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            mWebView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back goes through WebView history first; with no history, false lets the key
                    // fall through to other handlers.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 按了返回键且WebView可以回退时，WebView执行回退操作，并return true
                        if (keyCode == KeyEvent.KEYCODE_BACK && finalMWebView.canGoBack()) {
                            finalMWebView.goBack();
                            return true;
                        }
                    }
                    return false;
                }
            });
        } else {
            mWebView = MyApplication.popWebView;
            mContentView = MyApplication.popContentView;
            MyApplication.g_commonJsInterface.setContext(curShowActivity);
        }

        if (TextUtils.isEmpty(urlBase)) { // 未上线
            ToastUtil.showToast(curShowActivity,  "暂未上线，敬请期待");
            return;
        }


        mWebView.loadUrl(urlBase);

        // Created once and kept in MyApplication.gPopWindow like the WebView, so every later
        // dialog reuses it with the same content view.
        PopupWindow popWindow = MyApplication.gPopWindow;
        if (popWindow == null) {
            popWindow = new PopupWindow(mContentView,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, true);
            // 这里是为了点击屏幕其它地方关闭 PopupWindow
            popWindow.setClippingEnabled(false);
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(true);
            popWindow.setContentView(mContentView);
            MyApplication.gPopWindow = popWindow;
        }
        popWindow.isShowing();

        // Showing needs a window token; for a view that is null or detached this block is skipped
        // and only the log below runs.
        if (v != null && v.getWindowToken() != null && v.isAttachedToWindow()) {
            // Pages dialog_view9 to dialog_view13 are shown non-focusable, so key events, back
            // included, go to the window below instead of the popup.
            if (urlBase.contains("dialog_view9") || urlBase.contains("dialog_view10") || urlBase.contains("dialog_view11") || urlBase.contains("dialog_view12") || urlBase.contains("dialog_view13")){
                popWindow.setFocusable(false);
            } else {
                popWindow.setFocusable(true);
            }
            popWindow.showAtLocation(v, Gravity.CENTER, 0, 0);


            // 这里检验popWindow隐藏是监听
            ProgressCommonWebView finalMWebView1 = mWebView;
            // Replaces any listener set by an earlier call on the shared popup. On dismiss the
            // page gets closeDialogCallback with argument 1, errors ignored; then, if no_pop_buy
            // is set and an activity is tracked, a return_page dialog makes that activity go back.
            popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    try {
                        CommonJsInterface.executeScript(finalMWebView1,"closeDialogCallback","1");
                    } catch (Exception e){
                    }

                    if (MyApplication.no_pop_buy && MyApplication.curShowActivity != null){
                        if (webviewParaData != null && webviewParaData.equals("return_page")){
                            Log.e("|||||||||||||||||||||||||||||||| onDismiss",webviewParaData);
                            MyApplication.curShowActivity.onBackPressed();
                        }
                        // Cleared only inside the no_pop_buy branch; otherwise curShowActivity
                        // keeps the activity after the popup closes.
                        MyApplication.curShowActivity = null;
                    }
                }
            });
            return;
        }
        Log.e("全局对话框判断空 |||| ", (v == null ? null : v.getWindowToken()) + ",token");
    }

    /**
     * 通用弹窗
     */
    public static void showAppDialogOfCommon(View v, Activity curShowActivity, String s, String dialogParam, String extraParam) {
        // Records the caller for getCurrentActivity and the dismiss listener; token stays "" when
        // no user is logged in.
        MyApplication.curShowActivity = curShowActivity;

        String token = "";
        if (MyApplication.getInstance().user != null)
            token = MyApplication.getInstance().user.getToken();
        // param combines the current project's catId and questionType, dialogParam, the current
        // time, the token, a fixed "0" and extraParam; sign is RSAUtils.sign of that same string,
        // so param must not change after signing.
        String commonMap = NetUtils.getInstance().MapToJsonMixedCommonDialogH5(MyApplication.getInstance().getCurrentProject().getCatId(),
                MyApplication.getInstance().getCurrentProject().getQuestionType(),
                dialogParam,
                DateUtil.getCurrentTime(),token,
                "0",
                extraParam);

        String key = NetUtils.getInstance().h5Url("api/common_dialog/dialog_view") + "?param=" + commonMap + "&sign=" + RSAUtils.sign(commonMap);

        showAppDialog(v,curShowActivity,key,s);
    }


    /**
     * 通用弹窗
     */
    public static void showAppDialogOfCommon(View v, Activity curShowActivity, String s, String dialogParam) {

        // Same as the five-argument version, without extraParam.
        MyApplication.curShowActivity = curShowActivity;

        String token = "";
        if (MyApplication.getInstance().user != null)
            token = MyApplication.getInstance().user.getToken();
        String commonMap = NetUtils.getInstance().MapToJsonMixedCommonDialogH5(MyApplication.getInstance().getCurrentProject().getCatId(),
                MyApplication.getInstance().getCurrentProject().getQuestionType(),
                dialogParam,
                DateUtil.getCurrentTime(),token,
                "0");

        String key = NetUtils.getInstance().h5Url("api/common_dialog/dialog_view") + "?param=" + commonMap + "&sign=" + RSAUtils.sign(commonMap);

        showAppDialog(v,curShowActivity,key,s);
    }

    /**
     * 全局购买弹窗，使用传入的项目
     */
    public static void showAppDialogOfGlobalBuy(View v, Activity curShowActivity, Project project) {

        // questionType "3" maps to closeFlag "3" and any other value to "100".
        String closeFlag    = project.getQuestionType().equals("3")?"3":"100";

        MyApplication.curShowActivity = curShowActivity;

        String token = "";
        if (MyApplication.getInstance().user != null)
            token = MyApplication.getInstance().user.getToken();
        // Uses the _v1 builder with the given project for both catId and questionType, and an
        // empty page tag, so the dismiss listener never calls onBackPressed for this dialog.
        String commonMap = NetUtils.getInstance().MapToJsonMixedCommonDialogH5_v1(project.getCatId(),
                project.getQuestionType(),
                closeFlag,
                DateUtil.getCurrentTime(),token,
                "0");

        String key = NetUtils.getInstance().h5Url("api/common_dialog/dialog_view") + "?param=" + commonMap + "&sign=" + RSAUtils.sign(commonMap);

        showAppDialog(v,curShowActivity,key,"");
    }

    /**
     * 全局购买弹窗
     */
    public static void showAppDialogOfGlobalBuy(View v, Activity curShowActivity) {

        // 优先使用暂存的项目，用完即删除
        Project tempProject =  (Project)SpUtil.getBean(Tools.getContext(), "temp_class_type");
        if (tempProject == null)
            tempProject = MyApplication.getInstance().getCurrentProject();
        else
            SpUtil.delete(Tools.getContext(), "temp_class_type");

        // closeFlag and questionType come from the current project even when a stored project
        // supplies catId.
        String questionType = MyApplication.getInstance().getCurrentProject().getQuestionType();
        String closeFlag    = questionType.equals("3")?"3":"100";



        MyApplication.curShowActivity = curShowActivity;

        String token = "";
        if (MyApplication.getInstance().user != null)
            token = MyApplication.getInstance().user.getToken();
        String commonMap = NetUtils.getInstance().MapToJsonMixedCommonDialogH5(tempProject.getCatId(),
                MyApplication.getInstance().getCurrentProject().getQuestionType(),
                closeFlag,
                DateUtil.getCurrentTime(),token,
                "0");

        String key = NetUtils.getInstance().h5Url("api/common_dialog/dialog_view") + "?param=" + commonMap + "&sign=" + RSAUtils.sign(commonMap);

        // return_page makes the dismiss listener call onBackPressed on the tracked activity when
        // no_pop_buy is set.
        showAppDialog(v,curShowActivity,key,"return_page");
    }

    /**
     * 全局购买弹窗
     */
    public static void showAppDialogOfGlobalBuy(View v, Activity curShowActivity, String s) {

        // All fields come from the current project, with the caller's page tag s passed on.
        String questionType = MyApplication.getInstance().getCurrentProject().getQuestionType();
        String closeFlag    = questionType.equals("3")?"3":"100";

        MyApplication.curShowActivity = curShowActivity;

        String token = "";
        if (MyApplication.getInstance().user != null)
            token = MyApplication.getInstance().user.getToken();
        String commonMap = NetUtils.getInstance().MapToJsonMixedCommonDialogH5(MyApplication.getInstance().getCurrentProject().getCatId(),
                MyApplication.getInstance().getCurrentProject().getQuestionType(),
                closeFlag,
                DateUtil.getCurrentTime(),token,
                "0");

        String key = NetUtils.getInstance().h5Url("api/common_dialog/dialog_view") + "?param=" + commonMap + "&sign=" + RSAUtils.sign(commonMap);

        showAppDialog(v,curShowActivity,key,s);
    }


    /**
     * 控件顶部距窗口顶部的距离（px）
     */
    public static int getDistanceToWindowTop(View view) {
        // Index 1 holds y; it is relative to the view's window, not the screen, so a status bar
        // above a non-fullscreen window is not included.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }

    /**
     * 测量布局的宽高（px），返回 {宽, 高}
     */
    public static int[] measureView(int layoutId, Context context) {
        // Inflated without a parent, so the root's layout_width and layout_height are ignored;
        // UNSPECIFIED lets the view take the size its content wants.
        View view = LayoutInflater.from(context).inflate(layoutId, null, false);
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * 平板：屏幕尺寸类别为 large 及以上
     */
    public static boolean isTablet(Context context) {
        // Masks the size bits out of screenLayout: LARGE and XLARGE pass, while SMALL, NORMAL and
        // UNDEFINED (0) do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 当前内存：系统可用/总量/是否低内存，本应用堆的已用/上限（字节）
     */
    public static Map<String, Object> getCurrentMemoryInfo(Activity activity) {
        // System values come from ActivityManager.MemoryInfo in bytes; heapUsed is the heap
        // allocated so far minus its free part, so totalMemory 64 MB with 16 MB free gives 48 MB.
        // LinkedHashMap keeps the insertion order for callers that print the map.
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(info);
        Runtime rt = Runtime.getRuntime();
        Map<String, Object> mem = new LinkedHashMap<>();
        mem.put("availMem", info.availMem);
        mem.put("totalMem", info.totalMem);
        mem.put("lowMemory", info.lowMemory);
        mem.put("heapUsed", rt.totalMemory() - rt.freeMemory());
        mem.put("heapMax", rt.maxMemory());
        return mem;
    }

    /**
     * 上传操作日志（JSON 数组文本），走同一个日志接口
     */
    public static void commonUploadOplog(String logs) {
        // Same as commonUploadlog; the text goes to the same log endpoint unchanged.
        commonUploadlog(logs);
    }

    /**
     * 网络接口写日志
     */
    public static void commonUploadlog(String log) {
        // Sends log with the current time through NetUtils, with TokenResult.class as the response
        // type; both outcomes are only written to logcat, with no retry.
        NetUtils.getInstance().commonUploadlog(log, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String method, String api, String error) {

                Log.e("---------------------------- server log onFail ", method + ":" + error);
            }

            @Override
            public void onSuccess(String method, String api, ResultModel tResultModel) {

                Log.e("---------------------------- server log onSuccess ", method + ":" + api);

            }
        }, TokenResult.class);
    }

}
