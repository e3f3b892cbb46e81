/*
 * Shows a list of questions fetched from the server one per page in a ViewPager, and lets the user
 * mark each one as collected, jump to any question, clear answer records, and adjust text size and
 * screen brightness. initData reads the "isValue" intent extra and calls getNoteDetailData. Its
 * success callback fills lists and a mirrored LXinfoBean, then initLxFragment builds one
 * IconP2NotesDetailFragment per question and initOtherView syncs the header. currentPosition is
 * the shared cursor: the pager, the index popup, the collect button and the header text all read
 * or write it. Text size, selected question and cleared records are broadcast on the default
 * EventBus for any subscriber.
 */
package com.lanravan.koalaflight.activity;

import android.app.AlertDialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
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
import com.lanravan.koalaflight.utils.DateUtil;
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

public class Iconp2NotesDetailActivity extends BaseActivity  {

    @BindView(R.id.index)
    TextView index;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.sc)
    ImageView sc;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.backImage)
    ImageView backImage;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.bottomRe)
    RelativeLayout bottomRe;
    @BindView(R.id.titleRe)
    RelativeLayout titleRe;

    /**
     * Collect icon inside the index popup. It is null until showPop1 first runs, and afterwards
     * keeps pointing at the last popup's icon so collection() can refresh it too.
     */
    private ImageView ss;
    /**
     * Collect state of the question at currentPosition. It is reloaded from that question's
     * isCollection flag ("1" means collected) on every page change and flipped by each successful
     * collect request.
     */
    private boolean collected;

    /**
     * Value of the "isValue" intent extra, passed unchanged as the first argument of every request
     * this screen makes.
     */
    public String isValue;
    /**
     * Questions returned by the server. The list is replaced wholesale on each successful load and
     * indexed by currentPosition everywhere.
     */
    public ArrayList<ProblemAndAnswerSheet.ListsBean> lists = new ArrayList<>();
    public ArrayList<ProblemAndAnswerSheet.ListsBean> thisTimelists = new ArrayList<>();
    /**
     * Zero-based index of the question being shown. The header adds one, so index 4 of 20
     * questions displays "5/20".
     */
    public int currentPosition = 0;

    @BindView(R.id.located_re)
    LinearLayout locatedRe;
    @BindView(R.id.homeNoSuccessImage)
    ImageView homeNoSuccessImage;
    @BindView(R.id.textReshre)
    TextView textReshre;
    @BindView(R.id.homeButtonRefresh)
    RelativeLayout homeButtonRefresh;
    @BindView(R.id.homeTextRefresh)
    TextView homeTextRefresh;

    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Built by initLxFragment; it stays null until a load succeeds.
     */
    public MyFragmentAdapter fragmentPagerAdapter;

    /**
     * Which size button is highlighted: 0, 1 and 2 map to the multipliers 0.5, 1 and 1.5 passed to
     * changeTextSize.
     */
    private int textSize = 1;
    /**
     * Current text size multiplier, starting at 1 for normal size.
     */
    public double dimension = 1;
    /**
     * Last seek bar progress, kept so that reopening the settings popup shows the same position.
     * It is not applied to the window until the seek bar actually moves.
     */
    public int screenBrightness = 125;

    /**
     * Toggled from the settings popup, which shows it as an on/off icon.
     */
    public boolean selfNext;
    /**
     * When true, showPop hides the next row and its divider.
     */
    public boolean jxStart;
    /**
     * fyStart and ywStart are both set true in initData and false after a successful clear.
     */
    public boolean fyStart;
    public boolean ywStart;
    public LXinfoBean lXinfoBean;
    /**
     * Milliseconds since the epoch, recorded when getAllExercisesList receives a non-empty list.
     */
    public long timeStamp;

    private IconSoundAdapter iconSoundAdapter;
    private LinearLayout ll_db;
    private TextView content;
    private TextView fyText;
    private TextView jsdbText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the @OnClick handler, so any code that touches those
        // fields must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing is saved here
    }

    @Override
    public int getRootViewId() {
        // Layout used as this screen's content; every @BindView id above must exist in it.
        return R.layout.activity_icon_collect_p2_detail;
    }

    @Override
    public void initData() {
        fyStart = true;
        ywStart = true;
        // A missing extra gives null, which is passed as is to the request.
        isValue = getIntent().getStringExtra("isValue");
        // Only starts the request; the pager is built when the request succeeds.
        getNoteDetailData(isValue);

    }

    @Override
    protected void initImmersionBar() {
        // Applies the light-theme bar colours; initView reapplies bar colours to match the current
        // theme.
        super.initImmersionBar();
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true).init();
    }



    /**
     * 调整亮度
     *
     * @param val 亮度值
     */
    private void changeAppBrightness(int val) {
        int brightness = val;
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 hands brightness back to the system setting. Any other value is treated as a 0–255
        // level and turned into the 0.0–1.0 fraction the window expects.
        if (brightness == -1) {
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            // Values of 0 or below become 1, so the lowest window brightness is 1/255 (about
            // 0.004) rather than 0. For example, progress 125 gives 125/255 ≈ 0.49.
            if (brightness <= 0) {
                brightness = 1;
            }
            lp.screenBrightness = brightness / 255f;
        }
        // Reassigning the attributes is what makes the window apply the new brightness; it affects
        // this activity's window only.
        window.setAttributes(lp);
    }

    /**
     * Records the multiplier, posts NOTIFYSIZE carrying it, and resizes the sound list adapter
     * when one exists. For example, 1.5 gives 15 × 1.5 = 22.5 sp for the three detail texts below.
     */
    private void changeTextSize(double selectTextSize) {
        dimension = selectTextSize;
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFYSIZE);
        eventBuss.setMessage(selectTextSize);
        EventBus.getDefault().post(eventBuss);
        if (iconSoundAdapter != null) {
            iconSoundAdapter.setTextSize(selectTextSize);
            iconSoundAdapter.notifyDataSetChanged();
        }
        // The three detail text views are resized only while ll_db is non-null, from a 15 sp base.
        if(ll_db!=null){
            content.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*selectTextSize));
            fyText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*selectTextSize));
            jsdbText.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float) (15*selectTextSize));
        }
    }

    @OnClick({R.id.index, R.id.more_ll, R.id.sc, R.id.back_img})
    public void onViewClicked(View view) {
        // Back finishes the screen, the index text opens the question index popup, the more button
        // opens the settings popup, and the collect icon toggles collection of the current
        // question.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.index:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
            case R.id.sc:
                collection();
                break;
        }
    }

    /**
     * Sends the answerId of the question at currentPosition as a one-element list, together with
     * its chapterId and the current time. Nothing is sent while lists is empty or currentPosition
     * is out of range.
     */
    private void collection() {
        if (lists == null || currentPosition >= lists.size()) {
            return;
        }
        final int position = currentPosition;
        final ProblemAndAnswerSheet.ListsBean item = lists.get(currentPosition);
        ArrayList<String> collects = new ArrayList<>();
        collects.add(item.getAnswerId());
        NetUtils.getInstance().iconCollected(collects, item.getChapterId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String mistake, String msgId, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                // Error codes 2, 4 and 5 drop the saved user, broadcast LOGIN_OUT and replace this
                // screen with the login screen.
                if (TextUtils.equals("2", mistake) || TextUtils.equals("4", mistake) || TextUtils.equals("5", mistake)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", mistake)) {

                }
            }

            @Override
            public void onSuccess(String mistake, String msgId, ResultModel result) {
                // The response is not read for the new state, so the item's flag is simply flipped.
                // It is written back to the list item sent as "1"/"0" so that onPageSelected
                // restores the right icon when the user returns to that page.
                boolean itemCollected = !TextUtils.equals(item.getIsCollection(), "1");
                item.setIsCollection(itemCollected ? "1" : "0");
                if (position == currentPosition) {
                    collected = itemCollected;
                    sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    // ss exists only after the index popup has been opened; updating it keeps both
                    // collect icons in agreement.
                    if(ss!=null){
                        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                    }
                }
                if (itemCollected) {
                    ToastUtil.showToast(getApplicationContext(), "已收藏");
                } else {
                    ToastUtil.showToast(getApplicationContext(), "取消收藏");
                }
            }
        }, LXAnswerInfo.class);
    }

    /**
     * Builds the bottom settings popup with an auto-next toggle, a brightness seek bar and three
     * text size buttons, coloured for the current theme.
     */
    private void showPop() {
        View pop = View.inflate(getApplicationContext(), R.layout.set_lx_p2_size, null);
        View view = pop.findViewById(R.id.view);
        LinearLayout next = pop.findViewById(R.id.ll_next);
        if(jxStart){
            view.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
        }
        ImageView nextImage = pop.findViewById(R.id.nextImage);
        ImageView ldImage = pop.findViewById(R.id.ld_image);
        SeekBar seekBar = pop.findViewById(R.id.seekBar);
        TextView s = pop.findViewById(R.id.s);
        TextView m = pop.findViewById(R.id.m);
        TextView l = pop.findViewById(R.id.l);
        LinearLayout ll = pop.findViewById(R.id.ll);
        TextView title = pop.findViewById(R.id.title);
        TextView text = pop.findViewById(R.id.text);
        TextView text1 = pop.findViewById(R.id.text1);

        if (MyApplication.getInstance().isDarkTheme()) {
            text.setTextColor(getResources().getColor(R.color.searchhead));
            text1.setTextColor(getResources().getColor(R.color.searchhead));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            s.setTextColor(getResources().getColor(R.color.searchhead));
            m.setTextColor(getResources().getColor(R.color.searchhead));
            l.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            text.setTextColor(getResources().getColor(R.color.dark));
            text1.setTextColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.dark));
            s.setTextColor(getResources().getColor(R.color.dark));
            m.setTextColor(getResources().getColor(R.color.dark));
            l.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

        // The icon shows the off image while selfNext is true and the on image while it is false;
        // the click handler below keeps the same mapping.
        nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
        // Highlights the button matching the stored textSize before the popup appears.
        notifyTextSize(s, m, l);

        PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that touches outside dismiss the popup on platform
        // versions that require one for that.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The bound ll is used only as an anchor to reach the window; Gravity.BOTTOM with zero
        // offsets pins the popup to the bottom edge.
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 25% opacity. The dismiss listener restores full
        // opacity, so every way of closing the popup undoes the dim.
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        nextImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfNext = !selfNext;
                nextImage.setBackgroundResource(selfNext ? R.mipmap.off : R.mipmap.on);
            }
        });
        // The progress is restored before the listener is attached, so this call does not trigger
        // changeAppBrightness.
        seekBar.setProgress(screenBrightness);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Each move stores the progress and applies it at once; progress 0 is raised to 1
                // inside changeAppBrightness.
                screenBrightness = i;
                changeAppBrightness(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Each size button stores its index, re-highlights the three buttons and applies its
        // multiplier: small 0.5, medium 1, large 1.5.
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
     * Resets all three buttons to the unselected background and colour, then highlights the one
     * matching textSize. Any value other than 0, 1 or 2 leaves all three unselected.
     */
    private void notifyTextSize(TextView s, TextView m, TextView l) {
        s.setBackgroundResource(R.drawable.corner21);
        s.setTextColor(getResources().getColor(R.color.home_title));
        m.setBackgroundResource(R.drawable.corner21);
        m.setTextColor(getResources().getColor(R.color.home_title));
        l.setBackgroundResource(R.drawable.corner21);
        l.setTextColor(getResources().getColor(R.color.home_title));
        if (textSize == 0) {
            s.setBackgroundResource(R.drawable.corner40);
            s.setTextColor(getResources().getColor(R.color.white));
        } else if (textSize == 1) {
            m.setBackgroundResource(R.drawable.corner40);
            m.setTextColor(getResources().getColor(R.color.white));
        } else if (textSize == 2) {
            l.setBackgroundResource(R.drawable.corner40);
            l.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Opens the bottom index popup with a vertical list of all questions, the current one
     * highlighted, a position counter, a collect icon and a clear-records button.
     */
    private void showPop1() {
        View pop = View.inflate(getApplicationContext(), R.layout.icon_all_lx, null);
        RecyclerView recyclerView = pop.findViewById(R.id.recyclerview);
        // Stored in the field so that a later collect from either icon updates this one as well.
        ss = pop.findViewById(R.id.ss);
        TextView checkAll = pop.findViewById(R.id.checkAll);
        TextView clear = pop.findViewById(R.id.clear);
        LinearLayout ll = pop.findViewById(R.id.ll);

        if (MyApplication.getInstance().isDarkTheme()) {
            checkAll.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            checkAll.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);

        }
        // Starts from the collect state of the current question.
        ss.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        // The adapter starts empty and is filled from lXinfoBean's mirrored list, so the popup
        // shows no items before a load has succeeded.
        LXNumTitleAdapter myAdapter = new LXNumTitleAdapter(this, null);
        recyclerView.setAdapter(myAdapter);
        final CenterLayoutManager manager = new CenterLayoutManager(getApplicationContext(), CenterLayoutManager.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        if (lXinfoBean != null) {
            // The counter uses the server total: with currentPosition 2 and total "20" it reads
            // "3/20".
            checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
            List<LXinfoBean.ListsBean> lists = lXinfoBean.getLists();
            if (lists != null && lists.size() > 0) {
                myAdapter.appendAll(lists);
                myAdapter.setCurrentPosition(currentPosition);
                // Scrolls the list so the current question is in view when the popup opens.
                manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), currentPosition);
            }
        }
        ss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collection();
            }
        });
        myAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, List mDatas, int position) {
                // Picking a question closes the popup and moves the pager to it without animation;
                // the pager's page listener then refreshes the header and collect icon and
                // broadcasts the new index.
                currentPosition = position;
                checkAll.setText((currentPosition + 1) + "/" + lXinfoBean.getTotal());
                popupWindow.dismiss();
                viewpager.setCurrentItem(currentPosition, false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index popup closes before the confirmation dialog opens, and only the
                // confirm button goes on to call clear().
                popupWindow.dismiss();
                if (lXinfoBean == null) {
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                View view = inflater.inflate(R.layout.high_opinion_dialog_layout, null, false);
                final AlertDialog alertDialog = new AlertDialog.Builder(Iconp2NotesDetailActivity.this)
                        .setView(view)
                        .create();
                TextView content = view.findViewById(R.id.content);
                TextView c = view.findViewById(R.id.cancle);
                TextView s = view.findViewById(R.id.sure);
                // Both counts go through parseCount, which shows a missing or non-numeric count as
                // 0; after a clear both are "0".
                content.setText("您一共做了" + parseCount(lXinfoBean.getTotalYes()) + "道题,未做" + parseCount(lXinfoBean.getTotalNo()) + "道题，确认要清空学习记录吗？");
                c.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                s.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        clear();
                    }
                });
                alertDialog.show();
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.corner8);
                // Width is three quarters of the screen, with the integer division done first:
                // 1080 / 4 * 3 = 810 px. It is set after show(), which is when the dialog window
                // receives its default size.
                alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getApplicationContext()) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
    }

    /**
     * Asks the server to clear the answer records for isValue in the current project. On success
     * it resets the local data in place instead of reloading.
     */
    private void clear() {

        NetUtils.getInstance().iconUsersCollectionClearLog(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String mistake, String msgId, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", mistake) || TextUtils.equals("4", mistake) || TextUtils.equals("5", mistake)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", mistake)) {

                }
            }

            @Override
            public void onSuccess(String mistake, String msgId, ResultModel result) {


                // Nothing is reset when no questions were loaded or the mirror was never built.
                if (lists == null || lists.size() <= 0 || lXinfoBean == null) {
                    return;
                }
                thisTimelists.clear();
                // Total becomes the number of loaded questions, and both answer counts are reset
                // to "0".
                lXinfoBean.setTotal(lists.size() + "");
                lXinfoBean.setTotalNo("0");
                lXinfoBean.setTotalYes("0");


                // Empties each question's chosen option in both lists along with its recorded
                // audio URL, then posts NOTIFYCLEAR on the default bus.
                for (int i = 0; i < lists.size(); i++) {
                    lXinfoBean.getLists().get(i).setOption("");
                    lists.get(i).setOption("");
                    lists.get(i).setLogMp3Url("");
                    fyStart = false;
                    ywStart = false;
                    EventBus.getDefault().post(new EventBuss(EventBuss.NOTIFYCLEAR));
                }


            }
        }, LXAnswerInfo.class);
    }

    private int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void setViews() {
        // Registers only once, because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        title.setText("题目详情");

        homeNoSuccessImage.setBackgroundResource(R.mipmap.detail_logo);
        // The loading placeholder stays visible until a load finds at least one question.
        locatedRe.setVisibility(View.VISIBLE);
        homeTextRefresh.setText("数据加载中...");
        // Swaps in the fixed-speed scroller and then applies the theme colours.
        setViewPagerScrollSpeed();
        initView(MyApplication.getInstance().isDarkTheme());
    }

    /**
     * Recolours the title bar, bottom bar, placeholder and background for the dark or light theme,
     * and sets the system bar colours to match.
     */
    private void initView(boolean darkTheme) {
        if (darkTheme) {
            titleRe.setBackgroundResource(R.color.text);
            backImage.setBackgroundResource(R.mipmap.tj_finish);
            index.setTextColor(getResources().getColor(R.color.searchhead));
            bottomRe.setBackgroundColor(getResources().getColor(R.color.dark));
            title.setTextColor(getResources().getColor(R.color.searchhead));
            locatedRe.setBackgroundResource(R.color.text);
            homeTextRefresh.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.color.text_black);


            ImmersionBar
                    .with(this)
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

            ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.colorPrimary)
                    .statusBarDarkFont(true, 0.2f)
                    .init();
        }
    }


    /**
     * Sets the alpha of the whole activity window: 0.25 dims it behind a popup and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    public void getNoteDetailData(String isValue) {
        // Shows a wait dialog that both callbacks dismiss before doing anything else.
        Tools.showDialog(this);
        NetUtils.getInstance().getLXCurrentData(isValue,DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String mistake, String msgId, String msg) {
                Tools.dismissWaitDialog();
                // On failure the placeholder stays in place and no pager is built.
                locatedRe.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", mistake) || TextUtils.equals("4", mistake) || TextUtils.equals("5", mistake)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", mistake)) {

                }
            }

            @Override
            public void onSuccess(String mistake, String msgId, ResultModel result) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) result.getModel();
                if (problemAndAnswerSheet == null || problemAndAnswerSheet.getLists() == null) {
                    locatedRe.setVisibility(View.VISIBLE);
                    return;
                }
                Log.e("|||||||||||||||||||||||||", problemAndAnswerSheet.getLists().toString());
                // The cast relies on the parsed list being an ArrayList.
                lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();

                // lXinfoBean mirrors each question's answer, answerId, option and title, plus the
                // server totals. It feeds the index popup and is what clear() resets.
                lXinfoBean = new LXinfoBean();
                lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                lXinfoBean.setTotalNo(problemAndAnswerSheet.getTotalNo());
                lXinfoBean.setTotalYes(problemAndAnswerSheet.getTotalYes());

                List<LXinfoBean.ListsBean> thislists = new ArrayList<>();
                if (lists != null && lists.size() > 0) {
                    // The placeholder is hidden only when at least one question arrived.
                    locatedRe.setVisibility(View.GONE);
                    for (int i = 0; i < lists.size(); i++) {
                        LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                        listsBean.setAnswer(lists.get(i).getAnswer());
                        listsBean.setAnswerId(lists.get(i).getAnswerId());
                        listsBean.setOption(lists.get(i).getOption());
                        listsBean.setTitle(lists.get(i).getTitle());
                        thislists.add(listsBean);

                    }

                    lXinfoBean.setLists(thislists);
                }
                // This path leaves currentPosition unchanged, so the pager opens at whatever index
                // it holds, which is 0 on a first load.
                initLxFragment();
                initOtherView();
            }
        }, ProblemAndAnswerSheet.class);
    }

    /**
     * Loads questions for isValue in the current project, counts the answered ones and opens the
     * pager at the next question to do. Without a current project it shows a toast and finishes
     * instead.
     */
    private void getAllExercisesList() {
        if (MyApplication.getInstance().getCurrentProject() == null) {
            ToastUtil.showToast(getApplicationContext(), "网络信号弱、返回首页重新加载");
            finish();
            return;
        }
        Tools.showDialog(this);
        NetUtils.getInstance().getIconCollectionData(isValue, MyApplication.getInstance().getCurrentProject().getCatId(), DateUtil.getCurrentTime(), new NetCallBack() {
            @Override
            public void onFail(String mistake, String msgId, String msg) {
                Tools.dismissWaitDialog();
                // Any failure switches the placeholder to the no-data image and text before the
                // code-specific handling below.
                homeNoSuccessImage.setBackgroundResource(R.mipmap.nodata);
                locatedRe.setVisibility(View.VISIBLE);
                homeTextRefresh.setText("当前无数据");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
                if (TextUtils.equals("2", mistake) || TextUtils.equals("4", mistake) || TextUtils.equals("5", mistake)) {
                    MyApplication.getInstance().saveUser(null);
                    EventBus.getDefault().post(new EventBuss(EventBuss.LOGIN_OUT));
                    finish();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (TextUtils.equals("404", mistake)) {

                } else if (TextUtils.equals("200001", mistake)) {
                    // Codes 200001 and 200002 each show a centred popup with the server message,
                    // and that popup closes this screen whatever the user picks.
                    locatedRe.setVisibility(View.VISIBLE);
                    showPop(msg);
                } else if (TextUtils.equals("200002", mistake)) {
                    locatedRe.setVisibility(View.VISIBLE);
                    showStartPop(msg);
                }
            }

            @Override
            public void onSuccess(String mistake, String msgId, ResultModel result) {
                Tools.dismissWaitDialog();
                ProblemAndAnswerSheet problemAndAnswerSheet = (ProblemAndAnswerSheet) result.getModel();
                if (problemAndAnswerSheet != null) {
                    lists = (ArrayList<ProblemAndAnswerSheet.ListsBean>) problemAndAnswerSheet.getLists();
                    lXinfoBean = new LXinfoBean();
                    List<LXinfoBean.ListsBean> thislists = new ArrayList<>();
                    if (lists != null && lists.size() > 0) {
                        timeStamp = System.currentTimeMillis();
                        locatedRe.setVisibility(View.GONE);
                        // A question counts as answered when its option is non-empty, and
                        // currentPosition ends one past the last answered question. For example,
                        // options "A", "", "B", "" give totalYes 2, totalNo 2 and currentPosition
                        // 3.
                        int totalNo = 0;
                        int totalYes = 0;
                        for (int i = 0; i < lists.size(); i++) {
                            LXinfoBean.ListsBean listsBean = new LXinfoBean.ListsBean();
                            listsBean.setAnswer(lists.get(i).getAnswer());
                            listsBean.setAnswerId(lists.get(i).getAnswerId());
                            listsBean.setOption(lists.get(i).getOption());
                            listsBean.setTitle(lists.get(i).getTitle());
                            thislists.add(listsBean);
                            if (!TextUtils.isEmpty(lists.get(i).getOption())) {
                                totalYes++;
                                currentPosition = i + 1;
                            } else {
                                totalNo++;
                            }
                        }
                        // The total still comes from the server, while the yes and no counts are
                        // computed here.
                        lXinfoBean.setTotal(problemAndAnswerSheet.getTotal());
                        lXinfoBean.setTotalNo("" + totalNo);
                        lXinfoBean.setTotalYes("" + totalYes);
                        lXinfoBean.setLists(thislists);
                        Log.e("lXinfoBean", lXinfoBean.toString());
                        // Past the last answered one: go to the first unanswered question, else the first
                        if (currentPosition >= lists.size()) {
                            for (int i = 0; i < lists.size(); i++) {
                                if (TextUtils.isEmpty(lists.get(i).getOption())) {
                                    currentPosition = i;
                                    break;
                                }
                            }
                            // Reached when every question is answered: options "A", "B" leave
                            // currentPosition at 2, the scan finds no empty option, and the index
                            // falls back to 0.
                            if (currentPosition >= lists.size()) {
                                currentPosition = 0;
                            }
                        }
                        initLxFragment();
                        initOtherView();
                    } else {
                        // An empty list shows the no-data placeholder and a toast instead of
                        // building the pager.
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


    /**
     * Builds one IconP2NotesDetailFragment per question, passing the question and its index as a
     * string, and installs them in a new adapter.
     */
    private void initLxFragment() {
        ArrayList<Fragment> list_fragment = new ArrayList<Fragment>();

        for (int i = 0; i < lists.size(); i++) {
            IconP2NotesDetailFragment lxFragment = new IconP2NotesDetailFragment();
            lxFragment.setCurrentProblem(lists.get(i), i + "");
            list_fragment.add(lxFragment);
        }


        fragmentPagerAdapter = new MyFragmentAdapter(
                getSupportFragmentManager(), list_fragment, null);
        viewpager.setAdapter(fragmentPagerAdapter);
        // Keeping lists.size() pages off-screen means no page is torn down while swiping, so every
        // fragment is held in memory at once.
        viewpager.setOffscreenPageLimit(lists.size());
        // The start page is set before the listener is added, so it never fires onPageSelected;
        // the broadcast at the end and initOtherView cover that first page instead.
        viewpager.setCurrentItem(currentPosition);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps currentPosition, the "n/total" header and the collect icon in step with
                // the visible page; reaching the last page also shows a toast.
                currentPosition = i;
                index.setText((currentPosition + 1) + "/" + lists.size());
                collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
                sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
                if (currentPosition + 1 == lists.size()) {
                    ToastUtil.showToast(getApplicationContext(), "当前是最后一题");
                }

                // Broadcasts the new index as NOTIFY_CHANGE_SELECT_TESTNUM.
                EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
                eventBuss.setMessage(currentPosition);
                EventBus.getDefault().post(eventBuss);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Same broadcast for the starting page, which the listener above never reports.
        EventBuss eventBuss = new EventBuss(EventBuss.NOTIFY_CHANGE_SELECT_TESTNUM);
        eventBuss.setMessage(currentPosition);
        EventBus.getDefault().post(eventBuss);
    }

    private void setViewPagerScrollSpeed() {
        // Replaces ViewPager's private mScroller field with a FixedSpeedScroller through
        // reflection, so page changes animate at that scroller's pace. If the field is missing or
        // inaccessible the exception is swallowed and the default scroller stays. viewpager must
        // already be bound.
        Field mScroller = null;
        try {
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewpager.getContext());
            mScroller.set(viewpager, scroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
    }




    private void initOtherView() {
        // Shows the header and collect icon for currentPosition; the size check skips this when
        // nothing has loaded or the index is out of range.
        if (lists != null && lists.size() > currentPosition) {
            index.setText((currentPosition + 1) + "/" + lists.size());
            collected = TextUtils.equals(lists.get(currentPosition).getIsCollection(), "1");
            sc.setBackgroundResource(collected ? R.mipmap.lx_collected : R.mipmap.sc);
        }
    }

    /**
     * Delivered on the main thread with priority 100, ahead of lower-priority subscribers to the
     * same event; only NOTIFYFY is tested.
     */
    @Subscribe(priority= 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(EventBuss buss) {
        int type = buss.getState();
        if (type == EventBuss.NOTIFYFY) {

        }
    }

    private void showPop(String message) {
        // Centred popup for code 200001 that shows the server message. The confirm button first
        // opens MainActivity with extra "id" set to 2.
        View pop = View.inflate(getApplicationContext(), R.layout.can_use_pop, null);

        TextView sure = pop.findViewById(R.id.sure);
        TextView clear = pop.findViewById(R.id.clear);
        TextView content = pop.findViewById(R.id.content);
        content.setText(message);
        PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
                // Every way of closing the popup, including a tap outside it, also finishes this
                // screen.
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



    private void showStartPop(String message) {
        // Popup for code 200002: confirm opens ProjectListActivity, the other button opens
        // MainActivity with "id" 2, and any dismissal finishes this screen.
        View pop = View.inflate(getApplicationContext(), R.layout.can_start_pop, null);

        TextView sure = pop.findViewById(R.id.sure);
        TextView clear = pop.findViewById(R.id.clear);
        TextView content = pop.findViewById(R.id.content);
        content.setText(message);
        PopupWindow popupWindow = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(this.ll, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.25f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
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
}
