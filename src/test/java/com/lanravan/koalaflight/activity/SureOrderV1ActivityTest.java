package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanravan.koalaflight.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.StubServer;

/**
 * J22: buying a course on the confirm-order screen. The billing stand-ins leave an order unpaid, and an unpaid order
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
        State.Account account = ShopSteps.signIn("13900022001");
        // the shop page's 立即购买 of 商照理论, then the tier popup's confirm button
        ShopSteps.press(ShopSteps.shopPage(ShopSteps.tab(R.id.tab_video)), "doGoodsBuy", "{\"goodsId\":\"12\",\"gp_id\":\"0\","
                + "\"goodsTypeName\":\"题库课程\",\"goodsName\":\"商照理论 题库+视频\",\"goodsThumb\":\"\","
                + "\"tc\":[{\"key\":1,\"date\":\"90\",\"price\":\"129\",\"markePrice\":\"259\"}]}", "");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.sure).performClick();

        SureOrderV1Activity order = next(SureOrderV1Activity.class);
        assertEquals("￥129.0元", ((TextView) order.findViewById(R.id.priceText)).getText().toString());
        ShopSteps.tap(order.findViewById(R.id.payAL));
        ShopSteps.tap(order.findViewById(R.id.sure));
        await("the unpaid result", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        assertFalse(account.bought.contains("2"));
    }

    @Test
    public void paidOrderBuysTheCourse() {
        State.Account account = ShopSteps.signIn("13900022002");
        StubServer.state().paid = true;
        SureOrderV1Activity order = ShopSteps.order("12", 1, "129");
        ShopSteps.tap(order.findViewById(R.id.sure));
        await("paid", order::isFinishing);
        assertTrue(account.bought.contains("2"));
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
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(account.bought.contains("3"));
        assertEquals("1", account.profile.get("suppMoney").getAsString());
    }
}
