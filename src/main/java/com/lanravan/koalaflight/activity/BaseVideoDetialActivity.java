/*
 * Shows a chapter's videos in a horizontal strip above a player and tracks the furthest one
 * reached. initData reads the chapter id, type id and nextId from the Intent, then getData fetches
 * the list. On success, getSelectVideo selects the entry whose id equals nextId (otherwise the
 * first), fills the strip and plays that entry. Tapping the strip plays the tapped item and can
 * raise bigPosition. Both the back key and the back view call upData, which reports bigPosition to
 * the server and closes the screen.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.VideoListAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LocalVideo;
import com.lanravan.koalaflight.bean.VideoBean;
import com.lanravan.koalaflight.bean.VideoHistoryBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.MyVideo;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;

public class BaseVideoDetialActivity extends BaseActivity {
    @BindView(R.id.videoplayer)
    MyVideo videoplayer;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.zjText)
    TextView zjText;
    @BindView(R.id.titleTV)
    TextView titleTV;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    private VideoListAdapter videoListAdapter;
    /**
     * Assigned only in getData's success callback, so upData treats null or empty as nothing
     * watched.
     */
    private List<VideoBean> list;
    private String videoTypeId;
    private String chapterId;
    /**
     * Id of the entry to open first. When no entry has this id, entry 0 stays selected.
     */
    private String nextId;
    /**
     * Set only by getSelectVideo. Strip taps do not change it, because the click callback's own
     * position parameter hides this field.
     */
    private int position = 0;
    /**
     * Highest index selected so far. It is only ever raised, and upData reports the entry at this
     * index.
     */
    private int bigPosition = 0;

    @Override
    public int getRootViewId() {
        return R.layout.activity_video_base;
    }

    @Override
    public void initData() {
        nextId = getIntent().getStringExtra("nextId");
        chapterId = getIntent().getStringExtra("chapterId");
        videoTypeId = getIntent().getStringExtra("videoTypeId");
        zjText.setText(getIntent().getStringExtra("title"));
        getData();

    }

    /**
     * The caller guarantees list is non-empty. Example: ids [a, b, c] with nextId b: entry 0 is
     * marked first, then all flags are cleared and entry 1 is marked, giving position 1. If nextId
     * is null or matches nothing, entry 0 stays marked. If ids repeat, the last match wins.
     */
    private void getSelectVideo(List<VideoBean> list) {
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

        // Opening at a later entry counts as reached: for example nextId at index 3 raises
        // bigPosition from 0 to 3.
        if (bigPosition < position) bigPosition = position;
        videoListAdapter.appendAll(list);
        titleTV.setText(list.get(position).getTitle());
        textView2.setText(list.get(position).getTitle());
        // An entry with no address still gets selected and titled, but it is not played.
        if (list.get(position) != null && !TextUtils.isEmpty(list.get(position).getVideoUrl())) {
            initVideo(list.get(position));
        }
    }

    @Override
    public void setViews() {
        initXRecyclerView();
    }


    private void initXRecyclerView() {
        videoListAdapter = new VideoListAdapter(this, null);
        mRecyclerview.setAdapter(videoListAdapter);
        // A single-span horizontal staggered grid lays out the items as one sideways-scrolling
        // row.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        videoListAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List list, int position) {
                // The callback clears every flag in the list it is handed, marks the tapped item
                // and redraws. Example: with bigPosition 1, tapping index 3 raises it to 3, and
                // tapping index 0 afterwards leaves it at 3.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ((VideoBean) list.get(i)).setSelect(false);
                    }
                    if (bigPosition < position) bigPosition = position;
                    ((VideoBean) list.get(position)).setSelect(true);
                    videoListAdapter.notifyDataSetChanged();
                    // Items without an address are highlighted but leave the current video
                    // playing.
                    if (list.get(position) != null && !TextUtils.isEmpty(((VideoBean) list.get(position)).getVideoUrl())) {
                        initVideo(((VideoBean) list.get(position)));
                    }
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the screen closes only after the upload returns; if the upload fails,
        // a message is shown and the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            upData();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds one VideoHistoryBean for the entry at bigPosition. Its LocalVideo names the following
     * entry, or the same entry when bigPosition is the last index.
     */
    private void upData() {
        // nothing loaded yet, so there is no progress to upload
        if (list == null || list.isEmpty()) {
            finish();
            return;
        }
        List<VideoHistoryBean> datas = new ArrayList<>();
        VideoBean videoBean = list.get(bigPosition);
        VideoHistoryBean tempData = new VideoHistoryBean();
        tempData.setTid(videoBean.getTid());
        tempData.setVideoId(videoBean.getId());
        LocalVideo localVideo = new LocalVideo();
        // Example: with 5 entries and bigPosition 2, LocalVideo holds entry 3. With bigPosition 4
        // there is no entry 5, so entry 4 itself is used.
        if (list.size() > bigPosition + 1) {
            localVideo.setTid(list.get(bigPosition + 1).getTid());
            localVideo.setId(list.get(bigPosition + 1).getId());
            localVideo.setTitle(list.get(bigPosition + 1).getTitle());
        } else {
            localVideo.setTid(videoBean.getTid());
            localVideo.setId(videoBean.getId());
            localVideo.setTitle(videoBean.getTitle());
        }
        tempData.setLocalVideo(localVideo);
        datas.add(tempData);

        // Both callbacks finish the screen, so it closes whatever the reply. Only a success posts
        // BACK_STORE for other subscribers.
        NetUtils.getInstance().upVideoBaseStudySpeed(datas, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel t) {
                EventBus.getDefault().post(new EventBuss(EventBuss.BACK_STORE));
                finish();
            }

            @Override
            public void onFail(String code, String msg, String url) {
                // onFail's third argument is the text shown in the toast here.
                if (!TextUtils.isEmpty(url))
                    ToastUtil.showToast(getApplicationContext(), url);
                finish();
            }
        }, VideoBean.class);
    }


    /**
     * Shows the wait dialog first, and both callbacks dismiss it before doing anything else.
     */
    public void getData() {
        Tools.showDialog(this);
        NetUtils.getInstance().getVideoBaseStudy(chapterId, videoTypeId, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String result, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg))
                    ToastUtil.showToast(getApplicationContext(), msg);
                // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, close this screen
                // and open LoginActivity. Any other code only shows the message.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    //跳转登录界面
                    BaseVideoDetialActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel t) {
                Tools.dismissWaitDialog();
                // This is an unchecked cast. The field is replaced even by an empty result, which
                // makes upData skip the upload.
                list = (List<VideoBean>) t.getModelList();
                if (list != null && list.size() > 0) getSelectVideo(list);
            }
        }, VideoBean.class);
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                // The back view takes the same upload-then-close path as the back key.
                upData();
                break;
        }
    }

    /**
     * Shared by the first load and by strip taps. It sets both titles, then points the player at
     * the bean's address and starts it. Callers check that the address is non-empty before
     * calling.
     */
    public void initVideo(VideoBean bean) {
        titleTV.setText(bean.getTitle());
        textView2.setText(bean.getTitle());
        videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        JZVideoPlayer.setVideoImageDisplayType(0);
        videoplayer.setUp(bean.getVideoUrl(), 0, "");
        videoplayer.startVideo();
    }
}
