/*
 * A Robolectric test buys a course for later with coins and opens it afterwards. The account's
 * coin balance is set to 200 on the stub server's profile before the purchase. The order screen
 * pays with coins and marks the purchase for later, so the server's bought list stays without
 * course "2" until 我的课程 opens it. Each step waits with await on screen text or server state,
 * because the screens load asynchronously.
 */
package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.local_activity.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/**
 * From the app's start and log-in: a course bought under 购买课程 to be opened later waits under 我的课程 until it is
 * opened there, and is then in use; 课程购买记录 lists the purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProjectNewActivityTest {

    @Test
    public void courseBoughtForLaterIsOpenedFromMyCourses() {
        // A logged-in home screen for a number used only by this test.
        AppRun run = AppRun.loggedInHome("13900023001");
        State.Account account = run.account();
        // The coin balance is set on the profile before the order screen loads it.
        account.profile.addProperty("suppMoney", "200");
        run.click(R.id.tab_me);
        run.click(R.id.mine_publish);
        ProjectToBuyListActivity toBuy = run.screen(ProjectToBuyListActivity.class);
        // 商照理论 (its first tier, 90 days, is chosen), then 立即购买
        run.clickRow(toBuy.findViewById(R.id.xrecyclerview), 2, 0);
        run.click(R.id.sure);
        SureOrderV1Activity order = run.screen(SureOrderV1Activity.class);
        // Waits until the order screen shows the balance of 200 that was read from the profile.
        await("coin balance", () -> ((TextView) order.findViewById(R.id.coin_text)).getText().toString().contains("200"));
        // Buying for later leaves the course unopened after payment.
        run.click(R.id.buyLater);
        ((TextView) order.findViewById(R.id.coin_num)).setText("129");
        run.click(R.id.sure);
        await("paid by coins", order::isFinishing);
        // Paid but not opened, so course "2" is not yet among the account's bought courses.
        assertFalse(account.bought.contains("2"));
        // Backs out of the to-buy list to the mine tab.
        run.screen(ProjectToBuyListActivity.class);
        run.click(R.id.ly_back);

        run.click(R.id.mywollet);
        MyProjectNewActivity courses = run.screen(MyProjectNewActivity.class);
        View screen = courses.findViewById(android.R.id.content);
        await("the course to open", () -> findText(screen, "商照理论 题库+视频") != null);
        // The course's open button asks for confirmation, and the course is opened once the
        // dialog's sure button is tapped.
        ShopSteps.tap(courses.findViewById(R.id.button1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ShopSteps.tap(confirm.findViewById(R.id.sure));
        await("opened", () -> account.bought.contains("2"));
        // Once opened, the course shows its full 90 days remaining.
        await("in use", () -> findText(screen, "剩余时间：90天") != null);

        run.click(R.id.next_tv);
        ProjectBuiedListActivity records = run.screen(ProjectBuiedListActivity.class);
        // The purchase record names the course with its 90-day tier.
        await("the purchase", () -> findText(records.findViewById(android.R.id.content), "商照理论 题库+视频（90天）") != null);
    }
}
