package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.fragment.ShopFragment;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        State.Account account = AppSession.signIn();
        Project course = new Project();
        course.setCatId("2");
        course.setCatName("商照理论");
        course.setQuestionType("2");
        MyApplication.getInstance().setCurrentProject(course);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_video).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        ShopFragment shop = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shop = fragment instanceof ShopFragment ? (ShopFragment) fragment : shop;
        }
        // the shop page's 立即购买 of 商照理论, then the tier popup's confirm button
        Object page = AppSession.bridge(shop.getView().findViewById(R.id.baseweb_webview));
        java.lang.reflect.Method buy = page.getClass().getMethod("doGoodsBuy", String.class, String.class);
        buy.setAccessible(true);
        buy.invoke(page, "{\"goodsId\":\"12\",\"gp_id\":\"0\",\"goodsTypeName\":\"题库课程\",\"goodsName\":\"商照理论 题库+视频\","
                + "\"goodsThumb\":\"\",\"tc\":[{\"key\":1,\"date\":\"90\",\"price\":\"129\",\"markePrice\":\"259\"}]}", "");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.sure).performClick();

        SureOrderV1Activity order = next(SureOrderV1Activity.class);
        assertEquals("￥129.0元", text(order, R.id.priceText));
        order.findViewById(R.id.payAL).performClick();
        order.findViewById(R.id.sure).performClick();
        await("the unpaid result", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order.isFinishing());
        assertFalse(account.bought.contains("2"));
    }

    @Test
    public void paidOrderBuysTheCourse() {
        State.Account account = AppSession.signIn();
        StubServer.state().paid = true;
        SureOrderV1Activity order = open(goods("12", 1, "129"));
        order.findViewById(R.id.sure).performClick();
        await("paid", order::isFinishing);
        assertTrue(account.bought.contains("2"));
    }

    @Test
    public void coinsCoveringThePricePayTheOrder() {
        State.Account account = AppSession.signIn();
        account.profile.addProperty("suppMoney", "300");
        SureOrderV1Activity order = open(goods("13", 1, "299"));
        await("coin balance", () -> text(order, R.id.coin_text).contains("300"));
        ((TextView) order.findViewById(R.id.coin_num)).setText("299");
        order.findViewById(R.id.sure).performClick();
        await("paid by coins", order::isFinishing);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(account.bought.contains("3"));
        assertEquals("1", account.profile.get("suppMoney").getAsString());
    }

    private static ArrayList<GoodsBean> goods(String goodsId, int key, String price) {
        GoodsBean bean = new GoodsBean();
        bean.setGoodsId(goodsId);
        bean.setKey(key);
        bean.setGoodsPrice(price);
        ArrayList<GoodsBean> goods = new ArrayList<>();
        goods.add(bean);
        return goods;
    }

    private static SureOrderV1Activity open(ArrayList<GoodsBean> goods) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureOrderV1Activity.class);
        intent.putExtra("Goods", goods);
        return Robolectric.buildActivity(SureOrderV1Activity.class, intent).setup().get();
    }

    private static String text(SureOrderV1Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
