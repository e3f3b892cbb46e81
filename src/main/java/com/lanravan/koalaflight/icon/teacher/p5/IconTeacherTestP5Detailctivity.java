/*
 * Shows one page per question of a teacher test loaded from the server, and turns the finished
 * answers into a summary handed to another screen. setViews registers for events, shows a loading
 * placeholder, changes the pager's scroll speed and applies the theme; initData reads the intent
 * extras and starts the request in getP2TestLists. A successful response fills lists, and
 * initLxFragment builds one IconTeacherTestP5DetailFragment per item. The next button moves
 * through the pages and, on the last one, copies each item's answers into OptionBeans, stores them
 * on MyApplication and opens IconTeacherTestP5AllDetailctivity. currentPosition and lists are
 * shared between the pager listener and the click handler.
 */
package com.lanravan.koalaflight.icon.teacher.p5;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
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

/*
 * 教员测试 展示详情页面
 * */
public class IconTeacherTestP5Detailctivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.headView)
    RelativeLayout headView;
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Test id from the intent; it is sent with the load request and passed on to the summary
     * screen.
     */
    private String id;
    private String videoUrl;
    /**
     * Index of the page shown, starting at 0. The next button and a swipe of the pager both change
     * it.
     */
    public int currentPosition = 0;
    /**
     * Questions of the loaded test; null until a response with questions arrives. Each page
     * fragment gets one item, and the summary is built from these same items.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    private MyFragmentAdapter fragmentPagerAdapter;
    public LXinfoBean lXinfoBean;
    private static final int STORAGE_PERMISSION = 10001;
    public String titleStr;
    private String FileName = null;
    private MediaRecorder mRecorder = null;
    private MediaPlayer mPlayer = null;
    /**
     * typeName prefixes the title, and isValue becomes the summary's typeId.
     */
    public String typeName;
    public String isValue;

    /*加载题目列表*/
    private void getP2TestLists() {
        // Without a current project the load is abandoned and the screen closes after showing a
        // toast.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        // Sends the test id and the current time; the response is parsed into HistoryQuestionBean,
        // whose first entry carries the question list.
        NetUtils.getInstance().startTeacherTest(id, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String s1, String s) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // The server message is shown only when it is non-empty; every failure has already
                // swapped in the no-data placeholder.
                if (!TextUtils.isEmpty(s)) {
                    ToastUtil.showToast(getApplicationContext(), s);
                }
                // Codes 2, 4 and 5 clear the stored user, post LOGIN_OUT, finish this screen and
                // open the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code)
                        || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                ArrayList modelList = (ArrayList) resultModel.getModelList();
                // A missing or empty model list yields null instead of an index error, and the
                // no-data branch then runs.
                HistoryQuestionBean historyQuestionBean = modelList == null || modelList.isEmpty() ? null : (HistoryQuestionBean) modelList.get(0);
                lists = historyQuestionBean == null ? null : historyQuestionBean.getList();
                if (lists != null && lists.size() > 0) {
                    locatedRe.setVisibility(View.GONE);
                    // For example, typeName "A" with 5 questions gives the title "A、合计5题".
                    title.setText(typeName + "、合计" + lists.size() + "题");
                    initLxFragment();
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        }, HistoryQuestionBean.class);

    }

    private void initLxFragment() {
        // 设置adapter
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragment i gets item i and its index, so page order matches list order.
        for (int i = 0; i < lists.size(); i++) {
            IconTeacherTestP5DetailFragment fragment = new IconTeacherTestP5DetailFragment();
            fragment.setCurrentProblem(lists.get(i), i);
            fragments.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        // Keeps currentPosition in step with swipes. With 5 questions, selecting index 4 shows the
        // last-page label and any earlier index shows the next-question label.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                next.setText(currentPosition >= lists.size() - 1 ? "整体点评" : "保存并进入下一题");
            }
        });
        // Keeping lists.size() pages on each side retains every page, so no page's view is torn
        // down while moving between questions.
        viewpager.setOffscreenPageLimit(lists.size());//左右缓存的页面个数
        // currentPosition starts at 0, so this opens the first question.
        viewpager.setCurrentItem(currentPosition);
    }

    /**
     * A value of true selects the dark colors and false the light ones; both branches also
     * reconfigure the status and navigation bars.
     */
    private void initView(boolean is) {
        if (is) {//夜间模式
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text_black);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            headView.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    //改变ViewPager的滑动速度
    private void setViewPagerScrollSpeed() {
        try {
            // Replaces ViewPager's private mScroller through reflection so that page changes
            // animate with FixedSpeedScroller; if the field cannot be found or set, the default
            // scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @Override
    public void initData() {
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        // These extras must be read before getP2TestLists runs, because its request and callbacks
        // use id and typeName.
        id = getIntent().getStringExtra("id");
        typeName = getIntent().getStringExtra("typeName");
        titleStr = getIntent().getStringExtra("title");
        isValue = getIntent().getStringExtra("isValue");
        getP2TestLists();

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_p2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setViews, and stops any audio left playing when the screen
        // closes.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        //加载动画
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        //设置滑动速度
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @OnClick({R.id.back_img, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.next:
                // Audio is stopped and NOTIFY_UP_TEACHER_CURRENT is posted before the page
                // changes. A MAIN or POSTING subscriber posted to from the main thread runs inside
                // post, so it still sees the current page.
                Mp3PlayerUtils.stop();
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_UP_TEACHER_CURRENT);
                EventBus.getDefault().post(eventBuss);
                // Before the questions load, or after a failed load, the button only stops audio
                // and posts the event.
                if (lists == null) {
                    break;
                }
                // With 5 questions, currentPosition 4 meets 4 >= 5 - 1 and builds the summary;
                // positions 0 to 3 advance instead.
                if (currentPosition >= lists.size() - 1) {
                    Log.e("点击", "跳转");
                    ArrayList<HistoryBean> bean = new ArrayList<>();
                    ArrayList<OptionBean> list = new ArrayList<>();
                    // Copies each item's teacher answer, suggestions, answer id, extra option and
                    // the six fy to ydnl values into one OptionBean, keeping list order.
                    for(int i=0;i<lists.size();i++){
                        OptionBean b= new OptionBean();
                        b.setTeacher_answer(lists.get(i).getTeacher_answer());
                        b.setTeacherSuggessList(lists.get(i).getTeacherSuggessList());
                        b.setAnswerId(lists.get(i).getAnswerId());
                        b.setExt_option(lists.get(i).getExt_option());

                        b.setFy(lists.get(i).getFy());
                        b.setJg(lists.get(i).getJg());
                        b.setCh(lists.get(i).getCh());
                        b.setLcd(lists.get(i).getLcd());
                        b.setLjnl(lists.get(i).getLjnl());
                        b.setYdnl(lists.get(i).getYdnl());
                        list.add(b);
                    }
                    // All answers travel as one HistoryBean tagged with isValue and held on the
                    // MyApplication singleton; the next screen gets only id and titleStr as
                    // extras.
                    HistoryBean historyBean = new HistoryBean();
                    historyBean.setList(list);
                    historyBean.setTypeId(isValue);
                    bean.add(historyBean);
                    Intent intent = new Intent(getApplicationContext(), IconTeacherTestP5AllDetailctivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("titleStr", titleStr);
                    MyApplication.getInstance().setSingeTeacherTestHistoryBeanList(bean);
                    startActivity(intent);
                    // Finishing after startActivity removes this screen, so leaving the summary
                    // screen does not come back here.
                    finish();
                } else {
                    // The pre-increment moves to the next index first, e.g. 2 becomes 3 and page 3
                    // shows; onPageSelected then sets the same position and label again.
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

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBusCar) {

    }


}
