/*
 * Connects KQCCTeamActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id under the given root, assigns it to the matching field and gives the
 * three clickable views a debounced listener that forwards to onViewClicked. unbind reverses this:
 * it nulls the fields and detaches the three listeners.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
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

public class KQCCTeamActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private KQCCTeamActivity target;

  /**
   * This field and the next two keep the clickable views so that unbind can remove their listeners
   * after the target's fields are cleared.
   */
  private View view7f0800a8;

  private View view7f080547;

  private View view7f080121;

  @UiThread
  public KQCCTeamActivity_ViewBinding(KQCCTeamActivity target) {
    // Without an explicit root, views are searched for under the activity window's decor view, so
    // the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KQCCTeamActivity_ViewBinding(final KQCCTeamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout. The quoted text names the field
    // and method, for the error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view7f0800a8 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has finished
    // posting, which prevents double taps from, for example, starting a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are looked up, cast to the field's type and
    // assigned, without being kept here.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.tksmText = Utils.findRequiredViewAsType(source, R.id.tksmText, "field 'tksmText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    view7f080547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectRe, "field 'collectRe' and method 'onViewClicked'");
    target.collectRe = Utils.castView(view, R.id.collectRe, "field 'collectRe'", RelativeLayout.class);
    view7f080121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KQCCTeamActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.mRecyclerview = null;
    target.ll = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.tksmText = null;
    target.title = null;
    target.wrongRe = null;
    target.collectRe = null;

    // Removing the listeners drops their references to the target activity, so the views no longer
    // point back to it.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
    view7f080547.setOnClickListener(null);
    view7f080547 = null;
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
  }
}
