/*
 * Runs a practice session: it loads a set of questions from the server, shows one question per
 * page in a ViewPager, and keeps only a small window of page fragments built around the current
 * page. The server result is copied into lists (the questions) and into lXinfoBean (answer totals
 * plus one summary entry per question). Paging, the answer-sheet popup, collecting, clearing and
 * exiting all read these two objects. They also share currentPosition, which is pulled back to
 * feeIndex, the first paid question, whenever the project is not bought. EventBus links this
 * screen with its fragments, and leaving goes through an exit popup that picks a result screen
 * from the answer counts.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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

import androidx.fragment.app.FragmentManager;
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
import com.lanravan.koalaflight.adapter.LXNumV1Adapter;
import com.lanravan.koalaflight.adapter.MyFragment_V2Adapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.LxDetail_V2Fragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LXDetail_V2Activity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    /**
     * viewpager is public and is set to null in onDestroy. initLxFragment checks for that null
     * before it attaches the adapter.
     */
    @BindView(R.id.viewpager)
    public  ViewPager viewpager;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tp1_text)
    TextView tp1_text;
    @BindView(R.id.tp2_text)
    TextView tp2_text;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.tip_level_panel1)
    RelativeLayout tip_level_panel1;
    @BindView(R.id.tip_level_panel2)
    RelativeLayout tip_level_panel2;
    /**
     * ss holds the image view found as R.id.ss in the answer-sheet popup. It stays null until
     * showPop1 has run once, which is why collection() checks it before updating its icon.
     */
    private ImageView ss;
    /**
     * isValue and isType come from the launching intent. They are passed unchanged to every list,
     * clear and result-screen request.
     */
    public String isValue;
    public String isType;

    /**
     * Set each time a non-empty question list arrives. exit() sends it as the "time" extra to
     * LXAnswerThisTimeActivity.
     */
    private long timeStamp;//当前时间戳
    //是否已购买
    public boolean isHasBought;
    //当前题是否已收藏
    private boolean collected;

    public boolean fyStart;
    //是否显示解析
    public boolean jxStart;
    /**
     * Toggled in the settings popup, which shows the off icon while it is true and the on icon
     * while it is false.
     */
    public boolean selfNext;

    /**
     * Questions in page order. Index i here is page i of the ViewPager and slot i of listFragment.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Emptied by clear(). exit() opens the this-time result screen only while this list has
     * entries.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    private LXNumV1Adapter examAdapter;
    /**
     * Summary handed to the answer sheet and to the result screens. Its totals are strings that
     * are parsed with Integer.parseInt at each use, and its list entries are built in the same
     * order as lists.
     */
    public LXinfoBean lXinfoBean;


    /**
     * One slot per question. A null slot means that page's fragment has not been built yet or has
     * been dropped by releaseView.
     */
    ArrayList<LxDetail_V2Fragment> listFragment = new ArrayList<>();


    public MyFragment_V2Adapter fragmentPagerAdapter;


    /**
     * Page currently shown. The fee checks clamp it to feeIndex when the project is not bought.
     */
    public int currentPosition = 0;

    //字号
    private int textSize = 1;
    /**
     * Last size factor sent with NOTIFYSIZE: 0.5, 1 or 1.5.
     */
    public double dimension = 1.0f;

    //屏幕亮度
    public int screenBrightness = 125;

    //免费题量
    public int feeIndex = -1;

    //付费题量
    private int totalFeeNums = 0;

    /**
     * Page requested from the server. Only getSomeExercisesList advances it.
     */
    private int pageNum = 1;
    /**
     * Raw pages collected by getSomeExercisesList before they are merged.
     */
    private List<ProblemAndAnswerSheet> list = new ArrayList<>();

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Starts with a white status bar and dark icons. initView later re-applies the bar colours
        // to match the theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    public void setViews() {
        // The guard keeps a repeated setViews call from registering twice. onDestroy unregisters
        // the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A loading placeholder stays visible until a callback either hides locatedRe or switches
        // it to the no-data image.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");

        //设置ViewPager切换的速率
        setViewPagerScrollSpeed();

        // Light and dark colours are chosen once here. The popups read the theme again each time
        // they open.
        boolean darkTheme = MyApplication.getInstance().isDarkTheme();
        initView(darkTheme);
    }

    @Override
    public void initData() {
        // The extras are read before the request, because getAllExercisesList sends isValue and
        // isType.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        String stringExtra = getIntent().getStringExtra("title");
        headTitle.setText(stringExtra);
        getAllExercisesList();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_detail_v1;
    }

    //得到全部练习题列表
    private void getAllExercisesList() {
        // The request needs the current project's catId, so without a project the screen shows a
        // toast and closes instead of calling getCatId on null.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }

        // The wait dialog is dismissed in both onFail and onSuccess.
        Tools.showDialog(this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String data, String message) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // For codes "2", "4" and "5" the saved user is cleared, LOGIN_OUT is broadcast,
                // and this screen is replaced by LoginActivity. Other codes only show the no-data
                // state and the message.
                if (TextUtils.equals(code, "2") || TextUtils.equals(code, "4") || TextUtils.equals(code, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals(code, "404")) {
                    // 无数据
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                // Drops the result when Tools.isValidActivity reports this activity is no longer
                // usable, so views are not touched after the screen has gone.
                if (!Tools.isValidActivity(LXDetail_V2Activity.this)) {
                    return;
                }
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet localBean = (ProblemAndAnswerSheet) model.getModel();
                if (localBean != null) {
                    // Replaces lists with the server list, so fragments and summaries built below
                    // all refer to these objects.
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) localBean.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(localBean.getTotal());
                    lXinfoBean.setTotalNo(localBean.getTotalNo());
                    lXinfoBean.setTotalYes(localBean.getTotalYes());
                    // One summary entry is built per question, in the same order as lists, so
                    // lXinfoBean.getLists().get(i) matches lists.get(i). clear() relies on that
                    // alignment.
                    List<LXinfoBean.ListsBean> list = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        // In a single pass this loop finds where to resume and where paid
                        // questions start.
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBeans = new LXinfoBean.ListsBean();
                            listsBeans.setAnswer(lists.get(i).getAnswer());
                            listsBeans.setAnswerId(lists.get(i).getAnswerId());
                            listsBeans.setOption(lists.get(i).getOption());
                            listsBeans.setIsNew(lists.get(i).getIsNew());
                            listsBeans.setIsCollection(lists.get(i).getIsCollection());
                            listsBeans.setIsFree(lists.get(i).getIsFree());
                            list.add(listsBeans);
                            // currentPosition ends one past the last question that has an option.
                            // Example: options on questions 0, 1 and 2 only give currentPosition
                            // 3.
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                currentPosition = i + 1;
                            }
                            // Only the first question with isFree "0" is kept, because later
                            // matches fail the -1 check.
                            if (feeIndex == -1 && lists.get(i).getIsFree().equals("0")) {
                                feeIndex = i;
                            }
                        }
                        // Example: with 10 questions and feeIndex 3, totalFeeNums is 10 - 3 - 1 =
                        // 6. With feeIndex still -1 it equals the list size.
                        totalFeeNums = lists.size() - feeIndex - 1;
                        String s1 = "前方还有" + totalFeeNums + "道题目待解锁";
                        SpannableString s = new SpannableString(s1);
                        // The prefix before the number is four characters, so the span starts at
                        // index 4 and covers exactly the digits. Example: 12 colours characters 4
                        // to 5.
                        s.setSpan(new ForegroundColorSpan(Color.BLUE), 4, 4 + (totalFeeNums + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tp1_text.setText(s);


                        String s2 = "前方还有" + totalFeeNums + "道考前冲刺题";
                        SpannableString sd = new SpannableString(s2);
                        sd.setSpan(new ForegroundColorSpan(Color.RED), 4, 4 + (totalFeeNums + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        tp2_text.setText(sd);

                        // Without a purchase, the resume point cannot pass the first paid
                        // question. Example: resume 7 with feeIndex 3 becomes 3.
                        if (!isHasBought && feeIndex >= 0 && currentPosition > feeIndex) {
                            currentPosition = feeIndex;
                        }

                        // Because of the clamp above, doFee here only shows or hides the
                        // paid-question panels and the dialog. Its jump-back branch needs
                        // currentPosition > feeIndex, which no longer holds.
                        if (currentPosition < lists.size()) {
                            doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                        }

                        lXinfoBean.setLists(list);
                        // When every question up to the end has an option, the resume point is
                        // past the end. It then falls back to the first question without an
                        // option, or to 0 if all are answered.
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
                        //初始化Fragment
                        initLxFragment();
                        //设置一些布局的数据
                        initOtherView();

                    } else {
                        // A bean with an empty list gets the same no-data state as a null bean,
                        // plus a toast.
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

    //分页获取练习题列表，需要每页计算练习题的总量，对于已经获取的数据需要合并

    private void getSomeExercisesList() {
        // Fetches every page by calling itself once per non-empty page, then merges all pages into
        // lists and lXinfoBean.
        Log.e("时间", System.currentTimeMillis() + "");
        Tools.showDialog(this);
        NetUtils.getInstance().getLXData(pageNum, isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String data, String message) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals(code, "2") || TextUtils.equals(code, "4") || TextUtils.equals(code, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals(code, "404")) {
                    // 无数据
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                Log.e("时间", System.currentTimeMillis() + "");
                ProblemAndAnswerSheet localBean = (ProblemAndAnswerSheet) model.getModel();
                // A non-empty page advances pageNum and asks for the next one. The first empty or
                // null page ends the chain and triggers the merge.
                if (localBean != null && localBean.getLists() != null && localBean.getLists().size() > 0) {
                    pageNum++;
                    list.add(localBean);
                    getSomeExercisesList();
                } else {
                    Tools.dismissWaitDialog();
                    // Pages are appended to lists in arrival order. Their totals are summed, for
                    // example page totals 50 and 30 give "80".
                    if (list != null && list.size() > 0) {
                        localBean = new ProblemAndAnswerSheet();
                        int total = 0;
                        int totalYes = 0, totalNo = 0;
                        for (int i = 0; i < list.size(); i++) {
                            ArrayList<ProblemAndAnswerSheet.ListsBean> listsBeans = (ArrayList<ProblemAndAnswerSheet.ListsBean>) list.get(i).getLists();
                            lists.addAll(listsBeans);
                            // Each page's totals must be numeric strings, because Integer.parseInt
                            // throws NumberFormatException on anything else.
                            total += Integer.parseInt(list.get(i).getTotal());
                            totalNo += Integer.parseInt(list.get(i).getTotalNo());
                            totalYes += Integer.parseInt(list.get(i).getTotalYes());
                        }
                        localBean.setTotal(total + "");
                        localBean.setTotalYes(totalYes + "");
                        localBean.setTotalNo(totalNo + "");
                        localBean.setLists(lists);

                        lXinfoBean = new LXinfoBean();
                        lXinfoBean.setTotal(localBean.getTotal());
                        lXinfoBean.setTotalNo(localBean.getTotalNo());
                        lXinfoBean.setTotalYes(localBean.getTotalYes());
                        // From here on, this local list shadows the page field of the same name.
                        List<LXinfoBean.ListsBean> list = new ArrayList<>();
                        if (lists != null && lists.size() > 0) {
                            timeStamp = System.currentTimeMillis();
                            locatedRe.setVisibility(View.GONE);
                            for (int i = 0; i < lists.size(); i++) {
                                // These summaries carry only answer, answer id and option.
                                // feeIndex and the fee hints are not set on this path.
                                LXinfoBean.ListsBean listsBeans = new LXinfoBean.ListsBean();
                                listsBeans.setAnswer(lists.get(i).getAnswer());
                                listsBeans.setAnswerId(lists.get(i).getAnswerId());
                                listsBeans.setOption(lists.get(i).getOption());
                                list.add(listsBeans);
                                if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i + 1;
                                }
                            }
                            lXinfoBean.setLists(list);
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
                            //初始化Fragment
                            initLxFragment();
                            //设置一些布局的数据
                            initOtherView();

                        } else {
                            ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                    }
                }
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Builds one slot per question but creates fragments only up to one page past currentPosition.
     * Example: currentPosition 3 builds slots 0 to 4 and leaves the rest null for setCurrentPos to
     * fill later.
     */
    private void initLxFragment() {
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "currentPosition == " + currentPosition);
        for (int i = 0; i < lists.size(); i++) {
            LxDetail_V2Fragment fragment = null;
            if (i <= currentPosition + 1) {
                fragment = new LxDetail_V2Fragment();
                fragment.setCurrentProblem(lists.get(i), "" + (i + 1));
            }
            listFragment.add(fragment);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter receives listFragment itself, so the slots that setCurrentPos and
        // releaseView replace are the ones it reads.
        fragmentPagerAdapter = new MyFragment_V2Adapter(this, fragmentManager, listFragment, null, null);
        if (viewpager == null) {
            ToastUtil.showToast(this, "网络问题，请返回重新开始！");
            return;
        }
        // One page is kept alive on each side, which fits inside the window that setCurrentPos
        // fills.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setCurrentItem(currentPosition);
        // The listener is added once per initLxFragment call and removed in onDestroy through
        // clearOnPageChangeListeners.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // releaseView must run before setCurrentPos. The release nulls every slot from
                // position-2 down and from position+2 up, and the fill then rebuilds position-2 to
                // position+2. In the reverse order the outer slots would be left null.
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||", "onPageSelected : position = " + position + "，" + listFragment.size());
                //释放资源
                releaseView(position);
                //创建生成新的页面，不是本次页面就重新创建
                setCurrentPos(position);
                //设置当前页的position
                currentPosition = position;
                // doFee reads the currentPosition field rather than its second argument, so the
                // field is updated first.
                doFee(lists.get(position).getIsFree(), currentPosition);
                //设置题号
                index.setText((currentPosition + 1) + "/" + lists.size());
                //设置收藏按钮样式
                collected = TextUtils.equals("1", lists.get(currentPosition).getIsCollection());
                // The star icon follows the question's isCollection flag, where "1" means
                // collected.
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||", "onPageScrollStateChanged : state = " + state + ", currentPosition=" + currentPosition + ":" + listFragment.size());
                // Answered count. It is compared with the server total, not with lists.size().
                int sum = (Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo()));

                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Acts only when scrolling settles on the page whose number equals the total.
                    // Example: total 20 with 12 right and 5 wrong shows a toast that 3 are still
                    // unanswered. With all 20 answered it opens LXAnswerOverActivity and closes
                    // this screen.
                    if (currentPosition + 1 == Integer.parseInt(lXinfoBean.getTotal())) {
                        if (sum < Integer.parseInt(lXinfoBean.getTotal())) {
                            ToastUtil.showToast(getApplicationContext(), "还有" + (Integer.parseInt(lXinfoBean.getTotal()) - sum) + "题未做，请检查答题卡");
                        } else {
                            Intent intent = new Intent(getApplicationContext(), LXAnswerOverActivity.class);
                            intent.putExtra("isValue", isValue);
                            intent.putExtra("isType", isType);
                            intent.putExtra("LXinfoBean", lXinfoBean);
                            // The question list goes to the next screen through the application
                            // object, while the summary bean goes as an intent extra.
                            MyApplication.getInstance().setLists(lists);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        });
    }

    //其他的信息显示
    private void initOtherView() {
        // Guards against an empty list or an out-of-range position before indexing.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals("1", lists.get(currentPosition).getIsCollection());
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    //补建当前页附近缺失的Fragment
    public void setCurrentPos(int position) {
        // Fills any null slot from position-2 to position+2 that is in range. Slots that already
        // hold a fragment are left as they are.
        if (position < listFragment.size() && listFragment.get(position) == null) {
            listFragment.set(position, getScrollItemView(position));
        }
        if (position + 1 < listFragment.size() && listFragment.get(position + 1) == null) {
            listFragment.set(position + 1, getScrollItemView(position + 1));
        }
        if (position + 2 < listFragment.size() && listFragment.get(position + 2) == null) {
            listFragment.set(position + 2, getScrollItemView(position + 2));
        }
        if (position - 1 >= 0 && listFragment.get(position - 1) == null) {
            listFragment.set(position - 1, getScrollItemView(position - 1));
        }
        if (position - 2 >= 0 && listFragment.get(position - 2) == null) {
            listFragment.set(position - 2, getScrollItemView(position - 2));
        }


    }

    //释放离当前页较远的Fragment
    private void releaseView(int currentPosition) {
        // Sets to null every slot at or before currentPosition-2 and at or after
        // currentPosition+2. The parameter shadows the field of the same name.
        if (currentPosition - 2 >= 0) {
            for (int i = currentPosition - 2; i >= 0; i--) {
                if (listFragment.get(i) != null) {
                    LxDetail_V2Fragment fragment = listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }
        if (currentPosition + 2 < listFragment.size()) {
            for (int i = currentPosition + 2; i < listFragment.size(); i++) {
                if (listFragment.get(i) != null) {
                    LxDetail_V2Fragment fragment = listFragment.get(i);
                    listFragment.set(i, null);
                }
            }
        }
    }

    //取出指定位置的Fragment，没有则新建
    public LxDetail_V2Fragment getScrollItemView(int currentPosition) {
        // Returns the existing fragment in the slot, or builds a new one with the question and its
        // one-based number. It does not store the result; callers put it into listFragment.
        LxDetail_V2Fragment fragment = listFragment.get(currentPosition);
        if (fragment == null) {
            fragment = new LxDetail_V2Fragment();
            fragment.setCurrentProblem(lists.get(currentPosition), "" + (currentPosition + 1));
        }
        return fragment;
    }


    /**
     * Applies light or dark colours to the fixed views and re-initialises the bars to match.
     */
    private void initView(boolean isDark) {

        if (isDark) {
            // Sets the static MyApplication.isDark flag, so other code can read the theme this
            // screen chose.
            MyApplication.isDark = true;

            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);


            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();

        } else {
            MyApplication.isDark = false;
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);

            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }


    /**
     * Runs on the main thread with priority 100. This screen posts NOTIFYCLEAR itself from
     * clear(), so it also receives it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        switch (eventBuss.getState()) {
            case EventBuss.NOTIFYFY:
                break;
            case EventBuss.NOTIFYCLEAR:
                // After a clear, the slots around page 0 are filled first, then the pager jumps
                // there without animation.
                setCurrentPos(0);
                viewpager.setCurrentItem(0, false);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and detaches the pager's adapter and listeners. viewpager is
        // then set to null, and initLxFragment checks for that null.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (viewpager != null) {
            viewpager.setAdapter(null);
            viewpager.removeAllViews();
            viewpager.clearOnPageChangeListeners();
            viewpager = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens right after super.onCreate. Every @BindView field is null before this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not reach super.onKeyDown, so the exit popup decides whether the screen
        // closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The purchase flag is re-read each time the screen starts, and both paid-question panels
        // are hidden until doFee shows one.
        isHasBought = MyApplication.getInstance().getCurrentProject().isHasBought();
        tip_level_panel1.setVisibility(View.GONE);
        tip_level_panel2.setVisibility(View.GONE);
    }

    //未购买时显示付费提示，越过首道付费题时跳回
    private boolean doFee(String isFree, int currentIndex) {
        // Without a purchase, the panels are reset first so that only the current question decides
        // which one is shown. Panel 1 is used when the project's question type is "1", otherwise
        // panel 2.
        if (!isHasBought) {
            tip_level_panel1.setVisibility(View.GONE);
            tip_level_panel2.setVisibility(View.GONE);

            if (isFree.equals("0")) {
                if (MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1")) {
                    tip_level_panel1.setVisibility(View.VISIBLE);
                } else {
                    tip_level_panel2.setVisibility(View.VISIBLE);
                }
                // On a paid question at or after feeIndex, Tools.showAppDialogOfCommon is called
                // with code "100".
                if (currentPosition >= feeIndex) {
                    Tools.showAppDialogOfCommon(ll, this, "", "100");
                }

                // When the pager has gone past the first paid question, the pager is sent back to
                // feeIndex with animation. The false return marks that jump, although current
                // callers ignore it.
                if (currentPosition > feeIndex && feeIndex != -1) {
                    currentPosition = feeIndex;
                    setCurrentPos(currentPosition);
                    viewpager.setCurrentItem(currentPosition, true);
                    return false;
                }
            }
        } else {
            tip_level_panel1.setVisibility(View.GONE);
            tip_level_panel2.setVisibility(View.GONE);
        }
        return true;
    }

    @OnClick({R.id.back_img, R.id.jx, R.id.sc, R.id.index, R.id.more_ll, R.id.tip_level_panel1, R.id.tip_level_panel2})
    public void onViewClicked(View v) {
        // Without a purchase, once currentPosition reaches feeIndex only the counter and back
        // button work. Every other tap calls the dialog and stops.
        if (!isHasBought) {
            if (currentPosition >= feeIndex) {
                if (v.getId() != R.id.index && v.getId() != R.id.back_img) {
                    Tools.showAppDialogOfCommon(ll, this, "", "100");
                    return;
                }
            }
        }
        switch (v.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.jx:
                // Flips the flag and its icon, then posts NOTIFYJX so subscribers can show or hide
                // according to jxStart.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.tip_level_panel1:
            case R.id.tip_level_panel2:
                Tools.showAppDialogOfCommon(ll, LXDetail_V2Activity.this, "", "100");
                break;
        }
    }

    private void collection() {
        // Returns early when there is no question at currentPosition.
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        // The position is fixed before the request, so the reply updates the question that was
        // tapped even if the user has paged away. The shared icons are only changed if the user is
        // still on that page.
        final int position = currentPosition;
        ids.add(lists.get(position).getAnswerId());
        NetUtils.getInstance().collected(ids, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals(code, "2") || TextUtils.equals(code, "4") || TextUtils.equals(code, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals(code, "404")) {
                    // 无数据
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                // The new state is the opposite of the stored flag: "1" becomes "0", and anything
                // else becomes "1".
                boolean itemCollected = !TextUtils.equals("1", lists.get(position).getIsCollection());
                lists.get(position).setIsCollection(itemCollected ? "1" : "0");
                if (position == currentPosition) {
                    collected = itemCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                // Finds the summary entry with the same answer id and copies the new flag into it,
                // so the answer-sheet grid shows the change after notifyDataSetChanged.
                List<LXinfoBean.ListsBean> mlist = lXinfoBean.getLists();
                if (mlist != null) {
                    for (int i = 0; i < mlist.size(); i++) {
                        LXinfoBean.ListsBean listsBean = mlist.get(i);
                        String answerId = listsBean.getAnswerId();
                        if (answerId.equals(lists.get(position).getAnswerId())) {
                            listsBean.setIsCollection(lists.get(position).getIsCollection());
                            mlist.set(i, listsBean);
                            break;
                        }
                    }
                    lXinfoBean.setLists(mlist);
                    if (examAdapter != null) {
                        examAdapter.notifyDataSetChanged();
                    }
                }
                // ss exists only after the answer sheet has been opened, which is why it is
                // checked for null.
                if (ss != null && position == currentPosition) {
                    ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                }
                if (itemCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }

        }, LXAnswerInfo.class);
    }

    //练习数据归0
    private void clear() {

        // Asks the server to reset this practice set's record. Local data is reset only when that
        // request succeeds.
        NetUtils.getInstance().exercisesClearLog(isValue, isType, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String data, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals(code, "2") || TextUtils.equals(code, "4") || TextUtils.equals(code, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals(code, "404")) {
                    // 无数据
                }
            }

            @Override
            public void onSuccess(String code, String data, ResultModel model) {
                // Resets the totals to "all unanswered": the total is the list size, and right and
                // wrong are both 0.
                if (lists != null && lists.size() > 0) {
                    if (lXinfoBean != null) {
                        thisTimelists.clear();
                        lXinfoBean.setTotal("" + lists.size());
                        lXinfoBean.setTotalNo("" + 0);
                        lXinfoBean.setTotalYes("" + 0);
                        // Built fragments get their question's option cleared through
                        // setCurrentProblem. Null slots are skipped, since they will be rebuilt
                        // from lists.
                        for (int i = 0; i < listFragment.size(); i++) {
                            LxDetail_V2Fragment fragment = listFragment.get(i);
                            if (fragment != null) {
                                ProblemAndAnswerSheet.ListsBean currentProblem = fragment.getCurrentProblem();
                                currentProblem.setOption("");
                                fragment.setCurrentProblem(currentProblem);
                            }
                        }
                        // Clears option, status and audio URL on every question and on the
                        // matching summary entry. This relies on both lists having the same order
                        // and size.
                        for (int i = 0; i < lists.size(); i++) {
                            lXinfoBean.getLists().get(i).setOption("");
                            lists.get(i).setOption("");
                            lists.get(i).setIsStatus("0");
                            jxStart = false;
                            jx.setBackgroundResource(R.mipmap.jx);
                            lists.get(i).setOption("");
                            lists.get(i).setLogMp3Url("");

                        }
                        // Notifies subscribers, including this screen, which then returns to page
                        // 0.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }
        }, LXAnswerInfo.class);
    }

    //数据综合查看
    private void showPop1() {
        // Answer-sheet popup: it shows right and wrong counts, a five-column grid of question
        // numbers, the star, a clear button and copies of the paid-question hints.
        View v = getLayoutInflater().inflate(R.layout.all_lx_v1, null);
        RecyclerView recyclerview = v.findViewById(R.id.recyclerview);
        ss = v.findViewById(R.id.ss);
        TextView rightNum = v.findViewById(R.id.rightNum);
        TextView wrongNum = v.findViewById(R.id.wrongNum);
        TextView checkAllText = v.findViewById(R.id.checkAll);
        TextView clear = v.findViewById(R.id.clear);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll);
        RelativeLayout top_tip_level_panel1 = (RelativeLayout) v.findViewById(R.id.top_tip_level_panel1);
        RelativeLayout top_tip_level_panel2 = (RelativeLayout) v.findViewById(R.id.top_tip_level_panel2);
        TextView top_tp1_text = v.findViewById(R.id.top_tp1_text);
        TextView top_tp2_text = v.findViewById(R.id.top_tp2_text);

        // The popup's hint panels mirror whichever panel doFee last made visible on the main
        // screen.
        if (tip_level_panel1.getVisibility() == View.VISIBLE) {
            top_tip_level_panel1.setVisibility(View.VISIBLE);
        } else {
            top_tip_level_panel1.setVisibility(View.GONE);
        }
        if (tip_level_panel2.getVisibility() == View.VISIBLE) {
            top_tip_level_panel2.setVisibility(View.VISIBLE);
        } else {
            top_tip_level_panel2.setVisibility(View.GONE);
        }

        // Same hint text and span as in getAllExercisesList, built from totalFeeNums.
        String s1 = "前方还有" + totalFeeNums + "道题目待解锁";
        SpannableString s = new SpannableString(s1);
        s.setSpan(new ForegroundColorSpan(Color.BLUE), 4, 4 + (totalFeeNums + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        top_tp1_text.setText(s);


        String s2 = "前方还有" + totalFeeNums + "道考前冲刺题";
        SpannableString sd = new SpannableString(s2);
        sd.setSpan(new ForegroundColorSpan(Color.RED), 4, 4 + (totalFeeNums + "").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        top_tp2_text.setText(sd);

        if (MyApplication.getInstance().isDarkTheme()) {
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAllText.setTextColor(getResources().getColor(R.color.searchhead));
            layout.setBackgroundResource(R.drawable.corner100);
        } else {
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAllText.setTextColor(getResources().getColor(R.color.dark));
            layout.setBackgroundResource(R.drawable.corner20);
        }

        // The popup star starts from the current question's collected state.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set together with outside-touchable and focusable, so a touch
        // outside the popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 25% while the popup is open, and the dismiss listener restores
        // it to 1.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        examAdapter = new LXNumV1Adapter(this, null);
        recyclerview.setAdapter(examAdapter);

        // Five columns, stacked vertically, so question numbers run five per row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // Counts and the grid are filled only after the summary exists. Before data arrives the
        // popup opens empty.
        if (lXinfoBean != null) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAllText.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> listData = lXinfoBean.getLists();
            if (listData != null && listData.size() > 0) {
                examAdapter.appendAll(listData);
                examAdapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List listData, int pos) {
                // Tapping a number closes the popup and jumps there without animation, after
                // filling the slots around the target.
                currentPosition = pos;
                checkAllText.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                // Without a purchase, a target past feeIndex is replaced by feeIndex and the
                // dialog is called. Example: tapping 9 with feeIndex 3 shows question 4.
                if (!isHasBought && feeIndex >= 0 && (currentPosition > feeIndex)) {
                    currentPosition = feeIndex;
                    setCurrentPos(feeIndex);
                    viewpager.setCurrentItem(currentPosition, false);
                    Tools.showAppDialogOfCommon(ll, LXDetail_V2Activity.this, "", "100");
                    return;
                }
                setCurrentPos(currentPosition);
                viewpager.setCurrentItem(currentPosition, false);

            }
        });
        // Clearing is confirmed in a second dialog, whose confirm button runs clear().
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                showConfirmDialog("是否清空学习记录？");
            }
        });
        top_tip_level_panel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Tools.showAppDialogOfCommon(ll, LXDetail_V2Activity.this, "", "100");
            }
        });
        top_tip_level_panel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Tools.showAppDialogOfCommon(ll, LXDetail_V2Activity.this, "", "100");
            }
        });
    }

    //练习退出
    private void showExitPop() {
        // Exit confirmation: the cancel button only closes it, and the confirm button closes it
        // and runs exit().
        View v = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);


        TextView sure = v.findViewById(R.id.sure);
        TextView clear = v.findViewById(R.id.clear);
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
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
                exit();
            }
        });

        // The inner layout found here shadows the activity's ll field only inside this method. The
        // popup was already anchored to the activity's ll above.
        TextView title = v.findViewById(R.id.title);
        LinearLayout ll = (LinearLayout) v.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }

    //设置页
    private void showPop() {

        // Settings popup with the next-question toggle, brightness slider and three text-size
        // buttons.
        View v = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = v.findViewById(R.id.nextImage);
        ImageView ldImage = v.findViewById(R.id.ld_image);
        SeekBar seekBar = v.findViewById(R.id.seekBar);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.ll);

        TextView title = v.findViewById(R.id.title);
        TextView text = v.findViewById(R.id.text);
        TextView text1 = v.findViewById(R.id.text1);
        TextView s = v.findViewById(R.id.s);
        TextView m = v.findViewById(R.id.m);
        TextView l = v.findViewById(R.id.l);

        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            layout.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            layout.setBackgroundResource(R.drawable.corner20);
        }

        // The icon shows off while selfNext is true and on while it is false.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);

        notifyTextSize(s, m, l);
        PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // The slider starts at the last brightness chosen on this screen. Each move stores the
        // value and applies it to the window at once.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

        // Each size button records its index for notifyTextSize and broadcasts a factor: 0.5, 1 or
        // 1.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5f);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1f);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5f);
            }
        });


    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window. The popups use 0.25 while open and 1 after
        // closing.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;// 更改屏幕透明度
        getWindow().setAttributes(lp);
    }

    //刷新字号按钮的选中样式
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // Every button is reset to the unselected style first, so only the one that matches
        // textSize (0, 1 or 2) ends up highlighted.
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
        }
    }

    //改变字体大小
    private void changeTextSize(double dimension) {
        // Stores the factor and posts it with NOTIFYSIZE. Subscribers read it from the event's
        // message.
        this.dimension = dimension;

        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    //改变屏幕亮度
    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands control back to the system brightness.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Progress 0 or below is raised to 1, so the window never gets brightness 0. Example:
            // 125 gives 125 / 255, about 0.49.
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }


    private void exit() {
        // Without loaded data the screen just closes.
        if (lXinfoBean == null) {
            finish();
        } else if ((Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo())) >= Integer.parseInt(lXinfoBean.getTotal())) {
            Intent intent = new Intent(getApplicationContext(), LXAnswerOverActivity.class);
            intent.putExtra("isValue", isValue);
            intent.putExtra("isType", isType);
            intent.putExtra("LXinfoBean", lXinfoBean);
            MyApplication.getInstance().setLists(lists);
            startActivity(intent);
            finish();
        } else if (thisTimelists.size() > 0) {
            Intent intent = new Intent(getApplicationContext(), LXAnswerThisTimeActivity.class);
            MyApplication.getInstance().setLists(lists);
            MyApplication.getInstance().setThisTimelists(thisTimelists);
            intent.putExtra("isValue", isValue);
            intent.putExtra("isType", isType);
            intent.putExtra("time", timeStamp + "");
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    //Fragment 日志打印
    private void printList() {
        // Logs each fragment slot, with null for slots not built, in one line.
        String log = "";
        for (int i = 0; i < listFragment.size(); i++) {
            log += ("(" + i + "=" + listFragment.get(i) + ")\t");
        }
        Log.e("||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||", "activity -- printList: " + log);
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with FixedSpeedScroller. If the
     * field is missing or cannot be set, the exception is swallowed and the default scroller
     * stays.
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
     * Centered yes/no dialog. Only the sure button runs clear(); no, close and outside touches
     * just dismiss it.
     */
    private void showConfirmDialog(String msg) {
        View view = getLayoutInflater().inflate(R.layout.common_dialog, null);
        ImageView close = view.findViewById(R.id.close);
        TextView title = view.findViewById(R.id.title);
        TextView no = view.findViewById(R.id.no);
        TextView sure = view.findViewById(R.id.sure);
        title.setText(msg);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clear();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
