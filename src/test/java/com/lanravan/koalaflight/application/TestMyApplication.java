package com.lanravan.koalaflight.application;

/**
 * Robolectric starts this in place of MyApplication (its Test-prefixed name): Fresco's native-library loader
 * (SoLoader) needs the app's native library folder, which Robolectric leaves unset.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        if (getApplicationInfo().nativeLibraryDir == null) {
            getApplicationInfo().nativeLibraryDir = getApplicationInfo().dataDir;
        }
        super.onCreate();
    }
}
