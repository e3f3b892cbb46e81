package com.lanravan.koalaflight.base;

/**
 * 全屏通用网页的另一版本，界面与行为同 FullScreenCommonWebActivity。
 */
public class FullScreenCommonWebV2Activity extends FullScreenCommonWebActivity {
}
