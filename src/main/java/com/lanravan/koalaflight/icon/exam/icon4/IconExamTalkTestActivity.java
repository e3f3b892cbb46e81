/*
 * Records a short spoken test answer from the microphone and lets the user play it back before
 * moving on in the exam. A long press on the image starts MediaRecorder and a five-second
 * CountDownTimer that fills the circular progress view. A click on the same image calls
 * stopRecord, which swaps the image's click listener to PlayClickListener and shows the ok and
 * again buttons. The isLongClick flag is the shared state that tells every handler whether a
 * recording is running. The single file path chosen in initData is both the recorder's output and
 * the player's source.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.view.CircularProgressView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IconExamTalkTestActivity extends BaseActivity {
    /**
     * Path of the one recording file, set once in initData. Each new recording overwrites it, and
     * playback reads it back.
     */
    private String fileName = null;
    private MediaPlayer mPlayer = null;
    private MediaRecorder mRecorder = null;

    private static final int STORAGE_PERMISSION = 10001;

    /**
     * Countdown length in milliseconds; the progress value grows toward this number.
     */
    private int time = 5000;

    /**
     * 1 while the recorder is running, 0 otherwise. RecordLongClickListener sets it, and
     * stopRecord or a failed start clears it.
     */
    private int isLongClick = 0;

    private Timer mTimer = new Timer();
    private TimerTask mTimerTask;
    private CountDownTimer mCountDownTimer;

    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.seekbar)
    CircularProgressView seekbar;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.again)
    TextView again;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    private String typeId;

    /**
     * Picks the text and background colours for the prompt and its container from the dark-theme
     * flag passed in by setViews.
     */
    private void initView(boolean isDark) {
        if(isDark)
        {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text.setBackgroundResource(R.drawable.corner76);
            ll.setBackgroundResource(R.color.text_black);

        }else
        {
            text.setTextColor(getResources().getColor(R.color.dark));
            text.setBackgroundResource(R.drawable.corner103);
            ll.setBackgroundResource(R.color.line_color);

        }

    }

    /**
     * Starts a fresh countdown each call; the previous timer is cancelled first, so only one
     * timer ticks at a time.
     */
    private void startTimmer()
    {

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 10 ms over time milliseconds, and l is the time left, so progress is the
        // elapsed time: 1200 ms left of 5000 gives 3800. The timer only drives the progress view;
        // onFinish is empty, so it does not stop the recorder.
        mCountDownTimer = new CountDownTimer(time, 10) {

            @Override
            public void onTick(long l) {
                // Progress is drawn only while recording, so ticks after a stop leave the view as
                // stopRecord or playback set it.
                if (isLongClick==1)
                {
                    seekbar.setProgress((int) (time-l));
                }

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void stopRecord()
    {

        Log.e("录音：","StopRecordListener:"+isLongClick);
        //点击开始录制后才能停止录制
        if (isLongClick==1) {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example when the press was released almost at once; that case lands in the catch
            // below.
            try {
                //停止录制
                mRecorder.stop();
                mRecorder.release();
                mRecorder = null;
                //停止倒计时
                isLongClick = 0;
                endTime = System.currentTimeMillis();


                // After a good recording the image becomes a play control: its click listener is
                // replaced, so the next tap plays the file instead of stopping.
                image.setBackgroundResource(R.mipmap.pause);
                ok.setVisibility(View.VISIBLE);
                again.setVisibility(View.VISIBLE);
                text.setText("now recording is finished please confirm your record is all right？");

                image.setOnClickListener(new PlayClickListener());



            } catch (RuntimeException stopException) {
                // The recorder is reset and released and the UI returns to its idle look without
                // offering ok or again, so the user can long-press to record once more.
                if (mRecorder!=null)
                {
                    mRecorder.reset();
                    mRecorder.release();
                    mRecorder = null;
                    //停止倒计时
                    isLongClick = 0;
                    seekbar.setProgress(0);
                    image.setBackgroundResource(R.mipmap.wait);

                }
                stopException.printStackTrace();
                Log.e("Audio Tag", "stop() failed");

            }
        }
    }

    @Override
    public void initData() {
        // typeId is only passed on to the next exam screen.
        typeId = getIntent().getStringExtra("typeId");
        User user = MyApplication.getInstance().user;
        mMineHeadImg.setImageURI(user.getFaces());
        // Writes to the external storage root when it is writable, otherwise to the public Music
        // directory; either way "/audio.mp3" is appended.
        fileName = Environment.getExternalStorageDirectory().getAbsolutePath();
        //查看外部公共存储
        if(!new File(fileName).canWrite()){
            fileName= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
        }
        fileName += "/audio.mp3";
        // A long press starts recording and a plain click stops it; see the return value of
        // RecordLongClickListener for how both fire from one press.
        image.setOnLongClickListener(new RecordLongClickListener());
        image.setOnClickListener(new StopRecordClickListener());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick wiring through
        // IconExamTalkTestActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews. Any recorder or player still held is released
        // so the microphone and decoder are freed when the screen closes.
        EventBus.getDefault().unregister(this);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen directly and returns false instead of passing the key on.
            case KeyEvent.KEYCODE_BACK:
                finish();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ly_back, R.id.next, R.id.ok, R.id.again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_back:
                finish();
                break;
            case R.id.next:
                Intent intent = new Intent(getApplicationContext(), IconSMExamActivity.class);
                intent.putExtra("typeId",typeId);
                startActivity(intent);
                finish();
                break;
            case R.id.ok:
                Intent intent1 = new Intent(getApplicationContext(), IconSMExamActivity.class);
                intent1.putExtra("typeId",typeId);
                startActivity(intent1);
                finish();
                break;
            // Restores the prompt and makes a plain tap stop a recording again. The long-press
            // listener was never removed, so a new long press records over the same file.
            case R.id.again:
                ok.setVisibility(View.INVISIBLE);
                again.setVisibility(View.INVISIBLE);

                image.setOnClickListener(new StopRecordClickListener());
                text.setText("Long press button to star testing record");
                break;
            default:
                break;
        }
    }

    class PlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            Log.e("录音：","StartPlayListener");
            // Because the long-press listener stays attached, a new recording can start while this
            // play listener is set; this call ends that recording before playing. Otherwise
            // stopRecord does nothing.
            stopRecord();
            // Only one player is kept: the previous one is released before a new one is made for
            // each tap.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = new MediaPlayer();
            try {
                //设置要播放的文件
                mPlayer.setDataSource(fileName);
                // prepare is synchronous here, so start can follow at once. An IOException from
                // setDataSource or prepare sends the UI back to the idle image.
                mPlayer.prepare();
                //播放
                mPlayer.start();
                seekbar.setProgress(0);
                image.setBackgroundResource(R.mipmap.wait);
            } catch (IOException e) {
                Log.e("Audio Tag", "播放失败");
                image.setBackgroundResource(R.mipmap.wait);
                seekbar.setProgress(0);
            }
            // When playback ends the image shows the play icon again, so another tap replays the
            // same file.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    image.setBackgroundResource(R.mipmap.pause);
                    seekbar.setProgress(0);
                }
            });
        }
    }

    //停止录制点击事件
    class StopRecordClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            stopRecord();
        }
    }

    /**
     * Wall-clock times of the last recording's start and stop, written by the record handlers.
     */
    private long startTime;
    private long endTime;
    //立即录制长按事件
    class RecordLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View view) {
            Log.e("录音：","StartRecordListener");
            // Recording needs the microphone and both storage permissions. Without all three, the
            // user is shown a prompt with request code STORAGE_PERMISSION instead.
            if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                // A second long press while recording is ignored, so the running recorder is not
                // replaced.
                if (isLongClick==1) {
                    return false;
                }
                isLongClick = 1;
                // MediaRecorder requires this order: audio source, then output format, then
                // encoder and output file, then prepare and start.
                mRecorder = new MediaRecorder();
                //设置音频录入源
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                //设置录制音频的输出格式
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                //设置音频输出的文件路径
                mRecorder.setOutputFile(fileName);
                // A failed prepare is only logged; the following start then throws and is caught,
                // which releases the recorder and resets the flag.
                try {
                    //准备录制
                    mRecorder.prepare();
                } catch (IOException e) {
                    Log.e("Audio Tag", "prepare() failed "+e);
                    e.printStackTrace();
                }
                try {
                    //开始录制音频
                    mRecorder.start();


                    //开始计时
                    startTime = System.currentTimeMillis();
                    image.setBackgroundResource(R.mipmap.wait);
                    // The countdown starts only after start succeeded, so a failed start never
                    // shows progress.
                    startTimmer();
                } catch (Exception e) {
                    mRecorder.release();
                    mRecorder = null;
                    isLongClick = 0;
                    Log.e("Audio Tag", "start() failed");
                    e.printStackTrace();
                }
            } else {
                showTipDialog(IconExamTalkTestActivity.this, "为了录音测试，请同意存储、麦克风权限", STORAGE_PERMISSION,
                        new String[]{Manifest.permission.RECORD_AUDIO,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
            // Returning false leaves the long press unconsumed, so Android still delivers a click
            // when the finger lifts. With StopRecordClickListener attached, that click ends the
            // recording, which gives press-and-hold recording.
            return false;
        }
    }
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2F)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public int getRootViewId() {
        return R.layout.icon_tlak_activity;
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
    }
}
