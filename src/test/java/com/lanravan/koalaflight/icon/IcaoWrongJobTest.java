/*
 * Drives the ICAO panel's favourites and wrong-question screens from the signed-in user's view.
 * Each test opens the panel through IcaoRun, then writes the account's favourites, and in one case
 * a stored answer, straight into the StubServer state, so the screens load them from the server.
 * The second test sets the upload credential's expiry in the past, records and saves an answer on
 * each part's favourite page through answerRefused, and puts the old expiry back in a finally
 * block.
 */
package com.lanravan.koalaflight.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.icon.collect.IconCoolectAndWrongFirstActivity;
import com.lanravan.koalaflight.icon.collect.p1.IconP1CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p2.Iconp2CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p3.Iconp3CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p4.Iconp4CollectDetailActivity;
import com.lanravan.koalaflight.icon.collect.p5.Iconp5CollectDetailActivity;
import com.lanravan.koalaflight.icon.wrong.IconP1WrongDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;
import stubserver.routes.IcaoRoutes;

/**
 * The ICAO panel's wrong questions and favourites: a question kept as a favourite in the practice is gone over
 * from the favourites (its page shows the question and its options; answered, its explanation), one answered wrong
 * from the wrong list.
 */
@RunWith(RobolectricTestRunner.class)
public class IcaoWrongJobTest {

    @Test
    public void favouritesAndWrongQuestionsOpen() {
        // Uses the demo user that other tests share, so the favourites and answers added below
        // land on that shared account.
        State.Account me = IcaoRun.fromPanel("wrongIcaoTestQuestion");
        // The account is changed under the state's lock, as IcaoRun changes accounts, because the
        // same state object is shared with the server.
        synchronized (StubServer.state()) {
            IcaoRoutes.mine(me).collected.add("3102");
            // The stored answer for 3102 is the only other data seeded, and the wrong list below
            // expects to find 3102 in it.
            IcaoRoutes.mine(me).answers.put("3102", new String[]{"A", "2"});
        }
        IconCoolectAndWrongFirstActivity first = IcaoRun.started(IconCoolectAndWrongFirstActivity.class);
        IcaoRun.row(first.findViewById(R.id.xrecyclerview), "1、我的收藏").performClick();
        IconP1CollectDetailActivity favourites = IcaoRun.started(IconP1CollectDetailActivity.class);
        AppSession.await("favourite shown", () -> favourites.lists.size() == 1);
        assertEquals("3102", favourites.lists.get(0).getAnswerId());
        // Called only for its wait: the returned row is dropped, and the call just holds until
        // "Question 1" has been laid out.
        IcaoRun.row(favourites.getWindow().getDecorView(), "Question 1");
        // Tapping the row of the first option answers the question, and that is what lets the
        // explanation panel appear.
        IcaoRun.row(favourites.getWindow().getDecorView(), favourites.lists.get(0).getOptions().get(0).getTitle()).performClick();
        // 3102 has an explanation text and no teacher's text
        AppSession.await("explanation shown", () -> favourites.findViewById(R.id.jx_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.jxText).getVisibility());

        // text2 switches the first screen to its wrong-question tab, which lists wrong questions
        // by part in wrongXrecyclerview.
        first.findViewById(R.id.text2).performClick();
        IcaoRun.row(first.findViewById(R.id.wrongXrecyclerview), "1、Part 1 听力理解").performClick();
        IconP1WrongDetailActivity wrong = IcaoRun.started(IconP1WrongDetailActivity.class);
        AppSession.await("wrong question shown", () -> wrong.lists.size() == 1);
        assertEquals("3102", wrong.lists.get(0).getAnswerId());

        // The last wrong question removed: the wrong tab shows its empty panel and no row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The remove button drops the page's current question, which is the only one here, so
        // lists must become empty.
        wrong.findViewById(R.id.yc).performClick();
        AppSession.await("removed", () -> wrong.lists.isEmpty());
        // A second tap on remove with no question left does nothing.
        wrong.findViewById(R.id.yc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // finish alone does not run the lifecycle, so closed then pauses, stops and destroys the
        // screen as Android would.
        wrong.finish();
        IcaoRun.closed(wrong);
        // Tapping the tab again reloads it from the server, which has nothing left; that reload
        // brings up the toast and the empty panel.
        first.findViewById(R.id.text2).performClick();
        AppSession.await("empty panel", () -> "暂无数据".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, first.findViewById(R.id.located_re).getVisibility());
        assertNull(AppSession.findText(first.findViewById(R.id.wrongXrecyclerview), "1、Part 1 听力理解"));
    }

    /**
     * Favourites of parts 2 to 5 answered by voice while their uploads are refused (the credential given for them
     * has expired): each page says so, and no answer is kept.
     */
    @Test
    public void favouriteRecordingsRefusedAreTold() throws Exception {
        // Uses its own mobile, so the favourites added here and the expired credential's effects
        // stay away from the shared demo account.
        State.Account me = IcaoRun.fromPanelAs("13700000501", "wrongIcaoTestQuestion");
        synchronized (StubServer.state()) {
            // One favourite for each of parts 2 to 5; these ids are what p2 to p5 are asserted to
            // hold below.
            IcaoRoutes.mine(me).collected.addAll(Arrays.asList("3201", "3301", "3401", "3501"));
        }
        IconCoolectAndWrongFirstActivity first = IcaoRun.started(IconCoolectAndWrongFirstActivity.class);
        // Any time in the past makes later uploads fail. The returned value is restored in the
        // finally block so later tests can upload again.
        String valid = IcaoRun.uploadCredentialExpires("2000-01-01T00:00:00Z");
        try {
            // The part is chosen by its title in recyclerview, and its categories then appear in
            // xrecyclerview.
            IcaoRun.row(first.findViewById(R.id.recyclerview), "语句复述").performClick();
            IcaoRun.row(first.findViewById(R.id.xrecyclerview), "1、我的收藏").performClick();
            Iconp2CollectDetailActivity p2 = IcaoRun.started(Iconp2CollectDetailActivity.class);
            AppSession.await("part 2 favourite shown", () -> p2.lists.size() == 1);
            // The page is the first fragment's view, taken from the screen's pager adapter, where
            // the record and save buttons are found.
            answerRefused(p2.fragmentPagerAdapter.getItem(0).getView(), "p2_3201");

            IcaoRun.row(first.findViewById(R.id.recyclerview), "陆空通话").performClick();
            IcaoRun.row(first.findViewById(R.id.xrecyclerview), "1、我的收藏").performClick();
            // Parts 3 and 5 list their favourites by group, so one more row is tapped before the
            // detail screen starts.
            IcaoRun.row(first.findViewById(R.id.xrecyclerview), "第1组").performClick();
            Iconp3CollectDetailActivity p3 = IcaoRun.started(Iconp3CollectDetailActivity.class);
            AppSession.await("part 3 favourite shown", () -> p3.lists.size() == 1);
            answerRefused(p3.fragmentPagerAdapter.getItem(0).getView(), "p3_3301");

            IcaoRun.row(first.findViewById(R.id.recyclerview), "故事复述").performClick();
            IcaoRun.row(first.findViewById(R.id.xrecyclerview), "1、我的收藏").performClick();
            Iconp4CollectDetailActivity p4 = IcaoRun.started(Iconp4CollectDetailActivity.class);
            AppSession.await("part 4 favourite shown", () -> p4.lists.size() == 1);
            answerRefused(p4.fragmentPagerAdapter.getItem(0).getView(), "p4_3401");

            IcaoRun.row(first.findViewById(R.id.recyclerview), "口语能力面试").performClick();
            IcaoRun.row(first.findViewById(R.id.xrecyclerview), "1、我的收藏").performClick();
            IcaoRun.row(first.findViewById(R.id.xrecyclerview), "第1组").performClick();
            Iconp5CollectDetailActivity p5 = IcaoRun.started(Iconp5CollectDetailActivity.class);
            AppSession.await("part 5 favourite shown", () -> p5.lists.size() == 1);
            answerRefused(p5.fragmentPagerAdapter.getItem(0).getView(), "p5_3501");
            // All four screens still hold an empty option after the refused uploads, so no
            // recording was kept on any of them.
            assertTrue(TextUtils.isEmpty(p2.lists.get(0).getOption()) && TextUtils.isEmpty(p3.lists.get(0).getOption())
                    && TextUtils.isEmpty(p4.lists.get(0).getOption()) && TextUtils.isEmpty(p5.lists.get(0).getOption()));
        } finally {
            IcaoRun.uploadCredentialExpires(valid);
        }
    }

    /** Records an answer on the page (the take is written where the recorder leaves it) and saves it; the refusal is told. */
    private static void answerRefused(View page, String take) throws Exception {
        // The reset keeps a toast from an earlier page from meeting the wait at the end.
        ShadowToast.reset();
        // The first tap starts recording; after a second on the main looper, the second tap stops
        // it.
        page.findViewById(R.id.record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.record).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File dir = RuntimeEnvironment.getApplication().getExternalCacheDir();
        // The recorder writes no file under Robolectric, so a few bytes are written under the name
        // the page is given by take, with a "collect_" prefix.
        Files.write(new File(dir, "collect_" + take + ".mp3").toPath(), new byte[]{(byte) 0xFF, (byte) 0xFB, 0x50, 0x00});
        page.findViewById(R.id.save_sound).performClick();
        // Save tries the upload, and the expired credential makes it fail, which the page reports
        // with this toast.
        AppSession.await("upload failure told", () -> ShadowToast.showedToast("文件上传异常！"));
    }
}
