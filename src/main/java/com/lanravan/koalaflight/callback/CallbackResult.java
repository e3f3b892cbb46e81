/*
 * Callback with one method that hands back a result as an untyped Object, which the receiver must
 * cast.
 */
package com.lanravan.koalaflight.callback;

public interface CallbackResult {
    void OnBackResult(Object data);
}
