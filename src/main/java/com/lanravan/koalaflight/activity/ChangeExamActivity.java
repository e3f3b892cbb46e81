/*
 * Lets the user edit an existing exam record, passed in the intent extra "ExamInfo", by changing
 * its subject, date and place, and then save it to the server. initData seeds the fields project,
 * currentTime and currentAddress from that record, builds the date picker and starts loading the
 * place list; a successful load builds the place picker. A new subject arrives as an EventBus
 * SELECT_PROJECT event from the screen opened by the subject row, while the two pickers write
 * their choices back through their handlers. save checks those pieces of state and sends them. For
 * failure codes 2, 4 and 5 the stored user is cleared and the login screen opens.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanravan.koalaflight.bean.ExamListInfo;
import com.lanravan.koalaflight.bean.ExtendBean;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CustomDatePicker;
import com.lanravan.koalaflight.view.SingBeanPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

/**
 * 修改考试
 */
public class ChangeExamActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.backImgage)
    ImageView backImgage;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.sort_ll)
    LinearLayout sortLl;


    @BindView(R.id.kmText)
    TextView kmText;

    @BindView(R.id.re_login)
    ImageView reLogin;

    @BindView(R.id.back_img)
    LinearLayout backImg;

    @BindView(R.id.addressLL)
    LinearLayout addressLL;

    @BindView(R.id.ll)
    RelativeLayout ll;

    @BindView(R.id.text1)
    TextView text1;

    @BindView(R.id.text2)
    TextView text2;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.place_ll)
    LinearLayout placeLl;

    @BindView(R.id.addrPlace)
    TextView addrPlace;

    @BindView(R.id.lcardview)
    LCardView lcardview;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;

    @BindView(R.id.titleRe)
    RelativeLayout titleRe;

    private CustomDatePicker customDatePicker;//时间选择器

    /**
     * The exam being edited; it stays null when the intent lacks the extra, and save then refuses
     * with a toast.
     */
    private ExamListInfo info;
    /**
     * Stays null until getList returns a non-empty list, because only that path builds it.
     */
    private SingBeanPicker singStringPicker;
    /**
     * Chosen subject. It is seeded from info and replaced by each SELECT_PROJECT event; null means
     * no subject, which save rejects.
     */
    private Project project;
    /**
     * Places returned by getList; null until that request succeeds.
     */
    private List<ExtendBean> list;
    /**
     * Holds only the date part ("yyyy-MM-dd"). An empty string means no date has been chosen, and
     * save rejects it.
     */
    private String currentTime = "";
    /**
     * Place to save. It is seeded from info's id and name so an unchanged place still saves, and
     * the place picker replaces it.
     */
    private ExtendBean currentAddress;


    /**
     * Builds the place picker over the current list. Its handler recolours the label to the
     * theme's text colour, shows the name and stores the whole bean, so save gets both the id and
     * the name.
     */
    private void initAddressListPicker() {
        singStringPicker = new SingBeanPicker(this, new SingBeanPicker.ResultHandler() {
            @Override
            public void handle(ExtendBean text) {
                address.setTextColor(getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.text_black));
                address.setText(text.getExtendName());
                currentAddress = text;
            }
        }, list);
        singStringPicker.setIsLoop(false);
    }

    private void initDatePicker() {

        // The earliest selectable moment is one day after now, so today itself can't be picked;
        // the upper bound is the fixed end string passed below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        Date date = c.getTime();
        String now = sdf.format(date);

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                ChangeExamActivity.this.time.setTextColor(getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.text_black));

                // The picker returns "yyyy-MM-dd HH:mm"; splitting on the space keeps index 0, the
                // date. currentTime is then read back from the label, so the label and the stored
                // value always match.
                ChangeExamActivity.this.time.setText(time.split(" ")[0]);
                currentTime = ChangeExamActivity.this.time.getText().toString().trim();

            }
        }, now, "2050-01-01 00:00");
        customDatePicker.showSpecificTime(false); //不显示时和分
        customDatePicker.setIsLoop(false);//不允许循环滚动
    }

    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy; without registering, the subject picked
        // on the other screen would never reach onDataSynEvent.
        EventBus.getDefault().register(ChangeExamActivity.this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2F).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();

        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * true selects the dark scheme and false the light one. Each branch also re-initialises
     * ImmersionBar, overriding the bar colours setViews has just applied.
     */
    private void initView(boolean theme) {
        if (theme) {
            //切换成夜间模式
            title.setTextColor(getResources().getColor(R.color.white));
            backImgage.setBackgroundResource(R.mipmap.tj_finish);


            text1.setTextColor(getResources().getColor(R.color.searchhead));
            kmText.setTextColor(getResources().getColor(R.color.searchhead));
            addrPlace.setTextColor(getResources().getColor(R.color.searchhead));
            time.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            address.setTextColor(getResources().getColor(R.color.searchhead));


            addressLL.setBackgroundResource(R.color.text_black);//背景
            titleRe.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);//back
            // In the dark scheme statusBarDarkFont(false) switches to light status-bar icons so
            // they show on the dark bar.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2F).init();

        } else {
            //切换成日间模式
            title.setTextColor(getResources().getColor(R.color.dark));
            backImgage.setBackgroundResource(R.mipmap.material_back);


            text1.setTextColor(getResources().getColor(R.color.dark));
            kmText.setTextColor(getResources().getColor(R.color.dark));
            addrPlace.setTextColor(getResources().getColor(R.color.dark));
            time.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            address.setTextColor(getResources().getColor(R.color.dark));


            titleRe.setBackgroundResource(R.color.white);//背景
            addressLL.setBackgroundResource(R.color.white);//back
            ll.setBackgroundResource(R.color.line_color);


            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2F).init();
        }
    }

    @Override
    public void initData() {

        initDatePicker();
        // When the extra is missing, the block below is skipped and the date and subject fields
        // keep their placeholders and nulls.
        info = (ExamListInfo) getIntent().getSerializableExtra("ExamInfo");
        if (info != null) {
            time.setText(info.getDate());
            kmText.setText(info.getClassifyName());
            address.setText(info.getAddress());
            // A fresh bean built from info lets save send the stored place id without the user
            // reopening the place picker.
            currentAddress = new ExtendBean();
            currentAddress.setExtendId(info.getExtendId());
            currentAddress.setExtendName(info.getAddress());
            currentTime = info.getDate();
            project = new Project();

            project.setCatId(info.getClassifyId());
            project.setCatName(info.getClassifyName());
        }
        // The place list is requested whether or not info was present.
        getList();
    }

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


    /**
     * Runs on the main thread so it can touch views; priority 100 delivers it ahead of
     * lower-priority subscribers of the same event. Only SELECT_PROJECT is handled, and its
     * message must be a Project or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.SELECT_PROJECT) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            project = (Project) event.getMessage();
            kmText.setText(project.getCatName());
            kmText.setTextColor(getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.text_black));

        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_change_exam;
    }

    @OnClick({R.id.back_img, R.id.time_ll, R.id.place_ll, R.id.sort_ll, R.id.re_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;

            case R.id.time_ll:
                showDataPop(time, customDatePicker);
                break;

            case R.id.place_ll:
                // list may still be null while getList is pending; showWorkSortPop then returns
                // without showing anything.
                showWorkSortPop(singStringPicker, address, list);
                break;

            case R.id.sort_ll:
                // The chosen subject comes back through onDataSynEvent, not as an activity result.
                startActivity(new Intent(getApplicationContext(), ChangeProjectListActivity.class));
                break;

            case R.id.re_login:
                save();
                break;
        }
    }

    /**
     * Checks run in a fixed order (exam, subject, date, place). The first one that fails shows its
     * toast and stops the save, so only one message appears per tap.
     */
    private void save() {
        if (info == null) {
            ToastUtil.showToast(getApplicationContext(), "考试信息不存在");
            return;
        }
        if (project == null) {
            ToastUtil.showToast(getApplicationContext(), "请选择考试科目");
            return;
        }
        if (TextUtils.isEmpty(currentTime)) {
            ToastUtil.showToast(getApplicationContext(), "请选择考试时间");
            return;
        }
        if (currentAddress == null) {
            ToastUtil.showToast(getApplicationContext(), "请选择考试地点");
            return;
        }
        // Sends the exam id, the subject id and name, the place id and name, the chosen date and
        // the value of DateUtil.getCurrentTime().
        NetUtils.getInstance().saveExam(info.getExamId(), project
                .getCatId(), project.getCatName(), currentAddress.getExtendId(), currentAddress.getExtendName(),
                currentTime, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String noticeCode, String data, String msg) {
                        Tools.dismissWaitDialog();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        // Codes 2, 4 and 5 are handled as a lost login: two SpUtil flags and the
                        // stored user are cleared, LOGIN_OUT is posted for other subscribers, and
                        // this screen is replaced by LoginActivity.
                        if (TextUtils.equals("2", noticeCode) || TextUtils.equals("4", noticeCode) || TextUtils.equals("5", noticeCode)) {
                            //需要清除用户数据并且跳转到登录页
                            SpUtil.delete(getApplicationContext(),"showPlayer");
                            SpUtil.delete(getApplicationContext(),"showHomePop");
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }

                    }

                    @Override
                    public void onSuccess(String noticeCode, String data, ResultModel resultModel) {
                        Tools.dismissWaitDialog();
                        // On success the screen simply closes; no event is posted from here.
                        finish();
                    }
                }, String.class);
    }

    private void showDataPop(TextView view, CustomDatePicker customer) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        // The label shows the literal prompt only until a date is set from info or the picker.
        // After that the picker opens on the label's value; before it, it opens on today's date
        // part.
        if (!TextUtils.equals(time.getText().toString(), "选择考试时间")) {
            customer.show(time.getText().toString());
        } else {
            customer.show(now.split(" ")[0]);
        }
    }

    /**
     * For example, if the label reads the name of the third entry, the loop finds j = 2 and shows
     * list.get(2).
     */
    private void showWorkSortPop(SingBeanPicker sort, TextView sortText, List<ExtendBean> list) {
        // the address list may not be loaded yet
        if (list == null || list.isEmpty()) {
            return;
        }
        if (!TextUtils.equals(sortText.getText().toString(), "选择考试地点")) {
            // The picker opens on the first name that matches; with no match, it starts at the
            // first address.
            for (int j = 0; j < list.size(); j++) {
                if (TextUtils.equals(sortText.getText().toString(), list.get(j).getExtendName())) {
                    sort.show(list.get(j));
                    return;
                }
            }
            sort.show(list.get(0));
        } else {
            sort.show(list.get(0));
        }
    }


    /**
     * Fetches the places with the argument "1" and the current time. The result only replaces list
     * and builds the picker when it is non-empty, so an empty reply leaves any earlier picker in
     * place.
     */
    private void getList() {

        NetUtils.getInstance().getExtendLists("1", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String noticeCode,String data,String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Same session-loss codes as in save, but this handler doesn't delete the two
                // SpUtil flags before logging out.
                if (TextUtils.equals("2", noticeCode) || TextUtils.equals("4", noticeCode) || TextUtils.equals("5", noticeCode)) {
                    //需要清除用户数据并且跳转到登录页
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String noticeCode, String data, ResultModel resultModel) {
                // resultModel's list is parsed as ExtendBean, matching the class passed as the
                // last argument of the call.
                list = resultModel.getModelList();
                if (list != null && list.size() > 0) {
                    initAddressListPicker();
                }
            }
        }, ExtendBean.class);
    }
}
