/*
 * Callback with one no-argument method; the implementer gets a signal only, with no data passed.
 */
package com.lanravan.koalaflight.callback;

public interface Mp3Prepare {
    void Mp3PrepareNotify();
}
