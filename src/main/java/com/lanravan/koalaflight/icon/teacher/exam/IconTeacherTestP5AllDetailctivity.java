/*
 * Collects a teacher's overall P5 rating for one exam: seven categories, each rated 2级 to 5级
 * through a radio group, plus a list of recorded suggestions. Suggestions are recorded on
 * RecordSuggestionP5Activity and arrive through EventBus, which fills the list adapter. Pressing
 * next stores the levels and suggestions in the application's P5 history record. It then opens the
 * screen for the question type that follows the last P5 entry, or the over screen if none follows.
 * The back key and the back button open a popup that can keep editing, save the stored stage
 * records for the current exam title, or leave without saving.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.lanravan.koalaflight.adapter.IconCPNumAdapter;
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.AllSuggessBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.HistorySaveBean;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The id and title intent extras are read in initData and passed to every screen this activity
 * starts, so the whole exam flow shares one id and one title.
 */
public class IconTeacherTestP5AllDetailctivity extends BaseActivity {


    /**
     * Value of the "id" extra; it is the key under which SpUtil stores and reads the
     * HistorySaveBean, and it is forwarded to the next screen.
     */
    private String id;

    /**
     * Each category has four buttons, Five down to Two, inside its group below; the group
     * listeners in setViews compare checked ids against these ids.
     */
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    @BindView(R.id.ydnlFive)
    RadioButton ydnlFive;
    @BindView(R.id.ydnlFour)
    RadioButton ydnlFour;
    @BindView(R.id.ydnlThree)
    RadioButton ydnlThree;
    @BindView(R.id.ydnlTwo)
    RadioButton ydnlTwo;

    /**
     * Seven groups, one per category; each group's listener writes only its own level field, so
     * the categories are rated independently.
     */
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.ydnlGroup)
    RadioGroup ydnlGroup;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    /**
     * Root view used as the anchor for both popups in showAtLocation; it must be bound before any
     * popup is shown.
     */
    @BindView(R.id.ll)
    RelativeLayout ll;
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
    @BindView(R.id.title11)
    TextView title11;
    /**
     * Adapter for the suggestion list; it starts with no data, is filled from onDataSynEvent and
     * shrinks through the item click callback set in initList.
     */
    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Suggestions gathered on this screen; one is added per P5 suggestion event and one is removed
     * per item click, and the list is handed to AllSuggessBean when next is pressed.
     */
    private List<TeacherSuggesstionBean> suggessList =new ArrayList<>();
    /**
     * Level strings start at "4级", so a category whose group is never touched is saved as 4级; only
     * that category's group listener changes the value.
     */
    private String pjNum ="4级";
    private String fyNum ="4级";
    private String jgNum ="4级";

    private String chNum ="4级";
    private String lcdNum ="4级";
    private String ljnlNum ="4级";
    private String ydnlNum ="4级";
    /**
     * The "title" extra; it is shown in the header, forwarded to the next screen, and in the exit
     * popup it selects which stage records are saved.
     */
    private String titleStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires the @OnClick handler; the bound views are null
        // until this call returns.
        ButterKnife.bind(this);



    }

    @Override
    public void initData() {
        // Neither extra is checked for null; the id becomes the storage key and titleStr the
        // switch value in the save handler.
        id = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("title");
        title.setText(titleStr);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, a primary colored navigation bar, and keyboardEnable
        // so the layout moves with the soft keyboard.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_all_p5;
    }

    @Override
    public void setViews() {

        // Registration lasts until onDestroy, so a suggestion posted from
        // RecordSuggestionP5Activity reaches onDataSynEvent while this screen is still alive
        // underneath it.
        EventBus.getDefault().register(this);
        // Creates the adapter before any event can call appendAll on it.
        initList();


        // Maps the checked button to a level string; for example, checking pjThree sets pjNum to
        // "3级". An id outside the four cases, such as -1 when the group is cleared, leaves the
        // previous value in place.
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.pjFive:
                        pjNum = "5级";
                        break;
                    case R.id.pjFour:
                        pjNum = "4级";
                        break;
                    case R.id.pjThree:
                        pjNum = "3级";
                        break;
                    case R.id.pjTwo:
                        pjNum = "2级";
                        break;
                }

            }
        });

        // Same mapping as pjGroup, writing fyNum; the listeners that follow differ only in their
        // group, button ids and target field.
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.fyFive:
                        fyNum = "5级";
                        break;
                    case R.id.fyFour:
                        fyNum = "4级";
                        break;
                    case R.id.fyThree:
                        fyNum = "3级";
                        break;
                    case R.id.fyTwo:
                        fyNum = "2级";
                        break;
                }
            }
        });
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.jgFive:
                        jgNum="5级";
                        break;
                    case R.id.jgFour:
                        jgNum="4级";
                        break;
                    case R.id.jgThree:
                        jgNum="3级";
                        break;
                    case R.id.jgTwo:
                        jgNum="2级";
                        break;
                }
            }
        });
        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.chFive:
                        chNum="5级";
                        break;
                    case R.id.chFour:
                        chNum="4级";
                        break;
                    case R.id.chThree:
                        chNum="3级";
                        break;
                    case R.id.chTwo:
                        chNum="2级";
                        break;
                }
            }
        });
        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.lcdFive:
                        lcdNum="5级";
                        break;
                    case R.id.lcdFour:
                        lcdNum="4级";
                        break;
                    case R.id.lcdThree:
                        lcdNum="3级";
                        break;
                    case R.id.lcdTwo:
                        lcdNum="2级";
                        break;
                }
            }
        });
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.ljnlFive:
                        ljnlNum="5级";
                        break;
                    case R.id.ljnlFour:
                        ljnlNum="4级";
                        break;
                    case R.id.ljnlThree:
                        ljnlNum="3级";
                        break;
                    case R.id.ljnlTwo:
                        ljnlNum="2级";
                        break;
                }
            }
        });

        ydnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.ydnlFive:
                        ydnlNum="5级";
                        break;
                    case R.id.ydnlFour:
                        ydnlNum="4级";
                        break;
                    case R.id.ydnlThree:
                        ydnlNum="3级";
                        break;
                    case R.id.ydnlTwo:
                        ydnlNum="2级";
                        break;
                }
            }
        });


    }

    // Index of the question after the last P5 entry, or -1 if none follows
    private int getNextActivityPosition(ArrayList<HistoryQuestionBean> historyQuestionBeanList) {
        // Starts at 0 and is returned unchanged when no entry has type "5", so the caller then
        // opens the question at index 0.
        int nextPosition = 0;
        // Scans the whole list and overwrites on each match, so the last "5" decides. For type ids
        // ["3","5","4"] the match at 1 gives 2 (a type "4" question). For ["3","5"] the match
        // gives 2, which equals the size and so becomes -1.
        for (int i = 0; i<historyQuestionBeanList.size() ; i++){
            if(TextUtils.equals("5",historyQuestionBeanList.get(i).getTypeId())){
                nextPosition =i+1;
                // A "5" in the last slot means no question follows; -1 sends the caller to the
                // over screen.
                if(nextPosition>=historyQuestionBeanList.size()){
                    nextPosition =-1;

                }
            }
        }
        return nextPosition;
    }

    private void initList() {
        // Null data at creation; rows appear only once suggestion events call appendAll.
        teacherSoundAdapter = new TeacherSoundAdapter(this,null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // A one-column vertical staggered grid lays rows out as a plain vertical list;
        // setOrientation repeats the orientation given to the constructor.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);

        // The click callback removes the row at position from suggessList and from the list the
        // adapter passes as object, then redraws. The position must be valid for both lists or
        // remove throws IndexOutOfBoundsException.
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object object) {
                suggessList.remove(position);
                List<TeacherSuggesstionBean> mlist = (List<TeacherSuggesstionBean>) object;
                mlist.remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object o, Object extra) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playback started through Mp3PlayerUtils so that audio does not continue once
        // the screen is gone.
        Mp3PlayerUtils.stop();
        // Pairs with the register call in setViews; without it EventBus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown is not called for the back key, so the default finish does not run; only
        // the popup's choices close the screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void saveTeacherSuggesstion() {
        // Needs the application to already hold a P5 history record. Its AllSuggessBean is
        // replaced by one built from the seven current level strings and suggessList.
        HistoryBean singeTeacherTestP5HistoryBean = MyApplication.getInstance().getSingeTeacherTestP5HistoryBean();
        AllSuggessBean allSuggessBean = new AllSuggessBean();
        allSuggessBean.setFy(fyNum);
        allSuggessBean.setJg(jgNum);
        allSuggessBean.setCh(chNum);
        allSuggessBean.setLcd(lcdNum);
        allSuggessBean.setLjnl(ljnlNum);
        allSuggessBean.setPj(pjNum);
        allSuggessBean.setYdnl(ydnlNum);
        allSuggessBean.setAllSuggessList(suggessList);

        singeTeacherTestP5HistoryBean.setAllSuggessBean(allSuggessBean);
        ArrayList<HistoryQuestionBean> historyQuestionBeanList = MyApplication.getInstance().getHistoryQuestionBeanList();
        // Decides the next screen from the application's question list; see the trace in
        // getNextActivityPosition.
        int nextActivityPosition = getNextActivityPosition(historyQuestionBeanList);
        if(nextActivityPosition!=-1){
            // The next question's type id picks the activity. Each gets id and title, and isValue
            // carries the same type id. A type other than "3", "4" or "5" starts nothing, but
            // finish still runs below.
            switch (historyQuestionBeanList.get(nextActivityPosition).getTypeId()){
                case "3":
                    Intent intent4 = new Intent(getApplicationContext(),IconTeacherTestP3Detailctivity.class);
                    intent4.putExtra("isValue","3");
                    intent4.putExtra("id",id);
                    intent4.putExtra("title",titleStr);
                    startActivity(intent4);
                    break;
                case "4":
                    Intent intent3 = new Intent(getApplicationContext(),IconTeacherTestP4Detailctivity.class);
                    intent3.putExtra("isValue","4");
                    intent3.putExtra("title",titleStr);
                    intent3.putExtra("id",id);
                    startActivity(intent3);
                    break;

                case "5":
                    Intent intent5 = new Intent(getApplicationContext(),IconTeacherTestP5Detailctivity.class);
                    intent5.putExtra("isValue","5");
                    intent5.putExtra("id",id);
                    intent5.putExtra("title",titleStr);
                    startActivity(intent5);
                    break;
            }
        }else {
            // -1 means no question follows the last P5 entry; the over screen receives only title
            // and id, with no isValue.
            Intent intent6= new Intent(getApplicationContext(), IconTeacherTestOverDetailctivity.class);
            intent6.putExtra("title",titleStr);
            intent6.putExtra("id",id);
            startActivity(intent6);
        }
        // Runs on every path, so pressing back on the next screen does not return here.
        finish();


    }
    /**
     * Runs on the main thread so the adapter can be updated directly; priority 100 orders it among
     * subscribers of the same event type.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        // Only the P5 suggestion state is handled; other EventBuss states reach this subscriber
        // and are ignored.
        if(event.getState() == EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P5){
            TeacherSuggesstionBean suggesstionBean = (TeacherSuggesstionBean) event.getMessage();
            // The bean is added before the null check; the adapter then receives the whole
            // suggessList rather than the single new item.
            suggessList.add(suggesstionBean);
            if(suggesstionBean!=null){
                teacherSoundAdapter.appendAll(suggessList);
            }
        }
    }

    @OnClick({R.id.addTalk, R.id.back_img, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addTalk:
                // Opens the recording screen; its result comes back as an EventBus event, not as
                // an activity result.
                startActivity(new Intent(getApplicationContext(), RecordSuggestionP5Activity.class));
                break;
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.next:

                // The levels and suggestions are committed only here; leaving through the popup
                // does not write them to the P5 record.
                saveTeacherSuggesstion();
                break;
        }
    }

    private void showExitPop() {
        // A new popup is inflated on each call; its buttons close over this exitPop instance.
        View view = View.inflate(getApplicationContext(), R.layout.teacher_exit_pop, null);
        TextView continueText = (TextView) view.findViewById(R.id.continueText);
        TextView save = (TextView) view.findViewById(R.id.save);
        TextView noSave = (TextView) view.findViewById(R.id.noSave);
        // Full width with height wrapping its content, shown centered over ll.
        PopupWindow exitPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        exitPop.setAnimationStyle(R.style.Animation_Center); // 设置动画执行样式
        // Outside touches and focus let a tap outside the popup or the back key dismiss it.
        exitPop.setOutsideTouchable(true);

        exitPop.setFocusable(true);
        exitPop.setBackgroundDrawable(new BitmapDrawable());
        exitPop.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the window while the popup is up; the dismiss listener restores full opacity on
        // every way of closing, including the button handlers below.
        backgroundAlpha(0.25f);
        exitPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Keeps editing: only the popup closes, and all levels and suggestions stay as they are.
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPop.dismiss();
            }
        });
        // Saves stage records by exam title. Each case reads the needed records from the
        // application, falls back for some of them to the bean stored under id, and writes a new
        // HistorySaveBean only when all needed records are non-null.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPop.dismiss();
                // A title that matches no case saves nothing; the screen still closes through the
                // finish call after the switch.
                switch (titleStr){
                    case "icao4考试":
                        HistoryBean singeTeacherTestP2HistoryBean = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        // The in-memory stage record can be null, for example after the process
                        // was restarted. In that case it is read back from the record stored under
                        // this id. If no record is stored, the P2 record stays null.
                        if(singeTeacherTestP2HistoryBean==null){

                            // Reads whatever SpUtil holds under this id and casts it to
                            // HistorySaveBean; the ternary keeps P2 null when nothing is stored.
                            HistorySaveBean historyBean23= (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            singeTeacherTestP2HistoryBean =historyBean23==null?null:historyBean23.getSingeTeacherTestP2HistoryBean();
                        }
                        // In this case P3 comes only from memory, with no fallback to the stored
                        // record.
                        HistoryBean singeTeacherTestP3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        // Both P2 and P3 are required. Otherwise the return skips the trailing
                        // finish, so the screen stays open after the failure toast.
                        if(singeTeacherTestP2HistoryBean!=null&&singeTeacherTestP3HistoryBean!=null){
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(singeTeacherTestP3HistoryBean);
                            historySaveBean.setSingeTeacherTestP2HistoryBean(singeTeacherTestP2HistoryBean);
                            // Writes a fresh HistorySaveBean under the key id holding the id, the
                            // title, P2 and P3.
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr+"教师测评记录保存成功p23");
                            finish();

                        }else{
                            Log.e("教师测评记录", titleStr+"教师测评记录保存失败p23");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                    case "icao5考试":
                        // icao5考试 requires P2, P3 and P4; P4 comes only from memory, while P2 and
                        // P3 can come from the stored record.
                        HistoryBean singeTeacherTestP4HistoryBean = MyApplication.getInstance().getSingeTeacherTestP4HistoryBean();
                        singeTeacherTestP2HistoryBean = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        if(singeTeacherTestP2HistoryBean==null){

                            HistorySaveBean historyBean2= (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            singeTeacherTestP2HistoryBean =historyBean2==null?null:historyBean2.getSingeTeacherTestP2HistoryBean();
                        }
                        singeTeacherTestP3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if(singeTeacherTestP3HistoryBean==null){
                            if(singeTeacherTestP3HistoryBean==null){

                                HistorySaveBean historyBean23= (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                                singeTeacherTestP3HistoryBean =historyBean23==null?null:historyBean23.getSingeTeacherTestP3HistoryBean();
                            }
                        }
                        if(singeTeacherTestP2HistoryBean!=null&&singeTeacherTestP3HistoryBean!=null&&singeTeacherTestP4HistoryBean!=null){
                            // The saved bean holds P2, P3 and P4 for this title, keyed by id.
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(singeTeacherTestP3HistoryBean);
                            historySaveBean.setSingeTeacherTestP2HistoryBean(singeTeacherTestP2HistoryBean);
                            historySaveBean.setSingeTeacherTestP4HistoryBean(singeTeacherTestP4HistoryBean);
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr+"教师测评记录保存成功p234");
                            finish();

                        }else{
                            Log.e("教师测评记录", titleStr+"教师测评记录保存失败p234");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;

                    case "icao5复考":
                        // icao5复考 requires P3 and P4, and each can come from the stored record
                        // when the in-memory one is null.
                        singeTeacherTestP3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if(singeTeacherTestP3HistoryBean==null){
                            HistorySaveBean historyBean3= (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            singeTeacherTestP3HistoryBean =historyBean3==null?null:historyBean3.getSingeTeacherTestP3HistoryBean();
                        }
                        singeTeacherTestP4HistoryBean = MyApplication.getInstance().getSingeTeacherTestP4HistoryBean();
                        if(singeTeacherTestP4HistoryBean==null){
                            HistorySaveBean historyBean4= (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            singeTeacherTestP4HistoryBean =historyBean4==null?null:historyBean4.getSingeTeacherTestP4HistoryBean();
                        }
                        // P2 is not needed in this case, so the saved bean carries only P3 and P4.
                        if(singeTeacherTestP3HistoryBean!=null&&singeTeacherTestP4HistoryBean!=null){
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(singeTeacherTestP3HistoryBean);
                            historySaveBean.setSingeTeacherTestP4HistoryBean(singeTeacherTestP4HistoryBean);
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr+"教师测评记录保存成功p34");
                            finish();

                        }else{
                            Log.e("教师测评记录", titleStr+"教师测评记录保存失败p34");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                    case "icao4复考":
                        // icao4复考 needs only P3, taken from memory or from the stored record.
                        singeTeacherTestP3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if(singeTeacherTestP3HistoryBean ==null){
                            HistorySaveBean historyBean3= (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            singeTeacherTestP3HistoryBean =historyBean3==null?null:historyBean3.getSingeTeacherTestP3HistoryBean();
                        }
                        if(singeTeacherTestP3HistoryBean !=null){
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(singeTeacherTestP3HistoryBean);
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr+"教师测评记录保存成功p3");
                            finish();
                        }else {
                            Log.e("教师测评记录", titleStr+"教师测评记录保存失败p3");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;

                }
                // This runs after every branch unless saving failed, in which case the screen
                // stays open. In the branches that succeed, finish() is called twice.
                finish();
            }
        });

        // Leaves without saving: nothing is written to SpUtil, and the current levels and
        // suggestions are dropped with the screen.
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPop.dismiss();
                finish();
            }
        });

        // This local title hides the activity's bound title field; it is the title view inside the
        // popup layout.
        TextView title = (TextView) view.findViewById(R.id.title);
        LinearLayout popLL = (LinearLayout) view.findViewById(R.id.ll);
        // Picks the popup's text color and rounded background from the application's theme flag.
        boolean isDarkTheme = MyApplication.getInstance().isDarkTheme();
        if (isDarkTheme) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            popLL.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            popLL.setBackgroundResource(R.drawable.corner20);
        }
    }
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha runs from 0.0 to 1.0 and applies to the whole activity window; 0.25 dims it
        // behind a popup and 1 restores it.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Shows a bottom popup listing the four levels; tapping one writes its text into numText and
     * closes the popup. Only that TextView changes; the level fields set by the radio groups are
     * not touched.
     */
    private void showPop(TextView numText) {
        View view = View.inflate(getApplicationContext(), R.layout.test_num_list_bottom, null);

        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom); // 设置动画执行样式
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
        // Rows appear top to bottom in list order, from 2级 to 5级.
        List<String> typeList =new ArrayList<>();
        typeList.add("2级");
        typeList.add("3级");
        typeList.add("4级");
        typeList.add("5级");
        MyBaseAdapter iconTestTypeAdapter = new IconCPNumAdapter(this, null);
        recyclerview.setAdapter(iconTestTypeAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        iconTestTypeAdapter.appendAll(typeList);
        iconTestTypeAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int postion) {
                // The tapped position indexes the adapter's data list; for example, position 2
                // gives "4级".
                String type = (String) data.get(postion);
                numText.setText(type);
                popupWindow.dismiss();

            }
        });
        // Cancel only closes the popup; numText keeps its earlier text.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }
}
