package com.lanravan.koalaflight.icon;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterfaceV2;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.User;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubserver.State;
import stubserver.StubServer;

/**
 * The ICAO jobs as the app runs them: the user signed in with the ICAO course bought, the home tab's ICAO panel and
 * its bridge, the screens each tap starts; the questions' audio plays for a second, the microphone may be used.
 */
final class IcaoRun {

    static final String ICAO = "3";

    private IcaoRun() {
    }

    /** Signs in with the ICAO course bought and calls the home panel's bridge as its button would. */
    static State.Account fromPanel(String function) {
        if (!Fresco.hasBeenInitialized()) {
            // As LayoutsTest: no native code loads here, so Fresco runs in SoLoader's test mode.
            SoLoader.setInTestMode();
            Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
        State.Account me = AppSession.signIn(ICAO);
        MyApplication.getInstance().setCurrentProject(new Gson().fromJson(
                StubServer.state().data.getAsJsonArray("icaoCourses").get(0), Project.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView panel = main.findViewById(R.id.icao_answer_panel);
        AppSession.await("ICAO panel loaded", () -> AppSession.page(panel) != null);
        ((CommonJsInterfaceV2) AppSession.bridge(panel)).jumpTo(function);
        return me;
    }

    /**
     * What the microphone would have recorded for the answers named prefix_0.mp3, prefix_1.mp3, ... (Robolectric's
     * recorder writes no file).
     */
    static void spoken(String prefix, int count) throws IOException {
        File dir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            Files.write(new File(dir, prefix + "_" + i + ".mp3").toPath(), ("answer " + prefix + " " + i).getBytes());
        }
    }

    /** Signs in an examiner (a user whose isGroup is "1") of its own, made on first use. */
    static State.Account examiner(String mobile) {
        State state = StubServer.state();
        State.Account account;
        String token;
        synchronized (state) {
            account = state.account(mobile) == null ? state.register(mobile, "123456") : state.account(mobile);
            account.profile.addProperty("isGroup", "1");
            token = state.signIn(account);
        }
        User user = new Gson().fromJson(account.profile, User.class);
        user.setToken(token);
        MyApplication.getInstance().saveUser(user);
        return account;
    }

    /** Whether the last popup shown shows this text. */
    static boolean shown(String text) {
        return AppSession.findText(popup(), text) != null;
    }

    /** Lets the main looper run for a while (audio, timers, replies). */
    static void pass(long seconds) {
        for (long i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The row of the last popup shown that shows this text, once it is there. */
    static View popupRow(String text) {
        AppSession.await(text + " in a popup", () -> AppSession.findText(popup(), text) != null);
        return AppSession.row(popup(), text);
    }

    private static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null) {
            return null;
        }
        View content = popup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        return content;
    }

    /** Taps a view of the last popup shown. */
    static void clickInPopup(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", popup);
        popup.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen started last, if it is of this type. */
    static <T extends Activity> T started(Class<T> type) {
        AppSession.await(type.getSimpleName() + " started", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppSession.next(type);
    }

    static View row(View list, String text) {
        AppSession.await(text + " listed", () -> AppSession.findText(list, text) != null);
        return AppSession.row(list, text);
    }
}
