package com.lanravan.koalaflight.local_activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.BaseCJVideoDetialActivity;
import com.lanravan.koalaflight.activity.BasePXVideoDetialActivity;
import com.lanravan.koalaflight.activity.CSListActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.PDFViewActivity;
import com.lanravan.koalaflight.activity.PXDetailActivity;
import com.lanravan.koalaflight.activity.SJListActivity;
import com.lanravan.koalaflight.activity.TeacherAnswerActivity;
import com.lanravan.koalaflight.activity.TJKqccActivity;
import com.lanravan.koalaflight.activity.TeamListActivity;
import com.lanravan.koalaflight.activity.VideoPXExamActivity;
import com.lanravan.koalaflight.activity.WrongKQCCActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.CommonWebActivity;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.view.MyVideo;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.routes.VideoRoutes;

/**
 * From their entry screens, against the server stand-in: sprint sets, course videos with their quiz
 * and study progress, training-class videos, the mnemonic PDF and syllabus, the teacher Q&A group.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /** The players' media: any source plays for a minute (no decoder runs here). */
    @Before
    public void media() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * From the home page's video button: the chapter's first video with its quiz; an answer is marked and kept;
     * handed in, the quiz is scored and its wrong answer shown; leaving the player keeps where the user stopped, and the chapter opens there next time; the wrong answer is listed;
     * the quiz cleared to learn it again.
     */
    @Test
    public void courseVideoQuizAndProgressResumed() throws Exception {
        AppRun run = AppRun.loggedInHome("13900000110");
        ExamJobsTest.home(run).jumpTo("videoCourse", "{\"id\":\"1\",\"title\":\"冲刺视频\"}");
        run.settle();
        ClassCJListActivity chapters = run.screen(ClassCJListActivity.class);
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        run.screen(BaseCJVideoDetialActivity.class);
        assertEquals("法规要点一", run.text(R.id.titleTV));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/video.mp4")), new URL((String) ((MyVideo) run.view(R.id.videoplayer)).getCurrentUrl()).openStream().readAllBytes());
        assertEquals("2题", run.text(R.id.titleNum));
        assertEquals("开始学习", run.text(R.id.learnAgain));
        run.click(R.id.learnAgain);
        VideoKQCCDetailActivity quiz = run.screen(VideoKQCCDetailActivity.class);
        // question 101 (answer A): B first, then A; the second answer moves the count from wrong to right
        run.clickRow(PractiseJobsTest.page(quiz, 0).findViewById(R.id.questionList), 1, R.id.addressLL);
        assertEquals("1", quiz.lXinfoBean.getTotalNo());
        run.clickRow(PractiseJobsTest.page(quiz, 0).findViewById(R.id.questionList), 0, R.id.addressLL);
        assertEquals("1", quiz.lXinfoBean.getTotalYes());
        assertEquals("0", quiz.lXinfoBean.getTotalNo());
        assertEquals("1", VideoRoutes.answers(run.account(), "video", "711").get("101")[1]);
        // question 102 (answer B) answered A, then the quiz handed in: 2 of 2 done, the wrong one listed
        quiz.viewpager.setCurrentItem(1);
        run.clickRow(PractiseJobsTest.page(quiz, 1).findViewById(R.id.questionList), 0, R.id.addressLL);
        run.click(R.id.updata);
        run.clickInPopup(R.id.sure);
        run.screen(VideoTJKqccActivity.class);
        assertEquals("2", run.text(R.id.num));
        assertEquals("0", run.text(R.id.num1));
        run.click(R.id.wrongRe);
        assertNotNull(AppSession.findText(run.screen(VideoKQCCWrongDetailActivity.class).getWindow().getDecorView(), "机长在飞行中对航空器负有何种责任？"));
        run.current().finish();
        run.settle();
        run.click(R.id.ly_back);
        run.click(R.id.back_img);
        assertEquals("712", VideoRoutes.nextVideo(run.account(), "71"));
        run.screen(ClassCJListActivity.class);
        chapters.onRefresh();
        run.settle();
        // the answer first given wrong is in the course videos' wrong questions
        run.click(R.id.wrongRe);
        run.screen(VideoCheckWrongDetailActivity.class).finish();
        run.settle();
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        run.screen(BaseCJVideoDetialActivity.class);
        assertEquals("法规要点二", run.text(R.id.titleTV));
        // the first video, its quiz done, is learnt again: its record cleared, it stays the one shown
        run.clickRow((RecyclerView) run.view(R.id.recyclerView), 0, 0);
        assertEquals("重新学习", run.text(R.id.learnAgain));
        run.click(R.id.learnAgain);
        run.clickInPopup(R.id.sure);
        assertEquals("法规要点一", run.text(R.id.titleTV));
        assertEquals("开始学习", run.text(R.id.learnAgain));
    }

    /**
     * Course video favourites opened as the chapter list opens them, when they have come back empty (the last one was
     * un-collected, the list's count not reloaded): the star and the counter are tapped, and the screen stays.
     */
    @Test
    public void emptyFavouritesTakeTaps() {
        AppRun run = AppRun.loggedInHome("13900000116");
        run.current().startActivity(new Intent(run.app, VideoCheckCollectionDetailActivity.class).putExtra("isType", "1")
                .putExtra("classifyId", "" + MyApplication.getInstance().getCurrentProject().getCatId()).putExtra("title", "冲刺视频-查看收藏题"));
        run.settle();
        run.screen(VideoCheckCollectionDetailActivity.class);
        assertEquals("当前无数据", run.text(R.id.homeTextRefresh));
        run.click(R.id.sc);
        run.click(R.id.index);
        run.screen(VideoCheckCollectionDetailActivity.class);
    }

    /** On a course not bought: the course videos and the sprint list offer the purchase instead. */
    @Test
    public void courseNotBoughtOffersThePurchase() {
        AppRun run = AppRun.loggedInHome("13900000115");
        run.account().bought.clear();
        ExamJobsTest.home(run).jumpTo("videoCourse", "{\"id\":\"1\",\"title\":\"冲刺视频\"}");
        run.settle();
        run.screen(ClassCJListActivity.class);
        assertEquals("您还未购买该课程，请先购买", popupText());
        run.clickInPopup(R.id.clear);
        run.current().startActivity(new Intent(run.app, KQCCTeamActivity.class).putExtra("isType", "1").putExtra("title", "考前冲刺"));
        run.settle();
        run.screen(KQCCTeamActivity.class);
        assertEquals("您还未购买该课程，请先购买", popupText());
    }

    /**
     * The sprint list (as the old home's button starts it): a set opens, a wrong answer is kept as wrong; handed
     * in, the result's wrong list and the sprint list's wrong questions show it. The training-class list (isType 2) has its own sets.
     */
    @Test
    public void sprintSetAnswerIsMarked() {
        AppRun run = AppRun.loggedInHome("13900000111");
        run.current().startActivity(new Intent(run.app, KQCCTeamActivity.class).putExtra("isType", "2").putExtra("title", "我的培训班"));
        run.settle();
        assertEquals(1, ((RecyclerView) run.screen(KQCCTeamActivity.class).findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertNotNull(AppSession.findText(run.current().getWindow().getDecorView(), "培训班练习一"));
        run.current().finish();
        run.settle();
        run.current().startActivity(new Intent(run.app, KQCCTeamActivity.class).putExtra("isType", "1").putExtra("title", "考前冲刺"));
        run.settle();
        run.screen(KQCCTeamActivity.class);
        run.clickRow((RecyclerView) run.view(R.id.recyclerview), 0, R.id.button2);
        KQCCDetailActivity set = run.screen(KQCCDetailActivity.class);
        run.clickRow(PractiseJobsTest.page(set, 0).findViewById(R.id.questionList), 1, R.id.addressLL);
        assertEquals("1", set.lXinfoBean.getTotalNo());
        assertEquals("2", VideoRoutes.answers(run.account(), "kqcc", "81").get("101")[1]);
        run.click(R.id.updata);
        run.clickInPopup(R.id.sure);
        run.screen(TJKqccActivity.class);
        run.click(R.id.wrongRe);
        run.screen(WrongKQCCActivity.class);
        assertEquals("1/1", run.text(R.id.index));
        run.current().finish();
        run.settle();
        run.click(R.id.ly_back);
        run.click(R.id.wrongRe);
        assertNotNull(AppSession.findText(run.screen(CheckWrongDetailActivity.class).getWindow().getDecorView(), "民用航空器国籍登记证书应放置在何处？"));
    }

    /** A course video's wrong question collected, paged away from and back to: the star still shows it collected, and the next tap un-collects it. */
    @Test
    public void wrongQuestionStaysCollectedAfterPaging() {
        AppRun run = AppRun.loggedInHome("13900000117");
        ExamJobsTest.call(run, done -> NetUtils.getInstance().videoKqccAnswerClickOption("1", "B", "101", "2", "711", "1", DateUtil.getCurrentTime(), done, LXAnswerInfo.class));
        ExamJobsTest.call(run, done -> NetUtils.getInstance().videoKqccAnswerClickOption("1", "A", "102", "2", "711", "1", DateUtil.getCurrentTime(), done, LXAnswerInfo.class));
        run.current().startActivity(new Intent(run.app, VideoCheckWrongDetailActivity.class).putExtra("isType", "1").putExtra("classifyId", "1").putExtra("title", "冲刺视频-查看错题"));
        run.settle();
        VideoCheckWrongDetailActivity wrong = run.screen(VideoCheckWrongDetailActivity.class);
        run.click(R.id.sc);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        wrong.viewpager.setCurrentItem(1, false);
        wrong.viewpager.setCurrentItem(0, false);
        run.settle();
        assertEquals("1", wrong.lists.get(0).getIsCollection());
        run.click(R.id.sc);
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
    }

    /** From the training-class screen: the live lessons of its course and video type listed, one opens in the player; the reader's pages. */
    @Test
    public void trainingClassVideoOpens() {
        AppRun run = AppRun.loggedInHome("13900000112");
        run.current().startActivity(new Intent(run.app, VideoPXExamActivity.class).putExtra("classifyId", "1")
                .putExtra("videoTypeId", "1").putExtra("title", "我的培训班"));
        run.settle();
        RecyclerView lessons = run.screen(VideoPXExamActivity.class).findViewById(R.id.recyclerviw);
        run.clickRow(lessons, 1, 0);
        assertNotNull(AppSession.findText(lessons, "培训班第二课"));
        assertNull(AppSession.findText(lessons, "培训班飞行原理"));
        BasePXVideoDetialActivity player = run.screen(BasePXVideoDetialActivity.class);
        assertEquals("培训班第一课", player.getIntent().getStringExtra("title"));
        // the class's reader pages (the test list's rows open it; PXTeamActivity's list is given no rows) come from the app's own file
        run.current().startActivity(new Intent(run.app, CSListActivity.class));
        run.settle();
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        assertNotNull(AppSession.findText(run.screen(PXDetailActivity.class).getWindow().getDecorView(), "1. 飞机的升力主要来自哪里？"));
    }

    /**
     * The mnemonic PDFs of the course; one is downloaded from the stand-in and shown (its one page laid out); the
     * syllabus, from the exam record page's button, lists its parts.
     */
    @Test
    public void pdfIsDownloadedAndSyllabusListed() throws Exception {
        AppRun run = AppRun.loggedInHome("13900000113");
        run.current().startActivity(new Intent(run.app, SJListActivity.class));
        run.settle();
        run.screen(SJListActivity.class);
        run.clickRow((RecyclerView) run.view(R.id.xrecyclerview), 1, 0);
        run.screen(PDFViewActivity.class);
        File pdf = new File(run.app.getExternalFilesDir(""), "formulaFile?id=1");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "US-ASCII").startsWith("%PDF"));
        assertEquals(1, ((PDFView) run.view(R.id.pdfView)).getPageCount());
        run.current().finish();
        run.settle();
        run.current().finish();
        run.settle();
        ExamJobsTest.home(run).jumpTo("examHistory");
        run.settle();
        WebView history = (WebView) run.screen(CommonWebActivity.class).findViewById(R.id.baseweb_webview);
        ((CommonJsInterface) AppSession.bridge(history)).jumpTo("mechanical", "");
        run.settle();
        assertEquals(1, run.screen(TeamListActivity.class).examAdapter.getItemCount());
    }

    /** The words of the last popup shown. */
    private static String popupText() {
        return ((android.widget.TextView) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.content)).getText().toString();
    }

    /** The teacher Q&A group: the WeChat id shown; a QQ group without a key can't be joined. */
    @Test
    public void teacherGroupShown() {
        AppRun run = AppRun.loggedInHome("13900000114");
        run.current().startActivity(new Intent(run.app, TeacherAnswerActivity.class));
        run.settle();
        run.screen(TeacherAnswerActivity.class);
        assertEquals("koala_teacher", run.text(R.id.wx_name));
        run.click(R.id.qq);
        run.clickRow((RecyclerView) run.view(R.id.recyclerview), 1, 0);
        assertEquals("未找到QQ群", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The favourites counts of the sprint list (activity/KQCCTeamActivity, which nothing starts) and of the course video
     * chapters answered without a model (the server may send none for an empty list): the screens stay and their
     * favourites button tells there are none.
     */
    @Test
    public void favouritesCountWithoutModel() throws Exception {
        AppRun run = AppRun.loggedInHome("13900050117");
        try (AutoCloseable none = withoutModel("collectionLists", "videoCollectionLists")) {
            run.current().startActivity(new Intent(run.app, com.lanravan.koalaflight.activity.KQCCTeamActivity.class).putExtra("isType", "1").putExtra("title", "考前冲刺"));
            run.settle();
            run.screen(com.lanravan.koalaflight.activity.KQCCTeamActivity.class);
            run.click(R.id.collectRe);
            assertEquals("当前还没有收藏题哦，马上去做测试卷吧", ShadowToast.getTextOfLatestToast());
            run.current().finish();
            run.settle();
            ExamJobsTest.home(run).jumpTo("videoCourse", "{\"id\":\"1\",\"title\":\"冲刺视频\"}");
            run.settle();
            run.screen(ClassCJListActivity.class);
            run.click(R.id.collectRe);
            assertEquals("当前还没有收藏题哦，马上去做测试卷吧", ShadowToast.getTextOfLatestToast());
        }
    }

    /** Has the stand-in's endpoints answer success with no model until closed. */
    @SuppressWarnings("unchecked")
    private static AutoCloseable withoutModel(String... names) throws ReflectiveOperationException {
        Field running = StubServer.class.getDeclaredField("running");
        Field endpoints = StubServer.class.getDeclaredField("endpoints");
        running.setAccessible(true);
        endpoints.setAccessible(true);
        Map<String, StubServer.Endpoint> routes = (Map<String, StubServer.Endpoint>) endpoints.get(running.get(null));
        Map<String, StubServer.Endpoint> kept = new HashMap<>();
        for (String name : names) {
            kept.put(name, routes.put(name, call -> null));
        }
        return () -> routes.putAll(kept);
    }

    /** Course 2's sprint set: its multiple choice (302, A,C) answered A,B, then changed to A,C; the totals move it from wrong to right. */
    @Test
    public void sprintSetMultipleChoiceChangedToRightMovesItsCount() {
        AppRun run = AppRun.loggedInHome("13900000161");
        run.onCourse2();
        run.current().startActivity(new Intent(run.app, KQCCTeamActivity.class).putExtra("isType", "1").putExtra("title", "考前冲刺"));
        run.settle();
        run.clickRow((RecyclerView) run.screen(KQCCTeamActivity.class).findViewById(R.id.recyclerview), 0, R.id.button2);
        KQCCDetailActivity set = run.screen(KQCCDetailActivity.class);
        set.viewpager.setCurrentItem(1, false);
        run.settle();
        tapAndConfirm(run, set, 0, 1);
        assertEquals("0", set.lXinfoBean.getTotalYes());
        assertEquals("1", set.lXinfoBean.getTotalNo());

        tapAndConfirm(run, set, 1, 2);
        assertEquals("1", set.lXinfoBean.getTotalYes());
        assertEquals("0", set.lXinfoBean.getTotalNo());
    }

    /** Taps the option rows of the set's second question (a tap picks or unpicks one) and confirms. */
    private static void tapAndConfirm(AppRun run, KQCCDetailActivity set, int... rows) {
        for (int row : rows) {
            run.clickRow(PractiseJobsTest.page(set, 1).findViewById(R.id.questionList), row, R.id.addressLL);
        }
        PractiseJobsTest.page(set, 1).findViewById(R.id.mul_confirm_button2).performClick();
        run.settle();
    }

    /**
     * Sprint favourites: "我考过" tapped on a favourite and the screen left by its arrow before the answer comes; the
     * answer finds the page gone and the app stays on the home screen.
     */
    @Test
    public void passMarkAnsweredAfterFavouritesLeft() {
        AppRun run = AppRun.loggedInHome("13900000118");
        ExamJobsTest.call(run, back -> NetUtils.getInstance().collectedKQCC(ExamJobsTest.list("104"), "1", DateUtil.getCurrentTime(), back, String.class));
        ActivityController<CheckCollectionDetailActivity> favourites = Robolectric.buildActivity(CheckCollectionDetailActivity.class,
                new Intent(run.app, CheckCollectionDetailActivity.class).putExtra("isType", "1").putExtra("title", "考前冲刺-查看收藏题")).setup();
        run.settle();
        PractiseJobsTest.page(favourites.get(), 0).findViewById(R.id.type).performClick();
        favourites.get().findViewById(R.id.back_img).performClick();
        favourites.pause().stop().destroy();
        run.settle();
        run.screen(MainActivity.class);
    }

    /**
     * A course video quiz's wrong questions, opened as its result screen opens them: "我考过" tapped and the screen left
     * by its arrow before the answer comes; the answer finds the page gone and the app stays on the home screen.
     */
    @Test
    public void passMarkAnsweredAfterVideoWrongQuestionsLeft() {
        AppRun run = AppRun.loggedInHome("13900000571");
        ProblemAndAnswerSheet[] sheet = new ProblemAndAnswerSheet[1];
        NetUtils.getInstance().kqccVideoAnswerGlobal("1", "712", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                sheet[0] = (ProblemAndAnswerSheet) model.getModel();
            }

            @Override
            public void onFail(String code, String msg, String errorMsg) {
                throw new AssertionError(code + " " + errorMsg);
            }
        }, ProblemAndAnswerSheet.class);
        run.settle();
        MyApplication.getInstance().setWrongList((ArrayList<ProblemAndAnswerSheet.ListsBean>) sheet[0].getLists());
        ActivityController<VideoKQCCWrongDetailActivity> wrong = Robolectric.buildActivity(VideoKQCCWrongDetailActivity.class,
                new Intent(run.app, VideoKQCCWrongDetailActivity.class).putExtra("isValue", "712").putExtra("isType", "1").putExtra("title", "法规要点二-我的错题")).setup();
        run.settle();
        PractiseJobsTest.page(wrong.get(), 0).findViewById(R.id.type).performClick();
        wrong.get().findViewById(R.id.back_img).performClick();
        wrong.pause().stop().destroy();
        run.settle();
        run.screen(MainActivity.class);
    }

    /**
     * A training-class quiz: an option tapped and the screen left by its arrow (its popup's 不保存) before the answer
     * comes; the answer finds the page gone and the app stays on the home screen.
     */
    @Test
    public void trainingClassAnswerRepliedAfterTheQuizLeft() {
        AppRun run = AppRun.loggedInHome("13900000119");
        ActivityController<VideoPxKQCCDetailActivity> quiz = Robolectric.buildActivity(VideoPxKQCCDetailActivity.class,
                new Intent(run.app, VideoPxKQCCDetailActivity.class).putExtra("classifyId", "1").putExtra("isValue", "91")
                        .putExtra("isType", "1").putExtra("title", "培训班第一课")).setup();
        run.settle();
        RecyclerView options = PractiseJobsTest.page(quiz.get(), 0).findViewById(R.id.questionList);
        options.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        options.layout(0, 0, 720, options.getMeasuredHeight());
        options.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.addressLL).performClick();
        quiz.get().findViewById(R.id.back_img).performClick();
        shadowOf(run.app).getLatestPopupWindow().getContentView().findViewById(R.id.noSave).performClick();
        quiz.pause().stop().destroy();
        run.settle();
        run.screen(MainActivity.class);
    }
}
