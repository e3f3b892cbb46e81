/*
 * Walks the app by touch from the login screen through the main tabs and back to the main screen.
 * Before each tap it checks the top window: a showing popup if there is one, else the current
 * activity's decor view. Every clickable view there must have a non-zero size and lie wholly on
 * screen, unless an ancestor scrolls. The tap itself is a real down event at the target's middle,
 * then a wait past the tap timeout, a check that the control is pressed, and an up event followed
 * by settling.
 */
package com.lanravan.koalaflight.local_activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks the app by touch from the start on a phone of 360 by 740 dp: each control that a screen shows has a size,
 * lies on the screen (or in a view that scrolls) and takes the touch aimed at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    /**
     * Set at the start of the test; both tap overloads read it for the latest popup, the current
     * screen and settling, so it must be set before the first tap.
     */
    private AppRun run;

    @Test
    public void theControlsWithinThreeTouchesOfTheStartShowAndTakeATouch() {
        run = AppRun.launched("13900004800");
        run.screen(LoginActivity.class);
        tap(R.id.new_use);
        tap(R.id.back_re);
        run.screen(LoginActivity.class);
        tap(R.id.rule_text);
        tap(R.id.ly_back);
        ((EditText) run.view(R.id.usename)).setText("13900004800");
        ((EditText) run.view(R.id.password)).setText("123456");
        // The touch is aimed at rule_image's middle, but the pressed state is checked on rule_re,
        // so the touch must reach rule_re.
        tap(R.id.rule_re, R.id.rule_image);
        tap(R.id.re_login);
        run.screen(MainActivity.class);
        tap(R.id.clear);
        for (int tab : new int[] {R.id.tab_ph, R.id.tab_video, R.id.tab_me, R.id.tab_home}) {
            tap(tab);
        }
        tap(R.id.changeProject);
        tap(R.id.ly_back);
        tap(R.id.message_re);
        tap(R.id.ly_back);
        tap(R.id.tab_me);
        tap(R.id.mine_setting);
        tap(R.id.back_img);
        run.screen(MainActivity.class);
    }

    private void tap(int id) {
        tap(id, id);
    }

    /** Touches a control of the screen on top in the middle of the view at, after checking that every control there shows. */
    private void tap(int id, int at) {
        PopupWindow popup = shadowOf(run.app).getLatestPopupWindow();
        // A showing popup wins over the activity, because its window is the one on top; a latest
        // popup that has been dismissed is ignored.
        View root = popup != null && popup.isShowing() ? popup.getContentView().getRootView() : run.current().getWindow().getDecorView();
        List<String> faults = new ArrayList<>();
        controlsShow(root, false, faults);
        assertTrue(run.current().getClass().getSimpleName() + ": " + faults, faults.isEmpty());
        View control = root.findViewById(id);
        View target = root.findViewById(at);
        int[] place = new int[2];
        target.getLocationInWindow(place);
        // Window coordinates of the target's centre: a 100 by 48 px view placed at (20, 300) is
        // touched at (70, 324).
        float x = place[0] + target.getWidth() / 2f, y = place[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the tap timeout (plus 10 ms) lets the view's deferred pressed state take
        // effect, so isPressed reflects the down event before the up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        assertTrue(name(control) + " takes no touch at " + x + "," + y, control.isPressed());
        // The up reuses the down's event time as its down time, so the two events form one
        // gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, y, 0));
        run.settle();
    }

    private static void controlsShow(View view, boolean scrolls, List<String> faults) {
        // Hidden or gone subtrees are skipped whole, and so is a WebView, since its contents are
        // not views.
        if (view.getVisibility() != View.VISIBLE || view instanceof WebView) {
            return;
        }
        if (view.hasOnClickListeners()) {
            Rect seen = new Rect();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + " is 0 px");
            } else if (!scrolls && (!view.getGlobalVisibleRect(seen) || seen.width() < view.getWidth() || seen.height() < view.getHeight())) {
                faults.add(name(view) + " is off the screen at " + seen);
            }
        }
        if (view instanceof ViewGroup) {
            // Once any ancestor can scroll in either direction, every view below it is exempt from
            // the on-screen check, so the flag is passed down.
            boolean scrolling = scrolls || view.canScrollVertically(1) || view.canScrollVertically(-1) || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                controlsShow(group.getChildAt(i), scrolling, faults);
            }
        }
    }

    private static String name(View view) {
        // Uses the resource entry name when the view has an id, and otherwise the class name, such
        // as "LinearLayout".
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
    }
}
