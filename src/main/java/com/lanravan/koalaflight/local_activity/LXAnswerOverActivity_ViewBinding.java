/*
 * Connects LXAnswerOverActivity's annotated view fields to its layout and sends clicks on the
 * back, see-wrong and clear views to its onViewClicked. The constructor finds every required view
 * under a root view and assigns it to the activity. It keeps the three clickable views so that
 * unbind can remove their listeners after clearing the activity's fields. Construction must finish
 * before unbind, and unbind may run only once.
 */
package com.lanravan.koalaflight.local_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class LXAnswerOverActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings were already cleared.
     */
    private LXAnswerOverActivity target;

    private View viewBackImg;
    private View viewSeeWrong;
    private View viewClearAll;

    @UiThread
    public LXAnswerOverActivity_ViewBinding(LXAnswerOverActivity target) {
        // Uses the window's decor view as the search root, so every bound id must lie in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LXAnswerOverActivity_ViewBinding(final LXAnswerOverActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // and the field types must agree.
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        // Here back_img must be a TextView, matching the field's type in the activity.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
        viewBackImg = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks among bound views, then
        // forwards the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.wrongNum = Utils.findRequiredViewAsType(source, R.id.wrongNum, "field 'wrongNum'", TextView.class);
        target.rightNum = Utils.findRequiredViewAsType(source, R.id.rightNum, "field 'rightNum'", TextView.class);
        // Uses the same shared handler; onViewClicked tells the three clickable views apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.seeWrong, "field 'seeWrong' and method 'onViewClicked'");
        target.seeWrong = Utils.castView(view, R.id.seeWrong, "field 'seeWrong'", ImageView.class);
        viewSeeWrong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.clearAll, "field 'clearAll' and method 'onViewClicked'");
        target.clearAll = Utils.castView(view, R.id.clearAll, "field 'clearAll'", ImageView.class);
        viewClearAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are only assigned to fields and route no clicks.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.backll = Utils.findRequiredViewAsType(source, R.id.backll, "field 'backll'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LXAnswerOverActivity target = this.target;
        // Guards against a second unbind, which would otherwise run on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields become null, so its code must not use them after unbind.
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.backImg = null;
        target.mMineHeadRv = null;
        target.time = null;
        target.wrongNum = null;
        target.rightNum = null;
        target.seeWrong = null;
        target.clearAll = null;
        target.ll = null;
        target.backll = null;
        target.text = null;

        // Listeners are removed so the retained views no longer call back into the activity.
        viewBackImg.setOnClickListener(null);
        viewBackImg = null;
        viewSeeWrong.setOnClickListener(null);
        viewSeeWrong = null;
        viewClearAll.setOnClickListener(null);
        viewClearAll = null;
    }
}
