/*
 * Binds the views of a KQCCDetailFragment layout to the fragment's fields and releases them again
 * on unbind. The constructor looks up thirteen views by resource id under source, checks their
 * types, and stores them on target. Only fy_button gets a click listener, which forwards to
 * target.onViewClicked; that view is kept in view7f0801be so unbind can detach the listener. After
 * construction, unbind may run once.
 */
package com.lanravan.koalaflight.local_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class KQCCDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private KQCCDetailFragment target;

    /**
     * The single click-source view, kept only so that unbind can clear its listener.
     */
    private View view7f0801be;

    /**
     * A missing id or a wrong view class throws IllegalStateException, and fields assigned before
     * the failure stay set.
     */
    @UiThread
    public KQCCDetailFragment_ViewBinding(final KQCCDetailFragment target, View source) {
        this.target = target;

        View view;
        target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        view7f0801be = view;
        // The debouncing listener drops a further click that arrives before it re-enables on a
        // later main-thread pass. It captures the final target parameter, which keeps the fragment
        // reachable from the view until unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        // Both Buttons are bound without listeners from this code.
        target.mul_confirm_button1 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button1, "field 'mul_confirm_button1'", Button.class);
        target.mul_confirm_button2 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button2, "field 'mul_confirm_button2'", Button.class);
    }

    /**
     * A second call throws IllegalStateException, because target was nulled by the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        KQCCDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addrPlace = null;
        target.fyText = null;
        target.fyButton = null;
        target.webview = null;
        target.webviewEn = null;
        target.fyRe = null;
        target.titleRecyclerView = null;
        target.questionList = null;
        target.addressLL = null;
        target.stretbackscrollview = null;
        target.ll = null;
        target.mul_confirm_button1 = null;
        target.mul_confirm_button2 = null;

        // Removing the listener breaks the reference from the view back to the fragment.
        view7f0801be.setOnClickListener(null);
        view7f0801be = null;
    }
}
