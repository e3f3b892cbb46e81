/*
 * Stand-in for StandardGSYVideoPlayer of GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no
 * registry serves. It is a frame that inflates the player layout that getLayoutId names and runs the
 * player's states (normal, playing, paused, full screen) through the UI hooks that subclasses
 * override; it decodes no video.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Plays no video: startPlayLogic registers this player with GSYVideoManager and sets mPlaying,
 * while onVideoPause and release clear it. Each then calls an empty UI hook for subclasses,
 * followed by updateStartImage, and the start button toggles between starting and pausing. Views
 * are looked up by id name after getLayoutId is inflated; it is 0 here, so a subclass must
 * override it.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    private static final long DISMISS_CONTROL_TIME = 2500;

    protected boolean mIfCurrentIsFullscreen;
    protected String mUrl;
    protected float mSpeed = 1f;
    protected boolean mPlaying;
    private View startButton;
    private View fullscreenButton;
    private View bottomContainer;

    private final Runnable dismissControl = new Runnable() {
        @Override
        public void run() {
            if (bottomContainer != null) {
                bottomContainer.setVisibility(View.INVISIBLE);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        initInflate(context);
        startButton = findViewById(idOf("start"));
        fullscreenButton = findViewById(idOf("fullscreen"));
        bottomContainer = findViewById(idOf("layout_bottom"));
        if (startButton != null) {
            startButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPlaying) {
                        onVideoPause();
                    } else {
                        startPlayLogic();
                    }
                }
            });
        }
    }

    protected void initInflate(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
    }

    private int idOf(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mPlaying = false;
        changeUiToNormal();
        return true;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
    }

    public void setHideKey(boolean hideKey) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void startPlayLogic() {
        GSYVideoManager.setCurrent(this);
        mPlaying = true;
        changeUiToPlayingShow();
        updateStartImage();
        startDismissControlViewTimer();
    }

    public void onVideoPause() {
        mPlaying = false;
        changeUiToPauseShow();
        updateStartImage();
    }

    public void release() {
        mPlaying = false;
        changeUiToNormal();
        updateStartImage();
    }

    public View getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * The library opens a separate full-screen player here; this stub only sets the flag and
     * returns this same player.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = true;
        return this;
    }

    public void startDismissControlViewTimer() {
        removeCallbacks(dismissControl);
        if (bottomContainer != null) {
            bottomContainer.setVisibility(View.VISIBLE);
        }
        postDelayed(dismissControl, DISMISS_CONTROL_TIME);
    }

    protected void changeUiToNormal() {
    }

    protected void changeUiToPauseShow() {
    }

    protected void changeUiToPlayingBufferingShow() {
    }

    protected void changeUiToPlayingShow() {
    }

    /**
     * The start button shows the pause state while playing (it is activated then).
     */
    protected void updateStartImage() {
        if (startButton != null) {
            startButton.setActivated(mPlaying);
        }
    }
}
