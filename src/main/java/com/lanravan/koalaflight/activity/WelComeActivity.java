/*
 * Launch screen with hidden system bars and a blocked back key. It checks for updates, then routes
 * to the main or login screen. checkVersiion compares the installed version with the server's and
 * either shows an update popup or calls checkOpen. checkOpen loads two description texts, waits
 * two seconds, and sends a logged-in user to checkToken. checkToken opens MainActivity if the
 * saved token is valid, otherwise LoginActivity. Every path uses the same checkToken request with
 * a different token, and the screen finishes itself on pause.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.TokenResult;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.DownloadByNotification;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.math.BigDecimal;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

public class WelComeActivity extends BaseActivity {


    @BindView(R.id.ll)
    RelativeLayout ll;

    @Override
    public int getRootViewId() {
        return R.layout.wel_activity;
    }


    @Override
    public void initData() {
        checkVersiion();
    }


    /**
     * Returning true consumes the back key, so the user cannot leave the launch screen with it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Finishing on pause removes this screen as soon as another activity covers it, so back from
     * the next screen never returns here.
     */
    @Override
    public void onPause() {
        super.onPause();

        finish();
    }

    @Override
    public void setViews() {

        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    /**
     * Calls checkToken with an empty token. On failure the user goes to login; on success two
     * description texts are stored in MyApplication. With a null model nothing further happens.
     */
    private void checkOpen() {
        NetUtils.getInstance().checkToken(DateUtil.getCurrentTime(), "", new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorInfo, String message) {

                finish();
                final Intent intent = new Intent(WelComeActivity.this, LoginActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                TokenResult openResult = (TokenResult) model.getModel();
                if (openResult != null) {

                    MyApplication.getInstance().setUnPassDesc(openResult.getUnPassDesc());
                    MyApplication.getInstance().setIsPassDesc(openResult.getIsPassDesc());

                    // After 2000 ms the stored login state decides between validating the saved
                    // token and going straight to login.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (MyApplication.getInstance().isLogin()) {
                                checkToken();
                            } else {

                                finish();
                                startActivity(new Intent(WelComeActivity.this, LoginActivity.class));
                            }

                        }
                    }, 2000);
                }
            }
        }, TokenResult.class);
    }

    /**
     * Validates the saved user's token; MyApplication.user must be non-null here. Status "1"
     * starts the SDK setup and MainActivity, and any other status opens LoginActivity. Either way
     * the screen finishes, but a failure or a null model only shows a toast and stays.
     */
    private void checkToken() {

        NetUtils.getInstance().checkToken(DateUtil.getCurrentTime(), MyApplication.getInstance().user.getToken(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorInfo, String message) {
                if (!TextUtils.isEmpty(message)) {

                    ToastUtil.showToast(getApplicationContext(), message);
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                TokenResult loginResult = (TokenResult) model.getModel();
                if (loginResult != null) {

                    if (TextUtils.equals(loginResult.getStatus(), "1")) {
                        initGlobalSdkAfterEmpower();
                        Intent intent = new Intent(WelComeActivity.this, MainActivity.class);
                        startActivity(intent);
                    } else {

                        startActivity(new Intent(WelComeActivity.this, LoginActivity.class));
                        Log.e("WelComeActivity", "LoginActivity33333");
                    }
                    finish();
                }
            }
        }, TokenResult.class);
    }

    /**
     * First step of the launch flow. It sends the token (empty when no user is saved) and compares
     * the server's version with the installed one to choose between the update popup and
     * checkOpen. A failed request skips the comparison and goes to checkOpen.
     */
    private void checkVersiion() {
        String token = "";
        if (MyApplication.getInstance().user != null) {
            token = MyApplication.getInstance().user.getToken();
        }
        NetUtils.getInstance().checkToken(DateUtil.getCurrentTime(), token, new NetCallBack() {
            @Override
            public void onFail(String errorCode, String errorInfo, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                checkOpen();

            }

            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                tokenResult = (TokenResult) model.getModel();
                if (tokenResult != null) {
                    PackageManager manager = getApplicationContext().getPackageManager();
                    PackageInfo info = null;
                    try {
                        info = manager.getPackageInfo(getApplicationContext().getPackageName(), PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // info stays null if the package lookup fails, and versionCode is then read
                    // from null.
                    int version = info.versionCode;
                    // A version the user chose to ignore is stored under "version_ignore"; "0" is
                    // the default and means nothing has been ignored.
                    String ignore_version = SpUtil.getStringSP(WelComeActivity.this, "version_ignore", "0");
                    if (!ignore_version.equals("0") && ignore_version.equals(tokenResult.getVersion())) {
                        checkOpen();
                    } else {

                        try {
                            // versionCode is compared with the server version read as a number,
                            // and an empty version counts as "1.0". For example, installed 4 and
                            // server "5" gives 4 < 5.0, so the popup opens.
                            if (version < Double.parseDouble(TextUtils.isEmpty(tokenResult.getVersion()) ? "1.0" : tokenResult.getVersion())) {
                                initPop(tokenResult);
                            } else {
                                checkOpen();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If the server version does not parse as a number, the display
                            // versions are compared with their dots removed. For example,
                            // installed "1.2.3" becomes 123 and server "1.3.0" becomes 130; 123 <
                            // 130, so the popup opens.
                            String new_version = info.versionName;
                            String old_version = tokenResult.getVersionShow();
                            if (!new_version.equals(old_version)) {
                                if (new BigDecimal(new_version.replace(".", "")).compareTo(new BigDecimal(old_version.replace(".", ""))) < 0) {
                                    initPop(tokenResult);
                                } else {
                                    checkOpen();
                                }
                            } else {
                                checkOpen();
                            }
                        }
                    }
                }

            }
        }, TokenResult.class);
    }

    private TokenResult tokenResult;

    /**
     * Shows the centred update dialog with the version title and notes over a dimmed window. It
     * returns early if the activity is finishing or ll is not on screen. Every exit from the
     * dialog ends in checkOpen.
     */
    public void initPop(TokenResult mData) {

        if (Tools.isActivityFinishing(this)) {
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.pop_version, null);
        RelativeLayout sure = view.findViewById(R.id.sure);
        ImageView close = view.findViewById(R.id.close);
        // With isForce "1" the close icon is hidden, and the block below leaves the popup
        // unfocusable and blind to outside touches, so only the download button ends it.
        if (TextUtils.equals("1", mData.getIsForce())) {
            close.setVisibility(View.GONE);
        } else {
            close.setVisibility(View.VISIBLE);
        }
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);
        title.setText("发现新版本 (" + mData.getVersionShow() + ")");
        content.setText(mData.getVersionCont());
        final PopupWindow popupWindow = new PopupWindow(getApplicationContext());
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!TextUtils.equals("1", mData.getIsForce())) {
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // The popup is built but never shown when the anchor is not visible, and the flow stops
        // here without calling checkOpen.
        if (!ll.isShown()) {
            popupWindow.dismiss();
            return;
        }
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the window to 25% while the dialog is open; the dismiss listener restores full
        // opacity.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.25f;
        getWindow().setAttributes(lp);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Saving this version under "version_ignore" makes checkVersiion skip the popup on
                // later launches while the server still reports the same version.
                SpUtil.saveStringToSP(WelComeActivity.this, "version_ignore", mData.getVersion());
                ToastUtil.showToast(getApplicationContext(), "此版本不会再提示更新，请手动到设置面板中进行更新！");
                checkOpen();

            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                // Runs on every dismissal, including those from the close and download buttons,
                // which also call checkOpen themselves.
                checkOpen();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or missing download URL keeps the popup open and only shows a toast, so
                // a forced update with no URL cannot be left.
                if (mData.getAppAndroidUrl() == null || TextUtils.isEmpty(mData.getAppAndroidUrl())) {
                    ToastUtil.showToast(getApplicationContext(), "下载地址解析错误");
                    return;
                }
                popupWindow.dismiss();
                // The download runs in the DownloadByNotification service with the URL as the
                // "url" extra, so it continues after this screen finishes.
                Intent intent = new Intent(WelComeActivity.this, DownloadByNotification.class);
                intent.putExtra("url", mData.getAppAndroidUrl());
                startService(intent);
                checkOpen();

            }
        });

    }
}
