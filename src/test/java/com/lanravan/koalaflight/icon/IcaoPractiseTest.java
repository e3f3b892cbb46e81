/*
 * Opens each ICAO practice part the way the app does and answers questions in it. It also drives
 * the listening mode's background audio. Each test reaches its screen through part(), which goes
 * through the panel, the part's web page and the bridge's icaoExercises call. It then checks what
 * StubServer's IcaoRoutes kept for the signed-in account: answers by answer id as [option, mark],
 * and a set of collected ids. Recording helpers feed the microphone or fall back to a small file,
 * then upload through the save button and wait for the URL to become the answer. listen() builds
 * AudioService from the intent the screen starts, and playing() reads its notification. setUp
 * empties the account's answers and collected ids, so no test sees another's.
 */
package com.lanravan.koalaflight.icon;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.bridge;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.CommonJsInterfaceV2;
import com.lanravan.koalaflight.base.NewCommonWebActivity;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.icon.jw_p6.IconJWLXDetailActivity;
import com.lanravan.koalaflight.icon.lx_p1.IconLXAnswerThisTimeActivity;
import com.lanravan.koalaflight.icon.lx_p1.IconLXCheckWrongDetailActivity;
import com.lanravan.koalaflight.icon.lx_p1.IconLXDetail_V2Activity;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2Detail_V2Activity;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2ResultActivity;
import com.lanravan.koalaflight.icon.lx_p3.IconLXp3DetailV2Activity;
import com.lanravan.koalaflight.icon.lx_p4.IconLXp4DetailV1Activity;
import com.lanravan.koalaflight.icon.lx_p5.IconLXp5DetailV2Activity;
import com.lanravan.koalaflight.service.AudioService;
import com.lanravan.koalaflight.utils.MP3Recorder;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;
import stubserver.StubServer;
import stubserver.routes.IcaoRoutes;

/**
 * Each ICAO part opened as the app opens it (home, the ICAO panel's part, the part page's set button
 * calling the bridge's icaoExercises), a question answered there, and the background audio of the listening mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IcaoPractiseTest.ShadowPlayer.class)
public class IcaoPractiseTest {

    /** Robolectric's MediaPlayer has no playback parameters; the service sets the rate from them. */
    @Implements(MediaPlayer.class)
    public static class ShadowPlayer extends ShadowMediaPlayer {
        /**
         * Starts as a fresh PlaybackParams, so the service can read params before it has set any.
         * Every later set replaces the stored object.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The StubServer account for AppSession.MOBILE. Its answers and collected ids are what the
     * assertions read.
     */
    private State.Account account;

    @Before
    public void setUp() {
        // The server is started before its state is read for the account.
        StubServer.start();
        account = StubServer.state().account(AppSession.MOBILE);
        // each test starts its parts afresh
        IcaoRoutes.mine(account).answers.clear();
        IcaoRoutes.mine(account).collected.clear();
    }

    @Test
    public void listeningChoicesAreMarkedRightOrWrong() {
        IconLXDetail_V2Activity screen = part("1", IconLXDetail_V2Activity.class).get();
        // The first question's row is tapped. Its kept option is B, and the server marks it "1".
        row(IcaoRun.tall(page(screen.fragmentPagerAdapter, 0)), "Hold at the VOR").performClick();
        await("right answer kept", () -> "B".equals(screen.lists.get(0).getOption()));
        // The pager is moved to page 1 and the looper run before the second page's row is looked
        // for.
        swipe(screen.viewpager, 1);
        // The second answer is also option B, but this time the server keeps it with mark "2".
        // That gives one right and one wrong in totalYes and totalNo.
        row(IcaoRun.tall(page(screen.fragmentPagerAdapter, 1)), "Snow removal").performClick();
        await("wrong answer kept", () -> "B".equals(screen.lists.get(1).getOption()));

        assertEquals("1", screen.lXinfoBean.getTotalYes());
        assertEquals("1", screen.lXinfoBean.getTotalNo());
        assertArrayEquals(new String[]{"B", "1"}, IcaoRoutes.mine(account).answers.get("3101"));
        assertArrayEquals(new String[]{"B", "2"}, IcaoRoutes.mine(account).answers.get("3102"));
        leave(screen);
        // Leaving through the exit popup opens the result page, which counts the one wrong answer.
        // seeWrong then opens the wrong-answer review.
        IconLXAnswerThisTimeActivity result = AppSession.next(IconLXAnswerThisTimeActivity.class);
        assertEquals("1", ((TextView) result.findViewById(R.id.wrongNum)).getText().toString());
        result.findViewById(R.id.seeWrong).performClick();
        // the wrong one to check again
        AppSession.next(IconLXCheckWrongDetailActivity.class);
    }

    @Test
    public void repeatingAnswerIsARecordingUploadedAndListed() throws Exception {
        IconLXp2Detail_V2Activity screen = part("2", IconLXp2Detail_V2Activity.class).get();
        speak(page(screen.fragmentPagerAdapter, 0));
        // speak feeds real PCM to the recorder, so the upload holds what MP3Recorder encoded
        // rather than the fallback bytes.
        String url = send(screen.fragmentPagerAdapter, screen.lists);
        // the take MP3Recorder encoded: MPEG-1 layer III frames at 128 kbit/s, about a second of them
        byte[] mp3 = StubServer.state().uploads.get("audio-bucket/" + url.substring(url.indexOf("android_mp3/")));
        // The first 20 bits of the file are built as byte 0 in bits 19–12, byte 1 in bits 11–4,
        // and the top nibble of byte 2 in bits 3–0. They must equal the expected header value.
        assertEquals(0xFFFB9, ((mp3[0] & 0xFF) << 12) | ((mp3[1] & 0xFF) << 4) | ((mp3[2] & 0xFF) >> 4));
        // At 128 kbit/s one second is 128000 / 8 = 16000 bytes, which falls inside the 15000–20000
        // window allowed here.
        assertTrue(mp3.length + " bytes", mp3.length > 15000 && mp3.length < 20000);
        leave(screen);
        IconLXp2ResultActivity result = AppSession.next(IconLXp2ResultActivity.class);
        // The set holds three questions (totalNum "3"). The result must count one right and two
        // wrong.
        assertEquals("1", ((TextView) result.findViewById(R.id.rightNum)).getText().toString());
        assertEquals("2", ((TextView) result.findViewById(R.id.wrongNum)).getText().toString());

        // Opened again, the part lists the recording as the question's last answer.
        IconLXp2Detail_V2Activity again = part("2", IconLXp2Detail_V2Activity.class).get();
        // The reopened part takes the same uploaded URL as the first question's last answer and
        // shows the playWord button for it.
        assertEquals(url, again.lists.get(0).getLogMp3Url());
        assertEquals(View.VISIBLE, page(again.fragmentPagerAdapter, 0).findViewById(R.id.playWord).getVisibility());
    }

    @Test
    public void radioExchangeHandsInOnlyARecording() throws Exception {
        IconLXp3DetailV2Activity screen = part("3", IconLXp3DetailV2Activity.class).get();
        tapListed(screen, "Your landing gear does not extend. Tell the tower.");
        // The listing's second row maps to position 1, because positions count from zero.
        assertEquals(1, screen.currentPosition);
        // Saving before anything was recorded must send no answer for question 3301.
        page(screen.fragmentPagerAdapter, 0).findViewById(R.id.save_sound).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("nothing recorded, nothing sent", IcaoRoutes.mine(account).answers.get("3301"));

        handIn(screen.fragmentPagerAdapter, screen.lists, "lx_p3");
        // After a recording is handed in, the page's ckWebviewLL section becomes visible.
        assertEquals(View.VISIBLE, page(screen.fragmentPagerAdapter, 0).findViewById(R.id.ckWebviewLL).getVisibility());
    }

    /** Listening to part 3: the translation shown while a clip plays leaves it playing on; one clip looped plays again when it ends. */
    @Test
    public void radioExchangeListeningTranslatesAndLoopsOneClip() {
        IconLXp3DetailV2Activity screen = part("3", IconLXp3DetailV2Activity.class).get();
        // jx switches to listening mode. The player started there is read from Mp3PlayerUtils'
        // static field, so it can be compared after the translation tap.
        screen.findViewById(R.id.jx).performClick();
        IcaoRun.tall(screen.findViewById(R.id.soundRecyclerView));
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer clip = ReflectionHelpers.getStaticField(Mp3PlayerUtils.class, "player");
        screen.findViewById(R.id.btn_translate).performClick();
        IcaoRun.tall(screen.findViewById(R.id.soundRecyclerView));
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the translation must keep the very same player instance, still playing.
        assertSame(clip, ReflectionHelpers.getStaticField(Mp3PlayerUtils.class, "player"));
        assertTrue(clip.isPlaying());

        screen.findViewById(R.id.btn_circle).performClick();
        ((CommonJsInterface) bridge(MyApplication.popWebView)).selectPlay("type", "1");
        // the half-second clip ends and starts again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue("the looped clip plays again", Mp3PlayerUtils.isPlaying());
        // Looping one clip keeps the position on the first question.
        assertEquals(0, screen.currentPosition);
    }

    @Test
    public void retellingHandsInARecordingAndIsCollected() throws Exception {
        IconLXp4DetailV1Activity screen = part("4", IconLXp4DetailV1Activity.class).get();
        handIn(screen.fragmentPagerAdapter, screen.lists, "lx_p4");
        // The recorded answer to 3401 is kept with mark "1". The sc button then adds the question
        // to the collected set.
        assertEquals("1", IcaoRoutes.mine(account).answers.get("3401")[1]);
        screen.findViewById(R.id.sc).performClick();
        await("collected", () -> IcaoRoutes.mine(account).collected.contains("3401"));
    }

    @Test
    public void interviewHandsInARecording() throws Exception {
        IconLXp5DetailV2Activity screen = part("5", IconLXp5DetailV2Activity.class).get();
        tapListed(screen, "Why is teamwork important in the cockpit?");
        assertEquals(1, screen.currentPosition);
        handIn(screen.fragmentPagerAdapter, screen.lists, "lx_p5");
        assertEquals("1", IcaoRoutes.mine(account).answers.get("3501")[1]);
    }

    /** A set with no questions: the collect star leaves the screen standing and sends nothing. */
    @Test
    public void emptyInterviewSetTakesTheCollectStar() {
        // The panel is opened for part 5 first, then the screen is built directly with a set id
        // that has no questions on the server.
        IcaoRun.fromPanel("icao", "5", "");
        Intent set = new Intent(app, IconLXp5DetailV2Activity.class).putExtra("currentFirstIsVaule", "5")
                .putExtra("isValue", "no-such-set").putExtra("isType", "1");
        IconLXp5DetailV2Activity screen = Robolectric.buildActivity(IconLXp5DetailV2Activity.class, set).setup().get();
        TextView state = screen.findViewById(R.id.homeTextRefresh);
        await("empty set shown", () -> "当前无数据".equals(state.getText().toString()));
        // The collect tap on the empty set must leave the screen up and add nothing to collected.
        screen.findViewById(R.id.sc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IcaoRoutes.mine(account).collected.isEmpty());
    }

    @Test
    public void maintenanceEnglishAnswersAChoice() {
        // Part 6 is the 机务英语 course's: its panel offers it, the part page lists its set.
        AppSession.press(IcaoRun.home(AppSession.MOBILE, "机务英语").findViewById(R.id.icao_answer_panel), "机务英语");
        AppSession.press(AppSession.next(NewCommonWebActivity.class).findViewById(R.id.baseweb_webview), "机务英语 第一组");
        IconJWLXDetailActivity screen = IcaoRun.started(IconJWLXDetailActivity.class);
        // Uses the reflective page lookup, which returns null until the adapter exists, so the
        // wait can poll before loading ends.
        await("questions loaded", () -> page(screen, 0) != null);
        row(page(screen.fragmentPagerAdapter, 0), "Deflate the tyre").performClick();
        await("answer kept", () -> IcaoRoutes.mine(account).answers.containsKey("3601"));
        // Tapping "Deflate the tyre" keeps option A with mark "1" for question 3601.
        assertArrayEquals(new String[]{"A", "1"}, IcaoRoutes.mine(account).answers.get("3601"));
    }

    @Test
    public void audioServicePlaysTheListInTheBackground() {
        ActivityController<IconLXDetail_V2Activity> screen = part("1", IconLXDetail_V2Activity.class);
        AudioService service = listen(screen.get());
        // Pausing and stopping the screen leaves playback to the service. Notification 1 then
        // names the first question after "正在播放：".
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在播放：1. What does the controller ask the pilot to do?", playing());

        // Half a second later the first clip ends and the list goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("正在播放：2. Why is the runway closed?", playing());
        service.onDestroy();
    }

    @Test
    public void audioServiceTakesTheRateAndRepeatsOneClip() {
        ActivityController<IconLXDetail_V2Activity> screen = part("1", IconLXDetail_V2Activity.class);
        AudioService service = listen(screen.get());
        screen.get().findViewById(R.id.btn_rate).performClick();
        ((CommonJsInterface) bridge(MyApplication.popWebView)).selectPlay("rate", "1.5");
        screen.get().findViewById(R.id.btn_circle).performClick();
        ((CommonJsInterface) bridge(MyApplication.popWebView)).selectPlay("type", "1");
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = ReflectionHelpers.getField(service, "player");
        // A delta of 0 requires exactly 1.5.
        assertEquals(1.5f, player.getPlaybackParams().getSpeed(), 0f);

        // One clip repeated: when it ends, the same question plays again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With one-clip looping chosen, the question after one second is still the first.
        assertEquals("正在播放：1. What does the controller ask the pilot to do?", playing());
        service.onDestroy();
    }

    @Test
    public void audioServiceRepeatsTheLastClip() {
        ActivityController<IconLXDetail_V2Activity> screen = part("1", IconLXDetail_V2Activity.class);
        AudioService service = listen(screen.get());
        screen.get().findViewById(R.id.btn_circle).performClick();
        ((CommonJsInterface) bridge(MyApplication.popWebView)).selectPlay("type", "1");
        // Tapping the listing's third row makes position 2 current, so the service starts from
        // question 3 once the screen stops.
        row(IcaoRun.tall(screen.get().findViewById(R.id.soundRecyclerView)), "3.Which frequency should the pilot use?").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.get().currentPosition);
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在播放：3. Which frequency should the pilot use?", playing());

        // The last clip, repeated, plays again when it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        // The last clip does not end the list when repeat is on. After 700 ms the service's player
        // must be playing again.
        assertTrue("the repeated last clip plays again", ((MediaPlayer) ReflectionHelpers.getField(service, "player")).isPlaying());
        service.onDestroy();
    }

    @Test
    public void sleepTimerStopsPlayback() {
        IconLXDetail_V2Activity screen = part("1", IconLXDetail_V2Activity.class).get();
        listen(screen);
        screen.findViewById(R.id.btn_timer).performClick();
        ((CommonJsInterface) bridge(MyApplication.popWebView)).selectPlay("time", "15");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14));
        assertNull(shadowOf(app).getNextStoppedService());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        // One more minute reaches 15, and the stop request must name AudioService.
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(AudioService.class.getName(), stopped.getComponent().getClassName());
    }

    /** From the start, the ICAO panel's part, then the first set's button on the part page; waits for its questions. */
    private <T extends Activity> ActivityController<T> part(String dataType, Class<T> type) {
        IcaoRun.fromPanel("icao", dataType, "");
        // Robolectric's MediaPlayer decodes nothing: every source plays for half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        NewCommonWebActivity web = AppSession.next(NewCommonWebActivity.class);
        // isValue is the part number with "1" appended. For part "3" that is {"isValue":"31"},
        // sent as both dic and listDic with one row of totalNum "3".
        String set = "{\"isValue\":\"" + dataType + "1\"}";
        ((CommonJsInterface) bridge(web.findViewById(R.id.baseweb_webview))).jumpTo("icaoExercises", "{\"dataType\":\"" + dataType
                + "\",\"type\":\"1\",\"dic\":" + set + ",\"listDic\":" + set + ",\"rowList\":[{\"totalNum\":\"3\"}],\"row\":0}");
        shadowOf(Looper.getMainLooper()).idle();
        // The bridge call must have started the expected class. The screen is built from that same
        // intent, so it keeps the extras the bridge put in.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, started).setup();
        // Waits until the adapter and its first page have a view. The helpers after this depend on
        // that.
        await("questions loaded", () -> page(screen.get(), 0) != null);
        return screen;
    }

    /** Taps the text of the listening list's second row; its sound image animates a second later. */
    private static void tapListed(Activity screen, String title) {
        View list = IcaoRun.tall(screen.findViewById(R.id.soundRecyclerView));
        // Rows are matched as "2." plus the title, with no space between them.
        row(list, "2." + title).performClick();
        IcaoRun.pass(2);
    }

    private static View page(Activity screen, int index) {
        try {
            // The public fragmentPagerAdapter field is found by reflection, so one helper fits
            // every part's class. Null means the screen is still loading, which lets callers poll.
            // A reflection failure is rethrown unchecked.
            MyFragmentAdapter pages = (MyFragmentAdapter) screen.getClass().getField("fragmentPagerAdapter").get(screen);
            return pages == null ? null : pages.getItem(index).getView();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View page(MyFragmentAdapter pages, int index) {
        // No null check here: callers use this only after part() has waited for the first page.
        return pages.getItem(index).getView();
    }

    private static void swipe(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records an answer to the first question (record, then record again to stop) and hands it in: upload (OSS, to the
     * stand-in), then the uploaded URL sent as the answer. Returns that URL. Where the recorder's native MP3 encoder
     * can't load, it records nothing: the take is then put where the recorder leaves it.
     */
    private String handIn(MyFragmentAdapter pages, List<ProblemAndAnswerSheet.ListsBean> lists, String part) throws Exception {
        record(pages, lists, part);
        return send(pages, lists);
    }

    /** The recording of handIn, not handed in yet. */
    private void record(MyFragmentAdapter pages, List<ProblemAndAnswerSheet.ListsBean> lists, String part) throws Exception {
        View page = page(pages, 0);
        // The first tap starts recording and the second, one simulated second later, stops it.
        page.findViewById(R.id.record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The take's path is MP3Recorder.doLocalFilePath with a name of the form
        // icao_<part>_<answerId>.mp3, the same place the recorder writes to.
        File take = MP3Recorder.doLocalFilePath(app, "icao_" + part + "_" + lists.get(0).getAnswerId() + ".mp3");
        // An empty file means nothing was encoded. Four bytes are then written, so the upload
        // carries a non-empty file.
        if (take.length() == 0) {
            Files.write(take.toPath(), new byte[]{(byte) 0xFF, (byte) 0xFB, 0x50, 0x00});
        }
    }

    /** The first question's save button: upload (OSS, to the stand-in), then the uploaded URL sent as the answer. */
    private static String send(MyFragmentAdapter pages, List<ProblemAndAnswerSheet.ListsBean> lists) {
        page(pages, 0).findViewById(R.id.save_sound).performClick();
        // The first question's option is empty until the upload succeeds and its URL is kept as
        // the answer. That URL is what the helper returns.
        await("recording handed in", () -> !TextUtils.isEmpty(lists.get(0).getOption()));
        return lists.get(0).getOption();
    }

    /** A second of a 440 Hz tone said into the microphone between two taps on the question's record button. */
    private void speak(View question) {
        // Recording and storage permissions are granted first, so the record tap goes ahead.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AtomicInteger said = new AtomicInteger();
        // Until cleared, this source serves every read made through Robolectric's AudioRecord.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] pcm, int offset, int size, boolean blocking) {
                // Each read gives at most what is left of 88200 bytes, rounded down to even by &
                // ~1 so no 16-bit sample is split. For example, 4097 requested with plenty left
                // gives 4096. Once all bytes are given, each read returns 0.
                int n = Math.min(size, 88200 - said.get()) & ~1;
                for (int i = 0; i < n; i += 2) {
                    short sample = (short) (8000 * Math.sin(Math.PI * 440 * (said.get() + i) / 44100));
                    // Each sample is written low byte first, then high byte.
                    pcm[offset + i] = (byte) sample;
                    pcm[offset + i + 1] = (byte) (sample >> 8);
                }
                said.addAndGet(n);
                return n;
            }
        });
        question.findViewById(R.id.record).performClick();
        // 88200 bytes are 44100 16-bit samples; that count is the stop point before the second
        // tap.
        await("a second said", () -> said.get() == 88200);
        question.findViewById(R.id.record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The source is cleared so no later recording reads from it.
        ShadowAudioRecord.clearSource();
    }

    /** The exit popup's confirm button. */
    private void leave(Activity screen) {
        screen.findViewById(R.id.back_img).performClick();
        // The latest popup is the exit confirmation, and its sure button leaves the screen.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();
    }

    /** Listening mode: the screen starts the audio service; the service is created as Android would. */
    private AudioService listen(Activity screen) {
        screen.findViewById(R.id.jx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The jx tap must have asked to start AudioService. The service is then created and
        // started from that intent with flags 0 and start id 1.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AudioService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(AudioService.class, started).create().startCommand(0, 1).get();
    }

    /** The playing notification's text. */
    private String playing() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 is read; the assertions expect it to show the current question after
        // "正在播放：".
        return shadowOf(shadowOf(manager).getNotification(1)).getContentText().toString();
    }

    /** A recording whose upload is refused (the credential given for it has expired): the page says so, no answer is kept. */
    @Test
    public void radioExchangeTellsOfARefusedUpload() throws Exception {
        IconLXp3DetailV2Activity screen = part("3", IconLXp3DetailV2Activity.class).get();
        // The upload credential is set to expire in the past. The previous value is returned and
        // restored in finally, so later tests upload normally even if the wait fails.
        String valid = IcaoRun.uploadCredentialExpires("2000-01-01T00:00:00Z");
        try {
            // Old toasts are cleared, so only a toast from this upload can pass the check.
            ShadowToast.reset();
            record(screen.fragmentPagerAdapter, screen.lists, "lx_p3");
            page(screen.fragmentPagerAdapter, 0).findViewById(R.id.save_sound).performClick();
            await("upload failure told", () -> ShadowToast.showedToast("文件上传异常！"));
        } finally {
            IcaoRun.uploadCredentialExpires(valid);
        }
        // With the upload refused, the question keeps no option and the server keeps no answer for
        // 3301.
        assertTrue(TextUtils.isEmpty(screen.lists.get(0).getOption()));
        assertNull(IcaoRoutes.mine(account).answers.get("3301"));
    }
}
