/*
 * Signs the user in with a phone number and either a password or an SMS code, or through WeChat or
 * QQ authorization, and each route first needs the terms row ticked. A successful reply saves the
 * user, opens MainActivity and posts LOGINSUCCESS; this activity subscribes to that event and
 * finishes itself when it arrives. Code-login users without a password go to SetPasswordActivity
 * first, and a third-party account without a bound phone goes to a bind page. isCodeLogin drives
 * both the visible fields and the endpoint that login calls.
 */
package com.lanravan.koalaflight.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.BaseWebActivity;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RegexValidateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页：手机号+密码或手机号+验证码登录，新用户注册、忘记密码，微信/QQ 登录（未绑定手机号时去绑定页）。
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.usename)
    EditText usename;//手机号
    @BindView(R.id.password)
    EditText password;//密码
    @BindView(R.id.getcode_text)
    TextView getcodeText;//获取验证码
    @BindView(R.id.rule_text)
    TextView ruleText;//服务协议
    @BindView(R.id.re_login)
    ImageView reLogin;//登录按钮
    @BindView(R.id.wx_login)
    ImageView wxLogin;
    @BindView(R.id.rule1_text)
    TextView rule1Text;//隐私政策
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.phoneLogin)
    TextView phoneLogin;//验证码登录/密码登录切换
    @BindView(R.id.new_use)
    TextView newUse;//新用户注册
    @BindView(R.id.qq_login)
    ImageView qqLogin;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nextMobile)
    TextView nextMobile;//忘记密码
    @BindView(R.id.password1)
    EditText password1;//验证码
    @BindView(R.id.seeImage)
    ImageView seeImage;//显示密码
    @BindView(R.id.rule_image)
    ImageView ruleImage;
    @BindView(R.id.rule_re)
    RelativeLayout ruleRe;//同意协议
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.login_head_panel)
    RelativeLayout login_head_panel;

    /**
     * Chooses which field login reads and which endpoint it calls; it starts false, so password
     * login shows first.
     */
    private boolean isCodeLogin;//验证码登录
    private boolean isShowPassword;
    /**
     * Starts false, so no login of any kind is sent until the user ticks the terms row.
     */
    private boolean isAgree;
    /**
     * Made once in setViews and reused by every code request; onDestroy cancels it.
     */
    private CountDownTimer mTimer;

    @Override
    public int getRootViewId() {
        return R.layout.login_activity;
    }

    @Override
    public void setViews() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
        // Masked input matches isShowPassword starting as false.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mTimer = codeTimer(getcodeText);
        // Applies the initial password mode before the first draw.
        showMode();
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so login events posted by this page and
        // the pages it opens reach onDataSynEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            // Cancelling stops further ticks from writing to the text view after the page is gone.
            mTimer.cancel();
        }
    }

    /**
     * 登录、注册、绑定手机号或设置密码后登录成功，关闭登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.LOGINSUCCESS || event.getState() == EventBuss.WXLOGINSUCCESS) {
            // the user agreed to the terms to sign in: the SDKs start as the splash starts them for a signed-in user
            initGlobalSdkAfterEmpower();
            finish();
        }
    }

    private void showMode() {
        // The title names the active mode, while phoneLogin offers the other one; the eye icon
        // shows only with the password field.
        title.setText(isCodeLogin ? "验证码登录" : "密码登录");
        password.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        seeImage.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        password1.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        getcodeText.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        phoneLogin.setText(isCodeLogin ? "密码登录" : "验证码登录");
    }

    @OnClick({R.id.getcode_text, R.id.rule_text, R.id.re_login, R.id.wx_login, R.id.rule1_text, R.id.login_ll, R.id.phoneLogin,
            R.id.new_use, R.id.qq_login, R.id.nextMobile, R.id.seeImage, R.id.rule_re})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phoneLogin:
                isCodeLogin = !isCodeLogin;
                showMode();
                break;
            case R.id.login_ll:
                // 点击空白处收起键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.getcode_text:
                String mobile = usename.getText().toString().trim();
                // A code is requested only for a number that the cellphone check accepts.
                if (!RegexValidateUtil.checkCellphone(mobile)) {
                    ToastUtil.showToast(getApplicationContext(), "请先输入正确的手机号码");
                    return;
                }
                getCode(this, mobile, getcodeText, mTimer);
                break;
            case R.id.seeImage:
                isShowPassword = !isShowPassword;
                seeImage.setBackgroundResource(isShowPassword ? R.mipmap.show : R.mipmap.hide);
                if (isShowPassword) {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                password.setSelection(password.getText().toString().length());
                break;
            case R.id.rule_re:
                isAgree = !isAgree;
                ruleImage.setBackgroundResource(isAgree ? R.mipmap.pay_select : R.mipmap.pay_noselect);
                break;
            case R.id.rule_text:
                openRule(this, "2", "服务协议");
                break;
            case R.id.rule1_text:
                openRule(this, "3", "隐私政策");
                break;
            case R.id.new_use:
                startActivity(new Intent(this, LoginNewUserActivity.class));
                break;
            case R.id.nextMobile:
                Intent intent = new Intent(this, LoginNewUserActivity.class);
                intent.putExtra("type", LoginNewUserActivity.TYPE_FIND_PASSWORD);
                startActivity(intent);
                break;
            case R.id.re_login:
                // Checks run in order: empty phone, phone format, empty password or code, then the
                // terms. The first failure shows its toast and stops.
                String phone = usename.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入手机号");
                    return;
                }
                if (!RegexValidateUtil.checkCellphone(phone)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入正确的手机号码");
                    return;
                }
                // In code mode the code field supplies the secret, otherwise the password field
                // does.
                String secret = (isCodeLogin ? password1 : password).getText().toString().trim();
                if (TextUtils.isEmpty(secret)) {
                    ToastUtil.showToast(getApplicationContext(), isCodeLogin ? "请输入验证码" : "请输入密码");
                    return;
                }
                if (!checkAgree()) {
                    return;
                }
                login(phone, secret);
                break;
            case R.id.wx_login:
                // Third-party login also needs the terms ticked.
                if (checkAgree()) {
                    otherLogin(SHARE_MEDIA.WEIXIN);
                }
                break;
            case R.id.qq_login:
                if (checkAgree()) {
                    otherLogin(SHARE_MEDIA.QQ);
                }
                break;
        }
    }

    private boolean checkAgree() {
        // The toast shows each time an unticked check runs; the caller decides to stop.
        if (!isAgree) {
            ToastUtil.showToast(getApplicationContext(), "请先阅读并同意《服务协议》和《隐私政策》");
        }
        return isAgree;
    }

    /** 协议页：type "2" 服务协议，"3" 隐私政策（注册页也用） */
    static void openRule(Activity activity, String type, String name) {
        Intent intent = new Intent(activity, BaseWebActivity.class);
        String time = DateUtil.getCurrentTime();
        // param and sign are computed from the same timestamp and type, and the page receives both
        // in the query.
        String url = NetUtils.getInstance().h5Url("api/tool/h5") + "?param=" + NetUtils.getInstance().MapToJsonH5(time, type)
                + "&sign=" + NetUtils.getInstance().MapToJsonSignH5(time, type);
        intent.putExtra("url", url);
        intent.putExtra("title", name);
        activity.startActivity(intent);
    }

    /** 获取验证码按钮的 60 秒倒计时（注册页也用） */
    static CountDownTimer codeTimer(final TextView getcodeText) {
        // Runs for 60 s with a tick each second. The label shows whole seconds left, for example
        // 45300 ms shows 45s, and the button stays disabled until onFinish.
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getcodeText.setClickable(false);
                getcodeText.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getcodeText.setClickable(true);
                getcodeText.setText("获取验证码");
            }
        };
    }

    /** 发送验证码，发送成功后开始倒计时 */
    static void getCode(final Activity activity, String mobile, final TextView getcodeText, final CountDownTimer timer) {
        Tools.showDialog(activity);
        // Disabled before the request so repeated taps send no second request. A failure enables
        // it again, while success leaves it disabled until the timer finishes.
        getcodeText.setClickable(false);
        NetUtils.getInstance().getCode(mobile, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String detail, ResultModel model) {
                Tools.dismissWaitDialog();
                ToastUtil.showToast(activity.getApplicationContext(), "验证码已发送");
                // The countdown starts only after the server has accepted the request.
                timer.start();
            }

            @Override
            public void onFail(String code, String detail, String message) {
                Tools.dismissWaitDialog();
                getcodeText.setClickable(true);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(activity.getApplicationContext(), message);
                }
            }
        }, String.class);
    }

    private void login(final String phone, String secret) {
        Tools.showDialog(this);
        // One callback serves both endpoints; isCodeLogin is read again when the reply arrives.
        NetCallBack callBack = new NetCallBack() {
            @Override
            public void onSuccess(String code, String detail, ResultModel model) {
                Tools.dismissWaitDialog();
                User user = (User) model.getModel();
                // A user who signed in by code and has isSetPass "0" goes to SetPasswordActivity
                // with the phone and User, and loginSuccess is skipped. This page stays open until
                // a login event arrives.
                if (isCodeLogin && TextUtils.equals("0", user.getIsSetPass())) {
                    // 验证码首次登录的新用户先设置密码
                    Intent intent = new Intent(LoginActivity.this, SetPasswordActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("User", user);
                    startActivity(intent);
                    return;
                }
                loginSuccess(user);
            }

            @Override
            public void onFail(String code, String detail, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
            }
        };
        if (isCodeLogin) {
            NetUtils.getInstance().codeLogin(phone, secret, DateUtil.getCurrentTime(), callBack, User.class);
        } else {
            NetUtils.getInstance().login(phone, secret, DateUtil.getCurrentTime(), callBack, User.class);
        }
    }

    private void loginSuccess(User user) {
        // The user is saved before MainActivity starts and before the event is posted, so both see
        // the signed-in state; the event then makes this activity finish.
        ToastUtil.showToast(getApplicationContext(), "登录成功");
        MyApplication.getInstance().saveUser(user);
        startActivity(new Intent(this, MainActivity.class));
        EventBus.getDefault().post(new EventBuss(EventBuss.LOGINSUCCESS));
    }

    /**
     * 微信/QQ 授权后用 openid 登录，未绑定手机号（"3"）时去绑定页
     */
    private void otherLogin(final SHARE_MEDIA platform) {
        // Captured for the callbacks, which pick the login endpoint and the bind page from it.
        final boolean wechat = platform == SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, final Map<String, String> data) {
                // The wait dialog opens only after authorization completes.
                Tools.showDialog(LoginActivity.this);
                NetCallBack callBack = new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String detail, ResultModel model) {
                        Tools.dismissWaitDialog();
                        loginSuccess((User) model.getModel());
                    }

                    @Override
                    public void onFail(String code, String detail, String message) {
                        Tools.dismissWaitDialog();
                        // On code "3" the token, openid and unionid from the authorization data go
                        // to the bind page for the platform; other failures only show a toast.
                        if (TextUtils.equals("3", code)) {
                            Intent intent = new Intent(LoginActivity.this, wechat ? WxBindActivity.class : QQBindActivity.class);
                            intent.putExtra("access_token", data.get("access_token"));
                            intent.putExtra("openid", data.get("openid"));
                            intent.putExtra("unionid", data.get("unionid"));
                            intent.putExtra("title", "绑定手机号");
                            startActivity(intent);
                        } else if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getApplicationContext(), message);
                        }
                    }
                };
                if (wechat) {
                    NetUtils.getInstance().wechatLogin(data.get("access_token"), data.get("openid"), data.get("unionid"), DateUtil.getCurrentTime(), callBack, User.class);
                } else {
                    // The QQ request sends only the token and openid.
                    NetUtils.getInstance().qqLogin(data.get("access_token"), data.get("openid"), DateUtil.getCurrentTime(), callBack, User.class);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
                ToastUtil.showToast(getApplicationContext(), "授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {
                ToastUtil.showToast(getApplicationContext(), "授权取消");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives the result so the authorization started in otherLogin can reach its
        // listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
