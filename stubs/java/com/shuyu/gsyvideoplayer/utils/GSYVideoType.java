/*
 * Stand-in for GSYVideoType of GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry
 * serves: how the video is fitted into the player (4 = fill the whole player).
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }
}
