/*
 * Loads the items returned by getIconCollectionData and shows them one per page in a ViewPager,
 * with a counter, a collect star, an answer-sheet popup, text-size and brightness settings and a
 * record-clearing action. initData reads the intent extras and calls getAllExercisesList, whose
 * success callback fills lists and lXinfoBean, picks the starting page, then builds the pages in
 * initLxFragment and refreshes the counter and star in initOtherView. currentPosition, lists and
 * lXinfoBean are shared by the pager listener, the popups, collection() and clear(). Page and size
 * changes are broadcast through EventBus, registered in setViews and unregistered in onDestroy.
 * Leaving goes through showExitPop and exit, which may open a results screen.
 */
package com.lanravan.koalaflight.icon.collect.p4;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconSoundAdapter;
import com.lanravan.koalaflight.adapter.LXNumTitleAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2ResultActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CenterLayoutManager;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Iconp4CollectDetailActivity extends BaseActivity {


    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.sc)
    ImageView sc;

    /**
     * Copied from the intent in initData and passed on unchanged to the results screen in exit().
     */
    public String currentFirstIsVaule;
    /**
     * Sent with every load and clear request, so it selects which collection this screen works on;
     * also forwarded to the results screen.
     */
    public String isValue;
    public String isType;
    public String pValue;

    /**
     * Items of the current load, one per pager page in the same order, so a page index is also an
     * index here; replaced wholesale by a successful load.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Cleared in clear(); exit() opens the results screen only while it holds at least one entry.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Summary built from lists on load: per-item answer data for the answer sheet plus total,
     * answered and unanswered counts, all stored as strings.
     */
    public LXinfoBean lXinfoBean;
    /**
     * Set when a load returns items and passed to the results screen as the "time" extra.
     */
    public long timeStamp;
    /**
     * Index of the page on screen, kept in step by the pager listener and the answer sheet; it
     * must stay below lists.size() wherever lists is indexed.
     */
    public int currentPosition = 0;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Mirrors whether the item at currentPosition has isCollection equal to "1"; refreshed in
     * initOtherView and onPageSelected and read to pick the star icons.
     */
    private boolean collected;
    /**
     * Star icon inside the answer-sheet popup; kept as a field so collection() can repaint it
     * after a toggle made from that popup.
     */
    private ImageView ss;
    public boolean selfNext;
    /**
     * Reset to false for every item when clear() succeeds.
     */
    public boolean fyStart;
    /**
     * When true, the settings sheet hides its auto-next row.
     */
    public boolean jxStart;
    public boolean ywStart;

    @Override
    public void initData() {

        // All four extras are read before loading because the load and clear requests and exit()
        // depend on them.
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        pValue = getIntent().getStringExtra("pValue");
        getAllExercisesList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after the base
        // class setup.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setViews so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar with dark icons; initView later re-applies bar colours to match the
        // chosen theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * Selected size button: 0, 1 and 2 map to the factors 0.5, 1 and 1.5 in changeTextSize, and 1
     * is the default.
     */
    private int textSize = 1;

    /**
     * Current text scale factor applied to a 15sp base text size.
     */
    public double dimension = 1;

    /**
     * Dims or restores the whole activity window; each popup sets 0.25 when shown and 1 in its
     * dismiss listener.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_collect_p4_detail;
    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the loading placeholder until the load callback hides it or switches it to the
        // empty state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Must run after binding because it reads viewpager's context.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @OnClick({R.id.back_img, R.id.more_ll, R.id.sc, R.id.index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted so leaving always passes through the confirmation popup and
        // exit().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores the factor, broadcasts it as a NOTIFYSIZE event carrying the factor, and rescales the
     * adapter and text views that exist. For example 1.5 gives 1.5 × 15 = 22.5sp.
     */
    private void changeTextSize(double size) {
        this.dimension = size;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(size);
        EventBus.getDefault().post(eventBuss);
        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(size);
            iconSoundAdapter.notifyDataSetChanged();
        }

        // ll_db is checked before content, fyText and jsdbText are touched, so these three views
        // are only resized when ll_db has been set.
        if (ll_db != null) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 15));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 15));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 15));
        }
    }


    /**
     * Resets all three buttons to the unselected style first, then highlights only the one
     * matching textSize, so exactly one looks selected for values 0 to 2.
     */
    private void notifyTextSize(TextView s, TextView m, TextView t) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        t.setBackgroundResource(R.drawable.corner21);
        t.setTextColor(getResources().getColor(R.color.home_title));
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
                t.setBackgroundResource(R.drawable.corner40);
                t.setTextColor(getResources().getColor(R.color.white));

                break;
        }
    }

    /**
     * Bottom settings sheet for auto-next, brightness and text size; each control writes straight
     * to this activity's fields and takes effect at once.
     */
    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);
        View v = view.findViewById(R.id.view);
        LinearLayout nextLl = view.findViewById(R.id.ll_next);
        // The auto-next row and its divider are hidden while jxStart is set.
        if (jxStart) {
            v.setVisibility(View.GONE);
            nextLl.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
            nextLl.setVisibility(View.VISIBLE);
        }
        ImageView nextImage = view.findViewById(R.id.nextImage);
        ImageView ldImage = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        TextView text1 = view.findViewById(R.id.text1);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // The icon follows selfNext, with true showing the off image and false the on image; the
        // click handler flips the flag and repaints with the same rule.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(Iconp4CollectDetailActivity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // Starts from the stored brightness, so the slider reopens where it was left.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The value is stored before being applied so a later sheet shows the same
                // position.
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
                // Each size button updates textSize first so notifyTextSize highlights it, then
                // applies the matching factor.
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
     * Toggles the collected state of the page on screen through the server, then flips the local
     * flag only on success so the icons match the server.
     */
    private void collection() {
        ArrayList<String> answerIdList = new ArrayList<>();
        // Sends the page now shown; nothing is sent while lists is empty, which can happen when the
        // button is tapped before loading succeeds.
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        final ProblemAndAnswerSheet.ListsBean bean = lists.get(currentPosition);
        // The request takes a list of answer ids; here it always holds the single id of the
        // current item.
        answerIdList.add(bean.getAnswerId());
        NetUtils.getInstance().iconCollected(answerIdList, bean.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String code, String result, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close this
                // screen and open the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String result, ResultModel<LXAnswerInfo> info) {
                // The new state is the opposite of the stored flag: "1" becomes "0" and any other
                // value becomes "1".
                boolean nowCollected = !TextUtils.equals(bean.getIsCollection(), "1");
                bean.setIsCollection(nowCollected ? "1" : "0");
                // initOtherView recomputes collected from the updated bean, so the popup star set
                // next reflects the new state.
                initOtherView();
                if (ss != null) {
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (nowCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }


    /**
     * Loads the item list, fills lists and lXinfoBean, picks the starting page and builds the
     * pager; on failure shows the empty state and handles special codes.
     */
    private void getAllExercisesList() {
        // Without a current project there is no catId to send, so the screen shows a toast and
        // closes instead of requesting.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(Iconp4CollectDetailActivity.this);
        NetUtils.getInstance().getIconCollectionData(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack<ProblemAndAnswerSheet>() {
            @Override
            public void onFail(String code, String result, String msg) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                // Codes "2", "4" and "5" log out as in collection(); "200001" sets no_pop_buy and
                // shows the buy dialog; "200002" shows the start popup with the server message;
                // any other non-empty message is toasted.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("200001", code)) {
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, Iconp4CollectDetailActivity.this);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                } else if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
            }

            @Override
            public void onSuccess(String code, String result, ResultModel<ProblemAndAnswerSheet> info) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = info.getModel();
                if (problemAndAnswerSheet != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        // noP counts items with an empty option, p those with one; they become the
                        // unanswered and answered totals.
                        int noP = 0;
                        int p = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setTitle(lists.get(i).getTitle());
                            listsBeans.add(listsBean);
                            boolean isP = !TextUtils.isEmpty(lists.get(i).getOption());
                            if (isP) {
                                p++;
                                // After the loop this is one past the last answered item. With
                                // five items and options on 0, 1 and 3 it ends at 4. If no item is
                                // answered it keeps its previous value, 0 on first load.
                                currentPosition = i + 1;
                            } else {
                                noP++;
                            }
                        }

                        // Total comes from the server, while the answered and unanswered counts
                        // come from the local list.
                        lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                        lXinfoBean.setTotalNo(noP + "");
                        lXinfoBean.setTotalYes(p + "");
                        lXinfoBean.setLists(listsBeans);
                        Log.e("lXinfoBean", lXinfoBean.toString());
                        // One past the end means the last item was answered; then the first
                        // unanswered item is chosen, or page 0 when every item is answered. With
                        // options on 0, 1 and 4 of five items, the loop gives 5, so the page
                        // becomes 2.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                boolean isP = TextUtils.isEmpty(lists.get(i).getOption());
                                if (isP) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        // Pages are built before initOtherView so the counter and star describe
                        // the page the pager opens on.
                        initLxFragment();
                        initOtherView();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }

            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Creates one page per item, passing the item and its index as a string, then opens the pager
     * at currentPosition.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            Iconp4CollectDetailFragment collectDetailFragment = new Iconp4CollectDetailFragment();
            collectDetailFragment.setCurrentProblem(lists.get(i), i + "");
            fragmentList.add(collectDetailFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The offscreen limit equals the item count, so once created no page is destroyed while
        // swiping.
        viewpager.setOffscreenPageLimit(lists.size());
        viewpager.setCurrentItem(currentPosition);
        // The listener is added after setCurrentItem, so the first page is announced by the
        // explicit post at the end of this method.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Playback from the previous page is stopped before the new page takes over.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                // Shows a 1-based counter, for example page index 2 of 10 items gives "3/10".
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                // Tells subscribers which page index is now selected.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss.setMessage(currentPosition);
        EventBus.getDefault().post(eventBuss);
    }

    /**
     * The size check keeps the counter and star unchanged when lists is null or currentPosition is
     * out of range.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * Replaces ViewPager's private mScroller by reflection with a FixedSpeedScroller; if the field
     * cannot be found or set, the exception is swallowed and the default scroller stays.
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

    /**
     * Applies dark or light colours to the title bar, counter, bottom bar and placeholder, and
     * re-inits the system bars to match.
     */
    private void initView(boolean isDarkTheme) {
        if (isDarkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));

            title.setTextColor(getResources().getColor(R.color.searchhead));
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
            title.setTextColor(getResources().getColor(R.color.dark));
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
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
     * Opens the results screen only when a load succeeded and thisTimelists has entries; every
     * path then finishes this activity.
     */
    private void exit() {
        if (lXinfoBean != null) {
            if (thisTimelists.size() > 0) {
                Intent intent = new Intent(getApplicationContext(), IconLXp2ResultActivity.class);
                // Both lists go to the results screen through the application object rather than
                // as intent extras.
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("time", timeStamp + "");
                intent.putExtra("title", "故事复述练习结果");
                intent.putExtra("currentFirstIsVaule", currentFirstIsVaule);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    /**
     * Centred confirmation popup: cancel only dismisses, confirm dismisses and then runs exit().
     */
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                exit();
            }
        });
        TextView title = view.findViewById(R.id.title);
        LinearLayout ll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }


    /**
     * Answer-sheet popup listing every item; it shows the current position, lets the user jump to
     * a page, toggle collection and start clearing the record.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // Stored in the field so a successful collection() can repaint this star while the popup
        // is open.
        ss = view.findViewById(R.id.ss);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        LinearLayout ll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(Iconp4CollectDetailActivity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumTitleAdapter numTitleAdapter = new LXNumTitleAdapter(this, null);
        recyclerview.setAdapter(numTitleAdapter);
        CenterLayoutManager layoutManager = new CenterLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        if (lXinfoBean != null) {
            // The denominator is the server total, which can differ from the local item count.
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> list = lXinfoBean.getLists();
            if (list != null && list.size() > 0) {
                numTitleAdapter.appendAll(list);
                numTitleAdapter.setCurrentPosition(currentPosition);
                // Scrolls the list so the current item is in view when the sheet opens.
                layoutManager.smoothScrollToPosition(recyclerview, new RecyclerView.State(), currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        numTitleAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List lists, int position) {
                // Jumping without animation triggers onPageSelected when the page changes, which
                // updates the counter, star and subscribers.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }

        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Without a loaded summary there are no counts to show, so the confirmation is
                // skipped.
                if (lXinfoBean == null) {
                    return;
                }
                View v1 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog alertDialog = new AlertDialog.Builder(Iconp4CollectDetailActivity.this).setView(v1).create();
                TextView content = v1.findViewById(R.id.content);
                TextView cancle = v1.findViewById(R.id.cancle);
                TextView sure = v1.findViewById(R.id.sure);
                // The counts are stored as strings and parsed here; for example "3" and "7" give a
                // message with 3 done and 7 not done.
                content.setText("您一共做了" + Integer.parseInt(lXinfoBean.getTotalYes()) + "道题," + "未做" + Integer.parseInt(lXinfoBean.getTotalNo()) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        clear();
                    }
                });
                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Width is three quarters of the screen with integer division first: 1080 / 4 × 3
                // = 810 pixels.
                alertDialog.getWindow().setLayout((ScreenUtils.getScreenWidth(getApplicationContext())) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Brightness on a 0 to 255 scale; 125 gives about 0.49 of full brightness.
     */
    public int screenBrightness = 125;

    /**
     * Converts the 0 to 255 slider value to the window's 0 to 1 brightness. A value of -1 restores
     * the system setting, and 0 or below is raised to 1, so the lowest value is 1/255, about
     * 0.004.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Asks the server to clear the record for isValue and the current project's catId, then resets
     * local state on success.
     */
    private void clear() {
        NetUtils.getInstance().iconUsersCollectionClearLog(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
            @Override
            public void onFail(String code, String result, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" log out as in the other requests.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String result, ResultModel<LXAnswerInfo> info) {
                // The server log is cleared first; only on success are the local options and
                // recordings emptied so every question counts as undone.
                if (lists != null && lists.size() > 0 && lXinfoBean != null) {
                    thisTimelists.clear();
                    // Total is reset to the local item count, and every item counts as unanswered.
                    lXinfoBean.setTotal(lists.size() + "");
                    lXinfoBean.setTotalNo(lists.size() + "");
                    lXinfoBean.setTotalYes("0");
                    for (int i = 0; i < lists.size(); i++) {
                        lXinfoBean.getLists().get(i).setOption("");
                        lists.get(i).setOption("");
                        lists.get(i).setLogMp3Url("");
                        fyStart = false;
                        ywStart = false;
                        // Posted once per item inside the loop, so n items produce n NOTIFYCLEAR
                        // events.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }
        }, LXAnswerInfo.class);

    }

    private int currentSoundPosition;
    private TextView content;
    private TextView fyText;
    private TextView jsdbText;

    private IconSoundAdapter iconSoundAdapter;
    private LinearLayout ll_db;

    /**
     * Popup shown for failure code "200002". Confirm opens the project list, the other button
     * opens the main screen with id 2, and the dismiss listener finishes this activity, so any
     * dismissal, including an outside touch, closes the screen.
     */
    private void showStartPop(String message) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(message);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Centred popup with a message: confirm opens the main screen with id 2 and the other button
     * only closes. Like showStartPop, its dismiss listener finishes this activity.
     */
    private void showPop(String msg) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(msg);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {

        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
