package com.lanravan.koalaflight.xrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.base.MyBaseAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list screen as the app builds one: an XRecyclerView with a MyBaseAdapter, a LoadingListener that
 * counts its calls, pages appended and cleared through the adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XRecyclerViewTest {
    private XRecyclerView list;
    private RowAdapter adapter;
    private int refreshes;
    private int loads;

    static class RowAdapter extends MyBaseAdapter<String, RecyclerView.ViewHolder> {
        RowAdapter(Activity context) {
            super(context, null);
        }

        @Override
        protected RecyclerView.ViewHolder getViewHolder() {
            TextView row = new TextView(context);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        protected void onBindViewHolder_(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(data.get(position));
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new XRecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RowAdapter(activity);
        list.setAdapter(adapter);
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
    }

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private List<String> shownRows() {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof TextView) {
                rows.add(((TextView) child).getText().toString());
            }
        }
        return rows;
    }

    private List<String> page(int from, int count) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            rows.add("row " + i);
        }
        return rows;
    }

    private void scrollToEndAndRest() {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void appendedRowsShowAndClearEmptiesTheList() {
        adapter.appendAll(Arrays.asList("a", "b"));
        adapter.append(Arrays.asList("c"));
        layout();
        assertEquals(Arrays.asList("a", "b", "c"), shownRows());

        final int[] clicked = {-1};
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                clicked[0] = position;
            }
        });
        layout();
        // The refresh header sits above the rows, yet a tap reports the row's own index.
        list.getChildAt(list.getChildCount() - 2).performClick();
        assertEquals(2, clicked[0]);

        adapter.clear();
        layout();
        assertTrue(shownRows().isEmpty());
    }

    @Test
    public void pullingDownPastTheHeaderRefreshesOnce() {
        adapter.appendAll(page(0, 3));
        layout();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 30, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 30, 0));
        assertEquals("a short pull does not refresh", 0, refreshes);

        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, 10, 1500, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 1500, 0));
        assertEquals(1, refreshes);

        list.refreshComplete();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, list.getDefaultRefreshHeaderView().getVisibleHeight());
    }

    @Test
    public void restingOnTheLastRowLoadsTheNextPageOnceUntilComplete() {
        adapter.appendAll(page(0, 3));
        scrollToEndAndRest();
        assertEquals("a list shorter than the screen loads no more", 0, loads);

        adapter.append(page(3, 20));
        scrollToEndAndRest();
        assertEquals(1, loads);
        scrollToEndAndRest();
        assertEquals("no second load while one is running", 1, loads);

        list.loadMoreComplete();
        adapter.append(page(23, 10));
        scrollToEndAndRest();
        assertEquals(2, loads);
        assertTrue(shownRows().contains("row 32"));
    }
}
