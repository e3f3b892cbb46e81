/*
 * A horizontally scrolling adapter view that attaches only the children needed to cover its width,
 * and keeps views that leave either edge in a queue handed back to the adapter as convert views.
 * Touch gestures change scrollX directly when dragging, or through a Scroller when flinging, and
 * then request a layout. onLayout does all the work: it applies pending data or selection changes,
 * clamps scrollX to minX..maxX, drops offscreen children, fills gaps from the adapter and
 * positions children from displayOffset. While the Scroller runs, each layout posts another layout
 * request, which animates the fling.
 */
package org.daldalia.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

public class HorizontalListView extends AdapterView<ListAdapter> {

	/**
	 * Scroll callbacks; the state argument is one of the three constants below.
	 */
	public static interface ScrollListener {
		public static final int SCROLL_STATE_IDLE = 0;
		public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
		public static final int SCROLL_STATE_FLING = 2;

		/**
		 * As called from notifyScrollListener, the arguments are the first visible position, the
		 * visible count and the adapter's item count.
		 */
		void onScroll2(AdapterView<?> paramAbsListView, int paramInt1, int paramInt2, int paramInt3);

		void onScrollStateChanged(AdapterView<?> absListView, int scrollState);
	}

	/**
	 * True when the last dispatched event was ACTION_UP or ACTION_CANCEL.
	 */
	private boolean touchEnded;

	protected Scroller scroller;
	/**
	 * Target scroll position in pixels; prevScrollX is the position the current children were laid
	 * out for, and their difference is the shift applied on the next layout.
	 */
	protected int scrollX;
	protected int prevScrollX;

	/**
	 * FLAG_SELECTION_REQUESTED makes the next layout rebuild around selectedPosition;
	 * FLAG_SELECTED_VIEW marks a selectView call that onLayout has not handled yet.
	 */
	int flags = FLAG_NONE;
	static final int FLAG_NONE = 0x0;
	static final int FLAG_SELECTION_REQUESTED = 0x4;
	static final int FLAG_SELECTED_VIEW = 0x8;
	public boolean enabled = true;

	private boolean layoutRequested;
	protected ListAdapter adapter;
	/**
	 * Adapter positions just left of the first attached child and just right of the last; -1 and 0
	 * mean nothing is attached and filling starts at position 0.
	 */
	private int leftViewIndex = -1;
	private int rightViewIndex = 0;
	/**
	 * Scroll bounds stay at the extreme values until filling reaches the last or first item; they
	 * are then clamped so maxX is at least 0 and minX at most 0.
	 */
	private int maxX = Integer.MAX_VALUE;
	private int minX = Integer.MIN_VALUE;
	/**
	 * Left coordinate of the first child: it grows when children leave on the left and shrinks
	 * when children are prepended.
	 */
	private int displayOffset = 0;
	private Queue<View> recycler = new LinkedList<View>();
	private GestureDetector gestureDetector;
	private boolean dataChanged = false;
	private int firstPosition = 0;
	private AdapterView.OnItemSelectedListener onItemSelectedListener;
	private AdapterView.OnItemClickListener onItemClickListener;
	private AdapterView.OnItemLongClickListener onItemLongClickListener;

	private int scrollState;
	private ScrollListener scrollListener;
	/**
	 * onChanged defers the rebuild to the next layout through dataChanged; onInvalidated clears
	 * state and children at once.
	 */
	private DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			synchronized (HorizontalListView.this) {
				dataChanged = true;
			}
			invalidate();
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			resetViews();
			invalidate();
			requestLayout();
		}
	};

	/**
	 * Item to lay out around and its left offset including left padding; pendingSelection and
	 * pendingSelectedView hold a selectView call made while a layout was pending.
	 */
	private int selectedPosition;
	private int selectedOffset;
	private int pendingOffset;
	private int pendingSelection = AdapterView.INVALID_POSITION;
	private View pendingSelectedView;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initState();
	}

	/**
	 * Reports only when state differs from the current scrollState; onLayout calls this before
	 * setScrollState, so a report fires on the change to idle. The count equals the number of
	 * attached children.
	 */
	void notifyScrollListener(int state) {
		if (isNull(scrollListener) || state == scrollState) {
			return;
		}
		int firstVis = getFirstVisiblePosition();
		int count = getLastVisiblePosition() - firstVis + 1;
		int total = adapter.getCount();
		this.scrollListener.onScroll2(this, firstVis, count, total);
	}

	/**
	 * With no listener installed, scrollState is never updated.
	 */
	void setScrollState(int state) {
		if (isNull(scrollListener) || state == scrollState) {
			return;
		}
		scrollState = state;
		this.scrollListener.onScrollStateChanged(this, state);
	}

	public synchronized void smoothScrollTo(int x) {
		// Example: scrollX 100 and x 40 give a delta of -60; onLayout then reads the animated
		// position frame by frame.
		scroller.startScroll(scrollX, 0, x - scrollX, 0);
		requestLayout();
	}

	// Recycles children that have moved completely off either edge.
	private void removeOffscreenLeft(int offset) {
		View child = getChildAt(0);
		// A child whose right edge after the shift is at or left of 0 is dropped; adding its width
		// to displayOffset keeps the remaining children where they were.
		while (child != null && child.getRight() + offset <= 0) {
			displayOffset += child.getMeasuredWidth();
			recycler.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}

		child = getChildAt(getChildCount() - 1);
		// Dropping from the right steps rightViewIndex back, so fillRight adds that position again
		// when it scrolls back into view.
		while (child != null && child.getLeft() + offset >= getWidth()) {
			recycler.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}

	}

	private synchronized void resetViews() {
		this.initState();
		removeAllViewsInLayout();
		requestLayout();
	}

	/**
	 * Returns -1 without an adapter or for an out-of-range position; outside touch mode it moves
	 * forward to the next enabled item. With left padding 8 and offsetFromLeft 20, selectedOffset
	 * becomes 28.
	 */
	private int setSelectedInternal(int position, int offsetFromLeft) {
		if (adapter == null) {
			return -1;
		}
		if (position < 0 || position >= adapter.getCount()) {
			return -1;
		}
		if (!this.isInTouchMode()) {
			position = this.getValidPosition(position, true);
		}
		if (position >= 0) {
			flags |= FLAG_SELECTION_REQUESTED;
			selectedPosition = position;
			selectedOffset = this.getPaddingLeft() + offsetFromLeft;
		}
		return position;
	}

	public void selectAndLayout(int position, int offsetFromLeft) {
		int selected = this.setSelectedInternal(position, offsetFromLeft);
		if (selected >= 0) {
			requestLayout();
		}
	}

	/**
	 * If no layout is pending, the selection is applied at the view's current left; otherwise
	 * onLayout applies it using the view's left at that time.
	 */
	public void selectView(View view, int position) {
		flags |= FLAG_SELECTED_VIEW;
		if (!layoutRequested) {
			this.selectAndLayout(position, view.getLeft());
		} else {
			pendingSelectedView = view;
			pendingSelection = position;
		}
	}

	/**
	 * viewPos 0 prepends and -1 appends. Height is exact to this view's height less vertical
	 * padding; width -1 (MATCH_PARENT) is exact to this view's width, -2 (WRAP_CONTENT) is
	 * unspecified, and any other value is exact pixels.
	 */
	private void addAndMeasureChild(final View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, viewPos, params, true);
		int childHeightSpec = ViewGroup.getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getMeasuredHeight(),
				MeasureSpec.EXACTLY), getPaddingTop() + getPaddingBottom(), params.height);
		int lpWidth = params.width;
		int childWidthSpec;
		if (lpWidth != -1) {
			if (lpWidth == -2)
				childWidthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
			else {
				childWidthSpec = MeasureSpec.makeMeasureSpec(lpWidth, MeasureSpec.EXACTLY);
			}
		} else {
			childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
		}

		int childHeightSpec2 = childHeightSpec;
		child.measure(childWidthSpec, childHeightSpec2);
	}

	/**
	 * Fills the right side first from the last child's right edge, then the left from the first
	 * child's left edge; with no children both start at 0.
	 */
	private void fillAround(int offset) {
		View child = getChildAt(getChildCount() - 1);
		fillRight(child != null ? child.getRight() : 0, offset);
		child = getChildAt(0);
		fillLeft(child != null ? child.getLeft() : 0, offset);
	}

	/**
	 * minX is the scroll value at which item 0's left edge meets the view's left edge: with
	 * prevScrollX 0 and item 0 at -50, minX is -50.
	 */
	private void fillLeft(int leftEdge, int offset) {
		if (leftViewIndex < 0) {
			minX = prevScrollX + leftEdge;
		}
		while (leftEdge + offset > 0 && leftViewIndex >= 0) {
			final View child = adapter.getView(leftViewIndex, recycler.poll(), this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			if (leftViewIndex == 0) {
				minX = prevScrollX + leftEdge;
			}
			leftViewIndex--;
			displayOffset -= child.getMeasuredWidth();
		}
		if (minX > 0) {
			minX = 0;
		}
		firstPosition = leftViewIndex + 1;
	}

	/**
	 * maxX is the scroll value at which the last item's right edge meets the right edge: width
	 * 400, prevScrollX 0 and right edge 1000 give 600; content narrower than the view gives 0.
	 */
	private void fillRight(int rightEdge, int offset) {
		if (rightViewIndex >= adapter.getCount()) {
			maxX = prevScrollX + rightEdge - getWidth();
		}
		while (rightEdge + offset < getWidth() && rightViewIndex < adapter.getCount()) {
			final View child = adapter.getView(rightViewIndex, recycler.poll(), this);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();

			if (rightViewIndex == adapter.getCount() - 1) {
				maxX = prevScrollX + rightEdge - getWidth();
			}

			rightViewIndex++;
		}

		if (maxX < 0) {
			maxX = 0;
		}
	}

	/**
	 * The selected item is appended first; an offset below 0, or one that pushes it past the
	 * width, is reset to 0. With width 400, children summing 300 and offset 0, leftOver 100 moves
	 * the start right so the row ends at the right edge.
	 */
	private void fillFromSelection(int selectedPosition, int offset) {
		View child = adapter.getView(selectedPosition, recycler.poll(), this);
		if (child == null) {
			return;
		}
		addAndMeasureChild(child, -1);
		int right = child.getMeasuredWidth() + offset;
		if (offset < 0 || right > getMeasuredWidth()) {
			selectedOffset = 0;
			right = child.getMeasuredWidth();
			offset = 0;
		}
		fillRight(right, 0);
		int left = offset;
		final int end = getMeasuredWidth();
		final int childSum = getChildrenWidth(0, getChildCount());
		int leftOver = end - childSum - left;

		final int oldChildren = getChildCount();

		if (leftOver > 0) {
			left += leftOver;
			selectedOffset += leftOver;
		}

		fillLeft(left, 0);

		// Space on the left that the added children could not cover
		final int uncovered = left - this.getChildrenWidth(0, getChildCount() - oldChildren);

		if (uncovered > 0) {
			selectedOffset -= uncovered;
		}
	}

	public boolean isScrollIdle() {
		return this.scroller.isFinished() && touchEnded;
	}

	public boolean isTouchEnded() {
		return touchEnded;
	}

	public boolean isSelectionPending() {
		return hasFlag(flags, FLAG_SELECTED_VIEW);
	}

	public boolean isSelectionRequested() {
		return hasFlag(flags, FLAG_SELECTION_REQUESTED);
	}

	/**
	 * Selection fields are zeroed but flags are left as they are; a new Scroller discards any
	 * running animation.
	 */
	private synchronized void initState() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		prevScrollX = 0;
		scrollX = 0;
		this.firstPosition = 0;
		this.selectedPosition = 0;
		this.selectedOffset = 0;
		maxX = Integer.MAX_VALUE;
		minX = Integer.MIN_VALUE;
		scroller = new Scroller(this.getContext());
		if (!this.isInEditMode())
			gestureDetector = new GestureDetector(this.getContext(), gestureListener);
	}

	/**
	 * Leaves selectedPosition unattached with its neighbours as the next positions to fill, which
	 * fillFromSelection expects; the Scroller is kept.
	 */
	private synchronized void resetToSelection() {
		leftViewIndex = selectedPosition - 1;
		rightViewIndex = selectedPosition + 1;
		firstPosition = selectedPosition;
		displayOffset = 0;
		prevScrollX = 0;
		scrollX = 0;
		maxX = Integer.MAX_VALUE;
		minX = Integer.MIN_VALUE;
		if (!this.isInEditMode())
			gestureDetector = new GestureDetector(this.getContext(), gestureListener);
	}

	/*
	 * (non-Javadoc)
	 * @see android.view.ViewGroup#dispatchTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Children get the event first, and the gesture detector sees every event regardless, so
		// dragging works over clickable children.
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= gestureDetector.onTouchEvent(ev);
		touchEnded = ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP;
		return handled;
	}

	private boolean isItemVisible(int position, int offset) {
		int childIdx = position - getFirstVisiblePosition();
		if (getChildCount() == 0) {
			return false;
		}
		if (childIdx < 0 || childIdx >= getChildCount()) {
			return false;
		}
		View child = getChildAt(position - getFirstVisiblePosition());
		if (child.getRight() + offset < 0 || child.getLeft() + offset > getMeasuredWidth()) {
			return false;
		}
		return true;
	}

	/**
	 * Returns -1 in touch mode or without an adapter. When some items are disabled, it searches
	 * forward from max(0, position) or backward from min(position, count - 1) for an enabled item,
	 * returning -1 if none is found.
	 */
	private int getValidPosition(int position, boolean forward) {
		if (adapter == null) {
			return -1;
		}
		if (this.isInTouchMode()) {
			return -1;
		}
		int count = adapter.getCount();
		if (!adapter.areAllItemsEnabled()) {
			if (forward) {
				position = Math.max(0, position);
				while (position < count && !adapter.isEnabled(position)) {
					position++;
				}
			} else {
				position = Math.min(position, count - 1);
				while (position >= 0 && !adapter.isEnabled(position)) {
					position--;
				}
			}
			if (position < 0 || position >= count) {
				return -1;
			}
			return position;
		} else {
			if (position < 0 || position >= count) {
				return -1;
			}
			return position;
		}
	}

	/**
	 * Children are laid out edge to edge at their measured widths, with top 0, starting from
	 * displayOffset after the shift.
	 */
	private void positionChildren(int offset) {
		final int childCount = getChildCount();
		if (childCount > 0) {
			displayOffset += offset;
			int left = displayOffset;
			for (int i = 0; i < childCount; i++) {
				final View child = getChildAt(i);
				int right = left + child.getMeasuredWidth();
				child.layout(left, 0, right, child.getMeasuredHeight());
				left += child.getMeasuredWidth();
			}
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// Applies a selectView call that arrived while a layout was pending.
		if (isSelectionPending()) {
			flags &= ~FLAG_SELECTED_VIEW;
			if (layoutRequested) {
				firstPosition = pendingSelection;
				this.setSelectedInternal(pendingSelection,
						pendingSelectedView == null ? 0 : pendingSelectedView.getLeft());
			}
		}

		if (layoutRequested) {
			layoutRequested = false;
		}
		if (dataChanged) {
			if (isSelectionRequested()) {
				resetToSelection();
			} else {
				// Children are rebuilt from item 0, but scrollX keeps the old value while
				// prevScrollX is 0, so the shift below moves the new row by the old scroll amount.
				int oldOffset = prevScrollX;
				initState();
				removeAllViewsInLayout();
				scrollX = oldOffset;
			}
			dataChanged = false;
		}

		if (scroller.computeScrollOffset()) {
			scrollX = scroller.getCurrX();
		}

		// Stopping the Scroller at a bound ends a fling at the edge.
		if (scrollX <= minX) {
			scrollX = minX;
			scroller.forceFinished(true);
		}
		if (scrollX >= maxX) {
			scrollX = maxX;
			scroller.forceFinished(true);
		}

		if (hasFlag(flags, FLAG_SELECTION_REQUESTED)) {
			removeAllViewsInLayout();
			resetToSelection();
			fillFromSelection(selectedPosition, selectedOffset);
			positionChildren(selectedOffset);
			if (scroller.computeScrollOffset()) {
				// The selection rebuild produced new bounds, so the fling target is clamped to
				// them.
				int finalX = Math.max(Math.min(scroller.getFinalX(), maxX), minX);
				scroller.setFinalX(finalX);
			}
			flags &= ~FLAG_SELECTION_REQUESTED;
		} else {
			// With prevScrollX 200 and scrollX 230, dx is -30 and the children move 30 pixels
			// left.
			final int dx = prevScrollX - scrollX;
			removeOffscreenLeft(dx);
			fillAround(dx);
			positionChildren(dx);
			// When either bound is 0, the new scroll value is dropped back to prevScrollX and any
			// animation stops.
			if (minX == 0 || maxX == 0) {
				scrollX = prevScrollX;
				if (!scroller.isFinished()) {
					scroller.forceFinished(true);
				}
			}
		}
		prevScrollX = scrollX;
		if (!scroller.isFinished()) {
			// The request is posted rather than made during layout, so each frame of the animation
			// gets its own pass.
			post(new Runnable() {
				@Override
				public void run() {
					requestLayout();
				}
			});
		} else {
			notifyScrollListener(ScrollListener.SCROLL_STATE_IDLE);
			setScrollState(ScrollListener.SCROLL_STATE_IDLE);
		}
	}

	@Override
	public void requestLayout() {
		// selectView checks this flag to decide whether to defer a selection; onLayout clears it.
		layoutRequested = true;
		super.requestLayout();
	}

	protected boolean handleDown(MotionEvent e) {
		scroller.forceFinished(true);
		setScrollState(ScrollListener.SCROLL_STATE_IDLE);
		return true;
	}

	/**
	 * The velocity is negated so that a leftward fling (negative velocity) increases scrollX; the
	 * fling is bounded by minX and maxX.
	 */
	protected boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (HorizontalListView.this) {
			this.setScrollState(ScrollListener.SCROLL_STATE_FLING);
			scroller.fling(scrollX, 0, (int) -velocityX, 0, minX, maxX, 0, 0);
			scroller.computeScrollOffset();
		}
		requestLayout();
		return true;
	}

	protected boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		synchronized (HorizontalListView.this) {
			setScrollState(ScrollListener.SCROLL_STATE_TOUCH_SCROLL);
			// distanceX is the old finger x minus the new one, so dragging left by 10 pixels adds
			// 10.
			scrollX += (int) distanceX;
		}
		requestLayout();
		return true;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		// The new adapter is dereferenced here, so null is not accepted.
		adapter.registerDataSetObserver(dataObserver);
		dataChanged = true;
		requestLayout();
	}

	public static boolean hasFlag(int stateSet, int flag) {
		// True only when every bit of flag is set.
		return (stateSet & flag) == flag;
	}

	private boolean isNull(Object obj) {
		return obj == null;
	}

	@Override
	public int getFirstVisiblePosition() {
		return firstPosition;
	}

	@Override
	public int getLastVisiblePosition() {
		// With no children this gives firstPosition - 1.
		return firstPosition + this.getChildCount() - 1;
	}

	@Override
	public View getSelectedView() {
		return this.getChildAt(selectedPosition - this.getFirstVisiblePosition());
	}

	@Override
	public void setSelection(int position) {
		this.selectAndLayout(position, 0);
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	public void setOnScrollListener(ScrollListener listener) {
		scrollListener = listener;
	}

	/**
	 * The second argument is an exclusive end index, not a length.
	 */
	int getChildrenWidth(int startIndex, int count) {
		int width = 0;
		for (int i = startIndex; i < count; i++) {
			width += this.getChildAt(i).getMeasuredWidth();
		}
		return width;
	}

	private GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

		/*
		 * (non-Javadoc)
		 * @see
		 * android.view.GestureDetector.SimpleOnGestureListener#onDown(android.
		 * view.MotionEvent)
		 */
		@Override
		public boolean onDown(MotionEvent e) {
			return handleDown(e);
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return handleFling(e1, e2, velocityX, velocityY);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// Child i holds adapter position leftViewIndex + 1 + i; only the first child hit gets
			// the click and selection callbacks, and the tap is always consumed.
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (isTouchOnView(e, child)) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(HorizontalListView.this, child, leftViewIndex + 1 + i,
								adapter.getItemId(leftViewIndex + 1 + i));
					}

					if (onItemSelectedListener != null) {
						onItemSelectedListener.onItemSelected(HorizontalListView.this, child,
								leftViewIndex + 1 + i, adapter.getItemId(leftViewIndex + 1 + i));
					}
					break;
				}
			}
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return handleScroll(e1, e2, distanceX, distanceY);
		}

		@Override
		public void onLongPress(MotionEvent e) {
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (isTouchOnView(e, child)) {
					if (onItemLongClickListener != null) {
						onItemLongClickListener.onItemLongClick(HorizontalListView.this, child, leftViewIndex + 1 + i,
								adapter.getItemId(leftViewIndex + 1 + i));
					}
					break;
				}
			}
		}

		// Compares raw screen coordinates with the child's on-screen rectangle, so the scroll
		// position does not matter.
		private boolean isTouchOnView(MotionEvent e, View child) {
			int[] point = new int[2];
			Rect rect = new Rect();
			child.getLocationOnScreen(point);
			rect.set(point[0], point[1], child.getWidth() + point[0], child.getHeight() + point[1]);
			if (rect.contains((int) e.getRawX(), (int) e.getRawY())) {
				return true;
			}
			return false;
		}

	};
}
