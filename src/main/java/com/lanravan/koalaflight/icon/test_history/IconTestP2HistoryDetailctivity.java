/*
 * Loads a history of answered questions for the current project and shows it as a paged list with
 * one fragment per question. The list is fetched using the project's category id and the "isValue"
 * intent extra. On success the code builds the pager and fills lXinfoBean for the number-grid
 * popup. lists, currentPosition and collected are shared by the page listener, the collection
 * toggle and both bottom popups, so all of them follow whichever question is on screen. The
 * text-size choice and seek-bar progress stay in fields, so each popup reopens with the last
 * settings.
 */
package com.lanravan.koalaflight.icon.test_history;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.recyclerview.widget.OrientationHelper;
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
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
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
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 功能：历史做题详情页
 */

public class IconTestP2HistoryDetailctivity extends BaseActivity {

    private static final int STORAGE_PERMISSION = 10001;

    /**
     * These view fields are filled by the ButterKnife.bind call in onCreate; the click handler
     * onViewClicked is wired by the same binding.
     */
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    /**
     * Swiping stays enabled because initLxFragment calls setNoScroll(false) once the adapter is
     * set.
     */
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    /**
     * Loading and empty-state panel: setViews shows it with the loading text, a failure or an
     * empty result keeps it with the no-data image, and a non-empty result hides it.
     */
    @BindView(R.id.located_re)
    LinearLayout locatedRe;

    /**
     * 布局ID
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_test_history_p2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定控件
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // initView also applies its own ImmersionBar settings for the chosen theme, so whichever
        // call runs last decides the bar colours.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Index into lists of the page on screen, starting at 0. onPageSelected and the number-grid
     * click update it, and collection() and both popups read it.
     */
    public int currentPosition = 0;
    public boolean state;
    /**
     * Mirrors whether the current question's isCollection equals "1". It picks the star icon on
     * the toolbar and in the number-grid popup.
     */
    private boolean collected;
    /**
     * Star image of the most recent number-grid popup, kept so a collection result can update it.
     * It stays set after that popup is dismissed.
     */
    private ImageView ss;
    /**
     * Last text-scale factor chosen in the settings popup, one of 0.5, 1 or 1.5.
     */
    public double dimension = 1;
    /**
     * Last seek-bar progress. It becomes a window brightness only after the bar is moved; 125
     * would give 125/255, about 0.49.
     */
    public int screenBrightness = 125;

    @Override
    public void initData() {
        // The "isValue" extra is passed unchanged as the second argument of the history request.
        isValue = getIntent().getStringExtra("isValue");
        title.setText(getIntent().getStringExtra("title"));
        FileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileName += "/audio.mp3";
        // Starts the asynchronous fetch; everything that depends on lists waits for its success
        // callback.
        getP2TestLists();
    }


    @Override
    public void setViews() {
        // Registers for EventBus events here; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Puts the panel into its loading state until the request callbacks replace it.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps the pager's scroller before any adapter is attached, so every later page change
        // uses it.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }


    @OnClick({R.id.back_img, R.id.index, R.id.sc, R.id.more_ll})
    public void onViewClicked(View view) {
        // back_img closes the screen, index opens the number grid, sc toggles collection of the
        // current question, and more_ll opens the brightness and text-size popup.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.sc:
                //收藏
                collection();
                break;
            case R.id.more_ll:
                showPop();
                break;
            default:
                break;
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in setViews. Mp3PlayerUtils.stop then ends any playback still
        // running when the screen closes.
        EventBus.getDefault().unregister(this);
        //结束播放
        Mp3PlayerUtils.stop();
    }


    /**
     * 收藏
     */
    private void collection() {
        // 数据未加载完成时没有当前题目
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        // The request takes a list of answer ids, but only the current question's id is sent.
        final ArrayList<String> answerIdArrayList = new ArrayList<>();
        // Captured so that a reply arriving after the user has swiped still updates the question
        // the request was made for.
        final int requestPosition = currentPosition;
        answerIdArrayList.add(lists.get(currentPosition).getAnswerId());
        NetUtils.getInstance().iconCollected(answerIdArrayList, lists.get(currentPosition).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String flag, String code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Flags "2", "4" and "5" are treated as an ended session: the stored user is
                // cleared, LOGIN_OUT is broadcast, this screen closes and the login screen opens.
                if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag)
                        || TextUtils.equals("5", flag)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String data, String message, ResultModel resultModel) {
                // The new state is flipped locally rather than read back from the response, from
                // the stored flag of the question the request was sent for; the toolbar icon and
                // the popup icon follow only while that question is still the one shown.
                final boolean nowCollected = !TextUtils.equals(lists.get(requestPosition).getIsCollection(), "1");
                lists.get(requestPosition).setIsCollection(nowCollected ? "1" : "0");
                if (requestPosition == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (ss != null)
                        ss.setBackgroundResource(!collected ? R.mipmap.sc : R.mipmap.lx_collected);
                }
                // The toast follows the new local state: "已收藏" after collecting, "取消收藏" after
                // removing.
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }


    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One fragment per question, each given its item and its zero-based index, so fragment i
        // always shows lists.get(i).
        for (int i = 0; i < lists.size(); i++) {
            IconTestP2HistoryDetailFragment fragment = new IconTestP2HistoryDetailFragment();
            fragment.setCurrentProblem(lists.get(i), i);
            fragments.add(fragment);
        }
        // The list is handed to MyFragmentAdapter with null as its third argument.
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(false);
        // ViewPager keeps one page on each side of the current one alive; others are destroyed and
        // recreated on return.
        viewpager.setOffscreenPageLimit(1);
        // The listener is added after this call, so the first page does not trigger
        // onPageSelected; initOtherView fills the counter and star for it instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int p) {
                // Stops audio from the page being left before the new page's state is shown.
                Mp3PlayerUtils.stop();
                currentPosition = p;
                // Shows a one-based counter, for example "3/10" when p is 2 in a list of ten.
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals((lists.get(currentPosition).getIsCollection()), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // With ten questions this toast appears when p is 9.
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Tells listeners the shown question has changed; this activity's own handler
                // ignores it.
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Sets the counter and star for the question at currentPosition when the pager is first built.
     * The size check skips this when lists is null or too short.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals((lists.get(currentPosition).getIsCollection()), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }

    }


    /**
     * Summary of the loaded questions used by the number-grid popup. It stays null until a
     * non-empty result arrives, and the popup then shows no numbers.
     */
    public LXinfoBean lXinfoBean;

    //历史记录列表
    private void getP2TestLists() {
        // Without a current project there is no category id for the request, so the screen closes
        // with a toast instead.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog opened here is dismissed at the start of both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().iconGetTestHistoryLogLists(
                MyApplication.getInstance().getCurrentProject().getCatId(),
                isValue,
                DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String flag, String code, String msg) {
                        Tools.dismissWaitDialog();
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        // Same session-ended handling as in collection(): clear the user,
                        // broadcast LOGIN_OUT, finish, open login.
                        if (TextUtils.equals("2", flag) || TextUtils.equals("4", flag)
                                || TextUtils.equals("5", flag)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String data, String message, ResultModel resultModel) {
                        Tools.dismissWaitDialog();
                        // Reads the first element, a HistoryQuestionBean; an empty list leaves
                        // lists null and shows the no-data view below.
                        ArrayList<?> resultList = (ArrayList<?>) resultModel.getModelList();
                        lists = resultList.isEmpty() ? null : ((HistoryQuestionBean) resultList.get(0)).getList();
                        if (lists != null && lists.size() > 0) {
                            // Every question is counted as answered correctly: with 12 questions,
                            // total and totalYes are "12" and totalNo is "0".
                            lXinfoBean = new LXinfoBean();
                            lXinfoBean.setTotal(lists.size() + "");
                            lXinfoBean.setTotalNo("0");
                            lXinfoBean.setTotalYes(lists.size() + "");
                            ArrayList<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                            // Copies each question's answer, answerId and option so the grid
                            // adapter gets one entry per pager page in the same order.
                            for (int i = 0; i < lists.size(); i++) {
                                LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                listsBean.setAnswer(lists.get(i).getAnswer());
                                listsBean.setAnswerId(lists.get(i).getAnswerId());
                                listsBean.setOption(lists.get(i).getOption());
                                listsBeans.add(listsBean);
                            }
                            lXinfoBean.setLists(listsBeans);
                            // Hides the loading panel before the pager is filled. initLxFragment
                            // must run before initOtherView so the pager exists when the counter
                            // and star are set.
                            locatedRe.setVisibility(View.GONE);
                            initLxFragment();
                            initOtherView();
                        } else {
                            // Covers both an empty response list and an element whose own list is
                            // empty or null.
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    }
                }
                , HistoryQuestionBean.class);
    }

    /**
     * Starts as an empty list and is replaced by the server list or by null, so readers check for
     * null as well as size.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();

    public boolean fyStart = true;
    public boolean ywStart = true;
    private String FileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;
    private long timeStamp = 20 * 1000;


    //设置屏幕亮度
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
     * true applies the dark palette and false the light one to the title bar, bottom bar, loading
     * panel and divider. Each branch also reapplies ImmersionBar so the status and navigation bars
     * match.
     */
    private void initView(boolean is) {
        if (is) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            title.setTextColor(getResources().getColor(R.color.searchhead));
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            title.setTextColor(getResources().getColor(R.color.dark));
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly; other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 监控返回键
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setViewPagerScrollSpeed() {
        // Uses reflection to replace ViewPager's private mScroller with a FixedSpeedScroller bound
        // to this pager. If the field is missing or cannot be set, the exception is swallowed and
        // the default scroller remains.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    //设置选题弹出窗数字大小
    private int textSize = 1;

    /**
     * All three buttons are reset to the plain style first, then only the one matching textSize is
     * highlighted; any other value leaves none highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        switch (textSize) {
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
            default:
                break;
        }
    }

    //调整背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 更多中的内容
     */
    private void showPop() {
        View v = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        ImageView ldImage = v.findViewById(R.id.ld_image);
        SeekBar seekBar = v.findViewById(R.id.seekBar);
        final TextView s = v.findViewById(R.id.s);
        final TextView m = v.findViewById(R.id.m);
        final TextView l = v.findViewById(R.id.l);
        LinearLayout ll = v.findViewById(R.id.ll);
        TextView title = v.findViewById(R.id.title);
        TextView textView = v.findViewById(R.id.text);
        if (MyApplication.getInstance().isDarkTheme()) {
            textView.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            textView.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // Highlights the stored choice, because textSize keeps its value between openings of this
        // popup.
        notifyTextSize(s, m, l);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);// 使其聚集 ，要想监听菜单里控件的事件就必须要调用此方法
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // this.ll names the activity's bound layout, since the local ll declared above shadows the
        // field.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0); // 显示窗口
        backgroundAlpha(0.25f); //设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f); //恢复屏幕透明度
            }
        });
        // Set before the listener is attached, so opening the popup moves the bar without changing
        // the window brightness.
        seekBar.setProgress(screenBrightness);//调整进度条

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //实时调整屏幕亮度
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
                // Each size button updates textSize, refreshes the highlight and broadcasts its
                // factor, so the three steps always stay in that order.
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);
            }
        });

        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Keeps the factor in the public dimension field and posts it as the message of a NOTIFYSIZE
     * event.
     */
    private void changeTextSize(double size) {
        dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * Builds the bottom number-grid popup for jumping to a question, with a star for collecting
     * the current one.
     */
    private void showPop1() {
        View v = View.inflate(getApplicationContext(), R.layout.other_lx, null);
        RecyclerView recyclerView = v.findViewById(R.id.recyclerview);
        // Stored in the field so a collection result can update this star while the popup is open.
        ss = (ImageView) v.findViewById(R.id.ss);
        final TextView checkAll = (TextView) v.findViewById(R.id.checkAll);
        LinearLayout ll = v.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);// 使其聚集 ，要想监听菜单里控件的事件就必须要调用此方法
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0); // 显示窗口
        backgroundAlpha(0.25f); //设置屏幕透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f); //恢复屏幕透明度
            }
        });
        // The adapter starts with null data and is filled only when lXinfoBean exists; otherwise
        // the grid stays empty and checkAll keeps its layout text.
        final LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // Five columns, filled row by row from top to bottom.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, OrientationHelper.VERTICAL);
        staggeredGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        if (lXinfoBean != null) {
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                adapter.appendAll(lists);
                // Marks the current question in the grid.
                adapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request as the toolbar star; its success callback updates both icons.
                collection();
            }
        });
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // Jumps without animation. The pager calls onPageSelected when the target differs
                // from the current page, and that call refreshes the toolbar counter, star and
                // audio.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
    }


    /**
     * Set from the intent in initData and sent with the history request.
     */
    private String isValue;
}
