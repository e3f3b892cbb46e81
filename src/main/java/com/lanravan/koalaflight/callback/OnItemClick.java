package com.lanravan.koalaflight.callback;

/**
 * Implementers must supply both overloads, even if only one is used.
 */
public interface OnItemClick {
    void onItemClick(int position,Object data);
    void onItemClick(int position,Object data,Object data1);
}
