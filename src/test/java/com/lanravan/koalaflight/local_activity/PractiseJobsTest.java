package com.lanravan.koalaflight.local_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.Iconp2NotesDetailActivity;
import com.lanravan.koalaflight.activity.QuestionDetailActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.CommonJsInterfaceV2;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.IcaoRun;
import com.lanravan.koalaflight.utils.DateUtil;

import java.time.Duration;
import java.util.Arrays;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.routes.NoteRoutes;
import stubserver.routes.PractiseRoutes;

/**
 * Chapter practice, chapter tests, free questions and notes from where the running app enters them, answering as
 * the user does, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PractiseJobsTest {

    /** Chapter practice from the home page: one right, one wrong, then the session's summary. */
    @Test
    public void chapterPractiseIsMarkedAndKept() {
        AppRun run = AppRun.loggedInHome("13900000090");
        // The course is chosen again now that it is bought, so the app knows it bought.
        run.click(R.id.changeProject);
        run.clickRow(run.current().findViewById(R.id.recyclerview), 0, 0);
        ExamJobsTest.home(run).jumpTo("exercise");
        run.settle();
        run.screen(PractiseListActivityV1.class);
        // Row 1 is the bought course's question-bank switch, row 2 its first chapter.
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 2, 0);
        LXDetail_V2Activity practise = run.screen(LXDetail_V2Activity.class);
        assertEquals("1/4", run.text(R.id.index));
        RecyclerView options = page(practise, 0).findViewById(R.id.questionList);
        run.clickRow(options, 0, R.id.ll);
        assertEquals("1", practise.lXinfoBean.getTotalYes());
        // After the answer the question still shows each of its three options once.
        assertEquals(3, options.getAdapter().getItemCount());
        practise.viewpager.setCurrentItem(1, false);
        run.settle();
        run.clickRow(page(practise, 1).findViewById(R.id.questionList), 0, R.id.ll);
        assertEquals("1", practise.lXinfoBean.getTotalNo());
        String[][] kept = {PractiseRoutes.practice(run.account(), "1", "1", "10").get("101"),
                PractiseRoutes.practice(run.account(), "1", "1", "10").get("102")};
        assertEquals("A", kept[0][0]);
        assertEquals("1", kept[0][1]);
        assertEquals("2", kept[1][1]);
        run.click(R.id.sc);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        // A reply that comes after a swipe flips the question it was sent for, not the one shown.
        run.view(R.id.sc).performClick();
        practise.viewpager.setCurrentItem(0, false);
        run.settle();
        assertEquals("0", practise.lists.get(1).getIsCollection());
        assertFalse("1".equals(practise.lists.get(0).getIsCollection()));
        // Leaving part-way shows this session's summary: two done, one wrong.
        leave(run, practise);
        run.screen(LXAnswerThisTimeActivity.class);
        assertEquals("2", run.text(R.id.num));
        assertEquals("1", run.text(R.id.wrongNum));
        run.click(R.id.seeWrong);
        assertEquals("102", run.screen(LXWrongDetailActivity.class).wronglists.get(0).getAnswerId());
        assertEquals("1/1", run.text(R.id.index));
    }

    /**
     * Practice on a "mac" course (practice list V2): a multiple-choice question is right with all of its options in any
     * order, and one option alone is not sent.
     */
    @Test
    public void multipleChoiceIsRightInAnyOrder() {
        AppRun run = AppRun.loggedInHome("13900000091");
        run.onCourse2();
        ExamJobsTest.home(run).jumpTo("exercise_mac");
        run.settle();
        // Row 1 is the bought course's question-bank switch, row 2 its chapter.
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 2, 0);
        LXDetail_V3Activity practise = run.screen(LXDetail_V3Activity.class);
        practise.viewpager.setCurrentItem(1, false);
        run.settle();
        View page = page(practise, 1);
        RecyclerView options = page.findViewById(R.id.questionList);
        run.clickRow(options, 2, R.id.ll);
        assertEquals(View.VISIBLE, page.findViewById(R.id.mul_confirm_button1).getVisibility());
        run.clickRow(options, 0, R.id.ll);
        page.findViewById(R.id.mul_confirm_button2).performClick();
        run.settle();
        assertEquals("1", practise.lXinfoBean.getTotalYes());
        String[] kept = PractiseRoutes.practice(run.account(), "2", "1", "30").get("302");
        assertEquals("C,A", kept[0]);
        assertEquals("1", kept[1]);
        // The rest done (301 wrong), the chapter's summary shows the wrong one, and its record can be cleared there.
        int[][] taps = {{0, 0}, {2, 0}, {3, 1}, {3, 2}};
        for (int[] tap : taps) {
            practise.viewpager.setCurrentItem(tap[0], false);
            run.settle();
            run.clickRow(page(practise, tap[0]).findViewById(R.id.questionList), tap[1], R.id.ll);
        }
        page(practise, 3).findViewById(R.id.mul_confirm_button2).performClick();
        run.settle();
        leave(run, practise);
        run.screen(LXAnswerOverActivity.class);
        assertEquals("1", run.text(R.id.wrongNum));
        assertEquals("3", run.text(R.id.time));
        run.click(R.id.clearAll);
        assertTrue(PractiseRoutes.practice(run.account(), "2", "1", "30").isEmpty());
    }

    /**
     * A chapter test from the practice list: two of four answered (one wrong), handed in, diagnosed; a test begun
     * and left with 不保存 is cleared, so the chapter opens a new one.
     */
    @Test
    public void chapterTestIsScoredDiagnosedAndCleared() {
        AppRun run = AppRun.loggedInHome("13900000092");
        ExamJobsTest.home(run).jumpTo("exercise");
        run.settle();
        run.click(R.id.text3);
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview2), 2, 0);
        TestDetailActivity test = run.screen(TestDetailActivity.class);
        ExamJobsTest.answerPage(run, test.viewpager, 0, 0, R.id.addressLL);
        ExamJobsTest.answerPage(run, test.viewpager, 1, 2, R.id.addressLL);
        run.click(R.id.updata);
        assertEquals("交卷", popupText(run, R.id.sure));
        run.clickInPopup(R.id.sure);
        run.screen(TJTestActivity.class);
        assertEquals("2", run.text(R.id.num));
        assertEquals("2", run.text(R.id.num1));
        assertEquals("4", run.text(R.id.num2));
        run.click(R.id.re_zd);
        run.screen(com.lanravan.koalaflight.activity.TestZDActivity.class);
        assertEquals(View.VISIBLE, run.view(R.id.qxText).getVisibility());
        run.current().finish();
        run.settle();
        run.click(R.id.againRe);
        run.screen(PractiseListActivityV1.class);
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview2), 2, 0);
        ExamJobsTest.answerPage(run, run.screen(TestDetailActivity.class).viewpager, 0, 0, R.id.addressLL);
        run.click(R.id.back_img);
        run.clickInPopup(R.id.noSave);
        PractiseListActivityV1 list = run.screen(PractiseListActivityV1.class);
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview2), 2, 0);
        assertEquals("0", run.screen(TestDetailActivity.class).lXinfoBean.getTotalYes());
        run.current().finish();
        run.settle();
        run.click(R.id.back_img);
        assertTrue(list.isFinishing());
    }

    /** The practice lists opened while no course is chosen yet: each opens, with nothing listed. */
    @Test
    public void practiseListsOpenWithNoCourse() {
        AppRun run = AppRun.loggedInHome("13900000099");
        MyApplication.getInstance().setCurrentProject(null);
        CommonJsInterfaceV2 home = ExamJobsTest.home(run);
        home.jumpTo("exercise");
        run.settle();
        run.screen(PractiseListActivityV1.class).finish();
        run.settle();
        home.jumpTo("exercise_mac");
        run.settle();
        run.screen(PractiseListActivityV2.class);
    }

    /** A chapter test's next question swiped to before an answer's reply comes; the answer stays on its question. */
    @Test
    public void chapterTestAnswerRepliedAfterASwipeStaysOnItsQuestion() {
        AppRun run = AppRun.loggedInHome("13900000093");
        ExamJobsTest.home(run).jumpTo("exercise");
        run.settle();
        run.click(R.id.text3);
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview2), 2, 0);
        TestDetailActivity test = run.screen(TestDetailActivity.class);
        RecyclerView options = page(test, 0).findViewById(R.id.questionList);
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 720, options.getMeasuredHeight());
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addressLL).performClick();
        test.viewpager.setCurrentItem(1, false);
        run.settle();
        assertEquals(test.lists.get(0).getOptions().get(0).getOption(), test.lists.get(0).getOption());
        assertTrue(TextUtils.isEmpty(test.lists.get(1).getOption()));
    }

    /**
     * A note written on a practice question (empty text refused), found in "my notes", opened, and the
     * question marked as met in the real exam.
     */
    @Test
    public void noteIsKeptListedAndOpened() {
        // Another user's note on the first question.
        AppSession.signIn();
        boolean[] written = new boolean[1];
        NetUtils.getInstance().write("0", "101", "0", "10", "", "起飞前检查证照", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                written[0] = true;
            }

            @Override
            public void onFail(String code, String msg, String errorMsg) {
            }
        }, LXAnswerInfo.class);
        AppSession.await("other's note", () -> written[0]);
        MyApplication.getInstance().saveUser(null);
        AppRun run = AppRun.loggedInHome("13900000094");
        ExamJobsTest.home(run).jumpTo("exercise");
        run.settle();
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        LXDetail_V2Activity practise = run.screen(LXDetail_V2Activity.class);
        View page = page(practise, 0);
        // a bought course: the locked-questions tips are hidden with their panels
        assertFalse(practise.findViewById(R.id.tp1_text).isShown() || practise.findViewById(R.id.tp2_text).isShown());
        run.clickRow(page.findViewById(R.id.questionList), 0, R.id.ll);
        page.findViewById(R.id.editBj).performClick();
        run.clickInPopup(R.id.yes);
        assertEquals("请输入您的笔记", ShadowToast.getTextOfLatestToast());
        assertTrue(NoteRoutes.notesOf(run.account()).isEmpty());
        ((EditText) shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.edit)).setText("国籍证随机带");
        run.clickInPopup(R.id.yes);
        assertEquals("[101, 0, 国籍证随机带]", Arrays.toString(NoteRoutes.notesOf(run.account()).get(0)));
        assertEquals("国籍证随机带", ((TextView) page.findViewById(R.id.myBjText)).getText().toString());
        // The other's note is liked; the list is loaded again and shows it once.
        RecyclerView others = page.findViewById(R.id.all_recyclerview);
        run.clickRow(others, 0, R.id.num);
        assertEquals(1, others.getAdapter().getItemCount());
        run.clickRow(others, 0, 0);
        View liked = others.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("起飞前检查证照", ((TextView) liked.findViewById(R.id.content)).getText().toString());
        assertEquals("1", ((TextView) liked.findViewById(R.id.num)).getText().toString());

        leave(run, practise);
        run.click(R.id.back_img);
        run.click(R.id.back_img);
        run.click(R.id.tab_me);
        run.click(R.id.tuiguang);
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        run.screen(QuestionDetailActivity.class);
        assertEquals("国籍证随机带", run.text(R.id.myBjText));
        run.click(R.id.type);
        assertEquals("我考过 1", run.text(R.id.type));
        // Back in "my notes", a long press deletes the note.
        run.current().finish();
        run.settle();
        RecyclerView mine = (RecyclerView) run.view(R.id.xrecyclerview);
        mine.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        run.settle();
        assertTrue(NoteRoutes.notesOf(run.account()).isEmpty());
        assertEquals(2, mine.getAdapter().getItemCount());
    }

    /** Clearing the practice record from the answer card empties it here and on the server. */
    @Test
    public void clearingProgressEmptiesTheRecord() {
        AppRun run = AppRun.loggedInHome("13900000095");
        ExamJobsTest.home(run).jumpTo("exercise");
        run.settle();
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        LXDetail_V2Activity practise = run.screen(LXDetail_V2Activity.class);
        run.clickRow(page(practise, 0).findViewById(R.id.questionList), 0, R.id.ll);
        run.click(R.id.index);
        View card = shadowOf(run.app).getLatestPopupWindow().getContentView();
        assertEquals("1", ((TextView) card.findViewById(R.id.rightNum)).getText().toString());
        // a bought course: the locked-questions tip is hidden with its panel and no cell is flagged 付费/基础
        View tip = card.findViewById(R.id.top_tip_level_panel1);
        assertEquals(View.GONE, tip.getVisibility());
        assertTrue(tip.findViewById(R.id.top_tp1_text) != null);
        RecyclerView cells = card.findViewById(R.id.recyclerview);
        cells.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        cells.layout(0, 0, 720, cells.getMeasuredHeight());
        assertEquals(View.GONE, cells.getChildAt(0).findViewById(R.id.item_charge_flag).getVisibility());
        assertEquals(View.GONE, cells.getChildAt(0).findViewById(R.id.item_base_flag).getVisibility());
        assertEquals("清空记录", popupText(run, R.id.clear));
        run.clickInPopup(R.id.clear);
        assertEquals("清空", popupText(run, R.id.sure));
        run.clickInPopup(R.id.sure);
        assertTrue(PractiseRoutes.practice(run.account(), "1", "1", "10").isEmpty());
        assertEquals("0", practise.lXinfoBean.getTotalYes());
        assertEquals("", practise.lists.get(0).getOption());
    }

    /** A practice answer whose reply comes after a swipe to the next question stays on the question it was given for. */
    @Test
    public void practiseAnswerReplyAfterASwipeStaysOnItsQuestion() {
        AppRun run = AppRun.loggedInHome("13900000098");
        ExamJobsTest.home(run).jumpTo("exercise");
        run.settle();
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        LXDetail_V2Activity practise = run.screen(LXDetail_V2Activity.class);
        RecyclerView options = page(practise, 0).findViewById(R.id.questionList);
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 720, options.getMeasuredHeight());
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll).performClick();
        practise.viewpager.setCurrentItem(1, false);
        run.settle();
        assertEquals("A", practise.lists.get(0).getOption());
        assertFalse("A".equals(practise.lists.get(1).getOption()));
    }

    /**
     * Practice on a course not bought: its free questions are answered, its first paid one offers the purchase
     * instead, and that dialog's button opens the free trial questions, where an answer shows the right option.
     */
    @Test
    public void notBoughtCourseOffersTheFreeQuestions() {
        AppRun run = AppRun.loggedInHome("13900000096");
        run.account().bought.clear();
        ExamJobsTest.home(run).jumpTo("exercise");
        run.settle();
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        LXDetail_V2Activity practise = run.screen(LXDetail_V2Activity.class);
        run.clickRow(page(practise, 0).findViewById(R.id.questionList), 0, R.id.ll);
        practise.viewpager.setCurrentItem(2, false);
        run.settle();
        run.clickRow(page(practise, 2).findViewById(R.id.questionList), 0, R.id.ll);
        assertTrue(MyApplication.gPopWindow.isShowing());
        assertEquals("[101]", PractiseRoutes.practice(run.account(), "1", "1", "10").keySet().toString());

        WebView dialog = MyApplication.popWebView;
        assertEquals(AppSession.h5("api/common_dialog/dialog_view"), AppSession.page(dialog));
        ((CommonJsInterface) AppSession.bridge(dialog)).closeAppDialog("", "");
        ((CommonJsInterface) AppSession.bridge(dialog)).jumpTo("freeBtn");
        run.settle();
        FreeDetailActivity free = run.screen(FreeDetailActivity.class);
        assertEquals("1/3", run.text(R.id.index));
        ExamJobsTest.answerPage(run, free.viewpager, 0, 1, R.id.ll);
        View answered = ((MyFragmentAdapter) free.viewpager.getAdapter()).getItem(0).getView();
        assertEquals(View.VISIBLE, answered.findViewById(R.id.answer_ll).getVisibility());
        assertEquals("A", ((TextView) answered.findViewById(R.id.rightText)).getText().toString());
    }

    /**
     * A note on an ICAO read-back item (part 2), listed under its part in "my notes", opens on that part's screen; a
     * read-back recorded there whose upload is refused (the credential given for it has expired) is told.
     */
    @Test
    public void icaoNoteOpensOnItsPartScreen() throws Exception {
        AppRun run = AppRun.loggedInHome("13900000097");
        icaoNoteListed(run);
        RecyclerView notesList = (RecyclerView) run.view(R.id.xrecyclerview);
        run.clickRow(notesList, 1, 0);
        assertEquals("icao英语>语句复述", ((TextView) notesList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sort)).getText().toString());
        Iconp2NotesDetailActivity notes = run.screen(Iconp2NotesDetailActivity.class);
        View page = page(notes, 0);
        assertEquals("Question 1", ((TextView) page.findViewById(R.id.questionTitle)).getText().toString());

        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String valid = IcaoRun.uploadCredentialExpires("2000-01-01T00:00:00Z");
        try {
            page.findViewById(R.id.record).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            page.findViewById(R.id.record).performClick();
            AppSession.await("upload failure told", () -> ShadowToast.showedToast("文件上传异常！"));
        } finally {
            IcaoRun.uploadCredentialExpires(valid);
        }
    }

    /**
     * A note saved on an ICAO note's page once the session has expired, and the page left by its arrow before the
     * refusal comes: the refusal finds the page gone and the app stays on the notes list.
     */
    @Test
    public void icaoNoteRefusedAfterItsPageLeft() {
        AppRun run = AppRun.loggedInHome("13900000099");
        icaoNoteListed(run);
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        Intent opened = run.screen(Iconp2NotesDetailActivity.class).getIntent();
        run.current().finish();
        run.settle();
        android.app.Activity list = run.current();
        ActivityController<Iconp2NotesDetailActivity> notes = Robolectric.buildActivity(Iconp2NotesDetailActivity.class, opened).setup();
        run.settle();
        page(notes.get(), 0).findViewById(R.id.editBj).performClick();
        View write = shadowOf(run.app).getLatestPopupWindow().getContentView();
        ((EditText) write.findViewById(R.id.edit)).setText("复诵注意高度");
        StubServer.state().expire(MyApplication.getInstance().user.getToken());
        write.findViewById(R.id.yes).performClick();
        notes.get().findViewById(R.id.back_img).performClick();
        notes.pause().stop().destroy();
        run.settle();
        assertTrue(run.current() == list);
    }

    /** A note written on ICAO read-back item 3201, and "my notes" of the mine tab showing the ICAO course's notes. */
    private static void icaoNoteListed(AppRun run) {
        ExamJobsTest.call(run, done -> NetUtils.getInstance().writeIcon("3201", "0", "32", "", "复诵注意呼号", DateUtil.getCurrentTime(), done, LXAnswerInfo.class));
        run.click(R.id.tab_me);
        run.click(R.id.tuiguang);
        // The notes of the ICAO course: its filter picks the third course.
        run.click(R.id.imageAndText);
        run.clickRow(run.current().findViewById(R.id.recyclerview), 2, 0);
    }

    /** The back key on a practice screen, and its leave dialog confirmed. */
    static void leave(AppRun run, android.app.Activity practise) {
        practise.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("退出", popupText(run, R.id.sure));
        run.clickInPopup(R.id.sure);
    }

    static String popupText(AppRun run, int id) {
        return ((TextView) shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(id)).getText().toString();
    }

    /** The question page the pager shows at position i (its fragment is tagged with the page's item id). */
    static View page(androidx.fragment.app.FragmentActivity screen, int i) {
        long id = ((androidx.fragment.app.FragmentPagerAdapter) ((ViewPager) screen.findViewById(R.id.viewpager)).getAdapter()).getItemId(i);
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + id).getView();
    }
}
