package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.local_activity.AppRun;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * From the app's start and log-in: the shop tab shows the shop page; a goods item's detail adds two of its price
 * tiers to the cart; the cart sums the selected goods, removes one and orders the other on the cart's order screen, where
 * it stays in the cart until the order is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @Test
    public void shopGoodsIntoCartAndOrder() throws Exception {
        AppRun run = AppRun.loggedInHome("13900021001");
        run.click(R.id.tab_video);
        WebView shop = ShopSteps.shopPage(run.screen(MainActivity.class));
        assertEquals(h5("shop_v2/m_index_v2"), page(shop));
        try (InputStream in = new URL(shadowOf(shop).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("私照理论 题库+视频"));
        }
        // that goods item's 查看详情
        ShopSteps.press(shop, "doGoodsInfo", "{\"goodsId\":\"11\",\"gp_id\":\"0\",\"goodsTypeName\":\"题库课程\"}");
        run.settle();

        ProjectDetailActiviity detail = run.screen(ProjectDetailActiviity.class);
        View screen = detail.findViewById(android.R.id.content);
        await("goods detail", () -> findText(screen, "￥99起") != null);
        addToCart(detail, "365");
        addToCart(detail, "90");
        await("cart badge", () -> "2".equals(((TextView) detail.findViewById(R.id.carNum)).getText().toString()));

        assertNotNull(findText(detail.findViewById(R.id.message_re), "购物车"));
        run.click(R.id.message_re);
        CarListActivity cart = run.screen(CarListActivity.class);
        View list = cart.findViewById(android.R.id.content);
        await("cart list", () -> findText(list, "￥199") != null);
        ShopSteps.tap(cart.findViewById(R.id.payRe).findViewById(R.id.checkbox));
        assertEquals("￥298.00", ((TextView) cart.findViewById(R.id.allPrice)).getText().toString());
        // keep the 365-day tier selected only, and remove it in the edit mode
        run.clickRow(cart.findViewById(R.id.recyclerview), 2, 0);
        assertEquals("￥199.00", ((TextView) cart.findViewById(R.id.allPrice)).getText().toString());
        run.click(R.id.next_tv);
        run.click(R.id.clear);
        await("removed", () -> findText(list, "￥199") == null || !findText(list, "￥199").isShown());
        assertEquals("￥0.00", ((TextView) cart.findViewById(R.id.allPrice)).getText().toString());
        run.click(R.id.next_tv);
        ShopSteps.tap(cart.findViewById(R.id.payRe).findViewById(R.id.checkbox));
        assertEquals("￥99.00", ((TextView) cart.findViewById(R.id.allPrice)).getText().toString());
        run.click(R.id.allNum);

        SureOrderNewV1Activity order = run.screen(SureOrderNewV1Activity.class);
        ArrayList<GoodsBean> goods = (ArrayList<GoodsBean>) order.getIntent().getSerializableExtra("Goods");
        assertEquals(1, goods.size());
        assertEquals("99", goods.get(0).getGoodsPrice());
        // ordered and paid by WeChat Pay, which leaves it unpaid: the order screen stays
        run.click(R.id.sure);
        await("the unpaid result", () -> ShadowToast.showedToast("支付未完成"));
        assertEquals(order, run.screen(SureOrderNewV1Activity.class));
        // the goods stay in the cart until paid: 确认支付 again orders them, and paid they leave the cart
        ShadowToast.reset();
        run.click(R.id.sure);
        await("the unpaid result again", () -> ShadowToast.showedToast("支付未完成"));
        StubServer.state().paid = true;
        try {
            run.click(R.id.sure);
            await("paid", order::isFinishing);
        } finally {
            StubServer.state().paid = false;
        }
        // pulled to refresh, the emptied cart shows its empty view in the list's place
        cart.onRefresh();
        run.settle();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.nocontent_re).getVisibility());
        assertEquals(0, cart.findViewById(R.id.recyclerview).getHeight());
        try (InputStream in = new URL(shadowOf(shop).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<span id='cart'>(0)</span>"));
        }
    }

    /** 加入购物车, the tier with this many days, then the popup's confirm button. */
    private static void addToCart(ProjectDetailActiviity detail, String days) {
        ShopSteps.tap(detail.findViewById(R.id.addCar));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        await("tiers", () -> findText(content, days) != null);
        row(content, days).performClick();
        ShopSteps.tap(content.findViewById(R.id.sure));
        await("added", () -> !popup.isShowing());
    }
}
