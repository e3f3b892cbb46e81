package com.lanravan.koalaflight.fragment;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.bridge;
import static com.lanravan.koalaflight.AppSession.findText;
import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.next;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.CarListActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectDetailActiviity;
import com.lanravan.koalaflight.activity.SureOrderNewV1Activity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.Project;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J21: the shop tab shows the shop page; a goods item's detail adds two of its price tiers to the cart; the cart sums
 * the selected goods and checks them out on the cart's order screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @Test
    public void shopGoodsIntoCartAndOrder() throws Exception {
        AppSession.signIn();
        Project course = new Project();
        course.setCatId("1");
        course.setCatName("私照理论");
        course.setQuestionType("1");
        MyApplication.getInstance().setCurrentProject(course);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_video).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        ShopFragment shop = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shop = fragment instanceof ShopFragment ? (ShopFragment) fragment : shop;
        }
        assertEquals(h5("shop_v2/m_index_v2"), page(shop.mWebView));
        String url = shadowOf(shop.mWebView).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("私照理论 题库+视频"));
        }
        // the page's 查看详情 button of that goods item
        ((ShopFragment.ShopJsInterface) bridge(shop.mWebView)).doGoodsInfo("{\"goodsId\":\"11\",\"gp_id\":\"0\",\"goodsTypeName\":\"题库课程\"}");

        ProjectDetailActiviity detail = next(ProjectDetailActiviity.class);
        View screen = detail.findViewById(android.R.id.content);
        await("goods detail", () -> findText(screen, "￥99起") != null);
        addToCart(detail, "365");
        addToCart(detail, "90");
        await("cart badge", () -> "2".equals(((TextView) detail.findViewById(R.id.carNum)).getText().toString()));

        detail.findViewById(R.id.message_re).performClick();
        CarListActivity cart = next(CarListActivity.class);
        await("cart list", () -> findText(cart.findViewById(android.R.id.content), "￥199") != null);
        cart.findViewById(R.id.checkbox).performClick();
        assertEquals("￥298.00", ((TextView) cart.findViewById(R.id.allPrice)).getText().toString());
        cart.findViewById(R.id.allNum).performClick();

        SureOrderNewV1Activity order = next(SureOrderNewV1Activity.class);
        ArrayList<GoodsBean> goods = (ArrayList<GoodsBean>) order.getIntent().getSerializableExtra("Goods");
        assertEquals(2, goods.size());
    }

    /** 加入购物车, the tier with this many days, then the popup's confirm button. */
    private static void addToCart(ProjectDetailActiviity detail, String days) {
        detail.findViewById(R.id.addCar).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        await("tiers", () -> findText(content, days) != null);
        row(content, days).performClick();
        content.findViewById(R.id.sure).performClick();
        await("added", () -> !popup.isShowing());
    }
}
