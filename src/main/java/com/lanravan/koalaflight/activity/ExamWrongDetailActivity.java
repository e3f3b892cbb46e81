/*
 * Runs a timed re-test over a list of exam questions passed in the launching Intent, showing one
 * question at a time and fetching each question's content from the server by its answer id. Each
 * chosen option is written back into that list and saved to shared preferences on every tap.
 * Navigation works by horizontal fling, by auto-advance after answering, or by picking a number in
 * a grid popup, and every path ends in currentData(), which also starts the countdown after the
 * first successful load. currentPostion, examList and currentQuestioninfo are the state all
 * handlers share, and currentQuestioninfo must be loaded before option taps, the translation
 * toggle or the image viewer use it. Leaving goes through an exit popup that either saves progress
 * or submits the score and the wrong ids, then opens the results screen, which timer expiry also
 * does directly.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.ExamNumAdapter;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.TJExamActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on setViews having created the option adapter and the gesture detector before any touch
 * arrives or any question load returns, since both are used without null checks.
 */
public class ExamWrongDetailActivity extends BaseActivity {
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.webviewEn)
    WebView webviewEn;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.imageRe)
    RelativeLayout imageRe;
    @BindView(R.id.checkBig)
    TextView checkBig;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.noSureImage)
    ImageView noSureImage;
    /**
     * Zero-based index into examList of the question on screen. It is shown to the user as
     * currentPostion + 1 over the list size.
     */
    private int currentPostion=0;
    private TestQuesitonAdapter lxQuesitonAdapter;
    /**
     * Translation toggle state. It survives question changes and is reapplied by currentData
     * whenever the loaded question supports English.
     */
    private boolean fyShow=false;

    /**
     * Auto-advance switch from the settings popup. When true, choosing an option loads the next
     * question immediately.
     */
    private boolean startNext=false;
    /**
     * Fed every touch from dispatchTouchEvent, so a fling is seen even when it starts over the
     * WebViews or the option list.
     */
    private GestureDetector mGestureDetector;
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    /**
     * One entry per question. option holds the user's choice (empty means unanswered), answer
     * holds the correct option, and isCollection2 "1" marks the question as unsure. This same list
     * is persisted and handed to the results screen.
     */
    private ArrayList<ExamBean> examList;
    /**
     * Server result for the question at currentPostion. It stays null until the first load
     * succeeds and is replaced on each later success.
     */
    private LXAnswerInfo currentQuestioninfo;
    /**
     * True while the window follows the system brightness instead of the app override.
     */
    private boolean ldSystem=true;
    /**
     * Grid popup from showPop1. It is kept in a field so the item-click and upload-icon listeners
     * can dismiss it. The initial empty instance is replaced each time the grid opens.
     */
    private PopupWindow popWindow=new PopupWindow();
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.time)
    TextView time;
    /**
     * Created once by startTimmer after the first successful load, and cancelled and cleared on
     * destroy or when leaving through the exit popup.
     */
    private CountDownTimer mTimer;
    /**
     * Allowed time in seconds. It defaults to 7200, which is 2 hours, when the Intent has no
     * "time" extra.
     */
    private int timeExam;
    /**
     * Kept as strings from the Intent and parsed as integers in showExitPop for the score scale
     * and the pass mark.
     */
    private String fullCredit,pass;
    /**
     * Mirrors the unsure flag of the question on screen so the icon matches it.
     */
    private boolean isNoSure=false;
    @BindView(R.id.updata)
    ImageView updata;
    /**
     * Makes the timer start only on the first successful question load.
     */
    private boolean isFirst=true;
    /**
     * Seconds used in this session, counted one per timer tick. It is appended to the stored time
     * history when the session ends.
     */
    private long useTime=0;
    /**
     * Pass flag sent with the score, set by showExitPop: "1" when the score reaches the pass mark,
     * "0" otherwise.
     */
    private String isType="0";
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    /**
     * 改变App当前Activity界面的亮度
     *
     * @param brightness 亮度值[0,255]
     */
    private void changeAppBrightness(int brightness) {
        // Works on a copy of the window attributes, which only takes effect when written back by
        // setAttributes.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system. Any other value becomes a fraction of 255, with
        // zero or negatives raised to 1 so the override never reaches 0. For example, 1 gives
        // 1/255 ≈ 0.004 and 255 gives 1.0.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255.0f;
        }
        window.setAttributes(lp);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees each event before normal dispatch. The result of
        // super.dispatchTouchEvent is discarded and false is returned either way.
        mGestureDetector.onTouchEvent(ev);
        super.dispatchTouchEvent(ev);
        return false;
    }

    /**
     * size is a scale factor of 0.5, 1 or 1.5 from the settings popup. On the 11sp base of the
     * type label this gives 5.5, 11 or 16.5 sp. The adapter scales the options itself and is fully
     * rebound.
     */
    private void changeTextSize(double size) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11*size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Scoring and timing settings come from the Intent. fullCredit and pass are also stored
        // under keys suffixed with prefix_cache_key, next to the saved exam list and times.
        timeExam=getIntent().getIntExtra("time",7200);
        fullCredit=getIntent().getStringExtra("fullCredit");
        pass=getIntent().getStringExtra("pass");
        SpUtil.saveStringToSP(getApplicationContext(),"LastWrongFullCredit"+prefix_cache_key,fullCredit);
        SpUtil.saveStringToSP(getApplicationContext(),"LastWrongPass"+prefix_cache_key,pass);
        // If the list is null or empty, no question is loaded, so the timer never starts.
        examList= (ArrayList<ExamBean>) getIntent().getSerializableExtra("ExamList");
        if(examList!=null&&examList.size()>0){
            // Sets currentPostion to one past the last answered entry, so the session resumes
            // after the highest answered index rather than at the first gap. For example, with
            // answers at 0, 1 and 4 out of 10 it starts at 5.
            for(int i=0;i<examList.size();i++){
                if(!TextUtils.isEmpty(examList.get(i).getOption())){
                    currentPostion=i+1;
                }
            }
            // When the last entry is answered, the scan gives the list size, so the session wraps
            // back to the first question.
            if(currentPostion>=examList.size()){
                currentPostion=0;
            }
            index.setText( (currentPostion + 1)+ "/" + (examList.size()));
            currentData();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, drawn without fitting system windows, and a
        // keyboard-aware layout.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();

    }

    private void initList() {
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new TestQuesitonAdapter(this, null);
        questionList.setAdapter(lxQuesitonAdapter);
        // A one-column staggered grid, which works as a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(manager);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
                                             @Override
                                             public void onItemClick(int position, Object data, Object data2) {

                                             }

                                             @Override
                                             public void onItemClick(int position, Object data) {
                                                 // data is the option list of the current question
                                                 // and position is the tapped index. Clearing every
                                                 // option and then selecting one keeps it a single
                                                 // choice.
                                                 List<OptionsBean> list= (List<OptionsBean>) data;
                                                 OptionsBean bean=list.get(position);
                                                 for(int k=0;k<list.size();k++){
                                                     list.get(k).setSelect(false);
                                                 }
                                                 if(examList!=null&&examList.size()>0){
                                                     // Writes the chosen option into every examList entry
                                                     // whose answer id matches the current question, then
                                                     // persists the whole list. initData's resume scan
                                                     // reads this saved state.
                                                     for(int g=0;g<examList.size();g++){
                                                         if(TextUtils.equals(examList.get(g).getAnswerId(),currentQuestioninfo.getAnswerId())){
                                                             examList.get(g).setOption(bean.getOption());
                                                         }
                                                     }
                                                     SpUtil.saveDataList(getApplicationContext(),"LastWrongExamList"+prefix_cache_key,examList);
                                                 }
                                                 list.get(position).setSelect(true);
                                                 lxQuesitonAdapter.notifyItemRangeChanged(0,list.size());
                                                  // Auto-advance stops at the last question, where a
                                                  // tap only records the answer. For example, with 20
                                                  // questions, answering index 18 moves to 19 and
                                                  // shows the last-question toast.
                                                  if(startNext){
                                                      if(currentPostion+1<examList.size()){
                                                          currentPostion++;
                                                          currentData();
                                                          if(currentPostion+1==examList.size()){
                                                              ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                                                          }
                                                      }
                                                  }
                                             }
                                         }
        );
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_exam_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from writing preferences and keeps onFinish from opening the
        // results screen after the activity is gone.
        if(mTimer!=null){
            mTimer.cancel();
            mTimer=null;
        }
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit popup. Because super is skipped, the key never closes the screen
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.back_img,R.id.more_ll,R.id.checkBig,R.id.fy_button,R.id.index,R.id.noSureImage,R.id.updata})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.checkBig:
                showBigImage();
                break;
            case R.id.updata:
                showExitPop();
                break;
            case R.id.fy_button:
                // The panel opens only if the current question has an English title. The adapter
                // is told the new state and rebound so the options follow it.
                fyShow=!fyShow;
                if(fyShow&&!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())){
                    fyRe.setVisibility(View.VISIBLE);
                }else {
                    fyRe.setVisibility(View.GONE);
                }
                // The icon shows fy_off while translation is on and fy_on while it is off.
                fyButton.setBackgroundResource(fyShow?R.mipmap.fy_off:R.mipmap.fy_on);
                lxQuesitonAdapter.setFYButton(fyShow);
                lxQuesitonAdapter.notifyDataSetChanged();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.noSureImage:
                collectNoSureQuestion();
                break;
            case R.id.back_img:
                showExitPop();
                break;
            default:
                break;
        }
    }

    private void collectNoSureQuestion() {
        // The position and entry are captured before the request so the reply updates the question
        // that was tapped, even if the user has moved on by then.
        final int position = currentPostion;
        final ExamBean item = examList.get(currentPostion);
        ArrayList<String> list=new ArrayList<>();
        // Sends a one-element id list with type "1". The new state is worked out locally from the
        // entry's previous flag.
        list.add(item.getAnswerId());
        NetUtils.getInstance().collected(list, "1", DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String type,String title) {
                if(!TextUtils.isEmpty(title)){
                    ToastUtil.showToast(getApplicationContext(),title);
                }
                // Codes 2, 4 and 5 clear the saved user, broadcast a logout, close this screen and
                // open the login screen. The other network callbacks here repeat the same
                // handling.
                if ((TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code))){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){
                }
            }

            @Override
            public void onSuccess(String code, String type, ResultModel resultModel) {
                // The new state is the inverse of the entry's current flag, so an entry without
                // "1" becomes unsure.
                boolean itemNoSure=!TextUtils.equals(item.getIsCollection2(),"1");
                // The icon and isNoSure change only if the same question is still on screen.
                if (position==currentPostion){
                    isNoSure=itemNoSure;
                    noSureImage.setBackgroundResource(isNoSure?R.mipmap.nosure_logo:R.mipmap.sure_logo);
                }
                ToastUtil.showToast(getApplicationContext(),itemNoSure?"已加入不确定题":"取消成功");
                // The flag is copied into the exam entry sent so that reloading that question
                // restores the icon from examList.
                item.setIsCollection2(itemNoSure? "1" : "0");
            }
        },LXAnswerInfo.class);
    }


    private void currentData(){
        // The waiting dialog is dismissed in both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().getLXCurrentData(examList.get(currentPostion).getAnswerId(),DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String type,String title) {
                Tools.dismissWaitDialog();
                // The located_re layer, visible since setViews, stays shown when the load fails.
                locatedRe.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(title)){
                    ToastUtil.showToast(getApplicationContext(),title);
                }
                if ((TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code))){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){
                }
            }

            @Override
            public void onSuccess(String code, String type, ResultModel resultModel) {
                locatedRe.setVisibility(View.GONE);
                // Scrolls back to the top so a new question never opens at the previous scroll
                // offset.
                stretbackscrollview.scrollTo(0,0);
                Tools.dismissWaitDialog();
                // The timer starts on the first success rather than in initData, so a failing
                // first load does not use exam time.
                if(isFirst){
                   startTimmer();
                }
                isFirst=false;
                // When the model is null, nothing on screen changes, although the timer has
                // already started.
                currentQuestioninfo= (LXAnswerInfo) resultModel.getModel();
                if(currentQuestioninfo!=null){
                    index.setText( (currentPostion + 1)+ "/" + (examList.size()));
                    List<OptionsBean> options=currentQuestioninfo.getOptions();
                    // Restores an earlier choice by matching option text against the answer stored
                    // in examList.
                    if(isAnswered()){
                        String answer=getCurrentMyAnswer();
                        for(int g=0;g<options.size();g++){
                            if(TextUtils.equals(options.get(g).getOption(),answer)){
                                options.get(g).setSelect(true);
                            }
                        }
                    }
                    lxQuesitonAdapter.appendAll(options);
                    if(!TextUtils.isEmpty(currentQuestioninfo.getThumb())){
                        imageRe.setVisibility(View.VISIBLE);
                        mMineHeadImg.setImageURI(currentQuestioninfo.getThumb());
                    }else {
                        imageRe.setVisibility(View.GONE);
                    }
                    // Adds an inline style to every img tag so images scale down to the WebView
                    // width. The HTML is loaded with no base URL.
                    String data=currentQuestioninfo.getTitle().replace("<img","<img style='max-width:100%;height:auto;'");
                    webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                    String datas=currentQuestioninfo.getTitleEn().replace("<img","<img style='max-width:100%;height:auto;'");
                    //背景设置透明
                    webviewEn.setBackgroundColor(Color.TRANSPARENT);
                    webviewEn.loadDataWithBaseURL(null, datas, "text/html", "UTF-8", null);
                    // This visibility can be overridden just below by the translation-support
                    // check.
                    if(TextUtils.isEmpty(currentQuestioninfo.getTitleEn())){
                        fyRe.setVisibility(View.GONE);
                    }else {
                        fyRe.setVisibility(View.VISIBLE);
                    }
                    // The unsure icon comes from the examList entry, not the server result. This
                    // is why collectNoSureQuestion writes the flag back into the entry.
                    if(TextUtils.equals(examList.get(currentPostion).getIsCollection2(),"1")){
                        isNoSure=true;
                        noSureImage.setBackgroundResource(R.mipmap.nosure_logo);
                    }else {
                        isNoSure=false;
                        noSureImage.setBackgroundResource(R.mipmap.sure_logo);
                    }
                    // isOnEn "1" shows the translation controls and reapplies fyShow. Otherwise
                    // the controls are hidden and the adapter is told translation is off, while
                    // fyShow keeps its value for later questions.
                    if(TextUtils.equals(currentQuestioninfo.getIsOnEn(),"1")){
                        fyText.setVisibility(View.VISIBLE);
                        fyButton.setVisibility(View.VISIBLE);
                        if(fyShow){
                            lxQuesitonAdapter.setFYButton(true);
                            fyRe.setVisibility(!TextUtils.isEmpty(currentQuestioninfo.getTitleEn())?View.VISIBLE:View.GONE);
                            fyButton.setBackgroundResource(R.mipmap.fy_off);
                        }else {
                            lxQuesitonAdapter.setFYButton(false);
                            fyRe.setVisibility(View.GONE);
                            fyButton.setBackgroundResource(R.mipmap.fy_on);
                        }
                    }else {
                        fyRe.setVisibility(View.GONE);
                        fyText.setVisibility(View.GONE);
                        fyButton.setVisibility(View.GONE);
                        lxQuesitonAdapter.setFYButton(false);
                    }
                    addrPlace.setText(currentQuestioninfo.getTypeTitle());
                }
            }
        },LXAnswerInfo.class);
    }
    private boolean isAnswered() {
        // Scans the whole list, so duplicates of the same answer id count as answered if any one
        // of them has an option.
        boolean isDo=false;
        if(examList!=null&&examList.size()>0){
            for(int i=0;i<examList.size();i++){
                if(TextUtils.equals(examList.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())){
                    if(!TextUtils.isEmpty(examList.get(i).getOption())){
                        isDo=true;
                    }
                }
            }
        }
        return isDo;
    }
    private String getCurrentMyAnswer() {
        // Returns the option of the last matching answered entry, or "" when none is answered.
        String answer="";
        if(examList!=null&&examList.size()>0){
            for(int i=0;i<examList.size();i++){
                if(TextUtils.equals(examList.get(i).getAnswerId(),currentQuestioninfo.getAnswerId())){
                    if(!TextUtils.isEmpty(examList.get(i).getOption())){
                        answer=examList.get(i).getOption();
                    }
                }
            }
        }
        return answer;
    }
    private void showBigImage() {
        // Shows the question image full width with Glide, dims the window to 0.1, and restores it
        // on dismiss. Tapping the image closes the popup.
        View view=View.inflate(getApplicationContext(), R.layout.big_image,null);
        ImageView imageView=view.findViewById(R.id.image);
        Glide.with(getApplicationContext()).load(currentQuestioninfo.getThumb()).into(imageView);
        PopupWindow popupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets taps outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER,0,0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    private void showExitPop() {
        View view=View.inflate(getApplicationContext(), R.layout.exit_exam_pop,null);
        TextView title=view.findViewById(R.id.title);
        TextView title1=view.findViewById(R.id.title1);
        TextView continueText=view.findViewById(R.id.continueText);
        TextView save=view.findViewById(R.id.save);
        TextView jj=view.findViewById(R.id.jj);
        TextView content=view.findViewById(R.id.content);
        // right counts entries whose option equals the correct answer. no counts entries with an
        // empty option.
        int right=getRightNum();
        int no=getNoNum();
        title.setText("本次成绩"+pass+"分合格");
        // Uses integer math, so the result truncates. For example, 17 right of 20 with fullCredit
        // 100 gives 1700/20 = 85, which fails a pass mark of 90 and sets isType to "0". 13 of 15
        // gives 1300/15 = 86.
        int score=right*Integer.parseInt(fullCredit)/examList.size();
        if(score>=Integer.parseInt(pass)){
            title1.setText("本次成绩"+score+"合格");
            isType="1";
        }else{
            title1.setText("本次成绩"+score+"不合格");
            isType="0";
        }
        content.setText("已做"+(examList.size()-no)+"题  未做"+no+"题");
        PopupWindow popupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER,0,0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        // Continue only closes the popup, and the timer keeps running.
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save keeps the session resumable. It persists the answers and appends this
                // session's seconds to the time history, then closes without uploading anything.
                popupWindow.dismiss();
                // the timer only exists once the first question has loaded
                if(mTimer!=null){
                    mTimer.cancel();
                    mTimer=null;
                }
                //保存数据
                SpUtil.saveDataList(getApplicationContext(),"LastWrongExamList"+prefix_cache_key,examList);
                // The time history is a list of strings with one entry per ended session, each
                // holding that session's seconds. It is created when nothing is stored yet.
                List<String> lasttime=SpUtil.getStrListValue(getApplicationContext(),"LastWrongTotalExamTime"+prefix_cache_key);
                if(lasttime!=null&&lasttime.size()>0){
                    lasttime.add(""+useTime);
                }else{
                    lasttime=new ArrayList<>();
                    lasttime.add(""+useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(),"LastWrongTotalExamTime"+prefix_cache_key,lasttime);
                finish();
            }
        });
        jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting stops the timer, records the time, then starts two independent
                // uploads: the score and the wrong ids. The results screen opens only when the
                // score upload succeeds.
                if(mTimer!=null){
                    mTimer.cancel();
                    mTimer=null;
                }
                popupWindow.dismiss();
                List<String> lasttime=SpUtil.getStrListValue(getApplicationContext(),"LastWrongTotalExamTime"+prefix_cache_key);
                if(lasttime!=null&&lasttime.size()>0){
                    lasttime.add(""+useTime);
                }else{
                    lasttime=new ArrayList<>();
                    lasttime.add(""+useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(),"LastWrongTotalExamTime"+prefix_cache_key,lasttime);
                upDataFs(score,isType);
                upDataWrong();
            }
        });

        // The popup's own root, which shadows the ll field, is styled to match the dark or light
        // theme.
        LinearLayout ll=view.findViewById(R.id.ll);
        if(MyApplication.getInstance().isDarkTheme()){
            content.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        }else {
            content.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }


    }

    private int getNoNum() {
        int no=0;
        for(int i=0;i<examList.size();i++){
            if(TextUtils.isEmpty(examList.get(i).getOption())){
                no++;
            }
        }
        return no;
    }

    private int getRightNum() {
        int right=0;
        for(int i=0;i<examList.size();i++){
            if(TextUtils.equals(examList.get(i).getOption(),examList.get(i).getAnswer())){
                right++;
            }
        }
        return right;
    }

    /**
     * Opens a five-column grid of question numbers with answered and unanswered counts. The
     * current question is highlighted.
     */
    private void showPop1() {
        View view=View.inflate(getApplicationContext(), R.layout.all_test,null);
        RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
        ImageView imageView=view.findViewById(R.id.pop_updata);
        TextView overNum=view.findViewById(R.id.overNum);
        TextView noNum=view.findViewById(R.id.noNum);
        TextView checkAll=view.findViewById(R.id.checkAll);
        popWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Bottom);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.showAtLocation(ll, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.25f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        final ExamNumAdapter adapter=new ExamNumAdapter(this,null);
        recyclerView.setAdapter(adapter);
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        if(examList!=null){
            overNum.setText("已做题 "+(examList.size()-getNoNum()));
            noNum.setText("未做题 "+getNoNum());
            checkAll.setText(""+(currentPostion + 1)+"/"+examList.size());
            if(examList!=null&&examList.size()>0){
                adapter.appendAll(examList);
                adapter.setCurrentPosition(currentPostion);
            }
        }
        // The upload icon swaps this grid for the exit popup.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                showExitPop();
            }
        });
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, List datas, int postion) {
                // Jumps straight to the picked index, closes the grid and loads that question. The
                // last-question toast shows when the pick is the final entry.
                currentPostion=postion;
                checkAll.setText(""+(currentPostion + 1)+"/"+examList.size());
                popWindow.dismiss();
                if(currentPostion+1==examList.size()){
                    ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                }
                currentData();
            }
        });

    }

    /**
     * Settings popup for auto-advance, the brightness override and three text sizes. Each change
     * applies at once and nothing here is saved.
     */
    private void showPop() {
        View view= View.inflate(getApplicationContext(), R.layout.set_lx_size,null);
        ImageView nextImage=view.findViewById(R.id.nextImage);
        ImageView imageView=view.findViewById(R.id.ld_image);
        TextView text=view.findViewById(R.id.text);
        TextView s=view.findViewById(R.id.s);
        TextView m=view.findViewById(R.id.m);
        TextView l=view.findViewById(R.id.l);
        text.setText("自动下一题");
        // The icon shows off while auto-advance is enabled and on while it is disabled.
        if(startNext){
            nextImage.setBackgroundResource(R.mipmap.off);
        }else {
            nextImage.setBackgroundResource(R.mipmap.on);
        }
        if(ldSystem){
            imageView.setBackgroundResource(R.mipmap.on);
        }else {
            imageView.setBackgroundResource(R.mipmap.off);
        }
        PopupWindow popupWindow=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startNext=!startNext;
                nextImage.setBackgroundResource(startNext?R.mipmap.off:R.mipmap.on);
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Turning this on follows the system brightness (-1). Turning it off drops to the
                // minimum level 1.
                ldSystem=!ldSystem;
                if(ldSystem){
                    imageView.setBackgroundResource(R.mipmap.on);
                    changeAppBrightness(-1);
                }else{
                    imageView.setBackgroundResource(R.mipmap.off);
                    changeAppBrightness(1);
                }
            }
        });
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The small, medium and large buttons pass scale factors 0.5, 1 and 1.5 to
                // changeTextSize.
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeTextSize(1.5);
            }
        });
    }

    /**
     * Dims the whole activity window. Each popup lowers the alpha when shown and sets it back to 1
     * in its dismiss listener.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void setViews() {
        // The located_re layer stays visible until the first question loads successfully.
        locatedRe.setVisibility(View.VISIBLE);
        EventBus.getDefault().register(this);
        initList();
        // Flings with more than 100 px of vertical drift or under 150 px/s of horizontal speed are
        // consumed and ignored. A leftward move over 100 px loads the next question and a
        // rightward one loads the previous. For example, from x 600 to x 420 is 180 px left, so it
        // goes to the next question.
        mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(e1.getRawY() - e2.getRawY()) > 100) {
                    return true;
                }
                if (Math.abs(velocityX) < 150) {
                    return true;
                }
                if (e1.getRawX() - e2.getRawX() > 100) {
                    if(currentPostion+1<examList.size()){
                        currentPostion++;
                        if(currentPostion+1==examList.size()){
                            ToastUtil.showToast(getApplicationContext(),"当前是最后一题");
                        }
                        currentData();
                    }
                    return true;
                } else if (e2.getRawX() - e1.getRawX() > 100) {
                    // At the first question a rightward fling does nothing. Reaching index 0 shows
                    // the first-question toast after the load is requested.
                    if(currentPostion-1>=0){
                        currentPostion--;
                        currentData();
                    if(currentPostion==0){
                        ToastUtil.showToast(getApplicationContext(),"当前是第一题");
                    }
                }
                return true;
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    });

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity itself go to the same detector.
        return mGestureDetector.onTouchEvent(event);
    }
    private void startTimmer() {
        // Counts down timeExam seconds in one-second ticks. With the 7200 default that is
        // 7,200,000 ms, which fits in an int.
        mTimer = new CountDownTimer(timeExam * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // useTime counts ticks, not wall-clock seconds.
                useTime++;
                long last = millisUntilFinished / 1000;
                // Remaining seconds are saved on every tick, so the time left is always on disk.
                SpUtil.saveStringToSP(getApplicationContext(),"LastWrongExamTime"+prefix_cache_key,""+last);
                // Formats as mm:ss, zero-padding each part below 10. Minutes are not wrapped into
                // hours, so 7200 s shows 120:00 and 605 s shows 10:05.
                long num1=last/60;
                long num=last%60;
                if(num<10){
                    if(num1<10){
                        time.setText("剩余"+"0"+num1+":0"+num);
                    }else {
                        time.setText("剩余"+num1+":0"+num);
                    }
                }else {
                    if(num1<10){
                        time.setText("剩余"+"0"+num1+":"+num);
                    }else {
                        time.setText("剩余"+num1+":"+num);
                    }

                }
            }

            // When time runs out, the answers and time history are saved and the results screen
            // opens directly. Unlike the submit path, no score or wrong ids are uploaded.
            @Override
            public void onFinish() {
                //保存数据
                SpUtil.saveDataList(getApplicationContext(),"LastWrongExamList"+prefix_cache_key,examList);
                List<String> lasttime=SpUtil.getStrListValue(getApplicationContext(),"LastWrongTotalExamTime"+prefix_cache_key);
                if(lasttime!=null&&lasttime.size()>0){
                    lasttime.add(""+useTime);
                }else{
                    lasttime=new ArrayList<>();
                    lasttime.add(""+useTime);
                }
                SpUtil.saveStrListValue(getApplicationContext(),"LastWrongTotalExamTime"+prefix_cache_key,lasttime);
                Intent intent=new Intent(getApplicationContext(), TJExamActivity.class);
                intent.putExtra("LastExamList",examList);
                intent.putExtra("LastTotalExamTime",(ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(),"LastWrongTotalExamTime"+prefix_cache_key));
                intent.putExtra("LastFullCredit",fullCredit);
                intent.putExtra("LastPass",pass);
                intent.putExtra("Exam",false);
                startActivity(intent);
                finish();
            }
        }.start();
    }

    private void upDataWrong() {
        // Only answered entries whose option differs from the answer are sent, and unanswered ones
        // are left out. For example, options A, "", C against answers A, B, D send only the third
        // id.
        ArrayList<String> ids=new ArrayList<>();
        for(int i=0;i<examList.size();i++){
            if(!TextUtils.isEmpty(examList.get(i).getOption())){
                if(!TextUtils.equals(examList.get(i).getOption(),examList.get(i).getAnswer())){
                    ids.add(examList.get(i).getAnswerId());
                }
            }
        }
        NetUtils.getInstance().actSaveExamErrorAnswer(ids, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String type, String title) {
                if(!TextUtils.isEmpty(title)){
                    ToastUtil.showToast(getApplicationContext(),title);
                }
                if ((TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code))){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){
                }
            }

            @Override
            public void onSuccess(String code, String type, ResultModel resultModel) {
            }
        },String.class);
    }
    private void upDataFs(int score, String isType) {
        // Sends the current project's category id, the score as a string and the pass flag. On
        // success the results screen opens with the same extras used when the timer expires.
        NetUtils.getInstance().actSaveExamLog(MyApplication.getInstance().getCurrentProject().getCatId(),""+score,isType, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String type, String title) {
                if(!TextUtils.isEmpty(title)){
                    ToastUtil.showToast(getApplicationContext(),title);
                }
                if ((TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code))){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if (TextUtils.equals("404",code)){
                }
            }
            @Override
            public void onSuccess(String code, String type, ResultModel resultModel) {
                Intent intent=new Intent(getApplicationContext(), TJExamActivity.class);
                intent.putExtra("LastExamList",examList);
                intent.putExtra("LastTotalExamTime",(ArrayList<String>) SpUtil.getStrListValue(getApplicationContext(),"LastWrongTotalExamTime"+prefix_cache_key));
                intent.putExtra("LastFullCredit",fullCredit);
                intent.putExtra("LastPass",pass);
                intent.putExtra("Exam",false);
                startActivity(intent);
                finish();
            }
        },String.class);
    }
    @Subscribe(priority = 100,threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
    }
}
