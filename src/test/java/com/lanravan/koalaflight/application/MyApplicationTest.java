/*
 * Checks that the login, the current course and the dark-theme flag written through MyApplication
 * survive a restart, and that saveUser(null) clears the login. restart imitates a new process: a
 * new application object on the same base context, so it reads back what the first one wrote.
 */
package com.lanravan.koalaflight.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.gson.Gson;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/**
 * The session, the current course and the theme are restored on the next start; saveUser(null) logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void sessionSurvivesRestartUntilLogout() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // Each test starts with no saved user, so the first login state comes only from this test.
        assertFalse(app.isLogin());
        app.saveUser(new Gson().fromJson("{\"token\":\"t1\",\"uuid\":\"10001\",\"userName\":\"小李\"}", User.class));
        Project project = new Project();
        project.setCatId("3");
        app.setCurrentProject(project);
        app.setDarkTheme(true);

        app = restart();
        assertTrue(app.isLogin());
        assertEquals("小李", app.user.getUserName());
        // userId is static, and after the restart it is filled in from the saved user's uuid.
        assertEquals("10001", MyApplication.userId);
        assertEquals("3", app.getCurrentProject().getCatId());
        assertTrue(app.isDarkTheme());

        app.saveUser(null);
        app = restart();
        assertFalse(app.isLogin());
        assertNull(app.user);
        assertNull(MyApplication.userId);
    }

    /** A new application object on the same files, as after the process was killed. */
    private static MyApplication restart() throws Exception {
        MyApplication app = new MyApplication();
        // attachBaseContext is protected in ContextWrapper, so it is called through reflection.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        // Attaching the running application's base context makes the new object read the same
        // stored files.
        attach.invoke(app, RuntimeEnvironment.getApplication().getBaseContext());
        app.onCreate();
        return app;
    }
}
