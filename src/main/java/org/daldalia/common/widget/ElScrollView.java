/*
 * A ScrollView that lets its single content view be dragged past the top or bottom edge and
 * animates it back when released. It remembers the child's laid-out bounds in onLayout. In
 * dispatchTouchEvent it shifts the child by half the finger's travel once the scroll sits at an
 * edge and the drag points away from it. Lifting, cancelling or leaving the view's height restores
 * the bounds with a short slide. Every touch still goes on to ScrollView, so normal scrolling
 * continues alongside the pull.
 */
package org.daldalia.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/*
 * Pulling Back
 */
public class ElScrollView extends ScrollView {
	/**
	 * Content moves half as far as the finger, so an 80 px drag shifts it 40 px.
	 */
	private static final float DRAG_FACTOR = 0.5f;
	private static final int RESET_DURATION_MS = 300;

	/**
	 * Child bounds from the last layout; pulls are offsets from it, and resets return to it.
	 */
	private final Rect originalRect = new Rect();
	private View contentView; // ScrollView 里的唯一一个 View
	private float startY; // 滚动开始的 y 点

	private boolean atTop = false;
	private boolean atBottom = false;
	/**
	 * Set once the child has been moved off originalRect; resetPosition does nothing while it is
	 * false.
	 */
	private boolean pulled = false;

	public ElScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ElScrollView(Context context) {
		super(context);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Leaves contentView null when there is no child, so touch and layout handling fall back
		// to plain ScrollView.
		if (getChildCount() > 0) {
			contentView = getChildAt(0);
		}
	}

	@Override
	public void addView(View child) {
		// Re-runs onFinishInflate so a child added in code is picked up just like an inflated one.
		super.addView(child);
		onFinishInflate();
	}

	@Override
	public void addView(View child, int index) {
		super.addView(child, index);
		onFinishInflate();
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		onFinishInflate();
	}

	@Override
	public void addView(View child, int width, int height) {
		super.addView(child, width, height);
		onFinishInflate();
	}
	
	/**
	 * 监听手势的到来，（滑到顶部或底部再滑动的时候）实现回拉
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (contentView == null) {
			return super.dispatchTouchEvent(ev);
		}
		// Touches outside the vertical bounds skip the pull handling and go straight to ScrollView,
		// and a pulled view springs back.
		if (ev.getY() >= getHeight() || ev.getY() <= 0) {
			// 指头已经不在控件范围中，马上恢复控件
			if (pulled) {
				resetPosition();
			}
			return super.dispatchTouchEvent(ev);
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Edge state is taken at touch-down, and startY anchors the drag offset.
			atTop = isAtTop();
			atBottom = isAtBottom();
			startY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// While neither edge holds, startY keeps following the finger, so the pull distance
			// counts from where an edge was reached rather than from touch-down.
			if (atTop || atBottom) {
				// 有方向的滚动距离，向上滚动一定为负值，向下滚动为正
				int offset = (int) (ev.getY() - startY);
				// Pulls only away from the edge: down at the top, up at the bottom, or either way
				// when short content sets both flags.
				boolean shouldReset = (atTop && offset > 0)
						|| (atBottom && offset < 0)
						|| (atBottom && atTop);
				if (shouldReset) {
					offset *= DRAG_FACTOR;
					contentView.layout(originalRect.left, originalRect.top
							+ offset, originalRect.right, originalRect.bottom
							+ offset);
					pulled = true;
				}
			} else {
				// 上面都没有满足，那么就重置开始滚动的坐标，重新做判断
				startY = ev.getY();
				atTop = isAtTop();
				atBottom = isAtBottom();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			resetPosition();
			break;
		default:
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * 如果需要的话，重设置控件回到初始的时候，添加动画效果
	 */
	private void resetPosition() {
		// 只有之前有过滚动，我们才发起动画
		if (!pulled) {
			return;
		}
		// The child is laid out back in place at once, while the animation starts at its current
		// displacement and slides to zero over RESET_DURATION_MS. A child 40 px below originalRect
		// is first drawn 40 px down and glides up.
		TranslateAnimation anim = new TranslateAnimation(0, 0,
				contentView.getTop() - originalRect.top, 0);
		anim.setDuration(RESET_DURATION_MS);
		contentView.startAnimation(anim);
		contentView.layout(originalRect.left, originalRect.top,
				originalRect.right, originalRect.bottom);
		atTop = false;
		atBottom = false;
		pulled = false;
	}

	/**
	 * True once the visible bottom, height plus scroll offset, reaches the child's height.
	 */
	private boolean isAtBottom() {
		return contentView.getHeight() <= getHeight() + getScrollY();
	}

	/**
	 * Also true when the child is shorter than the view plus scroll, so short content counts as
	 * being at both edges.
	 */
	private boolean isAtTop() {
		return getScrollY() == 0
				|| contentView.getHeight() < getHeight() + getScrollY();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (contentView == null)
			return;

		// Refreshed on every layout, so each pull starts from the child's latest laid-out
		// position.
		originalRect.set(contentView.getLeft(), contentView.getTop(),
				contentView.getRight(), contentView.getBottom());
	}
}
