/*
 * Drives the splash screen and the app's start-up jobs against the stub server and checks where
 * each path lands. Every test goes through UserSteps: server() starts the server and returns its
 * shared state, open builds a screen, and waitFor and nextScreen run the main looper until an
 * answer arrives. The server state lives across tests, so each one signs in with its own mobile,
 * and the after-hook puts the version fields back.
 */
package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.activity.UserSteps.nextScreen;
import static com.lanravan.koalaflight.activity.UserSteps.open;
import static com.lanravan.koalaflight.activity.UserSteps.server;
import static com.lanravan.koalaflight.activity.UserSteps.signedIn;
import static com.lanravan.koalaflight.activity.UserSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.google.gson.JsonParser;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.AppLifecycleManager;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.utils.DownloadByNotification;
import com.lanravan.koalaflight.utils.LogDBManager;
import com.lanravan.koalaflight.utils.LogUploadManager;
import com.lanravan.koalaflight.utils.Tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The splash checks the version and the session, then opens the main screen or the login; operation logs reach the server. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @After
    public void sameVersion() {
        // Version "1" with an empty package URL means no update is offered, so a later test's
        // splash goes straight to its session check.
        server().section("app").addProperty("version", "1");
        server().section("app").addProperty("appAndroidUrl", "");
    }

    @Test
    public void withoutASessionTheSplashOpensTheLogin() {
        // Called only to start the server before the splash asks it anything; no user is saved, so
        // the session check fails.
        server();
        open(WelComeActivity.class);
        nextScreen(LoginActivity.class);
    }

    @Test
    public void aValidTokenOpensTheMainScreenAndAnExpiredOneTheLogin() {
        User user = signedIn("13800000101");
        open(WelComeActivity.class);
        // in the light theme its navigation bar is the light primary colour
        Activity main = open(MainActivity.class, nextScreen(MainActivity.class));
        assertEquals(main.getColor(R.color.colorPrimary), main.getWindow().getNavigationBarColor());

        // The same saved token is now rejected by the server, so the second splash sends the user
        // to the login.
        server().expire(user.getToken());
        open(WelComeActivity.class);
        nextScreen(LoginActivity.class);
    }

    @Test
    public void aNewVersionIsOfferedAndItsPackageDownloaded() {
        // "2" is newer than the "1" the after-hook leaves, so the splash offers the update popup.
        server().section("app").addProperty("version", "2");
        server().section("app").addProperty("appAndroidUrl", StubServer.start() + "download/koalaflight.apk");
        open(WelComeActivity.class);
        final PopupWindow[] popup = new PopupWindow[1];
        // A one-element array lets the lambda hand the popup out; waitFor keeps running the looper
        // until one appears.
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        popup[0].getContentView().findViewById(R.id.sure).performClick();

        // Robolectric only records started services, so the download service is built from that
        // intent and its start command is run by hand.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadByNotification.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownloadByNotification.class, download).create().startCommand(0, 1);
        File apk = new File(Tools.getInnerSDCardPath() + "/srzj", "srzj.apk");
        // The downloaded package must end up with exactly this file's length in bytes.
        long size = new File("target/resources.ap_").length();
        // the splash goes on to its session check meanwhile; among the screens started is the installer's
        waitFor(() -> {
            // Each poll drains the queue of started screens, because the splash's own next screen
            // is queued as well.
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if ("application/vnd.android.package-archive".equals(started.getType())) {
                    return true;
                }
            }
            return false;
        });
        assertEquals(size, apk.length());
    }

    @Test
    public void theHeartbeatTellsOfCoinsAwardedAndTheHomeTabShowsThem() throws Exception {
        User user = signedIn("13800000103");
        // Cleared so that a dialog left by an earlier test cannot satisfy the wait below.
        MyApplication.popWebView = null;
        // the score sent from the 晒成绩 page's form (as its browser would) earns coins
        new URL(h5("api/honor_roll/m_post_level?grade=90&project=1&param=")
                + URLEncoder.encode("{\"token\":\"" + user.getToken() + "\"}", "UTF-8")).openStream().close();
        open(MainActivity.class);
        // Moves simulated time on by two minutes so the heartbeat fires and reports the award.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2)); // the next heartbeat
        waitFor(() -> MyApplication.popWebView != null);
        assertEquals(h5("api/common_dialog/dialog_view"), page(MyApplication.popWebView));
        // it tells the award's amount and type
        try (InputStream in = new URL(shadowOf(MyApplication.popWebView).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("恭喜获得10考拉币奖励（晒成绩）"));
        }
    }

    @Test
    public void operationLogsGoToTheServerTwentyAtATime() throws InterruptedException {
        // buildBaseLog reports "foreground" because this screen is resumed.
        Activity screen = open(LoginActivity.class); // opened before signing in, so its own page logs aren't kept
        assertEquals("foreground", AppLifecycleManager.getInstance().buildBaseLog(screen).getAppStatus());
        signedIn("13800000102");
        LogDBManager logs = LogDBManager.getInstance();
        // Starts from an empty local store so that only this test's entries count toward a batch.
        logs.clearAll();
        int uploads = server().logs.size();
        // 19 entries is one short of a batch of twenty, so tryUpload must send nothing.
        for (int i = 0; i < 19; i++) {
            logs.insertLog(AppLifecycleManager.getInstance().buildBaseLog(screen));
        }
        LogUploadManager.getInstance().tryUpload();
        // Gives an upload thread time to run, so the unchanged count shows no upload happened.
        Thread.sleep(300);
        assertEquals(uploads, server().logs.size());

        logs.insertLog(AppLifecycleManager.getInstance().buildBaseLog(screen));
        LogUploadManager.getInstance().tryUpload();
        // The 20th entry fills the batch; the wait needs both the server's copy and the emptied
        // local store.
        waitFor(() -> server().logs.size() > uploads && logs.queryAll().isEmpty());
        // The first log the server received after the baseline is a JSON array of all 20 entries.
        assertEquals(20, JsonParser.parseString(server().logs.get(uploads)).getAsJsonArray().size());
    }
}
