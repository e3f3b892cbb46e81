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
            // Android creates the manifest's content providers before the application's onCreate; Robolectric creates
            // one only when it is first asked for. lifecycle-process starts ProcessLifecycleOwner from its provider
            // (the manifest's FileProvider is left to its first use). The owner and AppLifecycleManager are static: both
            // start as in a new process, then the provider. FileProvider keeps its folders in a static cache, and each
            // test has folders of its own: the cache starts empty too.
            java.lang.reflect.Field manager = com.lanravan.koalaflight.base.AppLifecycleManager.class.getDeclaredField("sInstance");
            manager.setAccessible(true);
            manager.set(null, null);
            androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ProcessLifecycleOwner.get();
            for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent", "mRegistry"}) {
                java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
                field.setAccessible(true);
                field.set(owner, name.endsWith("Counter") ? (Object) 0 : name.endsWith("Sent") ? (Object) true : new androidx.lifecycle.LifecycleRegistry(owner));
            }
            java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
            android.content.ContentProviderClient provider = getContentResolver().acquireContentProviderClient(getPackageName() + ".lifecycle-process");
            if (provider != null) {
                provider.close();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
