/*
 * Staggered grid layout manager that always reports it cannot scroll vertically, so the
 * RecyclerView using it takes no vertical scroll itself.
 */
package com.lanravan.koalaflight.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class NoScrollStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public NoScrollStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /**
     * 关键：重写此方法，禁止滚动
     * @return false = 禁止垂直滚动
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
