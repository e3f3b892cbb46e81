/*
 * Connects IconTestP4ResultActivity's view fields to the views in its layout and sends clicks on
 * the back, continue and manual-scoring views to onViewClicked. The two-argument constructor does
 * every lookup and fails with the quoted field description when a required view is missing or has
 * the wrong type. The three clickable views are kept in fields so unbind can clear their listeners
 * before it nulls the activity's references.
 */
package com.lanravan.koalaflight.icon.test.p4;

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

public class IconTestP4ResultActivity_ViewBinding implements Unbinder {
    private IconTestP4ResultActivity target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View view7f08029e;
    private View view7f0803b1;
    private View view7f0803b6;

    @UiThread
    public IconTestP4ResultActivity_ViewBinding(IconTestP4ResultActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconTestP4ResultActivity_ViewBinding(final IconTestP4ResultActivity target, View source) {
        this.target = target;

        View view;
        target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
        target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        view7f08029e = view;
        // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
        // double tap does not open two screens or popups.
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
        IconTestP4ResultActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches repeat calls.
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

        // Removing the listeners drops the anonymous classes' references to the activity.
        view7f08029e.setOnClickListener(null);
        view7f08029e = null;
        view7f0803b1.setOnClickListener(null);
        view7f0803b1 = null;
        view7f0803b6.setOnClickListener(null);
        view7f0803b6 = null;
    }
}
