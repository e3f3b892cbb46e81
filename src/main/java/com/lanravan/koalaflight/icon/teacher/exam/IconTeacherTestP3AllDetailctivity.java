/*
 * Collects a teacher's final assessment for part three of a test: six skill grades picked with
 * radio groups, plus a list of suggestion records received over EventBus. Pressing next copies the
 * grades and list into the application-held P3 HistoryBean and then, using the shared
 * HistoryQuestionBean list, opens the P3, P4 or P5 detail screen that follows the last type "3"
 * entry, or the over screen when none follows. The id and title from the launching intent are
 * passed on to each next screen and also serve as the storage key and branch selector when
 * leaving. Back and the back button open an exit popup offering to continue, save or discard.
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

/**
 * The screen stays registered with the default EventBus from setViews until onDestroy, so
 * suggestion events arriving while it lives add to suggessList.
 */
public class IconTeacherTestP3AllDetailctivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title11)
    TextView title11;
    @BindView(R.id.addTalk)
    TextView addTalk;
    @BindView(R.id.teacherRecyclerView)
    RecyclerView teacherRecyclerView;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.ll)
    RelativeLayout ll;
    private TeacherSoundAdapter teacherSoundAdapter;
    /**
     * Both are read from the launching intent in initData; id is also the key passed to SpUtil
     * when saving on exit, and titleStr picks the save branch.
     */
    private String titleStr, id;
    @BindView(R.id.pjTwo)
    RadioButton pjTwo;
    @BindView(R.id.pjGroup)
    RadioGroup pjGroup;
    @BindView(R.id.pjFive)
    RadioButton pjFive;
    @BindView(R.id.pjFour)
    RadioButton pjFour;
    @BindView(R.id.pjLL)
    LinearLayout pjLL;
    @BindView(R.id.pjThree)
    RadioButton pjThree;
    @BindView(R.id.fyFive)
    RadioButton fyFive;
    @BindView(R.id.fyFour)
    RadioButton fyFour;
    @BindView(R.id.fyGroup)
    RadioGroup fyGroup;
    @BindView(R.id.fyLL)
    LinearLayout fyLL;
    @BindView(R.id.fyThree)
    RadioButton fyThree;
    @BindView(R.id.fyTwo)
    RadioButton fyTwo;
    @BindView(R.id.jgFive)
    RadioButton jgFive;
    @BindView(R.id.jgFour)
    RadioButton jgFour;
    @BindView(R.id.jgGroup)
    RadioGroup jgGroup;
    @BindView(R.id.jgLL)
    LinearLayout jgLL;
    @BindView(R.id.jgThree)
    RadioButton jgThree;
    @BindView(R.id.jgTwo)
    RadioButton jgTwo;
    @BindView(R.id.chFive)
    RadioButton chFive;
    @BindView(R.id.chFour)
    RadioButton chFour;
    @BindView(R.id.chGroup)
    RadioGroup chGroup;
    @BindView(R.id.chLL)
    LinearLayout chLL;
    @BindView(R.id.chThree)
    RadioButton chThree;
    @BindView(R.id.chTwo)
    RadioButton chTwo;
    @BindView(R.id.lcdFive)
    RadioButton lcdFive;
    @BindView(R.id.lcdFour)
    RadioButton lcdFour;
    @BindView(R.id.lcdGroup)
    RadioGroup lcdGroup;
    @BindView(R.id.lcdLL)
    LinearLayout lcdLL;
    @BindView(R.id.lcdThree)
    RadioButton lcdThree;
    @BindView(R.id.lcdTwo)
    RadioButton lcdTwo;
    @BindView(R.id.ljnlFive)
    RadioButton ljnlFive;
    @BindView(R.id.ljnlFour)
    RadioButton ljnlFour;
    @BindView(R.id.ljnlGroup)
    RadioGroup ljnlGroup;
    @BindView(R.id.ljnlLL)
    LinearLayout ljnlLL;
    @BindView(R.id.ljnlThree)
    RadioButton ljnlThree;
    @BindView(R.id.ljnlTwo)
    RadioButton ljnlTwo;
    /**
     * Suggestions gathered for this screen; the same list is stored in AllSuggessBean on next, and
     * item clicks remove entries from it by adapter position.
     */
    private List<TeacherSuggesstionBean> suggessList = new ArrayList<>();
    /**
     * Each grade defaults to "4级" and keeps that value until its radio group reports a checked
     * change, so an untouched group is saved as level 4.
     */
    private String fyNum = "4级";
    private String jgNum = "4级";
    private String chNum = "4级";
    private String lcdNum = "4级";
    private String ljnlNum = "4级";
    private String pjNum = "4级";

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_all_p3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, so the @BindView fields are only usable from this
        // point on.
        ButterKnife.bind(this);
    }

    /**
     * Returns the index just after the last entry whose typeId is "3", or -1 when that entry is
     * the final one, or 0 when no entry has type "3". For types ["2","3","4"] the match at 1 gives
     * 2; for ["3"] the match at 0 gives 1, which equals size, so -1.
     */
    private int getNextActivityPosition(ArrayList<HistoryQuestionBean> list) {
        int position = 0;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals("3", list.get(i).getTypeId())) {
                // Later matches overwrite earlier ones, so only the last "3" in the list decides
                // the result.
                position = i + 1;
                if (position >= list.size()) {
                    position = -1;
                }
            }
        }
        return position;
    }

    @Override
    public void initData() {
        // Both extras come from the caller and are forwarded unchanged to whichever screen
        // saveTeacherSuggesstion opens next.
        id = getIntent().getStringExtra("id");
        titleStr = getIntent().getStringExtra("title");
        title.setText(titleStr);
    }

    private void initList() {
        // The adapter starts with no data; rows arrive only through appendAll in onDataSynEvent.
        teacherSoundAdapter = new TeacherSoundAdapter(this, null);
        teacherRecyclerView.setAdapter(teacherSoundAdapter);
        // One span in a vertical staggered grid lays the suggestions out as a single column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        teacherRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        teacherSoundAdapter.setEdit(false);
        teacherSoundAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object list) {
                // The adapter's position is applied both to suggessList and to the list the
                // adapter hands back, so the two are expected to hold the same rows in the same
                // order.
                suggessList.remove(position);
                ((List<TeacherSuggesstionBean>) list).remove(position);
                teacherSoundAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(int position, Object list, Object item) {

            }
        });
    }

    /**
     * 保存教师测评记录
     */
    private void saveTeacherSuggesstion() {
        // The grades and suggestions are stored only on this in-memory bean held by MyApplication;
        // nothing is written to SpUtil here.
        HistoryBean singeTeacherTestP3HistoryBean = MyApplication.getInstance().getSingeTeacherTestP3HistoryBean();
        AllSuggessBean allSuggessBean = new AllSuggessBean();
        allSuggessBean.setFy(fyNum);
        allSuggessBean.setJg(jgNum);
        allSuggessBean.setCh(chNum);
        allSuggessBean.setLcd(lcdNum);
        allSuggessBean.setLjnl(ljnlNum);
        allSuggessBean.setPj(pjNum);
        allSuggessBean.setAllSuggessList(suggessList);
        singeTeacherTestP3HistoryBean.setAllSuggessBean(allSuggessBean);

        ArrayList<HistoryQuestionBean> historyQuestionBeanList = MyApplication.getInstance().getHistoryQuestionBeanList();
        // With no type "3" entry the result is 0, so the switch then reads the first entry's
        // typeId.
        int position = getNextActivityPosition(historyQuestionBeanList);
        if (position != -1) {
            // Each case starts the matching detail screen with the same three extras; isValue
            // carries the entry's typeId. A typeId outside "3" to "5" starts nothing, yet finish
            // below still closes this screen.
            switch (historyQuestionBeanList.get(position).getTypeId()) {
                case "3":
                    Intent intent = new Intent(getApplicationContext(), IconTeacherTestP3Detailctivity.class);
                    intent.putExtra("isValue", historyQuestionBeanList.get(position).getTypeId());
                    intent.putExtra("id", id);
                    intent.putExtra("title", titleStr);
                    startActivity(intent);
                    break;
                case "4":
                    Intent intent4 = new Intent(getApplicationContext(), IconTeacherTestP4Detailctivity.class);
                    intent4.putExtra("isValue", historyQuestionBeanList.get(position).getTypeId());
                    intent4.putExtra("id", id);
                    intent4.putExtra("title", titleStr);
                    startActivity(intent4);
                    break;
                case "5":
                    Intent intent5 = new Intent(getApplicationContext(), IconTeacherTestP5Detailctivity.class);
                    intent5.putExtra("isValue", historyQuestionBeanList.get(position).getTypeId());
                    intent5.putExtra("id", id);
                    intent5.putExtra("title", titleStr);
                    startActivity(intent5);
                    break;
                default:
                    break;
            }
        } else {
            Intent intentOver = new Intent(getApplicationContext(), IconTeacherTestOverDetailctivity.class);
            intentOver.putExtra("title", titleStr);
            intentOver.putExtra("id", id);
            startActivity(intentOver);
        }
        // Closing here keeps this screen out of the back stack once the next one is started.
        finish();
    }


    /**
     * Runs on the main thread, so the adapter can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.NOTIFY_UP_TEACHER_SUGGESS_P3:
                // The message is added to suggessList even when it is null; only a non-null bean
                // leads to the adapter being given the list.
                TeacherSuggesstionBean totalBean = (TeacherSuggesstionBean) event.getMessage();
                suggessList.add(totalBean);//存储的教师建议
                if (totalBean != null) {
                    teacherSoundAdapter.appendAll(suggessList);
                }
                break;
        }
    }

    @OnClick({R.id.back_img, R.id.next, R.id.addTalk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                // Shares the exit popup with the hardware back key handled in onKeyDown.
                showExitPop();
                break;
            case R.id.addTalk:
                // The recording screen is expected to post a NOTIFY_UP_TEACHER_SUGGESS_P3 event
                // that onDataSynEvent picks up here.
                startActivity(new Intent(getApplicationContext(), RecordSuggestionP3Activity.class));
                break;
            case R.id.next:
                saveTeacherSuggesstion();
                break;
        }
    }


    @Override
    public void setViews() {
        // Registration precedes initList, and onDataSynEvent needs teacherSoundAdapter, which
        // initList creates; an event is only handled after both have run in this call.
        EventBus.getDefault().register(this);
        initList();
        // Each group's listener maps its four buttons to the strings "2级" to "5级"; a checked id
        // from no known button leaves the field unchanged.
        pjGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.pjTwo:
                        pjNum = "2级";
                        break;
                    case R.id.pjThree:
                        pjNum = "3级";
                        break;
                    case R.id.pjFour:
                        pjNum = "4级";
                        break;
                    case R.id.pjFive:
                        pjNum = "5级";
                        break;
                }
            }
        });


        fyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.fyTwo:
                        fyNum = "2级";
                        break;
                    case R.id.fyThree:
                        fyNum = "3级";
                        break;
                    case R.id.fyFour:
                        fyNum = "4级";
                        break;
                    case R.id.fyFive:
                        fyNum = "5级";
                        break;
                }
            }
        });

        jgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.jgTwo:
                        jgNum = "2级";
                        break;
                    case R.id.jgThree:
                        jgNum = "3级";
                        break;
                    case R.id.jgFour:
                        jgNum = "4级";
                        break;
                    case R.id.jgFive:
                        jgNum = "5级";
                        break;
                }
            }
        });

        chGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.chTwo:
                        chNum = "2级";
                        break;
                    case R.id.chThree:
                        chNum = "3级";
                        break;
                    case R.id.chFour:
                        chNum = "4级";
                        break;
                    case R.id.chFive:
                        chNum = "5级";
                        break;
                }
            }
        });

        lcdGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.lcdTwo:
                        lcdNum = "2级";
                        break;
                    case R.id.lcdThree:
                        lcdNum = "3级";
                        break;
                    case R.id.lcdFour:
                        lcdNum = "4级";
                        break;
                    case R.id.lcdFive:
                        lcdNum = "5级";
                        break;
                }
            }
        });

        ljnlGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.ljnlTwo:
                        ljnlNum = "2级";
                        break;
                    case R.id.ljnlThree:
                        ljnlNum = "3级";
                        break;
                    case R.id.ljnlFour:
                        ljnlNum = "4级";
                        break;
                    case R.id.ljnlFive:
                        ljnlNum = "5级";
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription opened in setViews and stops any audio Mp3PlayerUtils may
        // still be playing.
        EventBus.getDefault().unregister(this);
        Mp3PlayerUtils.stop();
    }

    /**
     * 退出弹框
     */
    private void showExitPop() {
        // Inflated with the application context; the popup's own views are looked up in this
        // layout, not in the activity.
        View view = View.inflate(getApplicationContext(), R.layout.teacher_exit_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView save = view.findViewById(R.id.save);
        TextView noSave = view.findViewById(R.id.noSave);
        // Full width, content height; focusable plus a background drawable lets outside taps and
        // the back key dismiss it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the activity's ll field; the local ll declared further down refers to the
        // popup's layout and does not shadow this call.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置背景不透明度
        backgroundAlpha(0.25f);
        // 点击其他地方消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            //pop窗口关闭监听
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue only closes the popup and keeps all grades and suggestions on screen.
                popupWindow.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Only the titles "icao4考试" and "icao5考试" save anything; any other title skips the
                // switch and goes straight to finish.
                switch (titleStr) {
                    case "icao4考试":

                        // Reads the P2 bean, not the P3 data collected on this screen.
                        HistoryBean singeTeacherTestP2HistoryBean = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        // Falls back to the record stored under the key id when the application
                        // holds no P2 bean. The stored value is cast to HistorySaveBean and read
                        // only when present.
                        if (singeTeacherTestP2HistoryBean == null) {
                            HistorySaveBean savedBean = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            if (savedBean != null) {
                                singeTeacherTestP2HistoryBean = savedBean.getSingeTeacherTestP2HistoryBean();
                            }
                        }
                        if (singeTeacherTestP2HistoryBean != null) {
                            // The stored record holds only id, title and the P2 bean; the grades
                            // and suggestions from this screen are not part of it.
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP2HistoryBean(singeTeacherTestP2HistoryBean);
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr + "教师测评记录保存成功p2");
                            finish();
                        } else {
                            Log.e("教师测评记录", titleStr + "教师测评记录保存失败p2");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            // Returning here skips the finish below, so a failed save leaves the
                            // user on this screen with a toast.
                            return;
                        }
                        break;
                    case "icao5考试":
                        // Same steps as the icao4 branch: take the P2 bean from MyApplication,
                        // else from the record stored under id, then save or report failure.
                        HistoryBean singeTeacherTestP2HistoryBean1 = MyApplication.getInstance().getSingeTeacherTestP2HistoryBean();
                        if (singeTeacherTestP2HistoryBean1 == null) {
                            HistorySaveBean savedBean1 = (HistorySaveBean) SpUtil.getBean(getApplicationContext(), id);
                            if (savedBean1 != null) {
                                singeTeacherTestP2HistoryBean1 = savedBean1.getSingeTeacherTestP2HistoryBean();
                            }
                        }
                        if (singeTeacherTestP2HistoryBean1 != null) {
                            HistorySaveBean historySaveBean = new HistorySaveBean();
                            historySaveBean.setId(id);
                            historySaveBean.setTitle(titleStr);
                            historySaveBean.setSingeTeacherTestP2HistoryBean(singeTeacherTestP2HistoryBean1);
                            SpUtil.saveBean(getApplicationContext(), id, historySaveBean);
                            Log.e("教师测评记录", titleStr + "教师测评记录保存成功p2");
                            finish();
                        } else {
                            Log.e("教师测评记录", titleStr + "教师测评记录保存失败p2");
                            ToastUtil.showToast(getApplicationContext(), "保存失败");
                            return;
                        }
                        break;
                }
                // Runs after either branch unless saving failed, in which case the screen stays
                // open.
                finish();
            }
        });
        noSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discard closes without writing to SpUtil or to the application-held P3 bean.
                popupWindow.dismiss();
                finish();
            }
        });

        // The popup's title and container are styled after it is shown, choosing colors and a
        // corner drawable by the application's dark-theme flag.
        TextView title1 = view.findViewById(R.id.title);
        LinearLayout ll = view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title1.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title1.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window attributes, so the whole screen beneath
        // the popup fades; 0.25f while it shows, 1f after.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the exit popup and returns without calling super, so the activity is not
        // closed by the key itself; every other key goes to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitPop();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // White status bar with dark icons, not fitting system windows, primary-colored navigation
        // bar, with keyboard handling enabled so input fields are not covered.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }
}
