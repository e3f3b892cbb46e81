/*
 * Runs both the sign-up and the password-reset flow on one screen, picked by the intent extra that
 * initData reads into isFindPassword. setViews masks the password, makes the shared code countdown
 * and adds a live check of the phone format. The click handler checks the phone, the code, the
 * password length and, for sign-up only, the agreement, then calls sure. On success, sign-up saves
 * the returned User, opens MainActivity and posts a login event, while reset only finishes.
 * onDestroy cancels the countdown.
 */
package com.lanravan.koalaflight.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RegexValidateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 新用户注册（手机号、验证码、密码），extra "type" 为 TYPE_FIND_PASSWORD 时为找回密码。
 */
public class LoginNewUserActivity extends BaseActivity {

    /**
     * initData compares the "type" extra with this exact string; any other value, or no extra,
     * means sign-up.
     */
    public static final String TYPE_FIND_PASSWORD = "find_password";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.usename)
    EditText usename;//手机号
    @BindView(R.id.code)
    EditText code;//验证码
    @BindView(R.id.getcode_text)
    TextView getcodeText;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.setShow)
    ImageView setShow;
    @BindView(R.id.re_login)
    ImageView reLogin;//注册按钮
    @BindView(R.id.rule_text)
    TextView ruleText;
    @BindView(R.id.rule1_text)
    TextView rule1Text;
    @BindView(R.id.login_ll)
    RelativeLayout loginLl;
    @BindView(R.id.mobileCheck)
    TextView mobileCheck;//手机号格式提示
    @BindView(R.id.back_re)
    RelativeLayout backRe;
    @BindView(R.id.rule_image)
    ImageView ruleImage;
    @BindView(R.id.rule_re)
    RelativeLayout ruleRe;

    /**
     * Set in initData. It picks the title, whether the agreement row shows, whether agreement is
     * checked, which request sure sends and what success does.
     */
    private boolean isFindPassword;
    /**
     * Starts false to match the masked input type that setViews sets; each tap on setShow flips
     * it.
     */
    private boolean isShowPassword;
    /**
     * Stays false until the agreement row is tapped; sign-up is refused while it is false.
     */
    private boolean isAgree;
    /**
     * Built in setViews from LoginActivity.codeTimer for getcodeText, passed to
     * LoginActivity.getCode and cancelled in onDestroy.
     */
    private CountDownTimer mTimer;

    @Override
    public int getRootViewId() {
        return R.layout.login_new_activity;
    }

    @Override
    public void setViews() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
        // The field starts masked so that it agrees with isShowPassword being false.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mTimer = LoginActivity.codeTimer(getcodeText);
        usename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输满 11 位后提示手机号格式
                String mobile = s.toString().trim();
                // The hint shows only once at least 11 characters are typed and the cellphone
                // check fails, so a number still being typed shows no error. Deleting back below
                // 11 characters hides it again.
                mobileCheck.setVisibility(mobile.length() >= 11 && !RegexValidateUtil.checkCellphone(mobile) ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        // TextUtils.equals accepts null, so a missing extra gives false and the sign-up flow.
        isFindPassword = TextUtils.equals(TYPE_FIND_PASSWORD, getIntent().getStringExtra("type"));
        title.setText(isFindPassword ? "找回密码" : "新用户注册");
        // The agreement row is hidden for reset, which matches the agreement check at submit being
        // skipped there.
        ruleRe.setVisibility(isFindPassword ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because mTimer is only assigned in setViews.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @OnClick({R.id.getcode_text, R.id.setShow, R.id.re_login, R.id.rule_text, R.id.rule1_text, R.id.login_ll, R.id.back_re, R.id.rule_re})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_re:
                finish();
                break;
            case R.id.login_ll:
                // 点击空白处收起键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.getcode_text:
                String mobile = usename.getText().toString().trim();
                // A code is requested only for a number that passes the check; otherwise a toast
                // shows and getCode is not called.
                if (!RegexValidateUtil.checkCellphone(mobile)) {
                    ToastUtil.showToast(getApplicationContext(), "请先输入正确的手机号码");
                    return;
                }
                LoginActivity.getCode(this, mobile, getcodeText, mTimer);
                break;
            case R.id.setShow:
                isShowPassword = !isShowPassword;
                setShow.setBackgroundResource(isShowPassword ? R.mipmap.show : R.mipmap.hide);
                // Changing the input type moves the cursor, so the next step puts it back after
                // the last character.
                if (isShowPassword) {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                password.setSelection(password.getText().toString().length());
                break;
            case R.id.rule_re:
                isAgree = !isAgree;
                // The check icon follows isAgree, which the submit check reads.
                ruleImage.setBackgroundResource(isAgree ? R.mipmap.pay_select : R.mipmap.pay_noselect);
                break;
            case R.id.rule_text:
                // Both agreements open through LoginActivity.openRule, each with its own key and
                // title.
                LoginActivity.openRule(this, "2", "服务协议");
                break;
            case R.id.rule1_text:
                LoginActivity.openRule(this, "3", "隐私政策");
                break;
            case R.id.re_login:
                // The checks run in order and the first one that fails shows its toast and stops.
                // An empty phone and a malformed one get different messages.
                String phone = usename.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入手机号");
                    return;
                }
                if (!RegexValidateUtil.checkCellphone(phone)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入验证码");
                    return;
                }
                String pass = password.getText().toString().trim();
                // Only the trimmed length is checked. "abc12" (5) fails, "abc123" (6) passes and
                // 21 characters fail.
                if (pass.length() < 6 || pass.length() > 20) {
                    ToastUtil.showToast(getApplicationContext(), "密码必须是6-20个英文字母／数字／符号");
                    return;
                }
                // The agreement is required only when signing up.
                if (!isFindPassword && !isAgree) {
                    ToastUtil.showToast(getApplicationContext(), "请先阅读并同意《服务协议》和《隐私政策》");
                    return;
                }
                sure(phone, code.getText().toString().trim(), pass);
                break;
        }
    }

    private void sure(String phone, String smsCode, String pass) {
        // The wait dialog shown here is dismissed in both onSuccess and onFail.
        Tools.showDialog(this);
        NetCallBack callBack = new NetCallBack() {
            @Override
            public void onSuccess(String code, String detail, ResultModel model) {
                Tools.dismissWaitDialog();
                // Reset saves no user and returns to the previous screen so that the user can log
                // in.
                if (isFindPassword) {
                    ToastUtil.showToast(getApplicationContext(), "密码设置成功，请登录");
                    finish();
                    return;
                }
                ToastUtil.showToast(getApplicationContext(), "注册成功");
                // The cast relies on User.class being passed as the model type in both requests
                // below.
                MyApplication.getInstance().saveUser((User) model.getModel());
                startActivity(new Intent(LoginNewUserActivity.this, MainActivity.class));
                // The login event is posted after MainActivity is started, for any subscriber
                // waiting on LOGINSUCCESS.
                EventBus.getDefault().post(new EventBuss(EventBuss.LOGINSUCCESS));
                finish();
            }

            @Override
            public void onFail(String code, String detail, String message) {
                Tools.dismissWaitDialog();
                // An empty message only dismisses the dialog, with no toast.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
            }
        };
        if (isFindPassword) {
            // The two requests take the password and the current time in opposite orders.
            NetUtils.getInstance().findPassword(phone, smsCode, DateUtil.getCurrentTime(), pass, callBack, User.class);
        } else {
            NetUtils.getInstance().register(phone, smsCode, pass, DateUtil.getCurrentTime(), callBack, User.class);
        }
    }
}
