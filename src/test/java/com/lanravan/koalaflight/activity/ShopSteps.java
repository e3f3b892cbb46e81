package com.lanravan.koalaflight.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.lanravan.koalaflight.AppSession;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.bean.GoodsBean;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.fragment.ShopFragment;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;
import stubserver.StubServer;

/**
 * What the shop, order, course and feedback tests do besides AppRun's walk: sign in on a course, press a shop
 * page button, open an order.
 */
final class ShopSteps {

    private ShopSteps() {
    }

    /**
     * A user of the test's own (the stand-in keeps each user's cart, orders and courses for the whole run) signed in,
     * as the app keeps it after a login, with course 1 (私照理论) as the current project.
     */
    static State.Account signIn(String mobile) {
        if (!Fresco.hasBeenInitialized()) {
            // As LayoutsTest: no native code loads here, so Fresco runs in SoLoader's test mode.
            SoLoader.setInTestMode();
            Fresco.initialize(RuntimeEnvironment.getApplication(), ImagePipelineConfig.newBuilder(RuntimeEnvironment.getApplication())
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        }
        StubServer.start();
        State state = StubServer.state();
        State.Account account;
        User user;
        synchronized (state) {
            account = state.account(mobile) != null ? state.account(mobile) : state.register(mobile, "123456");
            state.signIn(account);
            user = new Gson().fromJson(state.user(account), User.class);
        }
        MyApplication.getInstance().saveUser(user);
        Project course = new Project();
        course.setCatId("1");
        course.setCatName("私照理论");
        course.setQuestionType("1");
        MyApplication.getInstance().setCurrentProject(course);
        return account;
    }

    /** Taps a view and lets the main looper run (ButterKnife's click listeners ignore a tap until it has). */
    static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shop tab's page (the shop tab must be chosen). */
    static WebView shopPage(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShopFragment) {
                return fragment.getView().findViewById(R.id.baseweb_webview);
            }
        }
        throw new AssertionError("no shop tab");
    }

    /** Presses a button of the shop page: its script calls the page's bridge method with these arguments. */
    static void press(WebView page, String method, String... args) throws ReflectiveOperationException {
        Object bridge = AppSession.bridge(page);
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method call = bridge.getClass().getMethod(method, types);
        call.setAccessible(true);
        call.invoke(bridge, (Object[]) args);
    }

    /** The confirm-order screen of one goods tier, as the shop and the course screens open it. */
    static SureOrderV1Activity order(String goodsId, int key, String price) {
        GoodsBean bean = new GoodsBean();
        bean.setGoodsId(goodsId);
        bean.setKey(key);
        bean.setGoodsPrice(price);
        ArrayList<GoodsBean> goods = new ArrayList<>();
        goods.add(bean);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SureOrderV1Activity.class).putExtra("Goods", goods);
        return Robolectric.buildActivity(SureOrderV1Activity.class, intent).setup().get();
    }
}
