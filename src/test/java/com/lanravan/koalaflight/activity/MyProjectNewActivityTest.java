package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static com.lanravan.koalaflight.AppSession.next;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.lanravan.koalaflight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** J23: a course bought to be opened later waits under 我的课程 until it is opened there, and is then in use. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectNewActivityTest {

    @Test
    public void courseBoughtForLaterIsOpenedFromMyCourses() {
        State.Account account = ShopSteps.signIn("13900023001");
        account.profile.addProperty("suppMoney", "200");
        SureOrderV1Activity order = ShopSteps.order("12", 1, "129");
        await("coin balance", () -> ((TextView) order.findViewById(R.id.coin_text)).getText().toString().contains("200"));
        ShopSteps.tap(order.findViewById(R.id.buyLater));
        ((TextView) order.findViewById(R.id.coin_num)).setText("129");
        ShopSteps.tap(order.findViewById(R.id.sure));
        await("paid by coins", order::isFinishing);
        assertFalse(account.bought.contains("2"));

        ShopSteps.tap(ShopSteps.tab(R.id.tab_me).findViewById(R.id.mywollet));
        MyProjectNewActivity courses = next(MyProjectNewActivity.class);
        await("the course to open", () -> findText(courses.findViewById(android.R.id.content), "商照理论 题库+视频") != null);
        ShopSteps.tap(courses.findViewById(R.id.button1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ShopSteps.tap(confirm.findViewById(R.id.sure));
        await("opened", () -> account.bought.contains("2"));
        await("in use", () -> findText(courses.findViewById(android.R.id.content), "剩余时间：90天") != null);
    }
}
