/*
 * Shows a list of exam questions as a ViewPager with one ExamWrongDetailFragment per question,
 * plus a position counter, a collect toggle and two bottom popups. The list is handed over through
 * the MyApplication singleton. currentPostion is the shared cursor: page swipes, grid taps in the
 * second popup and the collect request all read or write it. collected mirrors the isCollection
 * flag of the item at that cursor. Reading settings (the jx toggle and the text scale) are
 * broadcast as EventBus events, and onDestroy posts the list back so changed collection flags go
 * with it. setViews shows a loading state, which initData then replaces with either the pager or a
 * no-data view.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.lanravan.koalaflight.adapter.ExamTjNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.ExamWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class WrongExamActivity extends BaseActivity {

    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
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
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Question items taken from MyApplication in initData; null or empty means the pager is never
     * built and most actions do nothing.
     */
    private ArrayList<ExamBean> lists;
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Collect icon inside the popup from showPop1; it is kept as a field so a collect reply can
     * update it, and it stays null until that popup has been opened once.
     */
    private ImageView ss;
    public boolean fyStart;
    /**
     * Index of the question shown in the pager; only onPageSelected and the grid item click in
     * showPop1 change it after initData.
     */
    private int currentPostion=0;
    /**
     * Collection state of the item at currentPostion, recomputed on every page change from its
     * isCollection value ("1" means collected).
     */
    private boolean collected=false;
    public boolean jxStart = true;
    /**
     * Last text scale chosen in showPop: 0.5, 1 or 1.5.
     */
    public double dimension = 1;
    /**
     * Last brightness progress from the seek bar; it seeds the bar on each popup open and is
     * divided by 255 in changeAppBrightness.
     */
    public int screenBrightness = 125;
    /**
     * Index of the highlighted size button in showPop: 0, 1 or 2, mapped to scales 0.5, 1 and 1.5.
     */
    private int textSize= 1;


    @Override
    public void initData() {
        // Takes the list from the application singleton and then sets the application's list to
        // null, so the handover is read here once.
        lists = MyApplication.getInstance().getExamlists();
        MyApplication.getInstance().setExamlists(null);
        // Null and empty lists both fall to the "no data" view, and the pager is never built;
        // collection() then sends nothing.
        if (lists != null && lists.size() > 0) {
            locatedRe.setVisibility(View.GONE);
            currentPostion=0;
            // Int addition runs before the string join, so position 0 of 12 items shows "1/12".
            index.setText(currentPostion + 1 + "/" + lists.size());
            initLxFragment();
            initOtherView();
        }else{
            // Turns the loading view set up in setViews into the no-data message; the pager stays
            // without an adapter.
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches the bound header and footer views: back closes the screen, sc collects the
     * current item, jx toggles a flag, more_ll opens the size and brightness popup, and index
     * opens the question grid.
     */
    @OnClick({R.id.back_img, R.id.sc, R.id.jx,R.id.more_ll,R.id.index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                // Flips the flag, updates the jx icon, and posts NOTIFYJX with no payload, so any
                // subscriber must read the new state from elsewhere.
                jxStart = !jxStart;
                jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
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
    public void onDestroy() {
        super.onDestroy();
        // Posts the possibly modified list, which may be null, so subscribers see collection flags
        // changed on this screen.
        EventBuss buss=new EventBuss(EventBuss.NOTIFYDATA);
        buss.setMessage(lists);
        EventBus.getDefault().post(buss);
    }

    private void collection() {
        // Returns without a request when there is no data or the cursor is out of range.
        if (lists == null || currentPostion >= lists.size()) {
            return;
        }
        ArrayList<String> strings = new ArrayList<>();
        strings.add(lists.get(currentPostion).getAnswerId());
        // The index is captured so the reply updates the item that was tapped, even if the user
        // has paged elsewhere before it arrives.
        final int position=currentPostion;
        NetUtils.getInstance().collected(strings, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorNo, String type, String errorMsg) {
                // Shows the server's error text only when there is some.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                // These three error codes clear the saved user, post LOGIN_OUT, close this screen
                // and open LoginActivity.
                if (TextUtils.equals("2", errorNo) || TextUtils.equals("4", errorNo) || TextUtils.equals("5", errorNo)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorNo)) {

                }
            }

            @Override
            public void onSuccess(String message, String type, ResultModel resultModel) {
                // The tapped question's flag flips instead of being read from the reply, so it
                // must match the server before the call; the icons change only while that
                // question is still shown.
                boolean nowCollected=!TextUtils.equals(lists.get(position).getIsCollection(),"1");
                lists.get(position).setIsCollection(nowCollected?"1":"0");
                if (position==currentPostion){
                    collected=nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    if (ss != null){
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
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
     * Builds one fragment per item in list order, so a pager page index equals a list index; this
     * is what lets currentPostion index lists directly.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            ExamWrongDetailFragment fragment = new ExamWrongDetailFragment();
            fragment.setCurrentProblem(lists.get(i));
            fragments.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side alive beside the current one.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPostion);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the cursor, counter and sc icon in step with swipes and with programmatic
                // setCurrentItem calls.
                currentPostion = position;
                index.setText(currentPostion + 1 + "/" +lists.size());
                collected= TextUtils.equals(lists.get(currentPostion).getIsCollection(),"1");
                sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                // With 5 items, selecting index 4 shows the last-question toast.
                if ( currentPostion + 1 == lists.size()){
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initOtherView() {
        // Guards the cursor against a list shorter than it, and sets the counter and sc icon for
        // the starting item.
        if (lists != null && lists.size() > currentPostion) {
            index.setText(currentPostion + 1 + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPostion).getIsCollection(),"1");
            sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        }

    }

    /**
     * Chooses one of two palettes for the header, footer and no-data area, along with the status
     * and navigation bars. setViews passes isDarkTheme() here, so true gives the R.color.text and
     * text_black colors with light status-bar icons (statusBarDarkFont false), and false gives
     * white bars with dark icons.
     */
    private void initView(boolean isLight) {
        if (isLight) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true,0.2f)
                    .navigationBarColor(R.color.colorPrimary)
                    .init();

        }
    }

    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        // This local ll shadows the bound field, which is why the popup is anchored with this.ll
        // below.
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        if (MyApplication.getInstance().isDarkTheme()) {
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
        // Highlights the button matching the current textSize before the popup is shown.
        notifyTextSize(s,m,l);
        PopupWindow mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置动画效果
        mPopWindow.setAnimationStyle(R.style.Animation_Bottom);//设置进入和退场的动画
        //设置是否允许在外点击使其消失，false是不允许，true为允许
        mPopWindow.setOutsideTouchable(true);
        //设置此参数获得焦点
        mPopWindow.setFocusable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup, which the line above allows.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to a quarter opacity while the popup is open; the dismiss
        // listener restores full opacity.
        backgroundAlpha(0.25f);//0.0-1.0
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The bar starts at the last chosen value, and each change is applied right away and
        // stored for the next open.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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

        // Each size button stores its index, redraws the highlight, and broadcasts its scale:
        // small 0.5, medium 1, large 1.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize=0;
                notifyTextSize(s,m,l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize=1;
                notifyTextSize(s,m,l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize=2;
                notifyTextSize(s,m,l);
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Resets all three buttons to the plain style, then highlights the one at textSize; a value
     * outside 0 to 2 leaves none highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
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
    //字体
    private void changeTextSize(double i) {
        // Stores the scale and posts NOTIFYSIZE with it as a Double payload.
        dimension = i;
        final EventBuss bus = new EventBuss(EventBuss.NOTIFYSIZE);
        bus.setMessage(i);
        EventBus.getDefault().post(bus);
    }

    //亮度
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting instead of overriding it.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Zero or negative values are raised to 1, so the window never gets a 0 brightness; 1
            // gives about 0.004.
            if (brightness <= 0) {
                brightness = 1;
            }
            // Maps progress to the 0 to 1 window range: the default 125 gives 125/255, about 0.49.
            lp.screenBrightness = brightness / 255f;
        }
        window.setAttributes(lp);
    }



    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        // Replaces the field on each open, so later collect replies repaint this popup's icon.
        ss = view.findViewById(R.id.ss);
        ss.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        TextView rightNum = view.findViewById(R.id.rightNum);
        TextView wrongNum = view.findViewById(R.id.wrongNum);
        // The right and wrong counts are filled in below but stay hidden, and the clear button is
        // removed.
        wrongNum.setVisibility(View.INVISIBLE);
        rightNum.setVisibility(View.INVISIBLE);
        LinearLayout ll = view.findViewById(R.id.ll);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        if (MyApplication.getInstance().isDarkTheme()) {
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }




        PopupWindow mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置动画效果
        mPopWindow.setAnimationStyle(R.style.Animation_Bottom);//设置进入和退场的动画
        //设置是否允许在外点击使其消失，false是不允许，true为允许
        mPopWindow.setOutsideTouchable(true);
        //设置此参数获得焦点
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);//0.0-1.0
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Shows all items in a five-column grid, marking the one at currentPostion.
        ExamTjNumAdapter adapter = new ExamTjNumAdapter(this, null);
        recyclerview.setAdapter(adapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // With no data the grid stays empty and the checkAll text is left as inflated.
        if (lists != null && lists.size() > 0) {
            rightNum.setText("0");
            wrongNum.setText(lists.size() + "");
            checkAll.setText(currentPostion + 1 + "/" + lists.size());
            if (lists != null && lists.size() > 0) {
                adapter.appendAll(lists);
                adapter.setCurrentPosition(currentPostion);
            }
        }
        // Collecting from the popup uses the same request as the sc view, for the item at
        // currentPostion.
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        // A tap moves the cursor, closes the popup, and jumps the pager without animation; the
        // pager's onPageSelected then updates the counter and sc icon.
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List infos, int position) {
                currentPostion = position;
                checkAll.setText(currentPostion + 1 + "/" + lists.size());
                mPopWindow.dismiss();
                viewpager.setCurrentItem(currentPostion, false);

            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window, which fades everything behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    @Override
    public int getRootViewId() {
        // Layout inflated for this screen; every bound view above must exist in it.
        return R.layout.activity_tj_wrong_local;
    }

    @Override
    public void setViews() {
        // Starts in a loading state that initData replaces with the pager or the no-data message.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        headTitle.setText(getIntent().getStringExtra("title"));
        jx.setBackgroundResource(jxStart ? R.mipmap.jx_on : R.mipmap.jx);
        // Applies the palette matching the app's dark-theme flag at start-up.
        initView(MyApplication.getInstance().isDarkTheme());
    }
}
