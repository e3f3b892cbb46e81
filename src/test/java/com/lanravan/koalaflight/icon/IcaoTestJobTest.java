package com.lanravan.koalaflight.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.icon.teacher.IconTeacherFirstActivity;
import com.lanravan.koalaflight.icon.test.IconTestFirstActivity;
import com.lanravan.koalaflight.icon.test.TestPTListActivity;
import com.lanravan.koalaflight.icon.test.p2.IconTestP2Detailctivity;
import com.lanravan.koalaflight.icon.test.p2.IconTestP2ResultActivity;
import com.lanravan.koalaflight.icon.test.p3.IconTestP3Detailctivity;
import com.lanravan.koalaflight.icon.test.p4.IconTestP4ResultActivity;
import com.lanravan.koalaflight.icon.test.p5.IconTestP5ResultActivity;
import com.lanravan.koalaflight.icon.zxtest.ZXtestListActivity;
import com.lanravan.koalaflight.icon.zxtest.p2.IconZxTestP2DetailActivity;
import com.lanravan.koalaflight.icon.zxtest.p2.IconZxTestP2ResultActivity;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ICAO panel's self-chosen test: part 2's questions picked from its list, each answer recorded until its
 * time is over, the result kept with the recordings; once the result is closed, an OPI interview bought leaves the
 * test unsent.
 */
@RunWith(RobolectricTestRunner.class)
public class IcaoTestJobTest {

    @Test
    public void chosenQuestionsAreAnsweredAndKept() throws Exception {
        IconZxTestP2DetailActivity test = chosenTest("13700000005", "Request descent due to turbulence.",
                "We have a passenger with chest pain.");
        IcaoRun.pass(2 * 22);
        AppSession.await("answers uploaded", test::isFinishing);

        IconZxTestP2ResultActivity result = IcaoRun.started(IconZxTestP2ResultActivity.class);
        assertEquals("2", ((TextView) result.findViewById(R.id.totalNum)).getText().toString());
        AppSession.await("result kept", () -> ((TextView) result.findViewById(R.id.pfText)).getText().toString().contains("剩余"));
        for (int i = 0; i < 2; i++) {
            assertEquals(true, test.lists.get(i).getLogMp3Url().contains("android_mp3/"));
        }
        result.findViewById(R.id.re_continue).performClick();
        AppSession.await("result closed", result::isFinishing);
        IcaoRun.closed(result);
        IcaoRun.opiBought(Robolectric.buildActivity(IconTeacherFirstActivity.class).setup().get());
        IconTestFirstActivity tests = Robolectric.buildActivity(IconTestFirstActivity.class).setup().get();
        View kept = IcaoRun.row(tests.findViewById(R.id.recyclerView), "语句复述");
        assertEquals("未测评", ((TextView) kept.findViewById(R.id.type)).getText().toString());
    }

    /** A result screen with no answers kept has no result to buy scoring for: its scoring row opens nothing. */
    @Test
    public void scoringRowWithNoResultOpensNothing() {
        MyApplication.getInstance().setLists(null);
        IconTestP4ResultActivity p4 = Robolectric.buildActivity(IconTestP4ResultActivity.class).setup().get();
        p4.findViewById(R.id.re_people).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IconTestP5ResultActivity p5 = Robolectric.buildActivity(IconTestP5ResultActivity.class).setup().get();
        p5.findViewById(R.id.re_people).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(p4.isFinishing() || p5.isFinishing());
    }

    /**
     * The practice test of part 2 answered while its uploads are refused (the credential given for them has
     * expired): after the last answer the result opens as soon as the uploads have failed, with the answers unkept.
     */
    @Test
    public void practiceTestGoesOnWhenUploadsAreRefused() throws Exception {
        IcaoRun.fromPanelAs("13700000502", "freeSelectTestQuestion");
        IconTestFirstActivity first = IcaoRun.started(IconTestFirstActivity.class);
        TextView ptText = first.findViewById(R.id.ptText);
        AppSession.await("tests loaded", () -> ptText.getText().length() > 0);
        first.findViewById(R.id.ptTest).performClick();
        TestPTListActivity list = IcaoRun.started(TestPTListActivity.class);
        IcaoRun.row(list.findViewById(R.id.xrecyclerview), "Part 2 语句复述").performClick();
        IcaoRun.popupRow("语句复述 第一组").performClick();

        IconTestP2Detailctivity test = IcaoRun.started(IconTestP2Detailctivity.class);
        IcaoRun.spoken("test_2", 3);
        AppSession.await("questions", () -> test.lists.size() == 3);
        answeredWithUploadsRefused(test);
        IcaoRun.started(IconTestP2ResultActivity.class);
    }

    /** As above, for the self-chosen test of part 2. */
    @Test
    public void chosenTestGoesOnWhenUploadsAreRefused() throws Exception {
        IconZxTestP2DetailActivity test = chosenTest("13700000503", "Request descent due to turbulence.");
        answeredWithUploadsRefused(test);
        IcaoRun.started(IconZxTestP2ResultActivity.class);
    }

    /** Signed in as the mobile, picks the questions of part 2 for a self-chosen test and opens it. */
    private static IconZxTestP2DetailActivity chosenTest(String mobile, String... questions) throws IOException {
        IcaoRun.fromPanelAs(mobile, "freeSelectTestQuestion");
        IconTestFirstActivity first = IcaoRun.started(IconTestFirstActivity.class);
        TextView zxText = first.findViewById(R.id.zxText);
        AppSession.await("tests loaded", () -> zxText.getText().toString().startsWith("随意选题"));
        first.findViewById(R.id.zxTest).performClick();
        IcaoRun.popupRow("Part 2 语句复述").performClick();

        ZXtestListActivity list = IcaoRun.started(ZXtestListActivity.class);
        for (String question : questions) {
            IcaoRun.row(list.getWindow().getDecorView(), question).performClick();
        }
        list.findViewById(R.id.creatRe).performClick();

        IconZxTestP2DetailActivity test = IcaoRun.started(IconZxTestP2DetailActivity.class);
        IcaoRun.spoken("test_2", questions.length);
        AppSession.await("chosen questions", () -> test.lists.size() == questions.length);
        return test;
    }

    /**
     * Lets each question's answer time run out with the uploads refused; the uploads fail in their own time, and the
     * screen's 15 s wait for them is not let run out. The screen has ended with no recording kept.
     */
    private static void answeredWithUploadsRefused(IconTestP3Detailctivity test) throws InterruptedException {
        String valid = IcaoRun.uploadCredentialExpires("2000-01-01T00:00:00Z");
        try {
            IcaoRun.pass(test.lists.size() * 22);
            for (int i = 0; i < 400 && !test.isFinishing(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            IcaoRun.uploadCredentialExpires(valid);
        }
        assertTrue("result opened once the uploads failed", test.isFinishing());
        for (int i = 0; i < test.lists.size(); i++) {
            assertTrue(TextUtils.isEmpty(test.lists.get(i).getLogMp3Url()));
        }
    }
}
