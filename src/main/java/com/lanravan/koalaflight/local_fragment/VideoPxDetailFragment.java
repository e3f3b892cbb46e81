/*
 * Shows one quiz question on a page of VideoPxKQCCDetailActivity's pager: its title, an optional
 * English translation, title images and answer options, all read from the ListsBean passed to
 * setCurrentProblem before the view exists. setViews builds the two adapters, onViewCreated fills
 * them, and an EventBus subscription keeps text size and translation display in step with settings
 * held on the activity. Tapping an option sends it to the server through NetUtils. On success the
 * fragment updates the activity's running right and wrong totals, stores the chosen option on both
 * of the activity's question lists, and may move the pager on. The canQuestion flag allows one
 * answer request in flight at a time.
 */
package com.lanravan.koalaflight.local_fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.MyImageAdapter;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.adapter.TitleImageAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_activity.VideoPxKQCCDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPxDetailFragment extends BaseFragment {
    /**
     * Question shown on this page. It is null until setCurrentProblem is called, and after a
     * successful answer it is replaced by the activity's updated entry for the same position.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    /**
     * Adapter for the question's title images; a tap on an image opens the whole set full size
     * through showAllImage.
     */
    private TitleImageAdapter titleImageAdapter;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    /**
     * Adapter for the answer options; its click listener is what submits an answer.
     */
    private TestQuesitonAdapter lxQuesitonAdapter;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Guards against a second answer while one is in flight. It is cleared on the first tap and
     * set again on failure, on success without auto-advance or with no next page, or once the
     * pager starts scrolling.
     */
    private boolean canQuestion=true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Priority 100 makes EventBus deliver to this subscriber before lower-priority main-thread
     * subscribers. Size changes are applied even when there is no question, since changeSize reads
     * only the factor. The translation refresh needs currentProblem because notifyFy reads its
     * fields. changeSize uses lxQuesitonAdapter, so setViews must have run first.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == eventBuss.NOTIFYSIZE) {
            changeSize((double) eventBuss.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        if (eventBuss.getState() == eventBuss.NOTIFYFY) {
            notifyFy();
        }
    }

    /**
     * Flips the activity-wide translation flag and broadcasts NOTIFYFY, so this fragment and every
     * other registered page redraws with the new state through notifyFy.
     */
    @OnClick({R.id.fy_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((VideoPxKQCCDetailActivity) getActivity()).fyStart = !((VideoPxKQCCDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The question is set through setCurrentProblem before the view is created. Without one
        // the views keep their layout defaults, and the event handler only applies the text
        // size.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            changeSize(((VideoPxKQCCDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Scales from base sizes of 11 sp for labels and 15 sp for titles; a factor of 1.2 gives 13.2
     * sp and 18 sp. The option adapter gets the same factor and redraws every row.
     */
    private void changeSize(double v) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * v));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * v));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * v));
        lxQuesitonAdapter.setTextSize(v);
        lxQuesitonAdapter.notifyDataSetChanged();

    }

    /**
     * Both adapters start with no data and are filled later by initText and initOption, so this
     * must run before those. Change animations on the option list are turned off so that redrawing
     * rows after a selection updates them in place.
     */
    private void initList() {
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Title images use three staggered columns. A click passes the whole image list and the
        // tapped index to showAllImage.
        StaggeredGridLayoutManager recyclerViewLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        titleRecyclerView.setLayoutManager(recyclerViewLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object obj) {
                showAllImage(pos, (List<String>) obj);
            }

            @Override
            public void onItemClick(int pos, Object obj, Object obj1) {
            }
        });
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager recyclerViewLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(recyclerViewLayoutManager1);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object obj) {
                // A tap is ignored while an answer request is pending. The chosen option is sent
                // as type "1" when it equals the question's answer, otherwise as "2". isAnswered
                // records whether the option stored before this tap was the right one, which
                // selectAnswerUp needs to take back the earlier count.
                if (canQuestion) {
                    canQuestion = false;
                    List<OptionsBean> options = (List<OptionsBean>) obj;
                    OptionsBean optionsBean = options.get(pos);
                    boolean isAnswered = TextUtils.equals(currentProblem.getAnswer(), currentProblem.getOption());
                    if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                        //正确
                        selectAnswerUp(isAnswered, options, "1", optionsBean.getOption(), options.get(pos), obj);
                    } else {
                        //错误
                        selectAnswerUp(isAnswered, options, "2", optionsBean.getOption(), options.get(pos), obj);
                    }
                }
            }

            @Override
            public void onItemClick(int pos, Object obj, Object obj1) {
            }
        });
    }

    /**
     * Sends the chosen option together with the activity's isType, isValue, classifyId and the
     * current time. answerPosition is read before the request, so the reply updates the question
     * that was on screen when it was tapped, even if the pager has moved since.
     */
    private void selectAnswerUp(boolean isAnswered, List<OptionsBean> options, String isType, String answerId, OptionsBean optionsBean, Object obj) {
        final int answerPosition = ((VideoPxKQCCDetailActivity) getActivity()).currentPosition;
        NetUtils.getInstance().liveClickOption(((VideoPxKQCCDetailActivity) getActivity()).isType, answerId, currentProblem.getAnswerId(), isType,
                ((VideoPxKQCCDetailActivity) getActivity()).isValue, ((VideoPxKQCCDetailActivity) getActivity()).classifyId, DateUtil.getCurrentTime(), new NetCallBack<LXAnswerInfo>() {
                    @Override
                    public void onFail(String s, String s1, String s2) {
                        canQuestion = true;
                        if (!TextUtils.isEmpty(s2))
                            ToastUtil.showToast(getContext(), s2);
                        if (TextUtils.equals("2", s) || TextUtils.equals("4", s) || TextUtils.equals("5", s)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", s)) {

                        }
                    }

                    @Override
                    public void onSuccess(String s, String s1, ResultModel<LXAnswerInfo> resultModel) {
                        // The reply can arrive after the user has left the screen; every step
                        // below casts getActivity(), so stop early.
                        if (getActivity() == null) {
                            return;
                        }
                        int totalYes = Integer.parseInt(((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.getTotalYes());
                        int totalNo = Integer.parseInt(((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.getTotalNo());
                        // A first answer adds one to the matching total. A changed answer first
                        // takes back the previous one: with 5 right and 3 wrong, an earlier wrong
                        // answer now answered correctly drops totalNo to 2 and raises totalYes to
                        // 6.
                        if (TextUtils.isEmpty(currentProblem.getOption())) {
                            //本题未做过
                            Log.e("kqccAnswerClickOption", "本题未做过:" + totalYes + "--" + totalNo);
                            if (TextUtils.equals(isType, "1")) {
                                //本次回答正确
                                ((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes((totalYes + 1) + "");
                            } else {
                                ((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo((totalNo + 1) + "");
                            }
                        } else {
                            Log.e("kqccAnswerClickOption", "本题已经做过:" + totalYes + "--" + totalNo);
                            if (isAnswered)
                                --totalYes;
                            else
                                --totalNo;
                            if (TextUtils.equals(isType, "1")) {
                                //本次回答正确
                                ((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes((totalYes + 1) + "");
                                ((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo(totalNo + "");
                            } else {
                                ((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo((totalNo + 1) + "");
                                ((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes(totalYes + "");
                            }

                        }
                        ((VideoPxKQCCDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(answerId);
                        ((VideoPxKQCCDetailActivity) getActivity()).lists.get(answerPosition).setOption(answerId);
                        // The option is stored on both of the activity's lists. Taking
                        // currentProblem from the activity's list makes the next tap compute
                        // isAnswered against this answer.
                        currentProblem = ((VideoPxKQCCDetailActivity) getActivity()).lists.get(answerPosition);
                        // Only the tapped option stays selected, and the range update redraws
                        // every row.
                        for (int i = 0; i < options.size(); i++) {
                            options.get(i).setSelect(false);
                        }
                        optionsBean.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) obj).size());
                        // With selfNext on, the pager moves to the next question. Answering stays
                        // blocked until the pager reports a scroll, so a second tap cannot land on
                        // this page mid-move. The listener then removes itself through post,
                        // outside the pager's own dispatch to its listeners.
                        if (((VideoPxKQCCDetailActivity) getActivity()).selfNext) {
                            int next = answerPosition + 1;
                            ((VideoPxKQCCDetailActivity) getActivity()).viewpager.setCurrentItem(next);
                            final ViewPager pager = ((VideoPxKQCCDetailActivity) getActivity()).viewpager;
                            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    canQuestion = true;
                                    pager.post(() -> pager.removeOnPageChangeListener(this));
                                }

                                @Override
                                public void onPageSelected(int position) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // ViewPager clamps the index, so on the last question the current item
                            // stays at answerPosition and no scroll follows. Answering is
                            // re-enabled here instead.
                            if (((VideoPxKQCCDetailActivity) getActivity()).viewpager.getCurrentItem() != next) {
                                canQuestion = true;
                            }
                        } else
                            canQuestion = true;
                    }
                }, LXAnswerInfo.class);
    }


    /**
     * Marks the previously chosen option, if there is one, as selected before handing the list to
     * the adapter. With no stored option, none is marked here.
     */
    private void initOption() {
        List<OptionsBean> options = currentProblem.getOptions();
        String option = currentProblem.getOption();
        if (!TextUtils.isEmpty(option)) {
            for (int i = 0; i < options.size(); i++) {
                if (TextUtils.equals(options.get(i).getOption(), option)) {
                    options.get(i).setSelect(true);
                }
            }
        }
        lxQuesitonAdapter.appendAll(options);
    }

    /**
     * Title images appear only when the question has a non-empty thumb list. Otherwise the grid is
     * set to GONE and takes no space in the layout.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        addrPlace.setText(currentProblem.getTypeTitle());
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else
            titleRecyclerView.setVisibility(View.GONE);
    }

    /**
     * The translation controls appear only for questions whose isOnEn is "1". With the activity's
     * fyStart on, the English title is shown, with its box hidden when that title is empty, and
     * the button shows fy_off. Otherwise the box is hidden and the button shows fy_on. The option
     * adapter gets the same flag and is redrawn in both branches.
     */
    private void notifyFy() {
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((VideoPxKQCCDetailActivity) getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                fyRe.setVisibility(TextUtils.isEmpty(currentProblem.getTitleEn()) ? View.GONE : View.VISIBLE);
                fyButton.setBackgroundResource(R.mipmap.fy_off);
            } else {
                lxQuesitonAdapter.setFYButton(false);
                fyRe.setVisibility(View.GONE);
                fyButton.setBackgroundResource(R.mipmap.fy_on);
            }
            lxQuesitonAdapter.notifyDataSetChanged();
        } else {
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Opens the image list in a centred popup at the tapped index, with a position/total counter,
     * for example "1/4" for the first of four. Focus, outside touch and a background drawable let
     * a tap outside or the back key dismiss it. The window is dimmed to 0.1 alpha while the popup
     * is open and restored on dismiss.
     */
    private void showAllImage(int pos, List<String> data) {
        View contentView = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setAnimationStyle(R.style.Animation_Center);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = contentView.findViewById(R.id.viewpager);
        viewPager.setAdapter(new MyImageAdapter(data, getActivity(), mPopWindow));

        viewPager.setCurrentItem(pos);
        TextView textView = contentView.findViewById(R.id.currentPosition);
        textView.setText(pos + 1 + "/" + data.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int arg0) {

            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {


            }

            // Keeps the counter one-based as the user swipes through the images.
            public void onPageSelected(int arg0) {
                textView.setText(arg0 + 1 + "/" + data.size());
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, from 0.0 for transparent to 1.0 for opaque.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_fragment;
    }

    @Override
    public void initData() {

    }

    /**
     * Registers for EventBus and builds the adapters; onViewCreated relies on these adapters
     * existing before it fills them.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initList();
    }

    /**
     * Only stores the question. It takes effect when the view is next created, so it must be
     * called before the fragment is shown.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    /**
     * Unregisters together with the view so that events stop reaching views that are being torn
     * down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }
}
