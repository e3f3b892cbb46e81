/*
 * Shows one listening-test question with its answer options and sends each option the user taps to
 * the server. The host activity passes the question through setCurrentProblem, and onViewCreated
 * then fills the option list and the question label. initOption and changeSize both need the
 * adapter that setViews creates in initList. EventBus events switch the activity between a
 * listening phase and an answering phase and change the text size. After a successful upload, the
 * activity's running correct/wrong totals are updated, along with the stored option in both of its
 * question lists.
 */
package com.lanravan.koalaflight.icon.zxtest.p1;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模拟考试 选择答案 View
 */
public class IconZXTestp1DetailFragment extends BaseFragment {


    /**
     * Although named webview, this is a TextView that only shows the "QuestionN" label set in
     * initText; ButterKnife fills it in onCreateView.
     */
    @BindView(R.id.webview)
    TextView webview;
    /**
     * Shows the phase prompt, either listening or choosing, that the EventBus handler writes.
     */
    @BindView(R.id.tsText)
    TextView tsText;

    @BindView(R.id.questionList)
    RecyclerView questionList;

    @BindView(R.id.addressLL)
    LinearLayout addressLL;

    @BindView(R.id.stretbackscrollview)
    StretBackScrollView stretbackscrollview;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * Created in initList; it stays null until setViews has run, and changeSize and initOption
     * both dereference it.
     */
    private TestQuesitonAdapter lxQuesitonAdapter;
    /**
     * Set by setCurrentProblem, then re-pointed after each successful upload to the activity's
     * list entry, so getOption() holds the last uploaded choice.
     */
    private ProblemAndAnswerSheet.ListsBean currentProblem;

    /**
     * Zero-based; initText shows it plus one, so 0 becomes "Question1".
     */
    private int currentPosition;


    @Override
    public int getRootViewId() {
        return R.layout.icon_p1_test_fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Binding must happen here, before onViewCreated and setViews touch the bound fields.
        ButterKnife.bind(this,view);
        return view;
    }


    /**
     * Handles three event states on the main thread; with priority 100, this subscriber gets an
     * event before lower-priority subscribers in the same thread mode.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss messageEvent) {
        if (messageEvent.getState() == EventBuss.NOTIFYSIZE) {
            // The message must be a Double, because a null or other type fails on the cast or
            // unboxing.
            double size = (double) messageEvent.getMessage();
            changeSize(size);
        }   //切换item

        if (messageEvent.getState() == EventBuss.NOTIFY_CHANGE_ITEM) {
            // A detached fragment has no activity; returning here also skips the remaining checks
            // for this event.
            if(((IconzxTestP1DetailActivity) getActivity())==null){
                return;
            }
            ((IconzxTestP1DetailActivity) getActivity()).state=false;
            tsText.setText("please listen carefully");
            ((IconzxTestP1DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.delect));
            }

        if (messageEvent.getState() == EventBuss.NOTIFY_SOUND_FINSH) {
                Log.e("1111111", "开始播放---" + (currentProblem == null ? null : currentProblem.getMp3Url()));
            if(((IconzxTestP1DetailActivity) getActivity())==null){
                return;
            }
            ((IconzxTestP1DetailActivity) getActivity()).isTimeOver=false;
            ((IconzxTestP1DetailActivity) getActivity()).state=true;
            tsText.setText("please choose the best answer remain 20 seconds");
            ((IconzxTestP1DetailActivity) getActivity()).next.setTextColor(getResources().getColor(R.color.app_color));
           }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onDestroyView unregisters the page, so a view made again registers it again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs only if setCurrentProblem was called before the view was built; otherwise the
        // option list stays empty.
        if (currentProblem != null) {
            initOption();
            initText();
            changeSize(((IconzxTestP1DetailActivity) getActivity()).dimension);
        }
    }

    public void setCurrentProblem(ProblemAndAnswerSheet.ListsBean currentProblem,int position) {
        this.currentProblem = currentProblem;
        this.currentPosition = position;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViews() {

        // EventBus throws if the same subscriber registers twice, so every register call is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initList();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    //改变字体size
    private void changeSize(double size) {
        // Views are not bound yet, so a resize that arrives this early is dropped.
        if (webview == null) {
            return;
        }
        // The factor scales a 15sp base, so a size of 1.2 gives 18sp.
        webview.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (size * 15));
        lxQuesitonAdapter.setTextSize(size);
        lxQuesitonAdapter.notifyDataSetChanged();
    }

    private void initList() {
        ((SimpleItemAnimator) questionList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts with no data; initOption adds the options later.
        lxQuesitonAdapter = new TestQuesitonAdapter(getActivity(), null);
        //设置适配器

        questionList.setAdapter(lxQuesitonAdapter);
        // A single-span vertical staggered grid behaves as a plain vertical list.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        gridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        //设置布局管理器
        questionList.setLayoutManager(gridLayoutManager);
        lxQuesitonAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object item) {
                // Once time is over, every tap only shows a toast.
                if(((IconzxTestP1DetailActivity) getActivity()).isTimeOver){
                    ToastUtil.showToast(getContext(),"please choose the best answer remain 15 seconds");
                    return;
                }
                if(((IconzxTestP1DetailActivity) getActivity()).state){
                    // The adapter passes its whole option list as item, and position indexes into
                    // it.
                    List<OptionsBean> options = (List<OptionsBean>) item;
                    OptionsBean optionsBean = options.get(position);
                    //上次选择的答案是否正确
                    boolean answer = TextUtils.equals(currentProblem.getAnswer(), currentProblem.getOption());
                    // The result code sent is "1" for a correct choice and "2" for a wrong one.
                    if (TextUtils.equals(currentProblem.getAnswer(), optionsBean.getOption())) {  //回答正确
                        selectAnswerUp(answer, options, "1", optionsBean.getOption(), options.get(position), item);
                    } else {
                        selectAnswerUp(answer, options, "2", optionsBean.getOption(), options.get(position), item);
                    }
                }else{
                    ToastUtil.showToast(getContext(),"please listen carefully");
                }

            }

            @Override
            public void onItemClick(int position, Object first, Object second) {
            }
        });
    }

    //选择答案的上传
    private void selectAnswerUp(boolean answer, List<OptionsBean> options, String lastPost, String option, OptionsBean optionsBean, Object item) {
        // The answer id is sent with the chosen option, the result code, the activity's isValue,
        // the current project's category id and the current time.
        String answerId = currentProblem.getAnswerId();
        //选择任意答案
        NetUtils.getInstance().icanZxTestAnswerClickOption("", option, answerId, lastPost, ((IconzxTestP1DetailActivity) getActivity()).isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack(){

            @Override
            public void onFail(String code, String trace, String message) {
                if(!TextUtils.isEmpty(message)){
                    ToastUtil.showToast(getContext(),message);
                }
                // For codes "2", "4" and "5", the saved user is cleared, LOGIN_OUT is broadcast,
                // and the login screen replaces this activity.
                if(TextUtils.equals("2",code)||TextUtils.equals("4",code)||TextUtils.equals("5",code)){
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    if (getActivity() != null) {
                        getActivity().finish();
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                }else if(TextUtils.equals("404",code)){
                }
            }

            @Override
            public void onSuccess(String code, String url, ResultModel resultModel) {
                // If the activity went away before the response arrived, nothing is updated.
                if (getActivity() == null) {
                    return;
                }
                // The totals are held as strings, so a non-numeric or null value makes parseInt
                // throw.
                int total_yes = Integer.parseInt(((IconzxTestP1DetailActivity)getActivity()).lXinfoBean.getTotalYes());//总数
                int total_no = Integer.parseInt(((IconzxTestP1DetailActivity)getActivity()).lXinfoBean.getTotalNo());
                // On a first answer, one is added to the matching total: with 3 correct and 2
                // wrong, a correct choice gives 4 and 2.
                if (TextUtils.isEmpty(currentProblem.getOption())) {//本题未做
                    Log.e("kqccAnswerClickOption","本题未做过:"+total_yes+"--"+total_no);
                    if (TextUtils.equals(lastPost, "1")) {
                        int yes = total_yes;
                        ++yes;
                        ((IconzxTestP1DetailActivity)getActivity()).lXinfoBean.setTotalYes(yes + "");
                    } else {
                        int no = total_no;
                        ++no;
                        ((IconzxTestP1DetailActivity) getActivity()).lXinfoBean.setTotalNo(no + "");
                    }
                } else {//本题已经做过
                    Log.e("kqccAnswerClickOption","本题已经做过:"+total_yes+"--"+total_no);
                    // On a re-answer, the old answer's count is removed before the new one is
                    // added: with 3/2 and a previous wrong answer now answered correctly, the
                    // totals become 4/1.
                    if (answer) {
                        total_yes--;
                    } else {
                        total_no--;
                    }
                    if (TextUtils.equals(lastPost, "1")) {
                        int yes = total_yes;
                        ++yes;
                        ((IconzxTestP1DetailActivity) getActivity()).lXinfoBean.setTotalYes(yes + "");
                        ((IconzxTestP1DetailActivity) getActivity()).lXinfoBean.setTotalNo(total_no + "");
                    } else {
                        int no = total_no;
                        ++no;
                        ((IconzxTestP1DetailActivity) getActivity()).lXinfoBean.setTotalNo(no + "");
                        ((IconzxTestP1DetailActivity) getActivity()).lXinfoBean.setTotalYes(total_yes + "");
                    }
                }
                //选择本地的答案
                ((IconzxTestP1DetailActivity) getActivity()).lXinfoBean.getLists().get((((IconzxTestP1DetailActivity) getActivity()).currentPosition)).setOption(option);
                ((IconzxTestP1DetailActivity) getActivity()).lists.get(((IconzxTestP1DetailActivity) getActivity()).currentPosition).setOption(option);
                //数据变化
                currentProblem = ((IconzxTestP1DetailActivity) getActivity()).lists.get(((IconzxTestP1DetailActivity) getActivity()).currentPosition);
                // Clears every row and then marks only the tapped one, so a single option stays
                // selected.
                for (int j = 0; j < options.size(); j++) {
                    options.get(j).setSelect(false);
                }
                optionsBean.setSelect(true);
                lxQuesitonAdapter.notifyItemRangeChanged(0, ((List<OptionsBean>) item).size());
            }
        },LXAnswerInfo.class);
    }

    private void initOption() {
        List<OptionsBean> options = currentProblem.getOptions();
        String option = currentProblem.getOption();
        // An empty stored option means the question is unanswered, so nothing is preselected.
        if (!TextUtils.isEmpty(option)) {
            for (int i = 0; i < options.size(); i++) {
                OptionsBean bean = options.get(i);
                if (TextUtils.equals(bean.getOption(), option)) {
                    options.get(i).setSelect(true);
                }
            }
        }
        lxQuesitonAdapter.appendAll(options);
    }

    private void initView(boolean isDarkTheme) {
        // Swaps the text colour and the two backgrounds between the dark and light resources.
        if (isDarkTheme) {
            webview.setTextColor(getResources().getColor(R.color.searchhead));
            addressLL.setBackgroundResource(R.drawable.corner97);
            ll.setBackgroundResource(R.color.text_black);
        } else {
            webview.setTextColor(getResources().getColor(R.color.dark));
            addressLL.setBackgroundResource(R.drawable.corner33);
            ll.setBackgroundResource(R.color.line_color);
        }

    }

    private void initText() {
        //详细信息 部分
        webview.setText("Question" + (currentPosition + 1));
    }

    @OnClick({})
    public void onViewClicked(View view) {
        view.getId();
    }

    public void backgroundAlpha(float bgAlpha) {
        // 0.0-1.0
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // This alpha applies to the whole activity window, not only to this fragment.
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the guarded registration in onViewCreated and setViews.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
