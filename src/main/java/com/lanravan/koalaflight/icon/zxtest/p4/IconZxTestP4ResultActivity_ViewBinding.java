/*
 * Connects IconZxTestP4ResultActivity's annotated fields to views found under a given root and
 * routes taps on three of those views to onViewClicked; unbind undoes all of it. The constructor
 * needs the layout to exist already, since every lookup requires its view. unbind may run only
 * once.
 */
package com.lanravan.koalaflight.icon.zxtest.p4;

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
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconZxTestP4ResultActivity_ViewBinding implements Unbinder {
    private IconZxTestP4ResultActivity target;

    /**
     * The three clickable views are kept so that unbind can detach their listeners.
     */
    private View view7f08029e;
    private View view7f0803b1;
    private View view7f0803b6;

    @UiThread
    public IconZxTestP4ResultActivity_ViewBinding(IconZxTestP4ResultActivity target) {
        // Uses the activity's decor view as the root, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconZxTestP4ResultActivity_ViewBinding(final IconZxTestP4ResultActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field when the ID is absent or
        // the view has the wrong type.
        target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
        target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        view7f08029e = view;
        // DebouncingOnClickListener ignores further taps until the main thread re-enables clicks,
        // so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
        target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
        view7f0803b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.pfText = Utils.findRequiredViewAsType(source, R.id.pfText, "field 'pfText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.re_people, "field 'rePeople' and method 'onViewClicked'");
        target.rePeople = Utils.castView(view, R.id.re_people, "field 'rePeople'", RelativeLayout.class);
        view7f0803b6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconZxTestP4ResultActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMineHeadRv = null;
        target.stretbackscrollview = null;
        target.backImg = null;
        target.lyBack = null;
        target.titleTv = null;
        target.headViewRe = null;
        target.reContinue = null;
        target.pfText = null;
        target.rePeople = null;
        target.ll = null;

        // Detaching the listeners drops the references they hold to the activity.
        view7f08029e.setOnClickListener(null);
        view7f08029e = null;
        view7f0803b1.setOnClickListener(null);
        view7f0803b1 = null;
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
    }
}
