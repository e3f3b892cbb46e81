/*
 * Item-click callback that passes two int positions and one untyped Object value.
 */
package com.lanravan.koalaflight.callback;

public interface OnItemClick1 {
    void onItemClick(int position,int position2,Object data);
}
