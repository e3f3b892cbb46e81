/*
 * Binds MyCollectionFragment's layout views to its fields and sends taps on the text1 and text2
 * tabs to its onViewClicked(View), keeping the two raw views so unbind can detach their listeners.
 * Each lookup is required, so the source view must contain all eight ids. unbind may run only once
 * and throws if called again.
 */
package com.lanravan.koalaflight.fragment;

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

public class MyCollectionFragment_ViewBinding implements Unbinder {
    private MyCollectionFragment target;

    /**
     * Uncast references kept only so unbind can remove the listeners after the fragment's fields
     * are nulled.
     */
    private View viewText1;
    private View viewText2;

    @UiThread
    public MyCollectionFragment_ViewBinding(final MyCollectionFragment target, View source) {
        this.target = target;

        View view;
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        target.homeRecyclerviw = Utils.findRequiredViewAsType(source, R.id.recyclerviw, "field 'homeRecyclerviw'", XRecyclerView.class);
        // The tab is found untyped, cast for the fragment and kept raw in viewText1 before its
        // listener is attached; text2 follows the same steps.
        view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
        target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
        viewText1 = view;
        // The listener captures target and forwards the tapped view, which onViewClicked switches
        // on by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
        target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
        viewText2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing makes a repeat call throw at the check above.
        this.target = null;

        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.homeRecyclerviw = null;
        target.text1 = null;
        target.text2 = null;

        // Removing the listeners drops their reference to the fragment.
        viewText1.setOnClickListener(null);
        viewText1 = null;
        viewText2.setOnClickListener(null);
        viewText2 = null;
    }
}
