/*
 * ButterKnife-style binder: the constructor finds three required views by id in the source view
 * and puts them into FullScreenCommonWebV2Activity's fields, and unbind sets those fields back to
 * null.
 */
package com.lanravan.koalaflight.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class FullScreenCommonWebV2Activity_ViewBinding implements Unbinder {
    private FullScreenCommonWebV2Activity target;

    @UiThread
    public FullScreenCommonWebV2Activity_ViewBinding(FullScreenCommonWebV2Activity target) {
        // Uses the window's decor view as the source, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FullScreenCommonWebV2Activity_ViewBinding(FullScreenCommonWebV2Activity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type.
        target.basewebWebview = Utils.findRequiredViewAsType(source, R.id.baseweb_webview, "field 'basewebWebview'", ProgressCommonWebView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.full_screen_rootView, "field 'rootView'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.full_screen_ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullScreenCommonWebV2Activity target = this.target;
        // Only one unbind is allowed: target is cleared here, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.basewebWebview = null;
        target.rootView = null;
        target.ll = null;
    }
}
