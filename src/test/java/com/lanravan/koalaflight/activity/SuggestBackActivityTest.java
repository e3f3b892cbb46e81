/*
 * Checks the two feedback screens against the stub server's feedback list, which ShopRoutes
 * exposes. Each test reads how many entries the list already holds, because earlier tests'
 * feedback stays on the server. The plain feedback test checks that whitespace-only text is
 * refused on the screen: a toast is shown, the screen stays open and nothing is sent. The question
 * report picks a course, attaches a photo through the picker and counts the server's uploads
 * before it sends.
 */
package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.await;
import static com.lanravan.koalaflight.AppSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.local_activity.AppRun;

import java.io.File;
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
 * From the app's start and log-in: 意见反馈 sends a text (an empty one is refused before anything is sent); 新题反馈 sends a text with a photo
 * picked through GalleryFinal and uploaded through OSS to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestBackActivityTest {

    @Test
    public void feedbackWithoutTextIsRefused() {
        ShopSteps.signIn("13900026001");
        // A baseline count: the refusal must leave the list at exactly this size.
        int kept = ShopRoutes.feedback().size();
        SuggestBackActivity back = Robolectric.buildActivity(SuggestBackActivity.class).setup().get();
        ShopSteps.tap(back.findViewById(R.id.nm_ll));
        ((TextView) back.findViewById(R.id.suggestEt)).setText("   ");
        // ShopSteps.tap also runs the main looper, so the refusal toast has already been shown
        // when the checks below run.
        ShopSteps.tap(back.findViewById(R.id.updata));
        assertTrue(ShadowToast.showedToast("请输入意见反馈"));
        assertFalse(back.isFinishing());
        assertEquals(kept, ShopRoutes.feedback().size());
    }

    @Test
    public void feedbackFromMineIsKept() {
        AppRun run = AppRun.loggedInHome("13900026002");
        run.click(R.id.tab_me);
        run.click(R.id.mine_back);
        SuggestBackActivity back = run.screen(SuggestBackActivity.class);
        ((TextView) back.findViewById(R.id.suggestEt)).setText("模拟考试的字太小");
        ((TextView) back.findViewById(R.id.name)).setText("13800000000");
        run.click(R.id.updata);
        // The screen finishes only after the server has accepted the feedback, so after this wait
        // the entry is in the list.
        await("sent", back::isFinishing);
        List<JsonObject> feedback = ShopRoutes.feedback();
        // The newest entry is this test's own, since it was added after the screen closed.
        JsonObject last = feedback.get(feedback.size() - 1);
        assertEquals("模拟考试的字太小", last.get("content").getAsString());
        assertEquals("13800000000", last.get("name").getAsString());
    }

    @Test
    public void questionReportWithAPhoto() throws Exception {
        AppRun run = AppRun.loggedInHome("13900026003");
        // Granted up front so the album choice reaches the picker instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        run.click(R.id.tab_me);
        run.click(R.id.mine_new);
        SuggestQuestionActivity report = run.screen(SuggestQuestionActivity.class);
        // 选择科目: the first course
        run.click(R.id.select_re);
        // Picks the first row of the course list; the report screen then comes back to the front.
        run.clickRow(run.screen(ChangeProjectListActivity.class).findViewById(R.id.recyclerview), 0, 0);
        run.screen(SuggestQuestionActivity.class);

        // the photo slot, 从相册选择, and a photo picked in the system's picker
        run.clickRow(report.findViewById(R.id.recyclerview), 0, 0);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        run.settle();
        // Upload baseline, taken before the photo is picked, so the check below counts exactly one
        // new upload.
        int uploads = StubServer.state().uploads.size();
        PhotoPickActivity picker = run.screen(PhotoPickActivity.class);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Hands the picker the result a system image chooser would return: RESULT_OK with the temp
        // file's URI.
        shadowOf(picker).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        run.settle();
        // The counter reads "1/3" only once the photo has been uploaded and added to the report.
        await("the photo uploaded", () -> "1/3".equals(((TextView) report.findViewById(R.id.imageNum)).getText().toString()));
        assertEquals(uploads + 1, StubServer.state().uploads.size());

        ((TextView) report.findViewById(R.id.suggestEt)).setText("第3题答案应为B");
        int kept = ShopRoutes.feedback().size();
        run.click(R.id.updata);
        await("sent", () -> ShopRoutes.feedback().size() > kept);
        // Index kept is the first entry added after the baseline, which is this report.
        JsonObject last = ShopRoutes.feedback().get(kept);
        assertEquals("第3题答案应为B", last.get("content").getAsString());
        // The images field holds the uploaded photo's name, which keeps the temp file's .jpg
        // suffix.
        assertTrue(last.get("images").getAsString().contains(".jpg"));
    }
}
