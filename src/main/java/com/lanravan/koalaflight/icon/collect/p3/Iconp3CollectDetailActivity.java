/*
 * Shows a user's collected practice questions one per page and lets them toggle a question's
 * collected mark, jump to any question, clear their answer record, and change text size and screen
 * brightness. initData reads the intent extras and calls getAllExercisesList, whose success
 * handler fills lists, builds the lXinfoBean summary, picks the start page and then builds the
 * pager. currentPosition is shared by the pager listener, the index label, the collect icons and
 * the question-list popup, so each of them rewrites it and refreshes from it. Text size, the
 * selected question number and clears are sent to the pages as EventBus events. exit hands lists
 * and thisTimelists to the result screen through MyApplication.
 */
package com.lanravan.koalaflight.icon.collect.p3;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.activity.MainActivity;
import com.lanravan.koalaflight.activity.ProjectListActivity;
import com.lanravan.koalaflight.adapter.IconSoundAdapter;
import com.lanravan.koalaflight.adapter.LXNumTitleAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.icon.lx_p2.IconLXp2ResultActivity;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.Mp3PlayerUtils;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;
import com.lanravan.koalaflight.view.CenterLayoutManager;
import com.lanravan.koalaflight.view.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Iconp3CollectDetailActivity extends BaseActivity {


    @BindView(R.id.back_img)
    public LinearLayout backImg;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.more_ll)
    public LinearLayout moreLl;
    @BindView(R.id.sc)
    public ImageView sc;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll)
    public LinearLayout ll;
    /**
     * Read from the intent in initData; no other shown code reads it.
     */
    public String pValue;
    public MyFragmentAdapter fragmentPagerAdapter;
    /**
     * Questions for this screen, in page order; the load handler replaces the whole list, and
     * every page index and currentPosition is an index into it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    /**
     * Answers from this session; exit opens the result screen only when it holds at least one
     * item, and clear() empties it.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Zero-based index of the question on screen; the pager listener, the list popup and the load
     * handler all write it, and the index label shows it plus one.
     */
    public int currentPosition = 0;
    @BindView(R.id.index)
    public TextView index;
    @BindView(R.id.bottomRe)
    public RelativeLayout bottomRe;
    /**
     * Filter value sent to the server both when loading and when clearing, and passed on to the
     * result screen.
     */
    public String isValue;
    public String isType;
    public String currentFirstIsVaule;
    /**
     * Mirrors whether the current question's isCollection is "1"; onPageSelected and initOtherView
     * update it, and both collect icons are drawn from it.
     */
    private boolean collected;
    /**
     * Toggled by the settings popup; true shows the "off" icon and false shows the "on" icon.
     */
    public boolean selfNext;
    @BindView(R.id.backImage)
    public ImageView backImage;
    @BindView(R.id.titleRe)
    public RelativeLayout titleRe;
    @BindView(R.id.homeNoSuccessImage)
    public ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    public TextView homeTextRefresh;
    @BindView(R.id.textReshre)
    public TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    public RelativeLayout homeButtonRefresh;
    @BindView(R.id.located_re)
    public LinearLayout locatedRe;

    /**
     * Milliseconds when a non-empty list finished loading; exit sends it to the result screen as a
     * string under "time".
     */
    public long timeStamp;

    /**
     * fyStart and ywStart are reset by clear(); jxStart decides whether the settings popup shows
     * its "next" row.
     */
    public boolean fyStart;
    public boolean jxStart;
    public boolean ywStart;
    /**
     * Collect icon inside the question-list popup, kept as a field so collection() can redraw it
     * after the server replies; it is null until that popup has been opened once.
     */
    private ImageView ss;
    private IconSoundAdapter iconSoundAdapter;
    private TextView content;
    private TextView fyText;
    private TextView jsdbText;
    private LinearLayout ll_db;
    private int currentSoundPosition;
    /**
     * Which size chip is highlighted: 0, 1 or 2 for s, m or l. It starts at 1, so the middle chip
     * is highlighted first.
     */
    private int textSize = 1;
    /**
     * Scale applied to the 15sp base text size; the chips set it to 0.5, 1 or 1.5.
     */
    public double dimension = 1.0;
    public LXinfoBean lXinfoBean;
    /**
     * Last seek bar progress, restored into the bar each time the settings popup opens.
     */
    public int screenBrightness = 125;

    /**
     * Sets brightness for this window only. -1 hands control back to the system setting. Any other
     * value is divided by 255, and values of 0 or below become 1 first: 0 gives 1/255 ≈ 0.004, 125
     * gives ≈ 0.49, 255 gives 1.0.
     */
    private void changeAppBrightness(int brightness) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            lp.screenBrightness = (brightness <= 0 ? 1 : brightness) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Stores the scale, then posts NOTIFYSIZE carrying it so each page can resize its own text,
     * and resizes the views this activity owns when they exist.
     */
    private void changeTextSize(double dimension1) {
        dimension = dimension1;
        EventBuss eventBuss1 = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss1.setMessage(dimension1);
        EventBus.getDefault().post(eventBuss1);
        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(dimension1);
            iconSoundAdapter.notifyDataSetChanged();
        }

        // Only ll_db is tested, but content, fyText and jsdbText are set in the same block; at
        // scale 1.5 each becomes 15 × 1.5 = 22.5sp.
        if (ll_db != null) {
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) (15 * dimension));
        }
    }

    /**
     * Toggles the collected mark of the question at currentPosition. It returns early when no
     * question exists at that index, for example before loading finishes.
     */
    private void collection() {
        if (lists == null || lists.size() <= currentPosition) {
            return;
        }
        final ProblemAndAnswerSheet.ListsBean bean = lists.get(currentPosition);
        ArrayList<String> strings = new ArrayList<>();
        // The request takes a list of answer ids; here it always holds one id.
        strings.add(bean.getAnswerId());
        NetUtils.getInstance().iconCollected
                (strings, bean.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String extra, String response) {
                        if (!TextUtils.isEmpty(response)) {
                            ToastUtil.showToast(getApplicationContext(), response);
                        }
                        // Codes 2, 4 and 5 clear the saved user, broadcast LOGIN_OUT, close this
                        // screen and open LoginActivity. Code 404 does nothing further.
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        }
                    }

                    @Override
                    public void onSuccess(String code, String extra, ResultModel content) {
                        // The new state is worked out locally by flipping the old one, not read
                        // from the reply: "1" becomes "0", and anything else, including null,
                        // becomes "1".
                        boolean nowCollected = !TextUtils.equals(bean.getIsCollection(), "1");
                        bean.setIsCollection(nowCollected ? "1" : "0");
                        // Must run before the popup icon is redrawn, because it refreshes the
                        // collected field that the next line reads.
                        initOtherView();
                        if (ss != null) {
                            ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                        }

                        if (nowCollected) {
                            ToastUtil.showToast(getApplicationContext(), "已收藏");
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "取消收藏");
                        }

                    }
                }, LXAnswerInfo.class);

    }

    /**
     * Leaves the screen. Only when data has loaded and at least one answer was recorded this
     * session does it open the result screen first. The lists travel through MyApplication rather
     * than as intent extras.
     */
    private void exit() {
        if (lXinfoBean != null) {
            if (thisTimelists.size() > 0) {
                Intent intent = new Intent(getApplicationContext(), IconLXp2ResultActivity.class);
                MyApplication.getInstance().setLists(lists);
                MyApplication.getInstance().setThisTimelists(thisTimelists);
                intent.putExtra("isValue", isValue);
                intent.putExtra("isType", isType);
                intent.putExtra("time", timeStamp + "");
                intent.putExtra("currentFirstIsVaule", currentFirstIsVaule);
                intent.putExtra("title", resultTitle());
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Loads the collected questions for the current project. With no current project it shows a
     * toast and closes at once, without sending a request.
     */
    private void getAllExercisesList() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        // A wait dialog stays up until either callback dismisses it.
        Tools.showDialog(this);
        NetUtils.getInstance().getIconCollectionData
                (isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String extra, String response) {
                        Tools.dismissWaitDialog();
                        // Every failure first switches the placeholder to the "no data" state,
                        // whatever the code turns out to be.
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        if (TextUtils.equals("2", code) || TextUtils.equals("4", code) || TextUtils.equals("5", code)) {
                            MyApplication.getInstance().saveUser(null);
                            EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                            finish();
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        } else if (TextUtils.equals("404", code)) {
                        } else if (TextUtils.equals("200001", code)) {
                            // Code 200001 sets MyApplication.no_pop_buy and shows the global
                            // purchase dialog anchored to ll.
                            MyApplication.no_pop_buy = true;
                            Tools.showAppDialogOfGlobalBuy(ll, Iconp3CollectDetailActivity.this);
                        } else if (TextUtils.equals("200002", code)) {
                            // Code 200002 shows the start popup with the server text; dismissing
                            // that popup in any way closes this screen.
                            locatedRe.setVisibility(View.VISIBLE);
                            showStartPop(response);
                        } else {
                            if (!TextUtils.isEmpty(response)) {
                                ToastUtil.showToast(getApplicationContext(), response);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String code, String extra, ResultModel content) {
                        Tools.dismissWaitDialog();
                        ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) content.getModel();
                        if (problemAndAnswerSheet != null) {
                            lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                            // The summary is built even when the list is empty, so exit and
                            // showPop1 treat a successful empty load as loaded.
                            lXinfoBean = new LXinfoBean();
                            List<LXinfoBean.ListsBean> lists1 = new ArrayList<>();
                            if (lists != null && lists.size() > 0) {
                                timeStamp = System.currentTimeMillis();
                                locatedRe.setVisibility(View.GONE);
                                int no = 0;
                                int yes = 0;
                                // Copies answer, id, option and title of each question into a
                                // parallel summary list. Both lists are filled in the same loop,
                                // so index i refers to the same question in each.
                                for (int i = 0; i < lists.size(); i++) {
                                    LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                                    listsBean.setAnswer(lists.get(i).getAnswer());
                                    listsBean.setAnswerId(lists.get(i).getAnswerId());
                                    listsBean.setOption(lists.get(i).getOption());
                                    listsBean.setTitle(lists.get(i).getTitle());
                                    lists1.add(listsBean);
                                    // An empty option counts as unanswered. currentPosition ends
                                    // one past the last answered question. With options "A", "",
                                    // "B", "" this gives yes = 2, no = 2 and currentPosition = 3.
                                    if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                        no++;
                                    } else {
                                        yes++;
                                        currentPosition = i + 1;
                                    }
                                }
                                // Total comes from the server response, not from the list size;
                                // the question-list popup shows this value as its denominator.
                                lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                                lXinfoBean.setTotalNo(no + "");
                                lXinfoBean.setTotalYes(yes + "");
                                lXinfoBean.setLists(lists1);
                                Log.e("lXinfoBean", lXinfoBean.toString());

                                // When the last question was answered, currentPosition equals the
                                // size. The user is then sent to the first unanswered question:
                                // options "", "A" give 2 and then 0. If every question was
                                // answered, it falls back to 0.
                                if (currentPosition >= lists.size()) {
                                    for (int i = 0; i < lists.size(); i++) {
                                        if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                            currentPosition = i;
                                            break;
                                        }
                                    }
                                    if (currentPosition >= lists.size()) {
                                        currentPosition = 0;
                                    }
                                }

                                // The pager must exist before initOtherView, and both need
                                // currentPosition already chosen.
                                initLxFragment();
                                initOtherView();
                            } else {
                                ToastUtil.showToast(getApplicationContext(), "练习题数量为0");
                                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                                locatedRe.setVisibility(View.VISIBLE);
                                homeTextRefresh.setText("当前无数据");
                            }
                        } else {
                            homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                            locatedRe.setVisibility(View.VISIBLE);
                            homeTextRefresh.setText("当前无数据");
                        }
                    }
                }, ProblemAndAnswerSheet.class);

    }

    /** The results screen's title (part 2's screen reuses this one). */
    protected String resultTitle() {
        return "陆空通话练习结果";
    }

    /** One question's page. */
    protected Iconp3CollectDetailFragment newPage() {
        return new Iconp3CollectDetailFragment();
    }

    /**
     * Builds one page per question, passing the question and its index as a string.
     */
    private void initLxFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            Iconp3CollectDetailFragment iconLXp2Fragment = newPage();
            iconLXp2Fragment.setCurrentProblem(lists.get(i), i + "");
            fragments.add(iconLXp2Fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeps every page alive in memory, not just the pages next to the current one.
        viewpager.setOffscreenPageLimit(lists.size());
        // Runs before the listener is added, so onPageSelected does not fire for the first page.
        // That is why the number is posted by hand at the end of this method and the label is set
        // by initOtherView.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any audio still playing is stopped before the page state changes, so it does not
                // go on over the new question.
                Mp3PlayerUtils.stop();
                currentPosition = position;
                index.setText((currentPosition + 1) + "/" + lists.size());
                // Recomputes the collected flag and the top icon for the new question, in the same
                // way as initOtherView.
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                // The toast appears only when the new page is the last one; with 10 questions,
                // that is position 9.
                if ((currentPosition + 1) == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }
                EventBuss eventBuss1 = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss1.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tells the pages which question is selected at start, since the listener above missed the
        // initial selection.
        EventBuss eventBuss1 = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss1.setMessage(currentPosition);
        EventBus.getDefault().post(eventBuss1);

    }

    /**
     * Refreshes the index label and the top collect icon from currentPosition. It is skipped when
     * the index is out of range.
     */
    private void initOtherView() {
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * Applies dark or light colours to the title bar, bottom bar, placeholder and background, and
     * re-initialises the status and navigation bars to match.
     */
    private void initView(boolean isDark) {
        if (isDark) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            title.setTextColor(getResources().getColor(R.color.searchhead));
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.text)
                    .navigationBarColor(R.color.text_black)
                    .statusBarDarkFont(false, 0.2f)
                    .init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }

    /**
     * Resets all three chips to the unselected style, then highlights only the one matching
     * textSize. A value outside 0 to 2 leaves none highlighted.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));

        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));

        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));

        switch (textSize) {
            case 0:
                s.setBackgroundResource(R.drawable.corner40);
                s.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                m.setBackgroundResource(R.drawable.corner40);
                m.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                l.setBackgroundResource(R.drawable.corner40);
                l.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Uses reflection to replace ViewPager's private mScroller with FixedSpeedScroller, which
     * changes page-change animation speed. When any of the caught exceptions occurs, the pager
     * keeps its default scroller.
     */
    private void setViewPagerScrollSpeed() {
        Field mField = null;
        try {
            mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            FixedSpeedScroller mScroller = new FixedSpeedScroller(viewpager.getContext());
            mField.set(viewpager, mScroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * Asks for confirmation before leaving. The back key and the back button both lead here, and
     * only "sure" calls exit().
     */
    private void showExitPop() {
        View view = View.inflate(getApplicationContext(), R.layout.lx_exit_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole window while the popup is open; the dismiss listener restores full
        // opacity, including when the popup is closed by a tap outside it.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                exit();
            }
        });
        TextView title = (TextView) view.findViewById(R.id.title);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }

    }

    /**
     * Every way of closing this popup ends the activity, because the dismiss listener calls
     * finish(). "sure" also opens MainActivity with id 2.
     */
    private void showPop(String s) {
        View view = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView remind = view.findViewById(R.id.content);
        remind.setText(s);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    /**
     * Bottom sheet listing every question; it lets the user jump to one, toggle the collected mark
     * or clear their record.
     */
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        ss = view.findViewById(R.id.ss);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll);
        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }
        // Starts from the collected field, so the icon matches the top bar's icon for the current
        // question.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        LXNumTitleAdapter lxNumTitleAdapter = new LXNumTitleAdapter(this, null);
        recyclerview.setAdapter(lxNumTitleAdapter);
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        // When loading has not succeeded, the list stays empty and the counter text is left
        // unchanged.
        if (lXinfoBean != null) {
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                lxNumTitleAdapter.appendAll(lists);
                lxNumTitleAdapter.setCurrentPosition(currentPosition);
                // Scrolls the list so the current question is in view, using CenterLayoutManager.
                linearLayoutManager.smoothScrollToPosition(recyclerview, new RecyclerView.State(), currentPosition);
            }
        }


        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });

        // Closes the sheet and jumps without animation. The pager's onPageSelected then updates
        // the label and icon, unless the chosen page is already showing.
        lxNumTitleAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int position) {
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });


        // The sheet closes first; the confirmation dialog appears only when the summary exists.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (lXinfoBean == null) {
                    return;
                }

                View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                AlertDialog alertDialog = new AlertDialog.Builder(Iconp3CollectDetailActivity.this).setView(contentView).create();
                TextView textView = contentView.findViewById(R.id.content);
                TextView cancle = contentView.findViewById(R.id.cancle);
                TextView sure = contentView.findViewById(R.id.sure);
                // Done and not-done counts are parsed from the summary's strings: after a load
                // with options "A", "", "B", "" they show 2 and 2.
                textView.setText("您一共做了" + Integer.parseInt(lXinfoBean.getTotalYes()) + "道题,未做" + Integer.parseInt(lXinfoBean.getTotalNo()) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        clear();
                    }
                });
                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                int width = ScreenUtils.getScreenWidth(getApplicationContext());
                // Width is three quarters of the screen, computed with integer division first:
                // 1080 / 4 × 3 = 810, and 1081 also gives 810. -2 is WRAP_CONTENT for the height.
                alertDialog.getWindow().setLayout(width / 4 * 3, -2);
            }
        });


    }

    /**
     * Shown for failure code 200002. Every way of closing it finishes the activity: "sure" opens
     * ProjectListActivity, "clear" opens MainActivity with id 2.
     */
    private void showStartPop(String s) {
        View view = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);
        TextView sure = view.findViewById(R.id.sure);
        TextView clear = view.findViewById(R.id.clear);
        TextView remind = view.findViewById(R.id.content);
        remind.setText(s);

        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), ProjectListActivity.class));
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                finish();
            }
        });
    }

    /*
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the entire activity window. The popups pass 0.25 when they open and
        // 1 when they are dismissed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void initData() {
        // Reads all routing extras before loading, because getAllExercisesList sends isValue to
        // the server.
        currentFirstIsVaule = getIntent().getStringExtra("currentFirstIsVaule");
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        pValue = getIntent().getStringExtra("pValue");
        getAllExercisesList();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light defaults for the system bars; initView later reapplies them according to the
        // theme.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers; they are null before this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setViews so this activity stops receiving events after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never closes the screen directly; it opens the exit confirmation, and
        // returning false stops the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.back_img, R.id.sc, R.id.index, R.id.more_ll})
    public void onViewClicked(View view) {
        // Routes taps: back opens the exit prompt, sc toggles collection, index opens the question
        // list, more_ll opens the settings popup.
        switch (view.getId()) {
            case R.id.back_img:
                showExitPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            default:
                break;

        }
    }

    @Override
    public void setViews() {
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Shows the loading placeholder; the load handler hides it once questions arrive, or
        // switches it to the no-data state.
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Settings sheet with the "next" switch, a brightness slider and three text-size chips; all of
     * them change activity fields directly.
     */
    private void showPop() {
        View x8View = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);
        View view = x8View.findViewById(R.id.view);
        LinearLayout ll_next = (LinearLayout) x8View.findViewById(R.id.ll_next);
        // While jxStart is true, the "next" row and its divider are hidden.
        if (jxStart) {
            view.setVisibility(View.GONE);
            ll_next.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            ll_next.setVisibility(View.VISIBLE);
        }
        ImageView nextImage = x8View.findViewById(R.id.nextImage);
        ImageView ldImage = x8View.findViewById(R.id.ld_image);
        SeekBar seekBar = x8View.findViewById(R.id.seekBar);
        TextView s = x8View.findViewById(R.id.s);
        TextView m = x8View.findViewById(R.id.m);
        TextView l = x8View.findViewById(R.id.l);

        LinearLayout linearLayout = (LinearLayout) x8View.findViewById(R.id.ll);
        TextView title = (TextView) x8View.findViewById(R.id.title);
        TextView text = (TextView) x8View.findViewById(R.id.text);
        TextView text1 = (TextView) x8View.findViewById(R.id.text1);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            linearLayout.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            linearLayout.setBackgroundResource(R.drawable.corner20);
        }

        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        PopupWindow popMenu = new PopupWindow(x8View, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popMenu.setAnimationStyle(R.style.Animation_Bottom);

        popMenu.setOutsideTouchable(true);
        popMenu.setFocusable(true);
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        //设置popmenu以外区域背景透明
        backgroundAlpha(0.25f);
        //当退出时恢复透明度
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // Restores the last chosen brightness; each change is applied immediately through
        // changeAppBrightness and also stored.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                screenBrightness = progress;
                changeAppBrightness(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each chip records its index, redraws the chip highlight and applies its scale: s is 0.5,
        // m is 1, l is 1.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5);
            }
        });


    }

    /**
     * Uses the current project without checking for null, unlike getAllExercisesList. On success,
     * every question's option and recording are emptied locally, the done count is set to 0 and the
     * undone count to the number of questions, and the session answer list is cleared.
     */
    private void clear() {
        NetUtils.getInstance().iconUsersCollectionClearLog
                (isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
                    @Override
                    public void onFail(String code, String extra, String response) {
                        if (!TextUtils.isEmpty(response)) {
                            ToastUtil.showToast(getApplicationContext(), response);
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
                    public void onSuccess(String code, String extra, ResultModel content) {
                        // Local state changes only when questions are loaded and the summary
                        // exists. The pager position, label and icons are left as they are.
                        if (lists != null && lists.size() > 0) {
                            if (lXinfoBean != null) {
                                thisTimelists.clear();
                                lXinfoBean.setTotal(lists.size() + "");
                                lXinfoBean.setTotalNo(lists.size() + "");
                                lXinfoBean.setTotalYes(0 + "");
                                for (int i = 0; i < lists.size(); i++) {
                                    // The summary list lines up with lists by index because both
                                    // were filled in the same load loop.
                                    lXinfoBean.getLists().get(i).setOption("");
                                    lists.get(i).setOption("");
                                    lists.get(i).setLogMp3Url("");
                                    fyStart = false;
                                    ywStart = false;
                                    // Posted inside the loop, so NOTIFYCLEAR is sent once per
                                    // question: 5 questions give 5 events.
                                    EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                                }
                            }
                        }
                    }
                }, LXAnswerInfo.class);

    }

    @Override
    public int getRootViewId() {
        return R.layout.activity_icon_collect_p3_detail;
    }

    /**
     * Receives on the main thread with priority 100, so among subscribers on the same thread it is
     * delivered before those with lower priority. Only NOTIFYFY is checked, and that branch does
     * nothing.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss eventBuss) {
        int state = eventBuss.getState();
        if (state == EventBuss.NOTIFYFY) {

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
