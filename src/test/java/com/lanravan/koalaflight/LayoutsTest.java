package com.lanravan.koalaflight;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout of R inflates, with the app's theme, into a parent as the screens and adapters do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // SimpleDraweeView refuses to be built before Fresco is initialised (the app does it at start);
        // without Fresco on the class path the drawee layouts are reported below.
        try {
            Class.forName("com.facebook.drawee.backends.pipeline.Fresco")
                    .getMethod("initialize", android.content.Context.class).invoke(null, app);
        } catch (ClassNotFoundException e) {
            // reported per layout
        }
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.NormalStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (Field layout : R.layout.class.getFields()) {
            try {
                inflater.inflate(layout.getInt(null), new FrameLayout(context), false);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(layout.getName() + ": " + cause);
            }
        }
        assertTrue(failures.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
