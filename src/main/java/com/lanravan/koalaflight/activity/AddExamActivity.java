/*
 * Builds a new exam entry from three choices, a subject, a date and a location, and sends it to
 * the server with saveExam. The subject starts as the application's current project and is
 * replaced by SELECT_PROJECT events received over EventBus. The date comes from a
 * CustomDatePicker, and the location comes from a SingBeanPicker filled by the getExtendLists
 * request. save checks that all three are set before calling the server and closes the screen on
 * success. Both network callbacks handle failure codes 2, 4 and 5 as a lost login: they clear the
 * user, post LOGIN_OUT and open LoginActivity.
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
 * 添加考试：选择科目、时间和地点；
 *
 */
public class AddExamActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.kmText)
    TextView kmText;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.time_ll)
    LinearLayout timeLl;
    @BindView(R.id.re_login)
    ImageView reLogin;
    @BindView(R.id.lcardview)
    LCardView lcardview;
    @BindView(R.id.place_ll)
    LinearLayout placeLl;
    @BindView(R.id.sort_ll)
    LinearLayout sortLl;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.backImgage)
    ImageView backImgage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    /**
     * Subject sent with the exam; save refuses to proceed while it is null.
     */
    private Project project;
    private CustomDatePicker customDatePicker;
    /**
     * Date chosen in the picker, in the text form shown on the time label; it stays empty until
     * the user picks one, which save checks.
     */
    private String currentTime = "";
    /**
     * Locations returned by getExtendLists; null until that request succeeds.
     */
    private List<ExtendBean> list;
    /**
     * Built only after a non-empty location list arrives, so it is null before then.
     */
    private SingBeanPicker singStringPicker;
    /**
     * Location picked in the list picker; save needs it and sends both its id and its name.
     */
    private ExtendBean currentAddress;


    /**
     * Called from getList's onSuccess after list is set, because the picker is built over that
     * list.
     */
    private void initAddressListPicker() {
        singStringPicker = new SingBeanPicker(this, new SingBeanPicker.ResultHandler() {
            @Override
            public void handle(ExtendBean sort) {
                // The colour follows the dark-theme flag, so the label changes from its
                // placeholder colour to the normal text colour.
                address.setTextColor(getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.text_black));
                address.setText(sort.getExtendName());
                currentAddress = sort;
            }
        }, list);
        singStringPicker.setIsLoop(false);
    }

    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        // The start value handed to the picker is this moment plus one day, formatted as
        // yyyy-MM-dd HH:mm.
        cal.add(Calendar.DATE, 1);
        // Shadows the currentTime field; only this local value is passed to the picker, and the
        // field stays empty.
        String currentTime = sdf.format(cal.getTime());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                AddExamActivity.this.time.setTextColor(getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.text_black));
                // Keeps the text before the first space, so a result in yyyy-MM-dd HH:mm form is
                // shown as its yyyy-MM-dd part alone.
                AddExamActivity.this.time.setText(time.split(" ")[0]);
                // The field is copied from the label, so save sends exactly the date text the user
                // sees.
                AddExamActivity.this.currentTime = AddExamActivity.this.time.getText().toString().trim();
            }
        }, currentTime, "2050-01-01 00:00");
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the layout; those views are null
        // before this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setViews; without it the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread, so the label can be updated directly; priority 100 delivers it
     * ahead of lower-priority subscribers of the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // Events with any other state are ignored.
        if (event.getState() == EventBuss.SELECT_PROJECT) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            // Replaces the subject that save will send.
            project = (Project) event.getMessage();
            kmText.setText(project.getCatName());
            kmText.setTextColor(getResources().getColor(MyApplication.getInstance().isDarkTheme() ? R.color.searchhead : R.color.text_black));
        }
    }

    /**
     * Applies either the dark or the light colour set to the labels and backgrounds, and sets the
     * status and navigation bar colours to match.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            title.setTextColor(getResources().getColor(R.color.white));
            backImgage.setBackgroundResource(R.mipmap.tj_finish);
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            kmText.setTextColor(getResources().getColor(R.color.searchhead));
            addrPlace.setTextColor(getResources().getColor(R.color.searchhead));
            time.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            address.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.color.text_black);
            titleRe.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);
            // Asks for light status bar text over the dark title bar; the light branch below asks
            // for dark text instead.
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            backImgage.setBackgroundResource(R.mipmap.material_back);
            text1.setTextColor(getResources().getColor(R.color.dark));
            kmText.setTextColor(getResources().getColor(R.color.dark));
            addrPlace.setTextColor(getResources().getColor(R.color.dark));
            time.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            address.setTextColor(getResources().getColor(R.color.dark));
            titleRe.setBackgroundResource(R.color.white);
            addressLL.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }


    @OnClick({R.id.back_img, R.id.re_login, R.id.sort_ll, R.id.time_ll, R.id.place_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_login:
                // save validates the three choices and only then sends the request.
                save();
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.sort_ll:
                Intent intent = new Intent(getApplicationContext(), ChangeProjectListActivity.class);
                // Passes the current subject to the list screen.
                intent.putExtra("project", project);
                startActivity(intent);
                break;
            case R.id.time_ll:
                // Opens at the date on the label, or at today's date while the label still shows
                // its placeholder.
                showDataPop(time, customDatePicker);
                break;
            case R.id.place_ll:
                // Does nothing if no location list has loaded yet, because list and the picker are
                // still null.
                showWorkSortPop(singStringPicker, address, list);
                break;
            default:
        }
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_add_exam;
    }

    @Override
    public void initData() {
        // The date picker needs no data, so it is built at once; the location picker waits for
        // getList to return.
        initDatePicker();
        getList();
    }

    @Override
    public void setViews() {
        // Registers with EventBus so onDataSynEvent receives subject changes; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Takes the subject from the application, so save works even if the user never opens the
        // subject list.
        project = MyApplication.getInstance().getCurrentProject();
        kmText.setText(MyApplication.getInstance().getCurrentProject().getCatName());
        // initView below sets this colour again for the active theme.
        kmText.setTextColor(getResources().getColor(R.color.text_black));
        // The bar colours set here are replaced by the ImmersionBar call inside initView.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .init();
        initView(MyApplication.getInstance().isDarkTheme());
    }


    private void getList() {
        // Requests the location list, passing the literal "1" and the current time from DateUtil;
        // the reply is parsed as ExtendBean items.
        NetUtils.getInstance()
                .getExtendLists("1",
                        DateUtil.getCurrentTime(),
                        new NetCallBack() {
                            @Override
                            public void onFail(String requestCode, String error, String msg) {
                                Tools.dismissWaitDialog();
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtil.showToast(getApplicationContext(), msg);
                                }
                                // Codes 2, 4 and 5 are handled as a lost login: the stored user is
                                // cleared, LOGIN_OUT is broadcast, and this screen is replaced by
                                // LoginActivity.
                                if (TextUtils.equals("2", requestCode) || TextUtils.equals("4", requestCode) || TextUtils.equals("5", requestCode)) {
                                    MyApplication.getInstance().saveUser(null);
                                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                    finish();
                                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                }
                            }

                            @Override
                            public void onSuccess(String requestCode, String msg, ResultModel result) {
                                // The model list is cast unchecked to ExtendBean items.
                                list = (List<ExtendBean>) result.getModelList();
                                // This callback is the only place the location picker is created,
                                // and only for a list with at least one entry.
                                if (list != null && list.size() > 0) {
                                    initAddressListPicker();
                                }
                            }
                        }, ExtendBean.class);
    }

    /**
     * Checks subject, date and location in that order and shows a toast for the first one missing,
     * so each tap produces at most one message.
     */
    private void save() {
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
        // Sends an empty first argument, the subject id and name, the location id and name, the
        // chosen date and the current time.
        NetUtils.getInstance()
                .saveExam("",
                        project.getCatId(), project.getCatName(),
                        currentAddress.getExtendId(),
                        currentAddress.getExtendName(),
                        currentTime,
                        DateUtil.getCurrentTime(),
                        new NetCallBack() {
                            @Override
                            public void onFail(String cmd, String id, String type) {
                                Tools.dismissWaitDialog();
                                if (!TextUtils.isEmpty(type)) {
                                    ToastUtil.showToast(getApplicationContext(), type);
                                }
                                if (TextUtils.equals("2", cmd) || TextUtils.equals("4", cmd) || TextUtils.equals("5", cmd)) {
                                    // Unlike the failure path in getList, this one also deletes
                                    // the two stored flags before logging the user out.
                                    SpUtil.delete(getApplicationContext(), "showPlayer");
                                    SpUtil.delete(getApplicationContext(), "showHomePop");
                                    MyApplication.getInstance().saveUser(null);
                                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                                    finish();
                                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                }
                            }

                            @Override
                            public void onSuccess(String cmd, String msg, ResultModel resultBean) {
                                // On success the wait dialog is closed and the screen finishes.
                                Tools.dismissWaitDialog();
                                finish();
                            }
                        }, String.class);
    }

    /**
     * The parameters shadow the fields of the same names, so this method works on whatever label
     * and picker are passed in.
     */
    private void showDataPop(final TextView time, final CustomDatePicker customDatePicker) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String currentTime = sdf.format(new Date());
        // Any text other than the placeholder is treated as a date the user has already picked.
        if (!TextUtils.equals(time.getText().toString(), "选择考试时间")) {
            customDatePicker.show(time.getText().toString());
        } else {
            // Today's date, taken as the part of the formatted time before the space.
            customDatePicker.show(currentTime.split(" ")[0]);
        }
    }


    /**
     * Opens the location picker at the entry whose name the label shows, or at the first entry.
     */
    private void showWorkSortPop(SingBeanPicker view, final TextView edText, List<ExtendBean> list) {
        // Checking list alone is enough, since the picker is created exactly when a non-empty list
        // arrives.
        if (list == null || list.isEmpty()) {
            return;
        }
        if (!TextUtils.equals(edText.getText().toString(), "选择考试地点")) {
            // Calls show once for each entry whose name equals the label; if none match, the
            // picker does not open.
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(edText.getText().toString(), list.get(i).getExtendName())) {
                    view.show(list.get(i));
                }
            }
        } else {
            // The label still shows its placeholder, so the picker starts at the first location.
            view.show(list.get(0));
        }
    }


}
