/*
 * Runs one recorded part of a mock exam. initData reads typeId and the saved clock, then
 * restoreExam takes the exam from MyApplication, from the keys named by examKey(), or from the
 * server. startPart picks the section whose typeId equals part() and builds one pager page per
 * question. Each question then runs playQuestion, the audio's completion, startRecord, an
 * answerTime() countdown and nextQuestion, which stops the recorder and starts an upload counted
 * in uploading. After the last question, endWhenUploaded waits for those uploads, at most 15
 * seconds, before finishPart adds the part to the history and results in MyApplication, saves them
 * and opens nextScreen(); subclasses change a part only through the protected hooks.
 */
package com.lanravan.koalaflight.icon.exam.icon5;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import com.lanravan.koalaflight.bean.ExamFirstInfoBean;
import com.lanravan.koalaflight.bean.ExamProblemBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.OSStoken;
import com.lanravan.koalaflight.bean.OptionBean;
import com.lanravan.koalaflight.callback.Mp3Complect;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.FixedSpeedScroller;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Part 2 of the mock exam (ICAO 5 exam): each question's audio plays once, then the answer is
 * recorded for 20 seconds and uploaded; the part's answers join the exam history, which is
 * also kept under the exam's record keys so that the exam can be resumed at the next part.
 * The other recorded parts (icon4, icon4again, icon5, icon5again) are this screen with their
 * part number, pages, answer time, layout and next screen.
 */
public class ExamP2Activity extends BaseActivity {

    /**
     * Views filled by ButterKnife.bind in onCreate from the ids of the layout getRootViewId
     * returns; they are public so that subclasses and their pages can reach them.
     */
    @BindView(R.id.backImage)
    public ImageView backImage;
    @BindView(R.id.back_img)
    public LinearLayout backImg;
    @BindView(R.id.located_re)
    public LinearLayout locatedRe;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.more_ll)
    public LinearLayout moreLl;
    @BindView(R.id.titleRe)
    public RelativeLayout titleRe;
    @BindView(R.id.viewpager)
    public NoScrollViewPager viewpager;
    @BindView(R.id.next)
    public TextView next;
    /**
     * 再来一次, on the parts whose layout (activity_exam_p2) has it: their bindings set it.
     */
    public TextView again;
    @BindView(R.id.ll)
    public LinearLayout ll;
    @BindView(R.id.homeNoSuccessImage)
    public ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    public TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    public TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    public RelativeLayout homeButtonRefresh;

    /**
     * Index into allProblems of the question being asked; a subclass's restoreExam may set it
     * before startPart, which puts it back to 0 when it is past the end, for example 6 for a part
     * of 4 questions.
     */
    public int currentPosition = 0;
    /**
     * Holds the pages made by newPage; the countdown reads the current page back from it on every
     * tick to find that page's remaining-time line.
     */
    private MyFragmentAdapter fragmentPagerAdapter;
    /**
     * True while an answer is being recorded: only then does the next button end the answer early.
     */
    public boolean state;
    /**
     * Taken from the launching intent's "typeId" extra; it picks examKey(), goes with the question
     * request and is handed to the next screen. A missing extra leaves it null, which examKey()
     * treats like "1".
     */
    public String typeId;
    /**
     * Text scale last chosen in the settings popup: 0.5, 1 or 1.5, matching textSize 0, 1 or 2.
     */
    public double dimension = 1.0;
    /**
     * Seek bar position of the settings popup; changeAppBrightness divides it by 255 to set only
     * this window's brightness, starting at 125.
     */
    public int screenBrightness = 125;
    /**
     * The exam section whose typeId equals part(); its descriptions fill the instructions popup
     * and finishPart appends it, answers included, to the results.
     */
    public ExamProblemBean examProblemBean;
    /**
     * The section's questions; pages, recording file names and uploaded answers are all indexed by
     * position in this list.
     */
    public List<ExamProblemBean.ListsBean.AllBean> allProblems;
    /**
     * Countdown of the current answer; it is cancelled whenever a question starts, ends early or
     * is restarted, so an old timer cannot end the new question.
     */
    public CountDownTimer mTimer;
    /**
     * Null whenever no recording runs: no microphone permission, a failed start, or after stop and
     * release. stopRecord uses that null to skip the upload.
     */
    private MediaRecorder mRecorder;
    /**
     * Path of the current recording; the name depends only on the part and index, so recording a
     * question again overwrites its file.
     */
    private String fileName;

    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_p3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * initView later sets the status and navigation bar colours again according to the theme.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss mMessageEvent) {
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // The loading state stays visible until startPart hides locatedRe or shows the no-data
        // text.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        typeId = getIntent().getStringExtra("typeId");
        // Elapsed exam seconds saved under examKey() + "时间"; a missing key reads as "0". A
        // subclass's restoreExam may overwrite it with a retake's cached time.
        mCount = Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), examKey() + "时间", "0"));
        restoreExam();
    }

    /**
     * The keys of the running exam: "icao4考试" (typeId 1), "icao4复考" (2), "icao5考试" (3) and
     * "icao5复考" (4), as IconSMExamActivity reads them to resume.
     */
    protected String examKey() {
        if (TextUtils.equals("2", typeId)) {
            return "icao4复考";
        } else if (TextUtils.equals("3", typeId)) {
            return "icao5考试";
        } else if (TextUtils.equals("4", typeId)) {
            return "icao5复考";
        }
        // Any other typeId, null included, uses the ICAO 4 exam's keys.
        return "icao4考试";
    }

    /**
     * The exam of this run, kept by the earlier parts in MyApplication; after a restart it comes back
     * from the exam's saved keys.
     */
    @SuppressWarnings("unchecked")
    protected void restoreExam() {
        // MyApplication holds the exam only while the process lives. An empty list counts as
        // missing, and the saved "题" copy is put back so later parts find it in memory.
        List<ExamProblemBean> exam = MyApplication.getInstance().getCurrentExamProblemBeanIcao4();
        if (exam == null || exam.size() == 0) {
            exam = SpUtil.getDataList(getApplicationContext(), examKey() + "题", ExamProblemBean.class);
            MyApplication.getInstance().setCurrentExamProblemBeanIcao4(exam);
        }
        // History and results are restored only when null; an empty list set by getExamLists or an
        // earlier part is kept as it is.
        if (MyApplication.getInstance().getExamHistory() == null) {
            MyApplication.getInstance().setExamHistory(SpUtil.getDataList(getApplicationContext(), examKey() + "记录", HistoryBean.class));
        }
        if (MyApplication.getInstance().getCurrentExamProblemBeanIcao4Result() == null) {
            MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(SpUtil.getDataList(getApplicationContext(), examKey() + "记录1", ExamProblemBean.class));
        }
        // With no exam in memory or in storage a new paper is fetched, and that path starts the
        // part with direct false, so the instructions popup shows.
        if (exam != null && exam.size() > 0) {
            startPart(exam, true);
        } else {
            getExamLists();
        }
    }

    protected void getExamLists() {
        // Without a current project there is no category id to ask with, so the screen closes.
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        // Asks for the whole paper for the project's category and typeId; startPart then picks
        // this part's section out of the returned list.
        NetUtils.getInstance().getP1ExamLists(MyApplication.getInstance().getCurrentProject().getCatId(),
                typeId, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String exception, String msg) {
                        Tools.dismissWaitDialog();
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getApplicationContext(), msg);
                        }
                        // Codes 2, 4 and 5 clear the stored user, post LOGIN_OUT and open the
                        // login screen in place of this one.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(String code, String msg, ResultModel result) {
                        Tools.dismissWaitDialog();
                        // A new paper resets history and results to empty lists, so answers from
                        // an earlier run are not mixed into this one.
                        List<ExamProblemBean> exam = (List<ExamProblemBean>) result.getModelList();
                        MyApplication.getInstance().setCurrentExamProblemBeanIcao4(exam);
                        MyApplication.getInstance().setExamHistory(new ArrayList<HistoryBean>());
                        MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(new ArrayList<ExamProblemBean>());
                        startPart(exam, false);
                    }
                }, ExamProblemBean.class);
    }

    /**
     * Takes this part's questions from the exam; the questions of the part are its "all" list.
     */
    protected void startPart(List<ExamProblemBean> exam, boolean direct) {
        if (exam != null) {
            // Every section is checked; the last one whose typeId equals part() wins. When none
            // matches, examProblemBean stays null on a first start and the no-data state follows.
            for (int i = 0; i < exam.size(); i++) {
                if (TextUtils.equals(part(), exam.get(i).getTypeId())) {
                    examProblemBean = exam.get(i);
                }
            }
        }
        if (examProblemBean != null && examProblemBean.getLists() != null) {
            allProblems = examProblemBean.getLists().getAll();
        }
        if (allProblems != null && allProblems.size() > 0) {
            // A restored index beyond this part's questions, for example 6 in a part of 4, starts
            // the part again at 0.
            if (currentPosition >= allProblems.size()) {
                currentPosition = 0;
            }
            // Saved before the first question, so leaving from here keeps the exam, the history so
            // far and the clock.
            saveRecords();
            locatedRe.setVisibility(View.GONE);
            initLxFragment();
            // A resumed exam (direct true) that stopped mid-part skips the instructions and starts
            // the clock and the question at once; a new paper or position 0 shows the
            // instructions, whose dismissal starts both.
            if (direct && currentPosition > 0) {
                mHander.post(mCounter);
                playQuestion();
            } else {
                showTSPop(examProblemBean);
            }
        } else {
            ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
            locatedRe.setVisibility(View.VISIBLE);
            homeTextRefresh.setText("当前无数据");
        }
    }

    /**
     * Keeps the exam, the parts done so far and the time, so that leaving now resumes at this part.
     */
    private void saveRecords() {
        // The history is written only when it is non-empty, so an empty list never replaces a
        // stored one; results are written when not null, while the exam and the time are always
        // written.
        List history = MyApplication.getInstance().getExamHistory();
        if (history != null && history.size() > 0) {
            SpUtil.saveDataList(getApplicationContext(), examKey() + "记录", history);
        }
        List<ExamProblemBean> results = MyApplication.getInstance().getCurrentExamProblemBeanIcao4Result();
        if (results != null) {
            SpUtil.saveDataList(getApplicationContext(), examKey() + "记录1", results);
        }
        SpUtil.saveDataList(getApplicationContext(), examKey() + "题", MyApplication.getInstance().getCurrentExamProblemBeanIcao4());
        SpUtil.saveStringToSP(getApplicationContext(), examKey() + "时间", "" + mCount);
    }

    private void initLxFragment() {
        // Every page is built up front, one per question, in list order.
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < allProblems.size(); i++) {
            list.add(newPage(i));
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setNoScroll(true);
        viewpager.setOffscreenPageLimit(1);
        // The starting page is set before the listener is added, so it does not trigger
        // playQuestion; startPart or the popup's dismissal plays it instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Later page changes come from nextQuestion; the new position is stored and its
                // question played.
                currentPosition = position;
                playQuestion();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The part's number: its questions in the exam, its recordings' names and its history entry.
     */
    protected String part() {
        return "2";
    }

    /**
     * Recording time of one answer.
     */
    protected long answerTime() {
        return 20 * 1000;
    }

    /**
     * The page of question i, and the line of that page that counts down the answer time.
     */
    protected Fragment newPage(int i) {
        // Subclasses return their own fragment type here and must return the same type's line from
        // remainView, whose cast would otherwise throw ClassCastException.
        ExamP2DetailFragment fragment = new ExamP2DetailFragment();
        fragment.setCurrentProblem(allProblems.get(i), i);
        return fragment;
    }

    protected TextView remainView(Fragment page) {
        return ((ExamP2DetailFragment) page).tsText;
    }

    /**
     * The screen after this part: the next part, or the result after the last one.
     */
    protected Intent nextScreen() {
        // finishPart adds the typeId extra to whatever intent this returns.
        return new Intent(getApplicationContext(), ExamP3Activity.class);
    }

    private void showTSPop(ExamProblemBean ts) {
        // Shows the section's instructions; the popup's dismissal, by the spoken instructions
        // ending or by its next button, starts the clock and the first question.
        View popupView = View.inflate(getApplicationContext(), R.layout.exam_p2_ts, null);
        TextView title = (TextView) popupView.findViewById(R.id.title);
        TextView next = (TextView) popupView.findViewById(R.id.next);
        TextView content = (TextView) popupView.findViewById(R.id.content);
        TextView tsText = (TextView) popupView.findViewById(R.id.tsText);
        TextView contiue = (TextView) popupView.findViewById(R.id.contiue);
        TextView level3 = (TextView) popupView.findViewById(R.id.level3);
        // Only the popup's next button is used here; the level and continue views are hidden.
        level3.setVisibility(View.GONE);
        contiue.setVisibility(View.GONE);
        next.setText("next");
        if (ts.getExamDescsArr() != null) {
            title.setText(ts.getExamDescsArr().getTitle());
            content.setText(ts.getExamDescsArr().getDescs());
            tsText.setText(ts.getExamDescsArr().getContinueStr());
        }
        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Center);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // This popup is not made focusable or outside-touchable, unlike the exit and settings
        // popups.
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // The window is dimmed to a quarter while the popup shows and restored to full on
        // dismissal.
        backgroundAlpha(0.25f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // The clock starts here or in startPart's resumed branch, each run posting itself
                // again every second.
                mHander.post(mCounter);
                playQuestion();
            }
        });
        // The part's spoken instructions end the popup; next skips them.
        if (ts.getExamDescsArr() != null && !TextUtils.isEmpty(ts.getExamDescsArr().getMp3Url())) {
            Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), ts.getExamDescsArr().getMp3Url());
            Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
                @Override
                public void Mp3ComplectNotify() {
                    // Without an instruction audio, the popup stays until its next button is
                    // tapped.
                    mPopWindow.dismiss();
                }
            });
        }
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player stops first, so the instruction audio does not go on under the first
                // question.
                Mp3PlayerUtils.stop();
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Plays the current question; its end starts the recording. A question without audio is
     * answered at once.
     */
    private void playQuestion() {
        // Posted to the EventBus subscribers whenever a question starts, including a repeated one.
        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_CHANGE_ITEM));
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The start time of this question is kept in MyApplication.
        MyApplication.getInstance().setCurrentExamStartTime(System.currentTimeMillis());
        String mp3Url = allProblems.get(currentPosition).getMp3Url();
        if (TextUtils.isEmpty(mp3Url)) {
            startRecord();
            return;
        }
        Mp3PlayerUtils.playOnlineMp3(getApplicationContext(), mp3Url);
        // Recording and the answer countdown start only from this completion callback.
        Mp3PlayerUtils.setMp3Complect(new Mp3Complect() {
            @Override
            public void Mp3ComplectNotify() {
                startRecord();
            }
        });
    }

    private void startRecord() {
        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFY_SOUND_FINSH));
        // state true lets the next and 再来一次 buttons act; next's colour shows that it is active.
        state = true;
        next.setTextColor(getResources().getColor(R.color.app_color));
        // Without microphone permission no recorder is made: the countdown still runs, stopRecord
        // finds mRecorder null, nothing is uploaded and the question's option stays empty.
        if (EasyPermissions.hasPermissions(getApplicationContext(), Manifest.permission.RECORD_AUDIO)) {
            fileName = getExternalCacheDir() == null ? getCacheDir().getAbsolutePath() : getExternalCacheDir().getAbsolutePath();
            // External cache directory when there is one, else the internal one. The file is
            // exam_<part>_<index>.mp3, for example exam_2_3.mp3 for the fourth question of part 2,
            // and holds MPEG-4 AAC audio.
            fileName += "/exam_" + part() + "_" + currentPosition + ".mp3";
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
        // The countdown starts whether or not recording began.
        startTimmer();
    }

    private void startTimmer() {
        // answerTime() milliseconds with one-second ticks; onFinish ends the answer exactly as the
        // next button does.
        mTimer = new CountDownTimer(answerTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The page is looked up on each tick; a null line is skipped.
                TextView tsText = remainView(fragmentPagerAdapter.getItem(currentPosition));
                if (tsText != null) {
                    // Integer division: 14 600 ms left shows as 14 seconds.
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
     * part is over.
     */
    private void nextQuestion() {
        if (mTimer != null) {
            // Cancelled first, so the timer cannot call nextQuestion again after the next button
            // already did.
            mTimer.cancel();
        }
        state = false;
        // The question object, not the index, goes to the upload, so a late upload result still
        // lands on this question after currentPosition has moved.
        stopRecord(allProblems.get(currentPosition));
        // The last index (size - 1) ends the part; otherwise the pager move reaches
        // onPageSelected, which plays the next question.
        if (currentPosition >= allProblems.size() - 1) {
            endWhenUploaded();
        } else {
            currentPosition++;
            viewpager.setCurrentItem(currentPosition);
        }
    }

    private void stopRecord(ExamProblemBean.ListsBean.AllBean problem) {
        // Nothing was recorded, so there is no upload and uploading is not raised.
        if (mRecorder == null) {
            return;
        }
        try {
            // stop throws a RuntimeException when it has no usable audio; the catch then resets
            // and releases the recorder and skips the upload.
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
            upMp3(fileName, problem);
        } catch (RuntimeException stopException) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
            Log.e("Audio Tag", "stop() failed");
        }
    }

    /**
     * Uploads one answer; its address becomes the question's option once the upload is done.
     */
    private void upMp3(final String mp3Path, final ExamProblemBean.ListsBean.AllBean problem) {
        // Counted before the token request. Each of the four outcomes below (token failure, null
        // token, upload success, upload failure) calls uploaded() once, keeping the count in step.
        uploading++;
        NetUtils.getInstance().getOSSToken(new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                uploaded();
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel model) {
                // Temporary credentials for the object storage client come from the server with
                // each upload.
                OSStoken stoken = (OSStoken) model.getModel();
                if (stoken == null) {
                    uploaded();
                    return;
                }
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stoken.getAccessKeyId(), stoken.getAccessKeySecret(), stoken.getSecurityToken());
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000);
                conf.setSocketTimeout(15 * 1000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                final OSS oss = new OSSClient(getApplicationContext(), NetUtils.getInstance().h5Url(""), credentialProvider, conf);
                // The current milliseconds name the object, and the same value later builds the
                // answer's address.
                final long temp = System.currentTimeMillis();
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentType("audio/mpeg");
                final PutObjectRequest request = new PutObjectRequest("audio-bucket", "android_mp3/" + temp + ".mp3", mp3Path);
                request.setMetadata(metadata);
                // handler was made on the main thread with the activity, so both callbacks hand
                // their result back there before the option or the counter change.
                new Thread() {
                    @Override
                    public void run() {
                        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                final String url = NetUtils.getInstance().h5Url("audio-bucket/android_mp3/" + temp + ".mp3");
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The answer's address becomes the option that finishPart
                                        // writes into the history.
                                        problem.setOption(url);
                                        uploaded();
                                    }
                                });
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                if (clientException != null) {
                                    clientException.printStackTrace();
                                }
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploaded();
                                    }
                                });
                            }
                        });
                    }
                }.start();
            }
        }, OSStoken.class);
    }

    /**
     * Main-thread handler for upload results and the 15-second fallback.
     */
    private Handler handler = new Handler();
    /**
     * Uploads not done yet: the part ends once its answers are in, or after 15 s without them.
     */
    private int uploading;
    /**
     * Set when the last answer ends: from then on uploaded() may end the part, and onDestroy
     * leaves the shared player alone.
     */
    private boolean partOver;
    private final Runnable goOn = new Runnable() {
        @Override
        public void run() {
            // Does nothing once the screen is finishing, so the fallback and the last upload
            // cannot both open the next screen.
            if (!isFinishing()) {
                Tools.dismissWaitDialog();
                finishPart();
            }
        }
    };

    private void endWhenUploaded() {
        // With nothing in flight the part ends at once. Otherwise a wait dialog shows and goOn
        // runs after 15 000 ms at the latest; answers still uploading then have an empty option.
        partOver = true;
        if (uploading == 0) {
            finishPart();
        } else {
            Tools.showDialog(this);
            handler.postDelayed(goOn, 15000);
        }
    }

    private void uploaded() {
        // The last pending upload of a finished part cancels the fallback and ends the part now.
        // An upload done after the fallback ran still lowers the count, but goOn then finds the
        // screen finishing.
        uploading--;
        if (partOver && uploading == 0) {
            handler.removeCallbacks(goOn);
            goOn.run();
        }
    }

    /**
     * Adds this part to the exam history and the results, then opens the next part (or the result).
     */
    private void finishPart() {
        ArrayList<OptionBean> optionBeans = new ArrayList<>();
        // One option per question in list order, with empty text when no upload address arrived;
        // answerId links it to its question.
        for (int i = 0; i < allProblems.size(); i++) {
            OptionBean optionBean = new OptionBean();
            optionBean.setExt_option(TextUtils.isEmpty(allProblems.get(i).getOption()) ? "" : allProblems.get(i).getOption());
            optionBean.setAnswerId(allProblems.get(i).getAnswerId());
            optionBeans.add(optionBean);
        }
        HistoryBean historyBean = new HistoryBean();
        historyBean.setList(optionBeans);
        // The part number, for example "2", tells the parts apart in the history.
        historyBean.setTypeId(part());
        List history = MyApplication.getInstance().getExamHistory();
        if (history == null) {
            history = new ArrayList<HistoryBean>();
        }
        history.add(historyBean);
        MyApplication.getInstance().setExamHistory(history);
        List<ExamProblemBean> results = MyApplication.getInstance().getCurrentExamProblemBeanIcao4Result();
        if (results == null) {
            results = new ArrayList<>();
        }
        // The section itself joins the results, carrying the options that the uploads set on its
        // questions.
        results.add(examProblemBean);
        MyApplication.getInstance().setCurrentExamProblemBeanIcao4Result(results);
        // The elapsed exam time is handed on through MyApplication.
        MyApplication.getInstance().setIcaoExamTime(mCount);
        Log.e("p" + part() + "考试记录", history.toString());
        // Saved again now that the history and results include this part.
        saveRecords();
        Intent intent = nextScreen();
        // typeId travels to every later part, which uses it to pick its keys.
        intent.putExtra("typeId", typeId);
        startActivity(intent);
        // Finished after the next screen starts, so back does not return to an ended part.
        finish();
    }

    /**
     * The exam is over: its saved keys go, so it cannot be resumed.
     */
    protected void clearRecords() {
        // The four keys that saveRecords and keep write are removed.
        SpUtil.delete(getApplicationContext(), examKey() + "时间");
        SpUtil.delete(getApplicationContext(), examKey() + "题");
        SpUtil.delete(getApplicationContext(), examKey() + "记录");
        SpUtil.delete(getApplicationContext(), examKey() + "记录1");
    }

    /**
     * The exam type's name, as the exam list shows it, titles the result.
     */
    protected String examTitle() {
        // The first exam type whose typeId matches gives the name; a missing info, type list or
        // match gives "模拟考试".
        ExamFirstInfoBean info = MyApplication.getInstance().getExamFirstInfobean();
        if (info != null && info.getExamTypeArr() != null) {
            for (ExamFirstInfoBean.ExamTypeArrBean type : info.getExamTypeArr()) {
                if (TextUtils.equals(typeId, type.getTypeId())) {
                    return type.getTypeName();
                }
            }
        }
        return "模拟考试";
    }

    private Handler mHander = new Handler();
    /**
     * Elapsed seconds of the whole exam, carried across parts through the saved keys and
     * setIcaoExamTime.
     */
    protected int mCount = 0;
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            // Each run adds one second and posts itself again a second later. The text is minutes
            // and seconds: 125 gives 2 and 5, shown as "02:05"; 100 minutes or more show three
            // digits.
            mCount++;
            long hs = mCount / 60;
            long ss = mCount % 60;
            time.setText((hs < 10 ? "0" + hs : "" + hs) + (ss < 10 ? ":0" + ss : ":" + ss));
            mHander.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
        // Once the part is over its audio is done, and the shared player plays the next part's instructions.
        if (!partOver) {
            Mp3PlayerUtils.stop();
        }
        // The countdown is cancelled so that it cannot call nextQuestion on a destroyed screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Stops the clock posted in startPart or by the instructions popup.
        mHander.removeCallbacks(mCounter);
        // A recording still running is released without stop, so it is not uploaded.
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit popup and is not passed on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_img, R.id.more_ll, R.id.next, R.id.again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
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
                    if (mRecorder != null) {
                        try {
                            // stop can throw when too little was recorded; the recorder is
                            // released either way.
                            mRecorder.stop();
                        } catch (RuntimeException e) {
                            Log.e("Audio Tag", "stop() failed");
                        }
                        mRecorder.release();
                        mRecorder = null;
                    }
                    // state goes false until the question has played again and a new recording
                    // starts, which overwrites the same file.
                    state = false;
                    playQuestion();
                }
                break;
        }
    }

    private void showExitPop() {
        View popupView = View.inflate(getApplicationContext(), R.layout.teacher_exit_pop, null);
        TextView continueText = (TextView) popupView.findViewById(R.id.continueText);
        TextView save = (TextView) popupView.findViewById(R.id.save);
        TextView noSave = (TextView) popupView.findViewById(R.id.noSave);
        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Center);
        // Focusable and outside-touchable, so a tap outside closes this popup.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // Continuing just closes the popup; the clock, countdown and recording went on while it
        // showed.
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // keep() runs before finish; the exam and history were already saved when the part
                // started.
                keep();
                Mp3PlayerUtils.stop();
                finish();
            }
        });
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The exam's keys are wiped; the audio stops in onDestroy because the part is not
                // over.
                clearRecords();
                mPopWindow.dismiss();
                finish();
            }
        });
        TextView title = (TextView) popupView.findViewById(R.id.title);
        LinearLayout popLl = (LinearLayout) popupView.findViewById(R.id.ll);
        // Popup title and background follow the dark or light theme.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            popLl.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            popLl.setBackgroundResource(R.drawable.corner20);
        }
    }

    /**
     * Leaving with 保存: the exam's time is kept, to resume at this part.
     */
    protected void keep() {
        // Only the time is written here; the exam, history and results were written by
        // saveRecords.
        SpUtil.saveStringToSP(getApplicationContext(), examKey() + "时间", "" + mCount);
    }

    private void initView(boolean b) {
        // These theme colours replace the ones initImmersionBar set.
        if (b) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    private void setViewPagerScrollSpeed() {
        try {
            // Replaces ViewPager's private mScroller field with a FixedSpeedScroller by
            // reflection; if the field is absent or cannot be set, the default scroller stays and
            // nothing is reported.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mPagerScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mPagerScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        // Dims the whole window: 0.25 while a popup shows, 1 again on its dismissal.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Chosen size button: 0 small, 1 medium, 2 large; it starts at 1 to match dimension 1.0.
     */
    private int textSize = 1;

    // 设置页面
    private void showPop() {
        View popupView = View.inflate(getApplicationContext(), R.layout.setting_size, null);
        SeekBar feedback_progress = (SeekBar) popupView.findViewById(R.id.seekBar);
        final TextView s = (TextView) popupView.findViewById(R.id.s);
        final TextView m = (TextView) popupView.findViewById(R.id.m);
        final TextView l = (TextView) popupView.findViewById(R.id.l);
        notifyTextSize(s, m, l);
        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Bottom);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // The seek bar opens at the last brightness chosen.
        feedback_progress.setProgress(screenBrightness);
        feedback_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        View.OnClickListener sizeClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping l, for example, sets textSize 2 and the scale 1.5.
                textSize = v == s ? 0 : v == m ? 1 : 2;
                notifyTextSize(s, m, l);
                changeTextSize(v == s ? 0.5 : v == m ? 1 : 1.5);
            }
        };
        s.setOnClickListener(sizeClick);
        m.setOnClickListener(sizeClick);
        l.setOnClickListener(sizeClick);
    }

    private void notifyTextSize(TextView s, TextView m, TextView l) {
        TextView[] views = {s, m, l};
        for (int i = 0; i < views.length; i++) {
            // The chosen button gets the filled background and white text, the other two the plain
            // style.
            views[i].setBackgroundResource(i == textSize ? R.drawable.corner40 : R.drawable.corner21);
            views[i].setTextColor(getResources().getColor(i == textSize ? R.color.white : R.color.home_title));
        }
    }

    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        // The new scale goes out as a NOTIFYSIZE event to the EventBus subscribers.
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    private void changeAppBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Brightness as a fraction of 255, with 0 or less raised to 1: 125 gives about 0.49 and 0
        // gives 1/255 rather than 0.
        lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        window.setAttributes(lp);
    }
}
