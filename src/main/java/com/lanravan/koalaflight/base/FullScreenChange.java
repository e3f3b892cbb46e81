/*
 * Callback interface that passes a boolean status to uiChange.
 */
package com.lanravan.koalaflight.base;

/**
 * 全屏状态变化接口
 */
public interface FullScreenChange {
    public void uiChange(boolean status);
}
