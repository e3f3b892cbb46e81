/*
 * Lets the user record an exam result: pick a subject from a bottom popup list, pick a score or
 * level from a second popup whose list depends on that subject, type a text entry, and send all
 * three with the current time through NetUtils. Views are assigned by
 * ShowHonourActivity_ViewBinding when ButterKnife.bind runs in onCreate. setViews registers with
 * EventBus and applies the light or dark theme, initData builds the choice lists, and onDestroy
 * unregisters. Picking a subject also resets the grade to a default that fits the new list. A
 * successful send closes the screen, while certain failure codes log the user out and open the
 * login screen.
 */
package com.lanravan.koalaflight.icon.ph;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.IconHonnorLisAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑 荣誉时刻发送
 */
public class ShowHonourActivity extends BaseActivity {

    /**
     * Package-visible so ShowHonourActivity_ViewBinding, in the same package, can assign these
     * views; each is null before ButterKnife.bind runs in onCreate and again after the binder's
     * unbind.
     */
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.project)
    TextView project;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.updata)
    TextView updata;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.re)
    RelativeLayout re;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.lin3)
    LinearLayout lin3;

    /**
     * Choice lists filled by getList through initData; projectList feeds the subject popup,
     * projectNumList holds three level labels and numList holds score labels, and the grade popup
     * picks between the last two by subject.
     */
    private ArrayList<String> projectList, projectNumList;
    private ArrayList<String> numList;

    /**
     * Creates all three lists anew, so a second call replaces them rather than appending.
     * projectList gets nine subjects, and its last entry is the only one not matched by the grade
     * checks in onViewClicked and showProjectPop, which is what sends it to the level list.
     */
    private void getList() {
        projectList = new ArrayList<>();
        projectList.add("私照飞机");
        projectList.add("私照直升机");
        projectList.add("商照飞机");
        projectList.add("商照直升机");
        projectList.add("仪表飞机");
        projectList.add("仪表直升机");
        projectList.add("航线飞机");
        projectList.add("公务机");
        projectList.add("icao英语");

        projectNumList = new ArrayList<>();
        projectNumList.add("三级");
        projectNumList.add("四级");
        projectNumList.add("五级");

        numList = new ArrayList<>();
        // Builds 100 score labels: i = 0 gives "1分" and i = 99 gives "100分", so the default "80分"
        // set in showProjectPop is one of them.
        for (int i = 0; i < 100; i++) {
            numList.add((i + 1) + "分");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because the binder looks views up under the window's decor
        // view and throws if a required id is not in the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews so EventBus drops its reference to this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the alpha of the whole window; the popups pass 0.25 to dim the screen while they show,
     * and 1 from their dismiss listeners to restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.back_img, R.id.project, R.id.grade, R.id.updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.project:
                showProjectPop(projectList, "选择考试科目", project);
                break;
            case R.id.grade:
                // A grade can only be picked once a subject is set; otherwise a toast asks for the
                // subject and no popup opens.
                if (!TextUtils.isEmpty(project.getText().toString().trim())) {
                    // The eight subjects listed here get the 1 to 100 score list; any other
                    // subject from projectList, which here means its last entry, gets the three
                    // level labels.
                    if (TextUtils.equals(project.getText().toString().trim(), "私照飞机") ||
                            TextUtils.equals(project.getText().toString().trim(), "私照直升机") ||
                            TextUtils.equals(project.getText().toString().trim(), "商照飞机") ||
                            TextUtils.equals(project.getText().toString().trim(), "商照直升机") ||
                            TextUtils.equals(project.getText().toString().trim(), "仪表飞机") ||
                            TextUtils.equals(project.getText().toString().trim(), "仪表直升机") ||
                            TextUtils.equals(project.getText().toString().trim(), "航线飞机") ||
                            TextUtils.equals(project.getText().toString().trim(), "公务机")) {
                        showPop(numList, "考试成绩", grade);
                    } else {
                        showPop(projectNumList, "考试成绩", grade);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请选择考试科目");
                }
                break;
            case R.id.updata:
                save();
                break;
        }
    }

    /**
     * Checks subject, grade and text in that order and stops at the first empty one with a toast,
     * so no request is sent unless all three are filled; trimming makes whitespace-only input
     * count as empty.
     */
    private void save() {
        String projectStr = project.getText().toString().trim();
        if (TextUtils.isEmpty(projectStr)) {
            ToastUtil.showToast(getApplicationContext(), "请选择考试科目");
            return;
        }
        String gradeStr = grade.getText().toString().trim();
        if (TextUtils.isEmpty(gradeStr)) {
            ToastUtil.showToast(getApplicationContext(), "请选择考试成绩");
            return;
        }
        String contentStr = content.getText().toString().trim();
        if (TextUtils.isEmpty(contentStr)) {
            ToastUtil.showToast(getApplicationContext(), "请输入您的考试秘笈");
            return;
        }
        NetUtils.getInstance().actSaveHonour(projectStr, gradeStr, contentStr, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String msgCode, String string, String erroMsg) {
                Tools.dismissWaitDialog();
                // The error text is shown only when present, but the code check below runs either
                // way.
                if(!TextUtils.isEmpty(erroMsg)){
                    ToastUtil.showToast(getApplicationContext(), erroMsg);
                }
                // For codes "2", "4" and "5" the session is torn down: two stored flags are
                // deleted, the saved user is cleared, LOGIN_OUT is broadcast, this screen closes
                // and the login screen starts. Other codes only show the message and leave the
                // form filled for another try.
                if (TextUtils.equals("2", msgCode) || TextUtils.equals("4", msgCode) || TextUtils.equals("5", msgCode)) {
                    SpUtil.delete(getApplicationContext(), "showPlayer");
                    SpUtil.delete(getApplicationContext(), "showHomePop");
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    ShowHonourActivity.this.finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onSuccess(String msgCode, String string, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // On success the screen just closes; nothing from resultModel is read.
                finish();
            }
        }, String.class);
    }

    @Override
    public void setViews() {
        EventBus.getDefault().register(this);
        // These bar settings are replaced by the ImmersionBar call at the end of initView, which
        // picks status and navigation bar colors for the current theme.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0.2F).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).init();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 显示
     */
    private void showPop(ArrayList<String> list, String title, TextView textView) {
        // Each call inflates a new popup, so nothing carries over between openings. Picking an
        // item writes it into textView and dismisses; cancel only dismisses. Either way the
        // dismiss listener brings the window alpha back to 1.
        View view = View.inflate(getApplicationContext(), R.layout.shai_list_bottom, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        titleTv.setText(title);
        if (MyApplication.getInstance().isDarkTheme()) {
            titleTv.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner95);
        } else {
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner8);
        }
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background is set so that the outside-touchable and focusable settings can
        // dismiss the popup on a touch outside it or on back.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Qualified with ShowHonourActivity.this because the local ll from the popup layout
        // shadows the bound field; the popup is anchored to the activity's view at the bottom.
        popupWindow.showAtLocation(ShowHonourActivity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha((float) 0.25);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((float) 1);
            }
        });

        final MyBaseAdapter adapter = new IconHonnorLisAdapter(ShowHonourActivity.this, null);
        recyclerview.setAdapter(adapter);
        // One span in vertical orientation lays the items out as a single-column list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        // The adapter is created with null data and receives the list here; the click listener
        // below reads items back from the data list it is handed and casts each to String.
        adapter.appendAll(list);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                String s = (String) data.get(position);
                textView.setText(s);
                popupWindow.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 各科目 弹框
     */
    private void showProjectPop(ArrayList<String> list, String title, TextView textView) {
        // Same popup as showPop, except that picking a subject also overwrites grade with a
        // default from the matching list, so a grade chosen for an earlier subject is never left
        // paired with a new one.
        View view = View.inflate(getApplicationContext(), R.layout.shai_list_bottom, null);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        TextView titleTv = (TextView) view.findViewById(R.id.title);

        titleTv.setText(title);
        if (MyApplication.getInstance().isDarkTheme()) {
            titleTv.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner95);
        } else {
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner8);
        }
        final PopupWindow popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ShowHonourActivity.this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha((float) 0.25);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((float) 1);
            }
        });

        final MyBaseAdapter adapter = new IconHonnorLisAdapter(ShowHonourActivity.this, null);
        recyclerview.setAdapter(adapter);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        adapter.appendAll(list);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                String s = (String) data.get(position);
                textView.setText(s);
                popupWindow.dismiss();
                // Repeats the subject check from onViewClicked; the two checks must change
                // together, or the default set here and the list offered there will disagree.
                if (TextUtils.equals(textView.getText().toString().trim(), "私照飞机") ||
                        TextUtils.equals(textView.getText().toString().trim(), "私照直升机") ||
                        TextUtils.equals(textView.getText().toString().trim(), "商照飞机") ||
                        TextUtils.equals(textView.getText().toString().trim(), "商照直升机") ||
                        TextUtils.equals(textView.getText().toString().trim(), "仪表飞机") ||
                        TextUtils.equals(textView.getText().toString().trim(), "仪表直升机") ||
                        TextUtils.equals(textView.getText().toString().trim(), "航线飞机") ||
                        TextUtils.equals(textView.getText().toString().trim(), "公务机")) {
                    // The default score is written as "80分", matching the format of entries in
                    // numList.
                    grade.setText("80分");
                } else {
                    // "三级" is the first entry of projectNumList, so the default is one of the
                    // labels the grade popup offers.
                    grade.setText("三级");
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public int getRootViewId() {
        // Layout resource id returned to BaseActivity; it must contain every id the binder
        // requires.
        return R.layout.activity_show_honour;
    }

    @Override
    public void initData() {
        // Builds only the choice lists; the popups read them, so they must exist before any
        // subject or grade click.
        getList();
    }

    /**
     * Receives EventBuss events on the main thread at priority 100 while registered; neither the
     * SELECT_PROJECT branch nor the default branch changes anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
        switch (event.getState()) {
            case EventBuss.SELECT_PROJECT:
                break;
            default:
                break;
        }
    }

    /**
     * 初始化 夜间模式
     */
    private void initView(boolean theme) {
        // theme comes from MyApplication.isDarkTheme(); both branches style the same views, so
        // either one fully sets the look, and each ends with an ImmersionBar call that decides the
        // final bar colors.
        if (theme) {
            //暗黑主题
            re.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            text3.setTextColor(getResources().getColor(R.color.searchhead));
            project.setTextColor(getResources().getColor(R.color.searchhead));
            grade.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            lin1.setBackgroundResource(R.drawable.corner95);
            lin2.setBackgroundResource(R.drawable.corner95);
            lin3.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2F).init();
        } else {
            re.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            text3.setTextColor(getResources().getColor(R.color.dark));
            project.setTextColor(getResources().getColor(R.color.dark));
            grade.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            lin1.setBackgroundResource(R.drawable.corner5);
            lin2.setBackgroundResource(R.drawable.corner5);
            lin3.setBackgroundResource(R.drawable.corner5);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2F).init();
        }
    }
}
