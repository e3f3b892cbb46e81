/*
 * Lays out a scroll view 800 px tall over content 2000 px tall and scrolls it twice, recording
 * isCanPullUp at each scroll callback; the list must read false midway and true at the bottom.
 */
package com.lanravan.koalaflight.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The question screens load the notes when their scroll listener sees isCanPullUp: only at the bottom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StretBackScrollViewTest {

    @Test
    public void listenerSeesCanPullUpOnlyAtTheBottom() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StretBackScrollView scrollView = new StretBackScrollView(activity);
        LinearLayout content = new LinearLayout(activity);
        // 2000 px of content in an 800 px viewport gives a largest scroll of 2000 - 800 = 1200.
        content.setMinimumHeight(2000);
        scrollView.addView(content);
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 480, 800);

        final List<Boolean> seen = new ArrayList<>();
        // The listener only records the flag, so the assertion expects exactly one entry per
        // scrollTo.
        scrollView.setScrollViewListener(new StretBackScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(StretBackScrollView v, int x, int y, int oldx, int oldy) {
                seen.add(v.isCanPullUp());
            }
        });
        // 600 is halfway to 1200, so the flag must still be false; 1200 is the bottom, where it
        // must be true.
        scrollView.scrollTo(0, 600);
        scrollView.scrollTo(0, 1200);
        assertEquals(List.of(false, true), seen);
    }
}
