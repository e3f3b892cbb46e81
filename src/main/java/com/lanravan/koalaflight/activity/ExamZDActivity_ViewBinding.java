/*
 * Looks up the views of an ExamZDActivity layout by resource id and stores each one in a field of
 * the activity. Clicks on the refresh button and on the back control are routed to the activity's
 * single onViewClicked handler. Construction does every lookup at once and throws at the first id
 * that is missing or whose view has the wrong class. unbind reverses this by nulling each field
 * and detaching both listeners, and it may run only once.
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

public class ExamZDActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind uses a null value here to detect a
   * second call.
   */
  private ExamZDActivity target;

  /**
   * Keeps the clicked view itself, so unbind can still remove its listener after
   * target.homeButtonRefresh has been nulled.
   */
  private View homeButtonRefreshClickable;
  private View backImgClickable;

  @UiThread
  public ExamZDActivity_ViewBinding(ExamZDActivity target) {
    // Searches the window's decor view, so ids anywhere in the window resolve; the content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamZDActivity_ViewBinding(final ExamZDActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    View view;
    // Uses findRequiredView plus castView rather than findRequiredViewAsType, because the plain
    // View is also needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    homeButtonRefreshClickable = view;
    // Both listeners call the same onViewClicked, so the activity must tell the refresh button and
    // back control apart by the view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamZDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.backImg = null;
    target.moreLl = null;
    target.textReshre = null;
    target.ll = null;
    target.backImage = null;
    target.title = null;
    target.titleRe = null;

    // Each anonymous listener captured target, so removing it from the kept view leaves the view
    // holding no reference back to the activity through it.
    homeButtonRefreshClickable.setOnClickListener(null);
    homeButtonRefreshClickable = null;
    backImgClickable.setOnClickListener(null);
    backImgClickable = null;
  }
}
