package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.local_activity.AppRun;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/**
 * Buying a course on the confirm-order screen (from the app's start, log-in and the shop tab). The billing stand-ins leave an order unpaid, and an unpaid order
 * grants nothing; paid (set by the test) the course is bought; coins that cover the price pay the order by themselves.
 */
@RunWith(RobolectricTestRunner.class)
public class SureOrderV1ActivityTest {

    @After
    public void unpaid() {
        StubServer.state().paid = false;
    }

    @Test
    public void shopBuyLeftUnpaidGrantsNothing() throws Exception {
        AppRun run = AppRun.loggedInHome("13900022001");
        run.click(R.id.tab_video);
        // the shop page's 立即购买 of 商照理论, then the tier popup's confirm button
        ShopSteps.press(ShopSteps.shopPage(run.screen(MainActivity.class)), "doGoodsBuy", "{\"goodsId\":\"12\",\"gp_id\":\"0\","
                + "\"goodsTypeName\":\"题库课程\",\"goodsName\":\"商照理论 题库+视频\",\"goodsThumb\":\"\","
                + "\"tc\":[{\"key\":1,\"date\":\"90\",\"price\":\"129\",\"markePrice\":\"259\"}]}", "");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.sure).performClick();
        run.settle();

        SureOrderV1Activity order = run.screen(SureOrderV1Activity.class);
        assertEquals("￥129.0元", ((TextView) order.findViewById(R.id.priceText)).getText().toString());
        run.click(R.id.payAL);
        run.click(R.id.sure);
        await("the unpaid result", () -> ShadowToast.showedToast("支付未完成"));
        assertFalse(order.isFinishing());
        assertFalse(run.account().bought.contains("2"));
    }

    @Test
    public void homeBuyLeftUnpaidGrantsNothing() throws Exception {
        AppRun run = AppRun.loggedInHome("13900022004");
        // 商照理论 chosen on the home screen; its panel offers it for sale, paid by WeChat Pay on the home path's order screen
        run.click(R.id.changeProject);
        run.clickRow(run.screen(ChangeProjectOnlyActivity.class).findViewById(R.id.recyclerview), 1, 0);
        WebView panel = (WebView) run.view(R.id.answer_panel);
        try (InputStream in = new URL(shadowOf(panel).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("立即购买"));
        }
        Object home = AppSession.bridge(panel);
        home.getClass().getMethod("doGoodsBuy", String.class, String.class).invoke(home, "{\"goodsId\":\"12\",\"key\":1,"
                + "\"date\":\"90\",\"price\":\"129\",\"markePrice\":\"259\",\"goodsName\":\"商照理论 题库+视频\"}", "");
        run.settle();
        SureOrderActivity order = run.screen(SureOrderActivity.class);
        run.click(R.id.sure);
        await("the unpaid result", () -> ShadowToast.showedToast("支付未完成"));
        assertFalse(order.isFinishing());
        assertFalse(run.account().bought.contains("2"));
    }

    @Test
    public void paidOrderBuysTheCourse() {
        AppRun run = AppRun.loggedInHome("13900022002");
        StubServer.state().paid = true;
        // 我的 → 购买课程: 商照理论 (its first tier, 90 days), paid by WeChat Pay
        run.click(R.id.tab_me);
        run.click(R.id.mine_publish);
        run.clickRow(run.screen(ProjectToBuyListActivity.class).findViewById(R.id.xrecyclerview), 2, 0);
        run.click(R.id.sure);
        SureOrderV1Activity order = run.screen(SureOrderV1Activity.class);
        run.click(R.id.sure);
        await("paid", order::isFinishing);
        assertTrue(run.account().bought.contains("2"));
        // the purchase list opens the course list, where the course is in use
        ProjectListActivity courses = run.screen(ProjectListActivity.class);
        await("in use", () -> findText(courses.findViewById(android.R.id.content), "剩余时间：90天") != null);
    }

    @Test
    public void coinsCoveringThePricePayTheOrder() {
        State.Account account = ShopSteps.signIn("13900022003");
        account.profile.addProperty("suppMoney", "300");
        SureOrderV1Activity order = ShopSteps.order("13", 1, "299");
        await("coin balance", () -> ((TextView) order.findViewById(R.id.coin_text)).getText().toString().contains("300"));
        ((TextView) order.findViewById(R.id.coin_num)).setText("299");
        ShopSteps.tap(order.findViewById(R.id.sure));
        await("paid by coins", order::isFinishing);
        assertTrue(ShadowToast.showedToast("支付成功！"));
        assertTrue(account.bought.contains("3"));
        assertEquals("1", account.profile.get("suppMoney").getAsString());
    }
}
