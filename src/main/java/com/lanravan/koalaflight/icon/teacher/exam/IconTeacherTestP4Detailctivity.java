/*
 * Runs the fourth part of a teacher assessment as a pager with one fragment per question. With an
 * "id" extra, the questions come from a network call; without one, they come from the question
 * groups cached on the application object. In both cases the group whose typeId is "4" fills
 * lists, and initLxFragment turns it into pages. The next button walks the pager, and on the last
 * question it copies every answer into a HistoryBean that it hands to the overall-review screen
 * through the application object. Back opens a popup that can store earlier parts' results in
 * SpUtil under the id before closing. The lists field and currentPosition are shared by the pager
 * listener and the click handler.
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

/**
 * icao 教师测评考试p4
 */
public class IconTeacherTestP4Detailctivity extends BaseActivity {

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.headView)
    RelativeLayout headView;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.next)
    public TextView next;
    /**
     * Created in initLxFragment, which can run more than once, so it always refers to the adapter
     * built most recently.
     */
    private MyFragmentAdapter fragmentPagerAdapter;

    /**
     * Questions of the group with typeId "4". It is null until a load finds that group, and the
     * next button does nothing while it is null.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * A non-null value selects the network path in initData. It is also the key under which the
     * exit popup reads and writes the saved record in SpUtil.
     */
    private String id;
    /**
     * Shown as the header title, and also the value the exit popup's save handler switches on;
     * only three exact titles lead to a save.
     */
    public String titleStr;
    /**
     * Copied into the typeId of the HistoryBean built on the last question.
     */
    public String isValue;
    public LXinfoBean lXinfoBean;
    /**
     * Index of the page on screen. The page listener and the next button both update it, and
     * initLxFragment restores the pager to it.
     */
    public int currentPosition = 0;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();

    }


    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBean) {


    }

    /**
     * Reads the intent extras, then loads from the network or from the cached groups. On the
     * cached path, each group with typeId "4" replaces lists and rebuilds the pager, so the last
     * match wins. If no group matches, the views keep the loading state set in setViews.
     */
    @Override
    public void initData() {

        id = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("title");
        isValue = getIntent().getStringExtra("isValue");
        if (id != null) {
            getP2TestLists();

        } else {
            ArrayList<HistoryQuestionBean> bo = MyApplication.getInstance().getHistoryQuestionBeanList();
            // A missing cache is treated as empty, which skips the loop below.
            if (bo == null) {
                bo = new ArrayList<>();
            }

            for (int i = 0; i < bo.size(); i++) {
                if (TextUtils.equals("4", bo.get(i).getTypeId())) {
                    lists = bo.get(i).getList();
                    if (lists != null && lists.size() > 0) {
                        locatedRe.setVisibility(View.GONE);
                        // Only this offline path appends the question count to the title. For
                        // example, 6 questions give the title followed by a total of 6.
                        title.setText(titleStr + "、" + "合计" + lists.size() + "题");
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
     * 获取数据
     */
    private void getP2TestLists() {
        // Without a current project the request is not sent at all; the screen shows a toast and
        // closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);

        // The request carries the id and the current time. The callback parses the model list as
        // HistoryQuestionBean.
        NetUtils.getInstance().startTeacherTest(id, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String msg, String error) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.showToast(getApplicationContext(), error);
                }
                // Result codes 2, 4 and 5 clear the saved user, broadcast a logout event and open
                // the login screen. Code 404 and any other code only leave the no-data state shown
                // above.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {


                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                Tools.dismissWaitDialog();
                // If the first group has typeId "1", it is dropped before the list is cached, so
                // the offline path of initData never sees it later.
                ArrayList<HistoryQuestionBean> bo = (ArrayList<HistoryQuestionBean>) result.getModelList();
                if (!bo.isEmpty() && TextUtils.equals(bo.get(0).getTypeId(), "1")) {
                    bo.remove(0);
                }
                MyApplication.getInstance().setHistoryQuestionBeanList(bo);
                // The last group with typeId "4" supplies lists. If none matches, lists keeps its
                // earlier value, which is null on a first load, and the no-data state follows.
                for (int i = 0; i < bo.size(); i++) {
                    if (TextUtils.equals("4", bo.get(i).getTypeId())) {
                        HistoryQuestionBean bo2 = bo.get(i);
                        lists = bo2.getList();
                    }
                }
                if (lists != null && lists.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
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
     * 题目Fragment初始化
     */
    private void initLxFragment() {
        // Each fragment receives its question and its index.
        ArrayList<Fragment> menuList = new ArrayList<Fragment>();
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP4DetailFragment f1 = new IconTeacherTestP4DetailFragment();
            f1.setCurrentProblem(lists.get(i), i);
            menuList.add(f1);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), menuList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // The label is set to the overall-review text only on the last page. For example,
                // with 5 questions only position 4 gets it, and positions 0 to 3 get the
                // save-and-next text.
                next.setText(currentPosition >= lists.size() - 1 ? "整体点评" : "保存并进入下一题");
            }
        });
        // A limit equal to the question count keeps every question fragment alive instead of
        // destroying pages far from the current one.
        viewpager.setOffscreenPageLimit(lists.size());
        // On the first build this is page 0. On a rebuild it returns to the page that was showing.
        viewpager.setCurrentItem(currentPosition);
    }


    @Override
    public void setViews() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps the pager's scroller before any adapter is set.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Applies the dark or light colors to the header, the status area and the status and
     * navigation bars, based on the application's theme flag.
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


    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p2;
    }

    @OnClick({R.id.back_img, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.next:
                // Taps that arrive before any questions have loaded are ignored.
                if (lists == null) {
                    break;
                }
                // Audio stops and NOTIFY_UP_TEACHER_CURRENT is posted before this handler reads
                // any answers out of lists.
                Mp3PlayerUtils.stop();
                EventBuss eventBean4 = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_CURRENT);
                EventBus.getDefault().post(eventBean4);
                // On the last question, each entry gets an OptionBean holding its teacher answer,
                // suggestion list, answer id, extra option and five score fields. The bundle is
                // passed to the next screen through the application object rather than the intent,
                // and this screen then closes.
                if (currentPosition >= lists.size() - 1) {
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
                    Intent intent = new Intent(getApplicationContext(), IconTeacherTestP4AllDetailctivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("title", titleStr);
                    MyApplication.getInstance().setSingeTeacherTestP4HistoryBean(historyBean);
                    startActivity(intent);
                    finish();
                } else {
                    // The pre-increment moves to the next page and sets the label here as well.
                    // For example, with 3 questions, going from index 1 to 2 reaches size minus 1,
                    // so the label becomes the overall-review text.
                    viewpager.setCurrentItem(++currentPosition);
                    if (currentPosition >= lists.size() - 1) {
                        next.setText("整体点评");
                    } else {
                        next.setText("保存并进入下一题");
                    }
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit popup instead. Returning without calling super skips the default
        // handling that would close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller, which
     * changes how page changes animate. If the field lookup or the assignment throws, the
     * exception is swallowed and the default scroller stays.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field scroller;
            scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            FixedSpeedScroller scroller2 = new FixedSpeedScroller(viewpager.getContext());
            scroller.set(viewpager, scroller2);

        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playing audio and removes this activity as an event subscriber.
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds a centered popup with three choices. Continue only closes the popup, don't-save
     * closes the screen, and save tries to store the results of earlier parts before closing.
     */
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.teacher_exit_pop, null);
        TextView continueText, save, noSave;
        continueText = view.findViewById(R.id.continueText);
        save = view.findViewById(R.id.save);
        noSave = view.findViewById(R.id.noSave);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Together with outside-touchable and focusable, a background drawable lets a tap outside
        // or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER,
                0, 0);
        // Dims the window to 25% opacity while the popup is shown; the dismiss listener restores
        // full opacity.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });

        continueText.setOnClickListener(views -> {
            popupWindow.dismiss();
        });
        save.setOnClickListener(views -> {
            popupWindow.dismiss();
            // The saved record holds only the P2 and P3 history beans, never the P4 data built on
            // this screen. A title other than the three cases skips every branch and only closes
            // the screen.
            switch (titleStr) {
                case "icao5复考":
                    HistoryBean historyBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                    if (historyBean == null) {
                        // If the application object holds no P3 bean, the one from the record
                        // already saved under this id is used.
                        HistorySaveBean historySaveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                        historyBean = historySaveBean == null ? null : historySaveBean.getSingeTeacherTestP3HistoryBean();
                    }
                    if (historyBean != null) {
                        HistorySaveBean historySaveBean = new HistorySaveBean();
                        historySaveBean.setId(id);
                        historySaveBean.setTitle(titleStr);
                        historySaveBean.setSingeTeacherTestP3HistoryBean(historyBean);
                        // Replaces any record already stored under the same id.
                        SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                        Log.e("教师测评记录", titleStr + "教师测评记录保存成功p3");
                        finish();
                    } else {
                        Log.e("教师测评记录", titleStr + "教师测评记录保存失败p3");
                        ToastUtil.showToast(getApplicationContext(), "保存失败");
                        return;
                    }
                    break;
                case "icao5考试":
                    HistoryBean historyBean2 = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                    if (historyBean2 == null) {
                        HistorySaveBean historySaveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                        historyBean2 = historySaveBean == null ? null : historySaveBean.getSingeTeacherTestP2HistoryBean();
                    }
                    // P3 here comes only from the application object, with no SpUtil fallback. If
                    // it is missing, saving fails even when P2 was found.
                    HistoryBean historyBean3 = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                    if (historyBean2 != null && historyBean3 != null) {
                        HistorySaveBean historySaveBean = new HistorySaveBean();
                        historySaveBean.setId(id);
                        historySaveBean.setTitle(titleStr);
                        historySaveBean.setSingeTeacherTestP3HistoryBean(historyBean3);
                        historySaveBean.setSingeTeacherTestP2HistoryBean(historyBean2);
                        SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                        Log.e("教师测评记录", titleStr + "教师测评记录保存成功p23");
                        finish();
                    } else {
                        Log.e("教师测评记录", titleStr + "教师测评记录保存失败p23");
                        ToastUtil.showToast(getApplicationContext(), "保存失败");
                        return;
                    }
                    break;
                case "icao4考试":
                    // Same rules as the case above, reading P2 with the SpUtil fallback and P3
                    // only from memory.
                    HistoryBean historyBean4 = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                    if (historyBean4 == null) {
                        HistorySaveBean historySaveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                        historyBean4 = historySaveBean == null ? null : historySaveBean.getSingeTeacherTestP2HistoryBean();
                    }
                    HistoryBean historyBean5 = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                    if (historyBean4 != null && historyBean5 != null) {
                        HistorySaveBean historySaveBean = new HistorySaveBean();
                        historySaveBean.setId(id);
                        historySaveBean.setTitle(titleStr);
                        historySaveBean.setSingeTeacherTestP3HistoryBean(historyBean5);
                        historySaveBean.setSingeTeacherTestP2HistoryBean(historyBean4);
                        SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                        Log.e("教师测评记录", titleStr + "教师测评记录保存成功p2");
                        finish();
                    } else {
                        Log.e("教师测评记录", titleStr + "教师测评记录保存失败p2");
                        ToastUtil.showToast(getApplicationContext(), "保存失败");
                        return;
                    }
                    break;
            }
            // The activity is finished after the switch unless saving failed, in which case it
            // stays open.
            finish();
        });
        noSave.setOnClickListener(view12 -> {
            popupWindow.dismiss();
            finish();

        });
        // These locals hide the activity's title and ll fields; they refer to views inside the
        // popup.
        TextView title;
        LinearLayout ll;
        title = view.findViewById(R.id.title);
        ll = view.findViewById(R.id.ll);
        // Applies the popup's colors and corner background for the current theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);

        }

    }

    /**
     * Sets the whole window's alpha; 0.25 dims it behind the popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
