package com.lanravan.koalaflight.application;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric creates this in place of the manifest's MyApplication (its "Test" + name rule): no native library
 * loads on the JVM, so Fresco's SoLoader runs in its test mode (and ButterKnife's click debouncer and EventBus are reset);
 * everything else is MyApplication's own start-up.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        // ButterKnife's click debouncer is a static flag set back by a message on the main looper; a test that ends
        // right after a click leaves that message unrun (Robolectric empties the looper), and every later
        // ButterKnife click in this JVM would be ignored. Each test starts with clicks enabled.
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            // The screens of earlier tests are never destroyed and stay subscribed to EventBus: each test starts with a
            // new default bus, as a new process does, so that they hear none of its events.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
