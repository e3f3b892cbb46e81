/*
 * Shows one question of a question pager and sends the user's answer to the server. The hosting
 * KQCCDetailActivity hands the fragment a problem through setCurrentProblem, and onViewCreated
 * then fills the option rows, the title text and images, the translation panel and the text size.
 * A tap on a single-choice option, or the confirm button of a multiple-choice question, goes to
 * selectAnswerUp. On success, selectAnswerUp updates the tally, answer list and problem list that
 * the activity holds, at the activity's current position, and may move the activity's pager on.
 * Event-bus messages, registered for in setViews and dropped in onDestroy, resize the text and
 * switch the translation display.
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
import com.lanravan.koalaflight.local_activity.KQCCDetailActivity;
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
 * Holds one problem plus the widgets that ButterKnife binds. Most methods read currentProblem and
 * cast the host to KQCCDetailActivity, so the fragment must be attached to that activity.
 */
public class KQCCDetailFragment extends BaseFragment {


    /**
     * A TextView that initText fills with the processed question title.
     */
    @BindView(R.id.webview)
    TextView webview;
    @BindView(R.id.titleRecyclerView)
    RecyclerView titleRecyclerView;
    /**
     * Shows the processed English title while translation is on; see notifyFy.
     */
    @BindView(R.id.webviewEn)
    TextView webviewEn;
    @BindView(R.id.questionList)
    RecyclerView questionList;
    /**
     * Shows the question type title. The same value also decides between single-choice and
     * multiple-choice handling.
     */
    @BindView(R.id.addrPlace)
    TextView addrPlace;
    @BindView(R.id.addressLL)
    LinearLayout addressLL;
    @BindView(R.id.fy_button)
    ImageView fyButton;
    @BindView(R.id.fyText)
    TextView fyText;
    /**
     * Panel around webviewEn; it is hidden unless translation is on and an English title exists.
     */
    @BindView(R.id.fy_re)
    RelativeLayout fyRe;
    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;

    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Button 1 shows while fewer than two picks are held and only warns when clicked. Button 2
     * shows from two picks on and submits the answer.
     */
    @BindView(R.id.mul_confirm_button1)
    Button mul_confirm_button1;
    @BindView(R.id.mul_confirm_button2)
    Button mul_confirm_button2;

    /**
     * The question on this page. setCurrentProblem sets it, and after a successful single-choice
     * answer it is replaced by the activity's list entry.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;
    private TitleImageAdapter titleImageAdapter;
    private TestQuesitonAdapter lxQuesitonAdapter;
    /**
     * Submit lock for single-choice taps. It is cleared before each request and set back to true
     * on the paths described beside its use.
     */
    private boolean canQuestion = true;
    /**
     * Options list and tapped position from the last multiple-choice tap. The confirm button
     * reuses them for selectAnswerUp, so it needs at least one tap on this page first.
     */
    private Object curData = null;
    private int  curPos = 0;




    /**
     * Scales fixed base sizes, 11sp for labels and 15sp for titles, by the factor; for example,
     * 1.2 gives 13.2sp and 18sp. The option adapter gets the same factor and is redrawn so that
     * its rows follow.
     */
    private void changeSize(double dimension){
        addrPlace.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(11 * dimension));
        fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(11 * dimension));
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15 * dimension));
        webviewEn.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)(15 * dimension));
        lxQuesitonAdapter.setTextSize(dimension);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    /**
     * Builds both adapters empty; initOption and initText append their data later.
     */
    private void initList() {
        titleImageAdapter = new TitleImageAdapter(getActivity(), null);
        titleRecyclerView.setAdapter(titleImageAdapter);
        // Title images are laid out three per row.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        titleRecyclerView.setLayoutManager(layoutManager);
        titleImageAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object data) {
                // The title image adapter passes back the whole image list as data, and the viewer
                // opens at the tapped image.
                showAllImage(pos, (List<String>) data);
            }

            @Override
            public void onItemClick(int pos, Object checkPos, Object data) {

            }
        });

        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Option rows sit in a single column. Change animations were turned off just above, so
        // notifyItemRangeChanged rebinds rows without a cross-fade.
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        questionList.setAdapter(lxQuesitonAdapter);
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager1.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        questionList.setLayoutManager(layoutManager1);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int pos, Object data) {
                // A type title of 多选题 (multiple choice) toggles the tapped option in the
                // comma-separated option_temp. Any other type submits at once.
                if (currentProblem.getTypeTitle().equals("多选题")){
                    List<OptionsBean> options = (List<OptionsBean>) data;
                    OptionsBean mBeanOption = options.get(pos);
                    // Kept for the confirm button, which submits outside this callback.
                    curData = data;
                    curPos = pos;
                    // 获取option_temp.
                    String optionstemp = "";
                    if(currentProblem.getOption_temp() != null){
                        optionstemp = currentProblem.getOption_temp();
                    } else {
                        optionstemp = "";
                    }

                    String strTemp = optionstemp;
                    String strFinal = "";
                    // A present option is removed by rebuilding the list from every other entry.
                    // For example, with option_temp A,B,C and a tap on B, the loop keeps A and C
                    // and gives A,C.
                    if(!strTemp.equals("") && strTemp.contains(mBeanOption.getOption()) ){
                        // 已经包含了部分选项.
                        String[] strR = strTemp.split(",");
                        if(strR != null && strR.length > 0){
                            for(int i=0;i<strR.length;i++){
                                if(!strR[i].equals(mBeanOption.getOption())){
                                    if(strFinal.equals("")){
                                        strFinal = strFinal + strR[i];
                                    } else {
                                        strFinal = strFinal + "," + strR[i];
                                    }
                                }
                            }
                        }
                        options.get(pos).setSelect(false);
                    }else{
                        // An absent option is appended, with a comma unless the list is empty, so
                        // a tap on A and then on C gives A,C.
                        strFinal = strTemp + ((strTemp.equals("")) ? mBeanOption.getOption() : ("," + mBeanOption.getOption()));
                        options.get(pos).setSelect(true);
                    }

                    currentProblem.setOption_temp(strFinal);
                    lxQuesitonAdapter.notifyDataSetChanged();
                    // A comma means two or more picks, and only then does the submitting button
                    // show.
                    if(strFinal.contains(",")){
                        mul_confirm_button1.setVisibility(View.GONE);
                        mul_confirm_button2.setVisibility(View.VISIBLE);
                    } else{
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                        mul_confirm_button2.setVisibility(View.GONE);
                    }

                } else{
                    // This lock stops a second tap from sending a second answer while the first
                    // request is in flight. It is released on failure, on success when there is no
                    // auto-advance or no next page, or when the pager next scrolls.
                    if(canQuestion){
                        canQuestion = false;
                    }else {
                        return;
                    }
                    List<OptionsBean> options = (List<OptionsBean>) data;
                    OptionsBean mBeanOption = options.get(pos);
                    String currentAnswer = "";
                    // mWasYes records whether the answer stored before this tap was right, so the
                    // success handler can take that old result out of the tally.
                    boolean mWasYes = TextUtils.equals(currentProblem.getAnswer(), currentProblem.getOption());
                    // Result code 1 means the tapped option equals the right answer and 2 means it
                    // does not. Both cases go through selectAnswerUp as a single-choice submit.
                    if (TextUtils.equals(currentProblem.getAnswer(), mBeanOption.getOption())) {
                        currentAnswer = "1";
                        selectAnswerUp(false, mWasYes, options, currentAnswer, mBeanOption.getOption(), options.get(pos), data);
                    } else {
                        currentAnswer = "2";
                        selectAnswerUp(false, mWasYes, options, currentAnswer, mBeanOption.getOption(), options.get(pos), data);
                    }
                }
            }

            @Override
            public void onItemClick(int pos, Object checkPos, Object data) {

            }
        });
    }

    /**
     * Loads the option rows for the current problem, marks the options the user already chose, and
     * wires the two multiple-choice buttons.
     */
    private void initOption() {

        if(currentProblem.getTypeTitle().equals("多选题")){
                mul_confirm_button1.setVisibility(View.VISIBLE);

                // An already answered multiple-choice question shows neither confirm button until
                // a new tap counts the picks again.
                if(!TextUtils.isEmpty(currentProblem.getOption())){

                    mul_confirm_button1.setVisibility(View.GONE);
                    mul_confirm_button2.setVisibility(View.GONE);
                }

                mul_confirm_button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fewer than two picks are refused with a toast before anything is sent.
                        if(!currentProblem.getOption_temp().contains(",")){
                            ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                            return;
                        }

                        canQuestion = false;

                        // 判断答案是否正确.
                        boolean bIsTrue = false;
                        // The do-while(false) block lets break jump to the end as soon as the
                        // answer is known to be wrong.
                        do {

                            // Strings of different length are judged wrong without splitting; for
                            // example, answer A,C against picks A,B,C stops here.
                            if(currentProblem.getAnswer().length() != currentProblem.getOption_temp().length()){
                                bIsTrue = false;
                                break;
                            }

                            String[] strrRrRR = currentProblem.getAnswer().split(",");
                            String[] strrRrRR2 = currentProblem.getOption_temp().split(",");
                            bIsTrue = true;
                            // Each right answer must appear among the picks. For answer A,C, the
                            // picks C,A find both, so bIsTrue stays true; the picks A,B fail at C.
                            for(int i=0;i<strrRrRR.length;i++){

                                boolean bFind = false;
                                for(int k=0;k<strrRrRR2.length;k++){
                                    if(strrRrRR[i].equals(strrRrRR2[k])){
                                        bFind = true;
                                        break;
                                    }
                                }

                                // 有一个没找到.
                                if(bFind == false){
                                    bIsTrue = false;
                                    break;
                                }

                            }
                        } while (false);

                        // The result of Tools.validExamCorrect on the right answer and the stored
                        // option is passed on as the earlier result, so the tally can drop it.
                        boolean wasRight = Tools.validExamCorrect(currentProblem.getAnswer(), currentProblem.getOption());
                        if (bIsTrue) {
                            // The joined picks go to the server as the selected option; curData
                            // and curPos come from the last tap.
                            selectAnswerUp(true, wasRight, (List<OptionsBean>) curData, "1", currentProblem.getOption_temp(),  ((List<OptionsBean>) curData).get(curPos), curData);
                        } else {
                            selectAnswerUp(true, wasRight, (List<OptionsBean>) curData, "2", currentProblem.getOption_temp(), ((List<OptionsBean>) curData).get(curPos), curData);
                        }

                        // After submitting, the layout goes back to the single-button state.
                        mul_confirm_button2.setVisibility(View.GONE);
                        mul_confirm_button1.setVisibility(View.VISIBLE);
                    }
                });

                mul_confirm_button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(TextUtils.isEmpty(currentProblem.getOption_temp()) || !currentProblem.getOption_temp().contains(",")){
                            ToastUtil.showToast(mContext, "多选题正确答案至少有两个！");
                            return;
                        }
                    }
                });

                // A stored answer marks each option whose text appears in it and seeds
                // option_temp, so later taps edit the earlier picks.
                List<OptionsBean> optionsFinal = currentProblem.getOptions();
                String ustOption = currentProblem.getOption();
                if (!TextUtils.isEmpty(ustOption)) {
                    for (int i = 0; i < optionsFinal.size(); i++) {
                        if (ustOption.contains(optionsFinal.get(i).getOption())) {
                            optionsFinal.get(i).setSelect(true);
                        }
                    }
                    currentProblem.setOption_temp(ustOption);
                }
                lxQuesitonAdapter.appendAll(optionsFinal);
            } else {
                // Single-choice questions have no confirm buttons, and only the option exactly
                // equal to the stored answer is marked.
                mul_confirm_button1.setVisibility(View.GONE);
                mul_confirm_button2.setVisibility(View.GONE);
                List<OptionsBean> options = currentProblem.getOptions();
                String usrOption = currentProblem.getOption();
                if (!TextUtils.isEmpty(usrOption)) {
                    for (int i = 0; i < options.size(); i++) {
                        if (TextUtils.equals(options.get(i).getOption(), usrOption)) {
                            options.get(i).setSelect(true);
                        }
                    }
                }
                lxQuesitonAdapter.appendAll(options);
            }
         }

    /**
     * Fills the title and the type label. It shows the title image grid only when the problem has
     * thumbnails and hides it otherwise.
     */
    private void initText() {
        webview.setText(RSADataUtils.signData(currentProblem.getTitle()));
        addrPlace.setText(currentProblem.getTypeTitle());
        if (currentProblem.getThumb() != null && currentProblem.getThumb().size() > 0) {
            titleRecyclerView.setVisibility(View.VISIBLE);
            titleImageAdapter.appendAll(currentProblem.getThumb());
        } else {
            titleRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets text colours and backgrounds for the dark or the light theme; setViews calls it with
     * the application's current setting.
     */
    private void initView(boolean isDarkTheme){
        if (isDarkTheme){
            fyText.setTextColor(getResources().getColor(R.color.searchhead));
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            webviewEn.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            addressLL.setBackgroundResource(R.drawable.corner97);
            fyRe.setBackgroundResource(R.drawable.corner95);
            ll.setBackgroundResource(R.color.text_black);
        }else {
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
     * Decides whether the translation toggle and the English title show. A course classify type of
     * 2 hides every translation part. Otherwise an isOnEn of 1 shows the toggle, and the
     * activity's fyStart flag decides whether the English panel and the English option text are
     * on.
     */
    private void notifyFy(){
        if(MyApplication.getInstance().getCurrentProject().getCourseClassifyType().equals("2")){
            fyRe.setVisibility(View.GONE);
            fyText.setVisibility(View.GONE);
            fyButton.setVisibility(View.GONE);
            lxQuesitonAdapter.setFYButton(false);
            lxQuesitonAdapter.notifyDataSetChanged();
            return;
        }
        if (TextUtils.equals(currentProblem.getIsOnEn(), "1")) {
            fyText.setVisibility(View.VISIBLE);
            fyButton.setVisibility(View.VISIBLE);
            if (((KQCCDetailActivity)getActivity()).fyStart) {
                webviewEn.setText(RSADataUtils.signData(currentProblem.getTitleEn()));
                lxQuesitonAdapter.setFYButton(true);
                // The panel stays hidden when there is no English title, even with translation on.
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
     * Opens a centred popup pager of the title images at the tapped one and dims the window to 0.1
     * alpha until it is dismissed. The counter is one-based, so tapping the second of three images
     * shows 2/3.
     */
    private void showAllImage(int currentPos, List<String> titleImages) {
        View view = View.inflate(getContext(), R.layout.all_image, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.1f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        MyImageAdapter myImageAdapter = new MyImageAdapter(titleImages, getActivity(), popupWindow);
        viewPager.setAdapter(myImageAdapter);
        viewPager.setCurrentItem(currentPos);
        final TextView positionText = view.findViewById(R.id.currentPosition);
        positionText.setText(currentPos + 1 + "/" + titleImages.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {
                positionText.setText(pos + 1 + "/" + titleImages.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields to the view built by the base class, and none of
        // them can be used before this.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Runs on the main thread. NOTIFYSIZE carries a Double scale factor, and NOTIFYFY is ignored
     * until a problem is set.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss){
        if (eventBuss.getState() == EventBuss.NOTIFYSIZE){
            changeSize((Double) eventBuss.getMessage());
        }
        if (eventBuss.getState() == EventBuss.NOTIFYFY){
            if (currentProblem == null) {
                return;
            }
            notifyFy();
        }
    }

    /**
     * Sets the alpha of the host window: 0.1 dims it behind the image popup and 1 restores it.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = f;
        getActivity().getWindow().setAttributes(attributes);
    }

    @Override
    public int getRootViewId() {
        return R.layout.test_fragment;
    }

    @Override
    public void setViews() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a problem the page stays empty. With one, the options, text, translation state
        // and the activity's current text scale are applied in that order.
        if (currentProblem != null){
            initOption();
            initText();
            notifyFy();
            changeSize(((KQCCDetailActivity)getActivity()).dimension);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setViews, so the bus stops calling this fragment once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    /**
     * Sends one answer for the current problem: the activity's isType and isValue, the selected
     * option, the answer id, result code 1 or 2, the project's category id and the current time.
     * answerPosition is read before the request, so the later updates go to the answered page even
     * if the activity moves on.
     */
    private void selectAnswerUp(boolean mIsMulOption, boolean mWasYes, List<OptionsBean> options, String currentAnswer, String selectoption, OptionsBean optionsBean, Object temdata) {
        final int answerPosition = ((KQCCDetailActivity) getActivity()).currentPosition;
        NetUtils.getInstance().kqccAnswerClickOption(((KQCCDetailActivity)getActivity()).isType, selectoption, currentProblem.getAnswerId(), currentAnswer, ((KQCCDetailActivity)getActivity()).isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String code, String url, String errMsg) {
                // Every failure frees the lock, so the user can answer again.
                canQuestion = true;
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(getContext(), errMsg);
                }
                // Codes 2, 4 and 5 clear the saved user, post LOGIN_OUT, finish the activity and
                // open the login screen.
                if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                } else {
                    if (TextUtils.equals("404", code)) {

                    }
                }

            }

            @Override
            public void onSuccess(String code, String url, ResultModel result) {

                // The response may arrive after the fragment is detached; both checks stop the
                // updates in that case.
                if (getActivity() == null) {
                    return;
                }
                if (!Tools.isValidFragment(KQCCDetailFragment.this)){
                    return;
                }

                // 1正确 2错误
                int mRight = Integer.parseInt(((KQCCDetailActivity) getActivity()).lXinfoBean.getTotalYes());
                int mWrong = Integer.parseInt(((KQCCDetailActivity) getActivity()).lXinfoBean.getTotalNo());

                // A first answer adds one to the matching tally; for example, 5 right and 3 wrong
                // become 6 and 3 after a right answer.
                if (TextUtils.isEmpty(currentProblem.getOption())) {
                    Log.e("kqccAnswerClickOption", "本题未做过:" + mRight +"--"+mWrong );
                    if (TextUtils.equals(currentAnswer, "1")) {
                        ((KQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes(mRight + 1 +"");
                    } else {
                        ((KQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo(mWrong + 1 +"");
                    }
                } else {
                    // A repeated answer first removes the old result using mWasYes and then adds
                    // the new one. For example, with 5 right and 3 wrong, an earlier right answer
                    // that is now wrong gives 4 right and 4 wrong.
                    Log.e("kqccAnswerClickOption", "本题已经做过:" + mRight +"--"+mWrong );
                    if (mWasYes) {
                        mRight--;
                    } else {
                        mWrong--;
                    }
                    if (TextUtils.equals(currentAnswer, "1")) {
                        ((KQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes(mRight + 1 + "");
                        ((KQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo(mWrong + "");
                    } else {
                        ((KQCCDetailActivity) getActivity()).lXinfoBean.setTotalNo(mWrong + 1 + "");
                        ((KQCCDetailActivity) getActivity()).lXinfoBean.setTotalYes(mRight + "");
                    }
                }

                // 本地赋值.
                ((KQCCDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setOption(selectoption);
                ((KQCCDetailActivity) getActivity()).lXinfoBean.getLists().get(answerPosition).setIsStatus(currentAnswer);
                ((KQCCDetailActivity) getActivity()).lists.get(answerPosition).setOption(selectoption);

                // Single choice reloads currentProblem from the activity's list, which now holds
                // the new option, and marks only the tapped row. Multiple choice keeps the marks
                // its taps already set.
                if (!mIsMulOption) {
                    currentProblem = ((KQCCDetailActivity) getActivity()).lists.get(answerPosition);

                    for (int i = 0; i < options.size(); i++) {
                        options.get(i).setSelect(false);
                    }
                    optionsBean.setSelect(true);
                }

                // Rebinds every option row, using the size of the list that was tapped.
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) temdata).size());

                if (getActivity() == null) {
                    return;
                }
                // Auto-advance moves to the next page. The lock is released when the pager
                // scrolls, and the listener added for it removes itself then, or here when there
                // is no next page.
                if (((KQCCDetailActivity) getActivity()).selfNext) {
                    // Auto-advance stops here if the activity has no pager.
                    if (((KQCCDetailActivity) getActivity()).viewpager == null) {
                        return;
                    }
                    // next is the answered page plus one. On the last page, setCurrentItem leaves
                    // the pager where it is, and the check below detects that.
                    int next = answerPosition + 1;
                    ((KQCCDetailActivity) getActivity()).viewpager.setCurrentItem(next);
                    if (((KQCCDetailActivity) getActivity()).viewpager == null) {
                        return;
                    }
                    final ViewPager pager = ((KQCCDetailActivity) getActivity()).viewpager;
                    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                            canQuestion = true;
                            // Removal is posted, so it runs after the current dispatch and not
                            // during it.
                            pager.post(() -> pager.removeOnPageChangeListener(this));
                        }

                        @Override
                        public void onPageSelected(int i) {

                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                    // For example, answering the last of ten pages asks for page 10, the pager
                    // stays on 9, and the lock is freed at once.
                    if (pager.getCurrentItem() != next) {
                        canQuestion = true;
                    }
                } else {
                    // Without auto-advance the user stays on this page and may answer again
                    // straight away.
                    canQuestion = true;
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Must be called before the view is created, because onViewCreated fills the page only when a
     * problem is present.
     */
    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem) {
        this.currentProblem = currentProblem;
    }

    /**
     * The translation toggle flips the activity-wide fyStart flag and posts NOTIFYFY. Subscribers,
     * this fragment among them, then update the translation display.
     */
    @OnClick({R.id.fy_button })
    public void onViewClicked(View view) {
        if (view.getId() == R.id.fy_button) {
            ((KQCCDetailActivity)getActivity()).fyStart = !((KQCCDetailActivity)getActivity()).fyStart;
            EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYFY));
        }
    }
}
