package com.lanravan.koalaflight.fragment;

import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.AppSession.press;
import static com.lanravan.koalaflight.AppSession.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.ChangeProjectListActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.SuggestQuestionActivity;
import com.lanravan.koalaflight.base.FullScreenCommonWebV1Activity;
import com.lanravan.koalaflight.base.NewCommonWebActivity;
import com.lanravan.koalaflight.local_activity.AppRun;
import com.lanravan.koalaflight.utils.ImageUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The honour-roll tab shows the honour roll page; its 赚考拉币 opens the coin tasks, whose 考拉币明细 opens the
 * coin records and its 反馈新题 to the report form, whose course is picked from the course list; the mine tab's share goes to the share service (its stand-in: no platform app is there).
 */
@RunWith(RobolectricTestRunner.class)
public class HonorFragmentTest {

    @Test
    public void honourRollLeadsToCoinRecordsAndShare() {
        AppRun run = AppRun.loggedInHome("13900000056");
        run.click(R.id.tab_ph);
        MainActivity main = run.screen(MainActivity.class);
        HonorFragment honor = (HonorFragment) main.getSupportFragmentManager().getFragments().get(1);
        WebView roll = honor.mWebView;
        assertEquals(h5("api/honor_roll/m_honor_roll_index"), page(roll));
        press(roll, "赚考拉币");
        run.settle();

        WebView taskPage = run.screen(FullScreenCommonWebV1Activity.class).findViewById(R.id.baseweb_webview_v1);
        assertEquals(h5("api/honor_roll/m_coin_task_index"), page(taskPage));
        press(taskPage, "考拉币明细");
        run.settle();

        NewCommonWebActivity records = run.screen(NewCommonWebActivity.class);
        assertEquals("考拉币明细", records.getIntent().getStringExtra("title"));
        assertEquals(h5("api/coin/m_coin_list"), page(records.findViewById(R.id.baseweb_webview)));

        records.findViewById(R.id.back_img).performClick();
        assertTrue(records.isFinishing());
        run.settle();
        // the task of reporting a new question: its course is chosen in the course list
        press(taskPage, "反馈新题得考拉币");
        run.settle();
        run.screen(SuggestQuestionActivity.class);
        run.click(R.id.select_re);
        row(run.screen(ChangeProjectListActivity.class).findViewById(R.id.xrecyclerview), "商照理论").performClick();
        run.settle();
        assertEquals("商照理论", run.text(R.id.sort));
        run.current().finish();
        run.settle();
        run.current().finish();
        run.settle();
        run.click(R.id.tab_me);
        run.click(R.id.mine_share);
        run.clickInPopup(R.id.vx_item);
        assertEquals("分享失败WEIXIN 未安装", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A photo picked from the album for the coin task page (the file chooser it opens): back on the page after the
     * picker, the page is handed the file and is not reloaded, which would drop it.
     */
    @Test
    public void pickedPhotoIsKeptOnReturn() throws Exception {
        AppRun run = AppRun.loggedInHome("13900050057");
        FullScreenCommonWebV1Activity tasks = coinTasks(run);
        WebView taskPage = tasks.findViewById(R.id.baseweb_webview_v1);
        shadowOf(run.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri[][] handed = new Uri[1][];
        tasks.openFileChooserCallBackAndroid5(taskPage, uris -> handed[0] = uris, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent picker = shadowOf(tasks).getNextStartedActivityForResult().intent;
        File photo = new File(ImageUtil.getDirPath(), "photo.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{1});
        Instrumentation screen = InstrumentationRegistry.getInstrumentation();
        screen.callActivityOnPause(tasks);
        shadowOf(tasks).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        screen.callActivityOnResume(tasks);
        assertEquals(photo.getPath(), handed[0][0].getPath());
        assertEquals(0, shadowOf(taskPage).getReloadInvocations());
    }

    /**
     * A photo taken for the coin task page: Android 7 and later refuse to hand the camera app a file: address, so it
     * gets one of the app's file provider, and back on the page the page is handed the photo written there.
     */
    @Test
    public void takenPhotoIsHanded() throws Exception {
        AppRun run = AppRun.loggedInHome("13900050058");
        FullScreenCommonWebV1Activity tasks = coinTasks(run);
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Uri[][] handed = new Uri[1][];
        tasks.openFileChooserCallBackAndroid5(tasks.findViewById(R.id.baseweb_webview_v1), uris -> handed[0] = uris, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(tasks).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        File photo = new File(ImageUtil.getDirPath(), out.getLastPathSegment());
        Files.write(photo.toPath(), new byte[]{1});
        shadowOf(tasks).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(photo.getPath(), handed[0][0].getPath());
    }

    /** The coin task page, opened by the honour-roll tab's 赚考拉币. */
    private static FullScreenCommonWebV1Activity coinTasks(AppRun run) {
        run.click(R.id.tab_ph);
        HonorFragment honor = (HonorFragment) run.screen(MainActivity.class).getSupportFragmentManager().getFragments().get(1);
        press(honor.mWebView, "赚考拉币");
        run.settle();
        return run.screen(FullScreenCommonWebV1Activity.class);
    }
}
