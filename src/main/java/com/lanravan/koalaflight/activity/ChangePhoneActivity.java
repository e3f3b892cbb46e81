/*
 * Lets a signed-in user replace their phone number: the user types the new number, requests a
 * verification code, then submits the number and the code. Clicks arrive through onViewClicked,
 * which checks the input and then calls getCode or changePhone. Both send a request through
 * NetUtils with the current time and handle the reply in an anonymous NetCallBack. A successful
 * code request reveals getCodeState and starts a 60-second countdown on the code button, kept in
 * mTimer so onDestroy can cancel it. Both failure paths treat result codes "2", "4" and "5" the
 * same way: they clear the saved user and send the app to LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.usename)
    EditText usename;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.getcode_text)
    TextView getcodeText;
    @BindView(R.id.re_login)
    RelativeLayout reLogin;
    @BindView(R.id.getCodeState)
    TextView getCodeState;
    private String openid;
    private String imei;
    private String access_token;
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked for the three click ids; until this
        // runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void setViews() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back_img, R.id.getcode_text, R.id.re_login})
    public void onViewClicked(View view) {
        // The submit branch checks only that both fields are non-empty; the
        // RegexValidateUtil.checkCellphone format check runs only on the code branch.
        switch (view.getId()) {
            case R.id.re_login:
                if (TextUtils.isEmpty(usename.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请填写正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), "请填写手机验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                changePhone();
                break;
            case R.id.getcode_text:
                String phone = usename.getText().toString().trim();
                if (!RegexValidateUtil.checkCellphone(phone)) {
                    Toast.makeText(getApplicationContext(), "请先输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode(phone);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    private void changePhone() {
        // The wait dialog opened here is closed by Tools.dismissWaitDialog in both callbacks, so
        // every way out of the request must dismiss it.
        Tools.showDialog(this);

        NetUtils.getInstance().changeMobile(usename.getText().toString().trim(), password.getText().toString().trim(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String result, String resultObj, String errMsg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(errMsg))
                    ToastUtil.showToast(getApplicationContext(), errMsg);

                // On result "2", "4" or "5" the session is dropped: both SpUtil flags are deleted,
                // the stored user is set to null, and LOGIN_OUT is broadcast over EventBus for
                // other screens. This screen then finishes before LoginActivity opens. Any other
                // failure only shows errMsg.
                if (TextUtils.equals("2", result) || TextUtils.equals("4", result) || TextUtils.equals("5", result)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String result, String resultObj, ResultModel model) {
                Tools.dismissWaitDialog();
                ToastUtil.showToast(getApplicationContext(), "更换手机号成功");
                // On success the screen just closes; the new number is not stored anywhere in this
                // class.
                finish();
            }
        }, User.class);

    }

    public static final int READ_PHONE_STATE = 10002;

    /**
     * Requests a code for a number that has already passed the format check; onSuccess reads
     * nothing from the reply, which is parsed as String.class.
     */
    private void getCode(String phone) {
        Tools.showDialog(this);
        NetUtils.getInstance().getCode(phone, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String result, String resultObj, String errMsg) {
                Tools.dismissWaitDialog();
                // Makes the code button tappable again after a failed request.
                getcodeText.setClickable(true);
                if (!TextUtils.isEmpty(errMsg))
                    ToastUtil.showToast(getApplicationContext(), errMsg);
                if (TextUtils.equals("2", result) || TextUtils.equals("4", result) || TextUtils.equals("5", result)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String result, String resultObj, ResultModel model) {
                Tools.dismissWaitDialog();
                // getCodeState is shown on the first successful request and is not hidden again in
                // this class.
                getCodeState.setVisibility(View.VISIBLE);
                //获取验证码成功
                startTimmer();
            }
        }, String.class);
    }

    private void startTimmer() {
        // Counts down 60 000 ms in 1 000 ms steps, and onTick shows whole seconds left: with 45
        // 300 ms remaining the button reads "45s". The button stays unclickable while ticking, and
        // onFinish restores its label and clickability. Each call replaces mTimer, so only the
        // latest timer can be cancelled.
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

    @Override
    protected void onDestroy() {
        // Cancels the countdown before destruction so onTick and onFinish stop updating
        // getcodeText; mTimer is still null if no code was ever requested.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

}
