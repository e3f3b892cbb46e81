package com.lanravan.koalaflight.local_activity;

import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.AppSession.press;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.NewCommonWebActivity;
import com.lanravan.koalaflight.fragment.ShopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The home panel's 新题速递 opens the new-question page, whose batch button opens the batch's questions, which
 * are answered there and counted right or wrong (a multiple choice's options in any order); a course not bought gets the global buy popup instead, whose 去商城购买 opens the shop tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTestQuestionActivityTest {

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void batchOpensItsQuestions() {
        AppRun run = AppRun.loggedInHome("13900000054");
        press(newQuestionPage(run), "新题速递 第一期");
        run.settle();

        CommonTestQuestionActivity questions = run.screen(CommonTestQuestionActivity.class);
        assertEquals("新题速递", questions.getIntent().getStringExtra("title"));
        assertEquals(3, questions.lists.size());
        assertEquals("101", questions.lists.get(0).getAnswerId());
        assertEquals("民用航空器国籍登记证书应放置在何处？", questions.lists.get(0).getTitle());

        View page = questions.findViewById(R.id.viewpager);
        row(page, "航空器上").performClick();
        run.settle();
        assertEquals("1", questions.lXinfoBean.getTotalYes());
        assertEquals("A", questions.lists.get(0).getOption());
        // the next question answered wrong counts as wrong
        swipe(questions.viewpager);
        run.settle();
        assertEquals(1, questions.currentPosition);
        row(page, "IFR").performClick();
        run.settle();
        assertEquals("1", questions.lXinfoBean.getTotalNo());
        assertEquals("1", questions.lXinfoBean.getTotalYes());

        // course 2's batch: its multiple choice (A,C) picked as C then A is kept as right: opened again, it counts so
        run.current().finish();
        run.settle();
        run.current().finish();
        run.settle();
        run.onCourse2();
        WebView batches = newQuestionPage(run);
        press(batches, "新题速递 第一期");
        run.settle();
        View multiple = run.screen(CommonTestQuestionActivity.class).findViewById(R.id.viewpager);
        row(multiple, "增大空速").performClick();
        row(multiple, "增大迎角（失速前）").performClick();
        multiple.findViewById(R.id.mul_confirm_button2).performClick();
        run.settle();
        run.current().finish();
        run.settle();
        press(batches, "新题速递 第一期");
        run.settle();
        assertEquals("1", run.screen(CommonTestQuestionActivity.class).lXinfoBean.getTotalYes());
    }

    @Test
    public void courseNotBoughtOffersTheShop() {
        AppRun run = AppRun.loggedInHome("13900000055");
        run.account().bought.clear();
        press(newQuestionPage(run), "新题速递 第一期");
        run.settle();

        run.screen(NewCommonWebActivity.class);
        assertTrue(MyApplication.gPopWindow.isShowing());
        assertEquals(h5("api/common_dialog/dialog_view"), page(MyApplication.popWebView));
        press(MyApplication.popWebView, "去商城购买");
        run.settle();
        assertFalse(MyApplication.gPopWindow.isShowing());
        // the running home screen, now on its shop tab
        MainActivity main = run.screen(MainActivity.class);
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof ShopFragment);
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isVisible());
    }

    /** A finger swiping the pager to the next page. */
    private static void swipe(View pager) {
        View root = pager.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 300, 0));
        for (int x = 550; x >= 100; x -= 50) {
            t += 10;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, 300, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, 300, 0));
    }

    /** Home, then the panel's 新题速递 button, then the page's purchase check. */
    private static WebView newQuestionPage(AppRun run) {
        press((WebView) run.view(R.id.answer_panel), "新题速递");
        run.settle();
        WebView web = run.screen(NewCommonWebActivity.class).findViewById(R.id.baseweb_webview);
        assertEquals(h5("api/test_question_web/index"), page(web));
        AppSession.await("purchase checked", () -> MyApplication.no_pop_buy == run.account().bought.isEmpty());
        return web;
    }
}
