/*
 * Shows one test answer to a teacher, lets the teacher play the recorded answer, grade it on seven
 * scales and attach recorded comments, then submits the result. The record id comes from the
 * launching intent. getData fetches the TestWorkerBean for that id and keeps it in testWorkerBean,
 * which both the play button and the save step read. Each of the seven RadioGroups writes a grade
 * string into its own field, addTalk opens RecordSuggestionP5Activity, and comments arrive as
 * NOTIFY_UP_TEACHER_SUGGESS_P5 events that collect in suggessList and the adapter. Pressing next
 * packs the grades, the comments and the audio address into a new TestWorkerBean and sends it, and
 * the screen closes on success.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.bean.TestWorkerBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.teacher.exam.RecordSuggestionP5Activity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 *
 * 功能 : 考试详情
 *
 */
public class IconTeacherTestWorksDetailctivity extends BaseActivity {
    /**
     * View fields filled by ButterKnife.bind in onCreate; each is null until that call has run.
     */
    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.headView)
    RelativeLayout headView;
    @BindView(R.id.next)
    TextView next;

    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.ll)
    RelativeLayout ll;
    /**
     * The seven grade groups (pj, fy, jg, ch, lcd, ljnl, ydnl) each offer levels 2 to 5 only;
     * setViews maps the checked button to a string in the matching *Num field.
     */
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.ydnlTwo)
    RadioButton ydnlTwo;
    @BindView(R.id.ydnlThree)
    RadioButton ydnlThree;
    @BindView(R.id.ydnlFour)
    RadioButton ydnlFour;
    @BindView(R.id.ydnlFive)
    RadioButton ydnlFive;
    @BindView(R.id.ydnlGroup)
    RadioGroup ydnlGroup;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.playImage)
    ImageView playImage;
    @BindView(R.id.ypLL)
    RelativeLayout ypLL;
    @BindView(R.id.pjLL)
    LinearLayout pjLL;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.ydnlLL)
    LinearLayout ydnlLL;
    /**
     * These panels and the strip below them only have their backgrounds changed in initView,
     * according to the theme.
     */
    @BindView(R.id.llllll)
    LinearLayout llllll;
    @BindView(R.id.lll)
    LinearLayout lll;
    @BindView(R.id.llll)
    LinearLayout llll;
    @BindView(R.id.lllll)
    LinearLayout lllll;
    @BindView(R.id.lllllll)
    LinearLayout lllllll;
    /**
     * Record id from the intent extra "id"; both the fetch and the save request send it.
     */
    private String id;
    /**
     * Null until getData succeeds; the play button and saveTeacherSuggesstion both check for null
     * before reading its ext_option.
     */
    private TestWorkerBean testWorkerBean;
    /**
     * Comments recorded for this answer, in arrival order; the whole list is attached to the saved
     * result.
     */
    private List<TeacherSuggesstionBean> suggessList=new ArrayList<>();
    /**
     * Each grade starts at "4级" and keeps that value unless its group reports another checked
     * button, so an untouched group is submitted as level 4.
     */
    private String pjNum="4级";
    private String fyNum="4级";
    private String jgNum="4级";
    private String chNum="4级";
    private String lcdNum="4级";
    private String ljnlNum="4级";
    private String ydnlNum="4级";
    /**
     * Created in initList with no data; filled only through appendAll in onDataSynEvent.
     */
    private TeacherSoundAdapter teacherSoundAdapter;


    /**
     * A one-span vertical StaggeredGridLayoutManager lays the comments out as a single column.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(this,null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);

        teacherSoundAdapter.setEdit(true);
        teacherSoundAdapter.setDelectEdit(true);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object obj) {
                // Removing the entry at pos from suggessList keeps it out of the list that
                // saveTeacherSuggesstion submits; the list passed in as obj also loses that entry
                // before all rows are redrawn.
                suggessList.remove(pos);
                ((List<TeacherSuggesstionBean>)obj).remove(pos);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int pos, Object obj, Object info) {

            }
        });
    }

    /**
     * The flag comes from MyApplication in setViews. The dark branch recolors the header, the four
     * rounded panels, the next button and the lllll strip, and the light branch sets the same
     * views to their light resources.
     */
    private void initView(boolean isDarkTheme){
        if (isDarkTheme){
            headView.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            title11.setTextColor(getResources().getColor(R.color.searchhead));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            llllll.setBackgroundResource(R.drawable.corner99);
            lll.setBackgroundResource(R.drawable.corner99);
            llll.setBackgroundResource(R.drawable.corner99);
            lllllll.setBackgroundResource(R.drawable.corner99);
            next.setBackgroundResource(R.drawable.corner99);
            lllll.setBackgroundResource(R.color.text_black);
            // statusBarDarkFont(false) keeps light status icons on the dark bar; the light branch
            // below asks for dark icons instead.
            ImmersionBar.with(this).statusBarColor(R.color.text).
                    navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        }else{
            headView.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            title11.setTextColor(getResources().getColor(R.color.dark));
            llllll.setBackgroundResource(R.drawable.corner33);
            lll.setBackgroundResource(R.drawable.corner33);
            llll.setBackgroundResource(R.drawable.corner33);
            lllllll.setBackgroundResource(R.drawable.corner33);
            next.setBackgroundResource(R.drawable.corner77);
            lllll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).
                    navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    public void initData() {
        // getStringExtra gives null when the extra is missing, and that null then reaches both
        // network calls.
        id=getIntent().getStringExtra("id");
        getData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default bar setup: white status bar with dark icons, content not fitted to system
        // windows, and keyboardEnable so the layout responds to the soft keyboard; initView sets
        // the bar colors again to match the theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).
                navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread, so the adapter can be changed directly; priority 100 lets this
     * subscriber receive the event ahead of MAIN subscribers with lower priority.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,priority = 100)
    public void onDataSynEvent(EventBuss event) {
        // Only this event state is handled, and its message must be a TeacherSuggesstionBean, or
        // the cast throws ClassCastException.
        if (event.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P5){
            TeacherSuggesstionBean suggesstionBean=(TeacherSuggesstionBean)event.getMessage();
            suggessList.add(suggesstionBean);
            if (suggesstionBean!=null){
                teacherSoundAdapter.appendAll(suggessList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is the counterpart of register in setViews. Stopping the shared
        // Mp3PlayerUtils keeps audio from playing on after this screen is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        Mp3PlayerUtils.stop();
    }

    @OnClick({R.id.back_img,R.id.next, R.id.addTalk,R.id.playImage})
    public void onViewClicked(View v) {
        // Four controls share this handler and are told apart by view id.
        switch (v.getId()) {
            case R.id.playImage:
                // Nothing happens until getData has stored a record whose ext_option, the audio
                // address, is not empty.
                if (testWorkerBean!=null&&!TextUtils.isEmpty(testWorkerBean.getExt_option())){
                    // A comment's clip played last: it is stopped, so the recording starts rather
                    // than pausing or resuming that clip.
                    if (!TextUtils.equals(Mp3PlayerUtils.getPlayingUrl(), testWorkerBean.getExt_option())) {
                        Mp3PlayerUtils.stop();
                    }
                    // Mp3PlayerUtils.state is a static field shared with every screen that uses
                    // the player: states 0 and 3 load and play the address from the start, 1
                    // pauses, 2 resumes, and any other value does nothing.
                    switch (Mp3PlayerUtils.state){
                        case 0:
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5,R.drawable.sound_animal4,playImage,testWorkerBean.getExt_option(),false);
                            // The button background becomes sound_animal5 and is started as an
                            // AnimationDrawable 200 ms later on a Handler of the main thread; the
                            // cast requires that resource to be an animation-list, or it throws
                            // ClassCastException.
                            playImage.setBackgroundResource(R.drawable.sound_animal5);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                                    animationDrawable.start();
                                }
                            }, 200L);
                            break;
                        case 1:
                            // Pausing shows sound_animal4 on the button, and resuming in state 2
                            // shows sound_animal5 again.
                            Mp3PlayerUtils.pause(R.drawable.sound_animal4,playImage);
                            break;
                        case 2:
                            Mp3PlayerUtils.play(R.drawable.sound_animal5,playImage);
                            break;
                        case 3:
                            // Same start sequence as state 0.
                            Mp3PlayerUtils.prepareAndplay(getApplicationContext(), R.drawable.sound_animal5,R.drawable.sound_animal4,playImage,testWorkerBean.getExt_option(),false);
                            playImage.setBackgroundResource(R.drawable.sound_animal5);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getBackground();
                                    animationDrawable.start();
                                }
                            }, 200L);
                            break;

                    }
                }
                break;
            case R.id.back_img:
                // Closes without saving; grades and comments chosen so far are not kept.
                finish();
                break;
            case R.id.next:
                saveTeacherSuggesstion();
                break;
            case R.id.addTalk:
                // Started without a request code, so nothing returns through the intent; new
                // comments come back only through onDataSynEvent.
                Intent intent=new Intent(getApplicationContext(),RecordSuggestionP5Activity.class);
                startActivity(intent);
                break;
        }
    }
    @Override
    public void setViews() {
        // Registering here is what lets onDataSynEvent receive comments. initList runs right after
        // because onDataSynEvent uses the adapter it creates.
        EventBus.getDefault().register(this);
        initList();
        // A checked button maps to a level string: Two gives "2级", Three "3级", Four "4级", Five
        // "5级"; an id outside the group leaves the previous value, and the value is only read when
        // next is pressed.
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.pjTwo:
                        pjNum="2级";
                        break;
                    case R.id.pjThree:
                        pjNum="3级";
                        break;
                    case R.id.pjFour:
                        pjNum="4级";
                        break;
                    case R.id.pjFive:
                        pjNum="5级";
                        break;

                }
            }
        });
        // The fy, jg, ch, lcd, ljnl and ydnl groups follow the same mapping, and each writes only
        // its own field.
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.fyTwo:
                        fyNum="2级";
                        break;
                    case R.id.fyThree:
                        fyNum="3级";
                        break;
                    case R.id.fyFour:
                        fyNum="4级";
                        break;
                    case R.id.fyFive:
                        fyNum="5级";
                        break;

                }
            }
        });
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.jgTwo:
                        jgNum="2级";
                        break;
                    case R.id.jgThree:
                        jgNum="3级";
                        break;
                    case R.id.jgFour:
                        jgNum="4级";
                        break;

                    case R.id.jgFive:
                        jgNum="5级";
                        break;

                }
            }
        });
        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.chTwo:
                        chNum="2级";
                        break;
                    case R.id.chThree:
                        chNum="3级";
                        break;
                    case R.id.chFour:
                        chNum="4级";
                        break;
                    case R.id.chFive:
                        chNum="5级";
                        break;

                }
            }
        });
        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){

                    case R.id.lcdTwo:
                        lcdNum="2级";
                        break;
                    case R.id.lcdThree:
                        lcdNum="3级";
                        break;
                    case R.id.lcdFour:
                        lcdNum="4级";
                        break;
                    case R.id.lcdFive:
                        lcdNum="5级";
                        break;

                }
            }
        });
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.ljnlTwo:
                        ljnlNum="2级";
                        break;
                    case R.id.ljnlThree:
                        ljnlNum="3级";
                        break;
                    case R.id.ljnlFour:
                        ljnlNum="4级";
                        break;
                    case R.id.ljnlFive:
                        ljnlNum="5级";
                        break;

                }
            }
        });
        ydnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.ydnlTwo:
                        ydnlNum="2级";
                        break;
                    case R.id.ydnlThree:
                        ydnlNum="3级";
                        break;
                    case R.id.ydnlFour:
                        ydnlNum="4级";
                        break;
                    case R.id.ydnlFive:
                        ydnlNum="5级";
                        break;

                }
            }
        });
        // The theme is applied last, once the list and all listeners are in place.
        initView(MyApplication.getInstance().isDarkTheme());
    }

    private void getData() {
        // Requests the record for id together with the current time; on success result.getModel()
        // is cast to TestWorkerBean, the class given as the last argument.
        NetUtils.getInstance().startTestOpi(id, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String tag, String msg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Codes "2", "4" and "5" end the session: the stored user is cleared, LOGIN_OUT is
                // posted, this screen closes and the login screen opens; any other code only shows
                // the message.
                if (!TextUtils.equals("2", code) && !TextUtils.equals("4", code) && !TextUtils.equals("5", code)) {
                    if (TextUtils.equals("404", code)) {
                    }
                } else {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onSuccess(String code, String tag, ResultModel result) {
                // Kept for the play button and for saveTeacherSuggesstion; until this runs, both
                // skip the audio address.
                testWorkerBean=(TestWorkerBean)result.getModel();

            }

        }, TestWorkerBean.class);
    }

    /**
     * The answer is read from testWorkerBean, the grades from the seven *Num fields and the
     * comments from suggessList.
     */
    private void saveTeacherSuggesstion(){
        String ssuuggess="";
        if (testWorkerBean!=null&&!TextUtils.isEmpty(testWorkerBean.getExt_option())){
            // strip the query part of the audio address, if there is one
            int separator = testWorkerBean.getExt_option().indexOf("?");
            // Example: "a.mp3?t=9" has "?" at index 5, which gives "a.mp3"; with no "?" indexOf
            // returns -1 and the address is kept whole. Without a loaded record or address, the
            // empty string is sent.
            ssuuggess=separator>=0?testWorkerBean.getExt_option().substring(0,separator):testWorkerBean.getExt_option();
        }
        // A new TestWorkerBean carries only the submitted fields: the trimmed address, all seven
        // grade strings and the comment list.
        TestWorkerBean in = new TestWorkerBean();
        in.setExt_option(ssuuggess!=null?ssuuggess:"");
        in.setFy(fyNum);
        in.setJg(jgNum);
        in.setCh(chNum);
        in.setLcd(lcdNum);
        in.setLjnl(ljnlNum);
        in.setPj(pjNum);
        in.setYdnl(ydnlNum);
        in.setSuggessList(suggessList);
        // Saves under id; HistoryQuestionBean is named as the model class, but onSuccess never
        // reads the result and only closes the screen. Failure handling matches getData, including
        // the logout for codes "2", "4" and "5".
        NetUtils.getInstance().actSaveTestResult1(id,in, DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String tag, String msg) {

                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (!TextUtils.equals("2", code) && !TextUtils.equals("4", code) && !TextUtils.equals("5", code)) {
                    if (TextUtils.equals("404", code)) {
                    }
                } else {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onSuccess(String code, String tag, ResultModel result) {
                finish();
            }

        }, HistoryQuestionBean.class);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_worker;
    }
}
