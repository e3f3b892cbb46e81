/*
 * Loads a set of questions from the server using the "isValue", "isType" and "isClass" intent
 * extras and shows one NoSureDetailFragment per question in a ViewPager. Three index-aligned
 * structures back the screen: lists holds the questions, sureList holds a per-question flag and
 * lXinfoBean feeds the answer-sheet popup. The load callback picks a starting page and then builds
 * the pager. From then on currentPosition follows page changes and is read by the toolbar buttons
 * and both popups. For users who have not bought, the paid questions from feeIndex onward are
 * gated. Text size, explanation toggling and clearing reach the fragments as EventBuss posts, and
 * onDestroy uploads the answer ids whose flag is false.
 */
package com.lanravan.koalaflight.local_activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.NoSureDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class NoSureDetailActivity extends BaseActivity {


    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    /**
     * Built in initLxFragment over listFragment; it stays null until the question list has loaded.
     */
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Questions from getCollectionLXData. It is null until the request succeeds, and entry i
     * matches sureList, listFragment and lXinfoBean's list at index i.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Answer-sheet model copied from the response. Its totals are strings, and clear's
     * confirmation dialog parses them as integers.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Read from the current project in setViews, before the data request runs. When false, every
     * paywall check in this class applies.
     */
    public boolean isHasBought;
    private String isValue;
    private String isType;
    public String isClass;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * One flag per question, filled with true during loading and flipped by the sc and ss buttons.
     * Any get(currentPosition) needs this list to be filled, so it is empty and unusable before
     * the load succeeds.
     */
    ArrayList<Boolean>sureList=new ArrayList<>();
    public boolean fyStart=false;
    /**
     * Explanation toggle state. The jx button flips it and clear() resets it to false.
     */
    public boolean jxStart=false;
    /**
     * Index of the page on screen. It is set by the load callback, onPageSelected and answer-sheet
     * taps, and for unpaid users it is held at or below feeIndex.
     */
    public int currentPosition=0;
    /**
     * Selects which of the s, m and l buttons notifyTextSize highlights: 0, 1 or 2. Its default of
     * 1 matches the default dimension of 1.
     */
    private int textSize=1;
    /**
     * Text scale last sent with NOTIFYSIZE, which is 0.5, 1 or 1.5.
     */
    public double dimension=1;
    /**
     * Last brightness slider position, kept so that reopening the settings popup restores the
     * slider.
     */
    public int screenBrightness=125;
    public boolean selfNext;
    /**
     * Index of the first question whose isFree is "0", or -1 when no such question exists.
     */
    public int feeIndex=-1;
    private int totalFeeNums=0;

    private ArrayList<Fragment> listFragment=new ArrayList<>();

    /**
     * Handles bus events on the main thread. CLOSELASTACTIVITY closes this screen, and
     * NOTIFYCLEAR, which clear() also posts, jumps to the first page without animation.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss bussEvent) {
        if (bussEvent.getState() == EventBuss.CLOSELASTACTIVITY) {
            Log.e("MineFragment", "REFRESH_USER ----MineFragment--我的接口");
            finish();
        } else if (bussEvent.getState() == EventBuss.NOTIFYCLEAR) {
            viewpager.setCurrentItem(0,false);
        }
    }

    /**
     * Runs the setup that does not depend on data. isHasBought must be read here, before the load
     * callback uses it, and the placeholder stays visible until a non-empty list arrives.
     */
    @Override
    public void setViews() {
        isHasBought= MyApplication.getInstance().getCurrentProject().isHasBought();
        locatedRe.setVisibility(View.VISIBLE);
        // Called with this activity, which holds the @Subscribe handler onDataSynEvent.
        EventBus.getDefault().register(this);
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_sure_local_detail;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * Reads the three filter extras, shows a wait dialog and requests the question list.
     * Everything data-driven happens in the callback.
     */
    @Override
    public void initData() {
        isValue=getIntent().getStringExtra("isValue");
        isType=getIntent().getStringExtra("isType");
        isClass=getIntent().getStringExtra("isClass");
        Tools.showDialog(this);
        NetUtils.getInstance().getCollectionLXData(isValue,isType,isClass, MyApplication.getInstance().getCurrentProject().getCatId(),DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onSuccess(String action, String path, ResultModel model) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet= (ProblemAndAnswerSheet) model.getModel();
                if(problemAndAnswerSheet!=null) {
                    // The list itself is kept and shared with the fragments, while only selected
                    // fields are copied into lXinfoBean's entries.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            sureList.add(true);
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setIsCollection(lists.get(i).getIsCollection());
                            listsBean.setIsFree(lists.get(i).getIsFree());
                            listsBeans.add(listsBean);
                            // A non-empty option marks an answered question, so currentPosition
                            // ends one past the last answered index. For example, with 5 questions
                            // answered at 0 and 2, it ends at 3.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                            // Only the first question with isFree "0" sets feeIndex. getIsFree
                            // must be non-null here.
                            if (feeIndex == -1) {
                                if (lists.get(i).getIsFree().equals("0")) {
                                    feeIndex = i;
                                }
                            }
                        }
                        // Unpaid users cannot start past the first paid question. For example,
                        // with feeIndex 4 and currentPosition 7, the start becomes 4.
                        if (!isHasBought && feeIndex >= 0) {
                            if (currentPosition > feeIndex) {
                                currentPosition = feeIndex;
                            }
                        }
                        // Runs the paywall check for the start page, which shows the purchase
                        // dialog when the start is at or past feeIndex. The range check is needed
                        // because currentPosition can equal lists.size().
                        if(currentPosition<lists.size()) {
                            doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                        }
                        lXinfoBean.setLists(listsBeans);
                        // When the last question was answered, the start is one past the end, so
                        // the code falls back to the first unanswered question. For example, with
                        // 5 questions answered at 0, 1 and 4, the start is 5 and then becomes 2;
                        // if all are answered, it becomes 0.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        // The fragments are built only after currentPosition is final, because
                        // initLxFragment opens the pager at that index.
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");

                    }
                }else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }

            // On failure, the placeholder is shown and any server message is toasted.
            @Override
            public void onFail(String action, String path, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Action codes "2", "4" and "5" clear the stored user, post LOGIN_OUT, close this
                // screen and open LoginActivity. The return skips any later handling.
                if (TextUtils.equals("2", action)||TextUtils.equals("4", action)||TextUtils.equals("5", action)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    NoSureDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }

                if (TextUtils.equals("404", action)) {

                }
            }
        },ProblemAndAnswerSheet.class);
    }
    /**
     * Checks the paywall using the field this.currentPosition against feeIndex, and only when the
     * user has not bought and isFree is "0". For example, with feeIndex 3 and the field at 5, it
     * shows the dialog, sets the field to 3, animates the pager back and returns false. At exactly
     * 3 it only shows the dialog and returns true.
     */
    private boolean doFee(String isFree,int currentPosition) {
        if (!isHasBought&&isFree.equals("0")){
            MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1");
            if (this.currentPosition>=feeIndex){
                Tools.showAppDialogOfCommon(ll,this,"","100");
            }
            if (this.currentPosition>feeIndex&&feeIndex!=-1){
                this.currentPosition=feeIndex;
                viewpager.setCurrentItem(feeIndex,true);
                return false;
            }

        }
        return true;
    }
    /**
     * Gates the toolbar before acting. The index and back_img buttons always work, and the others
     * are blocked with the purchase dialog only for an unpaid user on or past a real paid
     * question. The inner feeIndex >= 0 check matters because currentPosition >= -1 always holds.
     */
    @OnClick({R.id.index, R.id.back_img,R.id.more_ll,R.id.jx,R.id.sc})
    public void onViewClicked(View view) {
        if (!isHasBought) {
            if (currentPosition>=feeIndex&&view.getId()!=R.id.index&&view.getId()!=R.id.back_img){
                if (feeIndex>=0) {
                    Tools.showAppDialogOfCommon(ll, this, "", "100");
                    return;
                }
            }
        }
        switch (view.getId()) {
            case R.id.index:
                showPop1();
                break;
            case R.id.back_img:
                finish();
                break;
            // Flips the explanation state and its icon, then posts NOTIFYJX so that the fragments
            // update.
            case R.id.jx:
                jxStart=!jxStart;
                jx.setBackgroundResource(jxStart?R.mipmap.jx_on:R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            // Flips the current question's flag and its icon. If the answer sheet has ever been
            // opened, ss still points at that popup's icon and is updated as well.
            case R.id.sc:
                if (currentPosition>=sureList.size()) break;
                Boolean sure=sureList.get(currentPosition);
                sureList.set(currentPosition,!sure);
                sc.setBackgroundResource(!sure?R.mipmap.nosure_logo:R.mipmap.sure_logo);
                if (ss!=null){
                    ss.setBackgroundResource(sure?R.mipmap.sure_logo:R.mipmap.nosure_logo);
                }
                ToastUtil.showToast(getApplicationContext(),sure?"已移出\uf967确定":"已加入\uf967确定");
                break;
            case R.id.more_ll:

                showPop();
                break;
        }
    }
    /**
     * Builds one fragment per question, in list order, and opens the pager at currentPosition. The
     * listener is added after setCurrentItem, so the first page gets no onPageSelected, and
     * initOtherView fills in the counter and icon instead.
     */
    private void initLxFragment(){
        for (int i = 0; i <lists.size(); i++) {
            NoSureDetailFragment fragment=new NoSureDetailFragment();
            fragment.setCurrentProblem(lists.get(i));
            listFragment.add(fragment);
        }
        fragmentPagerAdapter=new MyFragmentAdapter(getSupportFragmentManager(),listFragment,null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition=position;

                doFee(lists.get(currentPosition).getIsFree(),currentPosition);
                // Sets the counter to a one-based position over the total. For example, index 0 of
                // 12 shows "1/12".
                index.setText(currentPosition+ 1+"/"+lists.size());
                Boolean sure=sureList.get(currentPosition);
                sc.setBackgroundResource(sure?R.mipmap.nosure_logo:R.mipmap.sure_logo);

                // Shows "当前是最后一题" (this is the last question) when the last page is reached.
                if (currentPosition+1==lists.size()){
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
    /**
     * Sets the counter and flag icon for the start page. The size check ensures sureList has an
     * entry at currentPosition.
     */
    private void initOtherView(){
        if (sureList!=null&&sureList.size()>currentPosition) {
            index.setText(currentPosition + 1 + "/" + lists.size());
            Boolean sure = sureList.get(currentPosition);
            sc.setBackgroundResource(sure ? R.mipmap.nosure_logo : R.mipmap.sure_logo);
        }
    }
    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller, which
     * sets the page-change speed. If the field is missing or inaccessible, the exception is
     * swallowed and the default scroller stays.
     */
    private void setViewPagerScrollSpeed(){
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Applies the dark colours when mark is true and the light colours otherwise. This covers the
     * title bar, bottom bar, placeholder, root background and the status and navigation bars
     * through ImmersionBar.
     */
    private void initView(boolean mark){
        if (mark){
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(NoSureDetailActivity.this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        }else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(NoSureDetailActivity.this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stores the scale and broadcasts it as the NOTIFYSIZE message for the fragments to apply.
     */
    private void changeTextSize(double dimension){
        this.dimension=dimension;
        EventBuss bussEvent=new EventBuss(EventBuss.NOTIFYSIZE);
        bussEvent.setMessage(dimension);
        EventBus.getDefault().post(bussEvent);
    }
    /**
     * -1 hands brightness back to the system. Any other value becomes a fraction of 255, with
     * values at or below 0 raised to 1 so the window never goes fully dark. For example, 125 gives
     * about 0.49 and 0 gives 1/255.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }
    /**
     * Icon from the most recently opened answer-sheet popup. It is null until showPop1 runs and is
     * kept after that popup closes.
     */
    private ImageView ss;
    /**
     * Shows the bottom settings sheet for auto-next, brightness and text size, themed to match the
     * current dark or light mode.
     */
    private void showPop(){
        View mView = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage=mView.findViewById(R.id.nextImage);
        ImageView ldImage=mView.findViewById(R.id.ld_image);
        SeekBar seekBar=mView.findViewById(R.id.seekBar);
        // This local ll shadows the activity field, which is why the popup is anchored to this.ll
        // below.
        LinearLayout ll=mView.findViewById(R.id.ll);
        TextView title=mView.findViewById(R.id.title);
        TextView text=mView.findViewById(R.id.text);
        TextView text1=mView.findViewById(R.id.text1);
        TextView s=mView.findViewById(R.id.s);
        TextView m=mView.findViewById(R.id.m);
        TextView l=mView.findViewById(R.id.l);
        if (MyApplication.getInstance().isDarkTheme()){
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Reflects the current selfNext state. Its click listener below flips the flag and the
        // icon together.
        nextImage.setBackgroundResource(selfNext?R.mipmap.off:R.mipmap.on);
        notifyTextSize(s,m,l);
        PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the popup, together
        // with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window while the sheet is open, and the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f);//透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selfNext=!selfNext;
                        nextImage.setBackgroundResource(selfNext?R.mipmap.off:R.mipmap.on);
                    }
                });
        // Restoring the slider triggers no listener because the listener is attached afterwards.
        // The stored brightness is applied to the window only when the user moves the slider.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                screenBrightness=progress;
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each size button sets the highlight index, redraws the three buttons and broadcasts the
        // matching scale: s gives 0 and 0.5, m gives 1 and 1, and l gives 2 and 1.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize=0;
                notifyTextSize(s,m,l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize=1;
                notifyTextSize(s,m,l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize=2;
                notifyTextSize(s,m,l);
                changeTextSize(1.5);
            }
        });

    }
    /**
     * Resets all three buttons to the unselected style, then highlights the one chosen by
     * textSize. A value outside 0 to 2 leaves none highlighted.
     */
    private void notifyTextSize(TextView s,TextView m,TextView l){
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));

        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));

        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize){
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
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the activity window, so the pager and bars behind a popup fade
        // together.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    /**
     * Shows the answer sheet. It holds a 5-column grid of question numbers from lXinfoBean, the
     * totals, the current flag icon and a clear action, and tapping a number jumps the pager to
     * it.
     */
    private void showPop1() {
        // Nothing opens until sureList has been loaded with an entry at currentPosition.
        if (currentPosition>=sureList.size()) return;

        View mView = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView=mView.findViewById(R.id.recyclerview);
            ss=mView.findViewById(R.id.ss);
        TextView rightNum=mView.findViewById(R.id.rightNum);
        TextView wrongNum=mView.findViewById(R.id.wrongNum);
        TextView checkAll=mView.findViewById(R.id.checkAll);
        TextView clear=mView.findViewById(R.id.clear);
        Boolean sure=sureList.get(currentPosition);
        LinearLayout linearLayout=mView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        }else {
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
        ss.setBackgroundResource(sure?R.mipmap.nosure_logo:R.mipmap.sure_logo);
        PopupWindow popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter adapter=new LXNumAdapter(this,null);
        recyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager =new StaggeredGridLayoutManager(5,StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        if (lXinfoBean!=null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists1 = lXinfoBean.getLists();
            if (lists1 != null && lists1.size() > 0) {
                adapter.appendAll(lists1);
                adapter.setCurrentPosition(currentPosition);
            }
        }
        // Performs the same flag flip as the sc button, updating both icons and showing a toast.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean sure=sureList.get(currentPosition);
                sureList.set(currentPosition,!sure);
                ss.setBackgroundResource(!sure?R.mipmap.nosure_logo:R.mipmap.sure_logo);
                sc.setBackgroundResource(sure?R.mipmap.sure_logo:R.mipmap.nosure_logo);
                ToastUtil.showToast(getApplicationContext(),!sure?"已加入\uf967确定":"已移出\uf967确定");
            }
        });
        // Jumps to the tapped question. An unpaid user who taps past feeIndex lands on feeIndex
        // and sees the purchase dialog; for example, with feeIndex 10, tapping 14 lands on 10. A
        // tap exactly on feeIndex passes, and onPageSelected's doFee then shows the dialog.
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position111) {
                currentPosition = position111;

                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                if (!isHasBought && feeIndex >= 0) {
                    if (currentPosition > feeIndex) {
                        currentPosition = feeIndex;
                        viewpager.setCurrentItem(feeIndex,false);
                        Tools.showAppDialogOfCommon(ll,NoSureDetailActivity.this,"","100");
                        return;
                    }
                }
                viewpager.setCurrentItem(currentPosition,false);
            }
        });
        // Closes the sheet and asks for confirmation before clear() wipes the answer records.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog dialog = new AlertDialog.Builder(NoSureDetailActivity.this).setView(contentView).create();
                TextView content = contentView.findViewById(R.id.content);
                TextView cancle = contentView.findViewById(R.id.cancle);
                TextView sure = contentView.findViewById(R.id.sure);
                // The answered count is totalYes plus totalNo, and the unanswered count is total
                // minus that. For example, with total 20, yes 6 and no 3, the dialog shows 9
                // answered and 11 unanswered. All three totals must be numeric strings for
                // parseInt.
                int nu=Integer.parseInt(lXinfoBean.getTotalYes())+Integer.parseInt(lXinfoBean.getTotalNo());
                content.setText("您一共做了"+(nu)+"道题,未做"+(Integer.parseInt(lXinfoBean.getTotal())-nu)+"道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        dialog.dismiss();
                        clear();
                    }
                });
                dialog.show();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Integer division happens before the multiply. For example, a 1080 px screen
                // gives 270 * 3 = 810 px.
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext())/4*3,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }
    /**
     * Asks the server to clear the answer log. On success it resets the totals and all local
     * answers, posts NOTIFYCLEAR and returns to the first page.
     */
    private void clear(){
        NetUtils.getInstance().usersCollectionClearLogV1(isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                if (lists!=null&&lists.size()>0&&lXinfoBean!=null) {
                    lXinfoBean.setTotal(""+lists.size());
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes("0");
                    for (int i = 0; i < lists.size(); i++) {
                        // The cast relies on listFragment holding only NoSureDetailFragment
                        // objects in the same order as lists.
                        NoSureDetailFragment fragment=(NoSureDetailFragment) listFragment.get(i);
                        if (fragment!=null){
                            ProblemAndAnswerSheet.ListsBean currentProblem=fragment.getCurrentProblem();
                            currentProblem.setOption_temp("");
                            currentProblem.setOption("");
                            // Unselecting every option, along with clearing option and
                            // option_temp, is what leaves the question looking unanswered when the
                            // fragment shows it again.
                            for (int y = 0; y < currentProblem.getOptions().size(); y++) {
                                currentProblem.getOptions().get(y).setSelect(false);
                            }
                            fragment.setCurrentProblem(currentProblem);
                        }
                    }
                    for (int i = 0; i < lists.size(); i++) {
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        lists.get(i).setOption_temp("");
                        jxStart = false;
                        jx.setBackgroundResource(R.mipmap.jx);
                    }
                    EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    // The reply can arrive after the screen starts closing, so the pager is
                    // touched only while the activity is still valid.
                    if (Tools.isValidActivity(NoSureDetailActivity.this)) {
                        currentPosition = 0;
                        viewpager.setCurrentItem(0,false);
                    }
                }
            }

            // Failure toasts the server message, and action codes "2", "4" and "5" force a logout
            // the same way as in initData.
            @Override
            public void onFail(String s, String s1, String s2) {

                if (!TextUtils.isEmpty(s2)) {
                    ToastUtil.showToast(getApplicationContext(), s2);
                }
                if (TextUtils.equals("2", s)||TextUtils.equals("4", s)||TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    NoSureDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
            }
        },LXAnswerInfo.class,isValue);
    }
    /**
     * Collects the answer id of every question whose flag is false, reading lXinfoBean's entries
     * by the same index. It sends them to collected with "1" only when at least one is found.
     */
    private void collection(){

        ArrayList<String>answerIds=new ArrayList<>();
        for (int i = 0; i < sureList.size(); i++) {
            if (!sureList.get(i)){
                answerIds.add((lXinfoBean.getLists().get(i)).getAnswerId());
            }
        }
        if(answerIds.size()<=0)return;
        NetUtils.getInstance().collected(answerIds,"1",DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String action, String path, ResultModel model) {
            }
            @Override
            public void onFail(String action, String path, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                if (TextUtils.equals("2", action)||TextUtils.equals("4", action)||TextUtils.equals("5", action)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    NoSureDetailActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    return;
                }
                if (TextUtils.equals("404", action)) {

                }
            }
        },LXAnswerInfo.class);
    }
    /**
     * Uploads the flags and posts REFRESH after the screen closes. If loading failed, sureList is
     * empty and nothing is sent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        collection();
        EventBus.getDefault().post(new EventBuss(EventBuss.REFRESH));
    }
}
