/*
 * Shows a test-result report for the record whose "id" arrives in the launching Intent, and lets
 * the user open a detail screen for each section of that report. setViews prepares the two lists
 * and the light or dark styling, and initData stores the id and starts loadDatas. loadDatas
 * fetches an ExamHistoryBean and fills the header text, the overall-suggestion list and the
 * per-section history list. An item click in the history list passes its option list to one of
 * five detail activities. The activity registers on the default EventBus in setViews and
 * unregisters in onDestroy, so the two calls must stay paired.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lanravan.koalaflight.adapter.AllSugesstionAdapter;
import com.lanravan.koalaflight.adapter.TeacherItemAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.ExamAllSuggessBean;
import com.lanravan.koalaflight.bean.ExamHistoryBean;
import com.lanravan.koalaflight.bean.HistoryBean;
import com.lanravan.koalaflight.bean.TeacherSuggesstionBean;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.teacher.p1.IconTeacherTestP1CheckDetailActivity;
import com.lanravan.koalaflight.icon.teacher.p2.IconTeacherTestP2CheckDetailctivity;
import com.lanravan.koalaflight.icon.teacher.p3.IconTeacherTestP3CheckDetailctivity;
import com.lanravan.koalaflight.icon.teacher.p4.IconTeacherTestP4CheckDetailctivity;
import com.lanravan.koalaflight.icon.teacher.p5.IconTeacherTestP5CheckDetailctivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class TeacherResultActivity extends BaseActivity {



    /**
     * Public adapter for the per-section history list. It starts empty and gets rows only from
     * loadDatas.
     */
    public TeacherItemAdapter examAdapter;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.xrecyclerview)
    RecyclerView xrecyclerview;
    @BindView(R.id.jbText)
    TextView jbText;
    @BindView(R.id.re_jb)
    RelativeLayout reJb;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.allRecyclerview)
    RecyclerView allRecyclerview;

    /**
     * Record id read from the "id" Intent extra in initData and sent to getTestResult. It is null
     * if the extra is absent.
     */
    private String id;
    private AllSugesstionAdapter allSugesstionAdapter;
    @BindView(R.id.all_LL)
    LinearLayout allLL;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
    }

    /**
     * Sets up the overall-suggestion list with an empty adapter. With a span count of 1 the
     * staggered grid lays items out in a single vertical column. Items arrive later through
     * appendAll in loadDatas.
     */
    private void initAllSuggestion(){
        allSugesstionAdapter = new AllSugesstionAdapter(this,null);
        allRecyclerview.setAdapter(allSugesstionAdapter);
        //层叠布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        //设置布局管理器方向为竖向
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        allRecyclerview.setHasFixedSize(true);
        allRecyclerview.setLayoutManager(layoutManager);
    }
    private void initRecyclerView(){
       // The adapter is built with null data, so the list shows nothing until loadDatas appends
       // the history beans.
       examAdapter = new TeacherItemAdapter(this,null);
        xrecyclerview.setAdapter(examAdapter);
        //层叠布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        //设置布局管理器方向为竖向
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        xrecyclerview.setHasFixedSize(true);
        xrecyclerview.setLayoutManager(layoutManager);


        // Only the three-argument callback is handled; the two-argument one is left empty.
        examAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {

            }

            @Override
            public void onItemClick(int position, Object data, Object data2) {
                // data must be an ArrayList and data2 a String, or these casts throw
                // ClassCastException. The list goes into each Intent through the Serializable
                // overload of putExtra, so its elements must be serializable to reach the detail
                // screen.
                ArrayList optionBeanList = (ArrayList) data;
                // data2 picks one of five detail activities, each given the option list and a
                // fixed title. Any value other than "1" to "5" matches no case, so the click does
                // nothing.
                switch ((String)data2){
                    case "1":
                        Intent intent = new Intent(getApplicationContext(), IconTeacherTestP1CheckDetailActivity.class);
                        intent.putExtra("optionBeanList",optionBeanList);
                        intent.putExtra("title","听力理解");
                        startActivity(intent);
                        break;
                    case "2":
                        Intent intent1 = new Intent(getApplicationContext(), IconTeacherTestP2CheckDetailctivity.class);
                        intent1.putExtra("optionBeanList",optionBeanList);
                        intent1.putExtra("title","语句复诵");
                        startActivity(intent1);
                        break;
                    case "3":
                        Intent intent2 = new Intent(getApplicationContext(), IconTeacherTestP3CheckDetailctivity.class);
                        intent2.putExtra("optionBeanList",optionBeanList);
                        intent2.putExtra("title","模拟陆空通话");
                        startActivity(intent2);
                        break;
                    case "4":
                        Intent intent3 = new Intent(getApplicationContext(), IconTeacherTestP4CheckDetailctivity.class);
                        intent3.putExtra("optionBeanList",optionBeanList);
                        intent3.putExtra("title","故事复述");
                        startActivity(intent3);
                        break;
                    case "5":
                        Intent intent4 = new Intent(getApplicationContext(), IconTeacherTestP5CheckDetailctivity.class);
                        intent4.putExtra("optionBeanList",optionBeanList);
                        intent4.putExtra("title","口语能力面试");
                        startActivity(intent4);
                        break;
                }

            }
        });
    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_teacher_result;
    }

    @Override
    public void initData() {
        // Must run before loadDatas, which reads id.
        id = getIntent().getStringExtra("id");
        loadDatas();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the inflated layout. Those fields stay null until this
        // call, so no view may be touched before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Default bar styling: white status bar with dark icons. initView re-initialises the same
        // bar per theme, so whichever call runs last decides the final colours.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true,0.2f)
                .keyboardEnable(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setViews() {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTitleTv("测评报告");
        initRecyclerView();
        initAllSuggestion();
        // The theme is read once when the views are set up, so changing it later does not restyle
        // this screen.
        initView(MyApplication.getInstance().isDarkTheme());
    }
    /**
     * 白天/夜间转换层
     * @param isDark
     */
    private void initView(boolean isDark) {
        // Dark theme: dark header and list backgrounds, white title, and a status bar with light
        // icons (statusBarDarkFont false). The light branch sets the matching light resources and
        // dark status-bar icons. Both branches give text and text1 the same colour.
        if(isDark){
            headView.setBackgroundResource(R.color.text);
            titleTv.setTextColor(getResources().getColor(R.color.white));
            backImg.setBackgroundResource(R.mipmap.tj_finish);
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));

            allRecyclerview.setBackgroundResource(R.drawable.corner99);
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false,0.2f)
                    .init();

        }else {
            headView.setBackgroundResource(R.color.white);
            titleTv.setTextColor(getResources().getColor(R.color.dark));
            backImg.setBackgroundResource(R.mipmap.material_back);
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text.setTextColor(getResources().getColor(R.color.searchhead));
            allRecyclerview.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true,0.2f)
                    .init();
        }
    }
    private void loadDatas(){
        // The wait dialog opened here is dismissed first in both onFail and onSuccess.
        Tools.showDialog(this);
        // The current time from DateUtil goes along with the id. The response body is parsed into
        // ExamHistoryBean, the class passed as the last argument.
        NetUtils.getInstance().getTestResult(id,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String action, String flag, String msg) {
               Tools.dismissWaitDialog();
                // A failure message is shown only when the server sent a non-empty one.
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // For action 2, 4 or 5 the saved user is cleared, LOGIN_OUT is posted to EventBus
                // subscribers, and this screen closes and opens LoginActivity. startActivity still
                // runs after finish(), because finish() only marks the activity to be closed.
                // Action 404 and every other action leave the screen open with just the toast.
                if(TextUtils.equals("2", action) || TextUtils.equals("4", action) ||TextUtils.equals("5", action)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }else if(TextUtils.equals("404",action)){
                }
            }

            @Override
            public void onSuccess(String action, String flag, ResultModel resultModel) {
                Tools.dismissWaitDialog();
                // A null model leaves every view as it was; only the dialog is dismissed.
                ExamHistoryBean response = (ExamHistoryBean)resultModel.getModel();
                if(response != null) {
                    name.setText(response.getUname()+"的级别");
                    ExamAllSuggessBean allSuggessBean = response.getExamAllSuggessBean();
                    final List<HistoryBean> list = response.getHistoryBeanList();

                    // Empty case: there is no overall-suggestion list, or the list has no items.
                    // The overall pj, when the bean exists, goes into jbText and the suggestion
                    // block is hidden. Example: with exactly one history entry whose pj is
                    // non-empty, reJb is shown and jbText is overwritten with that entry's pj.
                    // With two entries, reJb keeps its layout visibility and shows the overall pj.
                    if(allSuggessBean == null || allSuggessBean.getAllSuggessList() == null || allSuggessBean.getAllSuggessList().size() <= 0) {
                        //评价
                        if(allSuggessBean != null){
                            jbText.setText(allSuggessBean.getPj());
                        }
                        allLL.setVisibility(View.GONE);
                        if(list != null && list.size() == 1) {
                            if (!TextUtils.isEmpty(list.get(0).getAllSuggessBean().getPj())) {
                                reJb.setVisibility(View.VISIBLE);
                                jbText.setText(list.get(0).getAllSuggessBean().getPj());
                            }else{
                                reJb.setVisibility(View.GONE);
                            }
                        }
                    }else {
                        // Non-empty case: the overall pj is shown only when there is at least one
                        // history entry; otherwise jbText keeps its layout text.
                        if(list != null && list.size() >= 1){
                            jbText.setText(allSuggessBean.getPj());
                        }
                        List<TeacherSuggesstionBean> allSuggessList = allSuggessBean.getAllSuggessList();
                       if(allSuggessList == null || allSuggessList.size() < 1){
                            allLL.setVisibility(View.GONE);
                        }else {
                            allLL.setVisibility(View.VISIBLE);
                            // appendAll adds to whatever the adapter already holds, which is
                            // nothing after a single load.
                            allSugesstionAdapter.appendAll(allSuggessList);
                        }
                    }




                    // Rows are added only for a non-empty history list. Each row's click data
                    // feeds the switch in initRecyclerView.
                    if (list != null && list.size() > 0) {
                        examAdapter.appendAll(list);
                    }
                }
            }
        },ExamHistoryBean.class);
    }
    @OnClick({ })
    public void onViewClicked(View view) {
        switch (view.getId()) {


            default:
                break;

        }
    }
}
