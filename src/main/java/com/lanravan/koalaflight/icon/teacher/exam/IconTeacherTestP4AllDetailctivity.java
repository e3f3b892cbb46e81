/*
 * Lets a teacher grade part four of an assessment and move on to the next question page. Six
 * RadioGroups each set a grade label held in a field, and suggestion beans arriving through
 * EventBus are collected into a list shown by TeacherSoundAdapter. Pressing next stores the six
 * grades and the list in the part-four HistoryBean held by MyApplication. It then picks the next
 * page from the type id that follows the last part-four entry in the shared question list. The
 * back key and the back image open an exit popup, which can persist the part-two and part-three
 * records through SpUtil under the test id. setViews registers this activity with EventBus and
 * onDestroy unregisters it, so suggestion events are only received between those two calls.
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
import com.lanravan.koalaflight.adapter.TeacherSoundAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTeacherTestP4AllDetailctivity extends BaseActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are null until that
     * call has run.
     */
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.next)
    TextView next;
    /**
     * Each grading area has four buttons named Five, Four, Three and Two, and their ids are
     * matched in the group listeners set up in setViews.
     */
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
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
    /**
     * Each group's checked-change listener writes the grade label of one area into its matching
     * field.
     */
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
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
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    /**
     * Both values are read from the intent in initData. They are forwarded to every page this
     * activity opens, and id is also the SpUtil key used when saving.
     */
    private String titleStr;
    private String id;
    /**
     * The adapter starts with no data and is refilled from suggessList on each suggestion event,
     * so both must be kept aligned when rows are removed.
     */
    private TeacherSoundAdapter teacherSoundAdapter;
    private List<TeacherSuggesstionBean> suggessList=new ArrayList<>();
    /**
     * Grades are stored as label strings rather than numbers and start at "4级". A group the
     * teacher never changes is saved with that value.
     */
    private String pjNum="4级";
    private String fyNum="4级";
    private String jgNum="4级";
    private String chNum="4级";
    private String lcdNum="4级";
    private String ljnlNum="4级";

    /**
     * Scans the whole list and keeps the index after the last entry whose typeId is "4", because a
     * later match overwrites an earlier one. For types ["3","4","5"] the match at i=1 gives 2,
     * which is in range, so 2 is returned. For ["3","4"] the match at i=1 gives 2, which is not
     * below size 2, so -1 is returned. A list with no "4" entry returns 0.
     */
    private int getNextActivityPosition(ArrayList<HistoryQuestionBean> historyQuestionBeanArrayList) {
        int nextActivityPosition = 0;
        for (int i = 0; i < historyQuestionBeanArrayList.size(); i++) {
            if (TextUtils.equals("4", historyQuestionBeanArrayList.get(i).getTypeId())) {
                nextActivityPosition =i+1;
                // An index inside the list is kept unchanged.
                if (nextActivityPosition < historyQuestionBeanArrayList.size()) {

                } else {
                    // -1 marks that no question follows the last part-four entry, and
                    // saveTeacherSuggesstion then opens the finish page.
                    nextActivityPosition=-1;
                }
            }
        }
        return nextActivityPosition;
    }
    /**
     * A one-column vertical StaggeredGridLayoutManager lays the suggestions out as a simple
     * vertical list.
     */
    private void initList() {
        teacherSoundAdapter = new TeacherSoundAdapter(IconTeacherTestP4AllDetailctivity.this, null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object view) {
                // The row is removed from suggessList as well as from the adapter's list passed in
                // as the second argument. Without this, the next appendAll would bring the row
                // back, and it would still be saved.
                suggessList.remove(position);
                ((List)view).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object view, Object view1) {

            }
        });
    }

    /**
     * super.onCreate runs first so the layout from getRootViewId can be set before ButterKnife
     * binds the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_all_p4;
    }


    /**
     * Runs on the main thread with priority 100, which orders it before lower-priority subscribers
     * of the same event. Only the NOTIFY_UP_TEACHER_SUGGESS_P4 state is handled, and its message
     * is cast to TeacherSuggesstionBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        if(event.getState()==EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P4){
            TeacherSuggesstionBean message = (TeacherSuggesstionBean)event.getMessage();
            suggessList.add(message);
            if(message!=null){
                // The whole accumulated list is passed on each event rather than just the new
                // item, and it replaces the rows already shown.
                teacherSoundAdapter.appendAll(suggessList);
            }
        }
    }

    /**
     * Stops any playback started through Mp3PlayerUtils and removes the EventBus registration made
     * in setViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Mp3PlayerUtils.stop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Packs the six grade labels and the suggestion list into an AllSuggessBean and attaches it to
     * the part-four HistoryBean. It then starts the page for the next question type and closes
     * this one.
     */
    private void saveTeacherSuggesstion() {
        // This bean is dereferenced without a check when the AllSuggessBean is attached, so it
        // must be non-null when next is pressed.
        HistoryBean singeTeacherTestP4HystoryBean = MyApplication.getInstance().getSingeTeacherTestP4HistoryBean();
        AllSuggessBean allSuggessBean=new AllSuggessBean();
        allSuggessBean.setFy(fyNum);
        allSuggessBean.setJg(jgNum);
        allSuggessBean.setCh(chNum);
        allSuggessBean.setLcd(lcdNum);
        allSuggessBean.setLjnl(ljnlNum);
        allSuggessBean.setPj(pjNum);
        allSuggessBean.setAllSuggessList(suggessList);
        singeTeacherTestP4HystoryBean.setAllSuggessBean(allSuggessBean);
        ArrayList<HistoryQuestionBean> historyQuestionBeanArrayList = MyApplication.getInstance().getHistoryQuestionBeanList();
        // The same shared question list decides the route, so its order determines which page
        // comes next.
        int nextActivityPosition = getNextActivityPosition(historyQuestionBeanArrayList);
        if (nextActivityPosition!=-1){
            // The next question's typeId selects the page, and isValue is set to that same type
            // id. A typeId other than "3", "4" or "5" starts nothing, but finish() below still
            // closes this page.
            switch (historyQuestionBeanArrayList.get(nextActivityPosition).getTypeId()) {
                case "3":
                    Intent intent=new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                    intent.putExtra("isValue","3");
                    intent.putExtra("id",id);
                    intent.putExtra("title",titleStr);
                    startActivity(intent);
                    break;
                case "5":
                    Intent intent2=new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                    intent2.putExtra("isValue","5");
                    intent2.putExtra("id",id);
                    intent2.putExtra("title",titleStr);
                    startActivity(intent2);
                    break;
                // A further part-four question goes to the single-question part-four page, not
                // back to this grading page.
                case "4":
                    Intent intent3=new Intent(getApplicationContext(), IconTeacherTestP4Detailctivity.class);
                    intent3.putExtra("isValue","4");
                    intent3.putExtra("id",id);
                    intent3.putExtra("title",titleStr);
                    startActivity(intent3);
                    break;
            }
        }else {
            // When no question follows, only the title and id are passed to the finish page, with
            // no isValue.
            Intent intent4 = new Intent(getApplicationContext(), IconTeacherTestOverDetailctivity.class);
            intent4.putExtra("title",titleStr);
            intent4.putExtra("id",id);
            startActivity(intent4);
        }
        // finish() runs on every route, so this page leaves the back stack once next is pressed.
        finish();
    }

    /**
     * Builds a full-width popup with three choices: continue, save and leave, or leave without
     * saving. The window is dimmed to 0.25 alpha while the popup shows, and the dismiss listener
     * restores 1 on every way of closing, including taps outside.
     */
    private void showExitPop() {
        View view=View.inflate(getApplicationContext(),R.layout.teacher_exit_pop,null);
        TextView continueText=view.findViewById(R.id.continueText);
        TextView save=view.findViewById(R.id.save);
        TextView noSave=view.findViewById(R.id.noSave);
        final PopupWindow popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);

        popupWindow.setOutsideTouchable(true);
        // A focusable, outside-touchable popup with a background drawable set can be closed by
        // tapping outside it. That close still goes through the dismiss listener.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ll is the bound root layout of this page and serves only as the anchor window for
        // centering the popup.
        popupWindow.showAtLocation(ll, Gravity.CENTER,0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The popup is dismissed before saving, so a failed save leaves the page open with the
        // popup closed.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //保存本地
                switch (titleStr){
                    case "icao4考试":
                        HistoryBean singeTeacherTestP2HistoryBean2 = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        // If the part-two record is not held in memory, it falls back to the copy
                        // stored under this id. A missing stored bean leaves the record null,
                        // so the check below logs a save failure.
                        if (singeTeacherTestP2HistoryBean2==null){
                            HistorySaveBean historySaveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            singeTeacherTestP2HistoryBean2 = historySaveBean == null ? null : historySaveBean.getSingeTeacherTestP2HistoryBean();
                        }
                        // Unlike part two, the part-three record is read only from memory here,
                        // with no fallback to the stored copy.
                        HistoryBean singeTeacherTestP3HistoryBean2 = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        // Both parts two and three must be present before anything is written.
                        // Otherwise the failure is shown and the page stays open.
                        if(singeTeacherTestP2HistoryBean2!=null&&singeTeacherTestP3HistoryBean2!=null){
                            HistorySaveBean historySaveBean=new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(singeTeacherTestP3HistoryBean2);
                            historySaveBean.setSingeTeacherTestP2HistoryBean(singeTeacherTestP2HistoryBean2);
                            // The record is written under the test id, the same key the fallback
                            // lookup above reads from.
                            SpUtil.saveBean(getApplicationContext(),id,historySaveBean);
                            Log.e("教师测评记录",titleStr+"教师测评记录保存成功p2");
                            finish();
                        }else{
                            Log.e("教师测评记录",titleStr+"教师测评记录保存失败p2");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            // return skips the finish() after the switch, so the teacher stays on
                            // this page and can try again.
                            return;
                        }
                        break;
                    // For this title only the part-three record is needed. It falls back to the
                    // stored copy the same way part two does in the first case.
                    case "icao5复考":
                        HistoryBean singeTeacherTestP3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if (singeTeacherTestP3HistoryBean==null){
                            HistorySaveBean historySaveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            singeTeacherTestP3HistoryBean = historySaveBean == null ? null : historySaveBean.getSingeTeacherTestP3HistoryBean();
                        }
                        if(singeTeacherTestP3HistoryBean!=null){
                            HistorySaveBean historySaveBean=new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(singeTeacherTestP3HistoryBean);
                            SpUtil.saveBean(getApplicationContext(),id,historySaveBean);
                            Log.e("教师测评记录",titleStr+"教师测评记录保存成功p3");
                            finish();
                        }else{
                            Log.e("教师测评记录",titleStr+"教师测评记录保存失败p3");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                    // This case follows the same rules as the first case and differs only in its
                    // log text.
                    case "icao5考试":
                        HistoryBean singeTeacherTestP2HistoryBean3 = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        if (singeTeacherTestP2HistoryBean3==null){
                            HistorySaveBean historySaveBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            singeTeacherTestP2HistoryBean3 = historySaveBean == null ? null : historySaveBean.getSingeTeacherTestP2HistoryBean();
                        }
                        HistoryBean singeTeacherTestP3HistoryBean3 = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
                        if(singeTeacherTestP2HistoryBean3!=null&&singeTeacherTestP3HistoryBean3!=null){
                            HistorySaveBean historySaveBean=new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP3HistoryBean(singeTeacherTestP3HistoryBean3);
                            historySaveBean.setSingeTeacherTestP2HistoryBean(singeTeacherTestP2HistoryBean3);
                            SpUtil.saveBean(getApplicationContext(),id,historySaveBean);
                            Log.e("教师测评记录",titleStr+"教师测评记录保存成功p23");
                            finish();
                        }else{
                            Log.e("教师测评记录",titleStr+"教师测评记录保存失败p23");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                }
                // This finish() runs unless saving failed. The earlier finish() calls inside the
                // cases make it a second call on the success paths.
                finish();
            }
        });
        // Leaves the page without writing anything through SpUtil.
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
        // This local title belongs to the popup's own layout and hides the activity's title field
        // inside this method.
        TextView title=view.findViewById(R.id.title);
        LinearLayout llPop=view.findViewById(R.id.ll);
        // The popup's text color and background follow the app-wide dark-theme flag held by
        // MyApplication.
        if(MyApplication.getInstance().isDarkTheme()){
            title.setTextColor(getResources().getColor(R.color.searchhead));
            llPop.setBackgroundResource(R.drawable.corner100);
        }else {
            title.setTextColor(getResources().getColor(R.color.dark));
            llPop.setBackgroundResource(R.drawable.corner20);
        }

    }
    //背景变色
    public void backgroundAlpha(float alpha){
        // Changing the alpha of the whole activity window dims everything behind the popup. 0.25
        // dims it and 1 restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens the same exit popup as the back image and skips super.onKeyDown, so
        // it does not close the page directly.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void setViews() {
        // Registration here is paired with unregister in onDestroy, and onDataSynEvent can only
        // receive events after this line.
        EventBus.getDefault().register(this);
        initList();
        // Each checked id maps to a level label. An id outside the four cases, such as -1 when the
        // group is cleared, leaves the previous value.
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.pjFive:
                        pjNum="5级";
                        break;
                    case R.id.pjFour:
                        pjNum="4级";
                        break;
                    case R.id.pjThree:
                        pjNum="3级";
                        break;
                    case R.id.pjTwo:
                        pjNum="2级";
                        break;
                }
            }
        });
        // Same mapping for the fy area, whose value saveTeacherSuggesstion stores through setFy.
        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.fyFive:
                        fyNum="5级";
                        break;
                    case R.id.fyFour:
                        fyNum="4级";
                        break;
                    case R.id.fyThree:
                        fyNum="3级";
                        break;
                    case R.id.fyTwo:
                        fyNum="2级";
                        break;
                }
            }
        });
        // Same mapping for the jg area, saved through setJg.
        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
        // Same mapping for the ch area, saved through setCh.
        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
        // Same mapping for the lcd area, saved through setLcd.
        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
        // Same mapping for the ljnl area, saved through setLjnl.
        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
    }

    @Override
    public void initData() {
        // If the intent lacks these extras, both fields stay null, and that null is forwarded to
        // later pages and used as the save key.
        id = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("title");
        title.setText(titleStr);
    }
    /**
     * The back image shares the exit popup with the back key. Next saves and moves on, and addTalk
     * opens the part-four suggestion recorder with no extras.
     */
    @OnClick({R.id.back_img, R.id.next, R.id.addTalk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.next:
                saveTeacherSuggesstion();
                break;
            case R.id.addTalk:
                Intent intent=new Intent(getApplicationContext(), RecordSuggestionP4Activity.class);
                startActivity(intent);
                break;
        }
    }
}
