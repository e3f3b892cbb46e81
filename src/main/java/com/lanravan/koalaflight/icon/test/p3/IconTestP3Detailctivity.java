/*
 * Runs a timed speaking test. The questions are fetched and one pager page is built per question.
 * For the current question its audio plays, then the microphone records until the answer time runs
 * out or the next button ends the answer early. Each finished recording is uploaded with a
 * short-lived OSS token, and once its address comes back through the main-thread handler it is
 * sent to the server as that question's answer; a map and a counter tie each result back to its
 * question. After the last question the result screen opens as soon as every upload has reported,
 * or after 15 seconds, and an elapsed-time clock runs throughout.
 */
package com.lanravan.koalaflight.icon.test.p3;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.TenceTestBean;
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Practice test (专项测试) part 3: each question's audio plays, then the answer is recorded for 30
 * seconds; the recording is uploaded and sent as the answer. After the last question the result
 * screen takes the list. The other parts' screens and the self-chosen test's (随意选题) reuse this one: each names
 * its layout, pages, answer time and result screen, and the self-chosen test its server calls.
 */
public class IconTestP3Detailctivity extends BaseActivity {

    @BindView(R.id.backImage)
    public ImageView backImage;
    @BindView(R.id.back_img)
    public LinearLayout backImg;
    @BindView(R.id.textReshre)
    public TextView textReshre;
    @BindView(R.id.more_ll)
    public LinearLayout moreLl;
    @BindView(R.id.titleRe)
    public RelativeLayout titleRe;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.viewpager)
    public NoScrollViewPager viewpager;
    /**
     * Turns the app colour once recording starts; its click ends the answer early only while state
     * is true.
     */
    @BindView(R.id.next)
    public TextView next;
    /**
     * Part 2's 再来一次 (only its layouts have it).
     */
    public TextView again;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.homeNoSuccessImage)
    public ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    public TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    public RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    public LinearLayout locatedRe;

    /**
     * Index into lists of the question on screen; it follows the pager and also names the
     * recording file.
     */
    public int currentPosition = 0;
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Summary handed to the result screen and built only after the questions load; while it is
     * non-null, back asks before leaving.
     */
    public LXinfoBean lXinfoBean;
    public String isValue;
    /**
     * initData replaces this default with whatever the intent extra holds, null included.
     */
    protected String isType = "0";
    private String isGroup;
    private String typeId;
    /**
     * True while an answer is being recorded: only then does the next button end the answer early.
     */
    public boolean state;
    /**
     * Text scale chosen in the size popup: 0.5, 1.0 or 1.5.
     */
    public double dimension = 1.0d;
    /**
     * Brightness slider value on a 0..255 scale, starting at 125.
     */
    public int screenBrightness = 125;
    /**
     * The questions in pager order; answers are written into these beans as uploads finish.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Counts down one answer; it is cancelled whenever a question starts playing, ends early or is
     * heard again.
     */
    public CountDownTimer mTimer;
    /**
     * Non-null only while an answer is actually recording; it stays null when permission is
     * missing or the recorder fails to start.
     */
    private MediaRecorder mRecorder;
    /**
     * Path of the latest recording; stopRecord passes its value at that moment to the upload.
     */
    private String fileName;
    /**
     * The question each upload under way answers.
     */
    private Map<TenceTestBean, ProblemAndAnswerSheet.ListsBean> uploads = new HashMap<>();

    @Override
    public int getRootViewId() {
        return R.layout.activity_test_p3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // The scroller is swapped before the adapter is set, so every page change uses it.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        // All four values come from the caller's intent; a missing extra leaves the field null.
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        isGroup = getIntent().getStringExtra("isGroup");
        typeId = getIntent().getStringExtra("typeId");
        getLists();
    }

    private void getLists() {
        // fetch reads the project's category, so without a current project the screen closes
        // before any request is made.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        fetch(new NetCallBack() {
            @Override
            public void onFail(String errorCode, String taskId, String message) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // These error codes sign the user out: the saved user is cleared, LOGIN_OUT is
                // posted to other screens, and the login screen replaces this one.
                if (TextUtils.equals(errorCode, "2") || TextUtils.equals(errorCode, "4") || TextUtils.equals(errorCode, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String successCode, String taskId, ResultModel result) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) result.getModel();
                if (problemAndAnswerSheet != null && problemAndAnswerSheet.getLists() != null && problemAndAnswerSheet.getLists().size() > 0) {
                    // A time sent by the server resumes the clock, and mCounter counts on from it.
                    if (!TextUtils.isEmpty(problemAndAnswerSheet.getOuttime())) {
                        mCount = Integer.parseInt(problemAndAnswerSheet.getOuttime());
                    }
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> listsBeans = new ArrayList<>();
                    // A test left earlier goes on at its first question without an answer.
                    currentPosition = -1;
                    // Builds the summary rows in the same order as lists, so saveAnswer can use
                    // one index for both; options ["url", "", ""] stop the search at index 1.
                    for (int i = 0; i < lists.size(); i++) {
                        LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                        listsBean.setAnswer(lists.get(i).getAnswer());
                        listsBean.setAnswerId(lists.get(i).getAnswerId());
                        listsBean.setOption(lists.get(i).getOption());
                        listsBeans.add(listsBean);
                        if (currentPosition < 0 && TextUtils.isEmpty(lists.get(i).getOption())) {
                            currentPosition = i;
                        }
                    }
                    // Every question already has an answer: the test starts again at the first
                    // question.
                    if (currentPosition < 0) {
                        currentPosition = 0;
                    }
                    lXinfoBean.setLists(listsBeans);
                    locatedRe.setVisibility(View.GONE);
                    // The pager must exist before playQuestion, because its answer timer asks the
                    // adapter for the current page; the clock starts together with the first
                    // question.
                    initLxFragment();
                    mHander.post(mCounter);
                    playQuestion();
                } else {
                    ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                }
            }
        });
    }

    /**
     * Asks for the questions: here the test's group.
     */
    protected void fetch(NetCallBack callBack) {
        // Subclasses replace this request; the callback must receive a ProblemAndAnswerSheet
        // model.
        NetUtils.getInstance().getP1TestLists(MyApplication.getInstance().getCurrentProject().getCatId(), isValue, isType, isGroup, DateUtil.getCurrentTime(), callBack, ProblemAndAnswerSheet.class);
    }

    /**
     * The part's number, which names the recordings, and its recording time of one answer.
     */
    protected int part() {
        return 3;
    }

    protected long answerTime() {
        return 30 * 1000;
    }

    /**
     * The page of question i and its remaining-time text.
     */
    protected Fragment newPage(int i) {
        IconTestP3DetailFragment fragment = new IconTestP3DetailFragment();
        fragment.setCurrentProblem(lists.get(i), i);
        return fragment;
    }

    protected TextView remainText(Fragment page) {
        return ((IconTestP3DetailFragment) page).tsText;
    }

    protected Class<? extends Activity> resultScreen() {
        return IconTestP3ResultActivity.class;
    }

    private void initLxFragment() {
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            list.add(newPage(i));
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(true);
        // Keeps one page built on each side of the current one.
        viewpager.setOffscreenPageLimit(1);
        // The start page is set before the listener is added, so it does not trigger playQuestion;
        // getLists plays the first question itself.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping is off, so only code moves the pager, and every move, including the one
                // in nextQuestion, plays the newly shown question.
                currentPosition = position;
                playQuestion();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Plays the current question; its end starts the recording. A question without audio is
     * answered at once.
     */
    private void playQuestion() {
        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
        // A timer left over from the previous question must not end the new one.
        if (mTimer != null) {
            mTimer.cancel();
        }
        String mp3Url = lists.get(currentPosition).getMp3Url();
        if (TextUtils.isEmpty(mp3Url)) {
            startRecord();
            return;
        }
        Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), mp3Url);
        // The completion hook is set after playback begins; the end of the audio starts the answer
        // recording.
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                startRecord();
            }
        });
    }

    private void startRecord() {
        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
        // From here on, the next and 再来一次 buttons take effect.
        state = true;
        next.setTextColor(getResources().getColor(R.color.app_color));
        // Without microphone permission no recorder is made, but the timer below still runs, so
        // the question times out and moves on with nothing to upload.
        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
            // Uses the external cache when there is one, else the internal cache; part 3, index 2
            // records to .../test_3_2.mp3, so hearing a question again reuses its file.
            fileName = getExternalCacheDir() == null ? getCacheDir().getAbsolutePath() : getExternalCacheDir().getAbsolutePath();
            fileName += "/test_" + part() + "_" + currentPosition + ".mp3";
            try {
                mRecorder = new MediaRecorder();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mRecorder.setOutputFile(fileName);
                mRecorder.prepare();
                mRecorder.start();
            } catch (IOException | RuntimeException e) {
                Log.e("Audio Tag", "start() failed " + e);
                if (mRecorder != null) {
                    mRecorder.release();
                }
                mRecorder = null;
            }
        }
        mTimer = new CountDownTimer(answerTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The page is looked up on every tick, and the text is skipped while that page has
                // no text view.
                TextView tsText = remainText(fragmentPagerAdapter.getItem(currentPosition));
                if (tsText != null) {
                    tsText.setText("Recording remain " + millisUntilFinished / 1000 + " seconds");
                }
            }

            @Override
            public void onFinish() {
                // The answer time is over: the recording so far is the answer.
                nextQuestion();
            }
        };
        mTimer.start();
    }

    /**
     * Ends the current answer (its recording is uploaded) and moves on; after the last question the
     * result screen opens.
     */
    private void nextQuestion() {
        // The timer is cancelled first, so after an early next its onFinish cannot call this
        // again.
        if (mTimer != null) {
            mTimer.cancel();
        }
        state = false;
        // The recording is stopped and its upload started before the index moves, so the upload
        // stays tied to the question that was answered.
        stopRecord(lists.get(currentPosition));
        // On the last question the audio stops and the result waits for the uploads; otherwise the
        // pager move triggers playQuestion for the next question.
        if (currentPosition >= lists.size() - 1) {
            Mp3PlayerUtils.stop();
            endWhenUploaded();
        } else {
            currentPosition++;
            viewpager.setCurrentItem(currentPosition);
        }
    }

    /**
     * Uploads not done yet: the result opens once the answers are in, or after 15 s without them.
     */
    private int uploading;
    /**
     * Set once the last answer is over; uploads that finish before then never open the result.
     */
    private boolean over;
    private final Runnable goOn = new Runnable() {
        @Override
        public void run() {
            // Both the timeout and the final upload can reach here; after the first, the activity
            // is finishing and the second does nothing.
            if (!isFinishing()) {
                Tools.dismissWaitDialog();
                showResult();
            }
        }
    };

    /**
     * With two uploads still pending, the wait dialog shows; if both report within 15 s the result
     * opens then, otherwise goOn opens it with whatever answers have arrived.
     */
    private void endWhenUploaded() {
        over = true;
        if (uploading == 0) {
            showResult();
        } else {
            Tools.showDialog(this);
            handler.postDelayed(goOn, 15000);
        }
    }

    /**
     * Called once for each upload result, success or failure, so the count reaches zero either
     * way.
     */
    private void uploaded() {
        uploading--;
        if (over && uploading == 0) {
            handler.removeCallbacks(goOn);
            goOn.run();
        }
    }

    private void showResult() {
        Intent intent = new Intent(getApplicationContext(), resultScreen());
        // The question list travels through the application object; only the summary and the
        // values go as extras.
        MyApplication.getInstance().setLists(lists);
        intent.putExtra("LXinfoBean", lXinfoBean);
        intent.putExtra("isValue", isValue);
        resultExtras(intent);
        startActivity(intent);
        finish();
    }

    /**
     * Subclasses add or replace the extras for their own result screen.
     */
    protected void resultExtras(Intent intent) {
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("typeId", typeId);
    }

    /**
     * With no recorder running, nothing is uploaded and uploading stays unchanged.
     */
    private void stopRecord(ProblemAndAnswerSheet.ListsBean problem) {
        if (mRecorder == null) {
            return;
        }
        try {
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
            TenceTestBean bean = new TenceTestBean();
            // The bean is the key that brings the upload result back to this question; the counter
            // is raised before the upload starts.
            uploads.put(bean, problem);
            uploading++;
            upMp3(fileName, bean);
        } catch (RuntimeException stopException) {
            // If stop fails, this answer is dropped: no upload is made and the counter is
            // untouched.
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
            Log.e("Audio Tag", "stop() failed");
        }
    }

    /**
     * Uploads one answer; the handler gets the bean with the recording's address when it is done.
     */
    protected void upMp3(final String mp3Path, final TenceTestBean bean) {
        // Each of the failure paths and the success path ends in exactly one handler message for
        // this bean, which keeps uploading balanced.
        NetUtils.getInstance().getOSSToken(new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                handler.obtainMessage(2, bean).sendToTarget();
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel model) {
                OSStoken stoken = (OSStoken) model.getModel();
                if (stoken == null) {
                    handler.obtainMessage(2, bean).sendToTarget();
                    return;
                }
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stoken.getAccessKeyId(), stoken.getAccessKeySecret(), stoken.getSecurityToken());
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000);
                conf.setSocketTimeout(15 * 1000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                // A new client is built for each upload from the token's three credentials;
                // connecting and reading time out after 15 s, with up to two retries.
                final OSS oss = new OSSClient(getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
                // The current time names the object, and the same value builds the address stored
                // on success.
                final long temp = System.currentTimeMillis();
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType("audio/mpeg");
                final PutObjectRequest request = new PutObjectRequest("audio-bucket", "android_mp3/" + temp + ".mp3", mp3Path);
                request.setMetadata(metadata);
                // Results reach the activity only as handler messages, which run on the thread the
                // handler was created on.
                new Thread() {
                    @Override
                    public void run() {
                        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                bean.setAudioUrl(NetUtils.getInstance().h5Url("audio-bucket/android_mp3/" + temp + ".mp3"));
                                Message message = new Message();
                                message.obj = bean;
                                message.what = 1;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                if (clientException != null) {
                                    clientException.printStackTrace();
                                }
                                Message message = new Message();
                                message.obj = bean;
                                message.what = 2;
                                handler.sendMessage(message);
                            }
                        });
                    }
                }.start();
            }
        }, OSStoken.class);
    }

    /**
     * what 1: an upload is done, its address is the answer of its question; what 2: it failed.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                TenceTestBean bean = (TenceTestBean) msg.obj;
                // Removing the bean also ends its entry in uploads; a null problem means no
                // question is waiting for it, and only the counter changes.
                ProblemAndAnswerSheet.ListsBean problem = uploads.remove(bean);
                if (problem != null) {
                    // The address serves both as the recording link and as the question's option,
                    // so the question now counts as answered.
                    problem.setLogMp3Url(bean.getAudioUrl());
                    problem.setOption(bean.getAudioUrl());
                    saveAnswer(problem);
                }
                uploaded();
            } else if (msg.what == 2) {
                uploads.remove(msg.obj);
                uploaded();
            }
        }
    };

    /**
     * If the server call fails, the local bean keeps its answer but the summary does not; only a
     * confirmed answer is copied into lXinfoBean.
     */
    private void saveAnswer(final ProblemAndAnswerSheet.ListsBean problem) {
        sendAnswer(problem, new NetCallBack() {
            @Override
            public void onFail(String errorCode, String taskId, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
            }

            @Override
            public void onSuccess(String successCode, String taskId, ResultModel result) {
                // lists and the summary rows share one index, because getLists built them in one
                // loop.
                int index = lists.indexOf(problem);
                if (lXinfoBean != null && index >= 0) {
                    lXinfoBean.getLists().get(index).setOption(problem.getOption());
                }
            }
        });
    }

    /**
     * Sends the recording's address rather than the option; subclasses send to their own call.
     */
    protected void sendAnswer(ProblemAndAnswerSheet.ListsBean problem, NetCallBack callBack) {
        NetUtils.getInstance().icanTestAnswerClickOption("", problem.getLogMp3Url(), problem.getAnswerId(), "1", isValue, MyApplication.getInstance().getCurrentProject().getCatId(), isGroup, DateUtil.getCurrentTime(), callBack, LXAnswerInfo.class);
    }

    /**
     * Elapsed seconds of this test, shown as mm:ss and saved when the user leaves keeping
     * progress.
     */
    protected int mCount = 0;
    private Handler mHander = new Handler();
    private Runnable mCounter = new Runnable() {
        public void run() {
            mCount++;
            // Minutes and seconds: 75 gives 01:15, and past 99 minutes the minute part simply
            // grows.
            long ms = mCount / 60;
            long mss = mCount % 60;
            time.setText((ms < 10 ? "0" + ms : "" + ms) + (mss < 10 ? ":0" + mss : ":" + mss));
            // Reposts itself every second until onDestroy removes it.
            mHander.postDelayed(mCounter, 1000);
        }
    };

    /**
     * Stops playback, the answer timer, the clock and the recorder, so none of them outlives the
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mHander.removeCallbacks(mCounter);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is not passed on: once the questions are loaded it asks about saving, and before
        // that it just closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lXinfoBean != null) {
                showExitPop();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_img, R.id.more_ll, R.id.next, R.id.again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                if (lXinfoBean != null) {
                    showExitPop();
                } else {
                    finish();
                }
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.next:
                // Only a running answer can be ended early.
                if (state) {
                    nextQuestion();
                }
                break;
            case R.id.again:
                // 再来一次: the answer being recorded is dropped and the question is heard again.
                if (state) {
                    if (mTimer != null) {
                        mTimer.cancel();
                    }
                    // A failed stop is only logged, and the recorder is released either way;
                    // nothing is uploaded for the dropped answer.
                    if (mRecorder != null) {
                        try {
                            mRecorder.stop();
                        } catch (RuntimeException e) {
                            Log.e("Audio Tag", "stop() failed");
                        }
                        mRecorder.release();
                        mRecorder = null;
                    }
                    state = false;
                    playQuestion();
                }
                break;
        }
    }

    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.exit_test_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView save = view.findViewById(R.id.save);
        TextView noSave = view.findViewById(R.id.noSave);
        TextView content = view.findViewById(R.id.content);
        // With ten questions at index 3 this reads 本次测试10题，当前第4题.
        content.setText("本次测试" + lists.size() + "题，当前第" + (currentPosition + 1) + "题,是否保存本次测试进度?");
        final PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        // Keeping progress saves the elapsed time, while not keeping it clears the answers on the
        // server; either way the screen closes only after a successful reply.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                leave(NetUtils.getInstance(), true);
            }
        });
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                leave(NetUtils.getInstance(), false);
            }
        });
        TextView title = view.findViewById(R.id.title);
        LinearLayout llContent = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            llContent.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            llContent.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Saves the time spent (the answers are kept) or clears the answers, then closes.
     */
    private void leave(NetUtils netUtils, boolean keep) {
        NetCallBack callBack = new NetCallBack() {
            @Override
            public void onFail(String errorCode, String taskId, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Same sign-out codes as in getLists.
                if (TextUtils.equals(errorCode, "2") || TextUtils.equals(errorCode, "4") || TextUtils.equals(errorCode, "5")) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String successCode, String taskId, ResultModel result) {
                finish();
            }
        };
        leave(netUtils, MyApplication.getInstance().getCurrentProject().getCatId(), keep, callBack);
    }

    /**
     * mCount is sent as a string of seconds; subclasses replace both calls.
     */
    protected void leave(NetUtils netUtils, String catId, boolean keep, NetCallBack callBack) {
        if (keep) {
            netUtils.actSaveTestTime(catId, isValue, isGroup, mCount + "", DateUtil.getCurrentTime(), callBack, String.class);
        } else {
            netUtils.actCleanIconTestp1Answer(catId, isValue, isGroup, DateUtil.getCurrentTime(), callBack, String.class);
        }
    }

    /**
     * Colours follow the app's dark-theme setting; the status bar font is light on the dark theme
     * and dark otherwise.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * Replaces ViewPager's private scroller by reflection; if the field cannot be reached, the
     * pager keeps its default speed.
     */
    private void setViewPagerScrollSpeed() {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Dims or restores the whole window, where 1 is fully opaque.
     */
    public void backgroundAlpha(float i) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = i;
        getWindow().setAttributes(attributes);
    }

    /**
     * Chosen size button, starting at the middle one: 0 small, 1 middle, 2 large.
     */
    private int textSize = 1;

    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        final TextView s = view.findViewById(R.id.s);
        final TextView m = view.findViewById(R.id.m);
        final TextView l = view.findViewById(R.id.l);
        notifyTextSize(s, m, l);
        PopupWindow popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The slider starts at the last chosen brightness, and each move applies at once.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                screenBrightness = i;
                changeAppBrightness(screenBrightness);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        View.OnClickListener sizeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the tapped button to an index and a scale: s gives 0 and 0.5, m gives 1 and
                // 1.0, l gives 2 and 1.5.
                textSize = v == s ? 0 : v == m ? 1 : 2;
                notifyTextSize(s, m, l);
                changeTextSize(v == s ? 0.5d : v == m ? 1.0d : 1.5d);
            }
        };
        s.setOnClickListener(sizeClick);
        m.setOnClickListener(sizeClick);
        l.setOnClickListener(sizeClick);
    }

    private void notifyTextSize(TextView s, TextView m, TextView l) {
        TextView[] views = {s, m, l};
        for (int i = 0; i < views.length; i++) {
            // Only the chosen button is highlighted.
            views[i].setBackgroundResource(i == textSize ? R.drawable.corner40 : R.drawable.corner21);
            views[i].setTextColor(getResources().getColor(i == textSize ? R.color.white : R.color.home_title));
        }
    }

    private void changeTextSize(double i) {
        dimension = i;
        EventBuss buss = new EventBuss(EventBuss.NOTIFYSIZE);
        // Open pages receive the new scale through a NOTIFYSIZE event.
        buss.setMessage(dimension);
        EventBus.getDefault().post(buss);
    }

    private void changeAppBrightness(int progress) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window brightness runs from 0 to 1: a slider value of 125 gives about 0.49, and 0 or
        // below is raised to 1/255 so the value is never zero.
        lp.screenBrightness = (progress <= 0 ? 1 : progress) / 255.0f;
        window.setAttributes(lp);
    }
}
