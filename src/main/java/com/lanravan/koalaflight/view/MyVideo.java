package com.lanravan.koalaflight.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * The course-video player of the video screens: the JiaoZi standard player with its cover image,
 * controls and full-screen button.
 */
public class MyVideo extends JZVideoPlayerStandard {

    public MyVideo(Context context) {
        super(context);
    }

    public MyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
