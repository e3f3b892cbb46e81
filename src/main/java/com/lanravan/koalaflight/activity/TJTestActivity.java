/*
 * Shows the result summary for a test session passed in by Intent, and lets the user review
 * answers by status or start again. initData reads the LXinfoBean extra to fill the counters and
 * ring chart. It shows the wrong and unanswered rows only when they have entries. onViewClicked
 * filters the bean's per-question list into id lists for WrongTestActivity. Leaving by the back
 * key or the back view goes through clearTofinsh, so the screen closes only after the
 * clear-answers request succeeds or returns a logout code.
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

public class TJTestActivity extends BaseActivity {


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
    @BindView(R.id.againRe)
    RelativeLayout againRe;
    @BindView(R.id.hgText)
    RelativeLayout hgText;
    @BindView(R.id.noRe)
    RelativeLayout noRe;
    /**
     * Read from the Intent in initData. No type extra is kept here; each follow-up screen gets a
     * fixed isType code instead.
     */
    private String isValue;
    private LXinfoBean info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not finish the screen here. Finishing is left to the callbacks in
        // clearTofinsh, so on other failure codes the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearTofinsh();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getRootViewId() {
        return R.layout.tj_activity;
    }

    @Override
    public void setViews() {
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
        info = (LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        if (info!=null){
            // Answered is correct plus wrong: TotalYes 7 and TotalNo 1 shows 8.
            num.setText((Integer.parseInt(info.getTotalYes())+Integer.parseInt(info.getTotalNo())+""));
            num1.setText((Integer.parseInt(info.getTotal())-(Integer.parseInt(info.getTotalYes())+Integer.parseInt(info.getTotalNo()))+""));
            num2.setText(info.getTotal());
            DecimalFormat df = new DecimalFormat("0%");

            // With TotalYes 7 and Total 9, the ratio 0.777… formats to "78%", then to 78 once the
            // sign is removed.
            String format = df.format((float)Integer.parseInt(info.getTotalYes())/Integer.parseInt(info.getTotal())).replace("%","");

            answerchartview.setInnerProgress(Integer.parseInt(format));

            answerchartview.setOutProgress(100);

            // The wrong row appears only when TotalNo is above zero, so the wrongRe click case is
            // reached only then.
            if (Integer.parseInt(info.getTotalNo())>0){
                wrongRe.setVisibility(View.VISIBLE);
            }else{
                wrongRe.setVisibility(View.GONE);
            }

            // The unanswered row appears only when Total exceeds the answered count: a Total of 9
            // against 8 answered shows it.
            if (Integer.parseInt(info.getTotal())-(Integer.parseInt(info.getTotalYes())+Integer.parseInt(info.getTotalNo()))>0){
                noRe.setVisibility(View.VISIBLE);
            }else{
                noRe.setVisibility(View.GONE);
            }



        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {

    }

    /**
     * Six views share this handler. The review buttons build an answer-id list and open
     * WrongTestActivity only when that list is non-empty, each with its own isType code.
     */
    @OnClick({R.id.re_zd, R.id.wrongRe,R.id.ly_back,R.id.hgText,R.id.noRe,R.id.againRe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Collects ids with status "2" and sends them with isType "2".
            case R.id.wrongRe:
                ArrayList<String> wrongList=new ArrayList<>();
                for (int i = 0; i < info.getLists().size(); i++) {
                    if (TextUtils.equals(info.getLists().get(i).getIsStatus(),"2")){
                        wrongList.add(info.getLists().get(i).getAnswerId());
                    }
                }
                if (wrongList.size()>0){
                    Intent intent=new Intent(getApplicationContext(), WrongTestActivity.class);
                    intent.putExtra("title","我的错题");
                    intent.putExtra("isValue",isValue);
                    intent.putExtra("isType","2");
                    intent.putExtra("wrongList",wrongList);
                    startActivity(intent);
                }
                break;
            case R.id.noRe:
                // Status "0" marks an unanswered question. Its ids go out under the same
                // "wrongList" key, with isType "0".
                ArrayList<String> unansweredList=new ArrayList<>();
                for (int i = 0; i < info.getLists().size(); i++) {
                    if (TextUtils.equals(info.getLists().get(i).getIsStatus(),"0")){
                        unansweredList.add(info.getLists().get(i).getAnswerId());
                    }
                }
                if (unansweredList.size()>0){
                    Intent intent=new Intent(getApplicationContext(), WrongTestActivity.class);
                    intent.putExtra("title","我的未做题");
                    intent.putExtra("isValue",isValue);
                    intent.putExtra("isType","0");
                    intent.putExtra("wrongList",unansweredList);
                    startActivity(intent);
                }
                break;
            case R.id.re_zd:
                Intent intent2=new Intent(getApplicationContext(), TestZDActivity.class);
                intent2.putExtra("isValue",isValue);
                startActivity(intent2);
                break;
            case R.id.ly_back:
                clearTofinsh();
                break;
            case R.id.hgText:
                // Review sends every answer id whatever its status, with isType "3". An empty list
                // opens nothing.
                ArrayList<String> lists=new ArrayList<>();
                for (int i = 0; i < info.getLists().size(); i++) {
                        lists.add(info.getLists().get(i).getAnswerId());
                }
                if (lists.size()>0){
                    Intent intent=new Intent(getApplicationContext(), WrongTestActivity.class);
                    intent.putExtra("title","回顾本次测试");
                    intent.putExtra("isValue",isValue);
                    intent.putExtra("isType","3");
                    intent.putExtra("wrongList",lists);
                    startActivity(intent);
                }
                break;
            case R.id.againRe:
                // Opens the test list and closes this summary without the clear request that the
                // back paths send.
                startActivity(new Intent(getApplicationContext(), TestListActivity.class));
                finish();
                break;
        }
    }


    private void clearTofinsh() {
        // The same clear request serves both back paths. Only onSuccess or a logout code closes
        // the screen.
        NetUtils.getInstance().actCleanTestAnswer( MyApplication.getInstance().getCurrentProject().getCatId(),
                isValue,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String sub_code, String msg) {
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showToast(getApplicationContext(), msg);
                        // codes 2, 4 and 5 log the user out
                        if (TextUtils.equals("2", code)||TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            // Clears the stored user and broadcasts LOGIN_OUT before the login
                            // screen opens.
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                    @Override
                    public void onSuccess(String code, String sub_code, ResultModel model) {
                        // Closing here is the normal way out of this screen once the saved answers
                        // are cleared.
                        finish();
                    }
                }, String.class);
    }
}
