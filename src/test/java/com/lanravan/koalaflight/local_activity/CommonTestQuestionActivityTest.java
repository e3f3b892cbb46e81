package com.lanravan.koalaflight.local_activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.bridge;
import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.next;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.CommonJsInterfaceV2;
import com.lanravan.koalaflight.base.NewCommonWebActivity;
import com.lanravan.koalaflight.bean.Project;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J13: the home panel's 新题速递 opens the new-question page, whose batch button opens the batch's questions, which
 * are answered there; a course not bought gets the buy popup instead.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTestQuestionActivityTest {

    @Test
    public void batchOpensItsQuestions() {
        NewCommonWebActivity web = newQuestionPage("1");
        ((CommonJsInterface) bridge(web.findViewById(R.id.baseweb_webview))).jumpTo("doNewTestQuestion", "1");

        CommonTestQuestionActivity questions = next(CommonTestQuestionActivity.class);
        assertEquals("新题速递", questions.getIntent().getStringExtra("title"));
        await("batch loaded", () -> questions.lists != null);
        assertEquals(3, questions.lists.size());
        assertEquals("101", questions.lists.get(0).getAnswerId());
        assertEquals("民用航空器国籍登记证书应放置在何处？", questions.lists.get(0).getTitle());

        View page = questions.findViewById(R.id.viewpager);
        await("first question shown", () -> AppSession.findText(page, "航空器上") != null);
        row(page, "航空器上").performClick();
        await("answer saved", () -> "1".equals(questions.lXinfoBean.getTotalYes()));
        assertEquals("A", questions.lists.get(0).getOption());
    }

    @Test
    public void courseNotBoughtOffersTheShop() {
        NewCommonWebActivity web = newQuestionPage();
        ((CommonJsInterface) bridge(web.findViewById(R.id.baseweb_webview))).jumpTo("doNewTestQuestion", "1");

        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(MyApplication.gPopWindow.isShowing());
        assertEquals(h5("api/common_dialog/dialog_view"), page(MyApplication.popWebView));
    }

    /** Home, then the panel's 新题速递 button, then the page's purchase check. */
    private static NewCommonWebActivity newQuestionPage(String... bought) {
        AppSession.signIn(bought);
        Project course = new Project();
        course.setCatId("1");
        course.setCatName("私照理论");
        course.setQuestionType("1");
        MyApplication.getInstance().setCurrentProject(course);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView panel = main.findViewById(R.id.answer_panel);
        ((CommonJsInterfaceV2) bridge(panel)).jumpTo("newTestQuestion");

        NewCommonWebActivity web = next(NewCommonWebActivity.class);
        assertEquals(h5("api/test_question_web/index"), page(web.findViewById(R.id.baseweb_webview)));
        await("purchase checked", () -> MyApplication.no_pop_buy == (bought.length == 0));
        return web;
    }
}
