package com.lanravan.koalaflight.local_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.activity.ExamZDActivity;
import com.lanravan.koalaflight.activity.PaperCommonDiagnosisActivity;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.CommonWebActivity;
import com.lanravan.koalaflight.base.CommonJsInterfaceV2;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.utils.SpUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mock exam, wrong questions, favourites and unsure questions, and test papers from the home page's buttons,
 * answering as the user does, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    /** The mock exam of course 2 (with its multiple choices) from the home page, three of four right (the pass mark, 75), handed in. */
    @Test
    public void mockExamHandedInAtThePassMarkPasses() {
        AppRun run = AppRun.loggedInHome("13900000010");
        run.onCourse2();
        home(run).jumpTo("exam");
        run.settle();
        run.screen(ExamFirstActivity.class);
        assertEquals("合格标准：满分100分 合格75分", run.text(R.id.fsNum));
        run.click(R.id.qzImage);
        ExamDetailActivity exam = run.screen(ExamDetailActivity.class);
        assertEquals(4, exam.examList.size());
        for (int i = 0; i < 4; i++) {
            answer(run, exam, i, i < 3);
        }
        run.click(R.id.updata);
        run.clickInPopup(R.id.jj);

        run.screen(TJExamActivity.class);
        assertEquals("75", run.text(R.id.fText));
        assertEquals("合格", run.text(R.id.hText));
        assertEquals(View.VISIBLE, run.view(R.id.wrongRe).getVisibility());
        assertTrue(SpUtil.getDataList(run.app, "LastExamList" + run.screen(TJExamActivity.class).prefix_cache_key, ExamBean.class).isEmpty());
        // The diagnosis lists the one chapter answered wrong; its row opens the chapter's key points.
        run.click(R.id.re_zd);
        assertEquals(1, run.screen(ExamZDActivity.class).examAdapter.getItemCount());
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 2, 0);
        ExamBean wrong = exam.examList.get(3);
        assertEquals(wrong.getChapterChildCode() + " " + wrong.getChapterChildTitle(), ((TextView) shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.title)).getText().toString());
        run.current().finish();
        run.settle();
        run.click(R.id.wrongRe);
        assertEquals("1/1", run.screen(WrongExamActivity.class).index.getText().toString());
        run.current().finish();
        run.settle();
        // Again: the first page counts the exam, its pass and its score (another course's exam aside), and the wrong ones
        // can be taken again, with a multiple choice (302, A,C) put in the exam's wrong list.
        call(run, cb -> NetUtils.getInstance().actSaveExamLog("1", "40", "1", DateUtil.getCurrentTime(), cb, String.class));
        call(run, cb -> NetUtils.getInstance().actSaveExamErrorAnswer(list("302"), DateUtil.getCurrentTime(), cb, String.class));
        run.click(R.id.againRe);
        run.screen(ExamFirstActivity.class);
        assertEquals("1", run.text(R.id.num));
        assertEquals("1", run.text(R.id.num1));
        assertEquals("75", run.text(R.id.num2));
        run.click(R.id.wrongImage);
        ExamWrongDetailActivity again = run.screen(ExamWrongDetailActivity.class);
        for (int i = 0; i < again.examList.size(); i++) {
            answer(run, again.viewpager, again.examList, i, true);
        }
        run.click(R.id.updata);
        run.clickInPopup(R.id.jj);
        run.screen(TJExamActivity.class);
        assertEquals("错题考试", run.text(R.id.title_tv));
        assertEquals("100", run.text(R.id.fText));
        // The multiple choices answered last option first are right in the diagnosis as in the score: no chapter is listed,
        // and every row of the chapters and types counts them right.
        run.click(R.id.re_zd);
        assertEquals(0, run.screen(ExamZDActivity.class).examAdapter.getItemCount());
        View rows = run.current().getWindow().getDecorView();
        assertTrue(AppSession.findText(rows, "正确率 100%") != null && AppSession.findText(rows, "错误: 0") != null);
        assertTrue(AppSession.findText(rows, "错误: 1") == null && AppSession.findText(rows, "错误: 2") == null);
    }

    /** An exam below the pass mark (two of four right, 50) fails, and the first page counts no pass. */
    @Test
    public void mockExamBelowThePassMarkFails() {
        AppRun run = AppRun.loggedInHome("13900000012");
        ExamDetailActivity exam = startExam(run);
        answer(run, exam, 0, true);
        answer(run, exam, 1, true);
        answer(run, exam, 2, false);
        run.click(R.id.updata);
        run.clickInPopup(R.id.jj);

        run.screen(TJExamActivity.class);
        assertEquals("50", run.text(R.id.fText));
        assertEquals("不合格", run.text(R.id.hText));
        assertEquals("1", run.text(R.id.num1));
        run.click(R.id.againRe);
        assertEquals("1", run.text(R.id.num));
        assertEquals("0", run.text(R.id.num1));
    }

    /** An exam handed in with no answer scores 0, every question counted unanswered and none as wrong. */
    @Test
    public void unansweredExamHandedInScoresZero() {
        AppRun run = AppRun.loggedInHome("13900000013");
        startExam(run);
        run.click(R.id.updata);
        run.clickInPopup(R.id.jj);

        run.screen(TJExamActivity.class);
        assertEquals("0", run.text(R.id.fText));
        assertEquals("不合格", run.text(R.id.hText));
        assertEquals("4", run.text(R.id.num1));
        assertEquals(View.GONE, run.view(R.id.wrongRe).getVisibility());
        assertEquals(View.VISIBLE, run.view(R.id.noDoRe).getVisibility());
    }

    /**
     * An exam left part-way is kept under the last-exam keys, taken up again from the first page at the next
     * question, and handed in by the timer when its time runs out.
     */
    @Test
    public void examLeftPartWayResumesAndTimesOut() {
        AppRun run = AppRun.loggedInHome("13900000017");
        ExamDetailActivity exam = startExam(run);
        answer(run, exam, 0, true);
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run.clickInPopup(R.id.save);
        String key = exam.prefix_cache_key;
        List<ExamBean> kept = SpUtil.getDataList(run.app, "LastExamList" + key, ExamBean.class);
        assertEquals(4, kept.size());
        assertEquals(kept.get(0).getAnswer(), kept.get(0).getOption());
        assertEquals("100", SpUtil.getStringSP(run.app, "LastFullCredit" + key, ""));
        assertEquals("75", SpUtil.getStringSP(run.app, "LastPass" + key, ""));
        int left = Integer.parseInt(SpUtil.getStringSP(run.app, "LastExamTime" + key, ""));
        assertTrue(left < 3600);

        home(run).jumpTo("exam");
        run.settle();
        run.click(R.id.qzImage);
        assertEquals("上次考试已完成1题 还有3题未完成是否继续上次考试？", ((TextView) shadowOf(run.app).getLatestPopupWindow()
                .getContentView().findViewById(R.id.content)).getText().toString());
        run.clickInPopup(R.id.continueText);
        run.screen(ExamDetailActivity.class);
        assertEquals("2/4", run.text(R.id.index));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(left));
        run.settle();
        run.screen(TJExamActivity.class);
        assertEquals("25", run.text(R.id.fText));
        assertEquals("3", run.text(R.id.num1));
        assertTrue(SpUtil.getDataList(run.app, "LastExamList" + key, ExamBean.class).isEmpty());
    }

    /**
     * Questions answered wrong in an exam are in the wrong-question book; with "remove after 2 right answers"
     * set, one stays after one right answer and goes after the second, and the next one shows at once.
     */
    @Test
    public void wrongQuestionIsRemovedAfterTheSetNumberOfRightAnswers() {
        AppRun run = AppRun.loggedInHome("13900000014");
        call(run, cb -> NetUtils.getInstance().actSaveExamErrorAnswer(list("201"), DateUtil.getCurrentTime(), cb, String.class));
        call(run, cb -> NetUtils.getInstance().actSaveExamErrorAnswer(list("202"), DateUtil.getCurrentTime(), cb, String.class));
        home(run).jumpTo("wrongTestQuestion");
        run.settle();
        run.screen(WrongListActivity.class);
        assertEquals("全部错题 2道", run.text(R.id.wrongTv));
        run.click(R.id.next_tv);
        run.clickRow(popupList(run), 2, 0);
        assertEquals("2", SpUtil.getStringSP(run.app, "DelectTimes", ""));

        run.click(R.id.wrongNext);
        FXWrongDetailActivity review = run.screen(FXWrongDetailActivity.class);
        answerPage(run, review.viewpager, 0, 0, R.id.ll);
        assertEquals("1", review.lXinfoBean.getTotalYes());
        assertEquals(2, run.screen(FXWrongDetailActivity.class).lists.size());
        // Again: the answers are cleared from the answer sheet, and the second right answer removes it.
        run.click(R.id.index);
        run.clickInPopup(R.id.clear);
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        run.settle();
        answerPage(run, review.viewpager, 0, 0, R.id.ll);
        // The next one shows at once in its place, and is answered there.
        assertEquals("1/1", run.text(R.id.index));
        answerPage(run, review.viewpager, 0, 1, R.id.ll);
        assertEquals("1", review.lXinfoBean.getTotalYes());
        run.click(R.id.back_img);
        // It stays in the book, which is then emptied from the settings.
        run.screen(WrongListActivity.class);
        run.click(R.id.text1);
        assertEquals("全部错题 1道", run.text(R.id.wrongTv));
        run.click(R.id.next_tv);
        run.clickInPopup(R.id.re_head);
        assertEquals("清空", PractiseJobsTest.popupText(run, R.id.sure));
        run.clickInPopup(R.id.sure);
        assertEquals("全部错题 0道", run.text(R.id.wrongTv));
    }

    /** A favourite question listed by chapter, answered in its detail; the unsure list has the unsure one. */
    @Test
    public void favouriteAndUnsureQuestionsAreListedAndAnswered() {
        AppRun run = AppRun.loggedInHome("13900000015");
        call(run, cb -> NetUtils.getInstance().collected(list("102"), "0", DateUtil.getCurrentTime(), cb, LXAnswerInfo.class));
        call(run, cb -> NetUtils.getInstance().collected(list("202"), "1", DateUtil.getCurrentTime(), cb, LXAnswerInfo.class));
        home(run).jumpTo("collectionTestQuestion");
        run.settle();
        run.screen(MySingleCollectionActivity.class);
        RecyclerView chapters = (RecyclerView) run.view(R.id.recyclerviw);
        assertEquals(1, chapters.getAdapter().getItemCount() - 2);
        run.clickRow(chapters, 1, 0);
        MyCollectionDetailActivity detail = run.screen(MyCollectionDetailActivity.class);
        answerPage(run, detail.viewpager, 0, 1, R.id.ll);
        assertEquals("1", detail.lXinfoBean.getTotalYes());
        run.current().finish();
        run.settle();

        run.click(R.id.ly_back);
        home(run).jumpTo("doubtTestQuestion");
        run.settle();
        run.screen(MyHesitateCollectionActivity.class);
        RecyclerView unsure = (RecyclerView) run.view(R.id.recyclerviw);
        run.clickRow(unsure, 1, 0);
        NoSureDetailActivity noSure = run.screen(NoSureDetailActivity.class);
        assertEquals("202", noSure.lists.get(0).getAnswerId());
        answerPage(run, noSure.viewpager, 0, 1, R.id.ll);
        assertEquals("1", noSure.lXinfoBean.getTotalYes());
    }

    /** The unsure star tapped before the unsure questions have come does nothing; they come flagged as before. */
    @Test
    public void unsureStarTappedBeforeTheQuestionsComeDoesNothing() {
        AppRun run = AppRun.loggedInHome("13900000018");
        call(run, cb -> NetUtils.getInstance().collected(list("202"), "1", DateUtil.getCurrentTime(), cb, LXAnswerInfo.class));
        Intent intent = new Intent(run.app, NoSureDetailActivity.class)
                .putExtra("isClass", "1").putExtra("isValue", "20").putExtra("isType", "1");
        NoSureDetailActivity noSure = Robolectric.buildActivity(NoSureDetailActivity.class, intent).create().start().resume().get();
        noSure.findViewById(R.id.sc).performClick();
        run.settle();
        assertEquals("202", noSure.lists.get(0).getAnswerId());
        assertTrue(noSure.sureList.get(0));
    }

    /** Test paper one answered (three right, one wrong), handed in, its statistics and diagnosis. */
    @Test
    public void testPaperHandedInShowsItsStatisticsAndDiagnosis() {
        AppRun run = AppRun.loggedInHome("13900000016");
        // Home's exam record page, whose button opens the papers.
        home(run).jumpTo("examHistory");
        run.settle();
        WebView history = (WebView) run.screen(CommonWebActivity.class).findViewById(R.id.baseweb_webview);
        assertEquals(AppSession.h5("api/tool/exam_history"), AppSession.page(history));
        CommonJsInterface page = (CommonJsInterface) AppSession.bridge(history);
        page.jumpTo("paperCommon");
        run.settle();
        run.screen(PaperCommonActivity.class);
        run.clickRow((RecyclerView) run.view(R.id.recyclerview), 0, R.id.button2);
        PaperCommonDetailActivity paper = run.screen(PaperCommonDetailActivity.class);
        // Paper one: 101 A, 102 B, 201 A, 202 B; the last is answered C.
        int[] options = {0, 1, 0, 2};
        for (int i = 0; i < 4; i++) {
            answerPage(run, paper.viewpager, i, options[i], R.id.addressLL);
        }
        run.click(R.id.updata);
        run.clickInPopup(R.id.sure);

        run.screen(StatPaperCommonActivity.class);
        assertEquals("4", run.text(R.id.num));
        assertEquals("0", run.text(R.id.num1));
        assertEquals(View.VISIBLE, run.view(R.id.wrongRe).getVisibility());
        run.click(R.id.wrongRe);
        assertEquals("202", run.screen(PaperCommonWrongDetailActivity.class).wronglists.get(0).getAnswerId());
        run.current().finish();
        run.settle();
        run.click(R.id.re_zd);
        PaperCommonDiagnosisActivity diagnosis = run.screen(PaperCommonDiagnosisActivity.class);
        assertEquals(1, diagnosis.examAdapter.getItemCount());

        // The papers again: paper one is done and opens for review; the papers' wrong list has the wrong one.
        page.jumpTo("paperCommon");
        run.settle();
        run.clickRow((RecyclerView) run.screen(PaperCommonActivity.class).findViewById(R.id.recyclerview), 0, R.id.button2);
        assertEquals("C", run.screen(PaperCommonReviewActivity.class).lists.get(3).getOption());
        run.click(R.id.sc);
        run.current().finish();
        run.settle();
        run.click(R.id.wrongRe);
        assertEquals("202", run.screen(CheckWrongDetailActivity.class).lists.get(0).getAnswerId());
        run.current().finish();
        run.settle();
        run.click(R.id.collectRe);
        assertEquals("101", run.screen(CheckCollectionDetailActivity.class).lists.get(0).getAnswerId());
    }

    static ExamDetailActivity startExam(AppRun run) {
        home(run).jumpTo("exam");
        run.settle();
        run.screen(ExamFirstActivity.class);
        run.click(R.id.qzImage);
        return run.screen(ExamDetailActivity.class);
    }

    /** Makes one call of the app's own and waits for its answer. */
    static void call(AppRun run, java.util.function.Consumer<NetCallBack> request) {
        boolean[] done = new boolean[1];
        request.accept(new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                done[0] = true;
            }

            @Override
            public void onFail(String code, String msg, String errorMsg) {
                throw new AssertionError(code + " " + errorMsg);
            }
        });
        run.settle();
        assertTrue(done[0]);
    }

    static ArrayList<String> list(String id) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(id);
        return ids;
    }

    static RecyclerView popupList(AppRun run) {
        return shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
    }

    /** On page i of a question pager, taps option o (row view rowId). */
    static void answerPage(AppRun run, ViewPager pager, int i, int o, int rowId) {
        pager.setCurrentItem(i, false);
        run.settle();
        Fragment page = ((MyFragmentAdapter) pager.getAdapter()).getItem(i);
        run.clickRow(page.getView().findViewById(R.id.questionList), o, rowId);
    }

    /** The home page's web bridge, as its buttons call it. */
    static CommonJsInterfaceV2 home(AppRun run) {
        WebView web = find(run.current().getWindow().getDecorView());
        return (CommonJsInterfaceV2) shadowOf(web).getJavascriptInterface("android");
    }

    private static WebView find(View view) {
        if (view instanceof WebView && shadowOf((WebView) view).getJavascriptInterface("android") instanceof CommonJsInterfaceV2) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView web = find(((ViewGroup) view).getChildAt(i));
                if (web != null) {
                    return web;
                }
            }
        }
        return null;
    }

    /** Answers question i of the exam on its page: the right options (last first), or one wrong option more. */
    static void answer(AppRun run, ExamDetailActivity exam, int i, boolean right) {
        answer(run, exam.viewpager, exam.examList, i, right);
    }

    static void answer(AppRun run, ViewPager pager, List<ExamBean> exam, int i, boolean right) {
        pager.setCurrentItem(i, false);
        run.settle();
        Fragment page = ((MyFragmentAdapter) pager.getAdapter()).getItem(i);
        RecyclerView options = page.getView().findViewById(R.id.questionList);
        ExamBean question = exam.get(i);
        List<OptionsBean> all = question.getOptions();
        boolean multiple = question.getAnswer().contains(",");
        for (int o = all.size() - 1; o >= 0; o--) {
            boolean inAnswer = question.getAnswer().contains(all.get(o).getOption());
            // Wrong: a single choice takes the first wrong option; a multiple choice adds it to one right option.
            boolean pick = right ? inAnswer : !inAnswer && (multiple || firstWrong(question, o))
                    || multiple && inAnswer && question.getAnswer().startsWith(all.get(o).getOption());
            if (pick) {
                run.clickRow(options, o, R.id.addressLL);
            }
        }
        if (multiple) {
            page.getView().findViewById(R.id.mul_confirm_button2).performClick();
            run.settle();
        }
    }

    private static boolean firstWrong(ExamBean question, int o) {
        for (int k = 0; k < o; k++) {
            if (!question.getAnswer().contains(question.getOptions().get(k).getOption())) {
                return false;
            }
        }
        return true;
    }

    /** Course 2's paper: on its multiple choice, the warning button tapped before any option is picked only warns. */
    @Test
    public void paperMultipleChoiceWarnsWhenNoOptionIsPicked() {
        AppRun run = AppRun.loggedInHome("13900000019");
        run.onCourse2();
        home(run).jumpTo("examHistory");
        run.settle();
        ((CommonJsInterface) AppSession.bridge((WebView) run.view(R.id.baseweb_webview))).jumpTo("paperCommon");
        run.settle();
        run.screen(PaperCommonActivity.class);
        run.clickRow((RecyclerView) run.view(R.id.recyclerview), 0, R.id.button2);
        PaperCommonDetailActivity paper = run.screen(PaperCommonDetailActivity.class);
        paper.viewpager.setCurrentItem(1, false);
        run.settle();
        ((MyFragmentAdapter) paper.viewpager.getAdapter()).getItem(1).getView().findViewById(R.id.mul_confirm_button1).performClick();
        assertEquals("多选题正确答案至少有两个！", ShadowToast.getTextOfLatestToast());
    }
}
