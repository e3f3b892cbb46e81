/*
 * Drives a logged-in session from the home tab through the course switch and back, then builds a
 * fresh application object and a fresh main activity. It checks that the chosen course shows on
 * the same fragment, becomes the application's current project, and is still the course after the
 * restart.
 */
package com.lanravan.koalaflight.fragment;

import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.webkit.WebView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.ChangeProjectOnlyActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.local_activity.AppRun;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After the login the home tab shows the first course and its web panel; the header's course switch opens the
 * course list, and the course chosen there becomes the current one, on the home tab and after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void chosenCourseIsShownAndKept() throws Exception {
        AppRun run = AppRun.loggedInHome("13900000050");
        MainActivity main = run.screen(MainActivity.class);
        // Index 0 of the fragment manager is taken as the home tab, so the cast breaks if the
        // tabs' fragments are added in another order.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertEquals("私照理论", home.location.getText().toString());
        WebView panel = main.findViewById(R.id.answer_panel);
        assertEquals(h5("api/home/answer_panel"), page(panel));

        run.click(R.id.changeProject);
        View list = run.screen(ChangeProjectOnlyActivity.class).findViewById(R.id.xrecyclerview);
        assertNotNull(AppSession.findText(list, "icao英语"));
        // The course list offers more than one course: a further course is checked for presence
        // before 商照理论 is picked.
        row(list, "商照理论").performClick();
        run.settle();

        run.screen(MainActivity.class);
        // The label is read from the fragment object fetched before the switch, so it must be
        // updated in place rather than by a new fragment.
        assertEquals("商照理论", home.location.getText().toString());
        assertEquals("2", MyApplication.getInstance().getCurrentProject().getCatId());
        // The panel's address is the same before and after the switch; only the course changes.
        assertEquals(h5("api/home/answer_panel"), page(panel));

        MyApplication restarted = new MyApplication();
        // attachBaseContext is protected on ContextWrapper, so it is reached by reflection to give
        // the new application a base context before onCreate needs one.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(restarted, RuntimeEnvironment.getApplication().getBaseContext());
        restarted.onCreate();
        // The application object is new, and its current course must still be the one picked
        // above.
        assertEquals("商照理论", restarted.getCurrentProject().getCatName());
        // started again with the kept course: no 当前无数据
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.located_re).getVisibility());
    }
}
