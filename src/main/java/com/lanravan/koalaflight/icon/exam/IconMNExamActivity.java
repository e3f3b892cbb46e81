/*
 * Runs the mock exam screen. Each time it resumes, it loads the exam overview for the current
 * project into a two-column grid of exam types and a horizontal strip of past attempts, and it
 * refreshes the stored user. Tapping an exam type asks the server whether the exam may start. On
 * success, examEntrance checks SpUtil records and caches and offers to resume a stored attempt; if
 * there is nothing to resume, the speaking test opens. Tapping a history entry either lists past
 * question records or acts on its scoring status, which can lead through a buy-count query, a
 * purchase popup and a payment choice to an Alipay or WeChat Pay order. Every network failure
 * handler except initLevelData's treats codes "2", "4" and "5" as a logout, and every popup is
 * anchored to ll and dims the window to 0.25 alpha until it is dismissed.
 */
package com.lanravan.koalaflight.icon.exam;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconHistoryListTypeAdapter;
import com.lanravan.koalaflight.adapter.IconMNAdapter;
import com.lanravan.koalaflight.adapter.IconMNHistoryAdapter;
import com.lanravan.koalaflight.alipay.AliPayUtil;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExamFirstInfoBean;
import com.lanravan.koalaflight.bean.ExamResultBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.HistoryQuestionBean;
import com.lanravan.koalaflight.bean.PayInfo;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.bean.Project;
import com.lanravan.koalaflight.bean.User;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.exam.history.IconHistoryP1DetailActivity;
import com.lanravan.koalaflight.icon.exam.history.IconHistoryP2Detailctivity;
import com.lanravan.koalaflight.icon.exam.history.IconHistoryP3Detailctivity;
import com.lanravan.koalaflight.icon.exam.history.IconHistoryP4Detailctivity;
import com.lanravan.koalaflight.icon.exam.history.IconHistoryP5Detailctivity;
import com.lanravan.koalaflight.icon.exam.icon4.ExamP1Activity;
import com.lanravan.koalaflight.icon.exam.icon4.IconExamTalkTestActivity;
import com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity;
import com.lanravan.koalaflight.icon.teacher.TeacherResultActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.wxpay.WXPayHelper;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * The gallery library's permission callbacks are implemented with empty bodies. Layout, views and
 * theme are supplied through the BaseActivity overrides getRootViewId, setViews and
 * initImmersionBar, while ButterKnife binding happens in onCreate.
 */
public class IconMNExamActivity extends BaseActivity implements cn.finalteam.galleryfinal.permission.EasyPermissions.PermissionCallbacks {

    private static final int STORAGE_PERMISSION = 10001;

    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    /**
     * Grid of exam types, bound to R.id.recyclerView. It differs from the history list at
     * R.id.recyclerview only by letter case, so check the id before editing either one.
     */
    @BindView(R.id.recyclerView)
    RecyclerView headRecyclerView;
    /**
     * Root container whose background follows the theme in initView. Every popup here and the
     * global buy dialog are shown relative to it, so it must be attached before any popup opens.
     */
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.cardLL)
    LinearLayout cardLL;
    @BindView(R.id.examDes)
    TextView examDes;
    /**
     * Wrapper around the history strip. getData shows it only when the overview returns at least
     * one history log and hides it otherwise.
     */
    @BindView(R.id.historyLL)
    LinearLayout historyLL;

    /**
     * Holds ExamTypeArrBean items appended by getData. Its item clicks go to canExam, which relies
     * on every item being that type for the cast.
     */
    private IconMNAdapter iconMNAdapter;
    /**
     * Holds ExamHistoryLogBean items appended by getData. Its click callback passes an action
     * selector plus the bean, not a plain row index.
     */
    private IconMNHistoryAdapter iconMNHistoryAdapter;

    private ArrayList<ProblemAndAnswerSheet.ListsBean> p1List, p2List, p3List, p4List, p5List;

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_mn_exam;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Both loads run on every resume rather than in initData, so the overview and the stored
        // user are fetched again after coming back from an exam, payment or history screen.
        super.onResume();

        getData();
        initLevelData();
    }

    /**
     * Fetches the current user's profile with the current time as a request parameter and saves it
     * through MyApplication. Failures are ignored on purpose: no toast, no logout and no
     * navigation.
     */
    public void initLevelData() {
        NetUtils.getInstance().getMineData(DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                // The model is deserialized as User because User.class is passed as the last
                // argument of getMineData.
                User user = (User) model.getModel();//获取用户
                // The token is copied from the stored user before saving, as the response does not
                // carry its own token. Skipped when the model is null or no user is stored.
                if (user == null || MyApplication.getInstance().user == null) {
                    return;
                }
                user.setToken(MyApplication.getInstance().user.getToken());//设置token
                // Saving happens only after the token is copied, so the stored user keeps the
                // token that later requests depend on.
                MyApplication.getInstance().saveUser(user);
            }

            @Override
            public void onFail(String code, String extra, String message) {

            }
        }, User.class);
    }


    @Override
    public void setViews() {
        // Registered here and unregistered in onDestroy. Registration works because onDataSynEvent
        // carries @Subscribe, and EventBus refuses to register a class that has no subscriber
        // methods.
        EventBus.getDefault().register(this);
        setTitleTv("模拟考试");
        initRecyclerView();
        initHistoryRecyclerView();
        // The theme flag is read once, during view setup. A theme change made while this screen is
        // open is not applied until setViews runs again.
        boolean flag = MyApplication.getInstance().isDarkTheme();
        initView(flag);

    }

    /**
     * Applies the dark or light palette to the title, back icon, texts and containers, then
     * configures the system bars with ImmersionBar. When this runs after initImmersionBar, these
     * bar settings replace the ones made there.
     */
    private void initView(boolean flag) {
        if (flag) {
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            examDes.setTextColor(getResources().getColor(R.color.searchhead));
            headViewRe.setBackgroundResource(R.color.text);
            cardLL.setBackgroundResource(R.drawable.corner99);
            ll.setBackgroundResource(R.color.text_black);
            // In the dark branch, statusBarDarkFont(false, 0.2f) keeps light status-bar icons on
            // the dark bar. The 0.2f is the fallback alpha ImmersionBar applies where dark icons
            // are not supported.
            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();

        } else {
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            examDes.setTextColor(getResources().getColor(R.color.dark));
            headViewRe.setBackgroundResource(R.color.white);
            cardLL.setBackgroundResource(R.drawable.corner70);
            ll.setBackgroundResource(R.color.line_color);
            // In the light branch, dark status-bar icons on a white bar match the default set in
            // initImmersionBar.
            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * Creates the adapter empty (null list) so getData can append types later, and lays the grid
     * out as two vertical staggered columns.
     */
    private void initRecyclerView() {
        iconMNAdapter = new IconMNAdapter(this, null);
        headRecyclerView.setAdapter(iconMNAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        headRecyclerView.setLayoutManager(layoutManager);
        // Casts the clicked item to ExamTypeArrBean and hands it to canExam. Nothing opens until
        // the server replies.
        iconMNAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List list, int position) {
                ExamFirstInfoBean.ExamTypeArrBean examTypeArrBean = (ExamFirstInfoBean.ExamTypeArrBean) list.get(position);
                canExam(examTypeArrBean);
            }
        });
    }

    /**
     * Sets up the attempt history as a single horizontal row. The adapter starts empty and is
     * filled by getData.
     */
    private void initHistoryRecyclerView() {
        iconMNHistoryAdapter = new IconMNHistoryAdapter(this, null);
        recyclerview.setAdapter(iconMNHistoryAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview.setLayoutManager(layoutManager);
        // The position is treated as an action selector. A value of 0 loads the question history
        // for the entry's isValue, a value of 1 acts on its isStatus, and any other value does
        // nothing.
        iconMNHistoryAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object t) {
                ExamFirstInfoBean.ExamHistoryLogBean examHistoryLogBean = (ExamFirstInfoBean.ExamHistoryLogBean) t;
                switch (position) {
                    case 0:
                        getExamHistoryList(examHistoryLogBean.getIsValue());
                        break;
                    case 1:
                        // The status strings are compared exactly. "0" submits a manual scoring
                        // request through upPF, "1" does nothing, and "2" opens
                        // TeacherResultActivity with the entry's testId. Any other status is
                        // ignored.
                        if (TextUtils.equals(examHistoryLogBean.getIsStatus(), "0")) {
                            upPF(examHistoryLogBean);
                        } else if (TextUtils.equals(examHistoryLogBean.getIsStatus(), "1")) {

                        } else if (TextUtils.equals(examHistoryLogBean.getIsStatus(), "2")) {
                            Intent intent = new Intent(getApplicationContext(), TeacherResultActivity.class);
                            intent.putExtra("id", examHistoryLogBean.getTestId());
                            startActivity(intent);
                        }
                        break;
                }
            }

            @Override
            public void onItemClick(int position, Object t, Object o) {

            }
        });
    }


    /**
     * Sends the current project's catId and the chosen typeId to ask whether the exam may start.
     * The reply body is read as a String and not inspected. A current project must already be set,
     * because its catId is read directly here.
     */
    private void canExam(ExamFirstInfoBean.ExamTypeArrBean examTypeArrBean) {
        NetUtils.getInstance().canExam(MyApplication.getInstance().getCurrentProject().getCatId(), examTypeArrBean.getTypeId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String extra, ResultModel model) {

                // Local state takes priority over a fresh start. If examEntrance finds a saved
                // record or cache for this type, it shows a resume popup and returns true, so
                // IconExamTalkTestActivity launches only when nothing is stored.
                if (examEntrance(examTypeArrBean))
                    return;

                // The typeId is passed as the same String the server returned in the type list,
                // and later screens read it as a String extra.
                Intent intent = new Intent(getApplicationContext(), IconExamTalkTestActivity.class);
                intent.putExtra("typeId", examTypeArrBean.getTypeId());
                startActivity(intent);
            }

            @Override
            public void onFail(String code, String extra, String message) {
                // The server message is toasted for every code except "200001", because that code
                // shows the global buy dialog below instead of a toast.
                if (!TextUtils.isEmpty(message) && !TextUtils.equals("200001", code)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // Logout sequence shared by the handlers here: clear the saved user, broadcast
                // LOGIN_OUT, close this screen, then open login. finish() only schedules the
                // close, so the startActivity after it still runs.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("200001", code)) {
                    // The application-wide no_pop_buy flag is set before the global buy dialog
                    // opens. The dialog itself is anchored to ll.
                    MyApplication.no_pop_buy = true;
                    Tools.showAppDialogOfGlobalBuy(ll, IconMNExamActivity.this, "");
                } else if (TextUtils.equals("200002", code)) {
                    // For code "200002", the server's message becomes the body text of
                    // showStartPop, which offers a move to the project list or to the main screen.
                    showStartPop(message);
                }
            }
        }, String.class);
    }

    //考试入口：有未完成的考试记录或缓存时弹窗提示继续
    private boolean examEntrance(ExamFirstInfoBean.ExamTypeArrBean examTypeArrBean) {
        // Each type checks two SpUtil stores in order, and the record list wins over the cache.
        // For example, typeId "2" with an empty "icao4复考记录" but a non-empty "icao4_second_cache"
        // reaches showHistoryICAOPop(2). The typeId must not be null, because equals is called on
        // it.
        String typeId = examTypeArrBean.getTypeId();

        if (typeId.equals("1")) {
            // SpUtil may return null or an empty list. Both mean there is nothing to resume, so
            // the check moves on to the next store.
            List<HistoryBean> icao4List = SpUtil.getDataList(getApplicationContext(), "icao4考试记录");
            if (icao4List != null && icao4List.size() > 0) {
                showLasticao4Pop(icao4List, typeId);
                return true;
            }
            List icaoList = SpUtil.getDataList(getApplicationContext(), "icao4_first_cache");
            if (icaoList != null && icaoList.size() > 0) {
                showHistoryICAOPop(1);
                return true;
            }
        } else if (typeId.equals("3")) {
            List<HistoryBean> icao5List = SpUtil.getDataList(getApplicationContext(), "icao5考试记录");
            if (icao5List != null && icao5List.size() > 0) {
                showLasticao5Pop(icao5List, typeId);
                return true;
            }
            List icaoList = SpUtil.getDataList(getApplicationContext(), "icao5_first_cache");
            if (icaoList != null && icaoList.size() > 0) {
                showHistoryICAOPop(3);
                return true;
            }
        } else if (typeId.equals("2")) {
            List<HistoryBean> icao4List = SpUtil.getDataList(getApplicationContext(), "icao4复考记录");
            if (icao4List != null && icao4List.size() > 0) {
                showLasticao4AgainPop(icao4List, typeId);
                return true;
            }
            List icaoList = SpUtil.getDataList(getApplicationContext(), "icao4_second_cache");
            if (icaoList != null && icaoList.size() > 0) {
                showHistoryICAOPop(2);
                return true;
            }
        } else if (typeId.equals("4")) {
            List<HistoryBean> icao5List = SpUtil.getDataList(getApplicationContext(), "icao5复考记录");
            if (icao5List != null && icao5List.size() > 0) {
                showLasticao5AgainPop(icao5List, typeId);
                return true;
            }
            List icaoList = SpUtil.getDataList(getApplicationContext(), "icao5_second_cache");
            if (icaoList != null && icaoList.size() > 0) {
                showHistoryICAOPop(4);
                return true;
            }
        }

        // Reached for any typeId other than "1" to "4", or when both stores for the type are null
        // or empty. canExam then opens the speaking test.
        return false;

    }

    /**
     * Resume popup for typeId "1" records. It returns at once while the activity is finishing, so
     * showAtLocation is never attempted on a window that is going away.
     */
    private void showLasticao4Pop(List<HistoryBean> icao4List, String typeId) {
        if (Tools.isActivityFinishing(this)) {
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView againText = view.findViewById(R.id.againText);
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        // An empty BitmapDrawable background lets the outside-touch and back-key dismissal
        // configured around it take effect on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the activity window behind the popup. The popup has its own window, so it stays
        // fully opaque, and the dismiss listener below restores alpha 1.0.
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first fires the listener that restores the window alpha before the
                // next screen starts.
                popupWindow.dismiss();
                Log.e("icao4考试记录", icao4List.toString());
                // The number of saved records selects where to resume in the icon4 flow. Size 1
                // opens ExamP2, size 2 opens ExamP3, and size 3 opens ExamP5. For example, three
                // stored HistoryBean entries lead to ExamP5.
                if (icao4List.size() == 1) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4.ExamP2Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    // Finishing removes this screen from the back stack once an exam part opens,
                    // and onResume runs again only if it is relaunched.
                    finish();
                } else if (icao4List.size() == 2) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4.ExamP3Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else if (icao4List.size() == 3) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4.ExamP5Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Start again" deletes all seven icao4 first-attempt keys, covering both the
                // record set and the cache set, so examEntrance finds nothing for typeId "1" next
                // time before the speaking test restarts.
                SpUtil.delete(getApplicationContext(), "icao4_first_cache");
                SpUtil.delete(getApplicationContext(), "icao4_first_index_cache");
                SpUtil.delete(getApplicationContext(), "icao4_first_cache_time");
                SpUtil.delete(getApplicationContext(), "icao4考试时间");
                SpUtil.delete(getApplicationContext(), "icao4考试题");
                SpUtil.delete(getApplicationContext(), "icao4考试记录");
                SpUtil.delete(getApplicationContext(), "icao4考试记录1");

                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), IconExamTalkTestActivity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Resume popup for typeId "2" records. Unlike the first-attempt version, "continue" ignores
     * the list size, and "again" jumps straight into the icon4again flow instead of the speaking
     * test.
     */
    private void showLasticao4AgainPop(List<HistoryBean> icao4List, String typeId) {
        if (Tools.isActivityFinishing(this)) {
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView againText = view.findViewById(R.id.againText);
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Log.e("icao4复考记录", icao4List.toString());
                // Every non-empty retake record list resumes at icon4again.ExamP5, whatever its
                // size.
                Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4again.ExamP5Activity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
                finish();
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the four 复考 keys are removed here before restarting at icon4again.ExamP3.
                SpUtil.delete(getApplicationContext(), "icao4复考时间");
                SpUtil.delete(getApplicationContext(), "icao4复考题");
                SpUtil.delete(getApplicationContext(), "icao4复考记录");
                SpUtil.delete(getApplicationContext(), "icao4复考记录1");
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon4again.ExamP3Activity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Resume popup for typeId "3" records. It maps list sizes 1 to 4 onto icon5 ExamP2 to ExamP5,
     * and "again" restarts at icon5.ExamP1 rather than at the speaking test.
     */
    private void showLasticao5Pop(List<HistoryBean> icao5List, String typeId) {
        if (Tools.isActivityFinishing(this)) {
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView againText = view.findViewById(R.id.againText);
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Log.e("icao5考试记录", icao5List.toString());
                // For example, a list of two entries resumes at icon5.ExamP3, and a list of four
                // resumes at icon5.ExamP5.
                if (icao5List.size() == 1) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP2Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else if (icao5List.size() == 2) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP3Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else if (icao5List.size() == 3) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP4Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else if (icao5List.size() == 4) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP5Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the four icao5 first-attempt record keys before restarting the icon5 flow
                // at ExamP1.
                SpUtil.delete(getApplicationContext(), "icao5考试时间");
                SpUtil.delete(getApplicationContext(), "icao5考试题");
                SpUtil.delete(getApplicationContext(), "icao5考试记录");
                SpUtil.delete(getApplicationContext(), "icao5考试记录1");
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP1Activity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Resume popup for typeId "4" records. Continue chooses between only two screens, and "again"
     * restarts at icon5again.ExamP3.
     */
    private void showLasticao5AgainPop(List<HistoryBean> icao5List, String typeId) {
        if (Tools.isActivityFinishing(this)) {
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView againText = view.findViewById(R.id.againText);
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Log.e("icao5复考记录", icao5List.toString());
                // A single entry resumes at icon5again.ExamP4. Any other non-empty size, such as 2
                // or 3, resumes at icon5again.ExamP5.
                if (icao5List.size() == 1) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP4Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP5Activity.class);
                    intent.putExtra("typeId", typeId);
                    startActivity(intent);
                    finish();
                }
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtil.delete(getApplicationContext(), "icao5复考时间");
                SpUtil.delete(getApplicationContext(), "icao5复考题");
                SpUtil.delete(getApplicationContext(), "icao5复考记录");
                SpUtil.delete(getApplicationContext(), "icao5复考记录1");
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP3Activity.class);
                intent.putExtra("typeId", typeId);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Submits a manual scoring request built from the history entry: totalNums, extTitle, the
     * project catId, isValue converted to a String, and typeId. If isValue is null, the
     * concatenation sends the text "null".
     */
    private void upPF(ExamFirstInfoBean.ExamHistoryLogBean examHistoryLogBean) {
        NetUtils.getInstance().actSaveExamBuyTest(examHistoryLogBean.getTotalNums(), examHistoryLogBean.getExtTitle(), MyApplication.getInstance().getCurrentProject().getCatId(), "" + examHistoryLogBean.getIsValue(), examHistoryLogBean.getTypeId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                ToastUtil.showToast(getApplicationContext(), "已提交人工评分，请在考试记录中关注评分进度");
                // Both loads are repeated after a successful submission, so the history strip is
                // fetched again and can show the entry's new status.
                getData();
                initLevelData();
            }

            @Override
            public void onFail(String code, String extra, String message) {
                // The toast is suppressed for code "0" because that code leads on to the purchase
                // flow below.
                if (!TextUtils.isEmpty(message) && !TextUtils.equals("0", code)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("0", code)) {
                    // A failure with code "0" calls checkBuyNum, which may lead to a buy popup and
                    // payment for this entry.
                    checkBuyNum(examHistoryLogBean);

                }
            }
        }, String.class);
    }

    /**
     * The parameter receives the history entry's isValue, even though it is named isStatus. It is
     * sent as the filter for the question-history request and then forwarded to showPop, which
     * passes it on as the "isValue" extra.
     */
    private void getExamHistoryList(String isStatus) {
        NetUtils.getInstance().iconGetExamHistoryLogLists(MyApplication.getInstance().getCurrentProject().getCatId(), isStatus, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                // A null or empty list shows nothing and no message, so a tap with no history
                // produces no visible reaction.
                ArrayList<HistoryQuestionBean> historyQuestionBeans = (ArrayList<HistoryQuestionBean>) model.getModelList();
                if (historyQuestionBeans != null && historyQuestionBeans.size() > 0) {
                    showPop(historyQuestionBeans, isStatus);
                }
            }

            @Override
            public void onFail(String code, String extra, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("0", code)) {
                    // In this handler code "0" closes the whole screen, unlike upPF, where the
                    // same code leads to the purchase flow.
                    finish();
                }
            }
        }, HistoryQuestionBean.class);
    }

    /**
     * Bottom sheet listing question-history entries. Tapping an entry closes the sheet and opens
     * the detail screen for that entry's typeId, "1" to "5". Each detail screen receives the
     * isStatus argument as "isValue", not a value read from the tapped entry.
     */
    private void showPop(ArrayList<HistoryQuestionBean> questionList, String isStatus) {
        View view = View.inflate(getApplicationContext(), R.layout.test_history_list_bottom, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        TextView cancel = view.findViewById(R.id.cancle);
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        // A fresh adapter is created for each sheet, so entries never pile up across openings.
        MyBaseAdapter adapter = new IconHistoryListTypeAdapter(this, null);
        recyclerview.setAdapter(adapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter.appendAll(questionList);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List list, int position) {
                HistoryQuestionBean historyQuestionBean = (HistoryQuestionBean) list.get(position);
                popupWindow.dismiss();
                // The switch compares the typeId as a String. A typeId outside "1" to "5" only
                // closes the sheet.
                switch (historyQuestionBean.getTypeId()) {
                    case "1":
                        Intent intent = new Intent(getApplicationContext(), IconHistoryP1DetailActivity.class);
                        intent.putExtra("isValue", isStatus);
                        startActivity(intent);
                        break;
                    case "2":
                        // The intent variable declared in case "1" is in scope for the whole
                        // switch block. Every later case assigns it before use, which is what lets
                        // this code compile.
                        intent = new Intent(getApplicationContext(), IconHistoryP2Detailctivity.class);
                        intent.putExtra("isValue", isStatus);
                        startActivity(intent);
                        break;
                    case "3":
                        intent = new Intent(getApplicationContext(), IconHistoryP3Detailctivity.class);
                        intent.putExtra("isValue", isStatus);
                        startActivity(intent);
                        break;
                    case "4":
                        intent = new Intent(getApplicationContext(), IconHistoryP4Detailctivity.class);
                        intent.putExtra("isValue", isStatus);
                        startActivity(intent);
                        break;
                    case "5":
                        intent = new Intent(getApplicationContext(), IconHistoryP5Detailctivity.class);
                        intent.putExtra("isValue", isStatus);
                        startActivity(intent);
                        break;
                }
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Requests purchase details for the entry, sending totalNums, the project catId and typeId.
     * The response is parsed as ExamResultBean and, when it is present, shown in showBuyPop.
     */
    private void checkBuyNum(ExamFirstInfoBean.ExamHistoryLogBean historyLogBean) {
        NetUtils.getInstance().getBuyNums(historyLogBean.getTotalNums(), MyApplication.getInstance().getCurrentProject().getCatId(), historyLogBean.getTypeId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                ExamResultBean resultBean = (ExamResultBean) model.getModel();
                // resultBean is checked for null, because showBuyPop reads getExt() from it straight
                // away.
                if (resultBean != null) {
                    showBuyPop(resultBean, historyLogBean);
                }
            }

            @Override
            public void onFail(String code, String extra, String message) {
                // As in upPF, a failure with code "0" is neither toasted nor acted on, so it ends
                // the flow silently.
                if (!TextUtils.isEmpty(message) && !TextUtils.equals("0", code)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("0", code)) {

                }
            }
        }, ExamResultBean.class);
    }

    /**
     * Fills the purchase popup from resultBean.getExt(): the description, the title and the price.
     * A buyPrice of "9.9" is shown as "仅需9.9元". The buy button passes both beans on to the payment
     * chooser, and the close image only dismisses.
     */
    private void showBuyPop(ExamResultBean resultBean, ExamFirstInfoBean.ExamHistoryLogBean historyLogBean) {
        View view = View.inflate(getApplicationContext(), R.layout.exam_result_buy, null);
        RelativeLayout buyRe = view.findViewById(R.id.buyRe);
        TextView content = view.findViewById(R.id.content);
        TextView desText = view.findViewById(R.id.desText);
        TextView priceText = view.findViewById(R.id.priceText);
        ImageView closeImage = view.findViewById(R.id.closeImage);
        desText.setText(resultBean.getExt().getBuyDescs());
        content.setText(resultBean.getExt().getBuyTitle());
        priceText.setText("仅需" + resultBean.getExt().getBuyPrice() + "元");
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy popup is dismissed before the payment chooser opens, so the two popups
                // never stack. Its listener sets alpha to 1.0 just before the chooser dims the
                // window again.
                popupWindow.dismiss();
                showPayMentType(resultBean, historyLogBean);
            }
        });

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Selected payment channel read by createOrder: "1" means WeChat Pay and "2" means Alipay.
     * Because it is a field, it keeps the last choice made while this activity lives.
     */
    private String payment = "1";

    /**
     * Bottom-sheet payment chooser. Tapping a row records the channel in payment and swaps the
     * selected and unselected icons, and buyRe dismisses the sheet and places the order. There is
     * no close control, so an outside touch or the back key dismisses it.
     */
    private void showPayMentType(ExamResultBean resultBean, ExamFirstInfoBean.ExamHistoryLogBean historyLogBean) {
        View view = View.inflate(getApplicationContext(), R.layout.payment_buy, null);
        RelativeLayout payWX = view.findViewById(R.id.payWX);
        RelativeLayout payAL = view.findViewById(R.id.payAL);
        RelativeLayout buyRe = view.findViewById(R.id.buyRe);
        ImageView wxImage = view.findViewById(R.id.wxImage);
        ImageView alImage = view.findViewById(R.id.alImage);

        payWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "1";
                wxImage.setBackgroundResource(R.mipmap.pay_select);
                alImage.setBackgroundResource(R.mipmap.pay_noselect);
            }
        });

        payAL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payment = "2";
                wxImage.setBackgroundResource(R.mipmap.pay_noselect);
                alImage.setBackgroundResource(R.mipmap.pay_select);
            }
        });

        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        buyRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                createOrder(resultBean, historyLogBean);
            }
        });

    }

    /**
     * Places the order for the ext buyId with the chosen payment channel and a fixed first
     * argument of "0". The wait dialog shown here is dismissed first thing in both callbacks, so
     * it never outlives the request.
     */
    private void createOrder(ExamResultBean resultBean, ExamFirstInfoBean.ExamHistoryLogBean historyLogBean) {
        Tools.showDialog(this);

        NetUtils.getInstance().actDoneIcaoNums("0", resultBean.getExt().getBuyId(), payment, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                Tools.dismissWaitDialog();
                PayInfo payInfo = (PayInfo) model.getModel();
                if (payInfo != null) {
                    // The channel is checked when the reply arrives. "2" passes the order info and
                    // trade number to AliPayUtil.payV2, and any other value hands the PayInfo to
                    // WXPayHelper.directPay. The payment outcome is not handled in this class.
                    if (TextUtils.equals(payment, "2")) {//支付宝
                        AliPayUtil aliPayUtil = new AliPayUtil(IconMNExamActivity.this);
                        aliPayUtil.payV2(payInfo.getOrderInfo(), payInfo.getOut_trade_no());
                    } else {
                        WXPayHelper.getInstance(IconMNExamActivity.this, null).directPay(payInfo);
                    }
                }
            }

            @Override
            public void onFail(String code, String extra, String message) {
                Tools.dismissWaitDialog();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("0", code)) {

                }
            }
        }, PayInfo.class);
    }

    /**
     * Resume popup driven by the "_cache" keys. "continue" reopens the first part of the matching
     * flow with the "cache" extra set to true. "again" deletes all seven keys for that typeid,
     * records and cache alike, then restarts at the speaking test.
     */
    private void showHistoryICAOPop(int typeid) {
        if (Tools.isActivityFinishing(this)) {
            return;
        }
        View view = View.inflate(getApplicationContext(), R.layout.last_icao_pop, null);
        TextView continueText = view.findViewById(R.id.continueText);
        TextView againText = view.findViewById(R.id.againText);
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        continueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (typeid == 1) {
                    Intent intent = new Intent(getApplicationContext(), ExamP1Activity.class);
                    // The number is converted back to a String, because the other screens receive
                    // typeId as a String extra. For example, 3 becomes "3".
                    intent.putExtra("typeId", typeid + "");
                    intent.putExtra("cache", true);
                    startActivity(intent);
                } else if (typeid == 3) {
                    // Mapping of type to starting screen: 1 opens icon4 ExamP1, 3 opens icon5
                    // ExamP1, 2 opens icon4again ExamP3, and 4 opens icon5again ExamP3, each with
                    // cache set to true.
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5.ExamP1Activity.class);
                    intent.putExtra("typeId", typeid + "");
                    intent.putExtra("cache", true);
                    startActivity(intent);
                } else if (typeid == 2) {
                    Intent intent = new Intent(getApplicationContext(), ExamP3Activity.class);
                    intent.putExtra("typeId", typeid + "");
                    intent.putExtra("cache", true);
                    startActivity(intent);
                } else if (typeid == 4) {
                    Intent intent = new Intent(getApplicationContext(), com.lanravan.koalaflight.icon.exam.icon5again.ExamP3Activity.class);
                    intent.putExtra("typeId", typeid + "");
                    intent.putExtra("cache", true);
                    startActivity(intent);
                }
                // This screen finishes after any continue tap, whether or not a branch above
                // matched.
                finish();
            }
        });

        againText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeid == 1) {
                    SpUtil.delete(getApplicationContext(), "icao4_first_cache");
                    SpUtil.delete(getApplicationContext(), "icao4_first_index_cache");
                    SpUtil.delete(getApplicationContext(), "icao4_first_cache_time");
                    SpUtil.delete(getApplicationContext(), "icao4考试时间");
                    SpUtil.delete(getApplicationContext(), "icao4考试题");
                    SpUtil.delete(getApplicationContext(), "icao4考试记录");
                    SpUtil.delete(getApplicationContext(), "icao4考试记录1");
                } else if (typeid == 3) {
                    SpUtil.delete(getApplicationContext(), "icao5_first_cache");
                    SpUtil.delete(getApplicationContext(), "icao5_first_index_cache");
                    SpUtil.delete(getApplicationContext(), "icao5_first_cache_time");
                    SpUtil.delete(getApplicationContext(), "icao5考试时间");
                    SpUtil.delete(getApplicationContext(), "icao5考试题");
                    SpUtil.delete(getApplicationContext(), "icao5考试记录");
                    SpUtil.delete(getApplicationContext(), "icao5考试记录1");
                } else if (typeid == 2) {
                    SpUtil.delete(getApplicationContext(), "icao4_second_cache");
                    SpUtil.delete(getApplicationContext(), "icao4_second_index_cache");
                    SpUtil.delete(getApplicationContext(), "icao4_second_cache_time");
                    SpUtil.delete(getApplicationContext(), "icao4复考时间");
                    SpUtil.delete(getApplicationContext(), "icao4复考题");
                    SpUtil.delete(getApplicationContext(), "icao4复考记录");
                    SpUtil.delete(getApplicationContext(), "icao4复考记录1");
                } else if (typeid == 4) {
                    SpUtil.delete(getApplicationContext(), "icao5_second_cache");
                    SpUtil.delete(getApplicationContext(), "icao5_second_index_cache");
                    SpUtil.delete(getApplicationContext(), "icao5_second_cache_time");
                    SpUtil.delete(getApplicationContext(), "icao5复考时间");
                    SpUtil.delete(getApplicationContext(), "icao5复考题");
                    SpUtil.delete(getApplicationContext(), "icao5复考记录");
                    SpUtil.delete(getApplicationContext(), "icao5复考记录1");
                }
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), IconExamTalkTestActivity.class);
                intent.putExtra("typeId", typeid + "");
                startActivity(intent);
                finish();
            }
        });

    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
    }

    /**
     * Loads the exam overview for the current project and returns early when none is set. On
     * success it sets the description text, stores the bean on MyApplication, appends the exam
     * types, and shows or hides the history strip.
     */
    public void getData() {
        Project project = MyApplication.getInstance().getCurrentProject();
        if (project == null)
            return;
        NetUtils.getInstance().getexamChange(project.getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {

            @Override
            public void onFail(String code, String extra, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showToast(getApplicationContext(), message);
                }
                // This logout path also deletes the "showPlayer" and "showHomePop" keys before
                // clearing the user, which the other failure handlers here do not do.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                } else if (TextUtils.equals("0", code)) {
                    // Code "0" closes the screen, since there is no overview to show.
                    finish();
                }
            }

            @Override
            public void onSuccess(String code, String extra, ResultModel model) {
                ExamFirstInfoBean examFirstInfoBean = (ExamFirstInfoBean) model.getModel();
                if (examFirstInfoBean != null) {
                    examDes.setText(examFirstInfoBean.getExamDescs());
                    List<ExamFirstInfoBean.ExamHistoryLogBean> examHistoryLogs = examFirstInfoBean.getExamHistoryLog();
                    List<ExamFirstInfoBean.ExamTypeArrBean> examTypeArr = examFirstInfoBean.getExamTypeArr();

                    // The whole overview bean is stored through setExamFirstInfobean before the
                    // lists are applied, even when those lists are empty.
                    MyApplication.getInstance().setExamFirstInfobean(examFirstInfoBean);
                    if (examTypeArr != null && examTypeArr.size() > 0) {
                        // appendAll is called only with a non-empty list. Null or empty type lists
                        // leave the grid as it was.
                        iconMNAdapter.appendAll(examTypeArr);
                    }
                    if (examHistoryLogs != null && examHistoryLogs.size() > 0) {
                        historyLL.setVisibility(View.VISIBLE);
                        iconMNHistoryAdapter.appendAll(examHistoryLogs);
                    } else {
                        historyLL.setVisibility(View.GONE);
                    }
                }
            }
        }, ExamFirstInfoBean.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so nothing may touch them before
        // super.onCreate has returned and this line has executed.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews, so this destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Default light system-bar setup: white status bar with dark icons, no fitsSystemWindows, and
     * keyboard-aware resizing enabled. initView sets the bar colors again for the chosen theme.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    /**
     * The empty id list binds no views, so this handler is never called.
     */
    @OnClick({})
    public void onViewClicked(View view) {
    }


    /**
     * Sets the alpha of the activity's window attributes. Popups use 0.25f to dim the screen
     * behind them and 1.0f on dismiss to restore full opacity. Popup windows are separate and keep
     * their own opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Popup for canExam's "200002" failure, showing the server text. "sure" opens
     * ProjectListActivity, "clear" opens MainActivity with the int extra "id" set to 2, and both
     * finish this screen.
     */
    private void showStartPop(String desc) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(desc);
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Overload of the list-based showPop, built from the can_use_pop layout. "sure" opens
     * MainActivity with the int extra "id" set to 2 and finishes, while "clear" only dismisses.
     */
    private void showPop(String desc) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView content = view.findViewById(R.id.content);
        content.setText(desc);
        //对弹出窗口做处理
        PopupWindow popupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);//使用指定的动画资源设置动画，在设置setContentView()之后调用。
        popupWindow.setOutsideTouchable(true);// 设置popWindow弹出窗体可点击，这句话如果没设置也能点击窗体外侧消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * The permission callbacks are required by EasyPermissions.PermissionCallbacks, and both have
     * empty bodies, so a grant or denial changes nothing on this screen.
     */
    @Override
    public void onPermissionsGranted(List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(List<String> perms) {
    }
}
