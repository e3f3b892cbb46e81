package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static com.lanravan.koalaflight.AppSession.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.utils.SpUtil;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import cn.finalteam.galleryfinal.PhotoPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.routes.ShopRoutes;

/**
 * J26: 意见反馈 sends a text (an empty one is refused before anything is sent); 新题反馈 sends a text with a photo
 * picked through GalleryFinal and uploaded through OSS to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestBackActivityTest {

    @Test
    public void feedbackWithoutTextIsRefused() {
        ShopSteps.signIn("13900026001");
        int kept = ShopRoutes.feedback().size();
        SuggestBackActivity back = Robolectric.buildActivity(SuggestBackActivity.class).setup().get();
        ShopSteps.tap(back.findViewById(R.id.nm_ll));
        ((TextView) back.findViewById(R.id.suggestEt)).setText("   ");
        ShopSteps.tap(back.findViewById(R.id.updata));
        assertEquals("请输入意见反馈", ShadowToast.getTextOfLatestToast());
        assertFalse(back.isFinishing());
        assertEquals(kept, ShopRoutes.feedback().size());
    }

    @Test
    public void feedbackFromMineIsKept() {
        ShopSteps.signIn("13900026002");
        MainActivity main = ShopSteps.tab(R.id.tab_me);
        ShopSteps.tap(main.findViewById(R.id.mine_back));
        SuggestBackActivity back = next(SuggestBackActivity.class);
        ((TextView) back.findViewById(R.id.suggestEt)).setText("模拟考试的字太小");
        ((TextView) back.findViewById(R.id.name)).setText("13800000000");
        ShopSteps.tap(back.findViewById(R.id.updata));
        await("sent", back::isFinishing);
        List<JsonObject> feedback = ShopRoutes.feedback();
        JsonObject last = feedback.get(feedback.size() - 1);
        assertEquals("模拟考试的字太小", last.get("content").getAsString());
        assertEquals("13800000000", last.get("name").getAsString());
    }

    @Test
    public void questionReportWithAPhoto() throws Exception {
        ShopSteps.signIn("13900026003");
        Project course = new Project();
        course.setCatId("1");
        course.setCatName("私照理论");
        SpUtil.saveBean(RuntimeEnvironment.getApplication(), "g_class_type", course);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = ShopSteps.tab(R.id.tab_me);
        ShopSteps.tap(main.findViewById(R.id.mine_new));
        SuggestQuestionActivity report = next(SuggestQuestionActivity.class);
        // what the splash does once the user agreed to the terms: the SDKs, GalleryFinal among them, start
        Method sdks = BaseActivity.class.getDeclaredMethod("initGlobalSdkAfterEmpower");
        sdks.setAccessible(true);
        sdks.invoke(report);

        // the photo slot, 从相册选择, and a photo picked in the system's picker
        RecyclerView photos = report.findViewById(R.id.recyclerview);
        await("the photo slot", () -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        int uploads = StubServer.state().uploads.size();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PhotoPickActivity picker = Robolectric.buildActivity(PhotoPickActivity.class, pick).setup().get();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        await("the photo uploaded", () -> "1/3".equals(((TextView) report.findViewById(R.id.imageNum)).getText().toString()));
        assertEquals(uploads + 1, StubServer.state().uploads.size());

        ((TextView) report.findViewById(R.id.suggestEt)).setText("第3题答案应为B");
        int kept = ShopRoutes.feedback().size();
        ShopSteps.tap(report.findViewById(R.id.updata));
        await("sent", () -> ShopRoutes.feedback().size() > kept);
        JsonObject last = ShopRoutes.feedback().get(kept);
        assertEquals("第3题答案应为B", last.get("content").getAsString());
        assertTrue(last.get("images").getAsString().contains(".jpg"));
    }
}
