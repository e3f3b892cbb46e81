/*
 * Collects a feedback text and a contact entry, checks them, and submits them through NetUtils
 * while a wait dialog is shown. Two option rows (nm_ll and gf_ll) set isFirst, which decides
 * whether the contact field may be left blank. The view fields are filled by ButterKnife.bind in
 * onCreate. setViews then adds a remaining-character counter to the feedback box and applies the
 * dark or light palette from MyApplication's theme flag. If a submission fails with error code 2,
 * 4 or 5, the saved user is cleared, a logout event is posted, and LoginActivity is opened.
 */
package com.lanravan.koalaflight.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见反馈
 */
public class SuggestBackActivity extends BaseActivity {
    /**
     * Back row: hides the soft keyboard, then closes the screen.
     */
    @BindView(R.id.back_img)
    LinearLayout backImg;
    /**
     * Submit row: validates the input and starts the feedback request.
     */
    @BindView(R.id.updata)
    RelativeLayout updata;
    @BindView(R.id.suggestEt)
    EditText suggestEt;
    /**
     * Shows how many characters remain, updated after every edit of suggestEt.
     */
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.nm_image)
    ImageView nmImage;
    /**
     * The nm_ll and gf_ll rows act as a pair; tapping one marks its image selected and the other
     * unselected.
     */
    @BindView(R.id.nm_ll)
    LinearLayout nmLl;
    @BindView(R.id.gf_image)
    ImageView gfImage;
    @BindView(R.id.gf_ll)
    LinearLayout gfLl;
    /**
     * Contact field. Its trimmed text is sent with the feedback and is required unless isFirst is
     * true.
     */
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.nmText)
    TextView nmText;
    @BindView(R.id.gfText)
    TextView gfText;
    @BindView(R.id.cardLLL)
    LinearLayout cardLLL;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * 为 true 时可不填联系方式
     */
    boolean isFirst;

    /**
     * Applies one of two fixed palettes to the title bar, text fields, labels and cards. It then
     * re-initialises ImmersionBar with matching bar colours; the dark palette turns dark
     * status-bar font off so icons stay visible on the dark title colour.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            suggestEt.setTextColor(getResources().getColor(R.color.searchhead));
            nmText.setTextColor(getResources().getColor(R.color.searchhead));
            gfText.setTextColor(getResources().getColor(R.color.searchhead));
            name.setTextColor(getResources().getColor(R.color.searchhead));
            cardLL.setBackgroundResource(R.color.text);
            cardLLL.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            suggestEt.setTextColor(getResources().getColor(R.color.colorgrytext));
            nmText.setTextColor(getResources().getColor(R.color.dark));
            gfText.setTextColor(getResources().getColor(R.color.dark));
            name.setTextColor(getResources().getColor(R.color.colorgrytext));
            cardLL.setBackgroundResource(R.color.white);
            cardLLL.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    protected void initImmersionBar() {
        // Sets the shared bar style; keyboardEnable(true) lets ImmersionBar shift the layout when
        // the soft keyboard opens so the inputs are not covered. initView later runs its own
        // ImmersionBar init with theme-specific colours.
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field and wires the four @OnClick ids to onViewClicked; any code
        // touching those fields needs this to have run first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_suggest_back;
    }

    @OnClick({R.id.nm_ll, R.id.gf_ll, R.id.back_img, R.id.updata})
    public void onViewClicked(View view) {
        // Fetched for every click, though only the back and submit branches hide the keyboard with
        // it.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //获取输入法
        switch (view.getId()) {
            case R.id.nm_ll:
                // isFirst starts as false, so a contact is required until this row is tapped;
                // tapping gf_ll sets it back to false.
                isFirst = true;
                nmImage.setBackgroundResource(R.mipmap.suggested_select);
                gfImage.setBackgroundResource(R.mipmap.suggested_noselect);
                break;
            case R.id.gf_ll:
                isFirst = false;
                gfImage.setBackgroundResource(R.mipmap.suggested_select);
                nmImage.setBackgroundResource(R.mipmap.suggested_noselect);
                break;
            case R.id.back_img:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
                finish();
                break;
            case R.id.updata:
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //隐藏键盘
                // Trimmed, so feedback made only of spaces counts as empty and is rejected by the
                // check below.
                String content = suggestEt.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(getApplicationContext(), "请输入意见反馈");
                    return;
                }
                // The contact check runs only when isFirst is false, for example on a fresh screen
                // where neither row has been tapped.
                if (!isFirst) {
                    if (TextUtils.isEmpty(name.getText().toString().trim())) {
                        ToastUtil.showToast(getApplicationContext(), "请留下联系方式");
                        return;
                    }
                }
                // Both callbacks below dismiss this dialog, so it closes whether the request
                // succeeds or fails.
                Tools.showDialog(this);
                // Sends the feedback text, the trimmed contact, an empty string, the current time,
                // the current project's catId and "0", and asks for the result as a String.
                NetUtils.getInstance().suggestCallback(content, name.getText().toString().trim(), "", DateUtil.getCurrentTime(),
                        MyApplication.getInstance().getCurrentProject().getCatId(), "0", new NetCallBack() {
                            @Override
                            public void onFail(String errCode, String hintMsg, String errMsg) {
                                Tools.dismissWaitDialog();
                                // The server's error message is shown only when it is non-empty;
                                // the logout handling below runs either way.
                                if (!TextUtils.isEmpty(errMsg)) {
                                    ToastUtil.showToast(getApplicationContext(), errMsg);
                                }
                                //重新登陆
                                if (TextUtils.equals("2",errCode)||
                                        TextUtils.equals("4",errCode)||
                                        TextUtils.equals("5",errCode)){
                                    // The saved user is cleared and LOGIN_OUT is posted before
                                    // this screen finishes and the login screen starts.
                                    MyApplication.getInstance().saveUser(null);
                                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                    finish();
                                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                }
                            }

                            @Override
                            public void onSuccess(String method, String hintMsg, ResultModel rm) {
                                Tools.dismissWaitDialog();
                                // Shows the server's hint message, then closes the feedback
                                // screen.
                                ToastUtil.showToast(getApplicationContext(), hintMsg);
                                finish();
                            }
                        }, String.class);
                break;
        }
    }

    @Override
    public void setViews() {
        // Keeps the soft keyboard closed when the screen first appears, even though the feedback
        // box can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        suggestEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The 500 limit is subtracted from the current length, e.g. 120 typed characters
                // shows "剩余380字"; the value is not clamped.
                num.setText("剩余" + (500 - s.length()) + "字");
            }
        });
        // Applies the palette once, after the counter listener is attached.
        initView(MyApplication.getInstance().isDarkTheme());
    }
}
