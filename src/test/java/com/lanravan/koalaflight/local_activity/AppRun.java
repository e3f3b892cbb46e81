package com.lanravan.koalaflight.local_activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.http.NetUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.State;
import stubserver.StubServer;

/**
 * Runs the app as a user does, under Robolectric, against the server stand-in: starts it from the launcher, logs
 * in, and follows every screen that a tap starts or closes (a back stack of the started screens).
 */
public final class AppRun {

    public final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private String mobile;

    /** Starts the app, logs in as a user of its own and waits on the home screen, its course bought. */
    public static AppRun loggedInHome(String mobile) {
        AppRun run = launched(mobile);
        ((EditText) run.view(R.id.usename)).setText(mobile);
        ((EditText) run.view(R.id.password)).setText("123456");
        run.click(R.id.rule_re);
        run.click(R.id.re_login);
        run.screen(MainActivity.class);
        run.account().bought.add(MyApplication.getInstance().getCurrentProject().getCatId());
        return run;
    }

    /** Starts the app from the launcher, for a user of its own not signed in yet, and waits on the screen it reaches. */
    public static AppRun launched(String mobile) {
        StubServer.start();
        AppSession.newProcess();
        if (!Fresco.hasBeenInitialized()) {
            // As LayoutsTest: no native code loads here, so Fresco runs in SoLoader's test mode.
            SoLoader.setInTestMode();
            Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
        if (StubServer.state().account(mobile) == null) {
            StubServer.state().register(mobile, "123456");
        }
        // As in a new process: the answers to an earlier test's calls would reach its screens through this looper.
        for (int i = 0; i < 500 && callsRunning(); i++) {
            LockSupport.parkNanos(10_000_000);
        }
        shadowOf(Looper.getMainLooper().getQueue()).reset();
        AppRun run = new AppRun();
        run.mobile = mobile;
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(run.app.getPackageName());
        ResolveInfo launcher = run.app.getPackageManager().resolveActivity(main, 0);
        run.start(main.setClassName(run.app, launcher.activityInfo.name));
        run.settle();
        return run;
    }

    public State.Account account() {
        return StubServer.state().account(mobile);
    }

    /** Lets the network answer and the main looper run, and follows the screens started or closed meanwhile. */
    public void settle() {
        for (int quiet = 0, rounds = 0; quiet < 8 && rounds < 400; quiet++, rounds++) {
            if (callsRunning()) {
                quiet = 0;
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(app).getNextStartedActivity();
            ActivityController<? extends Activity> task = next == null ? null : running(next);
            if (task != null) {
                // A singleTask screen already running comes to the front with the new intent; those above it close.
                stack.peek().pause();
                if (stack.peek() != task) {
                    stack.pop().stop().destroy();
                    while (stack.peek() != task) {
                        stack.pop().destroy();
                    }
                    task.restart().start();
                }
                task.newIntent(next).resume();
                quiet = 0;
            } else if (next != null && next.getComponent() != null) {
                if (!stack.isEmpty() && !current().isFinishing()) {
                    stack.peek().pause().stop();
                }
                start(next);
                quiet = 0;
            } else if (!stack.isEmpty() && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) {
                    stack.peek().restart().start().resume();
                }
                quiet = 0;
            }
        }
    }

    /** The running screen that a singleTask intent brings to the front, or null. */
    private ActivityController<? extends Activity> running(Intent intent) {
        try {
            if (intent.getComponent() == null
                    || app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_SINGLE_TASK) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        for (ActivityController<? extends Activity> screen : stack) {
            if (screen.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                return screen;
            }
        }
        return null;
    }

    /** Whether a call of the app to the server is still waiting for its answer. */
    private static boolean callsRunning() {
        try {
            Field client = NetUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(NetUtils.getInstance())).dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** The screen on top, which must be of the given type. */
    public <T extends Activity> T screen(Class<T> type) {
        if (!type.isInstance(current())) {
            throw new AssertionError("on " + current().getClass().getSimpleName() + ", not " + type.getSimpleName());
        }
        return type.cast(current());
    }

    public View view(int id) {
        View view = current().findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + app.getResources().getResourceEntryName(id) + " on " + current().getClass().getSimpleName());
        }
        return view;
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    public void click(int id) {
        view(id).performClick();
        settle();
    }

    /** Taps a view in the last popup shown (dialogs of the screens are popup windows). */
    public void clickInPopup(int id) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        settle();
    }

    /** Course 2 bought and chosen in the home page's course switcher, which lists it second. */
    public void onCourse2() {
        account().bought.add("2");
        click(R.id.changeProject);
        clickRow(current().findViewById(R.id.recyclerview), 1, 0);
    }

    /** Taps the view with the given id inside row position of a list. */
    public void clickRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("no row " + position);
        }
        (id == 0 ? row.itemView : row.itemView.findViewById(id)).performClick();
        settle();
    }
}
