/*
 * Shows the teacher-evaluation questions of the part whose typeId is "5" as pages of a ViewPager,
 * one IconTeacherTestP5DetailFragment per question. initData reads the exam id, title and isValue
 * from the intent. With an id it loads the parts through NetUtils and stores them in
 * MyApplication; without one it reuses the list already held there. The next button posts an
 * EventBus event and then moves forward one page; on the last page it collects the answers into a
 * HistoryBean and opens the overall-review activity. The back key and the back button both open a
 * popup that can continue, save the per-part records under the exam id, or leave without saving.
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
import android.view.ViewGroup;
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

public class IconTeacherTestP5Detailctivity extends BaseActivity {

    private static final int STORAGE_PERMISSION = 10001;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.headView)
    RelativeLayout headView;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    private MyFragmentAdapter fragmentPagerAdapter;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    /**
     * Exam id from the intent. When it is null the questions come from MyApplication instead of
     * the network; otherwise it is also the SharedPreferences key for saved records and is passed
     * on to the overall-review activity.
     */
    private String id;
    public LXinfoBean lXinfoBean;
    /**
     * Questions of the part whose typeId is "5", null until loaded. Each element becomes one
     * fragment page and, on the last step, one OptionBean.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Index of the page on screen. The page-change listener and the next button both update it, so
     * it stays equal to the ViewPager's current item.
     */
    public int currentPosition = 0;
    /**
     * Title from the intent. The save popup compares it against four exact strings to decide which
     * part records it must combine.
     */
    public String titleStr;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Passed on unchanged as the typeId of the HistoryBean built for the overall review.
     */
    public String isValue;
    private String videoUrl;

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {

    }

    @Override
    public void setViews() {
        // Paired with the unregister in onDestroy; registering twice would throw.
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        // The placeholder stays visible with a loading text until a list of questions arrives or a
        // failure replaces the text.
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The ViewPager's scroller is swapped before any adapter is set, so every later page
        // change uses the fixed speed.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    /**
     * flag true applies the dark palette and a light status-bar font; false applies the light
     * palette with a dark font.
     */
    private void initView(boolean flag) {
        if (flag) {
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(IconTeacherTestP5Detailctivity.this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(IconTeacherTestP5Detailctivity.this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * 获取教师测评题目，取出P5部分
     */
    private void getP2TestLists() {
        // Without a current project the request is not sent; the activity closes with a toast.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            this.finish();
            return;
        }
        Tools.showDialog(this);
        // Sends the exam id with the current time; the callback parses the result as
        // HistoryQuestionBean items.
        NetUtils.getInstance().startTeacherTest(id, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String type, String title, String error) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getApplicationContext(), error);
                }
                // Failure types "2", "4" and "5" end the session: the stored user is cleared, a
                // logout event is broadcast, and the login screen replaces this activity.
                if (TextUtils.equals("2", type) || TextUtils.equals("4", type) || TextUtils.equals("5", type)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    IconTeacherTestP5Detailctivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", type)) {

                }
            }

            @Override
            public void onSuccess(String type, String title, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ArrayList<HistoryQuestionBean> historyQuestionBeans = (ArrayList<HistoryQuestionBean>) resultModel.getModelList();
                // The first entry is dropped when its typeId is "1", so the stored list starts at
                // the next part. An empty response is left as it is.
                if (!historyQuestionBeans.isEmpty() && TextUtils.equals(historyQuestionBeans.get(0).getTypeId(), "1")) {
                    historyQuestionBeans.remove(0);
                }
                // The trimmed list is kept in MyApplication, which is where initData reads it when
                // it starts without an id.
                MyApplication.getInstance().setHistoryQuestionBeanList(historyQuestionBeans);
                // Each entry with typeId "5" overwrites lists, so the last match wins; if none
                // matches, lists keeps its earlier value, null on a first load.
                for (int i = 0; i < historyQuestionBeans.size(); i++) {
                    if (TextUtils.equals("5", historyQuestionBeans.get(i).getTypeId())) {
                        HistoryQuestionBean historyQuestionBean = historyQuestionBeans.get(i);
                        lists = historyQuestionBean.getList();
                    }
                }
                if (lists != null && lists.size() > 0) {

                    locatedRe.setVisibility(View.GONE);
                    // On this path the title is the plain intent title, while the local path in
                    // initData appends the question count.
                    IconTeacherTestP5Detailctivity.this.title.setText(titleStr);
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
     * Builds one fragment per question, passing its index, then wires the adapter and the page
     * listener. It needs lists to be non-empty, which both callers check first.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList();
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP5DetailFragment detailFragment = new IconTeacherTestP5DetailFragment();
            detailFragment.setCurrentProblem(lists.get(i), i);
            fragments.add(detailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The button label depends on whether the page is the last one. With 4 questions,
                // position 3 gives 3 >= 3 and shows the overall-review label, while positions 0 to
                // 2 show the save-and-next label.
                next.setText(currentPosition >= lists.size() - 1 ? "整体点评" : "保存并进入下一题");
            }
        });
        // A limit equal to the question count keeps every fragment alive, so paging back and forth
        // does not rebuild a page.
        viewpager.setOffscreenPageLimit(lists.size());
        // currentPosition is 0 on a first load, so this shows the first question.
        viewpager.setCurrentItem(currentPosition);

    }

    /**
     * Replaces ViewPager's private mScroller through reflection with a FixedSpeedScroller. Any
     * reflection failure is swallowed, and the default scroller and speed remain.
     */
    private void setViewPagerScrollSpeed() {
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


    @Override
    public void initData() {
        // All three extras may be absent; only id chooses between the network and the in-memory
        // source.
        id = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("title");
        isValue = getIntent().getStringExtra("isValue");
        if (id != null) {
            getP2TestLists();
        } else {
            // Uses the list stored by an earlier network load, which has already had its typeId
            // "1" entry removed there.
            ArrayList<HistoryQuestionBean> historyQuestionBeans = MyApplication.getInstance().getHistoryQuestionBeanList();
            for (int i = 0; i < historyQuestionBeans.size(); i++) {
                if (TextUtils.equals(historyQuestionBeans.get(i).getTypeId(), "5")) {
                    lists = historyQuestionBeans.get(i).getList();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // With title "X" and 3 questions the header reads "X、合计3题".
                        title.setText(titleStr + "、合计" + lists.size() + "题");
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

    /**
     * 设置状态栏颜色
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light-theme status and navigation bar colours, with keyboardEnable so the layout adjusts
        // when the soft keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must follow super.onCreate so the content view exists when the @BindView fields
        // are filled.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any audio still playing from a question page when the activity goes away.
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the exit popup instead of closing, and returning false leaves the
        // event otherwise unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.back_img, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.next:
                // Taps before the questions load are ignored, so lists.size() below is never
                // called on null.
                if (lists == null) {
                    break;
                }
                // Audio is stopped and the event is posted before the page changes or the activity
                // finishes.
                Mp3PlayerUtils.stop();
                EventBuss buss1 = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_CURRENT);
                EventBus.getDefault().post(buss1);
                // Only the last page leads to the overall review; on any earlier page the button
                // moves forward one question. A tap before the questions are loaded is ignored above.
                if (currentPosition >= lists.size() - 1) {
                    //进入整体点评页
                    Log.e("点击", "跳转");
                    // One OptionBean per question, copying the teacher answer, suggestions, answer
                    // id, extra option and the six score fields in list order.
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
                        optionBean.setYdnl(lists.get(i).getYdnl());
                        optionBeans.add(optionBean);
                    }
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setList(optionBeans);
                    historyBean.setTypeId(isValue);
                    Intent intent = new Intent(getApplicationContext(), IconTeacherTestP5AllDetailctivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("title", titleStr);
                    // The built record is handed over through MyApplication rather than through
                    // the intent, and it is stored before the next activity starts.
                    MyApplication.getInstance().setSingeTeacherTestP5HistoryBean(historyBean);

                    startActivity(intent);
                    finish();
                } else {
                    // Example with 3 questions: a tap on page 0 moves to page 1 and keeps the
                    // save-and-next label; a tap on page 1 moves to page 2, and 2 >= 2 switches
                    // the label to the overall review.
                    currentPosition++;
                    viewpager.setCurrentItem(currentPosition);
                    if (currentPosition >= lists.size() - 1) {
                        next.setText("整体点评");
                    } else {
                        next.setText("保存并进入下一题");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets the alpha of the whole window, from 0.0 to 1.0. The popup uses 0.25 to dim what lies
     * behind it, and its dismiss listener restores 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0 ~ 1.0
        getWindow().setAttributes(lp);
    }

    private void showExitPop() {
        View inflate = View.inflate(getApplicationContext(), R.layout.teacher_exit_pop, null);
        TextView continueText = inflate.findViewById(R.id.continueText);//继续做题
        TextView save = inflate.findViewById(R.id.save);//保存
        TextView nosave = inflate.findViewById(R.id.noSave);//不保存
        // Full width and wrapped height, shown centred over the activity's root layout ll.
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Outside touches only dismiss a PopupWindow that has a background drawable on older
        // Android versions, so an empty BitmapDrawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the window after the popup opens; every way of dismissing it goes through the
        // listener below, which undims it.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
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
                // The popup is dismissed first, so the window is undimmed even when saving fails
                // and the activity stays open.
                popupWindow.dismiss();
                //历史记录
                switch (titleStr) {
                    case "icao5考试":
                        HistoryBean p2HistoryBean = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        if (p2HistoryBean == null) {
                            // When the in-memory P2 record is missing, it is read back from
                            // SharedPreferences under the exam id. If nothing was saved under that
                            // id, bean is null and the record stays missing.
                            HistorySaveBean bean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            p2HistoryBean = bean == null ? null : bean.getSingeTeacherTestP2HistoryBean();
                        }
                        HistoryBean p3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if (p3HistoryBean == null) {
                            HistorySaveBean bean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            p3HistoryBean = bean == null ? null : bean.getSingeTeacherTestP3HistoryBean();
                        }
                        // Here P4 comes only from MyApplication, with no SharedPreferences
                        // fallback.
                        HistoryBean p4HistoryBean = MyApplication.getInstance().getSingeTeacherTestP4HistoryBean();
                        // All three records must be present; otherwise nothing is written, a toast
                        // reports the failure, and the return skips the finish below.
                        if (p2HistoryBean != null && p3HistoryBean != null && p4HistoryBean != null) {
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP4HistoryBean(p4HistoryBean);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(p3HistoryBean);
                            historySaveBean.setSingeTeacherTestP2HistoryBean(p2HistoryBean);
                            // The new HistorySaveBean replaces whatever was stored under the same
                            // id, so only the parts set here are kept.
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr + "教师测评记录保存成功p234");
                            finish();
                        } else {
                            Log.e("教师测评记录", titleStr + "教师测评记录保存失败p234");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                    case "icao5复考":
                        HistoryBean p3HistoryBean1 = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if (p3HistoryBean1 == null) {
                            HistorySaveBean bean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            p3HistoryBean1 = bean == null ? null : bean.getSingeTeacherTestP3HistoryBean();
                        }
                        HistoryBean p4HistoryBean1 = MyApplication.getInstance().getSingeTeacherTestP4HistoryBean();
                        if (p4HistoryBean1 == null) {
                            HistorySaveBean bean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            p4HistoryBean1 = bean == null ? null : bean.getSingeTeacherTestP4HistoryBean();
                        }
                        // For a retake only P3 and P4 are stored, each read from memory or from
                        // the earlier saved record.
                        if (p3HistoryBean1 != null && p4HistoryBean1 != null) {
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(p3HistoryBean1);
                            historySaveBean.setSingeTeacherTestP4HistoryBean(p4HistoryBean1);
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr + "教师测评记录保存成功p34");
                            finish();
                        } else {
                            Log.e("教师测评记录", titleStr + "教师测评记录保存失败p34");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                    case "icao4考试":
                        HistoryBean p2HistoryBean2 = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        if (p2HistoryBean2 == null) {
                            HistorySaveBean bean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            p2HistoryBean2 = bean == null ? null : bean.getSingeTeacherTestP2HistoryBean();
                        }
                        // P3 is taken only from MyApplication here, while P2 can fall back to the
                        // saved record.
                        HistoryBean p3HistoryBean2 = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if (p2HistoryBean2 != null && p3HistoryBean2 != null) {
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(p3HistoryBean2);
                            historySaveBean.setSingeTeacherTestP2HistoryBean(p2HistoryBean2);
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr + "教师测评记录保存成功p23");
                            finish();
                        } else {
                            Log.e("教师测评记录", titleStr + "教师测评记录保存失败p23");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                    case "icao4复考":
                        HistoryBean p3HistoryBean3 = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if (p3HistoryBean3 == null) {
                            HistorySaveBean bean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            p3HistoryBean3 = bean == null ? null : bean.getSingeTeacherTestP3HistoryBean();
                        }
                        // The P3 record alone decides success for this title; the saved bean holds
                        // no other part.
                        if (p3HistoryBean3 != null) {
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(p3HistoryBean3);
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr + "教师测评记录保存成功p3");
                            finish();
                        } else {
                            Log.e("教师测评记录", titleStr + "教师测评记录保存失败p3");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                    default:
                        break;
                }
                // finish() runs here unless saving failed, in which case the activity stays open. A
                // branch that already called finish() calls it a second time.
                finish();

            }
        });
        nosave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving without saving discards nothing already held in MyApplication; it only
                // closes the popup and the activity.
                popupWindow.dismiss();
                finish();
            }
        });
        // These lookups search the popup's own view, so title and ll here refer to popup views,
        // not to the activity's fields of the same names.
        TextView title = inflate.findViewById(R.id.title);
        LinearLayout ll = inflate.findViewById(R.id.ll);
        // The popup follows the same theme flag as initView: a lighter text colour and the
        // corner100 background in dark mode, dark text and corner20 otherwise.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

}
