/*
 * Robolectric tests cover each way into the app: password login, SMS-code login, registration,
 * password reset, and WeChat or QQ sign-in followed by binding a phone. They run against the stub
 * server's State, kept in a field by the @Before method. Forms are filled by fillPhoneForm:
 * number, a requested SMS code that smsCode reads back, password, then confirm. Validation is
 * checked by the toast each tap leaves. Results are checked on the server: the session's mobile,
 * checkPassword, and accounts looked up by number or openid. Several tests end with
 * avatarPickerOpens, since the photo picker is only set up after a sign-in.
 */
package com.lanravan.koalaflight.activity;

import static com.lanravan.koalaflight.AppSession.h5;
import static com.lanravan.koalaflight.AppSession.page;
import static com.lanravan.koalaflight.activity.UserSteps.PASSWORD;
import static com.lanravan.koalaflight.activity.UserSteps.clickText;
import static com.lanravan.koalaflight.activity.UserSteps.login;
import static com.lanravan.koalaflight.activity.UserSteps.nextScreen;
import static com.lanravan.koalaflight.activity.UserSteps.open;
import static com.lanravan.koalaflight.activity.UserSteps.registered;
import static com.lanravan.koalaflight.activity.UserSteps.server;
import static com.lanravan.koalaflight.activity.UserSteps.smsCode;
import static com.lanravan.koalaflight.activity.UserSteps.tap;
import static com.lanravan.koalaflight.activity.UserSteps.toast;
import static com.lanravan.koalaflight.activity.UserSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.PhotoPickActivity;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;

/** Password / SMS-code login, register, set and find a password; WeChat or QQ sign-in, bind a phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * The stub server's state, used to check sessions, passwords and accounts after each flow.
     */
    private State server;

    @Before
    public void startServer() {
        server = server();
        // as at a fresh start: the picker is set up by a sign-in (or the splash of a signed-in user)
        GalleryFinal.init(null);
    }

    /** 我的 → 个人资料 → 头像 → 从相册选择 opens the picker. */
    private void avatarPickerOpens() {
        // Walks main screen, mine tab, profile, avatar and album option, and needs the picker
        // screen to be the one started.
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tab_me);
        tap(main, R.id.mMineHeadRv);
        PersonalActivity profile = open(PersonalActivity.class, nextScreen(PersonalActivity.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(profile, R.id.mNameRv);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        nextScreen(PhotoPickActivity.class);
    }

    /** Fills a phone form (mobile, the SMS code sent to it, password) and confirms. */
    private void fillPhoneForm(android.app.Activity form, String mobile, String password) {
        type(form, R.id.usename, mobile);
        // The code has to be requested before smsCode can read what was sent to this number.
        tap(form, R.id.getcode_text);
        type(form, R.id.code, smsCode(form, mobile));
        type(form, R.id.password, password);
        tap(form, R.id.re_login);
    }

    @Test
    public void aRegisteredUserLogsInWithPassword() {
        registered("13800000201");
        login("13800000201", PASSWORD);
        nextScreen(MainActivity.class);
        // The token the app stores maps on the server to a session for this number.
        assertEquals("13800000201", server.session(MyApplication.getInstance().user.getToken()).mobile);
    }

    @Test
    public void theLoginChecksItsInputAndAWrongPasswordIsRefused() {
        registered("13800000202");
        LoginActivity login = open(LoginActivity.class);
        // Each tap shows one refusal, in this order: no number, an incomplete number, no password,
        // agreement not accepted.
        tap(login, R.id.re_login);
        toast("请输入手机号");
        type(login, R.id.usename, "1380000");
        tap(login, R.id.re_login);
        toast("请输入正确的手机号码");
        type(login, R.id.usename, "13800000202");
        tap(login, R.id.re_login);
        toast("请输入密码");
        type(login, R.id.password, "wrong-password");
        tap(login, R.id.re_login);
        toast("请先阅读并同意《服务协议》和《隐私政策》");

        // Once the agreement is ticked, the wrong password reaches the server and is refused. No
        // screen is started and no user is stored.
        tap(login, R.id.rule_re);
        tap(login, R.id.re_login);
        toast("账号或密码错误");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(MyApplication.getInstance().user);

        // The agreement text opens the web screen on the h5 tool page.
        tap(login, R.id.rule_text);
        BaseWebActivity agreement = open(BaseWebActivity.class, nextScreen(BaseWebActivity.class));
        assertEquals(h5("api/tool/h5"), page(agreement.findViewById(R.id.baseweb_webview)));
    }

    @Test
    public void aNewUserRegistersAndThatPasswordHolds() {
        tap(open(LoginActivity.class), R.id.new_use);
        Intent register = nextScreen(LoginNewUserActivity.class);
        LoginNewUserActivity form = open(LoginNewUserActivity.class, register);
        tap(form, R.id.rule_re);
        // Registration rejects a 5-character password before the valid one is sent.
        fillPhoneForm(form, "13900000201", "12345");
        toast("密码必须是6-20个英文字母／数字／符号");
        type(form, R.id.password, "abc123");
        tap(form, R.id.re_login);
        nextScreen(MainActivity.class);
        assertTrue(server.checkPassword(server.account("13900000201"), "abc123"));
        // After registering, the avatar picker works, so the sign-in set the picker up.
        avatarPickerOpens();
    }

    @Test
    public void aFirstSmsCodeLoginSetsAPassword() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.rule_re);
        // Switches the login form to SMS-code mode, which reads its code from password1.
        tap(login, R.id.phoneLogin);
        type(login, R.id.usename, "13900000202");
        tap(login, R.id.getcode_text);
        String code = smsCode(login, "13900000202");
        // Picks a wrong code that differs from the real one: "000001" if the real code is
        // "000000", and "000000" otherwise.
        type(login, R.id.password1, code.equals("000000") ? "000001" : "000000");
        tap(login, R.id.re_login);
        toast("验证码错误或已过期");
        type(login, R.id.password1, code);
        tap(login, R.id.re_login);
        // A first code login for an unknown number goes to the set-password screen, with the
        // number passed as the "phone" extra.
        Intent setPassword = nextScreen(SetPasswordActivity.class);
        assertEquals("13900000202", setPassword.getStringExtra("phone"));

        SetPasswordActivity form = open(SetPasswordActivity.class, setPassword);
        type(form, R.id.password, "12345");
        tap(form, R.id.re_login);
        toast("必须是6-20个英⽂文字⺟母／数字／符号");
        type(form, R.id.password, "abc123");
        tap(form, R.id.re_login);
        nextScreen(MainActivity.class);
        assertTrue(server.checkPassword(server.account("13900000202"), "abc123"));
    }

    @Test
    public void aForgottenPasswordIsResetAndHoldsAtTheNextLogin() {
        registered("13800000203");
        // The reset link opens the same form class as registration, and that form's success toast
        // asks the user to log in.
        tap(open(LoginActivity.class), R.id.nextMobile);
        LoginNewUserActivity form = open(LoginNewUserActivity.class, nextScreen(LoginNewUserActivity.class));
        fillPhoneForm(form, "13800000203", "newpass1");
        toast("密码设置成功，请登录");

        // The old password is refused and the new one logs in.
        login("13800000203", PASSWORD);
        toast("账号或密码错误");
        login("13800000203", "newpass1");
        nextScreen(MainActivity.class);
    }

    /** A first WeChat or QQ sign-in (this button) opens its bind screen, where a new phone is bound; its intent. */
    private Intent bindOnFirstSignIn(int button, Class<? extends android.app.Activity> bindScreen, String mobile) {
        // The agreement is ticked before tapping the sign-in button. The bind screen's intent is
        // returned so the test can read its openid.
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.rule_re);
        tap(login, button);
        Intent bind = nextScreen(bindScreen);
        fillPhoneForm(open(bindScreen, bind), mobile, "abc123");
        nextScreen(MainActivity.class);
        return bind;
    }

    @Test
    public void weChatSignInBindsAPhoneOnceThenSignsInDirectly() {
        Intent bind = bindOnFirstSignIn(R.id.wx_login, WxBindActivity.class, "13900000203");
        avatarPickerOpens();
        // The openid from the bind intent now leads to the bound number. Here it is looked up with
        // true, and the QQ test passes false.
        assertEquals("13900000203", server.accountByOpenid(bind.getStringExtra("openid"), true).mobile);

        // Clears the stored user. The second WeChat sign-in then goes straight to the main screen,
        // because the openid is already bound.
        MyApplication.getInstance().saveUser(null);
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.rule_re);
        tap(login, R.id.wx_login);
        nextScreen(MainActivity.class);
    }

    @Test
    public void qqSignInBindsAPhone() {
        Intent bind = bindOnFirstSignIn(R.id.qq_login, QQBindActivity.class, "13900000204");
        assertEquals("13900000204", server.accountByOpenid(bind.getStringExtra("openid"), false).mobile);
    }
}
