/*
 * Keeps a horizontal LinearLayout of text tabs in step with a ViewPager. setViewPager records the
 * current page, registers a page listener and builds the tabs. notifyDataSetChanged rebuilds the
 * tabs from the adapter's titles and must be called again whenever the adapter's pages change.
 * selectedPosition is shared by the page listener, the styling pass and onDraw, which paints the
 * marker under that tab after the children are drawn.
 */
package com.lanravan.koalaflight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs, one per page title of a ViewPager, with a round-cornered marker under the selected
 * one. Tapping a tab turns the pager to it; turning the pager moves the marker. With shouldExpand the
 * tabs share the width; otherwise each keeps its own width and the row scrolls.
 */
public class CornerPagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * A write from outside takes effect only at the next style pass or redraw.
     */
    public int selectedPosition = 0;
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicator = new RectF();
    private ViewPager pager;
    private boolean shouldExpand = false;

    public CornerPagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public CornerPagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets an expanded row stretch across the whole width.
        setFillViewport(true);
        // A ViewGroup skips its own onDraw by default; this turns it on so the marker gets
        // painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(Color.rgb(0x2F, 0x80, 0xED));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        selectedPosition = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectedPosition = position;
                updateTabStyles();
                View tab = tabsContainer.getChildAt(position);
                if (tab != null) {
                    // Centres the chosen tab: a 100 px tab at left 500 in a 400 px strip scrolls
                    // to 500 − 150 = 350.
                    smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
                }
            }
        });
        notifyDataSetChanged();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // With no pager or no adapter, the row stays empty.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Converts 12 dp to pixels for each tab's side padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // A zero width with weight 1 splits the row evenly. Wrap content keeps each tab as
            // wide as its text and lets the row overflow and scroll.
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == selectedPosition ? indicatorPaint.getColor() : Color.GRAY);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index out of range, so no marker is drawn before tabs
        // exist.
        View tab = tabsContainer.getChildAt(selectedPosition);
        if (tab == null) {
            return;
        }
        // The marker is a twelfth of the strip's height and sits on the bottom edge. It spans the
        // middle half of the tab, a quarter in from each side, and a corner radius of half its
        // height rounds the ends fully.
        float height = getHeight() / 12f;
        indicator.set(tab.getLeft() + tab.getWidth() / 4f, getHeight() - height, tab.getRight() - tab.getWidth() / 4f, getHeight());
        canvas.drawRoundRect(indicator, height / 2, height / 2, indicatorPaint);
    }
}
