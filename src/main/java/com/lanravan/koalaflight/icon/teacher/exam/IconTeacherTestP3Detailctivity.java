/*
 * Shows a teacher's part-3 exam review with one pager page per question. After the last page, it
 * hands all teacher answers to the whole-review screen. The questions come from a server call when
 * an "id" extra is given, or otherwise from the question groups cached on MyApplication. In both
 * cases the group whose typeId is "3" fills `lists`, and `lists` drives the pages.
 * `currentPosition` is shared between the next button and the pager. Both the back button and the
 * back key go through an exit popup that can store a record in SpUtil under `id`.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.HistorySaveBean;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTeacherTestP3Detailctivity extends BaseActivity {

    private static final int STORAGE_PERMISSION = 10001;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.headView)
    RelativeLayout headView;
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
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.ll)
    LinearLayout ll;
    private MyFragmentAdapter fragmentPagerAdapter;
    public LXinfoBean lXinfoBean;
    private String videoUrl;
    /**
     * Questions of the typeId "3" group, one fragment per entry. Null until a load finds that
     * group, so methods that index it assume loading succeeded.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Index of the page on screen. The next button and a swipe of the pager move it, and it is
     * also the start page when the adapter is set.
     */
    public int currentPosition = 0;
    /**
     * Read from the intent. When non-null it triggers the server load, and it is the SpUtil key
     * when the exit popup saves.
     */
    private String id;
    public String titleStr;
    /**
     * Copied unchanged into the HistoryBean typeId that is passed on to the whole-review screen.
     */
    public String isValue;


    @OnClick({R.id.next, R.id.back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next:
                if (lists == null) {
                    break;
                }
                // Stops any audio from the current question before the page changes or the
                // activity leaves.
                Mp3PlayerUtils.stop();
                //更新教官测评
                EventBuss data = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_CURRENT);
                EventBus.getDefault().post(data);
                // The last index is lists.size()-1. With 3 questions, a click at position 2 builds
                // the results instead of paging.
                if (currentPosition >= lists.size() - 1) {//完成跳转整体点评
                    // Copies each question's teacher fields into an OptionBean, keeping question
                    // order, so the list lines up with `lists`.
                    ArrayList<OptionBean> optionBeans = new ArrayList<>();
                    for (int i = 0; i < lists.size(); i++) {
                        OptionBean optionBean = new OptionBean();
                        optionBean.setTeacher_answer(lists.get(i).getTeacher_answer());
                        optionBean.setTeacherSuggessList(lists.get(i).getTeacherSuggessList());
                        optionBean.setAnswerId(lists.get(i).getAnswerId());
                        optionBean.setExt_option(lists.get(i).getExt_option());
                        optionBean.setFy(lists.get(i).getFy());
                        optionBean.setJg(lists.get(i).getJg());
                        optionBean.setCh(lists.get(i).getCh());
                        optionBean.setLcd(lists.get(i).getLcd());
                        optionBean.setLjnl(lists.get(i).getLjnl());
                        optionBeans.add(optionBean);
                    }
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setList(optionBeans);
                    historyBean.setTypeId(isValue);

                    Intent intent = new Intent(this.getApplicationContext(), IconTeacherTestP3AllDetailctivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("title", titleStr);
                    // The results travel through the application object, not the intent, so they
                    // must be set before startActivity.
                    MyApplication.getInstance().setSingeTeacherTestP3HistoryBean(historyBean);//将所有的答案 跟即将传值至最后的结果页面
                    startActivity(intent);
                    // Finishing here means back from the whole-review screen does not return to
                    // the question pages.
                    finish();
                } else {
                    // With 3 questions, a click at 0 moves to 1 and keeps "保存并进入下一题". The next
                    // click moves to 2 and shows "整体点评", and the click after that goes to the
                    // whole review.
                    currentPosition++;
                    viewpager.setCurrentItem(currentPosition);
                    if (currentPosition >= lists.size() - 1) {
                        next.setText("整体点评");
                    } else {
                        next.setText("保存并进入下一题");
                    }
                }
                break;
            case R.id.back_img:
                showExitPop();
                break;
        }
    }


    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        // The loading placeholder stays visible until a load finds a non-empty list, which hides
        // it.
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps the pager's scroller before any adapter or page change, so later setCurrentItem
        // calls use FixedSpeedScroller.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());//根据夜间模式进行修改
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p2;
    }


    /**
     * Requests the whole test by `id` and the current time, and keeps only the typeId "3" group.
     * With no current project it shows a toast and closes, without calling the server.
     */
    private void getP2TestLists() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().startTeacherTest(id, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errCode, String errInfo, String message) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }


                // Error codes "2", "4" and "5" clear the saved user, send LOGIN_OUT and open the
                // login screen. "404" and any other code leave only the no-data placeholder.
                if (TextUtils.equals("2", errCode) ||
                        TextUtils.equals("4", errCode) ||
                        TextUtils.equals("5", errCode)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errCode)) {

                }
            }

            @Override
            public void onSuccess(String sCode, String msg, ResultModel mResult) {
                Tools.dismissWaitDialog();
                // A leading group with typeId "1" is dropped before caching, so later readers of
                // the cached list never see it.
                ArrayList<HistoryQuestionBean> beans = (ArrayList<HistoryQuestionBean>) mResult.getModelList();
                if (!beans.isEmpty() && TextUtils.equals(beans.get(0).getTypeId(), "1")) {
                    beans.remove(0);
                }
                // This cached list is what initData reads when the activity is opened without an
                // id.
                MyApplication.getInstance().setHistoryQuestionBeanList(beans);
                //第一个是set值为1。需要过滤
                for (int i = 0; i < beans.size(); i++) {
                    if (TextUtils.equals("3", beans.get(i).getTypeId())) {
                        HistoryQuestionBean bean = beans.get(i);
                        lists = bean.getList();
                    }
                }
                if (lists != null && lists.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    // This path shows the bare title, while the cached path adds the question
                    // count.
                    title.setText(titleStr);
                    initLxFragment();
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, HistoryQuestionBean.class);
    }


    /**
     * Builds one fragment per question with its index. The offscreen limit equal to the page count
     * keeps every page's fragment alive, so earlier pages are not recreated while paging.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP3DetailFragment earTestFragment = new IconTeacherTestP3DetailFragment();
            earTestFragment.setCurrentProblem(lists.get(i), i);
            fragmentList.add(earTestFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                next.setText(currentPosition >= lists.size() - 1 ? "整体点评" : "保存并进入下一题");
            }
        });
        viewpager.setOffscreenPageLimit(lists.size());
        // This is 0 on a fresh load, so the first question shows first.
        viewpager.setCurrentItem(currentPosition);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("title");
        isValue = getIntent().getStringExtra("isValue");
        // With an id the questions come from the server; without one they come from the list
        // already cached on MyApplication.
        if (id != null) {
            getP2TestLists();
        } else {
            ArrayList<HistoryQuestionBean> beans = MyApplication.getInstance().getHistoryQuestionBeanList();
            for (int i = 0; i < beans.size(); i++) {
                if (TextUtils.equals("3", beans.get(i).getTypeId())) {
                    lists = beans.get(i).getList();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // A titleStr of "X" with 4 questions gives "X、合计4题".
                        title.setText(titleStr+"、合计"+lists.size()+"题");
                        initLxFragment();
                    } else {
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Receives EventBuss events on the main thread at priority 100 but takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
    }


    /**
     * Applies dark or light colours to the header, title, back icon, placeholder, background and
     * status bar. setViews calls it once, so a theme change while the screen is open is not picked
     * up.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            headView.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * 设置滑动速度
     */
    private void setViewPagerScrollSpeed() {
        // Replaces ViewPager's private mScroller by reflection. If the field is missing or not
        // writable, the exception is swallowed and the default scroll speed stays.
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller scroller
                    = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }


    /**
     * 展示弹出框
     */
    private void showExitPop() {
        // Shows an exit popup offering to continue, save or leave without saving. The window is
        // dimmed to 0.25 while it is shown, and the dismiss listener restores it to 1.0.
        View contentView = View.inflate(getApplicationContext(), R.layout.teacher_exit_pop, null);

        TextView continueText = contentView.findViewById(R.id.continueText);
        TextView save = contentView.findViewById(R.id.save);
        TextView noSave = contentView.findViewById(R.id.noSave);

        PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Giving the popup a background drawable lets outside touches and the back key dismiss it
        // along with setOutsideTouchable and setFocusable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //保存数据
                switch (titleStr) {
                    case "icao4考试":
                        HistoryBean historyBean = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        if (historyBean == null) {
                            HistorySaveBean historySaveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(),id);
                            historyBean = historySaveBean == null ? null : historySaveBean.getSingeTeacherTestP2HistoryBean();
                        }
                        if (historyBean != null) {
                            HistorySaveBean bean1 = new HistorySaveBean();
                            bean1.setId(id);
                            bean1.setTitle(titleStr);
                            bean1.setSingeTeacherTestP2HistoryBean(historyBean);
                            SpUtil.saveBean(getApplicationContext(),id,bean1);
                            Log.e("教师测评记录", titleStr + "教师测评记录保存成功p2");
                            finish();
                        } else {
                            Log.e("教师测评记录", titleStr + "教师测评记录保存失败p2");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                    case "icao5考试":
                        HistoryBean historyBeanLx = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        if (historyBeanLx == null) {
                            HistorySaveBean historySaveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(),id);
                            historyBeanLx = historySaveBean == null ? null : historySaveBean.getSingeTeacherTestP2HistoryBean();
                        }
                        if (historyBeanLx != null) {
                            HistorySaveBean bean1 = new HistorySaveBean();
                            bean1.setId(id);
                            bean1.setTitle(titleStr);
                            bean1.setSingeTeacherTestP2HistoryBean(historyBeanLx);
                            SpUtil.saveBean(getApplicationContext(),id,bean1);
                            Log.e("教师测评记录", titleStr + "教师测评记录保存成功p2");
                            finish();
                        } else {
                            Log.e("教师测评记录", titleStr + "教师测评记录保存失败p2");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                }
                // Runs after either branch unless saving failed, in which case the screen stays
                // open.
                finish();
            }
        });
        // Closes without writing anything to SpUtil.
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();

            }
        });

        // These local title and ll belong to the popup layout and hide the activity's fields of
        // the same names.
        TextView title = contentView.findViewById(R.id.title);
        LinearLayout ll = contentView.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

    }

    /**
     * 背景透明
     */
    public void backgroundAlpha(float alpha) {
        // Window alpha ranges from 0, transparent, to 1.0, opaque. The popup passes 0.25 on show
        // and 1.0 on dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit popup and returns false instead of calling super, so it
        // never closes the activity directly; only the popup's choices do.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops audio here as well, so playback cannot outlive the screen however it is closed.
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }
}
