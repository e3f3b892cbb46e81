/*
 * Shows one chapter's study videos as a horizontal list above a player and progress card. getData
 * fetches the VideoCjBean list, getSelectVideo picks the starting item (the nextId extra if it
 * matches, else the current position), and initViewData fills the titles, three progress rings and
 * the learn button, then starts the player. Tapping a list item runs initViewData again for that
 * item. The shared fields position and bigPosition tie the handlers together: position drives the
 * check and learn buttons, and bigPosition drives the progress upload in upData, which both the
 * back icon and the back key call.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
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

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.bugly.crashreport.CrashReport;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.VideoCJListAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.FullScreenChange;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.CcQuestionListInfo;
import com.lanravan.koalaflight.bean.LocalVideo;
import com.lanravan.koalaflight.bean.VideoBean;
import com.lanravan.koalaflight.bean.VideoCjBean;
import com.lanravan.koalaflight.bean.VideoHistoryBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.VideoKQCCDetailActivity;
import com.lanravan.koalaflight.local_activity.VideoWrongKQCChgActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.MyGSYPlayer;
import com.lanravan.koalaflight.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import www.linwg.org.lib.LCardView;

public class BaseCJVideoDetial_V1Activity extends BaseActivity {
    @BindView(R.id.title1)
    TextView title;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.gsy_video_player)
    MyGSYPlayer gsyVideoPlayer;
    @BindView(R.id.zjText)
    TextView zjText;
    @BindView(R.id.learnAgain)
    TextView learnAgain;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.tasks_view1)
    RoundProgressBar tasksView1;
    @BindView(R.id.tasks_view2)
    RoundProgressBar tasksView2;
    @BindView(R.id.tasks_view3)
    RoundProgressBar tasksView3;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.lcardview)
    LCardView lcardview;
    @BindView(R.id.lCardView)
    LCardView lCardView;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.titleNum)
    TextView titleNum;
    @BindView(R.id.back_image)
    ImageView backImage;

    private VideoCJListAdapter videoListAdapter;
    /**
     * Null until the first successful fetch; onViewClicked and upData index into it once they
     * have checked that it is neither null nor empty.
     */
    private List<VideoCjBean> list; //存储播放的视频list
    private ImmersionBar mImmersionBar;
    private String videoTypeId;
    /**
     * Id of the video to preselect, read from the intent in initData and set to the cleared video
     * in clear; null or unmatched leaves the selection at position.
     */
    private String nextId;
    /**
     * Index of the selected item in list; reused as the starting index when getSelectVideo runs
     * again after a refetch.
     */
    private int position = 0;
    /**
     * Highest index selected so far; it is only ever raised, never lowered, so going back to an
     * earlier video still reports the furthest one in upData.
     */
    private int bigPosition = 0;
    private String classifyId;
    private String chapterId;


    private void initXRecyclerView() {
        videoListAdapter = new VideoCJListAdapter(this, null);
        mRecyclerview.setAdapter(videoListAdapter);
        // A staggered grid with one span and horizontal orientation lays the items out as a single
        // scrolling row; setOrientation repeats the same direction.
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, OrientationHelper.HORIZONTAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        videoListAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List mList, int pos) {
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        ((VideoCjBean) mList.get(i)).setSelect(false);
                    }
                    // Example: after reaching item 4, tapping item 1 sets position to 1 but
                    // bigPosition stays 4.
                    if (bigPosition < pos) {
                        bigPosition = pos;
                    }
                    position = pos;
                    ((VideoCjBean) mList.get(pos)).setSelect(true);
                    videoListAdapter.notifyDataSetChanged();
                    // Items without a video URL are still selected and highlighted, but the player
                    // and progress card keep showing the previous item.
                    if (mList.get(pos) != null && !TextUtils.isEmpty(((VideoCjBean) mList.get(pos)).getVideoUrl())) {
                        // The saved playback speed is reset to "1" whenever a new video is loaded,
                        // matching setSpeed(1.0f) in initViewData.
                        SpUtil.saveStringToSP(BaseCJVideoDetial_V1Activity.this, "cur_speed", "1");
                        initViewData((VideoCjBean) mList.get(pos));
                    }
                }
            }
        });
    }

    /**
     * Shows a wait dialog, then requests the chapter's list with chapterId and videoTypeId;
     * results are parsed as VideoCjBean.
     */
    public void getData() {

        Tools.showDialog(this);

        NetUtils.getInstance().getVideoSpurtStudy(chapterId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String number, String msg, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                list = (List<VideoCjBean>) resultModel.getModelList();
                // An empty or null result leaves the screen blank and list unchanged, so upData
                // will show its failure toast.
                if (list != null && list.size() > 0) {
                    getSelectVideo(list);
                }
            }

            @Override
            public void onFail(String number, String msg, String code) {
                Tools.dismissWaitDialog();
                // The message text arrives in the code argument and is shown for every failure,
                // before the logout check below.
                if (!TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getApplicationContext(), code);
                }
                // For these status numbers the saved user is cleared, a LOGIN_OUT event is posted,
                // and this screen is replaced by LoginActivity.
                if (TextUtils.equals("2", number) ||
                        TextUtils.equals("4", number) ||
                        TextUtils.equals("5", number)) {
                    MyApplication.getInstance().saveUser(null);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    BaseCJVideoDetial_V1Activity.this.finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        }, VideoCjBean.class);

    }

    /**
     * Selects the starting item, loads the whole list into the adapter and shows the chosen item;
     * it assumes position is a valid index of treeList.
     */
    private void getSelectVideo(List<VideoCjBean> treeList) {
        // The current position is marked first so something is selected even when nextId matches
        // nothing.
        treeList.get(position).setSelect(true);
        for (int i = 0; i < treeList.size(); i++) {
            // On a match all flags are cleared and that item becomes current; if several ids
            // match, the last one wins. Example: nextId equal to the id at index 3 sets position
            // to 3 and raises bigPosition to 3.
            if (TextUtils.equals(nextId, treeList.get(i).getId())) {
                for (int j = 0; j < treeList.size(); j++) {
                    treeList.get(j).setSelect(false);
                }
                position = i;
                treeList.get(i).setSelect(true);
            }
        }
        if (bigPosition < position) {
            bigPosition = position;
        }
        videoListAdapter.appendAll(treeList);

        SpUtil.saveStringToSP(BaseCJVideoDetial_V1Activity.this, "cur_speed", "1");
        initViewData(treeList.get(position));
        // When this application flag is set, the two GSYVideoManager calls run inside a try so that any
        // exception is printed and reported to CrashReport and the purchase dialog below still
        // appears.
        if (MyApplication.no_pop_buy) {
            try {
                GSYVideoManager.onPause();
                GSYVideoManager.releaseAllVideos();
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
            // 适配收银台
            Tools.showAppDialogOfGlobalBuy(ll, BaseCJVideoDetial_V1Activity.this);


        }
    }

    /**
     * The flag comes from MyApplication.isDarkTheme(); true applies the dark colour set and dark
     * system bars, false the light set.
     */
    private void initView(boolean html) {
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||| darkTheme=",html+"");
        if (html) {
            titleRe.setBackgroundResource(R.color.text);
            textView2.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            zjText.setTextColor(getResources().getColor(R.color.searchhead));
            titleTV.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            titleNum.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            addressLL.setBackgroundResource(R.color.text_black);
            cardLL.setBackgroundResource(R.color.text_black);
            // The system bar styling is applied directly here and is not kept in mImmersionBar.
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black).statusBarDarkFont(false,0.2f).init();

        } else {
            titleRe.setBackgroundResource(R.color.white);
            textView2.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            zjText.setTextColor(getResources().getColor(R.color.dark));
            titleTV.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            titleNum.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            addressLL.setBackgroundResource(R.color.white);
            cardLL.setBackgroundResource(R.color.white);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true,0.2f).init();
        }
    }

    /**
     * Requires item.getExt() to be non-null and its total count to be a number, since both are
     * read without checks.
     */
    private void initViewData(VideoCjBean item) {

        titleTV.setText(item.getTitle());
        textView2.setText(item.getTitle());
        title.setText(item.getTitle());
        titleNum.setText(item.getExt().getTotalNum() + "题");
        // The question card is hidden when the item has zero (or negative) questions.
        if (Integer.parseInt(item.getExt().getTotalNum()) <= 0) {
            lCardView.setVisibility(View.GONE);
        } else {
            lCardView.setVisibility(View.VISIBLE);
        }
        // The label only changes when a course speed is present; an empty value zeroes the ring
        // but keeps the label from the previous item.
        if (TextUtils.isEmpty(item.getExt().getCourseSpeed())) {
            tasksView2.setProgress(0);
        } else {
            tasksView2.setProgress(Integer.parseInt(item.getExt().getCourseSpeed()));

            // Example: "0" gives the start label, "100" the restart label, "40" the continue
            // label. onViewClicked compares against the same restart text, so both strings must
            // change together.
            if (Integer.parseInt(item.getExt().getCourseSpeed()) == 0) {
                learnAgain.setText("开始学习");
            } else {
                if (Integer.parseInt(item.getExt().getCourseSpeed()) == 100) {
                    learnAgain.setText("重新学习");
                } else {
                    learnAgain.setText("继续学习");
                }
            }
        }
        // Each ring treats an empty value as 0; non-empty values must parse as integers.
        if (TextUtils.isEmpty(item.getExt().getStudySpeed())) {
            tasksView1.setProgress(0);
        } else {
            tasksView1.setProgress(Integer.parseInt(item.getExt().getStudySpeed()));
        }
        if (TextUtils.isEmpty(item.getExt().getYesCourse())) {
            tasksView3.setProgress(0);
        } else {
            tasksView3.setProgress(Integer.parseInt(item.getExt().getYesCourse()));
        }
        // Without a URL the player keeps whatever it was playing before and no listeners are
        // rebound.
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            Log.e("cccccccccccccccccccccccccccccccc ==== ", item.getVideoUrl());
            gsyVideoPlayer.setUp(item.getVideoUrl(), false, "");

            // Called by the player when its full-screen state changes; it forces portrait and
            // reapplies the theme, which restores the colours changed on entering full screen.
            gsyVideoPlayer.setFullScreenChange(new FullScreenChange() {
                @Override
                public void uiChange(boolean fullscreen) {
                    Log.e("------------------------------------------------------------------     flll",fullscreen+"");
                    // The bar settings are rebuilt only when a bar object already exists, so this
                    // depends on initImmersionBar having run and onDestroy not yet having cleared
                    // it.
                    if (mImmersionBar != null) {
                        mImmersionBar.destroy();
                        mImmersionBar = null;

                        mImmersionBar = ImmersionBar.with(BaseCJVideoDetial_V1Activity.this)
                                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).keyboardEnable(true)
                                .navigationBarColor(R.color.colorPrimary);
                        mImmersionBar.init();
                    }
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    initView(MyApplication.getInstance().isDarkTheme());
                }
            });

            gsyVideoPlayer.setNeedShowWifiTip(false);
            GSYVideoType.setShowType(4);
            gsyVideoPlayer.setRotateViewAuto(true);

            gsyVideoPlayer.setRotateWithSystem(true);

            gsyVideoPlayer.setHideKey(false);

            gsyVideoPlayer.setSpeed(1.0f);

            // Replaces the player's full-screen button handler: the activity is turned to
            // landscape before the player opens its full-screen window.
            gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("------------------------------------------------ ", "full");

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    gsyVideoPlayer.startWindowFullscreen(BaseCJVideoDetial_V1Activity.this, false, false);
                    // The existing bar object is replaced by one built with the hide flag; it is
                    // replaced again when uiChange fires on leaving full screen.
                    if (mImmersionBar != null) {
                        mImmersionBar.destroy();
                        mImmersionBar = null;

                        mImmersionBar = ImmersionBar.with(BaseCJVideoDetial_V1Activity.this)
                                .hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true)
                                .navigationBarColor(R.color.colorPrimary);

                        mImmersionBar.init();
                    }
                }
            });

            gsyVideoPlayer.setFocusable(false);
            gsyVideoPlayer.setIsTouchWiget(true);
            //设置全屏触摸
            gsyVideoPlayer.setIsTouchWigetFull(true);

            gsyVideoPlayer.startPlayLogic();
        }
    }

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int getRootViewId() {
        return R.layout.activity_video_base_cj_v1;
    }

    /**
     * ButterKnife routes these three view ids here; every branch except back_img needs list loaded
     * and shows a retry message without it.
     */
    @OnClick({R.id.check, R.id.back_img, R.id.learnAgain})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.back_img && (list == null || list.isEmpty())) {
            ToastUtil.showToast(this, "数据获取失败，请重试！");
            return;
        }
        switch (view.getId()) {
            case R.id.check:
                // Opens the question screen for the selected video, passing its id as isValue and
                // the type id as isType.
                Intent wrongIntent = new Intent(getApplicationContext(), VideoWrongKQCChgActivity.class);
                wrongIntent.putExtra("classifyId", classifyId);
                wrongIntent.putExtra("isValue", list.get(position).getId());
                wrongIntent.putExtra("title", list.get(position).getTitle());
                wrongIntent.putExtra("isType", videoTypeId);
                startActivity(wrongIntent);
                break;
            case R.id.back_img:
                upData();
                break;
            case R.id.learnAgain:
                // A finished video (course speed 100) asks for confirmation before its record is
                // cleared; any other state opens the detail screen at the current video.
                if (TextUtils.equals("重新学习", learnAgain.getText().toString())) {
                    showClearPop(list.get(position));
                } else {
                    Log.e("当前位置", position + "");
                    Intent intent = new Intent(getApplicationContext(), VideoKQCCDetailActivity.class);
                    intent.putExtra("videoTypeId", videoTypeId);
                    intent.putExtra("classifyId", classifyId);
                    intent.putExtra("isValue", list.get(position).getId());
                    intent.putExtra("title", list.get(position).getTitle());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Shows a centred confirmation popup over ll and dims the window while it is open; item is the
     * video whose record will be cleared.
     */
    private void showClearPop(VideoCjBean item) {

        View contentView = View.inflate(getApplicationContext(), R.layout.clear_pop, null);
        TextView sureTV = (TextView) contentView.findViewById(R.id.sure);
        TextView clearTV = (TextView) contentView.findViewById(R.id.clear);

        PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setAnimationStyle(R.style.Animation_Center);

        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // With a background drawable set and outside touch enabled, tapping outside the popup
        // dismisses it, which also runs the dismiss listener below.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.showAtLocation(ll, Gravity.CENTER, 0, 0);

        // The dim is undone only by the dismiss listener, so every path that closes the popup must
        // go through dismiss.
        backgroundAlpha(0.25f);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        clearTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        sureTV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request starts, so the window alpha is back to
                // 1 while the request runs.
                pop.dismiss();

                clear(item);
            }
        });
    }

    /**
     * Asks the server to clear the study record of one video; on success getData fetches the list
     * again with that video kept selected, refreshing the rings and labels.
     */
    private void clear(VideoCjBean item) {

        NetUtils.getInstance().videoClearLog(classifyId, videoTypeId, item.getId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String number, String msg, ResultModel resultModel) {

                nextId = item.getId();
                getData();
            }

            @Override
            public void onFail(String number, String msg, String code) {

                // Unlike getData, a message is shown only for the logout numbers and for 404;
                // other failures show nothing.
                if (TextUtils.equals("2", number) ||
                        TextUtils.equals("4", number) ||
                        TextUtils.equals("5", number)) {

                    if (!TextUtils.isEmpty(code)) {
                        ToastUtil.showToast(getApplicationContext(), code);
                    }
                    MyApplication.getInstance().saveUser(null);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    BaseCJVideoDetial_V1Activity.this.finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                } else if (TextUtils.equals("404", number)) {
                    if (!TextUtils.isEmpty(code)) {
                        ToastUtil.showToast(getApplicationContext(), code);
                    }
                }
            }
        }, CcQuestionListInfo.class);
    }

    /**
     * Changes the alpha of this activity's whole window, not just the area behind the popup; 1f
     * restores full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Reads all ids from the launching intent and starts the fetch.
     */
    @Override
    public void initData() {
        nextId = getIntent().getStringExtra("nextId");
        classifyId = getIntent().getStringExtra("classifyId");
        chapterId = getIntent().getStringExtra("chapterId");
        videoTypeId = getIntent().getStringExtra("videoTypeId");
        zjText.setText(getIntent().getStringExtra("title"));
        getData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            upData();
            // Returning false without calling super means the back key never closes the screen
            // directly; upData finishes it once the upload returns.
            return false;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Uploads progress as a single VideoHistoryBean for the furthest video reached, then finishes
     * once the upload returns; on failure the server's message, if any, is shown first.
     */
    private void upData() {
        if (list == null || list.isEmpty()) {
            ToastUtil.showToast(this, "数据获取失败，请重试！");
            return;
        }
        ArrayList<VideoHistoryBean> historyList = new ArrayList<>();
        VideoCjBean videoCjBean = list.get(bigPosition);
        VideoHistoryBean historyBean = new VideoHistoryBean();
        historyBean.setTid(videoCjBean.getTid());
        historyBean.setVideoId(videoCjBean.getId());
        // 记录下一个要学习的视频，没有下一个时记录当前视频
        LocalVideo videoBean = new LocalVideo();
        // Example: with 5 items and bigPosition 2 the next video is index 3; with bigPosition 4
        // there is no index 5, so the video at index 4 is recorded instead.
        if (list.size() > (bigPosition + 1)) {
            videoBean.setTid(list.get(bigPosition + 1).getTid());
            videoBean.setId(list.get(bigPosition + 1).getId());
            videoBean.setTitle(list.get(bigPosition + 1).getTitle());
        } else {
            videoBean.setTid(videoCjBean.getTid());
            videoBean.setId(videoCjBean.getId());
            videoBean.setTitle(videoCjBean.getTitle());
        }
        historyBean.setLocalVideo(videoBean);
        historyList.add(historyBean);
        NetUtils.getInstance().upVideoBaseStudySpeed(historyList, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String number, String msg, ResultModel resultModel) {
                // A BACK_STORE event is posted before finish so other screens can react to the
                // saved progress.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBuss(EventBuss.BACK_STORE));
                finish();
            }

            @Override
            public void onFail(String number, String msg, String code) {
                if (!TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(getApplicationContext(), code);
                }
                finish();
            }
        }, VideoBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind call has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback speed is reset to "1" here as well, so a closed screen does not carry its speed
        // over to the next one.
        GSYVideoManager.releaseAllVideos();
        SpUtil.saveStringToSP(BaseCJVideoDetial_V1Activity.this, "cur_speed", "1");
        // Clearing the field here stops the full-screen handlers from rebuilding the bar after
        // destruction.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
            mImmersionBar = null;
        }

    }

    @Override
    public void setViews() {
        // The adapter must exist before getData's callback calls appendAll on it.
        initXRecyclerView();


        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    protected void initImmersionBar() {
        // The stored bar object is what the full-screen handlers replace; without it they skip
        // their bar changes.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary);

        mImmersionBar.init();
    }
}
