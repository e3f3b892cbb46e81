/*
 * Shows the results of a finished practice round and the overall progress for it. initData reads
 * the question list and two string extras from the launching Intent, counts answers that differ
 * from the key, and fills the total, wrong-count, percent-correct and elapsed-time views. It then
 * calls getData, whose server callback fills the done, not-done and completion-percent views. The
 * seeWrong click rebuilds the wrong list from the same Intent and opens WrongActivity with the ids
 * of those questions. isValue and isType must be set in initData before getData or the click uses
 * them.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lanravan.koalaflight.bean.LXQuestionInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class AnswerThisTimeActivity extends BaseActivity {

    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.wrongNum)
    TextView wrongNum;
    @BindView(R.id.rightNum)
    TextView rightNum;
    @BindView(R.id.seeWrong)
    ImageView seeWrong;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.allNum)
    TextView allNum;
    @BindView(R.id.noNum)
    TextView noNum;
    @BindView(R.id.overNum)
    TextView overNum;
    /**
     * Both are read from Intent extras in initData and passed on unchanged, to the server request
     * and to WrongActivity.
     */
    private String isType;
    private String isValue;

    @Override
    public int getRootViewId() {
        return R.layout.activity_this_answer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through the generated
        // AnswerThisTimeActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    //获取时间differenceTime差时时间
    private String getTime() {
        // The stored start is read as a millisecond string. Elapsed time is now minus that start,
        // formatted by stampToDate, e.g. 3725000 ms gives "1:2:5".
        String starTime = SpUtil.getStringSP(getApplicationContext(), "startTime", "");
        return stampToDate(System.currentTimeMillis() - Long.parseLong(starTime));
    }

    /**
     * Splits a count of seconds into unpadded h:m:s, e.g. 3725 gives "1:2:5" and 59 gives
     * "0:0:59". The nested zero checks only leave m or s at 0, so they change nothing.
     */
    public String change(int time) {
        //秒化时，分，秒
        int h = 0;
        int m = 0;
        int s = 0;
        // Seconds left over after whole hours. Only the branch for one hour or more reads it, e.g.
        // 3725 gives 125.
        int temp = time % 3600;
        if (time >= 3600) {
            h = time / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    m = temp / 60;
                    if (temp % 60 != 0) {
                        s = temp % 60;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            // Under an hour h stays 0, e.g. 125 gives m 2 and s 5.
            m = time / 60;
            if (time % 60 != 0) {
                s = time % 60;
            }
        }
        return h + ":" + m + ":" + s;
    }

    @Override
    public void setViews() {
        // Transparent status bar with light icons; fitsSystemWindows(false) lets the content draw
        // beneath it.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // A question counts as wrong when getMyAnswer differs from getAnswer under
        // TextUtils.equals, so a null answer against a non-null key is wrong.
        ArrayList<LXQuestionInfo> currentLXQestionList = (ArrayList<LXQuestionInfo>) getIntent().getSerializableExtra("currentLXQestionList");
        int wrong = 0;
        for (int i = 0; i < currentLXQestionList.size(); i++) {
            if (!TextUtils.equals(currentLXQestionList.get(i).getMyAnswer(), currentLXQestionList.get(i).getAnswer())) {
                wrong++;
            }
        }
        num.setText(currentLXQestionList.size() + "");
        wrongNum.setText(wrong + "");
        // The button that opens the review of wrong answers is shown only when there is at least
        // one to review.
        if (wrong == 0) {
            seeWrong.setVisibility(View.GONE);
        } else {
            seeWrong.setVisibility(View.VISIBLE);
        }
        DecimalFormat decimalFormat = new DecimalFormat("0%");
        // The "0%" pattern scales by 100 and rounds to a whole percent, e.g. 10 questions with 3
        // wrong gives 7/10 = 0.7, shown as "70%".
        String right = decimalFormat.format((float) (currentLXQestionList.size() - wrong) / (float) (currentLXQestionList.size()));
        rightNum.setText(right);
        time.setText(getTime());
        // Runs last, after isValue and isType have been read, because the request sends them.
        getData();
    }

    /**
     * 毫秒时长转为 时:分:秒
     *
     * @param m(毫秒)
     */
    public String stampToDate(long m) {
        // Integer division drops the sub-second remainder, so 1999 ms becomes 1 second.
        int time = (int) (m / 1000);
        return change(time);
    }

    @OnClick({R.id.seeWrong, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seeWrong:
                // The list is read again from the Intent and tested the same way as in initData,
                // so the ids sent match the wrong count shown.
                ArrayList<LXQuestionInfo> currentLXQestionList = (ArrayList<LXQuestionInfo>) getIntent().getSerializableExtra("currentLXQestionList");
                ArrayList<String> wrongList = new ArrayList<>();
                for (int i = 0; i < currentLXQestionList.size(); i++) {
                    if (!TextUtils.equals(currentLXQestionList.get(i).getMyAnswer(), currentLXQestionList.get(i).getAnswer())) {
                        wrongList.add(currentLXQestionList.get(i).getAnswerId());
                    }
                }
                Intent intent = new Intent(getApplicationContext(), WrongActivity.class);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("wrongList", wrongList);
                startActivity(intent);
                break;
            case R.id.back_img:
                finish();
                break;
        }
    }

    private void getData() {
        // Sends isValue, isType, the current project's category id and the current time. The
        // response is parsed into an LXinfoBean.
        NetUtils.getInstance().getLXData(1, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String detailed, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, close this screen
                // and open LoginActivity. Any toast message has already been shown above.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", code)) {
                    // 404 无需处理
                }
            }


            @Override
            public void onSuccess(String code, String msg, ResultModel resultModel) {
                // An item counts as done when its isStatus is anything but "0". The rest are not
                // done, and the percentage is done over total, e.g. 8 of 10 gives "80%". A null
                // model or an empty list leaves the three views unchanged.
                LXinfoBean model = (LXinfoBean) resultModel.getModel();
                if (model != null) {
                    List<LXinfoBean.ListsBean> lists = model.getLists();
                    if (lists != null && lists.size() > 0) {
                        int yi = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            if (!TextUtils.equals(lists.get(i).getIsStatus(), "0")) {
                                yi++;
                            }
                        }
                        allNum.setText(yi + "");
                        noNum.setText((lists.size() - yi) + "");
                        DecimalFormat decimalFormat = new DecimalFormat("0%");
                        String right = decimalFormat.format((float) yi / (float) lists.size());
                        overNum.setText(right);
                    }
                }
            }
        }, LXinfoBean.class);
    }

}
