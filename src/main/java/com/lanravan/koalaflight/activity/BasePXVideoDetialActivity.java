/*
 * Plays a single video. initData reads a title and a video address from the launching Intent,
 * shows the title and starts the bound MyVideo player on that address. The back view only finishes
 * the screen, and onDestroy releases all JZVideoPlayer instances so that playback stops when the
 * screen goes away.
 */
package com.lanravan.koalaflight.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.view.MyVideo;

public class BasePXVideoDetialActivity extends BaseActivity {
    @BindView(R.id.videoplayer)
    MyVideo videoplayer;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.textView2)
    TextView textView2;
    private String videoTypeId;
    private String chapterId;

    @Override
    public int getRootViewId() {
        return R.layout.activity_video_base_px;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for an extra the caller did not supply, so both the title
        // and the address can be null here.
        String title = getIntent().getStringExtra("title");
        String liveUrl = getIntent().getStringExtra("liveUrl");
        textView2.setText(title);
        videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This is a static call, so it sets the display type for every JZVideoPlayer view, not
        // only this one.
        JZVideoPlayer.setVideoImageDisplayType(0);
        // The player needs its address from setUp before startVideo runs, because startVideo plays
        // whatever was set up.
        videoplayer.setUp(liveUrl, 0, "");
        videoplayer.startVideo();

    }

    @Override
    public void setViews() {

    }



    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar text with content drawn under the bars (fitsSystemWindows false), and
        // the layout is adjusted when the soft keyboard opens.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This runs after the base onDestroy and stops any playing video, so audio does not go on
        // after the screen is closed.
        JZVideoPlayer.releaseAllVideos();
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View v) {
        // back_img is the only id routed here, and it closes the screen without sending any
        // viewing progress.
        switch (v.getId()) {
            case R.id.back_img:
                this.finish();
                break;
        }
    }
}
