/*
 * Shows a one-column list through PxAdapter, which reports two kinds of item click. The adapter's
 * OnItemClick callback opens a popup built from clear_pop, but only for position 1. The row click
 * listener opens PXDetailActivity for any row. While the popup is shown the activity window is
 * dimmed through backgroundAlpha, and the dismiss listener restores it.
 */
package com.lanravan.koalaflight.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.adapter.PxAdapter;
import com.lanravan.koalaflight.base.BaseActivity;
import com.lanravan.koalaflight.base.MyBaseAdapter;
import com.lanravan.koalaflight.callback.OnItemClick;

import java.util.List;

public class PXTeamActivity extends BaseActivity {
    @BindView(R.id.back_img)
    LinearLayout backImg;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll)
    LinearLayout ll;

    @Override
    public int getRootViewId() {
        return R.layout.activity_px;
    }

    @Override
    public void setViews() {
        // The adapter is created with a null list in place of data.
        PxAdapter pxAdapter = new PxAdapter(PXTeamActivity.this,null);
        mRecyclerview.setAdapter(pxAdapter);
        // A staggered grid with one span lays rows out as a plain vertical list; the
        // setOrientation call repeats what the constructor already set.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        pxAdapter.setOnItemClick(new OnItemClick() {
            @Override
            public void onItemClick(int position, Object entity, Object model) {

            }

            @Override
            public void onItemClick(int position, Object entity) {
                // Only the item at position 1 reacts to this callback; clicks reported for any
                // other position do nothing.
                if(position == 1){
                    showPop();
                }
            }
        });
        pxAdapter.setOnItemClickListener(new MyBaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, List datas, int position) {
                // Passing the application context is fine here. The Intent uses it only to resolve
                // the component, and the start goes through this activity's startActivity, so no
                // new-task flag is needed.
                startActivity(new Intent(PXTeamActivity.this.getApplicationContext(),PXDetailActivity.class));
            }
        });
    }

    @Override
    public void initData() {


    }

    private void showPop() {
        View view = View.inflate(getApplicationContext(), R.layout.clear_pop, null);
        TextView sure = (TextView) view.findViewById(R.id.sure);
        TextView clear = (TextView) view.findViewById(R.id.clear);
        // The popup is full width and as tall as its content. Being focusable and
        // outside-touchable, it closes on a tap outside or on the back key, and that also fires
        // the dismiss listener that undoes the dimming. The empty BitmapDrawable gives it a
        // background, which older Android versions need before outside touches dismiss it.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.Animation_Center);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(ll, Gravity.CENTER, 0, 0);
        // Dims the whole activity window to 25% opacity behind the popup.
        backgroundAlpha(0.25f);

        //窗口消失时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Tapping clear dismisses the popup, which runs the dismiss listener above and restores
        // full opacity.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
    }

    /**
     * Sets the window alpha, from 0 (transparent) to 1 (opaque), and reapplies the params with
     * setAttributes so the window redraws with the new value.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Sets a white status bar with dark icons, does not fit system windows, and turns on
        // keyboard handling so the layout can adjust when the keyboard opens.
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true,0.2f)
                .fitsSystemWindows(false)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; those
        // fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back_img)
    public void onViewClicked(View view) {
        // Only the back control is bound to this handler, and it closes this screen.
        if (view.getId() == R.id.back_img) {
            finish();
        }
    }
}
