/*
 * Shows one saved test history record as a swipeable pager of question pages, with an answer-sheet
 * popup and a popup for font size and screen brightness. setViews shows a loading placeholder,
 * registers for EventBus and applies the theme; initData then reads the intent extras and requests
 * the record. On success, the first returned record's question list is turned into an answer-sheet
 * summary, and one fragment is built per question. The question list, currentPosition and
 * collected are shared by the pager listener, both popups and collection(). When the screen
 * closes, onDestroy posts the list, including any collection changes made here.
 */
package com.lanravan.koalaflight.icon.test_history;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconTestP1HistoryDetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.index)
    TextView index;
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


    public boolean ywStart;
    public boolean fyStart;
    public boolean jxStart = true;
    private String currentFirstIsVaule;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Zero-based index of the visible question, written by the pager listener and by the answer
     * sheet, and read by collection() and both popups.
     */
    public int currentPosition=0;
    /**
     * Index of the highlighted size button: 0 small, 1 medium, 2 large; it starts at 1 to match
     * dimension 1.0.
     */
    private int textSize = 1;
    /**
     * Last text scale posted to subscribers: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1.;
    /**
     * Brightness slider value; when applied it is divided by 255, so the initial 125 would give
     * about 0.49.
     */
    public int screenBrightness = 125;
    /**
     * Collect icon inside the answer-sheet popup, kept as a field so collection() can refresh it;
     * it still points at the last popup after that popup is dismissed.
     */
    private ImageView ss;
    /**
     * Answer-sheet summary built from lists after a successful load; it stays null until then, and
     * showPop1 checks for that.
     */
    public LXinfoBean lXinfoBean;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Whether the visible question is collected, derived from its isCollection being "1".
     */
    private boolean collected;
    @BindView(R.id.sc)
    ImageView sc;
    /**
     * Questions of the loaded record, one pager page each; a successful response with no record
     * replaces it with null.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists=new ArrayList<>();
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.backImage)
    ImageView backImage;

    /**
     * Value taken from the intent and passed unchanged as the second argument of the history
     * request.
     */
    public String isValue;
    public String isType;
    @Override
    public void initData() {
        // Both extras may be absent, in which case a null isValue is sent and the title is
        // cleared.
        isValue=getIntent().getStringExtra("isValue");
        headTitle.setText(getIntent().getStringExtra("title"));
        getP1TestLists();
    }

    /**
     * Loads the record and drives the screen into either the pager state or the no-data
     * placeholder.
     */
    private void getP1TestLists() {
        // Without a current project there is no category id to send, so the screen shows a toast
        // and closes instead of making the request.
        if(MyApplication.getInstance().getCurrentProject()==null){
            ToastUtil.showToast(getApplicationContext(),"网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // The wait dialog is dismissed in both callbacks, so it never outlives the request.
        Tools.showDialog(IconTestP1HistoryDetailActivity.this);//首次加载等待框
        // Sends the project's category id, isValue and the current time; the response is parsed
        // into HistoryQuestionBean items.
        NetUtils.getInstance().iconGetTestHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                Tools.dismissWaitDialog();
                ArrayList<HistoryQuestionBean> modelList = (ArrayList<HistoryQuestionBean>) model.getModelList();
                // Only the first element of the returned list is read; an empty model list leaves
                // lists null so the no-data branch below runs.
                HistoryQuestionBean bean=(modelList!=null&&modelList.size()>0)?modelList.get(0):null;
                lists=bean==null?null:bean.getList();
                // Only a non-empty list leads to the pager; a null or empty list falls through to
                // the no-data placeholder.
                if(lists!=null&&lists.size()>0){
                    lXinfoBean=new LXinfoBean();
                    // History pages are read-only, so every question is counted as correct: for 12
                    // questions the total and yes counts are "12" and the no count is "0".
                    lXinfoBean.setTotal(lists.size()+"");
                    lXinfoBean.setTotalNo("0");
                    lXinfoBean.setTotalYes(lists.size()+"");
                    // Only answer, answerId and option are copied into each answer-sheet item, in
                    // the same order as the pages, so item i matches page i.
                    ArrayList<LXinfoBean.ListsBean> mLists=new ArrayList<>();
                    for(int i=0;i<lists.size();i++){
                        LXinfoBean.ListsBean lxListsBean=new LXinfoBean.ListsBean();
                        lxListsBean.setAnswer(lists.get(i).getAnswer());
                        lxListsBean.setAnswerId(lists.get(i).getAnswerId());
                        lxListsBean.setOption(lists.get(i).getOption());
                        mLists.add(lxListsBean);
                    }
                    lXinfoBean.setLists(mLists);
                    // Hides the loading placeholder that setViews showed.
                    locatedRe.setVisibility(View.GONE);
                    // The pager is built first; initOtherView then fills in the counter and
                    // collect icon for the first page, because the page listener does not fire for
                    // the page that is shown initially.
                    initLxFragment();
                    initOtherView();
                }else{
                    // An empty result looks the same as a failed request.
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }

            @Override
            public void onFail(String code, String message, String errorMessage) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if(!TextUtils.isEmpty(errorMessage)){
                    ToastUtil.showToast(getApplicationContext(),errorMessage);
                }
                // Codes 2, 4 and 5 are treated as an ended session: the saved user is cleared, a
                // logout event is posted, and this screen closes and opens the login screen. Code
                // 404 only gets the placeholder.
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                }else if(TextUtils.equals("404",code)){

                }
            }
        },HistoryQuestionBean.class);
    }
    /**
     * Builds one fragment per question, passing the question and its index as a string ("0", "1",
     * ...), and hooks up the page listener.
     */
    private void initLxFragment() {
        //设置适配器
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            IconTestP1HistoryDetialFragment fragment = new IconTestP1HistoryDetialFragment();
            fragment.setCurrentProblem(lists.get(i),i+"");
            fragmentList.add(fragment);
        }
        //获得viewPager的适配器
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewpager.setOffscreenPageLimit(1);
        //设置默认第一页
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each page change, the listener records the position and stops audio so a clip
                // from the previous question doesn't keep playing. It then refreshes the counter
                // (position 2 of 10 shows "3/10") and the collect icon, and shows a toast on the
                // last question.
                currentPosition=position;
                //切换页面时停止播放音频
                Mp3PlayerUtils.stop();
                index.setText((currentPosition+1)+"/"+lists.size());
                collected=TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1");
                sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                if(currentPosition+1==lists.size()){
                    ToastUtil.showToast(IconTestP1HistoryDetailActivity.this.getApplicationContext(),"当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    private void initOtherView(){
        //初始化其他信息
        if(lists!=null&&lists.size()>currentPosition){
            index.setText((currentPosition+1)+ "/"+lists.size());
            collected= TextUtils.equals(lists.get(currentPosition).getIsCollection(),"1");
            sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        }

    }

    @Override
    public void setViews() {
        // The check prevents a second registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Shows the loading state until the request decides between data and no data.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        //设置颜色
        boolean currentThemePattern = MyApplication.getInstance().isDarkTheme();
        // Applies the theme after initImmersionBar's default light bars, so the dark branch
        // overrides them.
        initView(currentThemePattern);


    }

    /**
     * Sets title, bottom bar, placeholder and status-bar colours for the dark or light theme; the
     * dark branch also switches to light status-bar icons.
     */
    private void initView(boolean currentThemePattern) {
        if(currentThemePattern){
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            headTitle.setTextColor(getResources().getColor(R.color.searchhead));
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            //设置顶部状态栏颜色
            ImmersionBar.with(IconTestP1HistoryDetailActivity.this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        }else{
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            index.setTextColor(getResources().getColor(R.color.dark));
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            //设置顶部状态栏颜色
            ImmersionBar.with(IconTestP1HistoryDetailActivity.this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }
    @Override
    public int getRootViewId() {
        return R.layout.activity_test_history_p1;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen after super.onCreate has set the content view, otherwise the ids are
        // not found.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        // Default light status bar with dark icons; initView may replace it once the theme is
        // known.
        super.initImmersionBar();
        //设置顶部状态栏颜色
        ImmersionBar.with(IconTestP1HistoryDetailActivity.this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }
    /**
     * The counter opens the answer sheet, the more button opens size and brightness settings, and
     * the collect icon toggles the current question.
     */
    @OnClick({R.id.back_img, R.id.index, R.id.more_ll,R.id.sc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
        }
    }
    /**
     * 收藏
     */
    private void collection() {
        // Toggles the collected state of the current question on the server by sending its
        // answerId and chapterId.
        ArrayList<String> list=new ArrayList();
        // The position is captured so the reply updates the question that was tapped, even if the
        // user has swiped away before it arrives.
        final int pos=currentPosition;
        list.add(lists.get(pos).getAnswerId());
        NetUtils.getInstance().iconCollected(list, lists.get(pos).getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String message, ResultModel model) {
                // The new state is worked out locally by flipping the stored flag, not read from
                // the response: "1" becomes "0", and anything else becomes "1".
                boolean now=!TextUtils.equals(lists.get(pos).getIsCollection(),"1");
                lists.get(pos).setIsCollection(now?"1":"0");
                // The icons are only repainted if the user is still on that question; otherwise
                // only the stored flag changes and the page listener shows it later.
                if(pos==currentPosition){
                    collected=now;
                    sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                }
                if(ss!=null&&pos==currentPosition){
                    ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                }
                if(now){
                    ToastUtil.showToast(getApplicationContext(),"已收藏");
                }else{
                    ToastUtil.showToast(getApplicationContext(),"取消收藏");
                }

            }

            @Override
            public void onFail(String code, String message, String errorMessage) {
                if(!TextUtils.isEmpty(errorMessage)){
                    ToastUtil.showToast(getApplicationContext(),errorMessage);
                }
                // Same session handling as the list request.
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",code)){

                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * 设置字号和屏幕亮度
     */
    private void showPop() {
        // Builds the bottom popup for text size and brightness, coloured for the current theme.
        View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        LinearLayout ll = view.findViewById(R.id.ll);
        boolean currentThemePattern = MyApplication.getInstance().isDarkTheme();
        if (currentThemePattern) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // Highlights the saved size choice before the popup appears.
        notifyTextSize(s, m, l);
        PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.Animation_Bottom);//设置弹窗动画
        mPopupWindow.setOutsideTouchable(true); //设置点击外部消失
        mPopupWindow.setFocusable(true); //设置获取焦点
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景透明
        mPopupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to 25% alpha while the popup is open; the dismiss listener
        // restores full opacity.
        backgroundAlpha(0.25f); //设置屏幕透明度
        //弹窗消失屏幕变为不透明
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The slider is positioned before its listener is attached, so opening the popup does not
        // change brightness by itself.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Kept in the field so the slider reopens at the same spot.
                screenBrightness = progress;
                changeAppBrightness(screenBrightness);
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
            public void onClick(View view) {
                // Each size button stores its index, moves the highlight and posts the matching
                // scale: small 0.5, medium 1.0, large 1.5.
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1.);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Resets all three buttons to the unselected style, then highlights only the one matching
     * textSize; any other value leaves none highlighted.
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
        }
    }
    //设置字体
    private void changeTextSize(double size) {
        // Stores the scale and posts it in a NOTIFYSIZE event to whatever subscribers are
        // registered.
        this.dimension = size;
        EventBuss eventBus = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBus.setMessage(dimension);
        EventBus.getDefault().post(eventBus);
    }

    //设置屏幕亮度
    private void changeAppBrightness(int brightness) {
        // Changes only this window's brightness: -1 gives control back to the system setting, and
        // other values become a 0–1 fraction, such as 200 giving about 0.78.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                // Zero or negative values are clamped to 1, so the window is never set fully dark.
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255.0f;
        }
        window.setAttributes(lp);
    }

    /**
     * 答题卡
     */
    private void showPop1() {
        // Builds the answer-sheet popup: a 5-column grid of question numbers with counts, the
        // current position and a collect icon.
        View view = View.inflate(getApplicationContext(),R.layout.all_lx, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        ss = view.findViewById(R.id.ss);
        TextView rightNum=view.findViewById(R.id.rightNum);
        TextView wrongNum=view.findViewById(R.id.wrongNum);
        TextView checkAll=view.findViewById(R.id.checkAll);
        TextView clear=view.findViewById(R.id.clear);
        LinearLayout ll=view.findViewById(R.id.ll);
        //颜色改变
        boolean currentThemePattern = MyApplication.getInstance().isDarkTheme();
        if(currentThemePattern){
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else{
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
        // History is read-only, so the clear action is hidden.
        clear.setVisibility(View.GONE);
        // The popup's icon starts from the current question's collected state, and collection()
        // keeps it in step while the popup is open.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.Animation_Bottom);//设置弹窗动画
        mPopupWindow.setOutsideTouchable(true); //设置点击外部消失
        mPopupWindow.setFocusable(true); //设置获取焦点
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable()); //设置背景透明
        mPopupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f); //设置屏幕透明度
        //弹窗消失屏幕变为不透明
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //recyclerview
        LXNumAdapter numAdapter=new LXNumAdapter(this,null);
        recyclerView.setAdapter(numAdapter);
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(5,StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Without a loaded summary the sheet stays empty and shows no counts.
        if(lXinfoBean!=null){
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            // Shows the current position over the total, such as "3/12" for the third of 12
            // questions.
            checkAll.setText((currentPosition+1)+"/"+lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> mLists = lXinfoBean.getLists();
            if (mLists != null && mLists.size() > 0) {
                numAdapter.appendAll(mLists);
                // Tells the adapter which number matches the visible page.
                numAdapter.setCurrentPosition(currentPosition);
            }
        }
        // Collecting from the sheet acts on the current question, the same as the icon on the main
        // screen.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collection();
            }
        });
        numAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View item, List mLists, int position) {
                // Jumps to the tapped question without animation and closes the popup; the page
                // listener then refreshes the counter and collect icon.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                mPopupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition,false);

            }
        });
    }

    /**
     * Sets the alpha of the whole activity window; the popups use 0.25 while shown and 1 on
     * dismiss.
     */
    public void backgroundAlpha(float v) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = v;
        getWindow().setAttributes(lp);
    }
    //接收EventBus传递的消息
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        int state = event.getState();
        if (state == EventBuss.NOTIFYFY) {
        }

    }
    /**
     * 停止音频并把当前题目列表通知出去
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
        EventBuss eventBus = new EventBuss(EventBuss.NOTIFYDATA);
        // The posted list carries any collection toggles made on this screen. It is empty if the
        // request failed, and null if the response had no record.
        eventBus.setMessage(lists);
        EventBus.getDefault().post(eventBus);
    }

}
