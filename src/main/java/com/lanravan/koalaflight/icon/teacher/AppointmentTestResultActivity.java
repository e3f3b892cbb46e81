/*
 * Runs a booking screen for an evaluation. It loads a list of school entries from the server, lets
 * the user pick one entry and two dates with wheel pickers, and then submits the name, school,
 * date range and current time. onViewClicked routes taps either to the pickers or to save(). Each
 * picker callback writes its choice into a label and into currentAddress, currentTime1 or
 * currentTime2, and save() then checks those values. The school picker is built only after
 * getList() receives a non-empty list. Both network calls respond to failure sources "2", "4" and
 * "5" by logging the user out and opening LoginActivity.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExtendBean;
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

/**
 * Layout comes from getRootViewId(); setViews() and initData() are the BaseActivity hooks that
 * wire this screen up.
 */
public class AppointmentTestResultActivity extends BaseActivity {

    @BindView(R.id.sort_ll)
    LinearLayout sortLl;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.tim1)
    TextView time1;
    @BindView(R.id.tim2)
    TextView time2;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.headViewRe)
    RelativeLayout headViewRe;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Set from the server reply in getList(). It stays null until then, and the school picker is
     * only created when it holds at least one entry.
     */
    private List<ExtendBean> list;
    private SingBeanPicker singStringPicker;
    /**
     * Set by the school picker callback; save() sends the label text rather than this object.
     */
    private ExtendBean currentAddress;
    private CustomDatePicker customDatePicker,customDatePicker1;
    /**
     * Date parts picked in the two date pickers. They stay empty until a date is chosen, and
     * save() treats an empty value as missing.
     */
    private String currentTime1="",currentTime2="";
    @Override
    public int getRootViewId() {
        return R.layout.activity_yy_test;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the view fields stay null until
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews().
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void initData() {
        // The date pickers are built synchronously here, while the school picker is built later in
        // getList()'s success callback.
        initDatePicker();
        getList();

    }


    private void initAddressListPicker() {

        // The callback switches the label to the text_black colour, shows the entry's name and
        // remembers the entry.
        singStringPicker = new SingBeanPicker(this, new SingBeanPicker.ResultHandler() {
            @Override
            public void handle(ExtendBean extendBean) {
                addrPlace.setTextColor(getResources().getColor(R.color.text_black));
                addrPlace.setText(extendBean.getExtendName());
                currentAddress=extendBean;
            }
        }, list);
        singStringPicker.setIsLoop(false);
    }

    /**
     * 时间选择器滚轮
     */
    private void initDatePicker() {
        // The earliest selectable moment is one day from now: the calendar is advanced by a day,
        // formatted as yyyy-MM-dd HH:mm, and passed as the start bound of both pickers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH,1);


        String now = sdf.format(calendar.getTime());
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                time1.setTextColor(getResources().getColor(R.color.text_black));
                // The picker returns yyyy-MM-dd HH:mm, and splitting on the space keeps only the
                // yyyy-MM-dd part, so currentTime1 holds a date without a time.
                time1.setText(time.split(" ")[0]);
                currentTime1=time1.getText().toString().trim();
            }
        }, now, "2050-01-01 00:00");
        customDatePicker.showSpecificTime(false);
        customDatePicker.setIsLoop(false);


        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                time2.setTextColor(getResources().getColor(R.color.text_black));
                // Same date-only extraction as for the first picker, stored in currentTime2.
                time2.setText(time.split(" ")[0]);
                currentTime2=time2.getText().toString().trim();
            }
        }, now, "2050-01-01 00:00");
        customDatePicker1.showSpecificTime(false);
        customDatePicker1.setIsLoop(false);
    }

    /**
     * Applies one of two colour schemes to the header, labels, container and system bars; isDark
     * comes from MyApplication.isDarkTheme().
     */
    private void initView(boolean isDark){
        if(isDark){
            title.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            headViewRe.setBackgroundResource(R.color.text);
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        }else {
            title.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            headViewRe.setBackgroundResource(R.color.white);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }
    }
    @OnClick({R.id.back_img,R.id.addrPlace,R.id.tim1,R.id.tim2,R.id.updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.addrPlace:
                // Guards the picker call, because singStringPicker exists only once a non-empty
                // list has arrived.
                if(list!=null&&list.size()>0){
                    showWorkSortPop(singStringPicker,addrPlace,list);
                }
                break;
            case R.id.tim1:
                showDataPop(time1,customDatePicker);
                break;
            case R.id.tim2:
                showDataPop(time2,customDatePicker1);
                break;
            case R.id.updata:
                save();
                break;
        }
    }

    /**
     * Checks the fields in order (name, school, first date, second date) and stops at the first
     * one that fails with a toast; only when all pass is the request sent.
     */
    private void save() {
        String nameStr=name.getText().toString().trim();
        if(TextUtils.isEmpty(nameStr)){
            ToastUtil.showToast(getApplicationContext(),"请输入您的真实姓名");
            return;
        }
        String addr=addrPlace.getText().toString().trim();
        // While the label still shows the exact prompt text, no school has been picked.
        if(TextUtils.equals(addr,"请选择您所在的航校名称"))  {
            ToastUtil.showToast(getApplicationContext(),"请选择您所在的航校名称");
            return;
        }
        String time11=currentTime1;
        String time22=currentTime2;
        // Both dates are required, and a missing one of either shows the same message.
        if(TextUtils.isEmpty(time11)){
            ToastUtil.showToast(getApplicationContext(),"请选择期望测评时间 ");
            return;
        }
        if(TextUtils.isEmpty(time22)){
            ToastUtil.showToast(getApplicationContext(),"请选择期望测评时间 ");
            return;
        }
        // Sends the current project's category id, the name, the school name read from the label,
        // the two dates joined by "至" (dates A and B become "A至B") and the current time, with
        // String.class as the result type.
        NetUtils.getInstance().iconActSaveOpiTest(MyApplication.getInstance().getCurrentProject().getCatId(),nameStr,addr,time11+"至"+time22, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String from, String errorNo, String msg) {
                Tools.dismissWaitDialog();
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
                // These failure sources clear two stored preference keys and the saved user,
                // broadcast LOGIN_OUT, close this screen and open the login screen.
                if(TextUtils.equals("2",from)||TextUtils.equals("4",from)||TextUtils.equals("5",from)){
                    SpUtil.delete(getApplicationContext(),"showPlayer");
                    SpUtil.delete(getApplicationContext(),"showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String from, String errorNo, ResultModel model) {
                Tools.dismissWaitDialog();
                // On success the screen simply closes, with no confirmation shown.
                finish();
            }
        },String.class);

    }

    /**
     * Opens the picker at the label's text if a date was already chosen, otherwise at today's
     * yyyy-MM-dd part of the formatted current time.
     */
    private void showDataPop(TextView birText, CustomDatePicker customDatePicker) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        String now = sdf.format(date);
        if (!TextUtils.equals(birText.getText().toString(), "选择测评时间")) {
            customDatePicker.show(birText.getText().toString());
        } else {
            customDatePicker.show(now.split(" ")[0]);
        }
    }

    /**
     * Opens the picker on the entry whose name matches the label text, or on the first entry while
     * the label shows the prompt; if the label matches no entry, nothing opens.
     */
    private void showWorkSortPop(SingBeanPicker singStringPicker, TextView workSort, List<ExtendBean> list) {
        if(!TextUtils.equals(workSort.getText().toString(),"请选择您所在的航校名称")){
            for(int i=0;i<list.size();i++){
                if(TextUtils.equals(workSort.getText().toString(),list.get(i).getExtendName())){
                    singStringPicker.show(list.get(i));
                }
            }
        }else {
            singStringPicker.show(list.get(0));
        }
    }

    @Override
    public void setViews() {
        // Registration is undone in onDestroy().
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void getList() {
        // Requests the list as ExtendBean items. Its failure handling mirrors save(), except that
        // it does not delete the two preference keys.
        NetUtils.getInstance().getExtendLists("2",  DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String from, String errorNo, String msg) {
                Tools.dismissWaitDialog();
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
                if(TextUtils.equals("2",from)||TextUtils.equals("4",from)||TextUtils.equals("5",from)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String from, String errorNo, ResultModel model) {
                // The model list is cast without a check, relying on ExtendBean.class given as the
                // item type.
                list = (List<ExtendBean>) model.getModelList();

                if(list!=null&&list.size()>0){
                    initAddressListPicker();
                }
            }
        }, ExtendBean.class);
    }
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.SELECT_PROJECT:
                break;
        }
    }
}
