/*
 * Links a third-party account, identified by the openid and access token passed in the launching
 * Intent, to a phone number, SMS code and password. Text watchers on the three inputs restyle the
 * submit button whenever all are filled, and restyle the code button once the phone field reaches
 * eleven characters. Clicking the code button validates the number and requests a code, which
 * starts a 60-second countdown on success. Submitting checks the inputs again and sends the
 * register request; on success the returned User is stored and the main screen opens. Each network
 * failure handler tears down the session for a few specific result codes.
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

import com.gyf.barlibrary.ImmersionBar;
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

public class QQBindActivity extends BaseActivity {
    @BindView(R.id.getCodeState)
    TextView getCodeState;//验证码发送状态提示文本
    @BindView(R.id.usename)
    TextView usename;//账号输入框
    @BindView(R.id.code)
    EditText code;//验证码输入框
    @BindView(R.id.getcode_text)
    TextView getcodeText;//获取验证码按钮
    @BindView(R.id.password)
    EditText password;//密码输入框
    @BindView(R.id.setShow)
    ImageView setShow;//显示密码按钮
    @BindView(R.id.re_login)
    RelativeLayout reLogin;//登陆按钮
    @BindView(R.id.back_img)
    LinearLayout backImg;//回退按钮
    @BindView(R.id.textView2)
    TextView textView2;//title

    /**
     * Assigned by startTimmer after a code request succeeds; onDestroy cancels it so ticks stop
     * updating views once the screen is gone.
     */
    private CountDownTimer mTimer;//用于计时验证码
    /**
     * Read once in initData from the launching Intent; if either is null the submit click does
     * nothing.
     */
    private String openid, access_token;//第三方登录需要的参数

    /**
     * isMobileOk is set by the phone watcher, canSure is recomputed by isCanSure, and
     * isShowPassword is flipped by the setShow click.
     */
    private boolean isMobileOk, canSure, isShowPassword;//手机号是否有效，是否可以登陆，是否显示密码
    private String imei;
    public static final int READ_PHONE_STATE = 10002;

    @Override
    public int getRootViewId() {
        return R.layout.activity_bind_wx;
    }

    @Override
    public void initData() {
        openid = getIntent().getStringExtra("openid");
        access_token = getIntent().getStringExtra("access_token");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated binding
        // class; those fields are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The timer exists only after a code request has succeeded, hence the null check.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void setViews() {
        // The field starts as a hidden password, matching isShowPassword's initial false.
        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        textView2.setText(getIntent().getStringExtra("title"));
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .init();
        usename.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // This length check only restyles the code button: typing a tenth digit keeps it
                // gray, and the eleventh turns it highlighted. Whether a request is actually sent
                // is decided by RegexValidateUtil in the click handler.
                if (s.toString().length() >= 11) {
                    isMobileOk = true;
                    getcodeText.setBackgroundResource(R.drawable.corner6);
                    getcodeText.setTextColor(getResources().getColor(R.color.app_color));
                } else {
                    isMobileOk = false;
                    getcodeText.setBackgroundResource(R.drawable.corner25);
                    getcodeText.setTextColor(getResources().getColor(R.color.text_gray));
                }
                // All three watchers call isCanSure, so the submit button always reflects the
                // current content of every field.
                isCanSure();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                isCanSure();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                isCanSure();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });
    }

    /**
     * 是否可以按下
     */
    public void isCanSure() {
        // Each field is trimmed first, so whitespace-only input counts as empty; for example a
        // password of three spaces leaves the button on no_login.
        if (usename.getText().toString().trim().length() > 0 && code.getText().toString().trim().length() > 0 && password.getText().toString().trim().length() > 0) {
            canSure = true;
        } else {
            canSure = false;
        }
        // canSure only chooses the background; the submit click runs its own checks and does not
        // read this flag.
        reLogin.setBackgroundResource(canSure ? R.mipmap.login : R.mipmap.no_login);
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.back_img, R.id.getcode_text, R.id.setShow, R.id.re_login})
    public void onViewClicked(View view) {
        // The generated binding routes clicks from all four views here, so the handler branches on
        // the view id.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.getcode_text:
                // 获取验证码
                String mobphone = usename.getText().toString().trim();
                // Only a number accepted by RegexValidateUtil reaches getCode; anything else just
                // shows a toast.
                if (RegexValidateUtil.checkCellphone(mobphone)) {
                    getCode(mobphone);
                } else {
                    Toast.makeText(getApplicationContext(), "请先输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            // Submission needs both openid and access_token from the Intent; when either is null
            // nothing happens. Otherwise phone, code and password are checked in that order, and
            // the first failure shows a toast and returns before loginWX runs.
            case R.id.re_login:

                // 登陆事件判断
                if (openid == null || access_token == null) {

                } else {
                    // 判断手机号是否为空
                    String mobilephone = usename.getText().toString().trim();
                    if (TextUtils.isEmpty(mobilephone)) {
                        Toast.makeText(getApplicationContext(), "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //判断手机验证码是否为空
                    String usercode = code.getText().toString().trim();
                    if (TextUtils.isEmpty(usercode)) {
                        Toast.makeText(getApplicationContext(), "请填写手机验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //判断密码 密码必须是6-20个英文字母／数字／符号。
                    String userpassword = this.password.getText().toString().trim();
                    // Six trimmed characters is the minimum checked here: "abc12" (5) is rejected
                    // and "abc123" passes.
                    if (TextUtils.isEmpty(userpassword) || userpassword.length() < 6) {
                        Toast.makeText(getApplicationContext(), "必须是6-20个英\u2f42文字\u2e9f母／数字／符号", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // loginWX reads and trims the fields again itself rather than taking these
                    // locals.
                    loginWX();
                }
                break;
            case R.id.setShow:
                // The icon and the input type are both chosen from the new value, so one click
                // switches hidden to visible and the next switches back.
                isShowPassword = !isShowPassword;
                setShow.setBackgroundResource(isShowPassword ? R.mipmap.show : R.mipmap.hide);
                //让文字显示

                if (isShowPassword) {
                    //显示
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //隐藏
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                //输入框显示内容 光标移动到末尾
                password.setSelection(password.getText().toString().length());
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param mobphone 手机号
     */
    private void getCode(String mobphone) {
        // The wait dialog is shown before the request, and both callback branches dismiss it.
        Tools.showDialog(QQBindActivity.this);
        NetUtils.getInstance().getCode(mobphone, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String detail, ResultModel model) {
                Tools.dismissWaitDialog();
                // getCodeState is made visible on the first successful send and never hidden again
                // by this class.
                getCodeState.setVisibility(View.VISIBLE);
                startTimmer();
            }

            @Override
            public void onFail(String code, String detail, String message) {
                Tools.dismissWaitDialog();
                // Makes the code button clickable again after a failed request.
                getcodeText.setClickable(true);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Result codes "2", "4" and "5" tear down the session: two preference keys are
                // deleted, the saved user is cleared, LOGIN_OUT is posted, this screen finishes
                // and LoginActivity opens. Any other failure only shows the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) ||
                        TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        }, String.class);

    }

    private void loginWX() {
        Tools.showDialog(QQBindActivity.this);
        // Sends the token, openid and the trimmed phone, code and password with the current time;
        // User.class tells the callback which model type to build, which the cast in onSuccess
        // relies on.
        NetUtils.getInstance().qqRegister("1", access_token, openid, usename.getText().toString().trim(), code.getText().toString().trim(), password.getText().toString().trim(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String detail, ResultModel model) {
                Tools.dismissWaitDialog();
                Toast.makeText(getApplicationContext(), "登录成功!", Toast.LENGTH_SHORT).show();
                User user = (User) model.getModel();
                MyApplication.getInstance().saveUser(user);
                startActivity(new Intent(QQBindActivity.this, MainActivity.class));
                // Posted after MainActivity is started and before this screen finishes.
                EventBus.getDefault().post(new EventBuss(EventBuss.WXLOGINSUCCESS));
                finish();
            }

            @Override
            public void onFail(String code, String detail, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Same session teardown as the code-request failure handler.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) ||
                        TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        }, User.class);
    }

    /**
     * 验证码60秒倒计时
     */
    private void startTimmer() {
        // 60000 ms total with 1000 ms ticks, so the label counts down 59s, 58s and so on, then
        // resets to the prompt text. The timer is cancelled in onDestroy.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick, so the button stays unclickable for the whole countdown until
                // onFinish restores it.
                getcodeText.setClickable(false);
                getcodeText.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                getcodeText.setClickable(true);
                getcodeText.setText("获取验证码");
            }
        }.start();
    }


    /**
     * Fetches the current user's profile via getMineData and finishes the screen on success
     * whether or not a user was saved; failures go through the same handler as the other requests.
     */
    public void getData() {
        Tools.showDialog(QQBindActivity.this);
        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String detail, ResultModel model) {
                Tools.dismissWaitDialog();
                User user = (User) model.getModel();
                // The refreshed profile is saved with the token carried over from the current
                // user; not saved when the model is null or no user is stored.
                if (user != null && MyApplication.getInstance().user != null) {
                    user.setToken(MyApplication.getInstance().user.getToken());
                    MyApplication.getInstance().saveUser(user);
                }
                finish();
            }

            @Override
            public void onFail(String code, String detail, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Same result-code teardown as in getCode and loginWX.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) ||
                        TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        }, User.class);
    }


}
