/*
 * Shows the wrong-answer questions for the current project in a pull-to-refresh list. The text1
 * and text2 tabs switch it between two list types, and the screen can open a review screen or
 * change the option handled by DelectTimesAdapter. setViews wires the list and the header action,
 * and initData then calls loadDatas. On success loadDatas fills the shared info, setOption and
 * lists fields and the adapter; on failure it routes to login, a toast, or one of two dialogs that
 * end the activity. Picking an option in the header popup calls selectTime, which reloads the list
 * through initData once the server accepts it.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.DelectTimesAdapter;
import com.lanravan.koalaflight.adapter.PractiseAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.ExercisesInfo;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.WrongQuestionListInfo;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.SpUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements LoadingListener so the XRecyclerView can call onRefresh and onLoadMore on this
 * activity.
 */
public class WrongListActivity extends BaseActivity implements XRecyclerView.LoadingListener {
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.wrongTv)
    TextView wrongTv;
    @BindView(R.id.wrongNext)
    TextView wrongNext;
    @BindView(R.id.wrongAddTv)
    TextView wrongAddTv;
    @BindView(R.id.wrongAddNext)
    TextView wrongAddNext;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.next_img)
    ImageView nextImg;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.head_view_re)
    RelativeLayout headViewRe;
    @BindView(R.id.searh_next_img)
    ImageView searhNextImg;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.imageAndText)
    TextView imageAndText;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Holds the ExercisesInfo rows; loadDatas clears or appends to it and the item click handler
     * reads from its list.
     */
    public PractiseAdapter practiseAdapter;
    /**
     * Last successful response, null until one arrives; the wrongNext and wrongAddNext guards and
     * showNextPop all depend on it being set.
     */
    private WrongQuestionListInfo info;
    /**
     * Either "1" or "2", set by the tabs; it is sent with every wrongLists request and decides
     * which isClass extra a tapped row carries.
     */
    private String type = "1";
    /**
     * Rows from the most recent response only, not the accumulated adapter contents.
     */
    private List<ExercisesInfo> lists;
    /**
     * Options from the most recent response; the header action opens the popup only when this is
     * non-empty.
     */
    private List<WrongQuestionListInfo.SetOptionBean> setOption;

    @Override
    protected void initImmersionBar() {
        // Runs the base styling first, then applies this screen's ImmersionBar settings using the
        // white and colorPrimary colour resources.
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(false).statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this instance; those fields are
        // null until this call.
        ButterKnife.bind(WrongListActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same instance that setViews hands to EventBus, so the two calls stay paired
        // over the activity's life.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss event) {
    }

    @Override
    public void onLoadMore() {
        // pageNum comes from BaseActivity, and loadDatas reads it only to decide whether to clear
        // the adapter. A value above 1 therefore appends the next response to the rows already
        // shown.
        pageNum++;
        loadDatas();

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the success handler clear the adapter before appending, so a
        // pull-down replaces the list instead of growing it.
        pageNum = 1;
        loadDatas();
    }

    private void initXRecyclerView() {
        // Starts with no rows; every row arrives later through append in loadDatas.
        practiseAdapter = new PractiseAdapter(WrongListActivity.this, null);
        mRecyclerview.setAdapter(practiseAdapter);
        // A staggered grid with one span acts as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(7);
        mRecyclerview.setArrowImageView(R.mipmap.iconfont_downgrey);
        mRecyclerview.setHasFixedSize(true);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerview.setLoadingListener(this);
        // Only pull-to-refresh is active, so the list normally reloads through onRefresh and not
        // through onLoadMore.
        mRecyclerview.setLoadingMoreEnabled(false);
        mRecyclerview.setPullRefreshEnabled(true);
        practiseAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List lists, int position) {
                // The list passed in is the adapter's own list, so the position maps straight to
                // the tapped ExercisesInfo.
                ExercisesInfo info = (ExercisesInfo) lists.get(position);
                Intent intent = new Intent(getApplicationContext(), FXWrongDetailActivity.class);
                intent.putExtra("isValue", info.getIsValue());
                intent.putExtra("isType", info.getIsType());
                // Tab "1" sends isClass "2" and any other tab sends "3". The header buttons use
                // "0" and "1", so FXWrongDetailActivity gets four distinct isClass values from
                // this screen.
                if (TextUtils.equals("1", type)) {
                    intent.putExtra("isClass", "2");
                } else {
                    intent.putExtra("isClass", "3");
                }
                intent.putExtra("title", "复习错题");
                startActivity(intent);
            }
        });
    }

    private void loadDatas() {
        // The wait dialog opened here is dismissed first in both callbacks, so it cannot outlive a
        // request.
        Tools.showDialog(WrongListActivity.this);
        // The request carries the current project's catId, the selected type and the current time;
        // pageNum itself is not sent.
        NetUtils.getInstance().wrongLists(MyApplication.getInstance().getCurrentProject().getCatId(), type, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String json) {
                Tools.dismissWaitDialog();
                // The placeholder layout shows on every failure, whatever the code, so an error
                // leaves the empty-state view visible.
                locatedRe.setVisibility(View.VISIBLE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                // Codes 2, 4 and 5 clear the saved user, post a LOGIN_OUT event, finish this
                // screen and open LoginActivity. The json text is toasted first only when it is
                // non-empty.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    if (!TextUtils.isEmpty(json)) {
                        ToastUtil.showToast(getApplicationContext(), json);
                    }
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {
                    if (!TextUtils.isEmpty(json)) {
                        ToastUtil.showToast(getApplicationContext(), json);
                    }
                    locatedRe.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("200001", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(json);
                } else if (TextUtils.equals("200002", code)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(json);
                }

            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                Tools.dismissWaitDialog();
                // The placeholder is hidden first and shown again below if the response holds no
                // rows.
                locatedRe.setVisibility(View.GONE);
                mRecyclerview.loadMoreComplete();
                mRecyclerview.refreshComplete();
                info = (WrongQuestionListInfo) model.getModel();
                // A null model leaves the counters, fields and adapter exactly as they were.
                if (info == null) {
                    return;
                }
                // The totals arrive as strings and are shown as received; onViewClicked later
                // parses the same values as integers.
                wrongTv.setText("全部错题 " + info.getAllTotal() + "道");
                wrongAddTv.setText("今日新增 " + info.getTodayTotal() + "道");
                setOption = info.getSetOption();
                lists = info.getLists();
                // Stores the user's current setting under the "DelectTimes" key each time a
                // response arrives.
                SpUtil.saveStringToSP(getApplicationContext(), "DelectTimes", info.getUserSet());
                // On page 1 earlier rows are dropped before appending; on any later page the new
                // rows are added after the existing ones.
                if (pageNum == 1) {
                    practiseAdapter.clear();
                }
                // A null or empty list shows the placeholder; on page 1 the adapter has already
                // been cleared, so the screen ends up empty.
                if (lists != null && lists.size() > 0) {
                    practiseAdapter.append(lists);
                } else {
                    locatedRe.setVisibility(View.VISIBLE);
                }
            }
        }, WrongQuestionListInfo.class);
    }

    /**
     * Needs both info and setOption to be set, which the header click handler checks before
     * calling. The close button sends "0" to selectTime and a row sends its own getNums value.
     * Dismissing by touching outside sends no request.
     */
    private void showNextPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.ycct_pop, null);
        RelativeLayout re_head = contentView.findViewById(R.id.re_head);
        ImageView close = contentView.findViewById(R.id.close);
        RecyclerView recyclerview = contentView.findViewById(R.id.recyclerview);
        DelectTimesAdapter delectTimesAdapter = new DelectTimesAdapter(this, null);
        recyclerview.setAdapter(delectTimesAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(staggeredGridLayoutManager);
        // Hands the adapter the current setting from the last response so it can compare each
        // option against it.
        delectTimesAdapter.setCurrentTimes(info.getUserSet());
        delectTimesAdapter.appendAll(setOption);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Gives the popup a background alongside the outside-touchable and focusable flags, so
        // touches outside it and the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window while the popup is up; the dismiss listener puts the
        // alpha back to 1 on every dismissal path.
        backgroundAlpha(0.25f);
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
                // Dismiss runs before the request, so the window alpha is restored even if the
                // request later fails.
                selectTime("0");
            }
        });
        delectTimesAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List lists, int position) {
                popupWindow.dismiss();
                // This local info is the tapped option and shadows the field of the same name.
                WrongQuestionListInfo.SetOptionBean info = (WrongQuestionListInfo.SetOptionBean) lists.get(position);
                selectTime(info.getNums());

            }
        });

    }

    /**
     * Centre dialog whose message is the server text. Because its dismiss listener calls finish,
     * every way of closing it, including an outside touch, ends this activity.
     */
    private void showPop(String str) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(str);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // MainActivity receives the integer extra id 2; the same extra is used in
                // showStartPop.
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Same dialog shape as showPop with a different layout and button actions. sure opens
     * ProjectListActivity, clear opens MainActivity with id 2, and any dismissal still finishes
     * this screen.
     */
    private void showStartPop(String str) {
        View contentView = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = (TextView) contentView.findViewById(R.id.sure);
        TextView clear = (TextView) contentView.findViewById(R.id.clear);
        TextView content = (TextView) contentView.findViewById(R.id.content);
        content.setText(str);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                finish();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }


    /**
     * Each tab restyles both tabs with its own drawable pair, sets type and reloads at once,
     * without touching pageNum.
     */
    @OnClick({R.id.text1, R.id.text2, R.id.wrongNext, R.id.wrongAddNext, R.id.textReshre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text1:
                text1.setTextColor(getResources().getColor(R.color.white));
                text1.setBackgroundResource(R.drawable.corner27);
                text2.setTextColor(getResources().getColor(R.color.colorgrytext));
                text2.setBackgroundResource(R.drawable.corner28);
                type = "1";
                loadDatas();
                break;
            case R.id.text2:
                text2.setTextColor(getResources().getColor(R.color.white));
                text2.setBackgroundResource(R.drawable.corner29);
                text1.setTextColor(getResources().getColor(R.color.colorgrytext));
                text1.setBackgroundResource(R.drawable.corner30);
                type = "2";
                loadDatas();
                break;
            case R.id.wrongNext:
                // Opens the review screen for all wrong questions only when a response has arrived
                // and its total parses above zero. For example, a total of "0" makes the tap do
                // nothing.
                if (info != null && Integer.parseInt(info.getAllTotal()) > 0) {
                    Intent intent = new Intent(getApplicationContext(), FXWrongDetailActivity.class);
                    intent.putExtra("title", "复习错题");
                    intent.putExtra("isValue", "0");
                    intent.putExtra("isType", "0");
                    intent.putExtra("isClass", "0");
                    startActivity(intent);
                }
                break;
            case R.id.wrongAddNext:
                // Same guard for today's count, with isClass "1" instead of "0".
                if (info != null && Integer.parseInt(info.getTodayTotal()) > 0) {
                    Intent intent = new Intent(getApplicationContext(), FXWrongDetailActivity.class);
                    intent.putExtra("title", "复习错题");
                    intent.putExtra("isValue", "0");
                    intent.putExtra("isType", "0");
                    intent.putExtra("isClass", "1");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setViews() {
        locatedRe.setVisibility(View.GONE);
        // Called once here while the views are set up; onDestroy makes the matching call.
        EventBus.getDefault().register(this);
        setTitleTv("我的错题");
        // Hides the base layout's bottom view and relabels the header's next action for this
        // screen.
        setBottomViewVisity(View.GONE);
        initXRecyclerView();
        setNextTv("移除错题");
        setNextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks pass only after at least one successful load, since info and
                // setOption are assigned together in onSuccess.
                if (setOption != null && setOption.size() > 0) {
                    if (info != null) {
                        showNextPop();
                    }
                }
            }
        });
    }

    /**
     * Sends the chosen option with the current time and no wait dialog. On success the whole list
     * reloads through initData; on failure any non-empty json is toasted, and codes 2, 4 and 5
     * also log the user out.
     */
    private void selectTime(String nums) {
        NetUtils.getInstance().setDelectTimes(nums, DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String msg, String json) {
                if (!TextUtils.isEmpty(json)) {
                    ToastUtil.showToast(getApplicationContext(), json);
                }
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", code)) {

                }
            }

            @Override
            public void onSuccess(String code, String msg, ResultModel model) {
                initData();
            }
        }, LXAnswerInfo.class);

    }

    /**
     * Changes the alpha of the entire activity window: 0.25 while a popup is up and 1 once it
     * closes.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        // Layout that must contain every id bound by the @BindView fields above.
        return R.layout.activity_wrong;
    }

    @Override
    public void initData() {
        // Also reached from selectTime's success path, so after a change the screen refetches with
        // the current type.
        loadDatas();

    }
}
