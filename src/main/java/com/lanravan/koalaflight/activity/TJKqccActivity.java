/*
 * Shows the result summary for one practice session passed in by Intent, and routes the user to
 * related screens. initData reads the LXinfoBean extra and uses it to fill three counters, a ring
 * chart and the visibility of the wrong-answer row. onViewClicked then uses the same bean and the
 * string extras to build the follow-up Intents. The activity registers with the default EventBus
 * in setViews and unregisters in onDestroy, so those two calls must stay paired. clearTofinsh
 * posts a clear-answers request and closes the screen once it succeeds.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.WrongKQCChgActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.AnswerChartView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class TJKqccActivity extends BaseActivity {


    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.re_zd)
    RelativeLayout reZd;
    @BindView(R.id.wrongRe)
    RelativeLayout wrongRe;
    @BindView(R.id.answerchartview)
    AnswerChartView answerchartview;
    @BindView(R.id.hgText)
    RelativeLayout hgText;
    /**
     * Copied from the launching Intent in initData and passed on unchanged to the screens opened
     * from onViewClicked.
     */
    private String isValue;
    private String isType;
    /**
     * Holds the session totals as strings plus one entry per question. Every count is read with
     * Integer.parseInt, so each must hold a plain integer or a NumberFormatException is thrown.
     */
    private LXinfoBean info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated binding, which looks them up in the
        // window's decor view. Until this runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen at once. Not calling super keeps the default back handling from
        // also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getRootViewId() {
        return R.layout.tj_kqcc_activity;
    }

    @Override
    public void setViews() {
        // Registration is undone in onDestroy. EventBus needs at least one @Subscribe method on
        // this class, and onDataSynEvent provides it.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        info = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        if (info != null) {
            // Answered count is correct plus wrong: with TotalYes 12 and TotalNo 3 this shows 15.
            num.setText((Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo()) + ""));
            // Unanswered count is Total minus answered: a Total of 20 with 15 answered shows 5.
            num1.setText((Integer.parseInt(info.getTotal()) - (Integer.parseInt(info.getTotalYes()) + Integer.parseInt(info.getTotalNo())) + ""));
            num2.setText(info.getTotal());
            DecimalFormat df = new DecimalFormat("0%");

            // Pattern "0%" multiplies by 100 and rounds, so 12 of 20 gives "60%" and then "60"
            // once the sign is stripped. A total of "0" gives an accuracy of 0.
            String format = Integer.parseInt(info.getTotal()) == 0 ? "0" : df.format((float) Integer.parseInt(info.getTotalYes()) / Integer.parseInt(info.getTotal())).replace("%", "");

            answerchartview.setInnerProgress(Integer.parseInt(format));

            // The outer ring is always drawn full, so the inner ring reads as a share of 100.
            answerchartview.setOutProgress(100);

            // The wrong-answer row is shown only when at least one answer was wrong, so its click
            // case can only be reached then.
            if (Integer.parseInt(info.getTotalNo()) > 0) {
                wrongRe.setVisibility(View.VISIBLE);
            } else {
                wrongRe.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes no action on events. It exists so that register in setViews finds a subscriber method,
     * and it runs on the main thread with priority 100.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {

    }

    /**
     * Receives taps from the four views wired in TJKqccActivity_ViewBinding and dispatches on the
     * view id.
     */
    @OnClick({R.id.re_zd, R.id.wrongRe, R.id.ly_back, R.id.hgText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wrongRe:
                // Keeps the answer ids whose status is "2": with statuses 1, 2, 2 only the last
                // two ids are kept. If the list is empty, nothing is opened.
                ArrayList<String> wrongList = new ArrayList<>();
                for (int i = 0; i < info.getLists().size(); i++) {
                    if (TextUtils.equals(info.getLists().get(i).getIsStatus(), "2")) {
                        wrongList.add(info.getLists().get(i).getAnswerId());
                    }
                }
                if (wrongList.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), WrongKQCCActivity.class);
                    // Appends a fixed suffix to the incoming title, so the next screen's heading
                    // keeps the session name.
                    intent.putExtra("title", getIntent().getStringExtra("title") + "-我的错题");
                    intent.putExtra("isValue", isValue);
                    intent.putExtra("isType", isType);
                    intent.putExtra("wrongList", wrongList);
                    startActivity(intent);
                }
                break;
            case R.id.re_zd:
                // Opens the next screen with the same title and identifiers. No answer list is
                // passed.
                Intent intent2 = new Intent(getApplicationContext(), KqccZDActivity.class);
                intent2.putExtra("title", getIntent().getStringExtra("title"));
                intent2.putExtra("isValue", isValue);
                intent2.putExtra("isType", isType);
                startActivity(intent2);
                break;
            case R.id.ly_back:
                finish();
                break;
            case R.id.hgText:
                // Forwards only the identifiers and title, so the next screen gets no answer ids
                // from here.
                Intent intent3 = new Intent(getApplicationContext(), WrongKQCChgActivity.class);

                intent3.putExtra("isValue", isValue);
                intent3.putExtra("title", getIntent().getStringExtra("title"));
                intent3.putExtra("isType", isType);
                startActivity(intent3);
                break;
        }
    }

    private void clearTofinsh() {
        // Sends the current project's category id, isValue and the current time to clear the saved
        // answers. The screen closes only when the request succeeds or when a logout code comes
        // back.
        NetUtils.getInstance().actCleanTestAnswer(MyApplication.getInstance().getCurrentProject().getCatId(),
                isValue,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String sub_code, String msg) {
                        // The server message, when present, is shown whatever the code is.
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showToast(getApplicationContext(), msg);
                        // codes 2, 4 and 5 log the user out
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            // Clears the stored user and posts LOGIN_OUT, so other subscribers can
                            // react before the login screen opens.
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String sub_code, ResultModel model) {
                        finish();
                    }
                }, String.class);
    }

}
