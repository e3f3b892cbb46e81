/*
 * Connects VideoKqccZDActivity's annotated fields and click handler to the views of its layout,
 * and undoes that on unbind. The constructor looks up each view by id and fails at once when one
 * is missing or of the wrong type. It routes clicks on the refresh button and the back area to
 * onViewClicked. The two clickable views are kept in fields so unbind can detach their listeners
 * after it clears every bound field of the activity.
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

public class VideoKqccZDActivity_ViewBinding implements Unbinder {
  private VideoKqccZDActivity target;

  /**
   * Holds the homeButtonRefresh view so unbind can remove its click listener.
   */
  private View view2131231212;

  /**
   * Holds the back_img view so unbind can remove its click listener.
   */
  private View view2131230888;

  @UiThread
  public VideoKqccZDActivity_ViewBinding(VideoKqccZDActivity target) {
    // Uses the whole window's decor view as the lookup root, so any view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoKqccZDActivity_ViewBinding(final VideoKqccZDActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with the quoted description if the id is not in the layout or
    // the view is not an XRecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    view2131231212 = view;
    // The debouncing listener drops a repeat click that comes before the first one is handled, so
    // onViewClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoKqccZDActivity target = this.target;
    // A second unbind call throws instead of clearing again.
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
    target.title = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
  }
}
