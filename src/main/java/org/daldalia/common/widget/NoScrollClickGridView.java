/*
 * A grid that keeps the full-height measuring of NoScrollGridView and ignores all touches, so its
 * cells cannot be clicked and events go on to its parent.
 */
package org.daldalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollClickGridView extends NoScrollGridView {
	public NoScrollClickGridView(Context context) {
		super(context);
	}

	/**
	 * 设置不滚动
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	public NoScrollClickGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollClickGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting keeps touches from the cells, and onTouchEvent then refuses them.
		return true;// 禁止中接收事件
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;
	}
}
