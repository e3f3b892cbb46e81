/*
 * Shows a pager of wrong-answer problems, with one fragment per problem. The user can page through
 * them, flip each problem's collected flag on the server, toggle explanations, change text size
 * and window brightness, and jump to a problem from a numbered grid. initData takes the list from
 * MyApplication and clears it there, builds the pager and sets the counter. setViews registers for
 * EventBus and shows a loading placeholder, which initData hides when the list is non-empty.
 * Position, the collected flag and display settings live in fields shared by the page listener,
 * the click handler and both popups. Changes reach the fragments only as EventBus posts.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lanravan.koalaflight.local_fragment.VideoPXCheckWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPXWrongDetailActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.sc)
    ImageView sc;
    /**
     * Mirrors the current problem's collection flag, where "1" means collected. It is recomputed
     * on each page change and flipped after a successful collection call.
     */
    private boolean collected;
    /**
     * Collect icon inside the numbered-grid popup. It stays null until showPop1 first runs and is
     * kept after that popup closes, so collection() updates it whenever it is set.
     */
    private ImageView collectImg;


    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.ll)
    LinearLayout ll;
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



    public String isValue;
    public String isType;
    public boolean fyStart;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Holds one entry per pager fragment, in the same order, so a pager position indexes this list
     * directly. When it is null or empty, the no-data placeholder stays visible.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> wronglists;
    /**
     * Explanation toggle, which starts on. Each tap on jx flips it and posts NOTIFYJX, and that
     * post carries only the event state, not this value.
     */
    public boolean jxStart=true;
    /**
     * Summary passed in the intent. Only the grid popup reads it, for totals and grid items, and
     * it may be null.
     */
    public LXinfoBean wronglXinfoBean;
    /**
     * Index into wronglists and the pager. The page listener and the grid popup write it, and
     * collection() reads it.
     */
    public int currentPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @Override
    public void initData() {
        headTitle.setText(getIntent().getStringExtra("title"));
        isValue=getIntent().getStringExtra("isValue");
        isType=getIntent().getStringExtra("isType");
        wronglXinfoBean=(LXinfoBean) getIntent().getSerializableExtra("LXinfoBean");
        // Reading and then clearing the application's list hands it over once: any later read
        // there returns null and leads to the no-data branch.
        wronglists= MyApplication.getInstance().getWrongList();
        MyApplication.getInstance().setWrongList(null);
        Log.e("wronglists",String.valueOf(wronglists));
        if(wronglists!=null&&wronglists.size()>0){
            locatedRe.setVisibility(View.GONE);
            initLxFragment();
            initOtherView();
        }else{
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }

    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true,0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }
    private void initOtherView() {
        // Guards against an index beyond the list. For example, at position 0 of a 12-item list
        // the counter reads 1/12 and the icon follows item 0's flag.
        if(wronglists!=null&&wronglists.size()>currentPosition){
            index.setText(currentPosition+1+"/"+wronglists.size());
            collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(),"1") ? true : false;
            sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        }

    }

    /**
     * Builds one fragment per problem, each given its own list entry, then wires the pager so the
     * counter and collect icon follow every page change.
     */
    private void initLxFragment() {

        ArrayList<Fragment> list = new ArrayList<>();
        for (int i=0;i<wronglists.size();i++){
            VideoPXCheckWrongDetailFragment lxFragment=new VideoPXCheckWrongDetailFragment();
            lxFragment.setCurrentProblem(wronglists.get(i));
            list.add(lxFragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps one page on each side of the visible one alive. Pages farther away may be torn
        // down and rebuilt.
        viewpager.setOffscreenPageLimit(1);
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                index.setText(currentPosition + 1 + "/" + wronglists.size() );
                collected = TextUtils.equals(wronglists.get(currentPosition).getIsCollection(),"1") ? true : false;
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

                if((currentPosition+1)==wronglists.size()){
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void setViews() {
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
    }
    @Override
    public int getRootViewId() {
        return R.layout.activity_local_lx_wrong_detail;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // 将当前错题列表（含收藏状态）回传给上一页
        EventBuss eventBuss=new EventBuss(EventBuss.NOTIFYDATA);
        eventBuss.setMessage(wronglists);
        EventBus.getDefault().post(eventBuss);
    }
    /**
     * The collect icon in the grid popup reaches collection() through its own listener. Only these
     * five views route here.
     */
    @OnClick({R.id.back_img, R.id.more_ll,R.id.sc,R.id.jx,R.id.index})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                jxStart=!jxStart;
                jx.setBackgroundResource(jxStart?R.mipmap.jx_on:R.mipmap.jx);
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.index:
                showPop1();
                break;

        }
    }
    /**
     * Sends the current item's answer id as a single-element list, together with isType and the
     * current time.
     */
    private void collection() {
        // Nothing is sent when the list is null or empty, i.e. the pager was never built.
        if (wronglists == null || currentPosition >= wronglists.size()) {
            return;
        }
        ArrayList<String> list=new ArrayList<>();
        list.add(wronglists.get(currentPosition).getAnswerId());
        // Captured so the callback updates the item that was tapped, even if the user has paged
        // away before the reply.
        final int position=currentPosition;
        NetUtils.getInstance().collectedPXVideo(list,isType, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String tag, String msg, ResultModel result) {
                // Flips rather than reading the server result, so this relies on the tapped
                // item's flag matching the server before the call.
                boolean nowCollected=!TextUtils.equals(wronglists.get(position).getIsCollection(),"1");
                wronglists.get(position).setIsCollection(nowCollected?"1":"0");
                // The shared flag and icons change only if the tapped item is still showing.
                // Otherwise only the list entry is updated.
                if (position==currentPosition){
                    collected=nowCollected;
                    sc.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                    if (collectImg!=null){
                        collectImg.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
                    }
                }
                if(nowCollected){
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                }else{
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }

            @Override
            public void onFail(String code, String tag, String msg) {

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // For failure codes "2", "4" and "5", the stored user is cleared, LOGIN_OUT is
                // broadcast, this screen closes and the login screen opens. Other codes only show
                // the message.
                if (TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",code)){

                }
            }

        },LXAnswerInfo.class);
    }


    /**
     * Resets all three buttons to the unselected style, then highlights the one matching textSize:
     * 0 for s, 1 for m, 2 for l. Any other value leaves all three unselected.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l){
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
     * Selected size button index, default 1 (medium). It is kept across popups, so reopening shows
     * the last choice.
     */
    private int textSize=1;
    /**
     * Last text scale posted to the fragments: 0.5, 1 or 1.5.
     */
    public double dimension=1;
    /**
     * Seek bar progress, which changeAppBrightness treats as 0–255. It is kept so the bar reopens
     * where it was left.
     */
    public int screenBrightness=125;
    /**
     * Opens a bottom popup and dims the window to 0.25 until it is dismissed. The three size
     * buttons post scales 0.5, 1 and 1.5, and the seek bar changes window brightness live.
     */
    private void showPop() {

        View view = View.inflate(getApplicationContext(), R.layout.set_wrong_size, null);
        final TextView s = view.findViewById(R.id.s);
        final TextView m = view.findViewById(R.id.m);
        final TextView l = view.findViewById(R.id.l);
        SeekBar seekBar=view.findViewById(R.id.seekBar);
        notifyTextSize(s,m,l);
        final PopupWindow popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Set before the listener is attached, so restoring the saved progress does not trigger a
        // brightness change.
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
     * Stores the scale and posts it as a NOTIFYSIZE message. Only subscribers that handle that
     * state apply it.
     */
    private void changeTextSize(double dimension){
        this.dimension=dimension;
        EventBuss eventBuss=new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }
    /**
     * 调整app亮度
     *
     * @param value 亮度值，-1 表示跟随系统
     */
    private void changeAppBrightness(int value) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // value 范围在 0 - 255
        if (value == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values at or below zero are raised to 1, so the window is never fully dark. For
            // example, 0 gives 1/255 ≈ 0.004 and 255 gives 1.0.
            if (value <= 0) {
                value = 1;
            }
            lp.screenBrightness = value / 255f;
        }
        window.setAttributes(lp);
    }
    /**
     * Opens a bottom popup with a five-column grid of problem numbers taken from wronglXinfoBean,
     * plus right and wrong totals and a collect icon. The clear button is hidden. Tapping a number
     * closes the popup and jumps the pager.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        final RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
        collectImg=view.findViewById(R.id.ss);
        final TextView rightNum = view.findViewById(R.id.rightNum);
        final TextView wrongNum = view.findViewById(R.id.wrongNum);
        final TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        clear.setVisibility(View.GONE);
        // Starts from the shared flag. Later taps refresh this icon through the collectImg field
        // in collection().
        collectImg.setBackgroundResource(collected?R.mipmap.lx_collected:R.mipmap.sc);
        final PopupWindow popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        LXNumAdapter lxNumAdapter=new LXNumAdapter(this,null);
        recyclerView.setAdapter(lxNumAdapter);
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(5,StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // With no summary bean, the grid stays empty and the counts keep their layout values.
        if (wronglXinfoBean != null) {
            rightNum.setText(wronglXinfoBean.getTotalYes());
            wrongNum.setText(wronglXinfoBean.getTotalNo());
            // This counter divides by the bean's total, not by the size of wronglists, so the two
            // counters can disagree.
            checkAll.setText(currentPosition + 1 + "/" + wronglXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = wronglXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumAdapter.appendAll(lists);
                lxNumAdapter.setCurrentPosition(currentPosition);
            }
        }
        collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              collection();
            }
        });
        lxNumAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List data, int position) {
                currentPosition=position;
                // Grid items exist only when wronglXinfoBean was non-null, so it is set whenever
                // this runs.
                checkAll.setText(currentPosition+1+"/"+wronglXinfoBean.getTotal());
                popupWindow.dismiss();
                // Jumping without animation still fires onPageSelected when the page actually
                // changes, which refreshes the main counter and icon.
                viewpager.setCurrentItem(currentPosition,false);
            }
        });
    }
    /**
     * 设置窗口背景透明度，弹出popWin时变暗，关闭时恢复
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    /**
     * Delivered on the main thread with priority 100. Only NOTIFYFY is matched, and it takes no
     * action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.NOTIFYFY:
                break;
        }
    }

}
