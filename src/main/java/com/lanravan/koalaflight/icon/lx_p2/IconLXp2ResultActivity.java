/*
 * Shows the result of a practice session: the page title, the number of right and wrong items, and
 * the elapsed time. initData reads the intent extras and takes the item list that MyApplication
 * holds, clearing that slot as it does so. It counts the items whose option is non-empty as right,
 * and formats the time since the "time" extra as minutes and seconds or as hours and minutes.
 * setViews registers with EventBus and applies the light or dark background. A clear() helper
 * sends a reset request keyed on the extras, and on an auth-type failure it logs the user out.
 */
package com.lanravan.koalaflight.icon.lx_p2;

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
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 练习结果界面
 */
public class IconLXp2ResultActivity extends BaseActivity {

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
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rightNum)
    TextView rightNum;
    @BindView(R.id.wrongNum)
    TextView wrongNum;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * isType, isValue and currentFirstIsVaule come from intent extras and are used only to build
     * the clear() request.
     */
    private String isType;
    private String isValue;
    /**
     * Start moment as a decimal string of epoch milliseconds, read from the "time" extra.
     */
    private String thisTime;
    private ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private String currentFirstIsVaule;

    /**
     * 获取练习时间
     */
    private String getTime(){
        // Elapsed time is now minus the start, in milliseconds. Long.parseLong throws if the
        // "time" extra is missing or not numeric, so the caller must always supply it.
        return stampToDate(System.currentTimeMillis()-Long.parseLong(thisTime));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the
        // IconLXp2ResultActivity_ViewBinding class.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dark theme sets ll to text_black, and otherwise to line_color.
     */
    private void initView(boolean isNight) {
        if (isNight){
            ll.setBackgroundResource(R.color.text_black);
        }else{
            ll.setBackgroundResource(R.color.line_color);
        }
    }
    @Override
    public int getRootViewId() {
        return R.layout.activity_p2_icon_lx_result;
    }

    @Override
    public void initData() {
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        String pagerTitle = getIntent().getStringExtra("title");
        title.setText(pagerTitle);
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        thisTime = getIntent().getStringExtra("time");
        // The list is taken and the shared slot is then set to null, so each list is handed to
        // this screen only once. Reopening the screen without a new list leads to the toast below.
        lists = MyApplication.getInstance().getLists();
        MyApplication.getInstance().setLists(null);
        // On null the title is already shown, but the counts and time keep whatever the layout
        // holds.
        if (lists == null){
            ToastUtil.showToast(this, "数据获取失败，请重新操作！");
            return;
        }

        // Any item with a non-empty option counts as right, and all the others count as wrong.
        int rightNumInt = 0;//正确的
        for (int i = 0; i <lists.size() ; i++) {
            String option = lists.get(i).getOption();
            if (!TextUtils.isEmpty(option)) {
                rightNumInt ++;
            }
        }
        // Example: 10 items, 7 of them with a non-empty option, gives rightNum "7" and wrongNum
        // "3".
        wrongNum.setText((lists.size() - rightNumInt) + "");
        rightNum.setText(rightNumInt + "");
        time.setText(getTime());
    }

    public String stampToDate(long s){
        String res;
        // Milliseconds become whole seconds, with the fraction cut off. For example, 125900
        // becomes 125.
        int time = (int) (s/1000);
        res=change(time);
        return res;
    }

    /**
     * Example: 125 seconds gives minute "2" and second "5", which are padded to "02''05". 3725
     * seconds gives hour 1 with a remainder of 125, padded to "01" and "02", and the result is
     * "01'02" with the seconds dropped.
     */
    public String change(int time){
        String hour="0";
        String minute="0";
        String second="0";
        // From one hour upward, the seconds left over after whole hours are split into minutes and
        // seconds. Parts left at "0" stay at zero.
        if (time >= 3600) {
            int temp = time % 3600;
            hour = time / 3600 + "";
            if (temp != 0) {
                if (temp >= 60) {
                    minute = temp / 60 + "";
                    if (temp % 60 != 0) second = temp % 60 + "";
                } else {
                    second = temp + "";
                }
            }
        } else {
            minute = time / 60 + "";
            if (time % 60 != 0) second = time % 60 + "";
        }

        // Pads each part from 0 to 9 to two digits, as in "5" becoming "05". Values of 10 or more
        // are left as they are.
        if (Integer.parseInt(hour) < 10) {
            hour = "0"+hour;
        }
        if (Integer.parseInt(minute) < 10) {
            minute = "0"+minute;
        }
        if (Integer.parseInt(second) < 10) {
            second = "0"+second;
        }
        // Under an hour the result has the form minutes''seconds. From one hour upward it is
        // hours'minutes.
        if (Integer.parseInt(hour) == 0) {
            return minute+"''"+second;
        }else if(Integer.parseInt(hour) !=0){
            return hour+"'"+minute;
        }else{
            return hour+"'"+minute+"''"+second;
        }
    }

    @Override
    public void setViews() {
        // Registers with EventBus here; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

    }

    /**
     * back_img is the only id wired here, and it closes the screen. Any other id falls through
     * with no effect.
     */
    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * The request key joins the two extras with a hyphen: currentFirstIsVaule "A" and isValue "B"
     * give "A-B". The category id of the current project and the current time are sent with it.
     */
    private void clear() {
        NetUtils.getInstance().iconExercisesClearLog(currentFirstIsVaule+"-"+isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String method, String code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
                // When method is "2", "4" or "5", the saved user is cleared and LOGIN_OUT is
                // posted. The screen then closes and opens LoginActivity.
                if (TextUtils.equals("2",method) || TextUtils.equals("4",method) || TextUtils.equals("5",method)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }else if (TextUtils.equals("404",method)){

                }
            }

            @Override
            public void onSuccess(String method, String code, ResultModel resultModel) {
                // On success the screen simply closes.
                finish();
            }
        }, LXAnswerInfo.class);
    }
}
