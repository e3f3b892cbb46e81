/*
 * Runs a question session fetched from the server: it pages through one KQCCDetailFragment per
 * question in a ViewPager, resumes at a computed position and shows a "current/total" label that
 * the pager keeps in step. setViews shows a loading placeholder and initData replaces it with the
 * pager or a no-data state. The server totals go into an LXinfoBean, which feeds the exit, submit
 * and question-grid popups. currentPosition is shared by the pager listener, the index label and
 * the grid popup. A settings popup toggles selfNext, sets window brightness and posts a text scale
 * over EventBus, and submitting hands the session to TJKqccActivity.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.TJKqccActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.adapter.TestNumAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.KQCCDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one question session; the bound views come from R.layout.activity_kqcc__local_detail
 * and are only usable after ButterKnife.bind in onCreate.
 */
public class KQCCDetailActivity extends BaseActivity {

    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.updata)
    ImageView updata;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Title from the launching intent, shown in the header and passed on to TJKqccActivity on
     * submit.
     */
    private String titleStr;

    /**
     * Opaque request parameter read from the intent, sent with the question request and forwarded
     * unchanged to TJKqccActivity.
     */
    public String isValue;
    public String isType;
    /**
     * Questions in server order; pager page i, grid cell i and lXinfoBean's list entry i all refer
     * to the same question.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Stays null until a non-null response arrives; the back button and the submit and exit popups
     * use null to mean nothing was loaded.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Index of the page shown; set once from the answers in initData, then by page swipes and by
     * taps in the grid popup.
     */
    public int currentPosition = 0;
    public boolean fyStart = false;
    /**
     * Selected size index: 0 small, 1 medium, 2 large, mapped by the popup buttons to scales 0.5,
     * 1 and 1.5.
     */
    private int textSize = 1;//字体大小
    /**
     * Flipped by the icon in the settings popup; the icon is redrawn from this value whenever the
     * popup opens.
     */
    public boolean selfNext; //自动下一题
    /**
     * Last scale posted by changeTextSize, one of 0.5, 1 or 1.5.
     */
    public double dimension = 1;//字体大小
    /**
     * Seeds the brightness SeekBar each time the settings popup opens and keeps the last slider
     * value; the window brightness changes only when the slider moves.
     */
    public int screenBrightness = 125;//屏幕亮度
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * 设置透明度
     */
    public void backgroundAlpha(float bgAlpha)
    {
        // Window alpha fades the whole activity; popups call this with 0.25 when shown and 1 from
        // their dismiss listener, so every way of closing a popup restores the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * 改变app亮度
     * @param screenBrightness
     */
    private void changeAppBrightness(int screenBrightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The value uses a 0-255 scale; -1 hands control back to the system setting.
        int bright = screenBrightness;
        if (bright == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero or negative values become 1, so the window is never set fully dark; for example
            // 125 gives 125 / 255 ≈ 0.49.
            bright = bright <= 0 ? 1 : bright;
            float screenBrightnessInit = bright / 255f;
            lp.screenBrightness = screenBrightnessInit;
        }
        window.setAttributes(lp);
    }


    @Override
    public void initData() {
        titleStr = getIntent().getStringExtra("title");
        headTitle.setText(titleStr);
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        // Without a current project there is no category id to request with, so the screen closes
        // straight away.
        if (MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(),"网络信号弱、返回首页重新加载");
            finish();
        }else{
            Tools.showDialog(KQCCDetailActivity.this);
            // Requests the session's questions with the project's category id, the two intent
            // parameters and the current time; the wait dialog opened just above is closed in both
            // callbacks.
            NetUtils.getInstance().kqccAnswerGlobal(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isType ,DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onSuccess(String code, String message, ResultModel resultModel) {
                    Tools.dismissWaitDialog();
                    ProblemAndAnswerSheet model = (ProblemAndAnswerSheet) resultModel.getModel();
                    if (model!=null){
                        // The cast assumes getLists returns an ArrayList.
                        lists = (ArrayList< ProblemAndAnswerSheet.ListsBean>) model.getLists();
                        lXinfoBean = new LXinfoBean();
                        //接口出客观题3个字段
                        lXinfoBean.setTotal(model.getTotal());//总数
                        lXinfoBean.setTotalNo(model.getTotalNo());//做错数
                        lXinfoBean.setTotalYes(model.getTotalYes());//做对数
                        //客观题接口服务器返回list数组
                        List<LXinfoBean.ListsBean> list = new ArrayList<>();
                        // A non-empty list hides the loading placeholder; an empty list leaves it
                        // visible and turns it into a no-data message.
                        if (lists!=null && lists.size()>0){
                            locatedRe.setVisibility(View.GONE);
                            for (int i=0;i<lists.size();i++){
                                LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                listsBean.setAnswer(lists.get(i).getAnswer());//正确答案
                                listsBean.setAnswerId(lists.get(i).getAnswerId());//题目id
                                listsBean.setOption(lists.get(i).getOption());//选择答案
                                list.add(listsBean);
                                // After this loop currentPosition is one past the last answered
                                // question, or 0 if none is answered; for 5 questions answered at
                                // 0, 1 and 3 it ends at 4.
                                if (!TextUtils.isEmpty(lists.get(i).getOption())){//找到未作答第一个题目
                                    currentPosition = i+1;
                                }
                            }
                            lXinfoBean.setLists(list);
                            // If the last question is answered the index runs past the end, so the
                            // first unanswered question is used instead; for 5 questions answered
                            // at 2 and 4 that is 0.
                            if (currentPosition>=lists.size()){//找到未作答第一个题目
                                for (int i=0;i<lists.size();i++){
                                    if (TextUtils.isEmpty(lists.get(i).getOption())){
                                        currentPosition = i;
                                        break;
                                    }
                                }
                                // Every question answered: start again at the first one.
                                if (currentPosition>=lists.size()){
                                    currentPosition = 0;
                                }
                            }
                            if (lXinfoBean!=null){
                                initLxFragment();
                                initOtherView();
                            }else{
                                ToastUtil.showToast(getApplicationContext(),"网络信号弱、返回首页重新加载");
                                finish();
                            }
                        }else{
                            ToastUtil.showToast(getApplicationContext(),"练习题数量为0");
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);//无数据
                            homeTextRefresh.setText("当前无数据");
                        }
                    }else{
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);//无数据
                        homeTextRefresh.setText("当前无数据");
                    }
                }

                    @Override
                public void onFail(String code, String extra, String message) {
                    Tools.dismissWaitDialog();
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                    if (!TextUtils.isEmpty(message)){
                        ToastUtil.showToast(getApplicationContext(),message);
                    }
                    // Codes 2, 4 and 5 end the session: the saved user is cleared, LOGIN_OUT is
                    // posted to other screens, and this screen is replaced by LoginActivity.
                    if (TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                        MyApplication.getInstance().saveUser(null);
                        EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                        finish();
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }else if (TextUtils.equals("404",code)){

                    }
                }
            }, ProblemAndAnswerSheet.class);
        }
    }
    private void initLxFragment() {
        // ViewPager的adapter
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One fragment per question, each holding its own ListsBean, so page i always shows
        // lists.get(i).
        for (int i = 0; i < lists.size(); i++) {
            KQCCDetailFragment detailFragment = new KQCCDetailFragment();
            detailFragment.setCurrentProblem(lists.get(i));
            fragments.add(detailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps only the neighbouring page on each side alive instead of building every question
        // fragment.
        viewpager.setOffscreenPageLimit(1);//预加载两侧各一页
        // The start page is set before the listener is added, so onPageSelected does not fire for
        // it; initOtherView writes the first label instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the shared index current, so the grid popup opens at the page being
                // viewed.
                currentPosition = position;
                // Labels are one-based: position 4 of 10 shows "5/10".
                index.setText(currentPosition+1+"/"+lists.size());
                if (currentPosition+1==lists.size()){
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initOtherView() {
        // The label is set only when the start index is inside the list.
        if (lists!=null && lists.size()>currentPosition){
            index.setText((currentPosition+1)+"/"+lists.size());
        }
    }
    @Override
    public void setViews() {
        // EventBus throws if an object is registered twice, so registration is checked first in
        // case setViews runs again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Loading state that stays until the response arrives; onSuccess hides it only when
        // questions are returned.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Needs the bound viewpager, so it must run after ButterKnife.bind.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }
    /**
     * true selects the dark palette and false the light one; the popups read isDarkTheme again on
     * their own so they match.
     */
    private void initView(boolean selected) {
        if (selected){
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            // ImmersionBar status bar styling is applied here again for the chosen theme; this
            // setting and initImmersionBar each call init, and the later call decides the bar
            // colours.
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();
        }else{
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_kqcc__local_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this runs.
        ButterKnife.bind(this);
    }
    //重新设置ViewPager滑动速度
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller;
            // Replaces ViewPager's private mScroller field by reflection with a FixedSpeedScroller
            // bound to the pager's context, so page changes animate at that scroller's speed.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

    }

    @OnClick({R.id.back_img, R.id.updata,R.id.index,R.id.more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img://左上角退出
                // Once a session has loaded, leaving goes through the exit confirmation; before
                // that the screen simply closes.
                if (lXinfoBean!=null){
                    showExitPop();
                }else{
                    finish();
                }
                break;
            case R.id.updata://交卷
                showJJPop();
                break;
            case R.id.index://做题信息
                showPop1();
                break;
            case R.id.more_ll://对右下角
                showPop();
                break;
        }
    }
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.exit_kqcc_pop, null);
        TextView continueText = (TextView) view.findViewById(R.id.continueText);
        TextView noSave = (TextView) view.findViewById(R.id.noSave);
        TextView content = (TextView) view.findViewById(R.id.content);
        // Answered count is wrong plus right, unanswered is the total minus that; with total 20,
        // right 8, wrong 4 the prompt reads "本次测试20题，未做8题". Non-numeric totals make parseInt
        // throw.
        int doneNum = Integer.parseInt(lXinfoBean.getTotalNo())+Integer.parseInt(lXinfoBean.getTotalYes());//做题总数
        int noDoneNum = Integer.parseInt(lXinfoBean.getTotal())-doneNum;//未做题数
        String s = new DecimalFormat("0%").format((float) (Integer.parseInt(lXinfoBean.getTotalYes())) / (Integer.parseInt(lXinfoBean.getTotal())));
        content.setText("本次测试"+ Integer.parseInt(lXinfoBean.getTotal())+"题，未做"+noDoneNum+"题,是否退出?");
        // Focusable plus outside-touchable with a background drawable lets a tap outside the popup
        // or the back key close it, which runs the dismiss listener.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);//设置触摸外面时消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0,0);//设置显示位置
        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕透明度
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {//继续答题
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Leaves without submitting; finishing triggers onDestroy, which posts REFRESH.
        noSave.setOnClickListener(new View.OnClickListener() {//退出当前页面
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        TextView title = (TextView) view.findViewById(R.id.title);
        LinearLayout llpop = (LinearLayout) view.findViewById(R.id.ll);
        // Colours the popup for the current theme, matching initView.
        if (MyApplication.getInstance().isDarkTheme()){
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            llpop.setBackgroundResource(R.drawable.corner100);
        }else{
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            llpop.setBackgroundResource(R.drawable.corner20);
        }
    }
    private void showJJPop() {//交卷弹窗
        // Nothing to submit before data is loaded.
        if (lXinfoBean==null){
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.jj_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        TextView content = (TextView) view.findViewById(R.id.content);
        // Same answered and unanswered count as the exit popup, but the prompt shows both numbers.
        int doneNum = Integer.parseInt(lXinfoBean.getTotalNo())+Integer.parseInt(lXinfoBean.getTotalYes());//做题总数
        int noDoneNum = Integer.parseInt(lXinfoBean.getTotal())-doneNum;//未做题数
        String s = new DecimalFormat("0%").format((float) (Integer.parseInt(lXinfoBean.getTotalYes())) / (Integer.parseInt(lXinfoBean.getTotal())));
        content.setText("本次测试已做"+doneNum+"题  未做"+noDoneNum+"题,现在交卷吗？");
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);//设置触摸外面时消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0,0);//设置显示位置
        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕透明度
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), TJKqccActivity.class);
                // The LXinfoBean travels as an intent extra, while the question list is handed
                // over through MyApplication.setLists for TJKqccActivity to read.
                intent.putExtra("LXinfoBean",lXinfoBean);
                MyApplication.getInstance().setLists(lists);
                intent.putExtra("isValue",isValue);
                intent.putExtra("title",titleStr);
                intent.putExtra("isType",isType);
                startActivity(intent);
                // Closing this screen after starting the results screen means back from there does
                // not return to the submitted session.
                finish();
            }
        });
    }
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = (ImageView)view.findViewById(R.id.nextImage);//自动下一题
        ImageView ldImage = (ImageView)view.findViewById(R.id.ld_image);//灯泡
        SeekBar seekBar = (SeekBar)view.findViewById(R.id.seekBar);//屏幕亮度条
        // This local ll shadows the bound field, so the popup anchor below is written as this.ll.
        LinearLayout ll = (LinearLayout)view.findViewById(R.id.ll);
        TextView title = (TextView)view.findViewById(R.id.title);//字体大小
        TextView text = (TextView)view.findViewById(R.id.text);//自动下一题
        TextView text1 = (TextView)view.findViewById(R.id.text1);//屏幕亮度
        text.setText("自动下一题");
        TextView s = (TextView)view.findViewById(R.id.s);
        TextView m = (TextView)view.findViewById(R.id.m);
        TextView l = (TextView)view.findViewById(R.id.l);
        // The icon is drawn from selfNext each time the popup opens, so it matches the current
        // setting.
        nextImage.setBackgroundResource(this.selfNext?R.mipmap.off:R.mipmap.on);//自动下一题
        if (MyApplication.getInstance().isDarkTheme()){
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else{
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the size button for the stored textSize so the popup opens showing the
        // current choice.
        notifyTextSize(s,m,l);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);//设置触摸外面时消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0,0);//设置显示位置
        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕透明度
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the flag and its icon change here; nothing else in this class reads
                // selfNext.
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext?R.mipmap.off:R.mipmap.on);
            }
        });
        // Starts the slider at the last chosen value so reopening the popup does not jump the
        // brightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each slider move is stored and applied to the window at once, so the new
                // brightness stays after the popup closes.
                screenBrightness = progress;
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each size button stores its index, redraws the three buttons and posts the
                // matching scale: 0 to 0.5, 1 to 1, 2 to 1.5.
                textSize = 0;
                notifyTextSize(s,m,l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s,m,l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s,m,l);
                changeTextSize(1.5);
            }
        });

    }
    private void notifyTextSize(TextView s,TextView m,TextView l){
        // Every button is reset to the unselected style first, so exactly one ends up highlighted
        // for indexes 0 to 2 and none for any other value.
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        switch (this.textSize){
            case 0:
                s.setBackgroundResource(R.drawable.corner40);
                s.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                m.setBackgroundResource(R.drawable.corner40);
                m.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                l.setBackgroundResource(R.drawable.corner40);
                l.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }
    /**
     * 修改字体大小
     * @param  selectedSize
     */
    private void changeTextSize(double selectedSize) {
        // The scale is stored here and also posted as a NOTIFYSIZE event carrying selectedSize, so
        // any subscriber can resize its text.
        this.dimension = selectedSize;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(selectedSize);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * 显示做题位置的pop
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(),R.layout.all_test,null);
        RecyclerView recyclerview = (RecyclerView)view.findViewById(R.id.recyclerview);
        LinearLayout ll = (LinearLayout)view.findViewById(R.id.ll);
        // This local updata is the submit icon inside the popup, not the bound field of the same
        // name.
        ImageView updata = (ImageView)view.findViewById(R.id.pop_updata);
        TextView overNum = (TextView)view.findViewById(R.id.overNum);//已做题
        TextView noNum = (TextView)view.findViewById(R.id.noNum);//未做题
        TextView checkAll = (TextView)view.findViewById(R.id.checkAll);//查看全部
        if (MyApplication.getInstance().isDarkTheme()){
            overNum.setTextColor(getResources().getColor(R.color.searchhead));
            noNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else{
            overNum.setTextColor(getResources().getColor(R.color.dark));
            noNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);//设置触摸外面时消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0,0);//设置显示位置
        backgroundAlpha(0.25f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//恢复屏幕透明度
            }
        });
        TestNumAdapter testNumAdapter = new TestNumAdapter(KQCCDetailActivity.this,null);
        recyclerview.setAdapter(testNumAdapter);
        // Five-column vertical grid with one cell per question.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // Counts and cells are filled only after data has loaded; before that the grid is empty.
        if (lXinfoBean!=null){
            overNum.setText("已做题 "+(Integer.parseInt(lXinfoBean.getTotalYes())+Integer.parseInt(lXinfoBean.getTotalNo())));
            int needDoNum = Integer.parseInt(lXinfoBean.getTotal())-(Integer.parseInt(lXinfoBean.getTotalYes())+Integer.parseInt(lXinfoBean.getTotalNo()));//未做题数
            noNum.setText("未做题 "+needDoNum);
            // Uses the shared currentPosition, so opening the grid on page 3 of 20 shows "3/20".
            checkAll.setText((currentPosition+1)+"/"+lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> list = lXinfoBean.getLists();
            if (list!=null && list.size()>0){
                // The adapter gets lXinfoBean's list, built in the same order as lists, so a
                // cell's position is also its pager index.
                testNumAdapter.appendAll(list);
                testNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Closes the grid first so that only one popup dims the window at a time before
                // the submit prompt opens.
                showJJPop();
            }
        });
        testNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                currentPosition = position;
                checkAll.setText((currentPosition+1)+"/"+lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumps without animation; the pager listener then updates the index label and
                // shows the last-question toast if needed.
                viewpager.setCurrentItem(currentPosition,false);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back uses the same rule as the header back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lXinfoBean!=null){
                showExitPop();
            }else{
                finish();
            }
            // The super call is skipped for the back key, so the default back handling is not
            // started from this key press; any other key goes to the base class.
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }
    /**
     * Delivered on the main thread, and priority 100 places it ahead of lower-priority subscribers
     * of the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onDataSynEvent(EventBuss event){
        int state = event.getState();
        switch (state){
            case EventBuss.CLOSELASTACTIVITY:
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // REFRESH is posted on every way out (exit, submit, logout) before this screen stops
        // listening for events.
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default light styling with dark status bar icons, no fitsSystemWindows, and
        // keyboardEnable so the layout adjusts when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }
}
