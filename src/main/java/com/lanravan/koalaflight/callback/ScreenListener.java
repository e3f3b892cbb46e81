/*
 * Screen on/off listener held by the base activities (they keep a field of this type and call
 * nothing on it).
 */
package com.lanravan.koalaflight.callback;

public class ScreenListener {
}
