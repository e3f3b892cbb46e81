/*
 * Binds PractiseListActivity's view fields to views looked up by id in a source view. Clicks on
 * homeButtonRefresh, text1 and text2 go to the activity's onViewClicked, which tells them apart by
 * view id. The one-argument constructor searches the activity's decor view, so the layout must be
 * in place before binding, and any missing id or wrong view type throws during construction.
 * unbind nulls every bound field, removes the three click listeners, and may run only once.
 */
package com.lanravan.koalaflight.activity;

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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class PractiseListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, so a second call can be detected.
     */
    private PractiseListActivity target;

    /**
     * Hold the three clickable views only so unbind can remove their listeners.
     */
    private View view7f0801ec;
    private View view7f080487;
    private View view7f08048e;

    @UiThread
    public PractiseListActivity_ViewBinding(PractiseListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PractiseListActivity_ViewBinding(final PractiseListActivity target, View source) {
        this.target = target;

        View view;
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
        target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
        target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
        // Must be an XRecyclerView or the cast check throws. The activity uses its refresh,
        // load-more and listener methods.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        // Lookup and cast are separate because this view also gets a click listener after its
        // field is assigned.
        view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
        target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        view7f0801ec = view;
        // Debounced: further clicks on debounced views are ignored until this one has been handled
        // on the main thread, so a fast double tap on the refresh button triggers one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        // text1 and text2 share onViewClicked with the refresh button; the activity switches on
        // the id of the view passed in.
        view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
        target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
        view7f080487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
        target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
        view7f08048e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PractiseListActivity target = this.target;
        // A repeated unbind finds target null and throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.backTv = null;
        target.lyBack = null;
        target.titleTv = null;
        target.nextTv = null;
        target.nextImg = null;
        target.searhNextImg = null;
        target.view = null;
        target.headViewRe = null;
        target.headView = null;
        target.mRecyclerview = null;
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.imageAndText = null;
        target.textReshre = null;
        target.text1 = null;
        target.text2 = null;
        target.ll = null;

        // Removing the listeners drops the references the anonymous listeners hold to the activity
        // through the captured target.
        view7f0801ec.setOnClickListener(null);
        view7f0801ec = null;
        view7f080487.setOnClickListener(null);
        view7f080487 = null;
        view7f08048e.setOnClickListener(null);
        view7f08048e = null;
    }

}
