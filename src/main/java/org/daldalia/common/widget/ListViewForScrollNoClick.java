/*
 * A ListView that measures itself at the full height of its rows and ignores all touches, so its
 * rows cannot be clicked and it never scrolls; events go on to its parent.
 */
package org.daldalia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ListViewForScrollNoClick extends ListView {
	public ListViewForScrollNoClick(Context context) {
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

	public ListViewForScrollNoClick(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewForScrollNoClick(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting every event keeps touches from reaching the row views.
		return true;// 禁止Listview滑动
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Not consuming the intercepted events leaves them to the parent.
		return false;
	}
}
