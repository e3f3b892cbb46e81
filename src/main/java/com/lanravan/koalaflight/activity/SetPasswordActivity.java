/*
 * Lets a user whose phone number and User object arrive in the launching Intent set a password.
 * initData reads those extras, and setViews masks the password field, styles the status bar and
 * adds a text watcher that keeps the confirm button's background in step with whether any
 * non-blank text is entered. Tapping confirm checks that the trimmed length is 6 to 20, then sure
 * sends phone, password and current time through NetUtils. On success the phone is remembered, the
 * user saved, MainActivity opened and a login event posted; failure codes 2, 4 and 5 log the user
 * out and open LoginActivity.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.PhoneInfo;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class SetPasswordActivity extends BaseActivity {


    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.setShow)
    ImageView setShow;
    @BindView(R.id.re_login)
    RelativeLayout reLogin;

    /**
     * Toggled by the setShow tap; false at start, which matches the masked input type set in
     * setViews.
     */
    private boolean isShowPassword;
    /**
     * Written only by isCanSure and read only there to pick the button background; the confirm
     * click runs its own length check.
     */
    private boolean canSure;
    private boolean isMobileOk;

    private String phone;
    private User user;

    @Override
    public void initData() {
        // An absent extra yields null; phone goes to the request and user to saveUser as they are.
        phone = getIntent().getStringExtra("phone");
        user = (User) getIntent().getSerializableExtra("User");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the three ids listed in
        // @OnClick.
        ButterKnife.bind(this);
    }

    @Override
    public void setViews() {

        // Class text with the password variation, so characters are masked from the start.
        password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        // 初始化状态栏
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();

        // Re-checks the button after every edit, including deletion down to an empty field.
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

    @Override
    public int getRootViewId() {
        return R.layout.activity_set_password;
    }

    public void isCanSure() {
        // Trimmed first, so a field holding only spaces counts as empty: "   " gives length 0 and
        // the nosure background.
        if (password.getText().toString().trim().length() > 0) {
            canSure = true;
        } else {
            canSure = false;
        }
        reLogin.setBackgroundResource(canSure == false ? R.mipmap.nosure : R.mipmap.sure_up);
    }


    @OnClick({R.id.setShow, R.id.back_img, R.id.re_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.setShow:
                // Icon and input type are switched together so they always agree.
                isShowPassword = !isShowPassword;
                setShow.setBackgroundResource(isShowPassword ? R.mipmap.show : R.mipmap.hide);
                if (isShowPassword) {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the cursor after the last character, so typing continues at the end after
                // the type change.
                password.setSelection(password.getText().toString().length());
                break;
            case R.id.re_login:
                String trim = password.getText().toString().trim();
                // Length is measured after trimming, so "  abc12  " counts as 5 and is rejected; 6
                // up to 20 characters pass and 21 fails.
                if (TextUtils.isEmpty(trim) || trim.length() < 6 || trim.length() > 20) {
                    Toast.makeText(getApplicationContext(), "必须是6-20个英⽂文字⺟母／数字／符号", Toast.LENGTH_SHORT).show();
                    return;
                }
                sure();
                break;
        }
    }

    /**
     * 密码确定
     */
    private void sure() {
        // The wait dialog is dismissed at the start of both callbacks.
        Tools.showDialog(this);
        // The trimmed password is sent, the same value the length check accepted.
        NetUtils.getInstance().actSetPass(phone, password.getText().toString().trim(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // The phone is recorded only after the server accepts the password.
                setPhoneList(phone);
                ToastUtil.showToast(getApplicationContext(), "登录成功");
                MyApplication.getInstance().saveUser(user);

                Log.e("LoginActivity", "onSuccess！");

                // MainActivity is started before the LOGINSUCCESS event is posted and before this
                // screen finishes.
                SetPasswordActivity.this.startActivity(new Intent(SetPasswordActivity.this, MainActivity.class));
                EventBus.getDefault().post(new EventBuss(EventBuss.LOGINSUCCESS));
                SetPasswordActivity.this.finish();
            }

            @Override
            public void onFail(String s, String s1, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Codes 2, 4 and 5 delete the two stored flags, clear the saved user, post
                // LOGIN_OUT and open LoginActivity; any other code only shows the message, if
                // there is one.
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    SetPasswordActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        }, User.class);
    }


    /**
     * 保存登录成功的电话号码
     */
    private void setPhoneList(String phone) {
        // The stored list may be null or empty; both cases start from a new list.
        List<PhoneInfo> dataList = SpUtil.getDataList(getApplicationContext(), "PhoneList", PhoneInfo.class);
        PhoneInfo phoneInfo = new PhoneInfo();
        phoneInfo.setPhone(phone);
        phoneInfo.setSelect(false);
        if (dataList == null || dataList.size() <= 0) {
            dataList = new ArrayList<>();
        }
        // Duplicates are skipped: with a stored list [A, B], phone B returns without saving, while
        // phone C saves [A, B, C].
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i).getPhone(), phone)) {
                return;
            }
        }
        dataList.add(phoneInfo);
        SpUtil.saveDataList(getApplicationContext(), "PhoneList", dataList);
    }
}
