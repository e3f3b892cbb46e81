/*
 * Shows one exam question inside a pager run by PaperCommonDetailActivity, records the chosen
 * answer on the server and keeps the activity's right and wrong totals up to date. The host calls
 * setCurrentProblem first. Then setViews builds both adapters and onViewCreated fills the options,
 * title, images, foreign-text section and text size from that question. Single-choice taps send an
 * answer at once. Multi-choice taps build a comma-joined selection that a confirm button sends.
 * selectAnswerUp does the upload and, on success, rewrites the activity's totals and answer lists
 * and may move the pager to the next question. The boolean canQuestion blocks new single-choice
 * answers while a request or automatic page change is in progress.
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
import android.widget.Button;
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
import com.lanravan.koalaflight.local_activity.PaperCommonDetailActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.RSADataUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.StretBackScrollView;

import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds one question per instance. It shares state with its host activity through public fields:
 * fyStart, dimension, currentPosition, lXinfoBean, lists, selfNext and viewpager.
 */
public class PaperCommonDetailFragment extends BaseFragment {


    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.fyText)
    TextView fyText;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    /**
     * Created in initList with no data. Filled later by initText with the question's thumb image
     * URLs.
     */
    private TitleImageAdapter titleImageAdapter;
    /**
     * Created in initList with no data and filled by initOption, so initList must run before
     * initOption.
     */
    private TestQuesitonAdapter lxQuesitonAdapter;

    /**
     * Set through setCurrentProblem before the view exists. While it is null, onViewCreated skips
     * all question setup and onDataSynEvent ignores NOTIFYFY. After a successful single-choice
     * answer it is swapped for the activity's own list entry.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    /**
     * Gate against double answering. It is cleared before each single-choice upload and set again
     * on failure, when there is no automatic advance, or on the first scroll of the pager after an
     * advance.
     */
    private boolean canQuestion = true;
    /**
     * The option list and tapped position from the latest multi-choice tap. The confirm button
     * reuses them because its own click carries neither.
     */
    private Object curData = null;
    private int curPos = 0;


    /**
     * Wires both recyclers and their click handlers. It runs from setViews, before onViewCreated
     * adds any data.
     */
    private void initList() {

        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Lays out the title images in three vertical columns.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(linearLayoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {

            @Override
            public void onItemClick(int pos, Object obj) {
                // The image adapter hands its whole URL list as obj, and the viewer opens at the
                // tapped index.
                showAllImage(pos, (List<String>) obj);
            }

            @Override
            public void onItemClick(int pos, Object obj, Object obj2) {

            }
        });

        // Change animations are off so that notifyDataSetChanged and notifyItemRangeChanged redraw
        // option rows without a fade on every tap.
        RecyclerView.ItemAnimator itemAnimator = questionList.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager linearLayoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(linearLayoutManager1);

        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {

            @Override
            public void onItemClick(int pos, Object obj) {
                // The branch depends on an exact match with the type title literal. Any other
                // title is treated as single choice.
                if (currentProblem.getTypeTitle().equals("多选题")) {
                    List<OptionsBean> tmpObj = (List<OptionsBean>) obj;
                    OptionsBean option = tmpObj.get(pos);

                    curData = obj;
                    curPos = pos;

                    //多选
                    String selected = "";

                    String optionTemp = "";
                    if (currentProblem.getOption_temp() != null) {
                        optionTemp = currentProblem.getOption_temp();
                    }

                    // Toggles the tapped letter inside the comma-joined option_temp. With "A,C",
                    // tapping C splits into A and C, rebuilds the string without C to give "A",
                    // and clears C's select flag. With "A", tapping B appends to give "A,B".
                    if (!optionTemp.equals("") && optionTemp.contains(option.getOption())) {
                        String[] options = optionTemp.split(",");

                        for (int i = 0; i < options.length; i++) {
                            if (!options[i].equals(option.getOption())) {
                                selected += selected.equals("") ? options[i] : "," + options[i];
                            }
                        }

                        tmpObj.get(pos).setSelect(false);
                    } else {
                        selected = optionTemp + (optionTemp.equals("") ? option.getOption() : "," + option.getOption());
                        tmpObj.get(pos).setSelect(true);
                    }

                    currentProblem.setOption_temp(selected);
                    lxQuesitonAdapter.notifyDataSetChanged();

                    // With two or more letters selected, the submitting button2 is shown. With
                    // fewer, button1 is shown, and it only warns.
                    if (selected.contains(",")) {
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.VISIBLE);
                    } else {
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }
                } else {
                    //非多选
                    if (canQuestion) {
                        // Cleared before the upload so that further taps are ignored until
                        // selectAnswerUp's callbacks reopen the gate.
                        canQuestion = false;
                        List<OptionsBean> tmpObj = (List<OptionsBean>) obj;
                        OptionsBean option = tmpObj.get(pos);
                        // Whether the answer already stored for this question was right.
                        // selectAnswerUp uses it to take back the old outcome from the totals when
                        // the question is answered again.
                        boolean isRight = TextUtils.equals(currentProblem.getAnswer(), currentProblem.getOption());


                        // Sends "1" when the tapped letter equals the answer exactly and "2"
                        // otherwise, together with the tapped letter as the chosen option.
                        if (TextUtils.equals(currentProblem.getAnswer(), option.getOption())) {
                            //选择正确
                            selectAnswerUp(false, isRight, tmpObj, "1", option.getOption(), tmpObj.get(pos), obj);
                        } else {
                            //选择错误
                            selectAnswerUp(false, isRight, tmpObj, "2", option.getOption(), tmpObj.get(pos), obj);
                        }

                    }
                }
            }

            @Override
            public void onItemClick(int pos, Object obj, Object obj2) {

            }
        });
    }

    /**
     * Sets up the options and buttons for the question type and restores any earlier answer as
     * selected rows. It runs from onViewCreated after initList has created the adapter.
     */
    private void initOption() {
        if (currentProblem.getTypeTitle().equals("多选题")) {
            mul_confirm_button1.setVisibility(View.VISIBLE);
            // A stored answer means the question was already submitted, so both confirm buttons
            // are hidden.
            if (!TextUtils.isEmpty(currentProblem.getOption())) {
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
            }

            mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // option_temp is read without a null check. A non-null value relies on the tap
                    // handler or the restore step below having set it.
                    String optionTemp = currentProblem.getOption_temp();
                    if (!optionTemp.contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                        return;
                    }

                    canQuestion = false;
                    boolean isRightAnswer = false;
                    // Equal string lengths are checked before the letter-by-letter match. Answer
                    // "A,C" with selection "C,A" has length 3 for both, and each answer letter is
                    // found, so the result is right. "A,B" against "A,C" has equal length, but B
                    // is not found, so the result is wrong.
                    if (currentProblem.getAnswer().length() == currentProblem.getOption_temp().length()) {
                        String answers[] = currentProblem.getAnswer().split(",");
                        String selects[] = currentProblem.getOption_temp().split(",");

                        isRightAnswer = true;

                        for(int j = 0;j < answers.length;j ++) {
                            boolean has = false;
                            for(int i = 0;i < selects.length;i ++) {
                                if(answers[j].equals(selects[i])) {
                                    has = true;
                                    break;
                                }
                            }
                            if(!has){
                                isRightAnswer = false;
                                break;
                            }
                        }
                    }

                    // Correctness of the previously stored option, passed on so the totals can
                    // take back the old outcome.
                    boolean wasRight = Tools.validExamCorrect(currentProblem.getAnswer(), currentProblem.getOption());
                    if (isRightAnswer) {
                        //选择正确
                        selectAnswerUp(true, wasRight, (List<OptionsBean>) curData, "1",
                                currentProblem.getOption_temp(), ((List<OptionsBean>) curData).get(curPos), curData);
                    } else {
                        //选择错误
                        selectAnswerUp(true, wasRight, (List<OptionsBean>) curData, "2",
                                currentProblem.getOption_temp(), ((List<OptionsBean>) curData).get(curPos), curData);
                    }

                    // After submitting, button2 is swapped back for button1.
                    mul_confirm_button2.setVisibility(View.GONE);
                    mul_confirm_button1.setVisibility(View.VISIBLE);
                }
            });

            // Only warns when fewer than two letters are selected. It never submits.
            mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String optionTemp = currentProblem.getOption_temp();
                    if (TextUtils.isEmpty(optionTemp) || !optionTemp.contains(",")) {
                        ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                    }
                }
            });


            // Marks every option whose letter appears in the stored answer and seeds option_temp
            // with it, so later toggles start from the saved selection.
            List<OptionsBean> options = currentProblem.getOptions();
            String answer = currentProblem.getOption();
            if (!TextUtils.isEmpty(answer)) {
                for (int i = 0; i < options.size(); i ++) {
                    if (answer.contains(options.get(i).getOption())) {
                        options.get(i).setSelect(true);
                    }
                }
                currentProblem.setOption_temp(answer);
            }

            lxQuesitonAdapter.appendAll(options);



        } else {
            // Single-choice questions use no confirm button. A tap submits directly.
            mul_confirm_button1.setVisibility(View.GONE);
            mul_confirm_button2.setVisibility(View.GONE);

            List<OptionsBean> options = currentProblem.getOptions();
            String answer = currentProblem.getOption();
            if (!TextUtils.isEmpty(answer)) {
                for (int i = 0; i < options.size(); i++) {
                    // For single choice, an option counts as the stored answer only by exact
                    // equality.
                    if (TextUtils.equals(options.get(i).getOption(), answer)) {
                        options.get(i).setSelect(true);
                    }


                }
            }
            lxQuesitonAdapter.appendAll(options);


        }


    }

    /**
     * Fills the title text and type label, and shows the image grid only when the question has
     * thumbs.
     */
    private void initText() {
        // The title passes through RSADataUtils.signData before display. The same is done for the
        // foreign title in notifyFy.
        String title = RSADataUtils.signData(currentProblem.getTitle());
        webview.setText(title);



        addrPlace.setText(currentProblem.getTypeTitle());
        // A null or empty thumb list hides the grid, so no empty space is left.
        if (currentProblem.getThumb() == null || currentProblem.getThumb().size() <= 0) {
            titleRecyclerView.setVisibility(View.GONE);


        } else {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());

        }
    }

    /**
     * Scales fixed base sizes by the factor. With 1.2, the type label and fyText become 13.2sp,
     * the titles 18sp, and the option rows are rescaled by the adapter.
     */
    private void changeSize(double multiply) {

        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11*multiply));

        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (11*multiply));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*multiply));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15*multiply));
        lxQuesitonAdapter.setTextSize(multiply);
        lxQuesitonAdapter.notifyDataSetChanged();

    }


    /**
     * Switches text colours and backgrounds between the dark and light resources. It is called
     * once from setViews with the application's current theme.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            fyText.setTextColor(getResources().getColor(R.color.dark));
            webview.setTextColor(getResources().getColor(R.color.dark));
            webviewEn.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            fyRe.setBackgroundResource(R.drawable.corner33);
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);

        }
    }

    /**
     * The registration check avoids registering twice if setViews runs again. initList must
     * precede onViewCreated's initOption, which appends to the adapter made here.
     */
    @Override
    public void setViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        initList();

        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {

    }

    @Override
    public int getRootViewId() {
        return R.layout.test_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * NOTIFYSIZE is handled even before a question is set, since it only touches views. NOTIFYFY
     * needs currentProblem and is skipped when it is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(EventBuss eventBuss) {
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE) {
            changeSize((Double) eventBuss.getMessage());
        }
        if (currentProblem == null) {
            return;
        }
        if (eventBuss.getState() == EventBuss.NOTIFYFY) {
            notifyFy();

        }

    }

    /**
     * Shows or hides the foreign-text section in three cases. It is hidden for course classify
     * type "2", hidden for questions whose isOnEn is not "1", and otherwise follows the
     * activity-wide fyStart flag.
     */
    private void notifyFy() {
        if (MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")) {
            //关闭外语
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();


        } else {

            if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
                fyText.setVisibility(View.VISIBLE);
                fyButton.setVisibility(View.VISIBLE);
                // fyStart lives on the activity, so every question page shares the same on or off
                // state.
                if (((PaperCommonDetailActivity) getActivity()).fyStart) {
                    String en = RSADataUtils.signData(currentProblem.getTitleEn());
                    webviewEn.setText(en);

                    lxQuesitonAdapter.setFYButton(true);
                    // The foreign block is shown only when the question has a non-empty English
                    // title.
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
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Flips the shared flag and broadcasts NOTIFYFY, so every registered question fragment, this
     * one included, reruns notifyFy with the new state.
     */
    @OnClick(R.id.fy_button)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fy_button:
                ((PaperCommonDetailActivity) getActivity()).fyStart = !((PaperCommonDetailActivity) getActivity()).fyStart;
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
                break;
        }
    }

    /**
     * The order follows the dependencies. Options need the adapter from setViews, notifyFy reads
     * fields that initText does not touch, and changeSize applies the activity's current dimension
     * last, so new pages match the size already chosen.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.currentProblem != null ) {
            initOption();

            initText();
            notifyFy();
            changeSize(((PaperCommonDetailActivity) getActivity()).dimension);
        }
    }

    /**
     * Opens a full-width popup pager over the fragment, starting at the tapped image, with a
     * "position/count" label.
     */
    private void showAllImage(int i, List<String> imageList) {
        View contentView = View.inflate(getContext(), R.layout.all_image, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable, together with the outside-touchable and focusable settings, lets
        // taps outside the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the activity window to 0.1 while the popup is open. The dismiss listener restores
        // full opacity.
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        ViewPager viewPager = contentView.findViewById(R.id.viewpager);
        MyImageAdapter adapter = new MyImageAdapter(imageList, getActivity(), popupWindow);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(i);
        TextView currentPosition = contentView.findViewById(R.id.currentPosition);
        // The label is 1-based, so index 0 of five images reads "1/5".
        currentPosition.setText((i + 1) + "/" + imageList.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int i) {
                currentPosition.setText((i + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, which covers every fragment in it, not just
     * this one.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);

    }

    /**
     * isSelected is true for a multi-choice confirm and false for a single tap. rightAnswer is the
     * previous answer's correctness. isRight is "1" or "2" for the new answer, and chooseopt is
     * the letter or comma-joined letters sent and stored.
     */
    private void selectAnswerUp(final boolean isSelected, final boolean rightAnswer, final List<OptionsBean> tmpObj, final String isRight, final String chooseopt,
                                final OptionsBean option, final Object obj) {
        // The position is captured before the request, so the totals and list updates apply to
        // this question even if the pager moves before the response arrives.
        final int answerPosition = ((PaperCommonDetailActivity) getActivity()).currentPosition;
        NetUtils.getInstance().paperCommonAnswerClickOption("4", ((PaperCommonDetailActivity) getActivity()).isType, chooseopt, currentProblem.getAnswerId(), isRight,
                ((PaperCommonDetailActivity) getActivity()).isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(),
                new NetCallBack() {
                    @Override
                    public void onFail(String code, String message, String messageCN) {
                        // Reopens the gate so the user can answer again after a failed request.
                        canQuestion = true;
                        if (!TextUtils.isEmpty(messageCN)) {
                            ToastUtil.showToast(getContext(), messageCN);
                        }
                        // Codes "2", "4" and "5" clear the saved user, broadcast LOGIN_OUT and
                        // replace the activity with the login screen.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code)
                                || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(new Intent(getContext(), LoginActivity.class));
                            }
                        } else if (TextUtils.equals("404", code)) {
                            // 404 不做处理
                        }
                    }

                    @Override
                    public void onSuccess(String code, String message, ResultModel model) {
                        // The response can arrive after the fragment has left its activity, so it
                        // bails out before any activity cast.
                        if (getActivity() == null) {
                            return;
                        }
                        if(!Tools.isValidFragment(PaperCommonDetailFragment.this)){
                            return;
                        }
                        // The totals are held as strings on the activity's info bean, so they are
                        // parsed, changed and written back as strings.
                        int totalYes = Integer.parseInt(((PaperCommonDetailActivity) getActivity()).lXinfoBean.getTotalYes());
                        int totalNo = Integer.parseInt(((PaperCommonDetailActivity) getActivity()).lXinfoBean.getTotalNo());
                        // No stored option means a first answer, so only one total grows. With
                        // totalYes 3 and totalNo 2, a right answer writes totalYes "4".
                        if (TextUtils.isEmpty(currentProblem.getOption())) {
                            Log.e("kqccAnswerClickOption", "本题未做过:" + totalYes + "--" + totalNo);
                            if (TextUtils.equals(isRight, "1")) {
                                int rightCount = totalYes + 1;
                                ((PaperCommonDetailActivity) getActivity()).lXinfoBean.setTotalYes("" + rightCount);
                            } else {
                                int rightCount = totalNo + 1;
                                ((PaperCommonDetailActivity) getActivity()).lXinfoBean.setTotalNo("" + rightCount);
                            }
                        } else {
                            // On a repeat answer the old outcome is subtracted first. If the
                            // earlier answer was right and the new one is wrong, 4 and 2 become 3
                            // and 3.
                            Log.e("kqccAnswerClickOption", "本题已经做过:" + totalYes + "--" + totalNo);
                            if (rightAnswer) {
                                totalYes--;
                            } else {
                                totalNo--;
                            }
                            if (TextUtils.equals(isRight, "1")) {
                                int rightCount = totalYes + 1;
                                ((PaperCommonDetailActivity) getActivity()).lXinfoBean.setTotalYes("" + rightCount);
                                ((PaperCommonDetailActivity) getActivity()).lXinfoBean.setTotalNo("" + totalNo);
                            } else {
                                int rightCount = totalNo + 1;
                                ((PaperCommonDetailActivity) getActivity()).lXinfoBean.setTotalNo("" + rightCount);
                                ((PaperCommonDetailActivity) getActivity()).lXinfoBean.setTotalYes("" + totalYes);
                            }
                        }
                        ((PaperCommonDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(chooseopt);
                        ((PaperCommonDetailActivity) getActivity()).lists.get(answerPosition).setOption(chooseopt);
                        // Single choice only. currentProblem is pointed at the activity's updated
                        // entry, and the tapped row becomes the only selected one. For multi
                        // choice the rows already reflect the toggles.
                        if (!isSelected) {
                            currentProblem = ((PaperCommonDetailActivity) getActivity()).lists.get(answerPosition);
                            for (int i = 0; i < tmpObj.size(); i++) {
                                tmpObj.get(i).setSelect(false);
                            }
                            option.setSelect(true);
                        }


                        // Refreshes every option row so that the selection flags take effect.
                        lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) obj).size());

                        if (getActivity() == null) {
                            return;
                        }

                        // With automatic advance, canQuestion is only reset once the pager reports
                        // scrolling, or here when there is no next page. The listener added for it
                        // removes itself at that first scroll.
                        if (((PaperCommonDetailActivity) getActivity()).selfNext) {
                            if (((PaperCommonDetailActivity) getActivity()).viewpager == null) {
                                return;
                            }
                            // The next page index comes from the captured position, not from the
                            // activity's current one.
                            int next = answerPosition + 1;
                            ((PaperCommonDetailActivity) getActivity()).viewpager.setCurrentItem(next);
                            final ViewPager pager = ((PaperCommonDetailActivity) getActivity()).viewpager;
                            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int i, float v, int i1) {
                                    canQuestion = true;
                                    // Removal is posted rather than done inline, so the pager's
                                    // listener list is not changed while it is still dispatching
                                    // this callback.
                                    pager.post(() -> pager.removeOnPageChangeListener(this));
                                }

                                @Override
                                public void onPageSelected(int i) {

                                }

                                @Override
                                public void onPageScrollStateChanged(int i) {

                                }
                            });
                            if (((PaperCommonDetailActivity) getActivity()).viewpager.getCurrentItem() != next) {
                                canQuestion = true;
                            }
                        } else {
                            // Without automatic advance, the page stays put and answering is
                            // allowed again immediately.
                            canQuestion = true;
                        }

                    }
                }, LXAnswerInfo.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Must be called before the view is created, because onViewCreated reads this field to decide
     * whether to build the question at all.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }
}
