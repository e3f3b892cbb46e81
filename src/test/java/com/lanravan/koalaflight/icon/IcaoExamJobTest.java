package com.lanravan.koalaflight.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.icon.exam.IconMNExamActivity;
import com.lanravan.koalaflight.icon.exam.history.IconHistoryP3Detailctivity;
import com.lanravan.koalaflight.icon.exam.icon4.ExamP1Activity;
import com.lanravan.koalaflight.icon.exam.icon4.Icao4ExamResultActivity;
import com.lanravan.koalaflight.icon.exam.icon4.IconExamTalkTestActivity;
import com.lanravan.koalaflight.icon.exam.icon4.IconListenSelectTestResultActivity;
import com.lanravan.koalaflight.icon.exam.icon4.IconSMExamActivity;
import com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity;
import com.lanravan.koalaflight.icon.exam.icon4again.ExamP5Activity;
import com.lanravan.koalaflight.icon.teacher.IconTeacherFirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ICAO panel's mock exam, an ICAO 4 retake (parts 3 and 5) from the exam list through the microphone check
 * and the instructions, every answer left to its time (part 5's first started again with 再来一次), to the result;
 * once the result is closed, an OPI interview bought leaves the exam unsent, and the exam history shows its answers.
 */
@RunWith(RobolectricTestRunner.class)
public class IcaoExamJobTest {

    @Test
    public void retakeRunsPartByPartToTheResult() throws Exception {
        IcaoRun.fromPanelAs("13700000004", "mockExam");
        IcaoRun.spoken("exam_3", 3);
        IcaoRun.spoken("exam_5", 3);
        IconMNExamActivity exams = IcaoRun.started(IconMNExamActivity.class);
        View types = exams.findViewById(R.id.recyclerView);
        IcaoRun.row(types, "ICAO4级复考").performClick();
        IconExamTalkTestActivity check = IcaoRun.started(IconExamTalkTestActivity.class);
        check.findViewById(R.id.next).performClick();
        IconSMExamActivity rules = IcaoRun.started(IconSMExamActivity.class);
        rules.findViewById(R.id.startRe).performClick();

        ExamP3Activity part3 = IcaoRun.started(ExamP3Activity.class);
        AppSession.await("part 3 paper", () -> part3.allProblems != null);
        IcaoRun.clickInPopup(R.id.next);
        for (int i = 0; i < part3.allProblems.size(); i++) {
            IcaoRun.pass(2);
            assertTrue("answer recording", part3.state);
            IcaoRun.pass(30);
        }
        AppSession.await("answers uploaded", part3::isFinishing);

        ExamP5Activity part5 = IcaoRun.started(ExamP5Activity.class);
        IcaoRun.clickInPopup(R.id.next);
        IcaoRun.pass(60);
        part5.again.performClick();
        assertFalse("answer dropped", part5.state);
        IcaoRun.pass(62);
        assertTrue("first answer recorded anew", part5.state && part5.currentPosition == 0);
        IcaoRun.pass(122 * part5.allProblems.size() - 58);
        AppSession.await("answers uploaded", part5::isFinishing);

        Icao4ExamResultActivity result = IcaoRun.started(Icao4ExamResultActivity.class);
        TextView total = result.findViewById(R.id.totalNum);
        assertEquals("6", total.getText().toString());
        assertEquals("0", ((TextView) result.findViewById(R.id.missNum)).getText().toString());
        AppSession.await("result kept", () -> ((TextView) result.findViewById(R.id.pfText)).getText().toString().contains("剩余"));
        result.findViewById(R.id.re_continue).performClick();
        IcaoRun.closed(result);
        IcaoRun.opiBought(Robolectric.buildActivity(IconTeacherFirstActivity.class).setup().get());

        IconMNExamActivity history = Robolectric.buildActivity(IconMNExamActivity.class).setup().get();
        View retake = IcaoRun.row(history.findViewById(R.id.recyclerview), "ICAO4级复考");
        assertEquals("未测评", ((TextView) retake.findViewById(R.id.type)).getText().toString());
        retake.findViewById(R.id.seeHistory).performClick();
        IcaoRun.popupRow("Part 3  陆空通话（3题）").performClick();
        IconHistoryP3Detailctivity part3History = IcaoRun.started(IconHistoryP3Detailctivity.class);
        AppSession.await("answers shown", () -> part3History.lists != null && part3History.lists.size() == 3);
    }

    /** The listening part of an ICAO 4 exam: two right answers of ten points each, the third left, pass level3. */
    @Test
    public void listeningPartIsScoredToItsLevel() {
        IconListenSelectTestResultActivity result = listeningPart("Hold at the VOR", "A disabled aircraft");
        assertEquals("score20", ((TextView) result.findViewById(R.id.gradeNum)).getText().toString());
        assertEquals("level3", ((TextView) result.findViewById(R.id.num)).getText().toString());
        assertEquals("Continue Exam", ((TextView) result.findViewById(R.id.continueText)).getText().toString());
    }

    /** The listening part of an ICAO 4 exam with one right answer of ten points fails at level2: Exit Exam ends it. */
    @Test
    public void failedListeningPartEndsTheExam() {
        IconListenSelectTestResultActivity result = listeningPart("Hold at the VOR");
        assertEquals("level2", ((TextView) result.findViewById(R.id.num)).getText().toString());
        assertEquals("Exit Exam", ((TextView) result.findViewById(R.id.continueText)).getText().toString());
        result.findViewById(R.id.re_continue).performClick();
        assertTrue("exam ended", result.isFinishing());
        assertNull("no second part", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Starts the listening part of an ICAO 4 exam from the panel and answers its first questions with the given
     * right options, one each, leaving the rest of the three to run out; the part's result screen.
     */
    private static IconListenSelectTestResultActivity listeningPart(String... right) {
        IcaoRun.fromPanel("mockExam");
        IconMNExamActivity exams = IcaoRun.started(IconMNExamActivity.class);
        IcaoRun.row(exams.findViewById(R.id.recyclerView), "ICAO4级考试").performClick();
        IcaoRun.started(IconExamTalkTestActivity.class).findViewById(R.id.next).performClick();
        IcaoRun.started(IconSMExamActivity.class).findViewById(R.id.startRe).performClick();

        ExamP1Activity part1 = IcaoRun.started(ExamP1Activity.class);
        AppSession.await("part 1 paper", () -> part1.allProblems != null);
        IcaoRun.clickInPopup(R.id.next);
        for (String option : right) {
            IcaoRun.pass(2);
            IcaoRun.row(part1.getWindow().getDecorView(), option).performClick();
            part1.findViewById(R.id.next).performClick();
        }
        IcaoRun.pass((3 - right.length) * (2 + 21));
        return IcaoRun.started(IconListenSelectTestResultActivity.class);
    }
}
