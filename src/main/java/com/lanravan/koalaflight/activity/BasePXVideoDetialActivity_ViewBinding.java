/*
 * Connects the player, the back view and the title text of BasePXVideoDetialActivity to the views
 * in its layout, and sends back_img clicks to onViewClicked. unbind reverses both steps and may
 * run only once.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.MyVideo;

public class BasePXVideoDetialActivity_ViewBinding implements Unbinder {
  private BasePXVideoDetialActivity target;

  private View viewBackImg;

  @UiThread
  public BasePXVideoDetialActivity_ViewBinding(BasePXVideoDetialActivity target) {
    // Searches the decor view, so the activity's content view must already be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePXVideoDetialActivity_ViewBinding(final BasePXVideoDetialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks this id or the view is not a MyVideo.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyVideo.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    // The view is kept so that unbind can detach the click listener later.
    viewBackImg = view;
    // A debouncing listener turns a burst of rapid taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePXVideoDetialActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoplayer = null;
    target.backImg = null;
    target.textView2 = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
