package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.next;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.GoodsBean;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J21: the shop tab shows the shop page; a goods item's detail adds two of its price tiers to the cart; the cart sums
 * the selected goods and checks them out on the cart's order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @Test
    public void shopGoodsIntoCartAndOrder() throws Exception {
        ShopSteps.signIn("13900021001");
        WebView shop = ShopSteps.shopPage(ShopSteps.tab(R.id.tab_video));
        assertEquals(h5("shop_v2/m_index_v2"), page(shop));
        try (InputStream in = new URL(shadowOf(shop).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("私照理论 题库+视频"));
        }
        // that goods item's 查看详情
        ShopSteps.press(shop, "doGoodsInfo", "{\"goodsId\":\"11\",\"gp_id\":\"0\",\"goodsTypeName\":\"题库课程\"}");

        ProjectDetailActiviity detail = next(ProjectDetailActiviity.class);
        View screen = detail.findViewById(android.R.id.content);
        await("goods detail", () -> findText(screen, "￥99起") != null);
        addToCart(detail, "365");
        addToCart(detail, "90");
        await("cart badge", () -> "2".equals(((TextView) detail.findViewById(R.id.carNum)).getText().toString()));

        ShopSteps.tap(detail.findViewById(R.id.message_re));
        CarListActivity cart = next(CarListActivity.class);
        await("cart list", () -> findText(cart.findViewById(android.R.id.content), "￥199") != null);
        ShopSteps.tap(cart.findViewById(R.id.payRe).findViewById(R.id.checkbox));
        assertEquals("￥298.00", ((TextView) cart.findViewById(R.id.allPrice)).getText().toString());
        ShopSteps.tap(cart.findViewById(R.id.allNum));

        SureOrderNewV1Activity order = next(SureOrderNewV1Activity.class);
        ArrayList<GoodsBean> goods = (ArrayList<GoodsBean>) order.getIntent().getSerializableExtra("Goods");
        assertEquals(2, goods.size());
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
