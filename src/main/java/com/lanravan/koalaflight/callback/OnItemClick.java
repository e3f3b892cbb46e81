/*
 * Generic item-click callback; implementers must supply both overloads, one of which takes an
 * extra untyped Object.
 */
package com.lanravan.koalaflight.callback;

public interface OnItemClick<T> {
    void onItemClick(int position,T data);
    void onItemClick(int position,T data,Object data1);
}
