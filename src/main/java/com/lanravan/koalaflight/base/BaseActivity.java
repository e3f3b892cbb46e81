/*
 * Abstract base for the app's activities: onCreate applies the dark or normal theme chosen in
 * MyApplication, locks portrait, inflates getRootViewId(), binds ButterKnife, optionally starts
 * ImmersionBar, then calls setViews() and initData() in that order. On create and on every resume
 * the activity registers itself as MyApplication's curActivity and recomputes prefix_cache_key
 * from the current project. The other methods drive a shared title bar found by fixed view ids
 * (title, back, next text or image), show two-button tip dialogs, and set up GalleryFinal once a
 * subclass calls initGlobalSdkAfterEmpower().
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.callback.ScreenListener;
import com.lanravan.koalaflight.utils.GlideImageLoader;

import java.util.List;

public abstract class BaseActivity extends FragmentActivity implements EasyPermissions.PermissionCallbacks {

    protected int pageNum = 1;
    /**
     * Empty when MyApplication has no current project, otherwise "_" followed by that project's
     * question type; for a question type of 3 the key becomes "_3".
     */
    public String prefix_cache_key = "" ;
    /**
     * The Bundle handed to onCreate, kept so setViews() and initData() can read restored state; it
     * is null on a fresh start.
     */
    public Bundle savedInstanced;
    protected Unbinder unbinder;
    private ScreenListener screenListener;

    /**
     * 布局文件填充
     *
     * @return 填充的布局id
     */
    public abstract int getRootViewId();

    /**
     * 初始化View
     */
    public abstract void setViews();

    /**
     * 初始化数据
     */
    public abstract void initData();

    //true 启用沉浸式状态栏
    protected boolean isImmersionBarEnabled() {
        // Returning true here makes onCreate call initImmersionBar(); a subclass returns false to
        // keep the default status bar.
        return true;
    }

    /**
     * Overridable so a subclass can configure ImmersionBar differently; onDestroy tears it down
     * with ImmersionBar.with(this).destroy() either way.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * 布局界面的填充
     */
    protected void onCreate(Bundle savedInstanced) {
        super.onCreate(savedInstanced);
        // Set here and again in onResume, so curActivity points at whichever activity was created
        // or resumed last.
        MyApplication.getInstance().curActivity = this;
        if (MyApplication.getInstance().getCurrentProject() != null) {
            prefix_cache_key = "_" + MyApplication.getInstance().getCurrentProject().getQuestionType();
        }
        // The theme has to be set before setContentView below, otherwise the views are inflated
        // with the manifest theme instead.
        if (MyApplication.getInstance().isDarkTheme()) {
            setTheme(R.style.DarkStyle);
        } else {
            setTheme(R.style.NormalStyle);
        }
        this.savedInstanced = savedInstanced;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getRootViewId());
        // Binding must follow setContentView because ButterKnife looks the annotated views up in
        // the inflated layout.
        unbinder = ButterKnife.bind(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // setViews() runs before initData(), so data loading can rely on views already being found
        // and configured.
        setViews();
        initData();
    }

    /**
     * 返回按钮
     */
    public void back(View view) {
        // 获取DecorView,并隐藏软键盘

        View focusView = BaseActivity.this.getWindow().peekDecorView();
        // peekDecorView() returns null when the window has no decor yet, and in that case there is
        // no keyboard to hide.
        if (focusView != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);// 隐藏软键盘
            inputmanger.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        finish();
    }

    /**
     * 注销的activity
     */
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes a color value, not a resource id, and needs a RelativeLayout with id head_view_re in
     * the layout.
     */
    public void setHeadColor(int color) {
        ((RelativeLayout) findViewById(R.id.head_view_re)).setBackgroundColor(color);
    }

    /**
     * Pass View.VISIBLE, View.INVISIBLE or View.GONE; it acts on the view whose id is literally
     * view.
     */
    public void setBottomViewVisity(int visity){
        findViewById(R.id.view).setVisibility(visity);
    }

    public void setBackImage(int resid) {
        ImageView backImage = ((ImageView) findViewById(R.id.back_img));
        backImage.setBackgroundResource(resid);
    }

    public void setBackGone() {
        findViewById(R.id.ly_back).setVisibility(View.GONE);
    }

    public void setTitleTvColor(int color) {
        TextView Mymessage = ((TextView) findViewById(R.id.title_tv));
        Mymessage.setTextColor(color);
    }

    /**
     * Gives subclasses the raw next_tv view for changes the setters below do not cover.
     */
    public TextView getNextTv(){
        return (TextView) findViewById(R.id.next_tv);
    }

    /**
     * Like setNextTv but also applies tagcolor, a color value; the text and image actions are
     * exclusive, so the image is hidden.
     */
    public void setNextTvColor(String text, int tagcolor) {
        TextView textview2 = (TextView) findViewById(R.id.next_tv);
        textview2.setVisibility(View.VISIBLE);
        textview2.setTextColor(tagcolor);
        textview2.setText(text);
        findViewById(R.id.next_img).setVisibility(View.GONE);
    }

    @SuppressLint("NewApi")
    public void setNextTvBG(Drawable drawable) {
        TextView Mymessage = ((TextView) findViewById(R.id.next_tv));
        Mymessage.setBackground(drawable);
    }

    public void setNextTv(String text) {
        TextView textview2 = (TextView) findViewById(R.id.next_tv);
        textview2.setVisibility(View.VISIBLE);
        textview2.setText(text);
        findViewById(R.id.next_img).setVisibility(View.GONE);
    }

    /**
     * Mirror of setNextTv: shows next_img with the resource and hides next_tv.
     */
    public void setNextImage(int resid) {
        findViewById(R.id.next_tv).setVisibility(View.GONE);
        ImageView imageView = (ImageView) findViewById(R.id.next_img);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resid);
    }

    public void setNextGone() {
        findViewById(R.id.next_tv).setVisibility(View.GONE);
        findViewById(R.id.next_img).setVisibility(View.GONE);
    }

    /**
     * imageAndText is a separate action view; showing it does not hide next_tv or next_img.
     */
    public void setNextAndImage(String Text){
        TextView imageAndText = (TextView) findViewById(R.id.imageAndText);
        imageAndText.setVisibility(View.VISIBLE);
        imageAndText.setText(Text);
    }

    public void setNextAndImageOnClick(View.OnClickListener onClickListener){
        findViewById(R.id.imageAndText).setOnClickListener(onClickListener);
    }

    /**
     * The same listener goes on both the text and the image, so whichever of the two is visible
     * responds.
     */
    public void setNextOnClick(View.OnClickListener onClickListener) {
        ((TextView) findViewById(R.id.next_tv)).setOnClickListener(onClickListener);
        findViewById(R.id.next_img).setOnClickListener(onClickListener);
    }

    protected void setTitleOnClick(View.OnClickListener onClickListener) {
        ((TextView) findViewById(R.id.title_tv)).setOnClickListener(onClickListener);
    }

    public void setTitleTv(int resid) {
        TextView Mymessage = ((TextView) findViewById(R.id.title_tv));
        Mymessage.setText(resid);
    }

    public void setTitleTv(String resid) {
        TextView Mymessage = ((TextView) findViewById(R.id.title_tv));
        Mymessage.setText(resid);
    }

    /**
     * 根据监听返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly; every key, back or not, returns false and
        // super.onKeyDown is never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on resume so a screen that comes back after the current project changed uses
        // the new key.
        if (MyApplication.getInstance().getCurrentProject() != null) {
            prefix_cache_key = "_" + MyApplication.getInstance().getCurrentProject().getQuestionType();
        }
        MyApplication.getInstance().curActivity = this;
        // Paired with MobclickAgent.onPause in onPause so the analytics library can time this
        // page.
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Empty so subclasses that request permissions through EasyPermissions override only the
     * outcome they care about.
     */
    @Override
    public void onPermissionsGranted(List<String> permissions) {

    }

    @Override
    public void onPermissionsDenied(List<String> permissions) {

    }

    /**
     * The view with id clear acts as the confirm button and sure as the cancel button; confirm
     * dismisses first, then asks EasyPermissions for the given permissions under requestCode,
     * cancel only dismisses.
     */
    public void showTipDialog(final Context context, String content, final int requestCode, final String[] permissions) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.clear_pop);
        TextView message = (TextView) dialog.findViewById(R.id.content);
        message.setText(content);
        TextView clear = (TextView) dialog.findViewById(R.id.clear);
        TextView sure = (TextView) dialog.findViewById(R.id.sure);
        clear.setText("确定");
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EasyPermissions.requestPermissions(context, "是否开启权限", requestCode, permissions);
            }
        });
        sure.setText("取消");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * Protected so subclasses choose when to run it; on API 24 and later it also installs a VM
     * policy built with no detections, replacing whatever VM policy was active.
     */
    protected void initGlobalSdkAfterEmpower() {
        initGalleryFinal();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    /**
     * GalleryFinal.init receives one CoreConfig bundling the theme, the function options and a
     * Glide-based image loader; the same RGB value 64,131,255 colors the title bar, both FAB
     * states and the checked mark.
     */
    private void initGalleryFinal() {
        // 配置主题
        ThemeConfig themeConfig = new ThemeConfig.Builder().setTitleBarBgColor(Color.rgb(64, 131, 255))
                .setTitleBarTextColor(Color.WHITE)
                .setTitleBarIconColor(Color.WHITE)
                .setFabNornalColor(Color.rgb(64, 131, 255))
                .setFabPressedColor(Color.rgb(64, 131, 255))
                .setCheckNornalColor(Color.WHITE)
                .setCheckSelectedColor(Color.rgb(64, 131, 255))
                .build();

        // Camera, edit, crop and rotate are off while multi-select and preview are on, so the crop
        // flags set here do not enable cropping.
        FunctionConfig functionConfig = new FunctionConfig.Builder()
                .setEnableCamera(false)
                .setEnableEdit(false)
                .setEnableCrop(false)
                .setEnableRotate(false)
                .setCropSquare(true)
                .setForceCrop(true)
                .setMutiSelect(true)
                .setEnablePreview(true)
                .build();

        //配置imageLoader
        GlideImageLoader imageLoader = new GlideImageLoader();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, themeConfig)
                .setNoAnimcation(true)
                .setFunctionConfig(functionConfig)
                .build();
        GalleryFinal.init(coreConfig);
    }

    /**
     * Invoked by the second showTipDialog after the dialog has been dismissed.
     */
    public interface OnSureListener {
        void onSure();
    }

    /**
     * Same dialog layout as the permission variant; confirm dismisses and then calls
     * onSureListener if it is not null, cancel only dismisses.
     */
    public void showTipDialog(final Context context,String content,final OnSureListener onSureListener) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.clear_pop);
        TextView message = (TextView) dialog.findViewById(R.id.content);
        message.setText(content);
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
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
}
