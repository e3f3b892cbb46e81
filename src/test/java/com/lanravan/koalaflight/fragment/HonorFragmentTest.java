package com.lanravan.koalaflight.fragment;

import static com.lanravan.koalaflight.AppSession.bridge;
import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.next;
import static com.lanravan.koalaflight.AppSession.page;
import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.CommonJsInterface;
import com.lanravan.koalaflight.base.FullScreenCommonWebV1Activity;
import com.lanravan.koalaflight.base.NewCommonWebActivity;
import com.lanravan.koalaflight.bean.Project;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J25: the honour-roll tab shows the honour roll page; its 赚考拉币 opens the coin tasks, whose 考拉币明细 opens the
 * coin records.
 */
@RunWith(RobolectricTestRunner.class)
public class HonorFragmentTest {

    @Test
    public void honourRollLeadsToCoinRecords() {
        AppSession.signIn("1");
        Project course = new Project();
        course.setCatId("1");
        course.setCatName("私照理论");
        course.setQuestionType("1");
        MyApplication.getInstance().setCurrentProject(course);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_ph).performClick();
        main.getSupportFragmentManager().executePendingTransactions();

        HonorFragment honor = (HonorFragment) main.getSupportFragmentManager().getFragments().get(1);
        WebView roll = honor.mWebView;
        assertEquals(h5("api/honor_roll/m_honor_roll_index"), page(roll));
        ((HonorFragment.HonorJsInterface) bridge(roll)).jumpTo("gainCoin", "");

        FullScreenCommonWebV1Activity tasks = next(FullScreenCommonWebV1Activity.class);
        WebView taskPage = tasks.findViewById(R.id.baseweb_webview_v1);
        assertEquals(h5("api/honor_roll/m_coin_task_index"), page(taskPage));
        ((CommonJsInterface) bridge(taskPage)).jumpTo("coinDetails", "");

        NewCommonWebActivity records = next(NewCommonWebActivity.class);
        assertEquals("考拉币明细", records.getIntent().getStringExtra("title"));
        assertEquals(h5("api/coin/m_coin_list"), page(records.findViewById(R.id.baseweb_webview)));
    }
}
