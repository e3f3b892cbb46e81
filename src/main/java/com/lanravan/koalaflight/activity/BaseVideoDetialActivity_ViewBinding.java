/*
 * Connects the player, the back view, three text views and the recycler view of
 * BaseVideoDetialActivity to the views in its layout. Clicks on back_img go to onViewClicked,
 * which uploads progress before closing the screen. unbind clears every bound field and the
 * listener, and a second call throws.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.MyVideo;

public class BaseVideoDetialActivity_ViewBinding implements Unbinder {
  private BaseVideoDetialActivity target;

  private View viewBackImg;

  @UiThread
  public BaseVideoDetialActivity_ViewBinding(BaseVideoDetialActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseVideoDetialActivity_ViewBinding(final BaseVideoDetialActivity target, View source) {
    this.target = target;

    View view;
    // back_img is both a field and a click target, so it is found untyped for the listener and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    // The view is kept so that unbind can remove the click listener.
    viewBackImg = view;
    // Debouncing collapses a burst of rapid taps into one onViewClicked call, which avoids
    // starting several uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // Each findRequiredViewAsType call throws if the id is absent from the layout or has the wrong
    // view type.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", MyVideo.class);
    target.zjText = Utils.findRequiredViewAsType(source, R.id.zjText, "field 'zjText'", TextView.class);
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseVideoDetialActivity target = this.target;
    // Clearing target first makes any later unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.textView2 = null;
    target.videoplayer = null;
    target.zjText = null;
    target.titleTV = null;
    target.mRecyclerview = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
