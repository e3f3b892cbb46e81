/*
 * Downloads a PDF whose URL comes in the launching Intent and shows it in a PDFView, under a
 * header that follows the app's light or dark theme. initData checks the storage permission first.
 * It then rejects a missing url, shows a wait dialog and starts the download through NetUtils. The
 * DownloadListener callbacks close that dialog and, on success, pass the saved File to
 * displayFromFile. setViews styles the system bars and the header through initView, and the
 * activity registers itself as the viewer's page-change, draw and load-complete listener.
 */
package com.lanravan.koalaflight.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

import net.solroto.okhttp.listener.DownloadListener;
import net.solroto.okhttp.listener.Progress;

/**
 * pdf阅读器
 */
public class PDFViewActivity extends BaseActivity implements OnPageChangeListener, OnDrawListener, OnLoadCompleteListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * 定义一个读取SD卡的权限
     */
    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Read and write storage are both asked for in one request, but getPermission checks only the
     * read permission before it asks.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * requestCode用于在回调中判断如请求的调用者
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are all null until this call fills them, so any code that touches
        // the views must run after it.
        ButterKnife.bind(this);
    }



    @Override
    public int getRootViewId() {
        return R.layout.activity_pdfview;
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        //判断是否已经授权
        if (ContextCompat.checkSelfPermission(this,
                READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //展示授权框
            showTipDialog(this, "为了查看大纲，请同意存储权限", new OnSureListener() {
                @Override
                public void onSure() {
                    // This runs only when the user confirms the tip dialog, and the request is
                    // tagged with REQUEST_EXTERNAL_STORAGE (1) so its result can be told apart.
                    ActivityCompat.requestPermissions(PDFViewActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                }
            });

        }

    }

    @Override
    public void initData() {
        // This only starts the permission check; the method carries on at once without waiting for
        // the user's answer.
        getPermission();
        final String url = getIntent().getStringExtra("url");//获得传递过来的路径
        // A launch without the url extra stops here after a toast, so no dialog or download starts
        // and the viewer stays empty.
        if (url == null) {
            ToastUtil.showToast(this, "数据错误，请重试！");
            return;
        }
        setTitleTv(getIntent().getStringExtra("title"));
        // The root of the app's own external files directory (empty subdirectory name) serves as
        // the download folder.
        String path = getApplicationContext().getExternalFilesDir("").getAbsolutePath();
        final String filename = url.substring(url.lastIndexOf("/"));//获得文件名，当然也可以直接写
        // The wait dialog opened here is closed in both onUIFailure and onUISuccess; progress
        // updates leave it open.
        Tools.showDialog(PDFViewActivity.this);
        NetUtils.getInstance().downFile(url,
                new DownloadListener(path, filename) {
                    @Override
                    public void onUIFailure(Exception e) {
                        Tools.dismissWaitDialog();
                        Log.e("下载中", "失败");
                        ToastUtil.showToast(PDFViewActivity.this, "下载失败，请重试！");
                    }

                    @Override
                    public void onUIProgress(Progress progress) {
                        // Progress is only logged, so nothing on screen changes while the file
                        // downloads.
                        Log.e("下载中", progress + "");
                    }

                    @Override
                    public void onUISuccess(File file) {
                        Tools.dismissWaitDialog();
                        Log.e("下载中", "结束");
                        // Only the success path reaches the viewer; a failure leaves it empty and
                        // shows a toast.
                        displayFromFile(file);
                    }
                });

    }

    /**
     * 显示下载的pdf文件
     */
    private void displayFromFile(File file) {
        // The document opens at page 0, the first page, and page changes, layer drawing and load
        // completion go to this activity's listener methods; load() starts rendering.
        pdfView.fromFile(file)
                .defaultPage(0)
                .onPageChange(this)
                .onLoad(this)
                .onDraw(this)
                .enableAnnotationRendering(true)
                .load();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // back_img is the only view wired to this handler, so finish() is the one action
                // here.
                finish();
                break;
        }
    }

    @Override
    public void setViews() {
        // These are the light-theme bar settings. initView then calls ImmersionBar again, and in
        // dark theme it replaces the bar colors and the icon setting.
        ImmersionBar.with(PDFViewActivity.this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();

        // The theme flag comes from the application object, so the screen matches the theme that
        // is current when views are set up.
        initView(MyApplication.getInstance().isDarkTheme());
    }


    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    /**
     * Switches the header, title color, back icon and outer background between two palettes and
     * reconfigures the bars to match; the dark branch uses light status-bar icons
     * (statusBarDarkFont false).
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(PDFViewActivity.this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(PDFViewActivity.this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }
}
