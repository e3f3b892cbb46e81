/*
 * Confirms the logged-in user's current mobile number before it can be changed. The number is
 * shown from the stored user; the user requests a code, enters it, and a successful check opens
 * ChangePhoneActivity and closes this screen. Requesting a code starts a 60-second countdown that
 * blocks repeat requests until it ends, and onDestroy cancels it. Both network calls show a wait
 * dialog and dismiss it in either callback. On failure codes "2", "4" or "5", either call signs
 * the user out, clears two stored flags, broadcasts LOGIN_OUT and opens LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class SurePhoneActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding searches the window's decor view, so it runs after super.onCreate. Every
        // @BindView field is null until it returns.
        ButterKnife.bind(this);
    }

    @Override
    public void setViews() {
        // Transparent status bar with dark icons and no system-window fitting.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true,0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_sure_mobile;
    }

    @Override
    public void initData() {
        // The code request and the confirm check both read this field, so it is the stored number
        // that gets validated.
        usename.setText(MyApplication.getInstance().user.getMobile());
    }

    @BindView(R.id.usename)
    TextView usename;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.getcode_text)
    TextView getcodeText;
    @BindView(R.id.re_login)
    RelativeLayout reLogin;
    @BindView(R.id.getCodeState)
    TextView getCodeState;
    @BindView(R.id.title_ts)
    TextView titleTs;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.back_img)
    LinearLayout backImg;

    /**
     * One handler serves all three bound clicks and switches on the view id. A newly bound
     * clickable view needs its own case, or its clicks do nothing.
     */
    @OnClick({R.id.back_img, R.id.re_login, R.id.getcode_text})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.back_img:
                finish();
                break;
            case R.id.re_login:
                // Confirming only checks that both fields are non-empty; the number format is
                // checked only when requesting a code.
                if (TextUtils.isEmpty(usename.getText().toString().trim())){
                    Toast.makeText(getApplicationContext(),"请填写正确的手机号",Toast.LENGTH_SHORT).show();
                    return;
                }if (TextUtils.isEmpty(password.getText().toString().trim())){
                    Toast.makeText(getApplicationContext(),"请填写手机验证码",Toast.LENGTH_SHORT).show();
                    return;
                }
                surePhone();
                break;
            case R.id.getcode_text:
                String phone = usename.getText().toString().trim();
                // A number that fails checkCellphone shows a toast, and no request is sent.
                if (!RegexValidateUtil.checkCellphone(phone)) {
                    Toast.makeText(getApplicationContext(), "请先输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                getCode(phone);
                break;
        }
    }

    private void getCode(String phone) {
        Tools.showDialog(this);
        NetUtils.getInstance().getCode(phone, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String errorCode, String msg) {
                Tools.dismissWaitDialog();
                // Re-enabled on failure so the user can retry; on success the countdown controls
                // clickability.
                getcodeText.setClickable(true);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Only these three codes take the sign-out path; any other failure just shows the
                // message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel body) {
                Tools.dismissWaitDialog();
                // Shown only after a successful request.
                getCodeState.setVisibility(View.VISIBLE);
                startTimmer();
            }
        }, String.class);
    }


    /**
     * Holds the latest countdown so onDestroy can cancel it; null until a code was requested.
     */
    private CountDownTimer mTimer;


    private void startTimmer() {
        // Runs 60000 ms with a tick every 1000 ms. Each tick shows whole seconds left: for
        // example, 45300 ms shows "45s", because integer division truncates.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Set on every tick, so the button stays unclickable for the whole countdown.
                getcodeText.setClickable(false);
                getcodeText.setText(millisUntilFinished / 1000 + "s");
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
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to this screen's views after it
        // is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void surePhone(){
        Tools.showDialog(this);
        // Sends only the entered code and the current time; the phone number is not passed. The
        // response type given is User.class.
        NetUtils.getInstance().sureMobile(password.getText().toString().trim(), DateUtil.getCurrentTime(), new NetCallBack() {


            @Override
            public void onFail(String code, String errorCode, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel body) {
                Tools.dismissWaitDialog();
                // This screen finishes on success, so going back from the change screen skips it.
                startActivity(new Intent(getApplicationContext(),ChangePhoneActivity.class));
                finish();
            }
        }, User.class);
    }
}
