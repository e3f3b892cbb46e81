/*
 * Shows a chapter's videos as a single horizontal row, plays the selected one, and fills the
 * header, three progress rings and the action label from its data. getData fetches the list.
 * getSelectVideo picks the starting video from the nextId extra, loads the adapter and calls
 * initViewData; tapping an item repeats that selection. Both paths keep the shared fields position
 * (the current video) and bigPosition (the furthest index reached). upData reports bigPosition and
 * the video after it to the server, and the screen closes once the server answers a back-key press
 * or a back-button tap.
 */
package com.lanravan.koalaflight.activity;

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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.gyf.barlibrary.ImmersionBar;
import com.tencent.bugly.crashreport.CrashReport;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.VideoCJListAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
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
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.MyVideo;
import com.lanravan.koalaflight.view.RoundProgressBar;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

public class BaseCJVideoDetialActivity extends BaseActivity {

    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.videoplayer)
    MyVideo videoplayer;
    @BindView(R.id.zjText)
    TextView zjText;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    @BindView(R.id.tasks_view1)
    RoundProgressBar tasksView1;
    @BindView(R.id.tasks_view2)
    RoundProgressBar tasksView2;
    @BindView(R.id.tasks_view3)
    RoundProgressBar tasksView3;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.lcardview)
    LCardView lcardview;
    @BindView(R.id.title1)
    TextView title;
    @BindView(R.id.titleNum)
    TextView titleNum;
    @BindView(R.id.learnAgain)
    TextView learnAgain;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.lCardView)
    LCardView lCardView;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.back_image)
    ImageView backImage;


    /**
     * Id of the video to select after a load; it comes from the intent and is overwritten by
     * clear, so a reload keeps the cleared video selected.
     */
    private String nextId;
    private String classifyId;
    private String videoTypeId;
    private String chapterId;
    private VideoCJListAdapter videoListAdapter;
    /**
     * Index into list of the video shown now; it starts at 0 and is what the learnAgain and check
     * buttons act on.
     */
    private int position = 0;
    /**
     * Highest index selected during this visit; it only grows, and upData reports it as the resume
     * point.
     */
    private int bigPosition = 0;
    /**
     * Latest result of getData; it is null until the first successful load, and upData and
     * onViewClicked refuse to act while it is null or empty.
     */
    private List<VideoCjBean> list;

    /**
     * Marks the video at position first; then, if an entry's id equals nextId, it clears every
     * flag and moves position there. Example: three videos, position 0, nextId matching the third
     * gives flags false,false,true, position 2 and bigPosition 2. With no match the video at the
     * old position stays selected. Needs videoListAdapter, which setViews creates, to exist
     * already.
     */
    private void getSelectVideo(List<VideoCjBean> list) {
        list.get(position).setSelect(true);
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(nextId, list.get(i).getId())) {
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelect(false);
                }
                position = i;
                list.get(i).setSelect(true);
            }
        }
        if (bigPosition < position) {
            bigPosition = position;
        }

        videoListAdapter.appendAll(list);
        initViewData(list.get(position));
        // When the global no_pop_buy flag is set, playback just started by initViewData is
        // released and showAppDialogOfGlobalBuy is shown over ll. A release failure is logged and
        // reported through CrashReport without stopping the dialog.
        if (MyApplication.no_pop_buy){
            try {
                videoplayer.release();
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
            Tools.showAppDialogOfGlobalBuy(ll,this);
        }
    }


    /**
     * Applies dark or light colours to the header, text views and backgrounds, and resets the
     * status and navigation bar colours to match; list items are left to the adapter.
     */
    private void initView(boolean isDarkTheme) {
        Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||| darkTheme=", "" + isDarkTheme);
        if (isDarkTheme) {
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
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();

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
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * Fills the header from one video. The ext fields are numeric text, and Integer.parseInt
     * throws on anything else. The question card hides when the total is 0 or negative.
     */
    private void initViewData(VideoCjBean bean) {
        titleTV.setText(bean.getTitle());
        textView2.setText(bean.getTitle());
        title.setText(bean.getTitle());
        titleNum.setText(bean.getExt().getTotalNum() + "题");

        if (Integer.parseInt(bean.getExt().getTotalNum()) <= 0) {
            lCardView.setVisibility(View.GONE);
        } else {
            lCardView.setVisibility(View.VISIBLE);
        }

        // courseSpeed sets the middle ring and picks the label that onViewClicked later compares.
        // Empty leaves the label as it was, 0 gives 开始学习, 100 gives 重新学习, and any other value,
        // such as 40, gives 继续学习.
        if (TextUtils.isEmpty(bean.getExt().getCourseSpeed())) {
            tasksView2.setProgress(0);
        } else {
            tasksView2.setProgress(Integer.parseInt(bean.getExt().getCourseSpeed()));
            if (Integer.parseInt(bean.getExt().getCourseSpeed()) != 0) {
                if (Integer.parseInt(bean.getExt().getCourseSpeed()) == 100) {
                    learnAgain.setText("重新学习");
                } else {
                    learnAgain.setText("继续学习");
                }

            } else {
                learnAgain.setText("开始学习");
            }
        }

        if (TextUtils.isEmpty(bean.getExt().getStudySpeed())) {
            tasksView1.setProgress(0);
        } else {
            tasksView1.setProgress(Integer.parseInt(bean.getExt().getStudySpeed()));
        }

        if (TextUtils.isEmpty(bean.getExt().getYesCourse())) {
            tasksView3.setProgress(0);
        } else {
            tasksView3.setProgress(Integer.parseInt(bean.getExt().getYesCourse()));
        }
        // Only a non-empty URL sets up and starts the player; otherwise the previous video keeps
        // playing while the text changes.
        if (!TextUtils.isEmpty(bean.getVideoUrl())) {
            videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            JZVideoPlayer.setVideoImageDisplayType(0);
            videoplayer.setUp(bean.getVideoUrl(), 0, "");
            videoplayer.startVideo();
        }

    }

    /**
     * Starts the adapter with no data; getSelectVideo fills it later through appendAll.
     */
    private void initXRecyclerView() {
        videoListAdapter = new VideoCJListAdapter(this, null);
        mRecyclerview.setAdapter(videoListAdapter);

        // One span with horizontal orientation lays the items out as a single scrolling row.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(gridLayoutManager);

        videoListAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // The listener's position parameter shadows the field, hence the qualified
                // assignment below. All flags are cleared before the tapped one is set, so only
                // one item shows as selected. Header and player reload only when that item has a
                // URL; otherwise position moves but the display stays on the old video.
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        ((VideoCjBean) datas.get(i)).setSelect(false);
                    }
                    if (bigPosition < position) {
                        bigPosition = position;
                    }
                    BaseCJVideoDetialActivity.this.position = position;
                    ((VideoCjBean) datas.get(position)).setSelect(true);
                    videoListAdapter.notifyDataSetChanged();
                    if (datas.get(position) != null && !TextUtils.isEmpty(((VideoCjBean) datas.get(position)).getVideoUrl())) {
                        initViewData((VideoCjBean) datas.get(position));
                    }
                }
            }
        });
    }

    /**
     * Confirm popup for clearing one video's record, with the window dimmed while it is open. Only
     * the sure button calls clear; the other button and an outside touch just close it.
     */
    private void showClearPop(VideoCjBean ex) {
        View view = View.inflate(this.getApplicationContext(), R.layout.clear_pop, null);
        TextView sureView = (TextView) view.findViewById(R.id.sure);
        TextView clearView = (TextView) view.findViewById(R.id.clear);
        PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(com.lanravan.koalaflight.R.style.Animation_Center);

        // 点击外部可关闭
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup on platform versions that need one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示PopupWindow
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        // Every way of closing runs this listener, so the dim is always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                clear(ex);
            }
        });
    }

    /**
     * Sets the whole window's alpha, from 0 (transparent) to 1 (opaque); the popup uses 0.25 while
     * open and 1 to restore.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Uploads the furthest video reached and the one after it as the resume point, then closes the
     * screen once the server answers. If the upload fails a message is shown first.
     */
    private void upData() {
        if (list != null && !list.isEmpty()) {
            List<VideoHistoryBean> temp = new ArrayList<>();
            VideoHistoryBean videoHistoryBean = new VideoHistoryBean();
            // Example: with five videos and bigPosition 2, video 2 is uploaded as history and
            // video 3 as the next one. With bigPosition 4 there is no successor, so video 4 is
            // used for both.
            VideoCjBean videoBean = list.get(bigPosition);
            videoHistoryBean.setTid(videoBean.getTid());
            videoHistoryBean.setVideoId(videoBean.getId());

            LocalVideo localVideo = new LocalVideo();
            if (list.size() > bigPosition + 1) {
                localVideo.setTid(list.get(bigPosition + 1).getTid());
                localVideo.setId(list.get(bigPosition + 1).getId());
                localVideo.setTitle(list.get(bigPosition + 1).getTitle());
            } else {
                localVideo.setTid(videoBean.getTid());
                localVideo.setId(videoBean.getId());
                localVideo.setTitle(videoBean.getTitle());
            }
            videoHistoryBean.setLocalVideo(localVideo);
            temp.add(videoHistoryBean);
            // Both callbacks finish the screen, so leaving waits for the server's answer; only
            // success posts BACK_STORE to other subscribers.
            NetUtils.getInstance().upVideoBaseStudySpeed(temp, DateUtil.getCurrentTime(), new NetCallBack() {
                @Override
                public void onSuccess(String code, String msg, ResultModel model) {
                    EventBus.getDefault().post(new EventBuss(EventBuss.BACK_STORE));
                    finish();
                }

                @Override
                public void onFail(String code, String url, String msg) {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtil.showToast(getApplicationContext(), msg);
                    }
                    finish();
                }
            }, VideoBean.class);
        } else {
            // With no list the screen stays open, so the back key and the back button only show
            // this message.
            ToastUtil.showToast(this, "数据获取失败，请重试！");
        }

    }

    /**
     * Shows a wait dialog, loads the videos for chapterId and videoTypeId, and passes a non-empty
     * result to getSelectVideo. An empty result leaves list empty and the display blank.
     */
    public void getData() {
        Tools.showDialog(this);
        NetUtils.getInstance().getVideoSpurtStudy(chapterId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                list = (List<VideoCjBean>) model.getModelList();
                if (list != null && list.size() > 0) {
                    getSelectVideo(list);
                }
            }

            @Override
            public void onFail(String code, String url, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes 2, 4 and 5 end the session: the saved user is cleared, LOGIN_OUT is
                // posted, this screen closes and login opens. 404 and every other code only get
                // the toast.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, VideoCjBean.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_video_base_cj;
    }

    @Override
    public void initData() {
        // nextId picks the first selected video; classifyId and videoTypeId are passed on to the
        // study screen, the wrong-answer screen and the clear request.
        nextId = getIntent().getStringExtra("nextId");
        classifyId = getIntent().getStringExtra("classifyId");
        chapterId = getIntent().getStringExtra("chapterId");
        videoTypeId = getIntent().getStringExtra("videoTypeId");
        zjText.setText(getIntent().getStringExtra("title"));
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the clicks; those fields are null until this
        // runs, so any view access must come after it.
        ButterKnife.bind(this);

    }

    @Override
    public void setViews() {
        // Creates the adapter that getSelectVideo fills, so it must run before the first load
        // returns.
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playback still running once the screen is destroyed.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * The back key skips the superclass handling and goes through upData, whose callbacks close
     * the screen after the upload answers.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            upData();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These handlers read list.get(position); without a loaded list they show a retry message.
     */
    @OnClick({R.id.learnAgain, R.id.check, R.id.back_img})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.back_img && (list == null || list.isEmpty())) {
            ToastUtil.showToast(this, "数据获取失败，请重试！");
            return;
        }
        switch (view.getId()) {
            case R.id.learnAgain:
                // The label compared here is the one initViewData set from courseSpeed. Only the
                // 重新学习 state asks to clear the record; the other states open the study screen for
                // the current video.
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
            case R.id.check:
                // Opens the wrong-answer screen for the current video; here videoTypeId is sent
                // under the key isType.
                Intent intent = new Intent(getApplicationContext(), VideoWrongKQCChgActivity.class);
                intent.putExtra("classifyId", classifyId);
                intent.putExtra("isValue", list.get(position).getId());
                intent.putExtra("title", list.get(position).getTitle());
                intent.putExtra("isType", videoTypeId);
                startActivity(intent);

                break;
            case R.id.back_img:
                upData();
                break;
        }
    }

    /**
     * Clears the study record for one video on the server, then reloads the list through getData
     * with that video kept selected, so the labels and rings refresh.
     */
    private void clear(VideoCjBean videoCjBean) {
        NetUtils.getInstance().videoClearLog(classifyId,
                videoTypeId, videoCjBean.getId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onSuccess(String code, String msg, ResultModel model) {
                        // Storing the cleared id in nextId makes getSelectVideo reselect that
                        // video after the reload.
                        nextId = videoCjBean.getId();
                        getData();
                    }

                    @Override
                    public void onFail(String code, String url, String msg) {
                        // Same logout handling as getData, but here the toast appears only for
                        // codes 2, 4, 5 and 404. Other failure codes are silent and leave the
                        // display unchanged.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                            }
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showToast(getApplicationContext(), msg);
                            }

                        }
                    }
                }, CcQuestionListInfo.class);
    }

}
