/*
 * Runs the examiner's side of an ICAO exam. A student's exam is sent for scoring; an examiner
 * takes the order, moves it to the 待评测 list, opens it and grades its parts in turn. One test then
 * reads the grade from the student's report. Another records and uploads a voice comment and
 * checks that tapping it replaces the question audio. The last saves partway, clears the in-memory
 * parts and checks that a later save failure keeps the screens open.
 */
package com.lanravan.koalaflight.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterfaceV2;
import com.lanravan.koalaflight.icon.exam.IconMNExamActivity;
import com.lanravan.koalaflight.icon.teacher.RecordSuggestionActivity;
import com.lanravan.koalaflight.icon.teacher.TeacherResultActivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestOverDetailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP2AllDetailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP2Detailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP3AllDetailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP3Detailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP5AllDetailctivity;
import com.lanravan.koalaflight.icon.teacher.exam.IconTeacherTestP5Detailctivity;
import com.lanravan.koalaflight.icon.teacher.p3.IconTeacherTestP3CheckDetailctivity;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * An examiner, from the mine tab, takes a student's exam sent for scoring, goes through its parts and grades
 * it; the student reads the grade in the report, under the student's name, and goes over a part's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class IcaoExaminerJobTest {

    /**
     * The examiner reaches the orders from the mine tab, grades parts 3 and 5 at 5, and the
     * student then reads that grade in the report.
     */
    @Test
    public void examinerGradesAndStudentReadsTheReport() {
        IcaoRun.student("13700000002");
        IcaoRun.sentForScoring("ICAO4级复考 王同学", "2", "3", "5");

        MainActivity main = IcaoRun.examinerHome("13900000012");
        main.findViewById(R.id.tab_me).performClick();
        // The examiner entry may not exist or be visible yet when the tab opens, so the wait
        // checks for null before visibility.
        AppSession.await("examiner entry", () -> main.findViewById(R.id.mine_teacher) != null
                && main.findViewById(R.id.mine_teacher).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.mine_teacher).performClick();
        PeopleListActivity orders = IcaoRun.started(PeopleListActivity.class);
        View list = orders.findViewById(R.id.xrecyclerview);
        IcaoRun.order(list, "ICAO4级复考 王同学", "接单");
        // The toast text is the only confirmation that the order was taken.
        AppSession.await("order taken", () -> ShadowToast.showedToast("抢单成功过，请尽快完成测评"));
        // A taken order must leave the open list; it is then looked for under the 待评测 heading with
        // its 去评测 action.
        AppSession.await("taken order off the list", () -> AppSession.findText(IcaoRun.tall(list), "ICAO4级复考 王同学") == null);
        IcaoRun.row(orders.findViewById(R.id.headRecyclerView), "待评测").performClick();
        IcaoRun.order(list, "ICAO4级复考 王同学", "去评测");

        IconTeacherTestP3Detailctivity part3 = IcaoRun.started(IconTeacherTestP3Detailctivity.class);
        // Three answers are expected, one for each question in part 3; grading waits until they
        // have loaded.
        AppSession.await("part 3 answers", () -> part3.lists != null && part3.lists.size() == 3);
        IcaoRun.graded(part3);
        // The summary screen after each part leads on to the next part with its next button.
        IcaoRun.started(IconTeacherTestP3AllDetailctivity.class).findViewById(R.id.next).performClick();
        IconTeacherTestP5Detailctivity part5 = IcaoRun.started(IconTeacherTestP5Detailctivity.class);
        AppSession.await("part 5 answers", () -> part5.lists != null && part5.lists.size() == 3);
        IcaoRun.graded(part5);
        IcaoRun.started(IconTeacherTestP5AllDetailctivity.class).findViewById(R.id.next).performClick();
        IconTeacherTestOverDetailctivity over = IcaoRun.started(IconTeacherTestOverDetailctivity.class);
        // pjFive is the grade that the student's report must later show as 5级.
        over.findViewById(R.id.pjFive).performClick();
        over.findViewById(R.id.next).performClick();
        // The screen finishing is the sign that the grade was accepted.
        AppSession.await("graded", over::isFinishing);

        ((CommonJsInterfaceV2) AppSession.bridge(IcaoRun.home("13700000002").findViewById(R.id.icao_answer_panel))).jumpTo("mockExam");
        // The mock exam list is opened through the answer panel's JavaScript bridge, under the
        // student's account.
        IconMNExamActivity exams = IcaoRun.started(IconMNExamActivity.class);
        IcaoRun.row(exams.findViewById(R.id.recyclerview), "ICAO4级复考 王同学").findViewById(R.id.checkResult).performClick();
        TeacherResultActivity report = IcaoRun.started(TeacherResultActivity.class);
        // The report loads asynchronously, so the grade is awaited rather than read at once.
        AppSession.await("grade shown", () -> "5级".equals(((TextView) report.findViewById(R.id.jbText)).getText().toString()));
        assertEquals("学员0002的级别", ((TextView) report.findViewById(R.id.name)).getText().toString());
        IcaoRun.tall(report.findViewById(R.id.xrecyclerview)).findViewById(R.id.type3check).performClick();
        IconTeacherTestP3CheckDetailctivity review = IcaoRun.started(IconTeacherTestP3CheckDetailctivity.class);
        // The review screen must show the first question's text once its data has loaded.
        AppSession.await("question titled", () -> AppSession.findText(IcaoRun.tall(review.getWindow().getDecorView()),
                "1、You see smoke in the cabin. Tell the controller.") != null);
    }

    /**
     * A voice comment is added to the first part 3 answer; tapping its clip while the question
     * audio plays must switch playback to the clip.
     */
    @Test
    public void voiceCommentTappedWhileTheQuestionPlaysIsPlayed() throws Exception {
        IcaoRun.student("13700000013");
        IcaoRun.sentForScoring("ICAO4级复考 李同学", "2", "3", "5");
        IcaoRun.examiner("13900000023");
        // The order list is built directly, since the mine tab route is covered by the first test.
        PeopleListActivity orders = Robolectric.buildActivity(PeopleListActivity.class).setup().get();
        View list = orders.findViewById(R.id.xrecyclerview);
        IcaoRun.order(list, "ICAO4级复考 李同学", "接单");
        AppSession.await("taken order off the list", () -> AppSession.findText(IcaoRun.tall(list), "ICAO4级复考 李同学") == null);
        IcaoRun.row(orders.findViewById(R.id.headRecyclerView), "待评测").performClick();
        IcaoRun.order(list, "ICAO4级复考 李同学", "去评测");
        IconTeacherTestP3Detailctivity part3 = IcaoRun.started(IconTeacherTestP3Detailctivity.class);
        AppSession.await("part 3 answers", () -> part3.lists != null && part3.lists.size() == 3);

        // a voice comment on the first answer: recorded (what the microphone would have written), uploaded, kept
        part3.findViewById(R.id.addTalk).performClick();
        RecordSuggestionActivity comment = IcaoRun.started(RecordSuggestionActivity.class);
        ((EditText) comment.findViewById(R.id.suggestEt)).setText("注意复诵");
        comment.findViewById(R.id.save_sound).performClick();
        // The recording is written to the path held in the activity's private FileName field,
        // which is read by reflection after save_sound is pressed.
        Files.write(new File((String) ReflectionHelpers.getField(comment, "FileName")).toPath(), "comment".getBytes());
        shadowOf(Looper.getMainLooper()).idle();
        comment.findViewById(R.id.record).performClick();
        View sounds = comment.findViewById(R.id.soundRecyclerview);
        // The comment's clip row with a play button shows up only after the upload, so its
        // appearance marks the upload as done.
        AppSession.await("comment uploaded", () -> IcaoRun.tall(sounds).findViewById(R.id.questionPlay) != null);
        shadowOf(Looper.getMainLooper()).idle();
        comment.findViewById(R.id.updata).performClick();
        // Back on part 3, the comment's row is found by the comment's text.
        View row = IcaoRun.row(part3.findViewById(R.id.teacherRecyclerView), "注意复诵");

        // the question plays; tapping the comment's clip plays the comment
        shadowOf(Looper.getMainLooper()).idle();
        part3.findViewById(R.id.questionPlay).performClick();
        AppSession.await("question playing", Mp3PlayerUtils::isPlaying);
        // The question's address is kept only for the failure message below.
        String question = Mp3PlayerUtils.getPlayingUrl();
        IcaoRun.tall(row).findViewById(R.id.soundRecyclerview).findViewById(R.id.questionPlay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The playing address must now be the uploaded clip's address, not the question's.
        assertTrue("comment clip not started in place of " + question, Mp3PlayerUtils.getPlayingUrl().startsWith("http://upload-bucket.example/android_mp3/"));
        assertTrue("comment clip not playing", Mp3PlayerUtils.isPlaying());
    }

    /**
     * After parts 2 and 3 are kept, part 5 is resumed with neither part in memory; its saves must
     * fail visibly and leave the screens open.
     */
    @Test
    public void resumedExamWhoseSaveFailsStaysOpen() {
        IcaoRun.student("13700000031");
        // This exam starts at part 2, so grading goes through parts 2, 3 and 5.
        IcaoRun.sentForScoring("icao4考试", "1", "2", "3", "5");
        IcaoRun.examiner("13900000041");
        PeopleListActivity orders = Robolectric.buildActivity(PeopleListActivity.class).setup().get();
        View list = orders.findViewById(R.id.xrecyclerview);
        IcaoRun.order(list, "icao4考试", "接单");
        AppSession.await("taken order off the list", () -> AppSession.findText(IcaoRun.tall(list), "icao4考试") == null);
        IcaoRun.row(orders.findViewById(R.id.headRecyclerView), "待评测").performClick();
        IcaoRun.order(list, "icao4考试", "去评测");
        IconTeacherTestP2Detailctivity part2 = IcaoRun.started(IconTeacherTestP2Detailctivity.class);
        AppSession.await("part 2 answers", () -> part2.lists != null && part2.lists.size() == 3);
        IcaoRun.graded(part2);
        IcaoRun.started(IconTeacherTestP2AllDetailctivity.class).findViewById(R.id.next).performClick();
        IconTeacherTestP3Detailctivity part3 = IcaoRun.started(IconTeacherTestP3Detailctivity.class);
        AppSession.await("part 3 answers", () -> part3.lists != null && part3.lists.size() == 3);
        IcaoRun.graded(part3);
        IcaoRun.started(IconTeacherTestP3AllDetailctivity.class).findViewById(R.id.next).performClick();
        IconTeacherTestP5Detailctivity part5 = IcaoRun.started(IconTeacherTestP5Detailctivity.class);
        part5.findViewById(R.id.back_img).performClick();
        IcaoRun.clickInPopup(R.id.save);
        // The part 5 screen finishing after save shows that parts 2 and 3 were stored.
        AppSession.await("parts 2 and 3 kept", part5::isFinishing);

        // the app started again (nothing of the exam in memory) and the examiner goes on from part 5
        MyApplication.getInstance().setSingeTeacherTestP2HistoryBean(null);
        // Together with the line above, this clears both kept parts from the application object,
        // so resuming cannot use copies held in memory.
        MyApplication.getInstance().setSingeTeacherTestP3HistoryBean(null);
        IcaoRun.order(list, "icao4考试", "去评测");
        // The row offering to continue the last evaluation is chosen, and it must lead straight to
        // part 5.
        IcaoRun.popupRow("继续上次测评").performClick();
        IconTeacherTestP5Detailctivity resumed = IcaoRun.started(IconTeacherTestP5Detailctivity.class);
        AppSession.await("part 5 answers", () -> resumed.lists != null && resumed.lists.size() == 3);
        resumed.findViewById(R.id.back_img).performClick();
        IcaoRun.clickInPopup(R.id.save);
        // With nothing kept for the earlier parts, a save from part 5 must leave the screen open.
        assertFalse("part 5 closed though nothing was kept", resumed.isFinishing());
        // Toasts are cleared so that the check below sees only the one from the next save.
        ShadowToast.reset();
        IcaoRun.graded(resumed);
        IconTeacherTestP5AllDetailctivity overall = IcaoRun.started(IconTeacherTestP5AllDetailctivity.class);
        overall.findViewById(R.id.back_img).performClick();
        IcaoRun.clickInPopup(R.id.save);
        // The failure must be shown as the 保存失败 toast, and the overall screen must stay open.
        assertTrue("no failure shown", ShadowToast.showedToast("保存失败"));
        assertFalse("closed though nothing was kept", overall.isFinishing());
    }
}
