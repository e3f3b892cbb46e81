/*
 * Lets the signed-in user reset their password: they request a verification code for the account's
 * mobile number, then submit that code with a new password. setViews fills the phone field from
 * the current user, masks the password input and ties the confirm button's look to the inputs,
 * while onViewClicked dispatches the four clickable views by id. getCode and changePhone each show
 * a wait dialog, call NetUtils and dismiss the dialog in both callbacks. A successful code request
 * starts a 60-second countdown on the code button, and onDestroy cancels it. Failures with error
 * code "2", "4" or "5" log the user out and open LoginActivity.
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

public class ChangePasswordActivity extends BaseActivity {
    @BindView(R.id.usename)
    TextView usename;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.getcode_text)
    TextView getcodeText;
    @BindView(R.id.re_login)
    RelativeLayout reLogin;
    @BindView(R.id.setShow)
    ImageView setShow;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    private String access_token;
    /**
     * Starts false, matching the masked input type set in setViews; the setShow click flips it.
     */
    private boolean isShowPassword;
    private String imei;
    /**
     * Set only after a code request succeeds; onDestroy cancels it so ticks do not touch the views
     * of a destroyed activity.
     */
    private CountDownTimer mTimer;
    private boolean canSure;
    private String openid;
    public static final int READ_PHONE_STATE = 10002;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate requires the layout to be in the window by then; otherwise
        // the required-view lookups in the binding throw.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void setViews() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
        //设置默认是遮盖的
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//密文
        // The phone number comes from the stored user rather than from typing, so the empty-phone
        // check on submit fires only when that mobile is empty.
        usename.setText(MyApplication.getInstance().user.getMobile());
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs only after edits to the password; edits to the code field do not
                // update the button background.
                isCanSure();

            }
        });

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.re_login, R.id.setShow, R.id.getcode_text, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_login:
                // Checks run in the order phone, code, password, length and stop at the first
                // failure with a toast, so each click shows at most one message.
                if (TextUtils.isEmpty(usename.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(code.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only a minimum is enforced here: a trimmed password of 5 characters is rejected,
                // while 6 or more goes on to changePhone.
                if (password.getText().toString().trim().length()<6) {
                    ToastUtil.showToast(getApplicationContext(),"密码必须是6-20个英⽂文字⺟母／数字／符号");
                    return;
                }
                changePhone();
                break;
            case R.id.setShow:
                isShowPassword = !isShowPassword;
                setShow.setBackgroundResource(isShowPassword ? R.mipmap.show : R.mipmap.hide);
                if (isShowPassword) {
                    // Keeps the text class with the visible-password variation so the password
                    // shows in plain text.
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//不遮盖
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//密文
                }
                // Puts the cursor after the last character after the input type changes, e.g. at 8
                // for an 8-character password.
                password.setSelection(password.getText().toString().length());

                break;
            case R.id.getcode_text:
                String trim = usename.getText().toString().trim();
                // A malformed number stops here with a toast, and no request is sent.
                if (!RegexValidateUtil.checkCellphone(trim)) {
                    Toast.makeText(getApplicationContext(), "请先输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode(trim);
                break;

            case R.id.back_img:
                this.finish();
                break;
        }
    }

    private void changePhone() {
        Tools.showDialog(this);
        // Sends the trimmed phone, code and new password plus the current time; because the
        // password is trimmed, leading or trailing spaces the user typed are not part of what is
        // sent.
        NetUtils.getInstance().findPassword(usename.getText().toString().trim(), code.getText().toString().trim(), DateUtil.getCurrentTime(), password.getText().toString().trim(), new NetCallBack() {
            @Override
            public void onFail(String error, String msg, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // For these three error codes the session is torn down: two stored flags and the
                // saved user are cleared, LOGIN_OUT is posted on the EventBus, this screen closes
                // and the login screen opens. Other codes only show the message.
                if (TextUtils.equals("2", error) || TextUtils.equals("4", error) || TextUtils.equals("5", error)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                Tools.dismissWaitDialog();
                ToastUtil.showToast(getApplicationContext(), "修改密码成功");
                finish();
            }
        }, User.class);

    }

    private void getCode(String phone) {
        Tools.showDialog(this);
        NetUtils.getInstance().getCode(phone, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String error, String msg, String message) {
                Tools.dismissWaitDialog();
                // Makes the code button clickable again so the user can retry after a failed
                // request.
                getcodeText.setClickable(true);
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", error) || TextUtils.equals("4", error) || TextUtils.equals("5", error)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String message, ResultModel result) {
                Tools.dismissWaitDialog();
                // Only a successful request starts the countdown.
                startTimmer();
            }
        }, String.class);

    }

    private void startTimmer() {

        // Counts down 60 seconds in 1-second ticks, e.g. 45300 ms left shows "45s". The button is
        // unclickable during the ticks and gets its clickability and label back on finish.
        mTimer = new CountDownTimer(60000, 1000) {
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
        }.start();

    }
    /**
     * Sets canSure when both the phone and password text are non-empty after trimming, then shows
     * the matching background on the confirm button. The button stays clickable either way,
     * because the submit path runs its own validation.
     */
    public void isCanSure() {
        String trim = usename.getText().toString().trim();
        String trim1 = password.getText().toString().trim();
        if (trim.length() > 0 && trim1.length() > 0) {
            canSure = true;
        } else {
            canSure = false;
        }
        reLogin.setBackgroundResource(!canSure ? R.mipmap.nosure : R.mipmap.sure_up);
    }
}
