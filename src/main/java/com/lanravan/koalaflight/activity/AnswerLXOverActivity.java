/*
 * Shows the result screen for a practice section. On start it fetches the section's answer list,
 * counts answers whose status is "2" as wrong, and fills in the counters and a percentage. The
 * section is identified by the isValue and isType intent extras. initData reads them before
 * calling getData, and every request also sends the current project's catId and the current time.
 * getData collects the wrong answers' ids, and the seeWrong button passes them to
 * WrongOverActivity. clearAll asks the server to clear the section's log; on success it deletes
 * two saved question lists and closes the screen.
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
import com.lanravan.koalaflight.bean.LXAnswerInfo;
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

/*
 * 答题完成页面：统计答对、答错数量，可查看错题或清除本部分记录
 * */
public class AnswerLXOverActivity extends BaseActivity {

    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.back_img)
    TextView backImg;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.wrongNum)
    TextView wrongNum;
    @BindView(R.id.rightNum)
    TextView rightNum;
    @BindView(R.id.seeWrong)
    ImageView seeWrong;
    @BindView(R.id.clearAll)
    ImageView clearAll;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Copied from the launching intent; if an extra is missing the value is null, and it is passed
     * on unchanged to the requests and to WrongOverActivity.
     */
    private String isType;
    private String isValue;
    /**
     * Filled only by getData's success callback, so it stays empty until the data arrives and
     * seeWrong does nothing before then.
     */
    private ArrayList<String> wrongIds = new ArrayList<>();

    @Override
    public void initData() {
        // Both extras are read before getData, because the request sends them.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");

        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler for three ids, dispatched by view id.
     */
    @OnClick({R.id.back_img, R.id.seeWrong, R.id.clearAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seeWrong:
                // With no wrong ids the click is ignored, so WrongOverActivity is never opened
                // with an empty list.
                if (wrongIds != null && wrongIds.size() > 0) {
                    Intent intent=new Intent(getApplicationContext(), WrongOverActivity.class);
                    intent.putExtra("isValue",isValue);
                    intent.putExtra("isType",isType);
                    // The ArrayList is passed through the Serializable overload of putExtra.
                    intent.putExtra("wrongIds",wrongIds);
                    startActivity(intent);
                }

                break;
            case R.id.clearAll:
                clear();
                break;
            case R.id.back_img:
                finish();

                break;
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_over_lx_answer;
    }

    @Override
    public void setViews() {
    //设置沉浸式状态栏
    ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(false)
            .navigationBarColor(R.color.colorPrimary)
            .init();

    }

    /**
     * Clears this section's log on the server. On success it also deletes the locally saved
     * currentLXQestionList and LXQestionList entries, then closes this screen.
     */
    private void clear(){
        NetUtils.getInstance().exercisesClearLog(isValue,isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg,String reason) {
                // When the server sends a reason, it is shown whatever the error code.
                if (!TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast(getApplicationContext(), reason);

                }
                // Codes 2, 4 and 5 end the session: the saved user is cleared, a LOGIN_OUT
                // EventBuss is handed to EventBus, and this screen is replaced by LoginActivity.
                // Calling finish() before startActivity still works, because finish only schedules
                // the close.
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) { 

                }

            }

            @Override
            public void onSuccess(String errorCode, String msg, ResultModel resultModel) {
                SpUtil.delete(getApplicationContext(), "currentLXQestionList");
                SpUtil.delete(getApplicationContext(), "LXQestionList");
                ToastUtil.showToast(getApplicationContext(), "本部分学习记录已清除");
                finish();


            }
        }, LXAnswerInfo.class);
    }

    /**
     * Fetches the section's answer records and derives the wrong count, the right count and the
     * right percentage from them.
     */
    private void getData(){
        NetUtils.getInstance().getLXData(1, isValue,isType, MyApplication.getInstance().getCurrentProject().getCatId(),DateUtil.getCurrentTime(),new NetCallBack() {
            @Override
            public void onFail(String errorCode, String msg, String reason) {
                if (!TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast(getApplicationContext(), reason);

                }
                if (TextUtils.equals("2", errorCode) || TextUtils.equals("4", errorCode) || TextUtils.equals("5", errorCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorCode)) {

                }
            }

            @Override
            public void onSuccess(String errorCode, String msg, ResultModel resultModel) {
                // The model is cast to LXinfoBean, the class passed as the last argument of the
                // request.
                LXinfoBean info = (LXinfoBean) resultModel.getModel();
                if (info!=null){
                    List<LXinfoBean.ListsBean> list=info.getLists();
                    // Cleared before counting, so a repeated call never duplicates ids. If the
                    // list is empty, no ids remain and the counters keep their current text.
                    wrongIds.clear();
                    if (list!=null&&list.size()>0){
                        int wrongNum=0;
                        for (int i=0;i<list.size();i++){
                            // Only an isStatus of exactly "2" counts as wrong; any other value,
                            // including null, counts as right.
                            if (TextUtils.equals(list.get(i).getIsStatus(),"2")){
                                wrongNum++;
                                wrongIds.add(list.get(i).getAnswerId());
                            }
                        }
                        // Reached through AnswerLXOverActivity.this because the local int wrongNum
                        // shadows the field.
                        AnswerLXOverActivity.this.wrongNum.setText(wrongNum+"");
                        // The time view shows the number of right answers, which is the list size
                        // minus wrongNum.
                        time.setText((list.size()-wrongNum)+"");
                        DecimalFormat decimalFormat=new DecimalFormat("0%");
                        // The cast to float avoids integer division, and the size check above
                        // rules out dividing by zero. Example: 10 answers with 3 wrong gives 7/10
                        // = 0.7, shown as "70%"; 2 right out of 3 gives 0.666…, rounded to "67%".
                        String rateText=decimalFormat.format((float)(list.size()-wrongNum)/list.size());
                        rightNum.setText(rateText);
                        // INVISIBLE hides the button when nothing is wrong but keeps its space, so
                        // the layout doesn't shift.
                        if (wrongNum==0){
                            seeWrong.setVisibility(View.INVISIBLE);
                        }else {
                            seeWrong.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
        },LXinfoBean.class);
    }
}
