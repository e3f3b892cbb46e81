/*
 * Shows one practice question on a pager page and reports each chosen option to the server. The
 * page shows the stem, optional title images, an optional English stem and the answer options. The
 * host VideoKQCCDetailActivity holds the state this code reads and writes: the question list, the
 * answer tally bean, the current page, the translation flag, the text scale and the auto-advance
 * flag. The question comes in through setCurrentProblem, and onViewCreated fills the page from it
 * using the adapters that setViews creates. Text size and translation changes arrive as EventBus
 * events, and an option tap goes through selectAnswerUp, which updates the tallies and may turn
 * the page.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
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
import com.lanravan.koalaflight.local_activity.VideoKQCCDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class VideoKQCCDetailFragment extends BaseFragment {
    /**
     * The question on this page. It is null until setCurrentProblem is called, and a successful
     * answer replaces it with the activity's list entry, so later taps compare against the newly
     * stored option.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private TitleImageAdapter titleImageAdapter;
    /**
     * Option list adapter created in initList; changeSize, notifyFy and initOption all use it, so
     * initList must have run before any of them.
     */
    private TestQuesitonAdapter lxQuesitonAdapter;


    /**
     * Scales the base sizes by the factor from the activity or a NOTIFYSIZE event. Labels start at
     * 11sp and stem text at 15sp, so a factor of 1.2 gives 13.2sp and 18sp. The option adapter
     * gets the same factor and redraws.
     */
    private void changeSize(double size) {
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * size));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11 * size));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * size));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up the title image grid with three columns and the option list with one column. Both
     * adapters start empty and are filled later by initText and initOption. Change animations on
     * the option list are turned off, so rows refreshed after an answer redraw without the change
     * crossfade.
     */
    private void initList() {
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        StaggeredGridLayoutManager mStaggeredGridLayoutManager3 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        //设置布局管理器
        mStaggeredGridLayoutManager3.setOrientation(RecyclerView.VERTICAL);
        titleRecyclerView.setLayoutManager(mStaggeredGridLayoutManager3);
        // A tapped thumbnail opens the full-screen viewer at that index; extra is cast to the
        // image list.
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object extra) {
                showAllImage(position, (List<String>) extra);
            }

            @Override
            public void onItemClick(int position, Object what, Object extra) {

            }
        });

        ((SimpleItemAnimator)questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        //设置布局管理器
        mStaggeredGridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        questionList.setLayoutManager(mStaggeredGridLayoutManager);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object extra) {
                // canQuestion blocks further taps while an answer request is running and, with
                // auto-advance on, until the pager moves.
                if (canQuestion) {
                    final List<OptionsBean> options = (List<OptionsBean>) extra;
                    final OptionsBean optionsBean = options.get(position);
                    // This is worked out before the request, so the success handler knows which
                    // tally the old answer was counted in.
                    final boolean contains = TextUtils.equals(currentProblem.getAnswer(), currentProblem.getOption());//原先是否答对
                    // isCorrect is sent as "1" when the option matches the answer and as "2"
                    // otherwise; both branches lock taps before sending.
                    if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {//答对了
                        canQuestion = false;
                        selectAnswerUp(contains, options, "1", optionsBean.getOption(), options.get(position), extra);
                    } else {
                        canQuestion = false;
                        selectAnswerUp(contains, options, "2", optionsBean.getOption(), options.get(position), extra);
                    }
                }
            }

            @Override
            public void onItemClick(int position, Object what, Object extra) {

            }
        });

    }

    /**
     * Set false on each option tap. It is set back to true on a failed request, on success without
     * auto-advance, or once the pager scrolls.
     */
    private boolean canQuestion = true;

    /**
     * Marks as selected every option whose code equals the stored answer, so a revisited question
     * shows its earlier choice. An empty stored option leaves all options unselected.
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
     * Fills the stem through RSADataUtils.signData and fills the type label. The image grid shows
     * only when the thumbnail list is non-null and non-empty; otherwise it is set to GONE and
     * takes no space.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        addrPlace.setText(currentProblem.getTypeTitle());
        if(currentProblem.getThumb() != null && currentProblem.getThumb().size()>0){
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        }
        else{
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Picks text colours and backgrounds for the dark theme (true) or the light theme (false). The
     * flag comes from MyApplication in setViews.
     */
    private void initView(boolean isOn) {
        if (isOn) {
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            fyText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }
    }

    /**
     * Translation is offered only when the question's isOnEn is "1". Otherwise the toggle, the
     * label and the English block are hidden, and the adapter is told to drop its translated text.
     * When it is offered, the activity-wide fyStart flag picks the state, so all pages follow one
     * toggle.
     */
    private void notifyFy() {
        boolean isON = TextUtils.equals(currentProblem.getIsOnEn(), "1");
        if (isON) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            boolean fyStart = ((VideoKQCCDetailActivity) getActivity()).fyStart;
            if (fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // Even with translation on, the English block stays hidden when this question has
                // no English stem.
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
     * Opens a centred popup pager at the tapped image and dims the activity window to 0.1 alpha
     * while it is open; full alpha comes back on dismiss. The counter is one-based, so tapping the
     * first of three images shows "1/3".
     */
    private void showAllImage(int position, List<String> images) {
        View popView = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.Animation_Center);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        BitmapDrawable dw = new BitmapDrawable();
        popWindow.setBackgroundDrawable(dw);
//设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量

        popWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        //设置屏幕透明度
        backgroundAlpha(0.1f);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                backgroundAlpha(1f);
            }
        });
        final ViewPager viewpager = popView.findViewById(R.id.viewpager);
        final MyImageAdapter imageAdapter = new MyImageAdapter(images, getActivity(), popWindow);
        viewpager.setAdapter(imageAdapter);
        viewpager.setCurrentItem(position);
        final TextView currentPosition = popView.findViewById(R.id.currentPosition);
        currentPosition.setText((position + 1) + "/" + images.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, so the fragment must be attached. A value of
     * 0.1 dims the screen behind the image popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from getRootViewId. The @BindView fields are bound to
        // it before it is returned, so they can be used from onViewCreated on.
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        //绑定黄油刀
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    //优先级,主线程
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        //字体大小改变
        if (event.getState() == EventBuss.NOTIFYSIZE) {
            // The event message must be a Double for this cast; it is unboxed to the scale factor.
            double message = (double) event.getMessage();
            changeSize(message);
        }
        // Size changes apply even before a question is set, because they touch only views and the
        // adapter. The translation refresh needs the question, so handling stops here when none is
        // set.
        if (currentProblem == null) {
            return;
        }
        if (event.getState() == EventBuss.NOTIFYFY) {
            notifyFy();
        }

    }

    @Override
    public int getRootViewId() {
        return R.layout.test_fragment;
    }

    @Override
    public void initData() {

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setViews registers only for the first view; onDestroyView unregisters, so a view made
        // again registers here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only a page that already has its question fills its content here. The activity's current
        // scale factor is applied so this page matches pages made earlier.
        if (currentProblem != null) {
            initOption();
            initText();
            notifyFy();
            changeSize(((VideoKQCCDetailActivity) getActivity()).dimension);
        }
    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Creates the adapters that initOption, notifyFy and changeSize use.
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * 选择答案后向上回传mark判断对错
     */
    private void selectAnswerUp(final boolean contains, final List<OptionsBean> options, final String isCorrect, final String option, final OptionsBean optionsBean, final Object extra) {
        // The page index is read at tap time, so the response updates the answered question even
        // if the pager has moved in the meantime.
        final int answerPosition = ((VideoKQCCDetailActivity) getActivity()).currentPosition;
        // Sends the video type, the chosen option code, the answer id, the correctness flag, the
        // activity's isValue and classifyId, and the current time; the reply is read as
        // LXAnswerInfo.
        NetUtils.getInstance().videoKqccAnswerClickOption(((VideoKQCCDetailActivity) getActivity()).videoTypeId, option,
                currentProblem.getAnswerId(), isCorrect, (((VideoKQCCDetailActivity) getActivity()).isValue),
                (((VideoKQCCDetailActivity) getActivity()).classifyId),
                DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String errorCode, String msg) {
                        // A failed request unlocks the options so the user can tap again.
                        canQuestion = true;
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showToast(getContext(), msg);
                        }
                        // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT, close
                        // the activity and open the login screen.
                        if (TextUtils.equals("2", code)
                                || TextUtils.equals("4", code)
                                || TextUtils.equals("5", code)
                        ) {//清空数据跳转登录
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {

                        }
                    }

                    @Override
                    public void onSuccess(String msg, String code, ResultModel data) {
                        // The fragment may have been detached while the request ran; in that case
                        // nothing is updated.
                        if (getActivity() == null) {
                            return;
                        }
                        // The tallies are kept as strings on the activity's bean and must parse as
                        // integers.
                        int totalYes = Integer.parseInt(((VideoKQCCDetailActivity) getActivity()).lXinfoBean.getTotalYes());
                        int totalNo = Integer.parseInt(((VideoKQCCDetailActivity) getActivity()).lXinfoBean.getTotalNo());
                        // A first answer adds one to the matching tally. With 5 right and 3 wrong,
                        // a wrong first answer gives 5 and 4.
                        if (TextUtils.isEmpty(currentProblem.getOption())) {//本题未做过
                            Log.e("kqccAnswerClickOption", "本题未做过:" + totalYes + "--" + totalNo);
                            if (TextUtils.equals(isCorrect, "1")) {
                                totalYes += 1;
                                ((VideoKQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes(totalYes + "");
                            } else {
                                totalNo += 1;
                                ((VideoKQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo(totalNo + "");
                            }
                        } else {
                            // A changed answer first takes one off the tally the old answer
                            // counted in, then adds one to the new one. With 5 right and 3 wrong,
                            // changing a wrong answer to a right one gives 3-1=2 wrong and 5+1=6
                            // right. Both tallies are written back because either may have
                            // changed.
                            Log.e("kqccAnswerClickOption", "本题已经做过:" + totalYes + "--" + totalNo);
                            if (contains) {
                                totalYes -= 1;
                            } else {
                                totalNo -= 1;
                            }
                            if (TextUtils.equals(isCorrect, "1")) {
                                totalYes += 1;
                                ((VideoKQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes(totalYes + "");
                                ((VideoKQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo(totalNo + "");
                            } else {
                                totalNo += 1;
                                ((VideoKQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo(totalNo + "");
                                ((VideoKQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes(totalYes + "");
                            }
                        }
                        ((VideoKQCCDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(option);
                        ((VideoKQCCDetailActivity) getActivity()).lists.get(answerPosition).setOption(option);
                        // The stored option is written into both the bean's list and the
                        // activity's list. The page then points at the activity's entry, so its
                        // stored option is current for the next tap.
                        currentProblem = ((VideoKQCCDetailActivity) getActivity()).lists.get(answerPosition);
                        // Only the tapped option stays selected, and all option rows are redrawn.
                        for (int i = 0; i < options.size(); i++) {
                            options.get(i).setSelect(false);
                        }
                        optionsBean.setSelect(true);
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List) extra).size());
                        //下一题处理
                        if (getActivity() == null) {
                            return;
                        }
                        // With auto-advance on, answering stays locked until the pager reports
                        // scrolling, or here when there is no next page. The listener added for it
                        // removes itself at that first scroll.
                        if (((VideoKQCCDetailActivity) getActivity()).selfNext) {
                            // ViewPager clamps setCurrentItem to the last page, so on the last
                            // question the index does not change; the check below relies on this.
                            int next = answerPosition + 1;
                            ((VideoKQCCDetailActivity) getActivity()).viewpager.setCurrentItem(next);
                            final ViewPager pager = ((VideoKQCCDetailActivity) getActivity()).viewpager;
                            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                    //翻页滑动后才允许再次答题
                                    canQuestion = true;
                                    // The removal is posted rather than done inside the callback,
                                    // so the listener list is not changed while the pager is
                                    // calling its listeners.
                                    pager.post(() -> pager.removeOnPageChangeListener(this));
                                }

                                @Override
                                public void onPageSelected(int i) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                            // When the page did not change, as on the last question, no scroll
                            // will come, so taps are unlocked here.
                            if (((VideoKQCCDetailActivity) getActivity()).viewpager.getCurrentItem() != next) {
                                canQuestion = true;
                            }
                        } else {
                            // Without auto-advance, the options unlock as soon as the tallies are
                            // updated.
                            canQuestion = true;
                        }
                    }
                }, LXAnswerInfo.class);
    }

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
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Flips the activity-wide translation flag and broadcasts NOTIFYFY, so each registered page,
     * this one included, runs notifyFy again.
     */
    @OnClick(R.id.fy_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((VideoKQCCDetailActivity) getActivity()).fyStart = !((VideoKQCCDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops events from reaching a page whose view is gone, since the handlers touch the bound
        // views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Must be called before onViewCreated for the page to be filled; setting it later does not
     * redraw anything by itself.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }
}
