package com.lanravan.koalaflight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.User;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;
import stubserver.StubServer;

/**
 * Support for the tests that run a job as the app does: the demo user signed in against the server stand-in, the
 * replies waited for, the next screen started, views found by their text, and a page's bridge object (Robolectric's
 * WebView runs no script, so a test calls the bridge as the page's button would).
 */
public final class AppSession {

    public static final String MOBILE = "13800000000";

    private AppSession() {
    }

    /** Signs the demo user in (a new token) with the given courses bought, and makes the app's session. */
    public static State.Account signIn(String... bought) {
        StubServer.start();
        State state = StubServer.state();
        State.Account account = state.account(MOBILE);
        String token;
        synchronized (state) {
            token = state.signIn(account);
            account.bought.clear();
            for (String catId : bought) {
                account.bought.add(catId);
            }
        }
        User user = new Gson().fromJson(account.profile, User.class);
        user.setToken(token);
        MyApplication.getInstance().saveUser(user);
        newProcess();
        return account;
    }

    /** As in a new process: no global popup yet, no purchase check done. */
    public static void newProcess() {
        MyApplication.no_pop_buy = false;
        MyApplication.gPopWindow = null;
        MyApplication.popWebView = null;
        MyApplication.popContentView = null;
    }

    /** Lets the main looper run until the condition holds (replies come from the network threads). */
    public static void await(String what, BooleanSupplier done) {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** The screen the app started last: checks its class and starts it. */
    public static <T extends Activity> T next(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The object a page reaches as "android". */
    public static Object bridge(WebView webView) {
        return shadowOf(webView).getJavascriptInterface("android");
    }

    /**
     * Taps the button whose label starts so on the page the web view loaded, as its script would: the page is
     * fetched from the server stand-in and each android.f('a', ...) of the button's onclick is made on the bridge.
     */
    public static void press(WebView webView, String label) {
        String html;
        try (InputStream in = new URL(shadowOf(webView).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Matcher button = Pattern.compile("<button onclick=\"([^\"]*)\">" + Pattern.quote(label)).matcher(html);
        assertTrue("no button " + label + " on " + page(webView), button.find());
        String script = button.group(1).replace("&#39;", "'").replace("&quot;", "\"").replace("&lt;", "<")
                .replace("&gt;", ">").replace("&amp;", "&");
        Matcher call = Pattern.compile("android\\.(\\w+)\\(((?:'(?:[^'\\\\]|\\\\.)*'|[\\s,])*)\\)").matcher(script);
        while (call.find()) {
            List<String> args = new ArrayList<>();
            Matcher arg = Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'").matcher(call.group(2));
            while (arg.find()) {
                args.add(arg.group(1).replaceAll("\\\\(.)", "$1"));
            }
            Object bridge = bridge(webView);
            Method target = null;
            for (Method m : bridge.getClass().getMethods()) {
                if (m.getName().equals(call.group(1)) && m.getParameterCount() == args.size() && m.isAnnotationPresent(JavascriptInterface.class)) {
                    target = m;
                }
            }
            assertNotNull("the bridge has no " + call.group(1) + " of " + args.size(), target);
            try {
                target.setAccessible(true);
                target.invoke(bridge, args.toArray());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The address a web view loaded, without its query. */
    public static String page(WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        return url == null ? null : url.split("\\?")[0];
    }

    /** The server's H5 address of a path. */
    public static String h5(String path) {
        return StubServer.start() + path;
    }

    /** A shown view with this text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with this text, or the nearest view around it that takes clicks (a list row). */
    public static View row(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
