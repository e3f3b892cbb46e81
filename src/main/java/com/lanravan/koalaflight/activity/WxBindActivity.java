/*
 * Lets a user who arrives with openid, access_token and unionid intent extras link a phone number:
 * it requests an SMS code, then sends the phone, code and password with those credentials to
 * register and log in. Text watchers on the three inputs keep the confirm button's background in
 * step with whether all fields are filled, while the click handler re-validates before any
 * request. A successful code request starts a one-minute countdown that locks the code button, and
 * onDestroy cancels it. In every network callback, a failure with result code 2, 4 or 5 clears the
 * stored user and two saved flags, broadcasts LOGIN_OUT and sends the user to LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RegexValidateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class WxBindActivity extends BaseActivity {


    @BindView(R.id.getCodeState)
    TextView getCodeState;
    @BindView(R.id.usename)
    TextView usename;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.getcode_text)
    TextView getcodeText;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.setShow)
    ImageView setShow;
    @BindView(R.id.re_login)
    RelativeLayout reLogin;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.textView2)
    TextView textView2;

    private boolean isMobileOk;
    /**
     * Countdown for the code button; created anew on each successful code request and cancelled in
     * onDestroy.
     */
    private CountDownTimer mTimer;
    /**
     * True only when name, code and password are all non-empty after trimming; it drives the
     * confirm button's background, not whether a click is accepted.
     */
    private boolean canSure;
    /**
     * Toggled by the eye icon; false means masked, matching the input type set in setViews.
     */
    private boolean isShowPassword;
    private String imei;
    public static final int READ_PHONE_STATE = 10002;
    /**
     * Credentials from the launching intent; null when an extra is absent, and a null openid or
     * access_token makes the confirm click do nothing.
     */
    private String openid;
    private String access_token;
    private String unionid;


    /**
     * Shows the wait dialog and asks the server to send a code to mobile, stamped with the current
     * time. Success reveals getCodeState and starts the countdown; failure makes the code button
     * clickable again.
     */
    private void getCode(String mobile) {


        Tools.showDialog(this);

        NetUtils.getInstance().getCode(mobile, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String resultCode, String resultName, String resultMessage) {
                Tools.dismissWaitDialog();
                getcodeText.setClickable(true);
                if (!TextUtils.isEmpty(resultMessage)) {
                    ToastUtil.showToast(getApplicationContext(), resultMessage);
                }
                // Result codes 2, 4 and 5 end the session: both saved flags and the user are
                // cleared, LOGIN_OUT is posted so other screens can react, and this screen is
                // replaced by the login screen.
                if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) ||
                        TextUtils.equals("5", resultCode)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String resultCode, String resultName, ResultModel object) {
                Tools.dismissWaitDialog();


                getCodeState.setVisibility(View.VISIBLE);

                startTimmer();
            }
        }, String.class);

    }

    /**
     * Sends the intent credentials plus the trimmed phone, code and password as one registration
     * request; the leading "1" is passed through unchanged and the response is parsed as User.
     */
    private void loginWX() {

        Tools.showDialog(this);

        NetUtils.getInstance().wechatRegister("1", access_token, openid, unionid, usename.getText().toString().trim(), code.getText().toString().trim(),
                password.getText().toString().trim(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String resultCode, String resultName, String resultMessage) {
                        Tools.dismissWaitDialog();


                        if (!TextUtils.isEmpty(resultMessage)) {
                            ToastUtil.showToast(getApplicationContext(), resultMessage);
                        }
                        if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) ||
                                TextUtils.equals("5", resultCode)) {
                            SpUtil.delete(getApplicationContext(), "showPlayer");
                            SpUtil.delete(getApplicationContext(), "showHomePop");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String resultCode, String resultName, ResultModel object) {
                        Tools.dismissWaitDialog();

                        Toast.makeText(getApplicationContext(), "登录成功!", Toast.LENGTH_SHORT).show();
                        // The cast relies on the request asking for User.class; the user is saved
                        // before MainActivity starts and before WXLOGINSUCCESS is posted, so
                        // listeners already see the new user.
                        User user = (User) object.getModel();
                        MyApplication.getInstance().saveUser(user);
                        startActivity(new Intent(WxBindActivity.this, MainActivity.class));
                        EventBus.getDefault().post(new EventBuss(EventBuss.WXLOGINSUCCESS));
                        finish();
                    }
                }, User.class);

    }


    /**
     * Counts down one minute in one-second steps, each tick showing whole seconds left, truncated:
     * 45200 ms remaining shows "45s". Ticks keep the button unclickable; onFinish re-enables it
     * and restores its label.
     */
    private void startTimmer() {
        mTimer = new CountDownTimer(1 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getcodeText.setClickable(false);
                getcodeText.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                getcodeText.setClickable(true);
                getcodeText.setText("获取验证码");
            }
        };
        mTimer.start();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_bind_wx;
    }
    /**
     * 获取我的信息
     */

    public void getData() {
        // Fetches the current user's profile; on success it replaces the stored user and then
        // closes the screen whether or not anything was saved.
        Tools.showDialog(this);

        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String resultCode, String resultName, String resultMessage) {
                        Tools.dismissWaitDialog();
                        if (!TextUtils.isEmpty(resultMessage)) {
                            ToastUtil.showToast(getApplicationContext(), resultMessage);
                        }
                        if (TextUtils.equals("2", resultCode) || TextUtils.equals("4", resultCode) ||
                                TextUtils.equals("5", resultCode)) {
                            SpUtil.delete(getApplicationContext(), "showPlayer");
                            SpUtil.delete(getApplicationContext(), "showHomePop");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String resultCode, String resultName, ResultModel object) {
                        Tools.dismissWaitDialog();


                        User user = (User) object.getModel();
                        // Not saved when the model is null or no user is stored.
                        if (user != null && MyApplication.getInstance().user != null) {
                            // The token is copied from the stored user onto the fetched one, so
                            // the saved record keeps the token already held.
                            user.setToken(MyApplication.getInstance().user.getToken());
                            MyApplication.getInstance().saveUser(user);
                        }
                        finish();
                    }
                }, User.class);
    }

    @Override
    public void initData() {

        // Nothing checks these values here; the confirm click tests openid and access_token before
        // sending.
        openid = getIntent().getStringExtra("openid");
        access_token = getIntent().getStringExtra("access_token");

        unionid = getIntent().getStringExtra("unionid");


    }


    /**
     * Recomputes canSure from the trimmed text of the three fields and swaps the confirm
     * background; each text watcher calls it after every edit.
     */
    public void isCanSure() {
        String name = usename.getText().toString().trim();
        String code = this.code.getText().toString().trim();
        String password = this.password.getText().toString().trim();


        if (name.length() > 0 && code.length() > 0 && password.length() > 0) {
            canSure = true;
        } else {
            canSure = false;
        }


        if (!canSure) {
            reLogin.setBackgroundResource(R.mipmap.no_login);
        } else {
            reLogin.setBackgroundResource(R.mipmap.login);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch this screen's views once it is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }


    @OnClick({R.id.back_img, R.id.getcode_text, R.id.re_login, R.id.setShow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();


                break;
            case R.id.getcode_text:
                // The phone must pass checkCellphone before a code is requested; otherwise only a
                // toast is shown.
                String mobile = usename.getText().toString().trim();
                if (!RegexValidateUtil.checkCellphone(mobile)) {
                    Toast.makeText(this.getApplicationContext(), "请先输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode(mobile);

                break;

            case R.id.re_login:
                // Without openid or access_token the click is ignored without any message.
                if (openid == null || access_token == null) {
                    return;
                }

                if (TextUtils.isEmpty(usename.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                    return;

                } else if (TextUtils.isEmpty(code.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请填写手机验证码", Toast.LENGTH_SHORT).show();
                    return;

                }
                String passwordString = password.getText().toString().trim();
                // Rejects an empty password or one shorter than six characters after trimming:
                // "abc12" (5) fails, "abc123" passes.
                if (TextUtils.isEmpty(passwordString) || passwordString.length() < 6) {
                    Toast.makeText(getApplicationContext(), "必须是6-20个英⽂文字⺟母／数字／符号", Toast.LENGTH_SHORT).show();
                    return;

                }
                loginWX();


                break;
            case R.id.setShow:
                // Each click flips between showing and masking the password and swaps the icon to
                // match.
                isShowPassword = !isShowPassword;
                setShow.setBackgroundResource(isShowPassword ? R.mipmap.show : R.mipmap.hide);

                if (isShowPassword) {
                    // Both states set TYPE_CLASS_TEXT together with their password variation.
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // Puts the cursor back at the end of the text after the input type changes.
                password.setSelection(password.getText().toString().length());

                break;

        }
    }

    @Override
    public void setViews() {
        // Starts masked, matching isShowPassword's initial false.
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);


        // The heading text comes from the "title" intent extra.
        textView2.setText(getIntent().getStringExtra("title"));


        // Transparent status bar with dark icons; content is not padded for system windows.
        com.gyf.barlibrary.ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .init();

        usename.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the raw, untrimmed length is checked: 11 or more characters styles the code
                // button as active, while 10 digits leave it gray. The click still runs
                // checkCellphone.
                if (s.toString().length() >= 11) {
                    isMobileOk = true;
                    getcodeText.setBackgroundResource(R.drawable.corner6);
                    getcodeText.setTextColor(getResources().getColor(R.color.app_color));

                } else {
                    isMobileOk = false;
                    getcodeText.setBackgroundResource(R.drawable.corner25);
                    getcodeText.setTextColor(getResources().getColor(R.color.text_gray));

                }
                isCanSure();
            }
        });

        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCanSure();
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCanSure();

            }
        });

    }
}
