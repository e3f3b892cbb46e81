/*
 * Binds an IconTeacherTestP5Detailctivity to its views. Eleven lookups fill the activity's fields,
 * and two clickable views, next and back_img, forward clicks to the activity's onViewClicked.
 * unbind clears those fields and removes both listeners, and it throws if called a second time.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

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
import com.lanravan.koalaflight.view.NoScrollViewPager;

public class IconTeacherTestP5Detailctivity_ViewBinding implements Unbinder {
    private IconTeacherTestP5Detailctivity target;

    private View view7f0800a8;
    private View view7f08030f;

    @UiThread
    public IconTeacherTestP5Detailctivity_ViewBinding(IconTeacherTestP5Detailctivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconTeacherTestP5Detailctivity_ViewBinding(final IconTeacherTestP5Detailctivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        // Cast to the app's NoScrollViewPager, so the layout must declare that class or a subclass
        // at this id.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        view7f08030f = view;
        // Debounced like every listener here: a click arriving before an earlier debounced click
        // has been re-enabled on the main thread is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RelativeLayout.class);
        // back_img is a separate id from backImg above and gets only a click listener, with no
        // field on the activity. The stored reference is unbind's only handle for detaching it.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
        view7f0800a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target before anything else makes a second unbind throw rather than clear
        // the fields again.
        IconTeacherTestP5Detailctivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.viewpager = null;
        target.next = null;
        target.ll = null;
        target.backImg = null;
        target.headView = null;

        // Both listeners are removed through the stored views, since next's activity field was
        // just nulled and back_img never had one.
        view7f08030f.setOnClickListener(null);
        view7f08030f = null;
        view7f0800a8.setOnClickListener(null);
        view7f0800a8 = null;
    }
}
