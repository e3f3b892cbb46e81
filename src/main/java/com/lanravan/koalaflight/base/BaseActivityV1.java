/*
 * Base for the app's activities: onCreate applies the dark or normal theme, locks phones to
 * portrait, shows either the binding from createBinding or the layout from getRootViewId, then
 * calls the subclass's setViews and initData in that order. On create and resume it records itself
 * as the current activity in MyApplication, and it reports pause and resume to MobclickAgent. When
 * MyApplication.userIds equals userId, it hooks scroll and page listeners across the view tree
 * after the first layout, and dispatchTouchEvent turns finger drags into OperationLog records for
 * LogDBManager or ScrollTrackScheduler. The other methods set up the shared title bar by fixed
 * view ids, show confirm dialogs, and show a coin dialog driven by SharedPreferences JSON.
 */
package com.lanravan.koalaflight.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.OperationLog;
import com.lanravan.koalaflight.callback.ScreenListener;
import com.lanravan.koalaflight.utils.GlideImageLoader;
import com.lanravan.koalaflight.utils.LogDBManager;
import com.lanravan.koalaflight.utils.LogTaskExecutor;
import com.lanravan.koalaflight.utils.LogUploadManager;
import com.lanravan.koalaflight.utils.ScrollTrackScheduler;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.viewbinding.ViewBinding;

/**
 * Activity基类 v1版本，包含 1、埋点日志，2、统一样式，标题栏、返回键及右侧按钮的通用设置
 */
public abstract class BaseActivityV1<T extends ViewBinding> extends FragmentActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * The Bundle given to onCreate, kept so subclasses can still read it after setViews and
     * initData.
     */
    public Bundle savedInstanced;
    /**
     * Starts at 1; nothing in this class changes it.
     */
    protected int pageNum = 1;
    /**
     * Set to "_" plus the current project's question type in onCreate and onResume, so a type of 3
     * gives "_3"; stays empty while no project is set.
     */
    public String prefix_cache_key = "";
    /**
     * Assigned in onCreate from createBinding; null when the subclass uses getRootViewId instead.
     */
    protected T binding;
    /**
     * Coordinates of the previous touch event, used by dispatchTouchEvent to work out how far the
     * finger moved.
     */
    private int mLastX;
    private int mLastY;
    private ScreenListener screenListener;
    /**
     * Time in ms of the previous touch event of any kind, used to space out drag logs.
     */
    private long lastScrollTrackTime = 0;

    /**
     * Reads View's private mOnClickListener field by reflection so a listener already set can be
     * wrapped; any failure returns null.
     */
    private View.OnClickListener getOriginClickListener(View v) {
        try {
            Field field = View.class.getDeclaredField("mOnClickListener");
            field.setAccessible(true);
            return (View.OnClickListener) field.get(v);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Visits children first, then gives every view a listener that runs its earlier listener, if
     * any, followed by trackClick; setOnClickListener also marks each view clickable.
     */
    private void hookAllViewClick(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                hookAllViewClick(vg.getChildAt(i));
            }
        }

        // Must be read before setOnClickListener below replaces it.
        View.OnClickListener origin = getOriginClickListener(root);

        root.setOnClickListener((v) -> {

            if (origin != null) {
                origin.onClick(v);
            }

            // Runs after the original handler, so the page reacts before the click is logged.
            trackClick(v);
        });
    }

    /**
     * Hooks every ScrollView for position changes and every ViewPager for page selections.
     * setOnScrollChangeListener replaces any listener the ScrollView had, while
     * addOnPageChangeListener keeps the pager's existing ones.
     */
    private void hookScrollListener(View root) {
        if (root instanceof ScrollView) {
            ((ScrollView) root).setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.e("ccccccccccccccccccccccccccccccccccc ScrollView", "hookScrollListener");
                    // Sent through trackScroll with the "ScrollView" tag, which queues it on
                    // ScrollTrackScheduler rather than writing it directly.
                    trackScroll(scrollX, scrollY, "ScrollView");
                }
            });
        }
        else if (root instanceof ViewPager) {
            ((ViewPager) root).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Log.e("ccccccccccccccccccccccccccccccccccc ViewPager", "hookScrollListener");
                    // Only a settled page selection is logged; the scroll and state callbacks stay
                    // empty.
                    trackPager(position);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


        // The recursion also runs for matched views, so scrollers nested inside a ScrollView or
        // ViewPager get hooked too.
        if (root instanceof ViewGroup) {
            ViewGroup vpp = (ViewGroup) root;
            for (int i = 0; i < vpp.getChildCount(); i++) {
                hookScrollListener(vpp.getChildAt(i));
            }
        }
    }

    /**
     * Sets up the image picker config and, on Android 7.0 and above, replaces the process-wide
     * StrictMode VM policy with one that enables no checks.
     */
    protected void initGlobalSdkAfterEmpower() {
        initGalleryFinal();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }

    /**
     * The order matters: the theme is set before the content view, the content view before the
     * immersion bar, and setViews before initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanced) {
        super.onCreate(savedInstanced);

        // 埋点代码
        String user_ids = MyApplication.userIds;
        // Tracking hooks are added only when userIds is non-null and equals userId.
        if (user_ids != null && user_ids.equals(MyApplication.userId)) {
            View root = getWindow().getDecorView();
            // Waits for the first layout pass so the content views exist; the listener removes
            // itself first, so later layouts never hook the tree again.
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    hookScrollListener(root);
                }
            });
        }


        // Both the instance field and the static field point here, so other code can reach the
        // page in front.
        MyApplication.getInstance().curActivity = BaseActivityV1.this;
        MyApplication.curShowActivity = BaseActivityV1.this;
        if (MyApplication.getInstance().getCurrentProject() != null) {
            prefix_cache_key = "_" + MyApplication.getInstance().getCurrentProject().getQuestionType();
        }
        // setTheme has to come before setContentView, or the inflated views would not pick up the
        // style.
        if (MyApplication.getInstance().isDarkTheme()) {
            setTheme(R.style.DarkStyle);
        } else {
            setTheme(R.style.NormalStyle);
        }
        this.savedInstanced = savedInstanced;
        // Phones are locked to portrait; tablets keep their default orientation.
        if (!Tools.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A non-null binding from createBinding wins; otherwise the layout from getRootViewId is
        // inflated.
        binding = createBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else {
            setContentView(getRootViewId());
        }

        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }

        setViews();
        initData();
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed here because the current project may have changed while another page was in
        // front.
        if (MyApplication.getInstance().getCurrentProject() != null) {
            prefix_cache_key = "_" + MyApplication.getInstance().getCurrentProject().getQuestionType();
        }
        // Takes back the current-activity slots, which another activity may have claimed in its
        // own onCreate or onResume.
        MyApplication.getInstance().curActivity = BaseActivityV1.this;
        MyApplication.curShowActivity = BaseActivityV1.this;
        MobclickAgent.onResume(this);
    }


    /**
     * Like the other title-bar helpers, this looks views up by fixed ids; if the layout lacks the
     * shared header, findViewById returns null and the call throws a NullPointerException.
     */
    public void setNextGone() {

        TextView tvNext = (TextView) findViewById(R.id.next_tv);
        tvNext.setVisibility(View.GONE);
        ImageView next_img = (ImageView) findViewById(R.id.next_img);
        next_img.setVisibility(View.GONE);
    }


    /**
     * The text and image forms of the right button are exclusive, so the image is hidden whenever
     * text is shown.
     */
    public void setNextTvColor(String text, int color) {
        TextView tvNext = (TextView) findViewById(R.id.next_tv);
        tvNext.setVisibility(View.VISIBLE);
        tvNext.setTextColor(color);
        tvNext.setText(text);
        ImageView next_img = (ImageView) findViewById(R.id.next_img);
        next_img.setVisibility(View.GONE);
    }

    public TextView getNextTv() {
        return (TextView) findViewById(R.id.next_tv);
    }

    public void setNextTv(String text) {
        TextView tvNext = (TextView) findViewById(R.id.next_tv);
        tvNext.setVisibility(View.VISIBLE);
        tvNext.setText(text);
        ImageView next_img = (ImageView) findViewById(R.id.next_img);
        next_img.setVisibility(View.GONE);

    }

    /**
     * The reverse of setNextTv: it hides the text and shows the image.
     */
    public void setNextImage(int resourceId) {
        TextView tvNext = (TextView) findViewById(R.id.next_tv);
        tvNext.setVisibility(View.GONE);
        ImageView next_img = (ImageView) findViewById(R.id.next_img);
        next_img.setVisibility(View.VISIBLE);
        next_img.setImageResource(resourceId);
    }

    /**
     * imageAndText is a separate view from next_tv and next_img, so those keep their visibility.
     */
    public void setNextAndImage(String txt) {
        TextView imageAndText = (TextView) findViewById(R.id.imageAndText);
        imageAndText.setVisibility(View.VISIBLE);
        imageAndText.setText(txt);

    }

    /**
     * Only attaches the listener; it does not change visibility.
     */
    public void setNextAndImageOnClick(View.OnClickListener onClickListener) {
        TextView imageAndText = (TextView) findViewById(R.id.imageAndText);
        imageAndText.setOnClickListener(onClickListener);
    }

    public void setTitleTv(int resourceId) {
        TextView tv = (TextView) findViewById(R.id.title_tv);
        tv.setText(resourceId);
    }

    public void setTitleTv(String text) {
        TextView tv = (TextView) findViewById(R.id.title_tv);
        tv.setText(text);

    }

    /**
     * setBackground needs API 16, hence the lint suppression.
     */
    @SuppressLint("NewApi")
    public void setNextTvBG(Drawable drawable) {
        TextView tvNext = (TextView) findViewById(R.id.next_tv);
        tvNext.setBackground(drawable);
    }

    public void setTitleTvColor(int color) {
        TextView tv = (TextView) findViewById(R.id.title_tv);
        tv.setTextColor(color);
    }

    /**
     * head_view_re must be a RelativeLayout, or the cast throws.
     */
    public void setHeadColor(int color) {
        RelativeLayout llHead = (RelativeLayout) findViewById(R.id.head_view_re);
        llHead.setBackgroundColor(color);
    }

    /**
     * Hides the whole ly_back container, not just the arrow image.
     */
    public void setBackGone() {
        View tvNext = findViewById(R.id.ly_back);
        tvNext.setVisibility(View.GONE);

    }

    /**
     * Sets the background rather than the image source.
     */
    public void setBackImage(int resourceId) {
        ImageView img = (ImageView) findViewById(R.id.back_img);
        img.setBackgroundResource(resourceId);
    }

    /**
     * Expects View.VISIBLE, INVISIBLE or GONE.
     */
    public void setBottomViewVisity(int visity) {
        View view = findViewById(R.id.view);
        view.setVisibility(visity);
    }

    /**
     * The same listener goes on both the text and the image, so it works whichever form is
     * showing.
     */
    public void setNextOnClick(View.OnClickListener onClickListener) {
        TextView tvNext = (TextView) findViewById(R.id.next_tv);
        tvNext.setOnClickListener(onClickListener);
        ImageView next_img = (ImageView) findViewById(R.id.next_img);
        next_img.setOnClickListener(onClickListener);
    }

    protected void setTitleOnClick(View.OnClickListener onClickListener) {
        TextView title_tv = (TextView) findViewById(R.id.title_tv);
        title_tv.setOnClickListener(onClickListener);
    }

    /**
     * Hides the soft keyboard before finishing; peekDecorView returns null when there is no decor
     * yet, so no window token is needed then.
     */
    public void back(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (getWindow().peekDecorView() != null) {
            imm.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);
        }
        BaseActivityV1.this.finish();
    }

    /**
     * Returning null makes onCreate fall back to getRootViewId; subclasses override this to use
     * view binding.
     */
    protected T createBinding() {
        return null;
    }

    /**
     * Only used when createBinding returns null.
     */
    public abstract int getRootViewId();

    public abstract void setViews();


    public abstract void initData();

    /**
     * Subclasses return false to skip initImmersionBar in onCreate.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        //在BaseActivity里初始化
        ImmersionBar.with(this)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs for every activity, even when isImmersionBarEnabled returned false.
        ImmersionBar.with(this).destroy();
    }


    /**
     * Builds a theme from rgb(64, 131, 255) and white, a FunctionConfig of boolean flags and a
     * GlideImageLoader, then hands all of them to GalleryFinal.init.
     */
    private void initGalleryFinal() {
        ThemeConfig theme = new ThemeConfig.Builder()
                .setTitleBarBgColor(Color.rgb(64, 131, 255))
                .setTitleBarTextColor(Color.WHITE)
                .setTitleBarIconColor(Color.WHITE)
                .setFabNornalColor(Color.rgb(64, 131, 255))
                .setFabPressedColor(Color.rgb(64, 131, 255))
                .setCheckNornalColor(Color.WHITE)
                .setCheckSelectedColor(Color.rgb(64, 131, 255))
                .build();

        FunctionConfig functionConfig = new FunctionConfig.Builder().setEnableCamera(false).setEnableEdit(false)
                .setEnableCrop(false)
                .setEnableRotate(false)
                .setCropSquare(true)
                .setForceCrop(true)
                .setMutiSelect(true).setEnablePreview(true)
                .build();

        GlideImageLoader imageLoader = new GlideImageLoader();


        // Given the application instance rather than this activity.
        CoreConfig coreConfig = new CoreConfig.Builder(MyApplication.getInstance(), imageLoader, theme)
                .setNoAnimcation(true)
                .setFunctionConfig(functionConfig)
                .build();
        GalleryFinal.init(coreConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is never called: back finishes the activity directly, and false is
        // returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            BaseActivityV1.this.finish();
        }
        return false;
    }

    /**
     * Empty callbacks for EasyPermissions.PermissionCallbacks; subclasses override them to act on the result.
     */
    @Override
    public void onPermissionsGranted(List<String> permissionList) {

    }

    @Override
    public void onPermissionsDenied(List<String> permissionList) {

    }


    /**
     * Shows at most one coin dialog per call, and none while MyApplication.gPopWindow is showing.
     * Example: extra_data [{"pay_coin_id":"5","pay_coin_ptype":"受赠"}] shows dialog_view13 for id
     * 5, then saves that object into cache_old_extra_data.
     */
    public void showCoinDialog() {

        if (null != MyApplication.gPopWindow) {
            if (MyApplication.gPopWindow.isShowing()) {
                Log.e("showCoinDialog", "弹出正在显示中...");
                return;
            }
        }

        // The cache starts as "[]" and then keeps the entries shown, so each is shown once.
        if (SpUtil.getStringSP(MyApplication.getInstance().getApplicationContext(), "cache_old_extra_data", "").equals("")) {
            SpUtil.saveStringToSP(MyApplication.getInstance().getApplicationContext(), "cache_old_extra_data", "[]");
        }

        // 进行对比查询小样板逻辑，对比在对比缓存中如果没有则弹出对话框
        String curExtraData = SpUtil.getStringSP(MyApplication.getInstance().getApplicationContext(), "cache_para", "");
        String str_cache_old_extra_data = SpUtil.getStringSP(MyApplication.getInstance().getApplicationContext(), "cache_old_extra_data", "");
        JSONArray cache_old_extra_data = new JSONArray();

        // A parse failure in either string is swallowed by the empty catch, so malformed data
        // shows nothing.
        if (!curExtraData.equals("")) {
            try {
                if (!str_cache_old_extra_data.equals("")) {
                    cache_old_extra_data = new JSONArray(str_cache_old_extra_data);
                }
                JSONObject curExtraDataObject = new JSONObject(curExtraData);
                // optJSONArray gives null when extra_data is missing or is not an array, and then
                // nothing is shown.
                JSONArray extra_data = curExtraDataObject.optJSONArray("extra_data");
                if (extra_data != null) {
                    JSONObject jsonObject = null;
                    for (int k = 0; k < extra_data.length(); k++) {
                        jsonObject = extra_data.optJSONObject(k);
                        String pay_coin_id = jsonObject.optString("pay_coin_id", "");
                        boolean isExist = false;
                        for (int j = 0; j < cache_old_extra_data.length(); j++) {
                            // Cached entries with an empty or missing pay_coin_id never count as
                            // matches.
                            String pay_coin_id_old = cache_old_extra_data.optJSONObject(j).optString("pay_coin_id", "");
                            if (!pay_coin_id_old.equals("")) {
                                if (pay_coin_id_old.equals(pay_coin_id)) {
                                    isExist = true;
                                    break;
                                }
                            }
                        }
                        if (!isExist) {
                            String pay_coin_ptype = jsonObject.optString("pay_coin_ptype", "");
                            pay_coin_id = jsonObject.optString("pay_coin_id", "");
                            // Each known type maps to a fixed dialog name, passed with the id.
                            if (pay_coin_ptype.equals("新用户注册")) {
                                Tools.showAppDialogOfCommon(MyApplication.curShowView, BaseActivityV1.this, pay_coin_id, "dialog_view9", pay_coin_id);
                            } else if (pay_coin_ptype.equals("反馈新题")) {
                                Tools.showAppDialogOfCommon(MyApplication.curShowView, BaseActivityV1.this, pay_coin_id, "dialog_view10", pay_coin_id);
                            } else if (pay_coin_ptype.equals("购课返还")) {
                                Tools.showAppDialogOfCommon(MyApplication.curShowView, BaseActivityV1.this, pay_coin_id, "dialog_view11", pay_coin_id);
                            } else if (pay_coin_ptype.equals("晒成绩")) {
                                Tools.showAppDialogOfCommon(MyApplication.curShowView, BaseActivityV1.this, pay_coin_id, "dialog_view12", pay_coin_id);
                            } else if (pay_coin_ptype.equals("受赠")) {
                                Tools.showAppDialogOfCommon(MyApplication.curShowView, BaseActivityV1.this, pay_coin_id, "dialog_view13", pay_coin_id);
                            } else if (pay_coin_ptype.equals("分销代理")) {
                                // Shown at most once per id: the share_<id> flag is saved before
                                // the dialog, and once set the method returns without caching.
                                boolean isShare = SpUtil.getBooleanSP(MyApplication.getInstance().getApplicationContext(), "share_" + pay_coin_id, false);
                                if (!isShare) {
                                    SpUtil.saveBooleanToSP(MyApplication.getInstance().getApplicationContext(), "share_" + pay_coin_id, true);
                                    Tools.showAppDialogOfCommon(MyApplication.curShowView, BaseActivityV1.this, pay_coin_id, "dialog_view30", pay_coin_id);
                                } else {
                                    return;
                                }
                            } else {
                                // Any other type follows the same once-per-id rule through
                                // other_<id> and shows the generic 9996 dialog with the type text.
                                boolean known_error_not_fix = SpUtil.getBooleanSP(MyApplication.getInstance().getApplicationContext(), "other_" + pay_coin_id, false);
                                if (!known_error_not_fix) {
                                    SpUtil.saveBooleanToSP(MyApplication.getInstance().getApplicationContext(), "other_" + pay_coin_id, true);
                                    Tools.showAppDialogOfCommon(MyApplication.curShowView, BaseActivityV1.this, "9996", "9996", pay_coin_ptype);
                                } else {
                                    return;
                                }
                            }
                            // The shown entry is saved, and the return stops the loop so later
                            // entries wait for the next call.
                            cache_old_extra_data.put(jsonObject);
                            SpUtil.saveStringToSP(MyApplication.getInstance().getApplicationContext(), "cache_old_extra_data", cache_old_extra_data.toString());
                            return;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * The view with id clear is labelled 确定 and dismisses, then calls onSureListener if it is
     * non-null; the view with id sure is labelled 取消 and only dismisses.
     */
    public void showTipDialog(Context context, String content, OnSureListener onSureListener) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.clear_pop);
        ((TextView) dialog.findViewById(R.id.content)).setText(content);
        TextView clear = (TextView) dialog.findViewById(R.id.clear);
        TextView sure = (TextView) dialog.findViewById(R.id.sure);
        clear.setText("确定");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onSureListener != null) {
                    onSureListener.onSure();
                }
            }
        });
        sure.setText("取消");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    public interface OnSureListener {
        void onSure();
    }

    /**
     * 权限的再次请求，调用权限管理类
     *
     * @param context
     * @param content
     * @param requestCode
     * @param permission
     */
    public void showTipDialog(Context context, String content, int requestCode, String[] permission) {
        // Same clear_pop layout and button labels as the other overload, but confirm passes the
        // context, a fixed prompt, requestCode and permission to EasyPermissions.requestPermissions.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.clear_pop);
        ((TextView) dialog.findViewById(R.id.content)).setText(content);
        TextView clear = (TextView) dialog.findViewById(R.id.clear);
        TextView sure = (TextView) dialog.findViewById(R.id.sure);
        clear.setText("确定");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EasyPermissions.requestPermissions(context, "是否开启权限", requestCode, permission);
            }
        });
        sure.setText("取消");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Logs a drag when the event is ACTION_MOVE, more than 600 ms have passed since the previous
     * touch event, and the finger moved over 20 px on either axis. Example: prior event at t=1000
     * with x=100, move at t=1700 with x=130 gives dx=30 and is logged; the same move at t=1200 is
     * not.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        long currentTime = System.currentTimeMillis();
        int timeInterval = 600;
        if (currentTime - lastScrollTrackTime > timeInterval) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                int dx = x - mLastX;
                int dy = y - mLastY;
                if (Math.abs(dx) > 20 || Math.abs(dy) > 20) {
                    trackScroll(dx, dy, "dispatch");
                }
            }
        }
        // Updated on every event, logged or not, so the 600 ms gap counts from the last event of
        // any kind.
        lastScrollTrackTime = currentTime;
        mLastX = x;
        mLastY = y;
        // Always passed on, so tracking never changes touch handling.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs on LogTaskExecutor, so the database insert stays off the caller's thread. There is no
     * userIds check here, viewInfo holds the activity's toString rather than the clicked view, and
     * insert errors are printed and dropped.
     */
    private void trackClick(View v) {
        LogTaskExecutor.submit(() -> {
            OperationLog log = AppLifecycleManager.getInstance().buildBaseLog(this);
            log.setActionType("click");
            log.setScrollX(0);
            log.setScrollY(0);
            log.setViewInfo(this.toString());

            try {
                LogDBManager.getInstance().insertLog(log);
                LogUploadManager.getInstance().resetIdleTimer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Writes straight to LogDBManager on the calling thread, with no executor or scheduler.
     */
    private void trackScroll(int scrollX, int scrollY) {
        String user_ids = MyApplication.userIds;
        if (user_ids != null && user_ids.equals(MyApplication.userId)) {
            OperationLog log = AppLifecycleManager.getInstance().buildBaseLog(this);
            log.setActionType("scroll");
            log.setScrollX(scrollX);
            log.setScrollY(scrollY);
            log.setViewInfo("root_touch_scroll");
            LogDBManager.getInstance().insertLog(log);
            LogUploadManager.getInstance().resetIdleTimer();
        }
    }


    /**
     * Queues the log on ScrollTrackScheduler rather than inserting it; the tag becomes for example
     * "root_touch_scroll_dispatch".
     */
    private void trackScroll(int scrollX, int scrollY, String prefix) {

        String user_ids = MyApplication.userIds;
        if (user_ids != null && user_ids.equals(MyApplication.userId)) {
            Log.e("cccccccccccccccccccccccccc  trackScroll ", "trackScroll");
            OperationLog log = AppLifecycleManager.getInstance().buildBaseLog(this);
            log.setActionType("scroll");
            log.setScrollX(scrollX);
            log.setScrollY(scrollY);
            log.setViewInfo("root_touch_scroll_" + prefix);

            ScrollTrackScheduler.getInstance().dispatchScrollData(log);
        }
    }


    /**
     * The page index goes into both scrollX and scrollY; the insert runs on LogTaskExecutor and
     * errors are printed and dropped.
     */
    private void trackPager(int position) {

        String user_ids = MyApplication.userIds;
        if (user_ids != null && user_ids.equals(MyApplication.userId)) {


            LogTaskExecutor.submit(() -> {
                OperationLog log = AppLifecycleManager.getInstance().buildBaseLog(this);
                log.setActionType("pager");
                log.setScrollX(position);
                log.setScrollY(position);
                log.setViewInfo("root_touch_pager");

                try {
                    LogDBManager.getInstance().insertLog(log);
                    LogUploadManager.getInstance().resetIdleTimer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        }
    }

}
