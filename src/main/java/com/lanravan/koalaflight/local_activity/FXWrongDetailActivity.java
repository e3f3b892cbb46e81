/*
 * Loads a list of practice questions from the server with the category id of the current project
 * and shows one FXWrongDetailFragment per question in a ViewPager. Users can move through the
 * pages, toggle a collection flag, remove a question, open an answer-card grid and clear their
 * answer record. initData picks a starting index and the first paid index (feeIndex), then
 * initLxFragment wires the pager. Its page listener, the click handler, both bottom popups and the
 * network callbacks all read and write currentPosition, lists, lXinfoBean, feeIndex and
 * isHasBought. Text-size, explanation and clear changes reach subscribers as EventBuss posts;
 * EventBus registration happens in setViews and ends in onDestroy.
 */
package com.lanravan.koalaflight.local_activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.activity.LoginActivity;
import com.lanravan.koalaflight.adapter.LXNumAdapter;
import com.lanravan.koalaflight.adapter.MyFragmentAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.bean.LXAnswerInfo;
import com.lanravan.koalaflight.bean.LXinfoBean;
import com.lanravan.koalaflight.bean.ProblemAndAnswerSheet;
import com.lanravan.koalaflight.event.EventBuss;
import com.lanravan.koalaflight.http.NetUtils;
import com.lanravan.koalaflight.local_fragment.FXWrongDetailFragment;
import com.lanravan.koalaflight.utils.DateUtil;
import com.lanravan.koalaflight.utils.ScreenUtils;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import net.solroto.okhttp.NetCallBack;
import net.solroto.okhttp.ResultModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FXWrongDetailActivity extends BaseActivity {
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.yc)
    ImageView yc;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;

    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.textReshre)
    TextView textReshre;
    /**
     * Created in initLxFragment over fragmentList itself, so removing an entry from fragmentList
     * and calling notifyDataSetChanged is how a page is dropped.
     */
    private MyFragmentAdapter fragmentPagerAdapter;

    /**
     * Mirrors whether the current question's isCollection equals "1"; it picks the collected or
     * uncollected icon for the title-bar view and for the answer-card view.
     */
    private boolean collected = false;
    public boolean fyStart = false;   //标记翻译按钮
    public boolean jxStart = false;   //标记解析按钮
    /**
     * Index of the highlighted size button: 0, 1 or 2, matching dimension 0.5, 1.0 and 1.5 in
     * changeTextSize.
     */
    private int textSize = 1;   //标记字体大小
    /**
     * Assigned only when showPop1 inflates the answer card, so it stays null until the card is
     * first opened and then keeps pointing at the last card's view.
     */
    private ImageView ss;
    public boolean selfNext;   //标记自动跳转到下一题按钮
    /**
     * Zero-based index into lists and fragmentList; the counter texts show it plus one. Page
     * selection, answer-card taps, fee clamping and the start-point logic in initData all set it.
     */
    public int currentPosition = 0;   //标记当前题目的下标
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Last value passed to changeTextSize; 1.0 at start matches textSize 1.
     */
    public double dimension = 1.0d;   //标记字体大小
    /**
     * Seek bar progress on a 0 to 255 scale; 125 maps to 125 / 255f, about 0.49, once the bar is
     * moved.
     */
    public int screenBrightness = 125;   //标记屏幕亮度
    /**
     * Replaced as a whole by every successful fetch; after initData its indices line up with
     * fragmentList and with lXinfoBean's list.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists;
    /**
     * Summary rebuilt on each fetch: total, right and wrong counts kept as strings, plus a
     * per-question copy used by the answer-card adapter.
     */
    public LXinfoBean lXinfoBean;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Set only while still -1, so the first question whose isFree is "0" wins; notifyAllData does
     * not recompute it.
     */
    public int feeIndex = -1;   //收费分界点下标  默认不需收费
    private int totalFeeNums = 0;
    /**
     * Read from the current project in setViews; when true, every fee check in doFee,
     * onViewClicked and the answer-card tap is skipped.
     */
    public boolean isHasBought;//判断是否购买过该产品
    /**
     * isClass, isValue and isType come from intent extras in initData and go unchanged to
     * getWrongLXData; isValue is also passed to errorAnswerClearLogV1.
     */
    private String isClass;
    public String isValue;
    public String isType;

    @Override
    public int getRootViewId() {
        return R.layout.activity_my_fx_wrong;
    }


    /**
     * 设置屏幕亮度
     *
     * @param bright 亮度值，-1 表示跟随系统
     */
    private void changeAppBrightness(int bright) {
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system.
        if (bright == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values at or below zero are raised to 1 so the window is never set to brightness 0;
            // 255 gives 1.0 and 125 gives about 0.49.
            lp.screenBrightness = (bright <= 0 ? 1 : bright) / 255f;
        }
        window.setAttributes(lp);
    }

    /**
     * Stores the factor and posts it as the message of a NOTIFYSIZE event; the activity's own
     * views are not resized here, only subscribers react.
     */
    private void changeTextSize(double dimension) {
        this.dimension = dimension;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(dimension);
        EventBus.getDefault().post(eventBuss);
    }

    //设置收藏
    private void collection() {
        ArrayList<String> list = new ArrayList<>();
        // Guards against a failed or empty fetch and an index past the end before reading the
        // answer id.
        if (lists == null || lists.isEmpty() || currentPosition >= lists.size()) {
            ToastUtil.showToast(this, "数据问题，请重启APP!");
            return;
        }
        list.add(lists.get(currentPosition).getAnswerId());
        // Captured because the user may swipe before the reply arrives; onSuccess updates the
        // question that was sent, not whatever is current then.
        final int position = currentPosition;
        NetUtils.getInstance().collected(list, "0", DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorNo, String m, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);

                // Error codes "2", "4" and "5" end the session: the saved user is cleared,
                // LOGIN_OUT is posted, this screen closes and LoginActivity opens. Every request
                // callback in this class repeats this handling.
                if (TextUtils.equals("2", errorNo) || TextUtils.equals("4", errorNo) || TextUtils.equals("5", errorNo)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorNo)) {

                }
            }

            @Override
            public void onSuccess(String errorNo, String message, ResultModel response) {
                // lists may have been replaced by a refetch while the request was pending, so the
                // captured index is checked again.
                if (lists.isEmpty() || position >= lists.size()) {
                    return;
                }
                // The new state is flipped locally rather than read from the reply: "1" becomes
                // "0" and any other value, null included, becomes "1".
                boolean nowCollected = !TextUtils.equals(lists.get(position).getIsCollection(), "1");
                lists.get(position).setIsCollection(nowCollected ? "1" : "0");
                // Icons change only if the user is still on the same question, so a late reply
                // never repaints another question's icon.
                if (position == currentPosition) {
                    collected = nowCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                    if (ss != null)
                        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                }
                if (nowCollected)
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                else ToastUtil.showToast(getApplicationContext(), "取消收藏");
            }
        }, LXAnswerInfo.class);
    }

    //从错题中移除当前题目
    private void delectCurrentQuestion() {
        // onViewClicked disables the remove button before calling here, so every early exit must
        // enable it again.
        if (lists == null || currentPosition >= lists.size()) {
            yc.setClickable(true);
            return;
        }
        NetUtils.getInstance().actCancelErrorAnswer(lists.get(currentPosition).getAnswerId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorNo, String m, String message) {
                // Re-enabled on failure so the user can retry.
                yc.setClickable(true);
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);

                if (TextUtils.equals("2", errorNo) || TextUtils.equals("4", errorNo) || TextUtils.equals("5", errorNo)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorNo)) {

                }
            }

            @Override
            public void onSuccess(String errorNo, String message, ResultModel response) {
                ToastUtil.showToast(getApplicationContext(), "题目已移除");
                // Removes the fragment at the pager's current item; lists still holds the removed
                // question until notifyAllData's reply replaces it, so until then indices after it
                // in lists are one ahead of fragmentList.
                if (null != fragmentList && fragmentList.size() > 0 && fragmentList.size() > viewpager.getCurrentItem()) {
                    Log.e("delectCurrentQuestion", fragmentList.size() + ":" + viewpager.getCurrentItem() + " = 删除前");
                    fragmentList.remove(viewpager.getCurrentItem());
                    Log.e("delectCurrentQuestion", fragmentList.size() + ":" + viewpager.getCurrentItem() + " = 删除后");
                    if (fragmentPagerAdapter == null) {
                        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
                    }
                    fragmentPagerAdapter.notifyDataSetChanged();
                    // Refetches so lists, lXinfoBean and the counter match the shortened pager;
                    // that callback re-enables the remove button.
                    notifyAllData();
                }

                Log.e("delectCurrentQuestion", fragmentList.size() + "删除后");

            }
        }, LXAnswerInfo.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setViews.
        EventBus.getDefault().unregister(this);
    }

    //高亮当前选中的字体大小按钮
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        // All three buttons are first reset to the unselected look, then the switch highlights the
        // one for textSize; a value outside 0 to 2 leaves none highlighted.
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

    //设置背景透明度
    public void backgroundAlpha(float f) {
        // Both bottom popups dim the window to 0.25 when shown and restore 1.0 in their dismiss
        // listener.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    //更多
    private void showPop() {
        // Builds a fresh settings sheet each time, so the current state (auto-next flag, text
        // size, brightness) is copied into the new views before showing.
        View view = View.inflate(getApplicationContext(), R.layout.set_lx_size, null);
        ImageView nextImage = view.findViewById(R.id.nextImage);
        ImageView ldImage = view.findViewById(R.id.ld_image);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView s = view.findViewById(R.id.s);
        TextView m = view.findViewById(R.id.m);
        TextView l = view.findViewById(R.id.l);
        LinearLayout lly = view.findViewById(R.id.ll);
        TextView title = view.findViewById(R.id.title);
        TextView text = view.findViewById(R.id.text);
        TextView text1 = view.findViewById(R.id.text1);
        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            lly.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            lly.setBackgroundResource(R.drawable.corner20);
        }
        // The icon shows the off image while selfNext is true and the on image while it is false.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        notifyTextSize(s, m, l);
        // Focusable with outside touch and a non-null background so a tap outside the sheet or the
        // back key dismisses it; the background is what makes outside taps work on older Android
        // versions.
        final PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        final float popupWindowAlpha = 0.25f;
        backgroundAlpha(popupWindowAlpha);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // Progress is set before the listener is attached, so opening the sheet does not re-apply
        // brightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each move is stored and applied at once; progress 0 becomes 1 / 255 in
                // changeAppBrightness.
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
        // Each size button records its index, re-highlights the three buttons and broadcasts its
        // factor: small 0.5, medium 1.0, large 1.5.
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 0;
                notifyTextSize(s, m, l);
                changeTextSize(0.5d);
            }
        });
        m.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 1;
                notifyTextSize(s, m, l);
                changeTextSize(1.0d);
            }
        });
        l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSize = 2;
                notifyTextSize(s, m, l);
                changeTextSize(1.5d);
            }
        });
    }

    //答题卡
    private void showPop1() {
        View view = View.inflate(getApplicationContext(), R.layout.all_lx, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        LinearLayout lly = view.findViewById(R.id.ll);
        // Reassigned on every opening so collection() can repaint this card's icon while it is
        // visible.
        ss = view.findViewById(R.id.ss);
        TextView rightNum = view.findViewById(R.id.rightNum);
        TextView wrongNum = view.findViewById(R.id.wrongNum);
        TextView checkAll = view.findViewById(R.id.checkAll);
        TextView clear = view.findViewById(R.id.clear);
        ss.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
        if (MyApplication.getInstance().isDarkTheme()) {
            rightNum.setTextColor(getResources().getColor(R.color.searchhead));
            wrongNum.setTextColor(getResources().getColor(R.color.searchhead));
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            lly.setBackgroundResource(R.drawable.corner100);
        } else {
            rightNum.setTextColor(getResources().getColor(R.color.dark));
            wrongNum.setTextColor(getResources().getColor(R.color.dark));
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            lly.setBackgroundResource(R.drawable.corner20);
        }
        final PopupWindow popupWindow = new PopupWindow(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);
        float popupWindowAlpha = 0.25f;
        backgroundAlpha(popupWindowAlpha);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });

        //设置adapter
        LXNumAdapter adapter = new LXNumAdapter(this, null);
        recyclerView.setAdapter(adapter);
        // Five columns of question numbers, filled by appendAll below only when lXinfoBean has
        // items.
        StaggeredGridLayoutManager recylerViewLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        recylerViewLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(recylerViewLayoutManager);
        // Counts are shown as the server strings; the counter reads current plus one over total,
        // e.g. index 2 of "10" gives "3/10".
        if (null != lXinfoBean) {
            rightNum.setText(lXinfoBean.getTotalYes());
            wrongNum.setText(lXinfoBean.getTotalNo());
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            // This local list shadows the field of the same name.
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (null != lists && lists.size() > 0) {
                adapter.appendAll(lists);
                adapter.setCurrentPosition(currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        //点击跳转到指定页面
        adapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List data, int i) {
                // A tap past feeIndex without purchase is clamped: with feeIndex 3, tapping item 5
                // lands on page 3 and shows the purchase dialog. Tapping item 3 itself skips this
                // branch, but the page change runs onPageSelected, whose doFee call shows the
                // dialog because 3 >= 3.
                currentPosition = i;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                if (!isHasBought && feeIndex >= 0 && currentPosition > feeIndex) {
                    currentPosition = feeIndex;
                    viewpager.setCurrentItem(feeIndex, false);
                    Tools.showAppDialogOfCommon(ll, FXWrongDetailActivity.this, "", "100");
                    return;
                }
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is closed first; without lXinfoBean there are no counts for the
                // confirmation text.
                popupWindow.dismiss();
                if (null == lXinfoBean) {
                    return;
                }
                View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog dialog = new AlertDialog.Builder(FXWrongDetailActivity.this).setView(inflate).create();
                TextView content = inflate.findViewById(R.id.content);
                TextView cancle = inflate.findViewById(R.id.cancle);
                TextView sure = inflate.findViewById(R.id.sure);
                // Counts are parsed from strings, so a non-numeric value throws
                // NumberFormatException. Example: totalYes "4", totalNo "3" and total "10" give 7
                // done and 3 not done.
                int all = Integer.parseInt(lXinfoBean.getTotalYes()) + Integer.parseInt(lXinfoBean.getTotalNo());
                content.setText("您一共做了" + all + "道题,未做" + (Integer.parseInt(lXinfoBean.getTotal()) - all) + "道题，确认要清空学习记录吗？");
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        clear();
                    }
                });
                dialog.show();
                // Window settings are applied after show() so they act on the created window;
                // width is three quarters of the screen with integer division first, e.g. 1080
                // gives 270 * 3 = 810.
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });
    }

    //初始化fragment
    private void initLxFragment() {
        // One fragment per question in the same order, keeping fragmentList index i paired with
        // lists index i.
        fragmentList.clear();
        for (int i = 0; i < lists.size(); i++) {
            FXWrongDetailFragment fragment = new FXWrongDetailFragment();
            fragment.setCurrentProblem(lists.get(i));
            fragmentList.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        viewpager.setOffscreenPageLimit(1);
        // The start page is set before the listener is added, so this jump does not run
        // onPageSelected; initOtherView sets the counter and icon instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Guards against an index beyond lists, which a refetch can shorten.
                if (i < lists.size() && currentPosition < lists.size()) {
                    currentPosition = i;
                    //每次滑动确定当前是否需要收费
                    doFee(lists.get(i).getIsFree(), currentPosition);
                    // Uses the fee-adjusted index, so if doFee paged back the counter shows the
                    // boundary page.
                    index.setText(currentPosition + 1 + "/" + lists.size());
                    collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                    sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
                    // Shown when the selected page is the final one, e.g. page 9 of 10.
                    if ((currentPosition + 1) >= lists.size()) {
                        ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 处理当前题目是否需要收费
     * isFree = "0" 表示收费题目
     *
     * @return 越过收费分界点时返回 false
     */
    private boolean doFee(String isFree, int p) {
        // A purchased project never blocks, so the method returns true without showing anything.
        if (isHasBought) {
            return true;
        }
        // isFree must be non-null; only "0" marks a paid question.
        if (isFree.equals("0")) {
            MyApplication.getInstance().getCurrentProject().getQuestionType().equals("1");
            // At or past the boundary the purchase dialog is shown; with feeIndex 3, index 3 shows
            // it and stays.
            if (currentPosition >= feeIndex) {
                Tools.showAppDialogOfCommon(ll, this, "", "100");
            }
            // Past a known boundary the pager animates back: with feeIndex 3, index 4 shows the
            // dialog, moves to page 3 and returns false.
            if (currentPosition > feeIndex && feeIndex != -1) {
                currentPosition = feeIndex;
                viewpager.setCurrentItem(feeIndex, true);
                //退回到收费分界点
                return false;
            }
        }
        return true;
    }

    private void initOtherView() {
        // Does nothing when lists is missing or currentPosition is past its end, e.g. after the
        // last of five items is removed and the list shrinks to four.
        if (null != lists && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.collected_wrong : R.mipmap.collect_wrong);
        }
    }

    //初始化颜色
    private void initView(boolean isDarkTheme) {
        // Applies the dark or light palette to the title bar, counter, bottom bar, placeholder and
        // system bars.
        if (isDarkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            headTitle.setTextColor(getResources().getColor(R.color.white));
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);
            ImmersionBar.with(this).statusBarColor(R.color.text).navigationBarColor(R.color.text_black).statusBarDarkFont(false, 0.2f).init();
        } else {
            titleRe.setBackgroundResource(R.color.white);
            headTitle.setTextColor(getResources().getColor(R.color.dark));
            backImage.setBackgroundResource(R.mipmap.material_back);
            index.setTextColor(getResources().getColor(R.color.dark));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.white));
            locatedRe.setBackgroundResource(R.color.white);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.color.line_color);
            ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true, 0.2f).init();
        }
    }

    @Override
    public void setViews() {
        // Shows the loading placeholder before initData's request so the screen is not empty while
        // waiting.
        isHasBought = MyApplication.getInstance().getCurrentProject().isHasBought();
        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        headTitle.setText(getIntent().getStringExtra("title"));
        // Registered here and unregistered in onDestroy; events posted before this call are not
        // received.
        EventBus.getDefault().register(this);
        initView(MyApplication.getInstance().isDarkTheme());
    }

    @Override
    public void initData() {
        isValue = getIntent().getStringExtra("isValue");
        isType = getIntent().getStringExtra("isType");
        isClass = getIntent().getStringExtra("isClass");
        // The wait dialog is closed at the start of both callbacks.
        Tools.showDialog(FXWrongDetailActivity.this);
        NetUtils.getInstance().getWrongLXData(isValue, isType, isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorNo, String m, String message) {
                Tools.dismissWaitDialog();
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);

                if (TextUtils.equals("2", errorNo) || TextUtils.equals("4", errorNo) || TextUtils.equals("5", errorNo)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorNo)) {

                }
            }

            @Override
            public void onSuccess(String errorNo, String message, ResultModel response) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) response.getModel();
                if (null != problemAndAnswerSheet) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    // Rebuilt from the reply; the list copied into it feeds the answer card.
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal((problemAndAnswerSheet.getTotal()));
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> list = new ArrayList<>();
                    if (null != lists && lists.size() > 0) {
                        // The placeholder is hidden only when there is at least one question.
                        locatedRe.setVisibility(View.GONE);
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setIsCollection(lists.get(i).getIsCollection());
                            listsBean.setIsFree(lists.get(i).getIsFree());
                            list.add(listsBean);
                            //从哪里开始做题
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                // Runs for every answered item, so the start ends one past the
                                // last answered one: answers on items 0, 1 and 4 of 6 give 5; an
                                // answered final item gives lists.size().
                                currentPosition = (i + 1);
                            }
                            //记录第一道收费题目的下标
                            if (feeIndex == -1 && lists.get(i).getIsFree().equals("0")) {
                                // feeIndex only moves from -1 to a real index.
                                feeIndex = i;
                            }
                        }
                        //处理currentPosition为收费非法情况
                        if (!isHasBought && feeIndex >= 0 && currentPosition > feeIndex) {
                            // Example: feeIndex 3 and last answered item 4 gives 5, clamped to 3.
                            currentPosition = feeIndex;
                        }
                        if (currentPosition < lists.size()) {
                            // Shows the purchase dialog when the start is a paid question; the
                            // pager has no adapter yet, so only the dialog matters here.
                            doFee(lists.get(currentPosition).getIsFree(), currentPosition);
                        }
                        lXinfoBean.setLists(list);
                        // Reached only when every item through the last was answered. With a fee
                        // boundary and no purchase the clamp above already put the start at or
                        // below feeIndex, so this fallback runs only for a purchased project or
                        // one without paid items.
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    // First unanswered item; if all are answered the start falls
                                    // back to 0, e.g. 3 answered of 3 gives 0.
                                    currentPosition = (i);
                                    break;
                                }
                            }
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        // Fragments are built first, then the counter and icon for the chosen
                        // start are set.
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

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Light status bar with dark icons and keyboard handling; initView makes its own
        // ImmersionBar call that picks colors by theme.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }

    /**
     * Runs on the main thread with priority 100. NOTIFYDELECT carries a String answer id and
     * removes the question only if it is the current one, ignoring events for other ids.
     * NOTIFYCLEAR, which clear() posts, returns to the first page.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss event) {
        if (event.getState() == EventBuss.NOTIFYDELECT) {
            //题目删除页面数据刷新
            Log.e("delectCurrentQuestion", "EventBuss");
            String id = (String) event.getMessage();
            if (TextUtils.equals(lists.get(currentPosition).getAnswerId(), id)) {
                delectCurrentQuestion();
            }
        } else if (event.getState() == EventBuss.NOTIFYCLEAR) {
            viewpager.setCurrentItem(0, false);
        }
    }

    @OnClick({R.id.back_img, R.id.more_ll, R.id.sc, R.id.jx, R.id.yc, R.id.index})
    public void onViewClicked(View view) {
        // Without purchase, once at or past a known boundary, every button except the counter and
        // back shows the purchase dialog; with feeIndex -1 the check never blocks.
        if (!isHasBought && currentPosition >= feeIndex
                && view.getId() != R.id.index
                && view.getId() != R.id.back_img
                && feeIndex >= 0) {
            Tools.showAppDialogOfCommon(ll, this, "", "100");
            return;
        }
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
            case R.id.jx:
                jxStart = !jxStart;
                // Flips the flag, swaps the icon and posts NOTIFYJX with no payload; subscribers
                // read the change themselves.
                jx.setBackgroundResource(jxStart ? R.mipmap.sq_wrong : R.mipmap.jx_wrong);
                //点击解析通知
                EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYJX));
                break;
            case R.id.yc:
                // Disabled until a callback enables it again, so repeated taps do not send several
                // remove requests for one question.
                yc.setClickable(false);
                delectCurrentQuestion();
                break;
            case R.id.index:
                showPop1();
                break;
        }
    }

    private void clear() {
        // Sends the project category id and isValue; on success the local data is reset in place
        // instead of being refetched.
        NetUtils.getInstance().errorAnswerClearLogV1(MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorNo, String m, String message) {
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);
                if (TextUtils.equals("2", errorNo) || TextUtils.equals("4", errorNo) || TextUtils.equals("5", errorNo)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorNo)) {

                }

            }

            @Override
            public void onSuccess(String errorNo, String message, ResultModel response) {
                if (null != lists && lists.size() > 0) {
                    if (null != lXinfoBean) {
                        // Totals become strings: the list size as total, e.g. 8 gives "8", and
                        // zero right and wrong answers.
                        lXinfoBean.setTotal("" + lists.size());
                        lXinfoBean.setTotalNo("" + 0);
                        lXinfoBean.setTotalYes("" + 0);
                        for (int i = 0; i < lists.size(); i++) {
                            // Assumes fragmentList holds at least as many entries as lists, index
                            // for index.
                            FXWrongDetailFragment lxFragment = (FXWrongDetailFragment) fragmentList.get(i);
                            if (null != lxFragment) {
                                ProblemAndAnswerSheet.ListsBean currentProblem = lxFragment.getCurrentProblem();
                                // Each fragment's question loses its chosen and pending answers
                                // and every option is deselected, then it is set back on the
                                // fragment.
                                currentProblem.setOption_temp("");
                                currentProblem.setOption("");
                                for (int i1 = 0; i1 < currentProblem.getOptions().size(); i1++) {
                                    currentProblem.getOptions().get(i1).setSelect(false);
                                }
                                lxFragment.setCurrentProblem(currentProblem);
                            }
                        }
                        // The same reset is mirrored in lists and the answer-card copies; the
                        // explanation toggle and its icon return to the off state.
                        for (int i = 0; i < lists.size(); i++) {
                            lXinfoBean.getLists().get(i).setOption("");
                            lists.get(i).setOption("");
                            lists.get(i).setOption_temp("");
                            jxStart = false;
                            jx.setBackgroundResource(R.mipmap.jx_wrong);
                        }
                        // Posted after the local reset so subscribers, this activity included, see
                        // cleared data; this activity reacts by moving to page 0.
                        EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                    }
                }
            }
        }, LXAnswerInfo.class, isValue);
    }

    //重新请求数据
    private void notifyAllData() {
        // Refetches after a removal without rebuilding fragments: lists, the totals and the
        // counter are refreshed, while fragmentList keeps what delectCurrentQuestion left.
        NetUtils.getInstance().getWrongLXData(isValue, isType, isClass, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String errorNo, String m, String message) {
                yc.setClickable(true);
                if (!TextUtils.isEmpty(message))
                    ToastUtil.showToast(getApplicationContext(), message);

                if (TextUtils.equals("2", errorNo) || TextUtils.equals("4", errorNo) || TextUtils.equals("5", errorNo)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", errorNo)) {

                }
            }

            @Override
            public void onSuccess(String errorNo, String message, ResultModel response) {
                // Both outcomes enable the remove button again.
                yc.setClickable(true);
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) response.getModel();
                if (null != problemAndAnswerSheet) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    lXinfoBean.setTotal((problemAndAnswerSheet.getTotal()));
                    lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                    lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());
                    List<LXinfoBean.ListsBean> list = new ArrayList<>();
                    if (null != lists && lists.size() > 0) {
                        // Runs with the old currentPosition against the new list, so the counter
                        // and icon follow whatever question now sits at that index.
                        initOtherView();
                        for (int i = 0; i < lists.size(); i++) {
                            // Only answer, answer id and chosen option are copied here, unlike
                            // initData, which also copies the collection and free flags.
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            list.add(listsBean);
                        }
                        lXinfoBean.setLists(list);
                    } else {
                        homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                        locatedRe.setVisibility(View.VISIBLE);
                        homeTextRefresh.setText("当前无数据");
                        // Closes the screen when the list comes back empty, e.g. after removing
                        // the only remaining question.
                        finish();
                    }
                } else {
                    homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                    locatedRe.setVisibility(View.VISIBLE);
                    homeTextRefresh.setText("当前无数据");
                    finish();
                }
            }
        }, ProblemAndAnswerSheet.class);
    }
}
