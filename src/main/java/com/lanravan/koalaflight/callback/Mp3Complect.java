/*
 * Callback with one no-argument method; the implementer receives only the call itself, with no
 * data.
 */
package com.lanravan.koalaflight.callback;

public interface Mp3Complect {
    void Mp3ComplectNotify();
}
