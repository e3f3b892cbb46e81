package com.lanravan.koalaflight.application;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric creates this in place of the manifest's MyApplication (its "Test" + name rule): no native library
 * loads on the JVM, so Fresco's SoLoader runs in its test mode; everything else is MyApplication's own start-up.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
