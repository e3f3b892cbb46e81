/*
 * Estimates the full content height of a staggered-grid RecyclerView so that an enclosing view can
 * be resized to it. One estimate stacks the heights of laid-out item views in the shortest column,
 * substitutes a guess for positions that have no view, and takes the tallest column. The other
 * multiplies a freshly measured item layout by the row count. updateScrollContentHeight posts the
 * first estimate to run after layout and writes the result into a content view's height.
 */
package com.lanravan.koalaflight.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RvScrollHeightUtil {

    /**
     * 计算瀑布流RecyclerView的总高度（核心方法）
     */
    public static int calculateRvTotalHeight(RecyclerView rv) {
        // 1. 要求是瀑布流布局
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        boolean isStaggered = layoutManager instanceof StaggeredGridLayoutManager;
        // The layout manager must be a StaggeredGridLayoutManager and the RecyclerView's params
        // must be MarginLayoutParams, or these casts throw ClassCastException.
        StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;

        int totalHeight = 0;
        final int itemCount = sglm.getItemCount(); // 总列表项数量
        int iteamheight=0;
        int[] spanHeights = new int[sglm.getSpanCount()];
        // 2. 遍历所有列表项，累加有效项的高度
        for (int i = 0; i < itemCount; i++) {
            View childView = sglm.findViewByPosition(i); // 根据位置获取View（未渲染时为null）
            int itemHeight;
            if (childView != null) {
                // 有效项：直接累加实际高度
                itemHeight = childView.getHeight();
                iteamheight=childView.getHeight();
            } else {
                // 占位项（未渲染）：使用上一个已渲染项的高度（没有则默认500）
                int averageItemHeight = iteamheight > 0 ? iteamheight : 500;
                itemHeight = averageItemHeight;
            }
            int shortest = 0;
            for (int s = 1; s < spanHeights.length; s++) {
                if (spanHeights[s] < spanHeights[shortest]) shortest = s;
            }
            spanHeights[shortest] += itemHeight;
        }
        for (int h : spanHeights) {
            totalHeight = Math.max(totalHeight, h);
        }

        // 3. 累加RecyclerView自身的margin（避免总高度不足）
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rv.getLayoutParams();
        totalHeight += (lp.topMargin + lp.bottomMargin);

        return totalHeight;
    }

    //判断是否有未渲染的item
    public static boolean isRender(RecyclerView rv){
        StaggeredGridLayoutManager sglm =(StaggeredGridLayoutManager)rv.getLayoutManager();
        int itemCount = sglm.getItemCount(); // 总列表项数量
        boolean hasPlaceItem=false;
        // 遍历所有列表项，查找未渲染的项
        for (int i = 0; i < itemCount; i++) {
            View childView = sglm.findViewByPosition(i); // 根据位置获取View（未渲染时为null）
            if (childView == null) {
                hasPlaceItem=true;
                break;
            }
        }
        return hasPlaceItem;
    }

    // 测量单个Item真实高度
    private static int measureSingleItemHeight(Context context, int itemLayoutId) {
        View itemView = LayoutInflater.from(context).inflate(itemLayoutId, null, false);
        itemView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        return itemView.getMeasuredHeight();
    }

    // 按单个Item测量高度计算滚动总高度
    public static  int calculateRvTotalHeight(RecyclerView rvList, int itemLayoutId) {
        StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) rvList.getLayoutManager();
        int totalItemCount = sglm.getItemCount();
        if (totalItemCount == 0) {
            return 0;
        }

        // 1. 测量单个Item真实高度
        int singleItemHeight = measureSingleItemHeight(rvList.getContext(), itemLayoutId);

        // 2. 列表所有Item总高度（仅Item高度）
        int spanCount = sglm.getSpanCount();
        int rowCount = (totalItemCount + spanCount - 1) / spanCount;
        int itemRealTotalHeight = singleItemHeight * rowCount;


        // 3. 列表自身margin
        int extraHeight = 0;
        ViewGroup.MarginLayoutParams rvParams = (ViewGroup.MarginLayoutParams) rvList.getLayoutParams();
        extraHeight=rvParams.topMargin + rvParams.bottomMargin;


        // 所有高度总和
        int resultTotalHeight = itemRealTotalHeight + extraHeight;

        return resultTotalHeight;
    }

    // 通过post在RecyclerView布局后更新内容区域高度
    public static void updateScrollContentHeight(View contentView, RecyclerView rv) {
        // Posting defers the measurement until after the pending layout pass, so
        // findViewByPosition can see the laid-out children.
        rv.post(() -> {
            int totalHeight = calculateRvTotalHeight(rv);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            params.height = totalHeight;
            Log.e("ccccccccccccccccccccccccccccccccccccc ------ updateScrollContentHeight",totalHeight+"");
            contentView.setLayoutParams(params);
            contentView.requestLayout();
        });
    }
}
