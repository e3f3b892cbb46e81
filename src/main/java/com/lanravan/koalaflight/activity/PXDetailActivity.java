/*
 * Shows a paged reader of question items loaded from the bundled asset anwer.json, with a back
 * button, toolbar icons and several popup windows. setViews parses the asset, stores its inner
 * list in datas and gives the ReaderViewPager one ReadFragment per item. Selecting page 3 or later
 * swaps which toolbar icons are shown. Clicks open a centered confirm popup that starts
 * TJTestActivity, a bottom settings popup, or a bottom grid; the back key opens an exit confirm
 * popup instead of closing. Each popup dims the window through backgroundAlpha and restores full
 * opacity when it is dismissed.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.FragmentPagerAdapter;
import com.lanravan.koalaflight.adapter.NumAdapter;
import com.lanravan.koalaflight.application.MyApplication;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.bean.AnwerInfo;
import com.lanravan.koalaflight.bean.Demo;
import com.lanravan.koalaflight.fragment.ReadFragment;
import com.lanravan.koalaflight.utils.ToastUtil;
import com.lanravan.koalaflight.view.ReaderViewPager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PXDetailActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.frameLL)
    FrameLayout frameLL;
    @BindView(R.id.jj)
    ImageView jj;
    @BindView(R.id.jx)
    ImageView jx;
    @BindView(R.id.sc)
    ImageView sc;
    @BindView(R.id.yc)
    ImageView yc;
    @BindView(R.id.readerViewPager)
    ReaderViewPager readerViewPager;
    @BindView(R.id.more_ll)
    LinearLayout moreLl;
    @BindView(R.id.ll)
    LinearLayout ll;

    /**
     * setViews fills this list, and the pager adapter reads it lazily, so it must be set before
     * the adapter asks for its count or items.
     */
    private List<AnwerInfo.DataBean.SubDataBean> datas;

    private AnwerInfo getAnwer() {

        // try-with-resources closes the asset stream on both paths; a read failure is logged and
        // the method returns null.
        try (InputStream inputStream = getAssets().open("anwer.json")) {

            String answer = inputStream2String(inputStream);
            // fastjson maps the JSON text onto AnwerInfo; setViews then reads getData().getData()
            // from the result.
            return JSON.parseObject(answer, AnwerInfo.class);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("data.size=", e.toString());
            return null;
        }
    }

    public String inputStream2String(InputStream inputStream)
            throws IOException {
        // The stream is copied one byte at a time until read() returns -1, and toString() then
        // decodes the collected bytes with the platform default charset.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int len = -1;
        while ((len = inputStream.read()) != -1) {
            bos.write(len);
        }
        return bos.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call.
        ButterKnife.bind(this);
    }


    @Override
    public int getRootViewId() {
        return R.layout.activity_px_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * checkAll is handled here though no field is bound to it, and ButterKnife still requires a
     * view with that id in the layout to attach the click.
     */
    @OnClick({R.id.more_ll, R.id.jj, R.id.back_img, R.id.checkAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.jj:
                showJJPop();
                break;
            case R.id.checkAll:
                showPop1();
                break;
            case R.id.more_ll:
                showPop();
                break;
        }
    }

    private void showJJPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.jj_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        // The popup spans the full screen width, and its height comes from the inflated content.
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //依附于谁弹出popwindow动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //可以让popwindow外屏幕内容获取焦点
        popupWindow.setOutsideTouchable(true);
        //可以让popwindow获取焦点
        popupWindow.setFocusable(true);
        //让popwindow成为焦点，一些相关事件更方便
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        // ll only supplies the window to show in; Gravity.CENTER with offsets 0,0 puts the popup
        // in the middle of the screen.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        //执行渐变状态，背景渐暗
        backgroundAlpha(0.25f);
        //监听关闭popwindow动作听，给父窗口改变透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Full opacity comes back however the popup closes, including an outside touch or the
            // back key, so the 0.25 dimming never outlives it.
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
                // Dismissing also fires the dismiss listener, so opacity is restored as the next
                // activity opens.
                popupWindow.dismiss();
                startActivity(new Intent(getApplicationContext(), TJTestActivity.class));
            }
        });


    }


    /**
     * 展示退出确认popupWindow
     */
    private void showExitPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.exit_pop, null);
        TextView sure = contentView.findViewById(R.id.sure);
        TextView clear = contentView.findViewById(R.id.clear);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //依附于谁弹出popwindow动画
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        //可以让popwindow外屏幕内容获取焦点
        popupWindow.setOutsideTouchable(true);
        //可以让popwindow获取焦点
        popupWindow.setFocusable(true);
        //让popwindow成为焦点，一些相关事件更方便
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        // This uses the activity's ll field, because the local ll declared further down is not yet
        // in scope here.
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);

        //执行渐变状态，背景渐暗
        backgroundAlpha(0.25f);
        //监听关闭popwindow动作听，给父窗口改变透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
                // Confirming here finishes the screen; onKeyDown routes the back key to this popup
                // instead of closing directly.
                finish();
            }
        });

        TextView title = contentView.findViewById(R.id.title);
        TextView content = contentView.findViewById(R.id.content);
        // From here to the end of the method, ll is the popup's own layout and hides the activity
        // field of the same name.
        LinearLayout ll = contentView.findViewById(R.id.ll);
        // Text colors and the rounded background follow the current theme; they are set after
        // showAtLocation, so they change while the popup is already showing.
        if (MyApplication.getInstance().isDarkTheme()) {
            title.setTextColor(getResources().getColor(R.color.searchhead));
            content.setTextColor(getResources().getColor(R.color.searchhead));
            ll.setBackgroundResource(R.drawable.corner100);
        } else {
            title.setTextColor(getResources().getColor(R.color.dark));
            content.setTextColor(getResources().getColor(R.color.dark));
            ll.setBackgroundResource(R.drawable.corner20);
        }

    }

    private void showPop() {
        View contentView = View.inflate(getApplicationContext(), R.layout.set_size, null);

        // The set_size layout gets no listeners here, so this popup closes only by an outside
        // touch or the back key.
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //依附于谁弹出popwindow动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //可以让popwindow外屏幕内容获取焦点
        popupWindow.setOutsideTouchable(true);
        //可以让popwindow获取焦点
        popupWindow.setFocusable(true);
        //让popwindow成为焦点，一些相关事件更方便
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        // The popup is anchored at the bottom and slides in with Animation_Bottom.
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        //执行渐变状态，背景渐暗
        backgroundAlpha(0.25f);
        //监听关闭popwindow动作听，给父窗口改变透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    private void showPop1() {
        View contentView = View.inflate(getApplicationContext(), R.layout.all, null);

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerview);
        final PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //依附于谁弹出popwindow动画
        popupWindow.setAnimationStyle(R.style.Animation_Bottom);
        //可以让popwindow外屏幕内容获取焦点
        popupWindow.setOutsideTouchable(true);
        //可以让popwindow获取焦点
        popupWindow.setFocusable(true);
        //让popwindow成为焦点，一些相关事件更方便
        BitmapDrawable dw = new BitmapDrawable();
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(ll, Gravity.BOTTOM, 0, 0);

        //执行渐变状态，背景渐暗
        backgroundAlpha(0.25f);
        //监听关闭popwindow动作听，给父窗口改变透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // The adapter starts with a null list and is filled later by appendAll.
        final NumAdapter numAdapter = new NumAdapter(this, null);
        recyclerView.setAdapter(numAdapter);
        // The grid has five columns laid out vertically; the setOrientation call repeats the
        // orientation already passed to the constructor.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        List<Demo> demos = new ArrayList<>();
        Demo demo = new Demo();
        demo.setTitle("11111");
        demo.setSelect(false);
        Demo demo1 = new Demo();
        demo1.setTitle("2222");
        demo1.setSelect(false);
        Demo demo2 = new Demo();
        demo2.setTitle("3333");
        demo2.setSelect(false);
        Demo demo3 = new Demo();
        demo3.setTitle("2222");
        demo3.setSelect(false);
        Demo demo4 = new Demo();
        demo4.setTitle("3333");
        demo4.setSelect(false);

        // Seven entries are added but they are only three objects, since demo1 and demo2 are each
        // added three times, so state set on one of them shows in all its repeats.
        demos.add(demo);
        demos.add(demo1);
        demos.add(demo2);
        demos.add(demo1);
        demos.add(demo2);
        demos.add(demo1);
        demos.add(demo2);
        numAdapter.appendAll(demos);


    }

    @Override
    protected void initImmersionBar() {
        // super runs first, so these settings override whatever the base applied: a white status
        // bar, dark icons and a primary-colored navigation bar.
        super.initImmersionBar();
        ImmersionBar.with(PXDetailActivity.this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // This changes the alpha of the activity's whole window: 0.25 leaves it a quarter opaque
        // behind a popup, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void setViews() {
        // The list is assigned before setAdapter because the adapter's getCount and getItem read
        // it.
        datas = getAnwer().getData().getData();
        FragmentManager fm = getSupportFragmentManager();

        // null is passed for the adapter's two extra arguments, and getItem and getCount are
        // overridden, so pages come only from datas.
        readerViewPager.setAdapter(new FragmentPagerAdapter(fm, null, null) {
            @Override
            public Fragment getItem(int position) {
                // Each position gets a new ReadFragment built from that item; positions run from 0
                // to datas.size() - 1.
                return ReadFragment.newInstance(datas.get(position));
            }

            @Override
            public int getCount() {
                return datas.size();
            }

        });
        readerViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The zero-based page index appears as a toast on every selection.
                ToastUtil.showToast(getApplicationContext(), position + "");
                // On page 2, yc, sc and jx show and jj is removed from the layout (GONE). On page
                // 3, jj shows and the other three turn INVISIBLE, which keeps their space.
                if (position >= 3) {
                    jj.setVisibility(View.VISIBLE);
                    yc.setVisibility(View.INVISIBLE);
                    sc.setVisibility(View.INVISIBLE);
                    jx.setVisibility(View.INVISIBLE);
                } else {
                    jj.setVisibility(View.GONE);
                    yc.setVisibility(View.VISIBLE);
                    sc.setVisibility(View.VISIBLE);
                    jx.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning without calling super skips Activity's default back handling, so the back key
        // opens the exit popup instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitPop();
            return false;
        }
        // Any other key keeps the default behaviour.
        return super.onKeyDown(keyCode, event);
    }
}
