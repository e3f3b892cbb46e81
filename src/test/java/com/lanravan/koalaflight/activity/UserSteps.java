package com.lanravan.koalaflight.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.User;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/** What a user does in the start, login and account tests: open screens, type, tap, wait for the server stand-in's answers. */
final class UserSteps {

    static final String PASSWORD = "123456";

    private UserSteps() {
    }

    static State server() {
        StubServer.start();
        return StubServer.state();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The login screen, the agreement ticked, signing in with this mobile and password. */
    static LoginActivity login(String mobile, String password) {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.rule_re);
        type(login, R.id.usename, mobile);
        type(login, R.id.password, password);
        tap(login, R.id.re_login);
        return login;
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void tap(Activity screen, int id) {
        assertTrue(screen.findViewById(id).performClick());
        idle();
    }

    /** Taps the view that shows this text (a dialog's or popup's item). */
    static void clickText(View root, String text) {
        View item = find(root, text);
        assertTrue("no " + text, item != null && item.performClick());
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (simulated time moving on) while the network threads answer, until done holds. */
    static void waitFor(BooleanSupplier done) {
        waitFor(done, () -> "timed out");
    }

    static void waitFor(BooleanSupplier done, Supplier<String> what) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue(what.get(), System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next screen the app starts and checks which it is. */
    static Intent nextScreen(Class<? extends Activity> expected) {
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Waits for a toast with this text. */
    static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), () -> "no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast());
    }

    /** Once the screen counts down to the next code, the SMS code the stand-in sent (what the user reads on the phone). */
    static String smsCode(Activity screen, String mobile) {
        TextView getCode = screen.findViewById(R.id.getcode_text);
        waitFor(() -> getCode.getText().toString().endsWith("s"), () -> "no code sent: " + ShadowToast.getTextOfLatestToast());
        return server().lastCode(mobile);
    }

    /** A user registered with the stand-in (each test takes its own mobile: the stand-in's state lives on). */
    static State.Account registered(String mobile) {
        State state = server();
        return state.account(mobile) != null ? state.account(mobile) : state.register(mobile, PASSWORD);
    }

    /** The user signed in, as the app keeps it after a login. */
    static User signedIn(String mobile) {
        State state = server();
        State.Account account = registered(mobile);
        state.signIn(account);
        User user = new Gson().fromJson(state.user(account), User.class);
        MyApplication.getInstance().saveUser(user);
        return user;
    }
}
