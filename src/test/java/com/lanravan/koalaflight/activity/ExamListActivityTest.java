/*
 * A Robolectric test walks the exam list from a logged-in home screen. It adds an exam by
 * accepting each picker's default, changes its year by dragging the year wheel, and deletes it by
 * long-pressing its card. Every check searches a content view captured once from the list screen,
 * so the list has to refresh in place after the add and change screens close. A second test
 * removes the stub server's place entry "1" to show that the place picker stays closed. It puts
 * the entry back in a finally block so the shared state is left as it was.
 */
package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.local_activity.AppRun;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * From the app's start and log-in: 考试信息 lists the exams registered; one is added with a place and a date (the
 * earliest, tomorrow), shown, moved a year on with the date wheels, and deleted again.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamListActivityTest {

    @Test
    public void examIsAddedChangedAndDeleted() {
        // loggedInHome starts the app, logs this number in and leaves the run on the home screen.
        AppRun run = AppRun.loggedInHome("13900024001");
        run.click(R.id.tab_me);
        run.click(R.id.mycard);
        // The list's root is captured before adding. The later awaits look in this view for the
        // refreshed rows.
        View listView = run.screen(ExamListActivity.class).findViewById(android.R.id.content);
        run.click(R.id.add);

        run.screen(AddExamActivity.class);
        run.click(R.id.place_ll);
        // Selecting without scrolling keeps the place picker's default option.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        run.click(R.id.time_ll);
        // The time picker's default is accepted too, which is the earliest date, tomorrow.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        run.click(R.id.re_login);
        // The expected date is today plus one day, formatted as day() formats it.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DATE, 1);
        await("the exam shown", () -> findText(listView, "考试时间：" + day(date)) != null);

        run.click(R.id.change);
        run.screen(ChangeExamActivity.class);
        run.click(R.id.time_ll);
        // the year wheel dragged up by one of its five rows: the next year
        View years = ShadowDialog.getLatestDialog().findViewById(R.id.year_pv);
        // One row is a fifth of the wheel's height, negative so the drag goes up. The Math.max
        // keeps the drag at least one pixel: a wheel of height 0 gives -1, and a height of 250
        // gives -50.
        float row = -Math.max(years.getHeight(), 5) / 5f;
        long now = SystemClock.uptimeMillis();
        // Down, move and up are dispatched at the same moment as one upward drag of one row.
        years.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, row, 0));
        years.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, row, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        run.click(R.id.re_login);
        // The expected date moves one year on, to match the wheel change.
        date.add(Calendar.YEAR, 1);
        await("the exam changed", () -> findText(listView, "考试时间：" + day(date)) != null);

        View card = findText(listView, "考试地点：北京考点");
        // The place text itself is not long-clickable, so the loop climbs parents until it reaches
        // the card that takes the long press.
        while (!card.isLongClickable()) {
            card = (View) card.getParent();
        }
        card.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        run.settle();
        // The row counts as deleted when its text is gone or no longer shown, because a recycled
        // view may remain attached.
        await("deleted", () -> findText(listView, "考试地点：北京考点") == null || !findText(listView, "考试地点：北京考点").isShown());
    }

    /** With no exam place listed, tapping 地点 opens no picker (and doesn't crash). */
    @Test
    public void noPlaceListedOpensNoPicker() {
        // Removes place "1" from the shared stub state and keeps it so the finally block can
        // restore it.
        JsonElement places = StubServer.state().section("examPlaces").remove("1");
        try {
            AppRun run = AppRun.loggedInHome("13900024002");
            run.click(R.id.tab_me);
            run.click(R.id.mycard);
            run.click(R.id.add);
            run.screen(AddExamActivity.class);
            run.click(R.id.place_ll);
            // Passes if no dialog was ever shown, or if the latest one is not showing.
            assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            StubServer.state().section("examPlaces").add("1", places);
        }
    }

    private static String day(Calendar date) {
        // The yyyy-MM-dd pattern matches the date after "考试时间：" in the list's rows.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date.getTime());
    }
}
