/*
 * Shows an image whose URL comes from the launching intent and lets the user draw lines over it in
 * an ImageDrawView, with undo, redo, clear and a draw-mode toggle. onCreate derives a per-image
 * key from the URL, starts a Glide bitmap load, and wires the buttons. When the bitmap arrives, it
 * is handed to the view and lines saved earlier under that key are restored from SharedPreferences
 * as JSON. onPause writes the current lines back under the same key, so reopening the same URL
 * shows the previous drawing. A separate path can combine the drawing into a JPEG file.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LineBean;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.ImageDrawView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.List;

import org.daldalia.common.utils.KeyUtils;

public class ImageDraftDataActivity extends BaseActivity {

    @BindView(R.id.btn_exit_draft)
    public Button btn_exit_draft;

    @BindView(R.id.btn_line_do)
    public TextView btn_line_do;

    /**
     * Preferences file draw_line_cache, opened in onCreate; each image's lines are stored under
     * "line_" plus its key.
     */
    private SharedPreferences sp;
    private final Gson gson = new Gson();
    /**
     * Looked up in onCreate; null until then, which the onPause guard relies on.
     */
    private ImageDrawView mDrawView;
    /******************************** 线条数据持久化成员变量 *******************************************************/
    //图片唯一ID
    private String IMAGE_UNIQUE_ID = "img_001";
    //画笔默认红色
    private int[] colorArray = {Color.RED, Color.parseColor("#F7CE5B"), Color.GREEN, Color.BLUE, Color.YELLOW, Color.WHITE};
    /**
     * Index into colorArray; 0 selects Color.RED, the colour applied once the bitmap loads.
     */
    private int colorIndex = 0;
    //画笔宽度
    private float[] widthArray = {3f, 5f, 8f, 12f};
    /**
     * Index into widthArray; 1 points at 5f.
     */
    private int widthIndex = 1;
    /**
     * Set once the saved lines have been restored onto the loaded bitmap.
     */
    private boolean mLinesRestored = false;

    @Override
    public int getRootViewId() {
        return R.layout.activity_image_draft;
    }

    @Override
    public void initData() {
    }

    /**
     * Returns early when the view yields no combined bitmap. Otherwise the file work runs off the
     * main thread, and only the toast is posted back to the UI thread.
     */
    private void exportImage() {
        Bitmap bitmap = mDrawView.exportCombineBitmap();
        if (bitmap == null) return;

        new Thread(() -> {
            try {
                File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (!dir.exists()) dir.mkdirs();

                // Naming by the current time in milliseconds gives each export its own file, for
                // example draw_1700000000000.jpg.
                String fileName = "draw_" + System.currentTimeMillis() + ".jpg";
                File file = new File(dir, fileName);
                FileOutputStream fos = new FileOutputStream(file);
                // JPEG at quality 90 of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();

                runOnUiThread(() -> Toast.makeText(this, "导出成功：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Uses the Glide 3 style request: a String model loaded as a Bitmap, with a listener for both
     * outcomes.
     */
    private void initImgData(String imgUrl) {
        Glide.with(this)
                .load(imgUrl)
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        ToastUtil.showLongToast(ImageDraftDataActivity.this, "图片加载失败：" + (e == null ? "" : e.getMessage()));
                        // Returning false lets Glide go on with its normal failure handling after
                        // the toast.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFirstResource, boolean isFromMemoryCache) {
                        if (resource != null) {
                            // The view is touched only on the UI thread. The bitmap is set before
                            // the lines are restored, and the pen colour is reapplied from
                            // colorIndex.
                            runOnUiThread(() -> {
                                mDrawView.setBitmap(resource);
                                mDrawView.setLineColor(colorArray[colorIndex]);
                                loadLineByImageId(IMAGE_UNIQUE_ID);
                                mLinesRestored = true;
                            });
                        }
                        // Returning true marks the resource as handled, so Glide does not pass it
                        // on to its target.
                        return true;
                    }
                })
                .preload(); // 预加载，不绑定 View
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /******************************** 加载线条 *******************************************************/
    private void loadLineByImageId(String imageId) {
        // The empty default means an image with no saved drawing returns at the isEmpty check
        // below, leaving the view with no lines.
        String json = sp.getString("line_" + imageId, "");
        Log.e("ccccccccccccccccccccccccccccccccccccccccc  load", "line_" + imageId + ":" + json);
        if (TextUtils.isEmpty(json)) return;

        Type type = new TypeToken<List<LineBean>>() {
        }.getType();
        // The TypeToken keeps the generic element type, so Gson builds LineBean objects rather
        // than untyped maps.
        List<LineBean> lineList = gson.fromJson(
                json,
                type
        );
        mDrawView.setLineList(lineList);
    }

    /******************************** 保存线条 *******************************************************/
    private void saveLineByImageId(String imageId) {

        Log.e("ccccccccccccccccccccccccccccccccccccccccc  load", "line_" + imageId);
        // Saves the view's full line list each time, overwriting any earlier JSON for this key.
        List<LineBean> lineList = mDrawView.getAllLineList();
        String json = gson.toJson(lineList);

        // apply writes asynchronously, so onPause does not block on disk.
        sp.edit()
                .putString("line_" + imageId, json)
                .apply();
    }

    /******************************** 监听 *******************************************************/
    @OnClick({R.id.btn_exit_draft})
    public void onViewClicked(View view) {
        onBackPressed();
    }

    @OnClick({R.id.btn_line_do})
    public void btn_line_do() {
        // A button without a tag is treated as "1", which matches the mode 1 set in onCreate.
        String lineMarker = "1";
        if (btn_line_do.getTag() != null) lineMarker = btn_line_do.getTag().toString();
        // Each click flips the tag and the mode together. For example, the first click goes from
        // no tag to tag "2", dark bold text and mode 0; the next click goes from "2" to tag "1",
        // the nowork_select colour, normal text and mode 1.
        if (lineMarker.equals("1")) {
            btn_line_do.setTag("2");
            btn_line_do.setTextColor(getResources().getColor(R.color.dark, null));
            btn_line_do.setTypeface(Typeface.DEFAULT_BOLD);
            mDrawView.setDrawMode(0);
        } else {
            btn_line_do.setTag("1");
            btn_line_do.setTextColor(getResources().getColor(R.color.nowork_select, null));
            btn_line_do.setTypeface(Typeface.DEFAULT);
            mDrawView.setDrawMode(1);
        }
    }

    @Override
    public void setViews() {
    }

    /******************************** 生命周期 *******************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Both early exits return before mDrawView and sp are set, which is why onPause checks
        // them for null.
        if (intent == null) {
            ToastUtil.showLongToast(this, "参数错误！");
            onBackPressed();
            return;
        }
        String url = intent.getStringExtra("url");

        if (url == null || url.isEmpty()) {
            ToastUtil.showLongToast(this, "参数错误！");
            onBackPressed();
            return;
        }

        // The key comes from the URL, so the same URL reads and writes the same saved lines across
        // launches.
        IMAGE_UNIQUE_ID = KeyUtils.toKey(url);
        Log.e("cccccccccccccccccccccccccccccccccccccccc dd ====", IMAGE_UNIQUE_ID);

        mDrawView = findViewById(R.id.image_draw_view);
        // MODE_PRIVATE limits this preferences file to the app.
        sp = getSharedPreferences("draw_line_cache", MODE_PRIVATE);
        initImgData(url);
        findViewById(R.id.btn_undo).setOnClickListener(v -> {
            boolean success = mDrawView.undo();
            if (!success) Toast.makeText(this, "无可撤销线条", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.btn_redo).setOnClickListener(v -> {
            boolean success = mDrawView.redo();
            if (!success) Toast.makeText(this, "无可重做线条", Toast.LENGTH_SHORT).show();
        });

        findViewById(R.id.btn_clear).setOnClickListener(v -> mDrawView.clearAllLine());

        // The view starts drawable in mode 1, matching the toggle button's untagged state.
        mDrawView.setCanDraw(true);
        mDrawView.setDrawMode(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 参数错误退出时视图尚未初始化
        if (sp == null || mDrawView == null || !mLinesRestored) return;
        // Runs on every pause, not only on exit, so lines survive the activity being stopped or
        // destroyed.
        saveLineByImageId(IMAGE_UNIQUE_ID);
    }
}
