/*
 * Drives the exam start screen for the user's current project. It fetches the exam rules and score
 * summary into the info field and fills the header views from them. It then builds a new question
 * set from the full question bank or from the user's wrong answers, or resumes progress saved in
 * SpUtil, and hands the questions to a detail activity through MyApplication.setExamlists. Network
 * failures can log the user out, or show one of three popups that finish this screen on dismissal.
 * The info field is written only by getExamFirstData, and the two builders read it, so they behave
 * differently until that response has arrived.
 */
package com.lanravan.koalaflight.local_activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.bean.ExamFirstInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

import www.linwg.org.lib.LCardView;

/**
 * Holds no state across launches beyond what SpUtil stores under keys suffixed with
 * prefix_cache_key. The bound fields are injected by ButterKnife.bind in onCreate and must not be
 * touched before it runs.
 */
public class ExamFirstActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.mMineHeadImg)
    SimpleDraweeView mMineHeadImg;
    @BindView(R.id.mMineHeadRv)
    RelativeLayout mMineHeadRv;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.num1)
    TextView num1;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.num2)
    TextView num2;
    @BindView(R.id.answerNum)
    TextView answerNum;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.fsNum)
    TextView fsNum;
    @BindView(R.id.fen)
    TextView fen;
    @BindView(R.id.qzImage)
    ImageView qzImage;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rell)
    RelativeLayout rell;
    @BindView(R.id.wrongImage)
    ImageView wrongImage;
    @BindView(R.id.lcardview)
    LCardView lcardview;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;

    /**
     * Toggled by tapping ll. While true, the start button ignores any saved exam progress and
     * always builds a fresh exam.
     */
    private boolean flag = false;


    @Override
    public int getRootViewId() {
        return R.layout.exam_first_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Pairs with the register call in setViews, so the bus stops holding a reference to this
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {

    }

    /**
     * All screen data comes from loadDatas, which fills the header immediately and then starts the
     * network request for exam rules.
     */
    @Override
    public void initData() {
        loadDatas();
    }


    /**
     * Registers with EventBus before applying the transparent status-bar setup. The theme-specific
     * colours are then applied on top by initView.
     */
    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false, .2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.transparent)
                .init();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Switches the screen between the dark and light palettes using the application-wide theme
     * flag. Only text colours, backgrounds and the navigation bar colour change; the bound content
     * is untouched.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            rell.setBackgroundResource(R.color.text);
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            addressLL.setBackgroundColor(getResources().getColor(R.color.dark));
            name.setTextColor(getResources().getColor(R.color.white));
            num.setTextColor(getResources().getColor(R.color.white));
            num1.setTextColor(getResources().getColor(R.color.white));
            num2.setTextColor(getResources().getColor(R.color.white));
            text.setTextColor(getResources().getColor(R.color.white));
            text1.setTextColor(getResources().getColor(R.color.white));
            answerNum.setTextColor(getResources().getColor(R.color.white));
            time.setTextColor(getResources().getColor(R.color.white));
            fsNum.setTextColor(getResources().getColor(R.color.white));
            titleTv.setTextColor(getResources().getColor(R.color.white));
            // Two ImmersionBar chains run in sequence. The second one sets the navigation bar
            // colour again after the first chain's init.
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, .2f)
                    .fitsSystemWindows(false)
                    .navigationBarColor(R.color.transparent)
                    .init();
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.transparent)
                    .navigationBarColor(R.color.text_black)
                    .init();
        } else {
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            rell.setBackgroundResource(R.color.white);
            addressLL.setBackgroundColor(getResources().getColor(R.color.white));
            name.setTextColor(getResources().getColor(R.color.dark));
            num.setTextColor(getResources().getColor(R.color.dark));
            num1.setTextColor(getResources().getColor(R.color.dark));
            num2.setTextColor(getResources().getColor(R.color.dark));
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            answerNum.setTextColor(getResources().getColor(R.color.dark));
            time.setTextColor(getResources().getColor(R.color.dark));
            fsNum.setTextColor(getResources().getColor(R.color.dark));
            // The light branch leaves titleTv's colour as the layout defines it, unlike the dark
            // branch, which sets it to white.
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.transparent)
                    .navigationBarColor(R.color.colorPrimary)
                    .init();
        }
    }

    /**
     * Shows the cached user's name and avatar at once. getExamFirstData later overwrites both with
     * the values returned by the server.
     */
    private void loadDatas() {
        name.setText(MyApplication.getInstance().user.getUserName());
        mMineHeadImg.setImageURI(MyApplication.getInstance().user.getFaces());
        getExamFirstData();
    }

    /**
     * Exam rules and score summary from getExamFirstData. It stays null until that request
     * succeeds, and both exam builders check it.
     */
    private ExamFirstInfo info;
    /**
     * Full question bank returned by getAllExamData's request. calculate reads this field, so it
     * must be assigned before calculate runs.
     */
    private List<ExamBean> list;
    /**
     * Wrong-answer questions returned by getWrongExamData's request.
     */
    private ArrayList<ExamBean> wrongList;

    /**
     * Requests the whole question bank for the current project and, on success, builds an exam
     * from info's per-chapter rules and opens ExamDetailActivity. The type argument is forwarded
     * to the request unchanged; every caller here passes "0".
     */
    private void getAllExamData(String type) {
        // The empty-settings check runs only when info is already loaded. If info is still null,
        // the request is sent anyway and the null case is reported in onSuccess instead.
        if (info != null) {
            List<ExamFirstInfo.SettingsBean> settings = info.getSettings();
            if (settings == null || settings.size() <= 0) {
                ToastUtil.showToast(getApplicationContext(), "未设置考试说明");
                return;
            }
        }
        // This wait dialog is dismissed first thing in both callbacks.
        Tools.showDialog(this);
        NetUtils.getInstance().getExamLists("0", MyApplication.getInstance().getCurrentProject().getCatId(), type, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String url, String msg, ResultModel result) {
                Tools.dismissWaitDialog();
                // The first callback argument is checked for a "no_free" marker. When it is
                // present, a common app dialog is shown and no exam is built.
                if (url.contains("no_free")){
                    Tools.showAppDialogOfCommon(ll, ExamFirstActivity.this, "", "100");
                    return;
                }
                // The assignment must happen before calculate, which filters this field rather
                // than taking the list as a parameter.
                list = (List<ExamBean>) result.getModelList();

                Log.e("考试数量", "" + list.size());
                if (info != null) {
                    // An empty result means no configured chapter matched any question, or every
                    // chapter's computed share was 0.
                    ArrayList<ExamBean> list1 = calculate(info);
                    //直接进入考试
                    if (list1 != null && list1.size() > 0) {
                        Intent intent = new Intent(getApplicationContext(), ExamDetailActivity.class);
                        MyApplication.getInstance().setExamlists(list1);
                        intent.putExtra("fullCredit", info.getAllScore());
                        intent.putExtra("pass", info.getExamScore());
                        // Exam time from info is treated as minutes and sent as seconds: "90"
                        // becomes 5400. Integer.parseInt throws NumberFormatException if the text
                        // is not an integer.
                        intent.putExtra("time", Integer.parseInt(info.getExamTime()) * 60);
                        startActivity(intent);
                        // Finishing here leaves only the exam screen on the back stack, so going
                        // back does not return to this launcher.
                        finish();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "考试题库试题量太少无法组成试题");
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "未考试说明规则");
                }

            }

            @Override
            public void onFail(String code, String msg, String errorMsg) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("200001", code)) {
                    // Code "200001" shows the two-button popup and code "200002" shows the start
                    // popup. Each of them finishes this activity when it is dismissed.
                    showPop(errorMsg);
                } else if (TextUtils.equals("200002", code)) {
                    showStartPop(errorMsg);
                }
            }
        }, ExamBean.class);
    }

    /**
     * Counts questions whose chosen option equals the stored answer, using TextUtils.equals. Under
     * that method, two null values count as equal.
     */
    private int getRightNum(List<ExamBean> list) {
        int rightNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getOption(), list.get(i).getAnswer())) {
                rightNum++;
            }
        }

        return rightNum;
    }

    /**
     * Counts questions whose option is null or empty, meaning unanswered. Despite the local name,
     * this is the unanswered count.
     */
    private int getNoNum(List<ExamBean> list) {
        int rightNum = 0;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getOption())) {
                rightNum++;
            }
        }
        return rightNum;
    }

    /**
     * Builds the exam chapter by chapter. Each setting's num is a percentage of getExamNums, that
     * share of questions is picked at random from the matching chapter, and a chapter with too few
     * questions contributes all it has. The total can therefore fall short of getExamNums.
     */
    private ArrayList<ExamBean> calculate(ExamFirstInfo info) {
        ArrayList<ExamBean> list1 = new ArrayList<>();
        // Integer.parseInt throws on non-numeric text, so getExamNums must hold a plain integer
        // string.
        int num = Integer.parseInt(info.getExamNums());
        List<ExamFirstInfo.SettingsBean> settings = info.getSettings();
        for (int i = 0; i < settings.size(); i++) {
            ExamFirstInfo.SettingsBean settingsBean = settings.get(i);
            // Integer division truncates. With 50 exam questions and a setting of 30, the share is
            // 30 * 50 / 100 = 15. With a setting of 33 it is 1650 / 100 = 16, so rounding loss can
            // leave the exam below getExamNums.
            int num1 = Integer.parseInt(settingsBean.getNum()) * num / 100;
            Log.e("计算规则", settingsBean.getChapterId() + "下总共有" + num1 + "道题");
            ArrayList<ExamBean> examBeans = new ArrayList<>();
            // Matches questions to a chapter by getChapterTopId. A question whose top chapter has
            // no setting is never selected.
            for (int j = 0; j < list.size(); j++) {
                if (TextUtils.equals(settingsBean.getChapterId(), list.get(j).getChapterTopId())) {
                    ExamBean examBean = list.get(j);
                    // Stamps each matching question with the current project's category id.
                    // onViewClicked compares this field on the first saved question with the
                    // current project before offering to resume.
                    examBean.setClassifyId(MyApplication.getInstance().getCurrentProject().getCatId());
                    examBeans.add(examBean);
                }
            }
            Log.e("计算规则", settingsBean.getChapterId() + "下总共有" + examBeans.size() + "道题");

            // A strict greater-than ensures randomList is only asked for fewer indices than the
            // list holds. getArray needs n no larger than m to terminate. Example: 20 available
            // with a share of 15 picks 15 at random, while 10 available takes all 10 in their
            // original order.
            if (examBeans.size() > num1) {
                List<ExamBean> examBeanList = randomList(examBeans, num1);
                Log.e("计算规则", settingsBean.getChapterId() + "下取了" + examBeanList.size() + "道题");
                list1.addAll(examBeanList);
            } else {
                list1.addAll(examBeans);
                Log.e("计算规则", settingsBean.getChapterId() + "下取了" + examBeans.size() + "道题");
            }

        }
        Log.e("考试题：", "考试题有" + list1.size() + "道分别：" + list1.toString());
        return list1;
    }

    /**
     * Caps the wrong-answer exam at getExamNums, drawing at random only when there are more wrong
     * answers than that. For example, 80 wrong with a cap of 50 yields 50 random picks, while 30
     * wrong yields the same list object of 30.
     */
    private ArrayList<ExamBean> calculateWrong(ExamFirstInfo info, ArrayList<ExamBean> list) {
        ArrayList<ExamBean> list1 = new ArrayList<>();
        int num = Integer.parseInt(info.getExamNums());
        if (num < list.size()) {
            list1 = randomList(list, num);
        } else {
            list1 = list;
        }
        return list1;
    }


    /**
     * Loads the rules and score summary for the current project into info and fills the header and
     * rule texts. This response is what enables both exam builders.
     */
    private void getExamFirstData() {
        Tools.showDialog(this);
        NetUtils.getInstance().examFirstDataNew(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                Log.e("|||||||||||||||||||||||||||||||||||||||||||||||||||||||| msg", msg);
                // The static no_pop_buy flag is set or cleared on every successful response,
                // depending on whether msg equals "200001". Code elsewhere in the application
                // reads it.
                if (msg != null && msg.equals("200001")) {
                    MyApplication.no_pop_buy = true;
                }else{
                    MyApplication.no_pop_buy = false;
                }
                Tools.dismissWaitDialog();
                // If the model is null, info stays null and the views keep the values loadDatas
                // set.
                info = (ExamFirstInfo) result.getModel();
                if (info != null) {
                    name.setText(info.getUserName());
                    mMineHeadImg.setImageURI(info.getFaces());
                    num.setText("" + info.getTotalNums());
                    num1.setText("" + info.getPassNums());
                    num2.setText("" + info.getNewScore());
                    answerNum.setText("题目数量：" + info.getExamNums() + "题");
                    time.setText("考试时间：" + info.getExamTime() + "分钟");
                    fsNum.setText("合格标准：满分" + info.getAllScore() + "分 合格" + info.getExamScore() + "分");
                }
            }

            @Override
            public void onFail(String code, String msg, String errorMsg) {

                Tools.dismissWaitDialog();
                // Only codes "2", "4" and "5" clear the saved user and route to LoginActivity.
                // Code "404" just toasts. The other listed codes open a popup, and any other code
                // is silently ignored apart from closing the dialog.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtil.showToast(getApplicationContext(), errorMsg);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtil.showToast(getApplicationContext(), errorMsg);
                    }
                } else if (TextUtils.equals("200001", code)) {
                    showPop(errorMsg);
                } else if (TextUtils.equals("0", code)) {
                    // Code "0" uses the single-button popup, passing the error text as its
                    // message.
                    showPop(code, errorMsg);
                } else if (TextUtils.equals("200002", code)) {
                    showStartPop(errorMsg);
                }
            }
        }, ExamFirstInfo.class);
    }

    /**
     * Single-button message popup. The code argument is not read. Either tapping the button or
     * dismissing the popup some other way finishes this activity.
     */
    private void showPop(String code, String title) {
        View view = View.inflate(getApplicationContext(), R.layout.finish_pop, null);
        TextView cancel = view.findViewById(R.id.sure);
        TextView content = view.findViewById(R.id.content);
        content.setText(title);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        // A background drawable is set so that, on older Android versions, outside touches and the
        // back key can dismiss the focusable window.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims this activity's window while the popup is shown. The dismiss listener restores full
        // opacity.
        backgroundAlpha(0.25f);
        // Dismissal by any route, whether button, outside touch or back key, reaches this
        // listener. Closing the popup therefore always closes the screen.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                finish();
            }
        });


    }

    /**
     * Two-button popup. sure opens MainActivity with extra id 2, and clear simply closes. Both
     * also finish through the dismiss listener.
     */
    private void showPop(String title) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView cancel = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(title);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss triggers the listener's finish before startActivity runs. The explicit
                // finish that follows repeats that call.
                window.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                finish();
            }
        });
    }

    /**
     * Two-button popup. sure opens ProjectListActivity and clear opens MainActivity with extra id
     * 2. Any dismissal also finishes this screen.
     */
    private void showStartPop(String title) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView cancel = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(title);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Picks num distinct elements of list by index, using getArray. Callers ensure num is smaller
     * than list.size().
     */
    private ArrayList<ExamBean> randomList(ArrayList<ExamBean> list, int num) {
        ArrayList<ExamBean> list1 = new ArrayList<>();
        // The returned indices come in the iteration order of a HashSet, so the result's order is
        // not the draw order.
        int[] array = getArray(num, list.size());
        for (int i = 0; i < array.length; i++) {
            Log.e("考试数量", array[i] + "");
            list1.add(list.get(array[i]));
        }
        return list1;
    }

    /**
     * 生成n个不同的随机数，且随机数区间为[0,m)
     */
    public int[] getArray(int n, int m) {

        // Rejection sampling: random values in [0, m) are added to a set until it holds n distinct
        // ones. For n = 3 and m = 10, draws of 4, 7, 4 and 1 give the set {4, 7, 1}. The loop ends
        // only when n <= m, and it allocates an array of exactly n values.
        Set<Integer> set = new HashSet<Integer>();
        int[] result = new int[n];
        Random random = new Random();

        while (set.size() < n) {
            set.add(random.nextInt(m));
        }

        // The set holds exactly n values, so the index i never exceeds the bounds of result.
        Iterator it = set.iterator();
        for (int i = 0; it.hasNext(); i++) {
            result[i] = (Integer) it.next();
        }

        return result;
    }


    /**
     * Sets the whole activity window's alpha, from 0 for transparent to 1 for opaque. The popups
     * use 0.25 while shown and 1 on dismiss.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Single click handler for the four bound views, dispatched by view id.
     */
    @OnClick({R.id.ll, R.id.qzImage, R.id.ly_back, R.id.wrongImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wrongImage:
                    //错题重做
                    ArrayList<ExamBean> lastList = (ArrayList<ExamBean>) SpUtil.getDataList(getApplicationContext(), "LastWrongExamList" + prefix_cache_key, ExamBean.class);
                    // A non-empty saved wrong-answer list offers resume or restart. Otherwise a
                    // fresh wrong-answer exam is fetched. Unlike the full exam, no project check
                    // is made here.
                    if (lastList != null && lastList.size() > 0) {
                        showWrongLastPop(lastList);
                    } else {
                        getWrongExamData();
                    }
                break;
            case R.id.ll:
                // Each tap flips flag and swaps the checkbox image to match its new state.
                flag = !flag;
                if (flag) {
                    image.setBackgroundResource(R.mipmap.select);
                } else {
                    image.setBackgroundResource(R.mipmap.pay_noselect);
                }

                break;
            case R.id.qzImage:
                // When flag is set, saved progress is skipped entirely and a new exam is
                // requested.
                if (flag) {
                    getAllExamData("0");
                } else {
                    //重新考试或继续上次考试
                    ArrayList<ExamBean> dataList = (ArrayList<ExamBean>) SpUtil.getDataList(getApplicationContext(), "LastExamList" + prefix_cache_key, ExamBean.class);
                    if (dataList != null && dataList.size() > 0) {
                        // Saved progress is offered only when its first question's classifyId
                        // matches the current project. Otherwise a new exam is built without
                        // touching the saved entries.
                        if (TextUtils.equals(MyApplication.getInstance().getCurrentProject().getCatId(), dataList.get(0).getClassifyId())) {
                            showLastPop(dataList);
                            // This return only leaves the switch early. The break that follows
                            // would have the same effect.
                            return;
                        } else {
                            getAllExamData("0");
                        }
                    } else {
                        getAllExamData("0");
                    }
                }
                break;
            case R.id.ly_back:
                finish();
                break;
        }
    }



    /**
     * Offers to resume saved wrong-answer progress or to restart it. Closing this popup only
     * restores the window alpha and, unlike the message popups, does not finish the activity.
     */
    private void showWrongLastPop(ArrayList<ExamBean> list) {
        View view = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("已保存的考试进度");
        TextView tv0 = view.findViewById(R.id.continueText);
        tv0.setText("继续上次考试");
        TextView tv_c = view.findViewById(R.id.againText);
        tv_c.setText("重新考试");
        TextView content = view.findViewById(R.id.content);
        int rightNum = getRightNum(list);
        int noNum = getNoNum(list);
        // Answered means list size minus unanswered. A saved list of 20 questions with 5 empty
        // options reports 15 done and 5 remaining. rightNum is computed but not shown.
        content.setText("上次考试已完成" + (list.size() - noNum) + "题" + " 还有" + noNum + "题未完成是否继续上次考试？");
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                if (list != null && list.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), ExamWrongDetailActivity.class);
                    MyApplication.getInstance().setExamlists(list);
                    // Resume reads the scoring values saved with the progress and falls back to
                    // "100" and "80" when those keys are absent.
                    String fullCredit = SpUtil.getStringSP(getApplicationContext(), "LastWrongFullCredit" + prefix_cache_key, "100");
                    String pass = SpUtil.getStringSP(getApplicationContext(), "LastWrongPass" + prefix_cache_key, "80");
                    intent.putExtra("fullCredit", fullCredit);
                    intent.putExtra("pass", pass);
                    // The saved exam time is passed as stored, without the minutes-to-seconds
                    // multiplication used for new exams. Its fallback is "7200".
                    intent.putExtra("time", Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), "LastWrongExamTime" + prefix_cache_key, "7200")));
                    startActivity(intent);
                    finish();
                }
            }
        });
        tv_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart deletes all five saved wrong-answer keys before refetching, so a later
                // tap on wrongImage no longer finds this progress.
                SpUtil.delete(getApplicationContext(), "LastWrongExamList" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongExamTime" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongTotalExamTime" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongFullCredit" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastWrongPass" + prefix_cache_key);
                window.dismiss();
                getWrongExamData();
            }
        });


    }


    /**
     * Same resume-or-restart popup as showWrongLastPop, but for the full exam. It reads the
     * "Last…" keys instead of "LastWrong…" and opens ExamDetailActivity.
     */
    private void showLastPop(ArrayList<ExamBean> list) {
        View view = View.inflate(getApplicationContext(), R.layout.last_pop, null);
        TextView title = view.findViewById(R.id.title);
        title.setText("已保存的考试进度");
        TextView tv0 = view.findViewById(R.id.continueText);
        tv0.setText("继续上次考试");
        TextView tv_c = view.findViewById(R.id.againText);
        tv_c.setText("重新考试");
        TextView content = view.findViewById(R.id.content);
        int rightNum = getRightNum(list);
        int noNum = getNoNum(list);
        content.setText("上次考试已完成" + (list.size() - noNum) + "题" + " 还有" + noNum + "题未完成是否继续上次考试？");
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setAnimationStyle(R.style.Animation_Center);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        tv0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                if (list != null && list.size() > 0) {
                    Intent intent = new Intent(getApplicationContext(), ExamDetailActivity.class);
                    MyApplication.getInstance().setExamlists(list);
                    String fullCredit = SpUtil.getStringSP(getApplicationContext(), "LastFullCredit" + prefix_cache_key, "100");
                    String pass = SpUtil.getStringSP(getApplicationContext(), "LastPass" + prefix_cache_key, "80");
                    intent.putExtra("fullCredit", fullCredit);
                    intent.putExtra("pass", pass);
                    // Like the wrong-answer resume, this passes the stored time unconverted and
                    // falls back to "7200".
                    intent.putExtra("time", Integer.parseInt(SpUtil.getStringSP(getApplicationContext(), "LastExamTime" + prefix_cache_key, "7200")));
                    startActivity(intent);
                    finish();
                }
            }
        });
        tv_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every saved full-exam key, so the restarted exam cannot be mistaken for
                // resumable progress.
                SpUtil.delete(getApplicationContext(), "LastExamList" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastExamTime" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastTotalExamTime" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastFullCredit" + prefix_cache_key);
                SpUtil.delete(getApplicationContext(), "LastPass" + prefix_cache_key);
                window.dismiss();
                // The restart goes through getAllExamData, so it still needs info to be loaded and
                // is subject to the same settings check.
                getAllExamData("0");
            }
        });
    }

    /**
     * 错 题
     */
    private void getWrongExamData() {
        // Fetches the current project's wrong-answer questions and, when rules are loaded, opens
        // ExamWrongDetailActivity with at most getExamNums of them. No wait dialog is shown before
        // this request.
        NetUtils.getInstance().getExamErrorAnswerLists(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String msg, ResultModel result) {
                // The list is assigned before the "no_free" check. The field is therefore updated
                // even when that branch returns early.
                wrongList = (ArrayList<ExamBean>) result.getModelList();
                // Here the marker is looked for in the first callback argument, the same position
                // getAllExamData checks.
                if (code.contains("no_free")){
                    Tools.showAppDialogOfCommon(ll, ExamFirstActivity.this, "", "100");
                    return;
                }
                // Rules are required because calculateWrong and the intent extras read
                // getExamNums, getExamTime and the score fields from info.
                if (info == null) {
                    ToastUtil.showToast(getApplicationContext(), "未考试说明规则");
                    return;
                }
                if (wrongList != null && wrongList.size() > 0) {
                    //直接进入考试
                    ArrayList<ExamBean> list1 = calculateWrong(info, wrongList);
                    // calculateWrong returns a non-empty list whenever wrongList is non-empty and
                    // getExamNums is positive. The else branch below covers the other case.
                    if (list1 != null && list1.size() > 0) {
                        Intent intent = new Intent(getApplicationContext(), ExamWrongDetailActivity.class);
                        MyApplication.getInstance().setExamlists(list1);
                        // As with new full exams, getExamTime is treated as minutes, so "60"
                        // becomes 3600 seconds.
                        intent.putExtra("time", Integer.parseInt(info.getExamTime()) * 60);
                        intent.putExtra("fullCredit", info.getAllScore());
                        intent.putExtra("pass", info.getExamScore());
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "暂无错题");
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "暂无错题");
                }

            }

            @Override
            public void onFail(String code, String msg, String errorMsg) {
                // Failure handling matches getAllExamData's auth path: the error is toasted, and
                // codes "2", "4" and "5" log out and route to LoginActivity. There are no popup
                // branches here.
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showToast(getApplicationContext(), errorMsg);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }
        }, ExamBean.class);
    }

}
