/*
 * Connects an ExamP3DetailFragment to its inflated layout: it looks up each required view by id,
 * checks its type and stores it in the matching field, and sends taps on the image view to
 * onViewClicked. unbind undoes this by clearing every field and the click listener, and a second
 * call throws IllegalStateException.
 */
package com.lanravan.koalaflight.icon.exam.icon5again;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class ExamP3DetailFragment_ViewBinding implements Unbinder {
    private ExamP3DetailFragment target;

    /**
     * The clickable view is kept so that unbind can remove its listener.
     */
    private View imageView;

    @UiThread
    public ExamP3DetailFragment_ViewBinding(final ExamP3DetailFragment target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field if the id is missing from the layout or the view
        // has the wrong type.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.tsText = Utils.findRequiredViewAsType(source, R.id.tsText, "field 'tsText'", TextView.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
        target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
        imageView = view;
        // The debouncing listener drops taps that arrive in quick succession, so one burst of taps
        // opens the popup once.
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
        ExamP3DetailFragment target = this.target;
        // The target is set to null right after this check, so this is what makes a second unbind
        // fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.tsText = null;
        target.addressLL = null;
        target.stretbackscrollview = null;
        target.ll = null;
        target.desText = null;
        target.image = null;

        imageView.setOnClickListener(null);
        imageView = null;
    }
}
