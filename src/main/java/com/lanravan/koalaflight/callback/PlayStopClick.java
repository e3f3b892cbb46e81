/*
 * Callback that receives a single untyped Object, which the implementer must cast.
 */
package com.lanravan.koalaflight.callback;

public interface PlayStopClick {
    void onPlayStopClick(Object data);
}
