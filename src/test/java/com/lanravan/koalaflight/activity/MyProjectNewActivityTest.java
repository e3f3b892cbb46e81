package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static com.lanravan.koalaflight.AppSession.next;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.bean.GoodsBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** J23: a course bought to be opened later waits under 我的课程 until it is opened there, and is then in use. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectNewActivityTest {

    @Test
    public void courseBoughtForLaterIsOpenedFromMyCourses() {
        State.Account account = AppSession.signIn();
        account.profile.addProperty("suppMoney", "200");
        GoodsBean bean = new GoodsBean();
        bean.setGoodsId("12");
        bean.setKey(1);
        bean.setGoodsPrice("129");
        ArrayList<GoodsBean> goods = new ArrayList<>();
        goods.add(bean);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureOrderV1Activity.class).putExtra("Goods", goods);
        SureOrderV1Activity order = Robolectric.buildActivity(SureOrderV1Activity.class, intent).setup().get();
        await("coin balance", () -> ((TextView) order.findViewById(R.id.coin_text)).getText().toString().contains("200"));
        order.findViewById(R.id.buyLater).performClick();
        ((TextView) order.findViewById(R.id.coin_num)).setText("129");
        order.findViewById(R.id.sure).performClick();
        await("paid by coins", order::isFinishing);
        assertFalse(account.bought.contains("2"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.mywollet).performClick();
        MyProjectNewActivity courses = next(MyProjectNewActivity.class);
        await("the course to open", () -> findText(courses.findViewById(android.R.id.content), "商照理论 题库+视频") != null);
        courses.findViewById(R.id.button1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure).performClick();
        await("opened", () -> account.bought.contains("2"));
        await("in use", () -> findText(courses.findViewById(android.R.id.content), "剩余时间：90天") != null);
    }
}
