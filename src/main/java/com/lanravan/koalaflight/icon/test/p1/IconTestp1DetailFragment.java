/*
 * Shows one listening-test question as a numbered title above its answer options in a one-column
 * RecyclerView, and records each tapped option with the server. The host activity, cast to
 * IconTestP1DetailActivity, holds the shared state: state and isTimeOver gate taps, lXinfoBean
 * holds the right and wrong totals as strings, lists holds the questions, and dimension holds the
 * text scale. setCurrentProblem must run before the view is created, and initOption and changeSize
 * use the adapter that setViews creates. EventBus events switch the page between listening and
 * answering and resize its text.
 */
package com.lanravan.koalaflight.icon.test.p1;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.TestQuesitonAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseFragment;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.OptionsBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.callback.OnItemClick;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class IconTestp1DetailFragment extends BaseFragment {
    @BindView(R.id.webview)
    TextView webview;

    private TestQuesitonAdapter lxQuesitonAdapter;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.tsText)
    TextView tsText;
    /**
     * The question on this page; its getOption is the choice saved earlier, empty if none. After
     * each saved answer it is re-pointed at the activity's list entry.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * 从0开始
     */
    private int currentPosition;

    @Override
    public int getRootViewId() {
        return R.layout.icon_p1_test_fragment;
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

        // Only a page that was handed a question fills its options and title; without one the list
        // stays empty.
        if (currentProblem != null) {
            initOption();
            initText();
            // Reads the activity's current scale, so a page created after a resize matches the
            // pages already shown.
            changeSize(((IconTestP1DetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Stores the question and its zero-based index; onViewCreated reads both only when the view is
     * built, so this call must come first.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem, int position) {
        this.currentProblem = currentProblem;
        currentPosition = position;
    }

    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());

    }

    private void initText() {

        // The title is one-based with no space, e.g. position 0 shows "Question1".
        webview.setText("Question" + (currentPosition + 1));
    }


    private void changeSize(double dimension) {
        // The base size is 15sp, so a dimension of 1.2 gives 18sp.
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        // A full refresh is needed so every option row redraws at the new size.
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    private void initList() {
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with no data; initOption appends the options later.
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        // A staggered grid with one span lays the options out as a plain vertical list.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(staggeredGridLayoutManager);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object data) {
                // While the activity flags time over, taps are refused with a toast and nothing is
                // sent.
                if (((IconTestP1DetailActivity) getActivity()).isTimeOver) {
                    ToastUtil.showToast(getContext(), "please choose the best answer remain 20 seconds");
                    return;
                }
                // Within this class, state becomes true on NOTIFY_SOUND_FINSH and false on
                // NOTIFY_CHANGE_ITEM, so taps count only after the audio ends.
                if (((IconTestP1DetailActivity) getActivity()).state) {
                    // data is the adapter's option list, and position indexes into it.
                    List<OptionsBean> data11 = (List<OptionsBean>) data;

                    OptionsBean optionsBean = data11.get(position);

                    //做当前题答案为正确的处理
                    if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {
                        selectAnswerUp(data11, "1", optionsBean.getOption(), data11.get(position), data);
                    } else {//当前题做错了

                        selectAnswerUp(data11, "2", optionsBean.getOption(), data11.get(position), data);
                    }
                } else {
                    ToastUtil.showToast(getContext(), "please listen carefully");
                }


            }

            @Override
            public void onItemClick(int position, Object data, Object s) {

            }
        });

    }


    private void initOption() {
        // Marks every option equal to the saved answer as selected, so a revisited page shows its
        // earlier choice; an empty saved answer leaves all options unselected.
        List<OptionsBean> options = currentProblem.getOptions();
        String myAnswer = currentProblem.getOption();
        if (!TextUtils.isEmpty(myAnswer)) {
            for (int i = 0; i < options.size(); i++) {
                if (TextUtils.equals(options.get(i).getOption(), myAnswer)) {
                    //有答案的选项
                    options.get(i).setSelect(true);
                }
            }
        }
        lxQuesitonAdapter.appendAll(options);
    }


    /**
     * The answer saved before this one counts as right only if it matches the correct answer;
     * the reply reads it to know which total to take back.
     */
    private void selectAnswerUp(final List<OptionsBean> data11, String status, final String option, final OptionsBean selectAnswer, final Object s) {
        // Sends an empty first argument, the option, the answer id, the status, the activity's
        // isValue and isGroup, the current project's catId and the current time, with
        // LXAnswerInfo.class as the reply type.
        NetUtils.getInstance().icanTestAnswerClickOption("", option, currentProblem.getAnswerId(),
                status, ((IconTestP1DetailActivity) getActivity()).isValue, MyApplication.getInstance().getCurrentProject().getCatId(),
                ((IconTestP1DetailActivity) getActivity()).isGroup, DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String error, String errorCode, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.showToast(getContext(), message);
                        }
                        // Error codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT,
                        // close the activity and open LoginActivity.
                        if (TextUtils.equals("2", error) || TextUtils.equals("4", error) || TextUtils.equals("5", error)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            // The reply can arrive after the fragment has been detached, and
                            // getActivity is then null.
                            if (getActivity() == null) return;
                            getActivity().finish();
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", error)) {

                        }
                    }

                    @Override
                    public void onSuccess(String error, String message, ResultModel data) {
                        if (getActivity() == null) return;
                        // Both totals are stored as strings, so they are parsed here and written
                        // back as strings; a non-numeric value makes parseInt throw.
                        int allTotalYes = Integer.parseInt(((IconTestP1DetailActivity) getActivity()).lXinfoBean.getTotalYes());
                        int allTotalNO = Integer.parseInt(((IconTestP1DetailActivity) getActivity()).lXinfoBean.getTotalNo());
                        // On a first answer only one total rises: with 3 right and 2 wrong, a
                        // correct tap gives 4 and 2.
                        if (TextUtils.isEmpty(currentProblem.getOption())) {
                            Log.e("kqccAnswerClickOption", "本题未做过:" + allTotalYes + "--" + allTotalNO);
                            //此问题没操作过
                            if (TextUtils.equals(status, "1")) {
                                //标记为正确
                                ((IconTestP1DetailActivity) getActivity()).lXinfoBean.setTotalYes("" + (allTotalYes + 1));
                            } else {
                                ((IconTestP1DetailActivity) getActivity()).lXinfoBean.setTotalNo("" + (allTotalNO + 1));
                            }
                        } else { //此问题已经做过了
                            Log.e("kqccAnswerClickOption", "本题已经做过:" + allTotalYes + "--" + allTotalNO);
                            // currentProblem still holds the old choice here, because it is
                            // replaced only below. The old choice's total is taken back before the
                            // new one is added: with 4 right and 2 wrong, changing a right answer
                            // to a wrong one gives 3 and 3.
                            if (TextUtils.equals(currentProblem.getAnswer(), currentProblem.getOption())) {//上次选对了
                                allTotalYes--;
                            } else {//上次选错了
                                allTotalNO--;
                            }
                            if (TextUtils.equals(status, "1")) {//现在是选的对
                                ((IconTestP1DetailActivity) getActivity()).lXinfoBean.setTotalYes("" + (allTotalYes + 1));
                                ((IconTestP1DetailActivity) getActivity()).lXinfoBean.setTotalNo("" + allTotalNO);
                            } else {//现在是选错了
                                ((IconTestP1DetailActivity) getActivity()).lXinfoBean.setTotalNo("" + (allTotalNO + 1));
                                ((IconTestP1DetailActivity) getActivity()).lXinfoBean.setTotalYes("" + allTotalYes);
                            }
                        }
                        ((IconTestP1DetailActivity) getActivity()).lXinfoBean.getLists().get(currentPosition).setOption(option);
                        ((IconTestP1DetailActivity) getActivity()).lists.get(currentPosition).setOption(option);
                        // Both the info-bean list and the activity list get the new option at this
                        // page's own position. currentProblem is re-pointed so the next tap sees
                        // the updated answer.
                        currentProblem = ((IconTestP1DetailActivity) getActivity()).lists.get(currentPosition);
                        // Every option is cleared before the tapped one is set, so at most one
                        // option stays highlighted.
                        for (int i = 0; i < data11.size(); i++) {
                            data11.get(i).setSelect(false);
                        }
                        selectAnswer.setSelect(true);

                        // s is the same list as data11, so the refresh covers every option row.
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) s).size());

                    }
                }, LXAnswerInfo.class);

    }


    /**
     * Runs on the main thread, so it can touch views. Priority 100 puts it ahead of lower-priority
     * subscribers, and every registered page receives each event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss even) {
        if (even.getState() == EventBuss.NOTIFYSIZE) {
            // A NOTIFYSIZE message must be a Double; the cast unboxes it.
            double dimension = (Double) even.getMessage();
            changeSize(dimension);
        }

        // Starts the listening phase: taps are disabled, the prompt changes and the next button
        // takes the delect color.
        if (even.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            if (((IconTestP1DetailActivity) getActivity()) == null) return;

            ((IconTestP1DetailActivity) getActivity()).state = false;
            tsText.setText("please listen carefully");
            ((IconTestP1DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));

        }

        // Starts the answering phase: the time-over flag is cleared, taps are allowed and the next
        // button takes the app color.
        if (even.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
            Log.e("1111111", "开始播放---" + currentProblem.getMp3Url());
            if (((IconTestP1DetailActivity) getActivity()) == null) return;
            ((IconTestP1DetailActivity) getActivity()).isTimeOver = false;
            ((IconTestP1DetailActivity) getActivity()).state = true;
            tsText.setText("please choose the best answer remain 20 seconds");
            ((IconTestP1DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.app_color));
        }

    }


    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole window's transparency; setAttributes is the call that makes the window
        // apply the new alpha. It needs an attached activity.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);

    }

    private void initView(boolean dark) {
        // The colors are chosen once in setViews from the application's theme flag.
        if (dark) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);

        } else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in setViews or onViewCreated, so a destroyed view stops
        // receiving events that would write to its views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Fills the @BindView fields from the root view; every later use of those fields depends
        // on this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}
