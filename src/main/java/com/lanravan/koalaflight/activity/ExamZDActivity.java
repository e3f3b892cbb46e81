/*
 * Shows a summary screen for the exam questions that MyApplication holds, grouped three ways, and
 * opens chapter details for the wrong ones. setViews builds the 4-column list, a header with two
 * one-column lists and the theme colours; initData then takes the question list out of the
 * application and loadDatas groups it by chapter child id, by type id and, through getWrongList,
 * the wrong answers by chapter id. These groups fill the two header adapters and the main grid
 * adapter. loadDatas uses adapters and header views that initXRecyclerView creates, so setViews
 * must have run before initData. Tapping a grid cell requests that chapter's details over the
 * network and shows them in a bottom popup.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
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
import com.lanravan.koalaflight.adapter.ExamTitleAdapter;
import com.lanravan.koalaflight.adapter.ExamZDHeadAdapter;
import com.lanravan.koalaflight.adapter.ExamZDHeadAdapter1;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ChapterDetailInfo;
import com.lanravan.koalaflight.bean.ExamBean;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class ExamZDActivity extends BaseActivity implements XRecyclerView.LoadingListener {


    /**
     * Each item in this adapter's data is one ArrayList<ExamBean> holding the wrong questions of a
     * single chapter, as built by getWrongList.
     */
    public ExamTitleAdapter examAdapter;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    private ExamZDHeadAdapter examZDHeadAdapter;
    private ExamZDHeadAdapter1 examZDHeadAdapter1;
    private LinearLayout lin1;
    private LinearLayout lin2;
    private TextView text3;
    private String isValue;
    /**
     * Taken from MyApplication in loadDatas and replaced by an empty list when none is held, so it
     * is never null once loadDatas has run.
     */
    private ArrayList<ExamBean> lastExamList;
    /**
     * ids and idsType hold distinct keys in first-seen order; zjExamList.get(i) and
     * wrongList.get(i) are the groups for ids.get(i), and sortExamList.get(i) is the group for
     * idsType.get(i).
     */
    private List<String> idsType = new ArrayList<>();
    private List<ArrayList<ExamBean>> wrongList = new ArrayList<>();
    private List<String> ids = new ArrayList<>();
    private List<ArrayList<ExamBean>> zjExamList = new ArrayList<>();
    private List<ArrayList<ExamBean>> sortExamList = new ArrayList<>();

    /**
     * Builds a new list on every call: wrong questions grouped by chapter id, chapters in
     * first-seen order. For example A(ch1, wrong), B(ch2, right), C(ch1, wrong), D(ch3, wrong)
     * give [[A, C], [D]]. Chapters are collected only from wrong questions, so no group is ever
     * empty.
     */
    private ArrayList<ArrayList<ExamBean>> getWrongList() {
        ArrayList<ArrayList<ExamBean>> wrongList = new ArrayList<>();


        /*错题整理*/
        ArrayList<ExamBean> wrongQuestionsList = new ArrayList<>();

        ArrayList<String> chapters = new ArrayList<>();
        for (int i = 0; i < lastExamList.size(); i++) {
            // A question counts as wrong as the score judges it (a multiple choice in any order
            // is right); two nulls are equal, so an unanswered question with a null answer counts
            // as right.
            if (!Tools.validExamCorrect(lastExamList.get(i).getAnswer(), lastExamList.get(i).getOption())) {
                wrongQuestionsList.add(lastExamList.get(i));
            }
        }


        for (int i = 0; i < wrongQuestionsList.size(); i++) {
            String chapterId = wrongQuestionsList.get(i).getChapterId();
            // The contains check drops repeated ids while keeping the order of first appearance,
            // which sets the order of the groups.
            if (!chapters.contains(chapterId)) {
                chapters.add(chapterId);
            }
        }
        // Scans every wrong question once per chapter, so the cost grows with chapters times wrong
        // questions.
        for (int i = 0; i < chapters.size(); i++) {
            ArrayList<ExamBean> itemExamList = new ArrayList<>();
            for (int j = 0; j < wrongQuestionsList.size(); j++) {
                if (TextUtils.equals(chapters.get(i), wrongQuestionsList.get(j).getChapterId())) {
                    itemExamList.add(wrongQuestionsList.get(j));
                }
            }
            wrongList.add(itemExamList);
            Log.e("章节" + chapters.get(i), "-----" + itemExamList.size());
        }

        return wrongList;
    }

    private void initView(boolean isDark) {
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            title.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            title.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    /**
     * The main list is a 4-column vertical staggered grid. Pull-to-refresh is on and load-more is
     * off, but both callbacks only stop the indicators, so refreshing reloads nothing.
     */
    private void initXRecyclerView() {
        examAdapter = new ExamTitleAdapter(this, null);
        mRecyclerview.setAdapter(examAdapter);

        StaggeredGridLayoutManager gridLayoutManager11 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);

        // Repeats the orientation already given to the constructor.
        gridLayoutManager11.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(gridLayoutManager11);

        mRecyclerview.setLoadingListener(this);
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);


        examAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, List listdata, int position) {

                // The clicked item is one chapter's group of wrong questions; it is never empty,
                // so get(0) always has an element, and every question in it shares the chapter id
                // that getChapterDetail sends.
                ArrayList<ExamBean> examBeans = (ArrayList<ExamBean>) listdata.get(position);
                ExamBean examBean = examBeans.get(0);
                getChapterDetail(examBean);
            }
        });

        // The header is inflated with no parent. lin1, lin2 and text3 are kept in fields because
        // loadDatas shows or hides them once the data is grouped.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_exam_text_head, null);
        mRecyclerview.addHeaderView(view);

        lin1 = view.findViewById(R.id.lin1);
        lin2 = view.findViewById(R.id.lin2);
        TextView text1 = view.findViewById(R.id.text1);
        TextView text2 = view.findViewById(R.id.text2);
        text3 = view.findViewById(R.id.text3);
        // Header label colours follow the same dark-theme switch that initView uses for the rest
        // of the screen.
        if (MyApplication.getInstance().isDarkTheme()) {
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            text2.setTextColor(getResources().getColor(R.color.searchhead));
            text3.setTextColor(getResources().getColor(R.color.searchhead));
        } else {
            text1.setTextColor(getResources().getColor(R.color.dark));
            text2.setTextColor(getResources().getColor(R.color.dark));
            text3.setTextColor(getResources().getColor(R.color.dark));
        }

        RecyclerView rv1 = view.findViewById(R.id.recyclerview);
        RecyclerView rv2 = view.findViewById(R.id.recyclerview1);

        // Each header section is a single-column vertical list.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rv1.setLayoutManager(gridLayoutManager);

        StaggeredGridLayoutManager gridLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        rv2.setLayoutManager(gridLayoutManager1);

        // Both header adapters start with no data; loadDatas fills them through appendAll.
        examZDHeadAdapter = new ExamZDHeadAdapter(this, null);
        rv1.setAdapter(examZDHeadAdapter);

        examZDHeadAdapter1 = new ExamZDHeadAdapter1(this, null);
        rv2.setAdapter(examZDHeadAdapter1);
    }

    private void loadDatas() {
        // The list is cleared on the application right after it is read, so it is used once: a
        // later call finds null and shows an empty screen.
        lastExamList = MyApplication.getInstance().getExamlists();
        if (lastExamList == null) {
            lastExamList = new ArrayList<>();
        }

        MyApplication.getInstance().setExamlists(null);
        Log.e("所有题：", "数量" + lastExamList.size() + "---" + lastExamList.toString());

        /*章节分类练习*/
        for (int i = 0; i < lastExamList.size(); i++) {
            String chapterChildId = lastExamList.get(i).getChapterChildId();
            // Questions whose chapter child id is "0" join no chapter group, but they still count
            // in the type groups and in the wrong-answer list.
            if (!TextUtils.equals("0", chapterChildId)) {
                if (!ids.contains(chapterChildId)) {
                    ids.add(chapterChildId);
                }
            } else {
                Log.e("所有题：", "ChapterChildId为0----" + lastExamList.get(i).toString());
            }
        }


        // For example ids [c1, c2] with q1(c1, right), q2(c2, wrong), q3(c1, wrong) give
        // zjExamList [[q1, q3], [q2]] and wrongList [[q3], [q2]].
        for (int i = 0; i < ids.size(); i++) {
            ArrayList<ExamBean> itemExamList = new ArrayList<>();
            ArrayList<ExamBean> itemExamList1 = new ArrayList<>();

            for (int j = 0; j < lastExamList.size(); j++) {
                if (TextUtils.equals(ids.get(i), lastExamList.get(j).getChapterChildId())) {
                    itemExamList.add(lastExamList.get(j));
                    if (!Tools.validExamCorrect(lastExamList.get(j).getAnswer(), lastExamList.get(j).getOption())) {
                        itemExamList1.add(lastExamList.get(j));
                    }
                }
            }
            zjExamList.add(itemExamList);
            wrongList.add(itemExamList1);

            Log.e("章节" + ids.get(i), "-----" + itemExamList.size());

        }

        /*分类练习*/
        for (int i = 0; i < lastExamList.size(); i++) {
            String typeId = lastExamList.get(i).getTypeId();
            // Unlike chapter ids, no type id is excluded, so every question lands in exactly one
            // type group; a null type id becomes a key of its own.
            if (!idsType.contains(typeId)) {
                idsType.add(typeId);
            }
        }


        for (int i = 0; i < idsType.size(); i++) {
            ArrayList<ExamBean> itemExamList = new ArrayList<>();

            for (int j = 0; j < lastExamList.size(); j++) {
                if (TextUtils.equals(idsType.get(i), lastExamList.get(j).getTypeId())) {
                    itemExamList.add(lastExamList.get(j));
                }
            }
            sortExamList.add(itemExamList);
            Log.e("类型" + idsType.get(i), "-----" + itemExamList.size());
        }


        // Each header section is shown only when it has at least one group.
        if (zjExamList.size() > 0) {//章节练习
            examZDHeadAdapter.appendAll(zjExamList);
            lin1.setVisibility(View.VISIBLE);
        } else {
            lin1.setVisibility(View.GONE);
        }

        if (sortExamList.size() > 0) {//分类练习
            examZDHeadAdapter1.appendAll(sortExamList);
            lin2.setVisibility(View.VISIBLE);
        } else {
            lin2.setVisibility(View.GONE);
        }

        // getWrongList is rebuilt for the check, again for the append and again below; all three
        // calls give the same groups because lastExamList does not change in between.
        if (getWrongList().size() > 0) {//错题整理
            examAdapter.appendAll(getWrongList());
            text3.setVisibility(View.VISIBLE);
        } else {
            text3.setVisibility(View.GONE);
        }


        // Every question falls into some type group, so sortExamList is empty only when there are
        // no questions at all; the empty panel therefore shows only for an empty question list.
        if (zjExamList.size() <= 0 && sortExamList.size() <= 0 && getWrongList().size() <= 0) {
            locatedRe.setVisibility(View.VISIBLE);
        } else {
            locatedRe.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a full-width, content-height popup anchored to the bottom of ll, titled with the
     * chapter code and title.
     */
    private void showPop(ChapterDetailInfo chapterDetailInfo) {
        View inflate = View.inflate(getApplicationContext(), R.layout.qx_pop, null);
        ImageView close = inflate.findViewById(R.id.close);
        TextView title = inflate.findViewById(R.id.title);
        WebView content = inflate.findViewById(R.id.content);
        title.setText(chapterDetailInfo.getCode() + " " + chapterDetailInfo.getTitle());
        // Every img tag gets an inline style that caps its width at the popup's width and keeps
        // its aspect ratio. With a null base URL, relative links in the HTML have nothing to
        // resolve against.
        content.loadDataWithBaseURL(null, chapterDetailInfo.getContent().replace("<img", "<img style='max-width:100%;height:auto;'"), "text/html", "UTF-8", null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Setting a background drawable lets touches outside the popup dismiss it together with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // The window dims while the popup is open; the dismiss listener below restores full
        // opacity whether it closes by the close button, an outside touch or back.
        backgroundAlpha(0.25f);// 当弹出Popupwindow时，背景变半透明

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 更改背景透明度
     *
     * @param f 当f等于0时背景全透明，f大于0时逐渐加深
     */
    public void backgroundAlpha(float f) {
        // Changes the alpha of the activity's whole window, not just one view; 1 is fully opaque.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        // Needs the adapters and header views from setViews, which must already have run.
        loadDatas();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this call.
        ButterKnife.bind(this);
    }

    /**
     * Receives EventBuss events on the main thread with priority 100, but the handler does
     * nothing.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMore() {

        mRecyclerview.refreshComplete();
        mRecyclerview.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        // Nothing is reloaded; the pull gesture only ends its own spinner.
        mRecyclerview.refreshComplete();
        mRecyclerview.loadMoreComplete();
    }

    @OnClick({R.id.back_img, R.id.homeButtonRefresh})
    public void onViewClicked(View view) {
        // Only back_img is handled; a click on the other bound id falls through and does nothing.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void setViews() {
        // Hidden until loadDatas decides whether any group exists.
        locatedRe.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        initXRecyclerView();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Sends the chapter id with the current time. On failure, a non-empty message is toasted;
     * codes "2", "4" and "5" also clear the saved user, post a logout event, close this screen and
     * open LoginActivity, while "404" and any other code do nothing more. On success the popup
     * opens only when a model came back.
     */
    private void getChapterDetail(ExamBean examBean) {

        NetUtils.getInstance().getChapterDetail(examBean.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String s, String s1, String s2) {
                if (!TextUtils.isEmpty(s2)) ToastUtil.showToast(getApplicationContext(), s2);
                if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", s)) {

                }
            }

            @Override
            public void onSuccess(String s, String s1, ResultModel resultModel) {
                ChapterDetailInfo model = (ChapterDetailInfo) resultModel.getModel();
                if (model != null) {
                    showPop(model);
                }
            }
        }, ChapterDetailInfo.class);
    }

    @Override
    public int getRootViewId() {
        // Layout that holds the ids bound above.
        return R.layout.activity_testzd;
    }


}
