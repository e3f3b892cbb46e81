package com.lanravan.koalaflight.fragment;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.next;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.webkit.WebView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.ChangeProjectOnlyActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J05: the home tab shows the first course and its web panel; the header's course switch opens the course list,
 * and the course chosen there becomes the current one, on the home tab and after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void chosenCourseIsShownAndKept() throws Exception {
        AppSession.signIn("1");
        MyApplication.getInstance().setCurrentProject(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        await("first course shown", () -> "私照理论".equals(home.location.getText().toString()));
        WebView panel = home.getView().findViewById(R.id.answer_panel);
        assertEquals(h5("api/home/answer_panel"), page(panel));

        home.changeProject.performClick();
        ChangeProjectOnlyActivity picker = next(ChangeProjectOnlyActivity.class);
        View list = picker.findViewById(R.id.xrecyclerview);
        await("courses listed", () -> AppSession.findText(list, "icao英语") != null);
        row(list, "商照理论").performClick();

        assertTrue(picker.isFinishing());
        assertEquals("商照理论", home.location.getText().toString());
        assertEquals("2", MyApplication.getInstance().getCurrentProject().getCatId());
        assertEquals(h5("api/home/answer_panel"), page(panel));

        MyApplication restarted = new MyApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(restarted, RuntimeEnvironment.getApplication().getBaseContext());
        restarted.onCreate();
        assertEquals("商照理论", restarted.getCurrentProject().getCatName());
    }
}
