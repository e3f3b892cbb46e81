package com.lanravan.koalaflight.icon;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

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
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.AppRun;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.activity.SureOrderV1Activity;
import com.lanravan.koalaflight.bean.ExamResultBean;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.icon.teacher.IconTeacherFirstActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;
import stubserver.StubServer;

/**
 * The ICAO jobs as the app runs them: the user signed in with the ICAO course bought, the home tab's ICAO panel and
 * its bridge, the screens each tap starts; the questions' audio plays for a second, the microphone may be used.
 */
public final class IcaoRun {

    static final String ICAO = "3";

    private IcaoRun() {
    }

    /**
     * The app started from its launcher, the demo user logged in, the ICAO course bought and chosen (see home), and
     * the ICAO panel's button of this bridge function pressed (with its arguments, if any).
     */
    static State.Account fromPanel(String function, String... args) {
        return fromPanelAs(AppSession.MOBILE, function, args);
    }

    /** As fromPanel, for a user of the test's own (made on first use), whose purchases no other test sees. */
    static State.Account fromPanelAs(String mobile, String function, String... args) {
        WebView panel = home(mobile).findViewById(R.id.icao_answer_panel);
        CommonJsInterfaceV2 bridge = (CommonJsInterfaceV2) AppSession.bridge(panel);
        if (args.length == 0) {
            bridge.jumpTo(function);
        } else {
            bridge.jumpTo(function, args[0], args[1]);
        }
        return StubServer.state().account(mobile);
    }

    /**
     * Starts the app from its launcher and logs in (AppRun; whoever was signed in is logged out first), buys the ICAO
     * course on the confirm-order screen with the payment stand-in set to paid by this test, and chooses it with the
     * home tab's course switch: the home screen, its ICAO panel loaded.
     */
    static MainActivity home(String mobile) {
        return home(mobile, "icao英语");
    }

    /** The home screen as above, with this ICAO course (icao英语, goods 13; 机务英语, goods 14) bought and chosen. */
    static MainActivity home(String mobile, String course) {
        prepare();
        MyApplication.getInstance().saveUser(null);
        AppRun run = AppRun.loggedInHome(mobile);
        GoodsBean goods = new GoodsBean();
        goods.setGoodsId("icao英语".equals(course) ? "13" : "14");
        goods.setKey(1);
        goods.setGoodsPrice("299");
        ArrayList<GoodsBean> list = new ArrayList<>();
        list.add(goods);
        StubServer.state().paid = true;
        try {
            ActivityController<SureOrderV1Activity> order = Robolectric.buildActivity(SureOrderV1Activity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SureOrderV1Activity.class).putExtra("Goods", list)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            order.get().findViewById(R.id.sure).performClick();
            AppSession.await("ICAO course bought", order.get()::isFinishing);
            order.pause().stop().destroy();
        } finally {
            StubServer.state().paid = false;
        }
        run.click(R.id.changeProject);
        View courses = run.current().findViewById(R.id.xrecyclerview);
        row(courses, course).performClick();
        run.settle();
        MainActivity main = (MainActivity) run.current();
        WebView panel = main.findViewById(R.id.icao_answer_panel);
        AppSession.await("ICAO panel loaded", () -> AppSession.h5("icao/icao_web/answer_panel").equals(AppSession.page(panel)));
        return main;
    }

    /** Signs the demo user in with the ICAO course bought and current (the rule tests, which open their screen). */
    static State.Account signIn() {
        prepare();
        State.Account me = AppSession.signIn(ICAO);
        MyApplication.getInstance().setCurrentProject(new Gson().fromJson(
                StubServer.state().data.getAsJsonArray("icaoCourses").get(0), Project.class));
        return me;
    }

    /**
     * As in a new process: no subscriber of an earlier test's screens on the event bus, and ButterKnife's taps not
     * held back by an earlier test's last tap (its release was queued on a main looper since reset). Fresco, the
     * microphone and storage allowed, and a second of audio for every source.
     */
    private static void prepare() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        if (!Fresco.hasBeenInitialized()) {
            // As LayoutsTest: no native code loads here, so Fresco runs in SoLoader's test mode.
            SoLoader.setInTestMode();
            Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
        StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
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

    /**
     * Keeps an exam of the signed-in user (under this title), answered in the given parts, and sends it for scoring, as
     * its result screen does.
     */
    static void sentForScoring(String title, String typeId, String... parts) {
        ArrayList<HistoryBean> logs = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        for (String part : parts) {
            ArrayList<OptionBean> answers = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                String id = "3" + part + "0" + i;
                OptionBean answer = new OptionBean();
                answer.setAnswerId(id);
                answer.setExt_option(AppSession.h5("audio-bucket/android_mp3/" + id + ".mp3"));
                answers.add(answer);
                ids.add(id);
            }
            HistoryBean log = new HistoryBean();
            log.setTypeId(part);
            log.setList(answers);
            logs.add(log);
        }
        ExamResultBean[] kept = new ExamResultBean[1];
        String[] sent = new String[1];
        NetUtils.getInstance().icaoActSaveExamHistoryLog(title, "0", ICAO, typeId, "2030-01-01 10:00:00", "" + ids.size(),
                "" + ids.size(), "0", logs, DateUtil.getCurrentTime(), ids, new NetCallBack() {
                    @Override
                    public void onFail(String code, String status, String msg) {
                        sent[0] = msg;
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel result) {
                        kept[0] = (ExamResultBean) result.getModel();
                    }
                }, ExamResultBean.class);
        AppSession.await("exam kept", () -> kept[0] != null);
        NetUtils.getInstance().actSaveExamBuyTest("" + ids.size(), title, ICAO, "" + kept[0].getIsValue(), typeId,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String status, String msg) {
                        sent[0] = msg;
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel result) {
                        sent[0] = "";
                    }
                }, String.class);
        AppSession.await("exam sent", () -> "".equals(sent[0]));
    }

    /**
     * Buys an OPI interview on the OPI screen, the payment stand-in set to paid by this test (the ICAO course's
     * purchase on the way showed the same "支付成功！").
     */
    static void opiBought(IconTeacherFirstActivity first) {
        ShadowToast.reset();
        StubServer.state().paid = true;
        try {
            View book = first.findViewById(R.id.yyTest);
            AppSession.await("offer shown", () -> {
                book.performClick();
                return shown("OPI考试员面试");
            });
            clickInPopup(R.id.buyRe);
            clickInPopup(R.id.buyRe);
            AppSession.await("paid", () -> ShadowToast.showedToast("支付成功！"));
        } finally {
            StubServer.state().paid = false;
        }
    }

    /** A screen that finished, closed as Android closes it. */
    static void closed(Activity screen) {
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        android.callActivityOnPause(screen);
        android.callActivityOnStop(screen);
        android.callActivityOnDestroy(screen);
    }

    /** Signs in a student of its own (made on first use) with the ICAO course bought and current. */
    static State.Account student(String mobile) {
        signIn();
        return as(mobile, false);
    }

    /** An examiner (made on first use) logged in from the launcher (AppRun): the home screen. */
    static MainActivity examinerHome(String mobile) {
        prepare();
        examiner(mobile);
        MyApplication.getInstance().saveUser(null);
        return (MainActivity) AppRun.loggedInHome(mobile).current();
    }

    /** Signs in an examiner (a user whose isGroup is "1") of its own, made on first use. */
    static State.Account examiner(String mobile) {
        return as(mobile, true);
    }

    private static State.Account as(String mobile, boolean examiner) {
        State state = StubServer.state();
        State.Account account;
        String token;
        synchronized (state) {
            account = state.account(mobile) == null ? state.register(mobile, "123456") : state.account(mobile);
            account.bought.add(ICAO);
            if (examiner) {
                account.profile.addProperty("isGroup", "1");
            }
            token = state.signIn(account);
        }
        User user = new Gson().fromJson(account.profile, User.class);
        user.setToken(token);
        MyApplication.getInstance().saveUser(user);
        return account;
    }

    /** Taps the button of the order with this title in the examiner's list, once it is listed. */
    static void order(View list, String title, String button) {
        AppSession.await(title + " to " + button, () -> AppSession.findText(tall(list), title) != null
                && button.equals(((TextView) AppSession.row(list, title).findViewById(R.id.check)).getText().toString()));
        AppSession.row(list, title).findViewById(R.id.check).performClick();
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

    /** The examiner goes through the three answers of a part's grading screen with next. */
    static void graded(Activity part) {
        for (int i = 0; i < 3; i++) {
            part.findViewById(R.id.next).performClick();
            pass(1);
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
        return tall(popup.getContentView());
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

    /** The row of a list that shows this text, once it is there (the list laid out tall enough to show it). */
    static View row(View list, String text) {
        AppSession.await(text + " listed", () -> AppSession.findText(tall(list), text) != null);
        return AppSession.row(list, text);
    }

    static View tall(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        return view;
    }

    /**
     * Sets when the upload credential that getOSSToken gives expires (the stand-in refuses an upload after that, as
     * OSS does) and returns the time it had.
     */
    public static String uploadCredentialExpires(String time) {
        State state = StubServer.state();
        synchronized (state) {
            String had = state.section("oss").get("expiration").getAsString();
            state.section("oss").addProperty("expiration", time);
            return had;
        }
    }
}
