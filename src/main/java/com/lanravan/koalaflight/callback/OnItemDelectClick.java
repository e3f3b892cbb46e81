/*
 * Callback that receives only an int position, with no data object.
 */
package com.lanravan.koalaflight.callback;

public interface OnItemDelectClick {
    void onItemDelectClick(int pos);
}
