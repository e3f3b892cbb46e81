/*
 * Robolectric tests drive the mine tab's account screens through the UserSteps helpers, against a
 * stub server whose state they read afterwards. Each test signs in its own phone number, so one
 * test's account changes don't touch another's. Screens are reached by tapping, taking the intent
 * that tap started with nextScreen, and opening that intent, so every step follows the app's real
 * navigation. Each test checks the toasts shown and then the account as the server holds it.
 * fromMine is the shared path from the main screen through the mine tab to one of its rows.
 */
package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.activity.UserSteps.PASSWORD;
import static com.lanravan.koalaflight.activity.UserSteps.clickText;
import static com.lanravan.koalaflight.activity.UserSteps.login;
import static com.lanravan.koalaflight.activity.UserSteps.nextScreen;
import static com.lanravan.koalaflight.activity.UserSteps.open;
import static com.lanravan.koalaflight.activity.UserSteps.server;
import static com.lanravan.koalaflight.activity.UserSteps.signedIn;
import static com.lanravan.koalaflight.activity.UserSteps.smsCode;
import static com.lanravan.koalaflight.activity.UserSteps.tap;
import static com.lanravan.koalaflight.activity.UserSteps.toast;
import static com.lanravan.koalaflight.activity.UserSteps.type;
import static com.lanravan.koalaflight.activity.UserSteps.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cn.finalteam.galleryfinal.PhotoPickActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.utils.SpUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** The mine tab's account screens: profile, password, phone, log out, delete the account, theme. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /** The mine tab of the main screen, and the screen it opens from this view. */
    private static Intent fromMine(int id, Class<? extends Activity> screen) {
        // Opens the main screen, switches to the mine tab and taps the given row. The intent for
        // the expected screen is returned so the caller can open it with open(screen, intent).
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tab_me);
        tap(main, id);
        return nextScreen(screen);
    }

    @Test
    public void theProfileSavesANewNameAndAnAvatarUploadedThroughOss() throws Exception {
        signedIn("13800000401");
        // Going through the welcome screen means the main screen is opened from the intent the
        // welcome screen started, not launched directly.
        open(WelComeActivity.class);
        MainActivity main = open(MainActivity.class, nextScreen(MainActivity.class));
        tap(main, R.id.tab_me);
        tap(main, R.id.mMineHeadRv);
        PersonalActivity profile = open(PersonalActivity.class, nextScreen(PersonalActivity.class));
        // The profile is filled in asynchronously from the server, so the test waits until the
        // signed-in number is shown before touching the form.
        waitFor(() -> "13800000401".equals(((TextView) profile.findViewById(R.id.phone)).getText().toString()));

        // Storage permissions are granted before the avatar row is tapped, because the album path
        // below is followed without any permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile, R.id.mNameRv);
        // The avatar row opens a dialog, and its album option is found and clicked by its label.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent pick = nextScreen(PhotoPickActivity.class);
        PhotoPickActivity picker = open(PhotoPickActivity.class, pick);
        // A small temporary file is returned as the picked photo. Its bytes are compared later
        // with what the server stored.
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        // The picker's next started activity receives RESULT_OK with the file's Uri, which hands
        // the photo back to the flow.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SimpleDraweeView avatar = profile.findViewById(R.id.head_image);
        // Once the upload is done, the avatar's controller points at a URL under the bucket's host
        // and its android/ folder.
        waitFor(() -> String.valueOf(avatar.getController()).contains("uri=http://avatar-bucket.oss.example/android/"));

        type(profile, R.id.mNickName, "飞行员小王");
        tap(profile, R.id.next_tv);
        toast("保存成功");
        JsonObject saved = server().account("13800000401").profile;
        assertEquals("飞行员小王", saved.get("userName").getAsString());
        String key = saved.get("faces").getAsString().replace("http://avatar-bucket.oss.example/", "avatar-bucket/");
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server().uploads.get(key));
    }

    @Test
    public void aChangedPasswordHoldsAtTheNextLogin() {
        signedIn("13800000402");
        PersonalActivity profile = open(PersonalActivity.class, fromMine(R.id.mMineHeadRv, PersonalActivity.class));
        tap(profile, R.id.changePassword);
        ChangePasswordActivity form = open(ChangePasswordActivity.class, nextScreen(ChangePasswordActivity.class));
        // Confirming before any code is entered is refused with the code prompt.
        tap(form, R.id.re_login);
        toast("请输入验证码");
        tap(form, R.id.getcode_text);
        type(form, R.id.code, smsCode(form, "13800000402"));
        // A 5-character password fails the 6–20 character rule. The valid one is typed next.
        type(form, R.id.password, "12345");
        tap(form, R.id.re_login);
        toast("密码必须是6-20个英⽂文字⺟母／数字／符号");
        type(form, R.id.password, "newpass2");
        tap(form, R.id.re_login);
        toast("修改密码成功");
        State.Account account = server().account("13800000402");
        // The server accepts the new password and no longer accepts the shared default PASSWORD.
        assertTrue(server().checkPassword(account, "newpass2"));
        assertFalse(server().checkPassword(account, PASSWORD));
    }

    @Test
    public void aChangedPhoneHoldsAtTheNextLogin() {
        signedIn("13800000403");
        PersonalActivity profile = open(PersonalActivity.class, fromMine(R.id.mMineHeadRv, PersonalActivity.class));
        tap(profile, R.id.changePhone);
        // The current number is verified first. On this screen the SMS code goes into the field
        // whose id is password.
        SurePhoneActivity sure = open(SurePhoneActivity.class, nextScreen(SurePhoneActivity.class));
        tap(sure, R.id.getcode_text);
        type(sure, R.id.password, smsCode(sure, "13800000403"));
        tap(sure, R.id.re_login);
        ChangePhoneActivity change = open(ChangePhoneActivity.class, nextScreen(ChangePhoneActivity.class));
        type(change, R.id.usename, "13900000401");
        tap(change, R.id.getcode_text);
        type(change, R.id.password, smsCode(change, "13900000401"));
        tap(change, R.id.re_login);
        toast("更换手机号成功");
        // The old number no longer has an account. The new number's account still takes the
        // original PASSWORD, so the same account was moved to the new number.
        assertNull(server().account("13800000403"));
        assertTrue(server().checkPassword(server().account("13900000401"), PASSWORD));
    }

    @Test
    public void loggingOutAndDeletingTheAccountEndTheSession() {
        signedIn("13800000404");
        SettingActiviity settings = open(SettingActiviity.class, fromMine(R.id.mine_setting, SettingActiviity.class));
        // Logging out lands on the login screen and clears the application's user.
        tap(settings, R.id.loginOutTv);
        nextScreen(LoginActivity.class);
        assertNull(MyApplication.getInstance().user);

        // Signs the same number in again, so that deletion starts from a live session.
        signedIn("13800000404");
        settings = open(SettingActiviity.class);
        tap(settings, R.id.zx_re);
        // Deletion first shows a confirmation dialog, and only its sure button goes ahead.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.sure).performClick();
        nextScreen(LoginActivity.class);
        // Once deleted, the account is gone from the server and a login with its old password is
        // refused.
        assertNull(server().account("13800000404"));
        login("13800000404", PASSWORD);
        toast("账号或密码错误");
    }

    @Test
    public void theDarkThemeIsChosenAndKept() {
        signedIn("13800000405");
        SettingActiviity settings = open(SettingActiviity.class);
        tap(settings, R.id.show_re);
        ShowSettingActiviity show = open(ShowSettingActiviity.class, nextScreen(ShowSettingActiviity.class));
        // The dark row sets both the application's flag and the stored "DarkTheme" preference. The
        // normal row then clears the flag.
        tap(show, R.id.darkRe);
        assertTrue(MyApplication.getInstance().isDarkTheme());
        assertTrue(SpUtil.getBooleanSP(show, "DarkTheme", false));
        tap(show, R.id.nomalRe);
        assertFalse(MyApplication.getInstance().isDarkTheme());
    }
}
