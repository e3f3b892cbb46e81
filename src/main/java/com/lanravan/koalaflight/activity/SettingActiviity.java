package com.lanravan.koalaflight.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.bean.AppInfo;
import com.lanravan.koalaflight.bean.TokenResult;
import com.lanravan.koalaflight.callback.CallbackResult;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.AllCacheUtil;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.DownloadByNotification;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Both permission callbacks are empty, so a grant from the storage prompt does not open the update
 * popup; the user has to tap the update entry again.
 */
public class SettingActiviity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;

    @BindView(R.id.copyright)
    TextView copyright;
    @BindView(R.id.qlhcText)
    TextView qlhcText;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.cacheTv)
    TextView cacheTv;
    @BindView(R.id.lxUsText)
    TextView lxUsText;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.bbxxText)
    TextView bbxxText;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.ysText)
    TextView ysText;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.fwText)
    TextView fwText;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.re_bind)
    RelativeLayout reBind;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.clerCacheRv)
    RelativeLayout clerCacheRv;
    @BindView(R.id.zx_re)
    RelativeLayout zxRe;
    @BindView(R.id.loginOutTv)
    RelativeLayout loginOutTv;
    @BindView(R.id.show_re)
    RelativeLayout showRe;
    @BindView(R.id.zhzxText)
    TextView zhzxText;
    @BindView(R.id.xsszText)
    TextView xsszText;
    @BindView(R.id.ll)
    RelativeLayout ll;

    /**
     * Stop flag for the download loop, which checks it after each write. downLoadApk sets it at
     * end of stream, and the handler's 100 percent branch clears it.
     */
    private boolean canceled;

    /**
     * Null until checkToken succeeds. Until then the update badge stays as laid out, the update
     * click does nothing and the back key keeps its default behaviour.
     */
    private TokenResult tokenResult;

    /**
     * Kept as a field so the worker thread's finally block can close it whichever way the loop
     * ended.
     */
    private FileOutputStream fos;
    /**
     * Set either by downLoadApk or by the "file" extra in onCreate, and read by installApk.
     */
    private File apkFile;

    private String savePath;

    /**
     * Filled only by myAbout's success callback; showKFPop reads it without a null check, so the
     * contact popup depends on that request having returned.
     */
    private AppInfo info;
    private AlertDialog dialog;

    /**
     * Optional listener given the same whole-percent progress values as the handler, from the
     * download thread, not the main thread.
     */
    private CallbackResult callback;

    /**
     * Request code passed with the storage prompt shown from the update click.
     */
    private static final int STORAGE_PERMISSION = 10001;
    public static final int CAMERA_PERMISSION = 10002;

    /**
     * Stays true until the first checkToken reply, so onResume does not repeat the requests that
     * the first initData already started.
     */
    private boolean isFirst = true;


    /**
     * Asks the server about the current token and uses the reply to decide whether the update
     * badge is shown; it needs a logged-in user and otherwise only shows a toast.
     */
    private void checkToken() {
        if (MyApplication.getInstance().user == null) {
            ToastUtil.showToast(this, "请登录！");
            return;
        }
        // The reply is parsed into TokenResult; both callbacks clear isFirst, so later resumes
        // reload the data.
        NetUtils.getInstance().checkToken(DateUtil.getCurrentTime(), MyApplication.getInstance().user.getToken(),
                new NetCallBack() {
                    @Override
                    public void onFail(String resultCode, String alert, String msg) {
                        isFirst = false;
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        // For codes 2, 4 and 5 the two saved popup flags are removed as well,
                        // before the session is dropped.
                        if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
                            SpUtil.delete(getApplicationContext(), "showPlayer");
                            SpUtil.delete(getApplicationContext(), "showHomePop");
//走登录
                            MyApplication.getInstance().saveUser(null);
                            // The event is posted before finish() so that other listening screens
                            // can react to the logout while this one closes.
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String resultCode, String alert, ResultModel resultModel) {
                        isFirst = false;
                        // The model is cast without a type check, because the request was made
                        // with TokenResult.class.
                        tokenResult = (TokenResult) resultModel.getModel();

                        if (tokenResult != null) {
                            PackageManager packageManager = getApplicationContext().getPackageManager();
                            PackageInfo packInfo = null;
                            try {
                                // Flag 1 asks for activity info, which this code does not read;
                                // only versionCode and versionName are used.
                                packInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 1);
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                            // The installed versionCode is compared as a double with the server's
                            // version string, and a blank server value counts as "1.0". Example:
                            // versionCode 12 and server "13" give 12 < 13, so the badge is shown;
                            // server "12" hides it.
                            double version = packInfo.versionCode;
                            String versionName = packInfo.versionName;
                            try {
                                // Double.parseDouble throws on a string such as "1.2.3", which
                                // sends control to the catch below, where the display versions are
                                // compared instead.
                                if (version < Double.parseDouble(TextUtils.isEmpty(tokenResult.getVersion()) ? "1.0" : tokenResult.getVersion())) {
                                    updata.setVisibility(View.VISIBLE);
                                } else {
                                    updata.setVisibility(View.INVISIBLE);
                                }
                            } catch (Exception e) {
                                //非数字时
                                String version1 = tokenResult.getVersionShow();
                                //不相等时
                                if (!versionName.equals(version1)) {
                                    //进行比较
                                    BigDecimal big = new BigDecimal(versionName.replace(".", ""));
                                    // Both names lose their dots and are compared as whole
                                    // numbers. Example: installed "1.2.9" and server "1.3.0"
                                    // become 129 and 130, compareTo gives -1 and the badge is
                                    // shown.
                                    BigDecimal big2 = new BigDecimal(version1.replace(".", ""));
                                    // A result of zero or more hides the badge, so an equal or
                                    // newer installed build never shows it.
                                    int num = big.compareTo(big2);
                                    if (num < 0) {
                                        updata.setVisibility(View.VISIBLE);
                                    } else {
                                        updata.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    updata.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    }
                }, TokenResult.class);

    }

    /**
     * 下载应用
     */
    private void downLoadApk(final String url) {
        // Every download writes to the same file, srzj.apk in the srzj folder, which replaces any
        // earlier download.
        savePath = Tools.getInnerSDCardPath() + "/srzj";
        // Network and file work run on a plain thread; all UI changes go through mHandler
        // messages.
        new Thread() {

            @Override
            public void run() {
                InputStream is = null;
                HttpURLConnection conn = null;
                try {
                    URL file_url = new URL(url);
                    conn = (HttpURLConnection) file_url.openConnection();
                    // Only the connect step is limited to 5000 ms; reads have no timeout set here.
                    conn.setConnectTimeout(5000);
                    conn.connect();
                    // getContentLength returns -1 when the server sends no length, and this value
                    // is the divisor for the percentage below.
                    int fileLength = conn.getContentLength();
                    is = conn.getInputStream();
                    // For error statuses getInputStream has already thrown on the line above, so
                    // this branch is reached only for other non-200 codes such as redirects and
                    // 2xx variants.
                    if (conn.getResponseCode() == 200) {
                        File file = new File(savePath);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        int readLength = 0;
                        int pregress = 0;
                        byte[] by = new byte[1024];
                        // The folder is created first because FileOutputStream fails when the
                        // parent directory does not exist.
                        apkFile = new File(savePath, "srzj.apk");
                        fos = new FileOutputStream(apkFile);
                        // Reads in 1024-byte chunks until read returns -1 or the canceled flag is
                        // set.
                        while (true) {
                            int r = is.read(by);
                            // The chunk count is added before the end-of-stream check, so the
                            // final -1 is also added once.
                            readLength += r;
                            // Example: with a length of 2,000,000 bytes, 20 full chunks give 20480
                            // bytes, and 20480 / 2,000,000 × 100 = 1.024, which is truncated to 1
                            // percent.
                            int progress = (int) (((float) readLength / fileLength) * 100);
                            Message msg = mHandler.obtainMessage();
                            msg.what = 1;
                            msg.arg1 = progress;
                            // A message is sent only when the percentage has risen by at least
                            // one, so the UI gets about one update per percent, not one per chunk.
                            if (progress >= pregress + 1) {
                                mHandler.sendMessage(msg);
                                pregress = progress;
                                if (callback != null) {
                                    callback.OnBackResult(progress);
                                }
                            }
                            // 判断是否下载完成
                            if (r <= 0) {
                                // Message 0 only clears the downApp flag; installation is started
                                // by the 100 percent progress message, not by this one.
                                mHandler.sendEmptyMessage(0);
                                canceled = true;
                                break;
                            }
                            fos.write(by, 0, r);
                            // The flag is read after the write, so the chunk already read is saved
                            // before the loop stops.
                            if (canceled) {
                                break;
                            }
                        }
                        fos.close();
                        is.close();
                    } else {
                        // Non-200 responses share message 6 with URL and I/O errors, so the user
                        // sees the same error toast and the update popup again.
                        mHandler.sendEmptyMessage(6);
                    }
                } catch (FileNotFoundException e) {
                    // Message 7 shows the storage-permission toast. HttpURLConnection also throws
                    // FileNotFoundException from getInputStream on a 404, so that status ends here
                    // too.
                    mHandler.sendEmptyMessage(7);
                    e.printStackTrace();

                } catch (MalformedURLException e) {
                    mHandler.sendEmptyMessage(6);
                    e.printStackTrace();
                } catch (IOException e) {
                    mHandler.sendEmptyMessage(6);
                    e.printStackTrace();
                } finally {
                    // Runs on every exit path, including exceptions thrown before the streams were
                    // opened, in which case is may still be null.
                    DownloadByNotification.closeQuietly(fos);
                    DownloadByNotification.closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * Created lazily in initPop's confirm handler and reused by later downloads; the handler's
     * progress branch uses it without a null check.
     */
    private ProgressDialog progressDialog;

    /**
     * The no-argument Handler binds to the thread that creates it, here the main thread during
     * field initialisation, so the cases below can touch views.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent only from the FileNotFoundException catch; it dismisses the progress dialog
                // if it is showing and asks for storage permission.
                case 7:
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();

                        }
                    }
                    ToastUtil.showToast(getApplicationContext(), "请打开文件存储权限");
                    break;
                // The popup is reopened only if tokenResult is known, so the user can retry the
                // download straight away.
                case 6:
                    if (progressDialog != null) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                    ToastUtil.showToast(getApplicationContext(), "下载地址解析错误");
                    if (tokenResult != null) {
                        initPop(tokenResult);
                    }
                    break;
                // Sent by the download thread for each new whole percent.
                case 1:
                    int progress = msg.arg1;
                    // The flag is set on every progress message and cleared by messages 0 and 2.
                    MyApplication.getInstance().downApp = true;
                    // Below 100 only the bar moves; at 100 the dialog is reset and closed, and
                    // installApk starts the installer.
                    if (progress < 100) {
                        progressDialog.setProgress(progress);
                    } else {
                        // Clearing the flag here lets a later download run its loop past the first
                        // chunk.
                        canceled = false;
                        progressDialog.setProgress(0);
                        progressDialog.dismiss();
                        installApk();
                    }
                    break;
                // Both 0 and 2 only clear the downApp flag; 0 comes at end of stream.
                case 0:
                    MyApplication.getInstance().downApp = false;
                    break;
                case 2:
                    MyApplication.getInstance().downApp = false;
                    break;
            }
        }
    };

    /**
     * Besides normal setup, an Intent carrying a "file" extra makes the screen try to install that
     * path at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields against the layout already set on this activity, before
        // any of them is used.
        ButterKnife.bind(this);

//收到需要安装apk消息
        if (getIntent().getExtras() != null) {
            String path = getIntent().getExtras().getString("file");
            if (path != null) {
                // The path goes through the same checks in installApk as a downloaded file, so an
                // invalid or foreign-signed file only gives the failure toast.
                apkFile = new File(path);
                installApk();
            }

        }
    }

    /**
     * Sets a white status bar with dark icons; initView later sets the bar colours again to match
     * the theme.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).keyboardEnable(true).
                navigationBarColor(R.color.colorPrimary).init();
    }

    /**
     * Returns true only when the archive parses, declares this app's package name and carries the
     * same non-empty signature array as the installed app.
     */
    private boolean isSignedLikeThisApp(File file) {
        PackageManager pm = getPackageManager();
        // getPackageArchiveInfo returns null for a file that is not a readable APK, and that case
        // is rejected on the next line.
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signatures pairwise in order, so a different count or a
            // different order also counts as a mismatch.
            return own.signatures != null && archive.signatures != null
                    && own.signatures.length > 0 && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system installer for apkFile, but only after the file exists and passes the
     * signature check.
     */
    private void installApk() {
        // Any failed check shows one toast and installs nothing.
        if (apkFile == null || !apkFile.isFile() || !isSignedLikeThisApp(apkFile)) {
            ToastUtil.showToast(getApplicationContext(), "安装包校验失败");
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK is needed because this Intent can also be started from the handler after the
        // progress dialog is closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,参数3 共享的文件
            Uri apkUri = FileProvider.getUriForFile(this, "com.lanravan.koalaflight.fileprovider", new File(apkFile.getAbsolutePath()));
            // setFlags replaces the flags set above, so only NEW_TASK and the read grant added
            // next remain.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置 Intent 的 data 和 Type ，写在一起。
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Before Android 7 the plain file Uri is accepted by the installer.
            intent.setDataAndType(Uri.fromFile(new File(apkFile.getAbsolutePath())), "application/vnd.android.package-archive");

        }
        startActivity(intent);
    }

    /**
     * Routes every clickable row on the screen; the update row only acts once tokenResult is
     * loaded and storage access is granted.
     */
    @OnClick({R.id.back_img, R.id.re_bind, R.id.updata, R.id.clerCacheRv, R.id.zx_re, R.id.loginOutTv, R.id.fwText, R.id.ysText, R.id.show_re})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Opens the separate display settings screen.
            case R.id.show_re:
                startActivity(new Intent(this,ShowSettingActiviity.class));
                break;
            case R.id.re_bind:
                showKFPop();
                break;
            case R.id.fwText:
                // Both agreement pages load one h5 endpoint and differ only in the type argument
                // passed to the param and sign builders: "2" here and "3" for the privacy page.
                Intent intent = new Intent(SettingActiviity.this, BaseWebActivity.class);
                String time = DateUtil.getCurrentTime();
                // The same timestamp is passed to both builders, which lets the sign value match
                // the param value.
                String url = NetUtils.getInstance().h5Url("api/tool/h5") + "?param=" + NetUtils.getInstance().MapToJsonH5(time, "2")
                        + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time, "2");
                intent.putExtra("url", url);
                Log.e("服务协议", url);
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
            case R.id.ysText:
                intent = new Intent(SettingActiviity.this, BaseWebActivity.class);
                time = DateUtil.getCurrentTime();
                url = NetUtils.getInstance().h5Url("api/tool/h5") + "?param=" + NetUtils.getInstance().MapToJsonH5(time, "3") + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time, "3");
                intent.putExtra("url", url);
                intent.putExtra("title", "隐私政策");
                Log.e("隐私政策", url);
                startActivity(intent);
                break;
            // The cleanup below removes ten cached keys, each suffixed with prefix_cache_key; the
            // two "TotalExamTime" entries are string lists and go through removeStrList.
            case R.id.loginOutTv:
                //清理页面缓存
                SpUtil.delete(getApplicationContext(), "LastExamList" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastExamTime" + prefix_cache_key);
                SpUtil.removeStrList(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastFullCredit" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastPass" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongExamList" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongExamTime" + prefix_cache_key);
                SpUtil.removeStrList(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongFullCredit" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongPass" + prefix_cache_key);
                // Logout makes no server call; the session is dropped on the device only.
                ToastUtil.showToast(getApplicationContext(), "退出成功!");
//走登录
                MyApplication.getInstance().saveUser(null);
                // The order matches the other logout paths: clear the user, post LOGIN_OUT, finish
                // this screen, then open LoginActivity.
                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                finish();
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.zx_re:
//注销
                showFreeDialog();
                break;
            case R.id.clerCacheRv:
                // Builds the confirmation dialog by hand from the same layout that showFreeDialog
                // uses, and only the message differs.
                View freeView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog freeDialog = new AlertDialog.Builder(this).setView(freeView).create();

                LinearLayout ll = freeView.findViewById(R.id.ll);
                TextView freeContent = freeView.findViewById(R.id.content);
                TextView freeTitle = freeView.findViewById(R.id.title);
                TextView cancleTv = freeView.findViewById(R.id.cancle);
                TextView sureTv = freeView.findViewById(R.id.sure);

                freeContent.setText("是否确认清除缓存？");

                // The dark theme swaps the text colour and the inner background; the outer window
                // background is set after show().
                if (MyApplication.getInstance().isDarkTheme()) {
                    freeTitle.setTextColor(getResources().getColor(R.color.searchhead));
                    freeContent.setTextColor(getResources().getColor(R.color.searchhead));
                    ll.setBackgroundResource(R.drawable.corner100);
                } else {
                    freeTitle.setTextColor(getResources().getColor(R.color.dark));
                    freeContent.setTextColor(getResources().getColor(R.color.dark));
                    ll.setBackgroundResource(R.drawable.corner20);
                }

                cancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        freeDialog.dismiss();
                    }
                });

                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        freeDialog.dismiss();

                        // The size is measured again right after clearing, so the row shows
                        // whatever is left, not a fixed zero.
                        AllCacheUtil.clearAllCache(getApplicationContext());

                        try {
                            String totalCacheSize = AllCacheUtil.getTotalCacheSize(getApplicationContext());
                            if (!TextUtils.isEmpty(totalCacheSize)) {
                                cacheTv.setText(totalCacheSize);
                            } else {
                                // An empty size reads "0.00M" here, while initData writes "0M" for
                                // the same case.
                                cacheTv.setText("0.00M");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                freeDialog.show();
                freeDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Width is a quarter of the screen times three, with integer division first: a
                // 1080 px screen gives 1080 / 4 × 3 = 810 px. It is set after show(), once the
                // dialog window exists.
                freeDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case R.id.updata:
                //如果有权限
                if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Without a download URL the tap does nothing; with one, the popup offers the
                    // download.
                    if (tokenResult != null && !TextUtils.isEmpty(tokenResult.getAppAndroidUrl())) {
                        initPop(tokenResult);
                    }
                } else {
                    // 没有权限
                    showTipDialog(this, "为了更新版本，请同意获取存储权限。", STORAGE_PERMISSION, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
                // Without storage access a prompt explains why the access is needed, using
                // STORAGE_PERMISSION as the request code.
                break;
        }
    }

    /**
     * Asks for confirmation before account cancellation; cancel only closes the dialog.
     */
    private void showFreeDialog() {
        View freeView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
        AlertDialog freeDialog = new AlertDialog.Builder(this).setView(freeView).create();

        LinearLayout ll = freeView.findViewById(R.id.ll);
        TextView freeContent = freeView.findViewById(R.id.content);
        TextView freeTitle = freeView.findViewById(R.id.title);
        TextView cancleTv = freeView.findViewById(R.id.cancle);
        TextView sureTv = freeView.findViewById(R.id.sure);

        freeContent.setText("是否确认注销账号？");

        if (MyApplication.getInstance().isDarkTheme()) {
            freeTitle.setTextColor(getResources().getColor(R.color.searchhead));
            freeContent.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            freeTitle.setTextColor(getResources().getColor(R.color.dark));
            freeContent.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        cancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                freeDialog.dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                freeDialog.dismiss();

                // The dialog is closed before the request starts, so freeAccount's wait dialog is
                // the only one left on screen.
                freeAccount();
            }
        });

        freeDialog.show();
        freeDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
        freeDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows a bottom-independent centred popup with the contact phone and the two handles from
     * info.
     */
    private void showKFPop() {
        View view = View.inflate(getApplicationContext(), R.layout.kf_pop, null);
        LinearLayout popll = view.findViewById(R.id.popll);
        TextView title = view.findViewById(R.id.title);
        TextView phone = view.findViewById(R.id.phone);
        TextView wx = view.findViewById(R.id.wx);
        TextView qq = view.findViewById(R.id.qq);

        // info must already be set by myAbout's success callback, because each of these lines
        // calls its getters directly.
        phone.setText("客服电话：" + info.getMobile());
        wx.setText("客服微信：" + info.getWeixin());
        qq.setText("客服QQ：" + info.getQq());
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            popll.setBackgroundResource(R.drawable.corner95);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            popll.setBackgroundResource(R.drawable.corner8);
        }
        // Full width and content height, placed at the centre of the root layout ll.
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The screen is dimmed while the popup is open, and the dismiss listener below restores
        // full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The phone row asks for confirmation before dialling.
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                View optionView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog openDialog = new AlertDialog.Builder(SettingActiviity.this).setView(optionView).create();

                TextView openContent = optionView.findViewById(R.id.content);
                TextView cancleTv = optionView.findViewById(R.id.cancle);
                TextView sureTv = optionView.findViewById(R.id.sure);

                openContent.setText("是否联系客服？");

                cancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDialog.dismiss();
                    }
                });

                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openDialog.dismiss();

                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getMobile()));
                        startActivity(intent);
                    }
                });

                openDialog.show();
                openDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                openDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        // Copies getWeixin to the clipboard, using the value as both the label and the text.
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Fetched from the activity at each tap; the previous clip is replaced.
                ClipboardManager cmb = (ClipboardManager) SettingActiviity.this.getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(info.getWeixin(), info.getWeixin()));
                ToastUtil.showToast(getApplicationContext(), "微信复制成功");
            }
        });

        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                ClipboardManager cmb = (ClipboardManager) SettingActiviity.this.getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(info.getQq(), info.getQq()));
                ToastUtil.showToast(getApplicationContext(), "QQ复制成功");
            }
        });
    }

    /**
     * Changes the opacity of the whole activity window: 0.25 while a popup is open, 1 after.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Asks the server to cancel the account; on success it clears the same ten cached keys as
     * logout and returns to login.
     */
    private void freeAccount() {
        // A shared wait dialog is shown here and dismissed first in both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().freeAccount(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String alert, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 drop the session; the 404 branch has no action.
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
//走登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {
                    //接口地址请求错误
                }
                // Every failure closes the settings screen, including the session-drop case that
                // has already called finish().
                finish();
            }

            @Override
            public void onSuccess(String resultCode, String alert, ResultModel resultModel) {
                Tools.dismissWaitDialog();

                //清理页面缓存
                SpUtil.delete(getApplicationContext(), "LastExamList" + prefix_cache_key);
                // Same ten cache keys as in the logout branch of onViewClicked.
                SpUtil.delete(getApplicationContext(), "LastExamTime" + prefix_cache_key);
                SpUtil.removeStrList(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastFullCredit" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastPass" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongExamList" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongExamTime" + prefix_cache_key);
                SpUtil.removeStrList(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongFullCredit" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongPass" + prefix_cache_key);

                // The success path shows a toast and then follows the usual logout order.
                ToastUtil.showToast(getApplicationContext(), "注销成功!");
                MyApplication.getInstance().saveUser(null);
                EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                finish();
                startActivity(new Intent(SettingActiviity.this, LoginActivity.class));
            }
        }, AppInfo.class);
    }

    /**
     * Underlines the two agreement links and applies the current theme to every bound view.
     */
    @Override
    public void setViews() {

        // setFlags replaces the paint's whole flag set, so underline is the only paint flag left
        // on these two texts.
        fwText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        ysText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * The layout whose views ButterKnife binds in onCreate.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_setting;
    }

    /**
     * Loads the screen data: local version and cache size first, then the about request, then the
     * token check, all started one after another.
     */
    @Override
    public void initData() {
        PackageManager packageManager = getPackageManager();
        String packageName = getPackageName();
        try {
            // Flag 1 asks for activity info, which is not read; only versionName is shown.
            PackageInfo packInfo = packageManager.getPackageInfo(packageName, 1);
            String versions = packInfo.versionName;
            version.setText(versions);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Any error from the size calculation is only logged and leaves the row as it was.
        try {
            String totalCacheSize = AllCacheUtil.getTotalCacheSize(getApplicationContext());
            if (!TextUtils.isEmpty(totalCacheSize)) {
                cacheTv.setText(totalCacheSize);
            } else {
                cacheTv.setText("0M");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Tools.showDialog(this);
        NetUtils.getInstance().myAbout(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String alert, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) || TextUtils.equals("5", resultCode)) {
//走登录
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", resultCode)) {
                    //接口地址请求错误
                }
                // Runs for every failure code, not only the ones that drop the session.
                finish();
            }

            @Override
            public void onSuccess(String resultCode, String alert, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // info stays null if the model is missing, and the contact popup then cannot read
                // its fields.
                info = (AppInfo) resultModel.getModel();
                if (info != null) {
                    copyright.setText(info.getCopyright());
                }
            }
        }, AppInfo.class);
        // Started without waiting for myAbout, so the two replies can come back in either order.
        checkToken();

    }

    /**
     * Builds the update popup from the token reply; a forced update ("1") can only be left through
     * the download button.
     */
    public void initPop(TokenResult result) {
        View view = View.inflate(getApplicationContext(), R.layout.pop_version, null);
        RelativeLayout sure = (RelativeLayout) view.findViewById(R.id.sure);
        ImageView close = (ImageView) view.findViewById(R.id.close);
        // A forced update hides the close icon.
        if (TextUtils.equals("1", result.getIsForce())) {
            close.setVisibility(View.GONE);
        } else {
            close.setVisibility(View.VISIBLE);
        }
        TextView title = view.findViewById(R.id.title);
        TextView content = view.findViewById(R.id.content);

        title.setText("发现新版本 (" + result.getVersionShow() + ")");
        content.setText(result.getVersionCont());

        // The window is created without content or size, so both are set before it is shown.
        final PopupWindow popupWindow = new PopupWindow(getApplicationContext());

        popupWindow.setContentView(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only an optional update gets focus and outside-touch dismissal; a forced one stays until
        // its buttons act.
        if (!TextUtils.equals("1", result.getIsForce())) {
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        // An empty ColorDrawable gives the window a transparent background.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // Anchored to ll, which must already be attached, because showAtLocation needs a window
        // token.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        // Same dimming as backgroundAlpha(0.25f), written inline; the dismiss listener sets it
        // back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.25f;
        getWindow().setAttributes(params);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Runs for every kind of dismissal, from the close icon, an outside touch or the download
        // button, so the dimming is always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        // Starts the download only when the URL is non-empty; otherwise the popup stays open and a
        // toast appears.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null test is also covered by TextUtils.isEmpty, which treats null as empty.
                if (result.getAppAndroidUrl() != null && !TextUtils.isEmpty(result.getAppAndroidUrl())) {
                    //下载APK进度条
                    popupWindow.dismiss();
                    // An existing progress dialog is shown again; the handler set its progress to
                    // 0 when the last download finished.
                    if (progressDialog != null) {
                        progressDialog.show();
                    } else {
                        progressDialog = new ProgressDialog(SettingActiviity.this);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);// 进度条的风格
                        progressDialog.setMessage("正在下载新版本");// 进度条内容
                        // Not cancellable, so the back key cannot close the dialog while the
                        // download runs.
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                    // Called after the dialog exists, because the handler's progress branch uses
                    // progressDialog without a null check.
                    downLoadApk(result.getAppAndroidUrl());
                } else {
                    ToastUtil.showToast(getApplicationContext(), "下载地址解析错误");
                }
            }
        });
    }

    /**
     * Nothing runs after a grant; the update entry must be tapped again.
     */
    @Override
    public void onPermissionsGranted(List<String> list) {

    }

    /**
     * A denial is ignored; the update click shows the prompt again the next time.
     */
    @Override
    public void onPermissionsDenied(List<String> list) {
    }

    /**
     * 软件界面返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key gets special handling; all other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tokenResult != null) {
                Log.e("onKeyDown", "111111");
                // Returning false without calling super skips the default back handling, so the
                // screen stays open while a forced update is pending.
                if (TextUtils.equals("1", tokenResult.getIsForce())) {
                    Log.e("onKeyDown", "2222");
                    return false;
                }
                return super.onKeyDown(keyCode, event);
            } else {
                Log.e("onKeyDown", "33333");
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Applies either the dark or the light colour set to the title bar, the labels and the root
     * background, and recolours the system bars.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            //暗色
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);

            qlhcText.setTextColor(getResources().getColor(R.color.searchhead));
            cacheTv.setTextColor(getResources().getColor(R.color.searchhead));
            lxUsText.setTextColor(getResources().getColor(R.color.searchhead));
            zhzxText.setTextColor(getResources().getColor(R.color.searchhead));
            bbxxText.setTextColor(getResources().getColor(R.color.searchhead));
            xsszText.setTextColor(getResources().getColor(R.color.searchhead));
            version.setTextColor(getResources().getColor(R.color.searchhead));
            copyright.setTextColor(getResources().getColor(R.color.searchhead));
            // The root background changes with the theme, and both popups use it as their anchor.
            ll.setBackgroundResource(R.color.text_black);


            // The status bar icons switch to light in dark mode, matching the dark title bar.
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();

        } else {
            //白色
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            qlhcText.setTextColor(getResources().getColor(R.color.dark));

            backImage.setBackgroundResource(R.mipmap.material_back);
            qlhcText.setTextColor(getResources().getColor(R.color.dark));
            cacheTv.setTextColor(getResources().getColor(R.color.dark));
            lxUsText.setTextColor(getResources().getColor(R.color.dark));
            zhzxText.setTextColor(getResources().getColor(R.color.dark));
            bbxxText.setTextColor(getResources().getColor(R.color.dark));
            xsszText.setTextColor(getResources().getColor(R.color.dark));
            version.setTextColor(getResources().getColor(R.color.dark));
            copyright.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }


    }

    /**
     * Refreshes the data on each return to the screen after the first token reply, and reapplies
     * the theme so a change made while away shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On the first resume isFirst is still true, so the requests already started by the first
        // initData are not sent twice.
        if (!isFirst) {
            initData();
        }
        // Runs on every resume, even the first, after setViews has already applied the same theme
        // once.
        initView(MyApplication.getInstance().isDarkTheme());
    }
}
