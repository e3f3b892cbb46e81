/*
 * Connects the @BindView fields of KqccZDActivity and its onViewClicked handler to views under a
 * given root. The constructor looks up each view by id, casts it to the field's type and assigns
 * it, and puts debounced click listeners on homeButtonRefresh and back_img. unbind later nulls
 * those fields, detaches both listeners and may run only once.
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

public class KqccZDActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null becomes the marker that unbinding has already happened.
   */
  private KqccZDActivity target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View homeButtonRefreshClickView;

  private View backImgClickView;

  @UiThread
  public KqccZDActivity_ViewBinding(KqccZDActivity target) {
    // Uses the activity's decor view as the search root, so the content view must be attached
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KqccZDActivity_ViewBinding(final KqccZDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    // A clickable view is looked up untyped first, so the same View reference can be cast into the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    homeButtonRefreshClickView = view;
    // Both listeners forward to the single onViewClicked, which branches on view id. The
    // debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickView = view;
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
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KqccZDActivity target = this.target;
    // Because target is cleared before the fields are nulled, a second unbind call fails here
    // instead of running the clean-up twice.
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
    target.backImage = null;
    target.titleRe = null;

    // The listeners capture target, so removing them stops the view tree from keeping the activity
    // reachable.
    homeButtonRefreshClickView.setOnClickListener(null);
    homeButtonRefreshClickView = null;
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
  }
}
