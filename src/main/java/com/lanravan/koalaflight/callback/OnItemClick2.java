/*
 * Item-click callback that passes one int position and three untyped Object values.
 */
package com.lanravan.koalaflight.callback;

public interface OnItemClick2 {
    void onItemClick(int position,Object data,Object data2,Object data3);
}
