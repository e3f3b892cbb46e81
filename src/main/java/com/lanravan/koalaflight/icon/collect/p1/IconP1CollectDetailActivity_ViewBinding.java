/*
 * Binds the views of an IconP1CollectDetailActivity layout to that activity's fields and sends
 * clicks on backImg, moreLl, sc and index to its onViewClicked method. All lookups happen once in
 * the constructor, from a root view that defaults to the activity's decor view. unbind reverses
 * this: it clears the target reference, nulls each bound field and removes the four listeners
 * through views stored here. A second unbind throws IllegalStateException because target is
 * already null.
 */
package com.lanravan.koalaflight.icon.collect.p1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconP1CollectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and the unbind guard checks this value.
   */
  private IconP1CollectDetailActivity target;

  /**
   * Together with the next three fields, this keeps a view that has a listener, so unbind can
   * detach it without going through the target's nulled fields.
   */
  private View backImgClickView;

  private View moreLlClickView;

  private View scClickView;

  private View indexClickView;

  @UiThread
  public IconP1CollectDetailActivity_ViewBinding(IconP1CollectDetailActivity target) {
    // The decor view covers the whole window, so ids in any part of the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconP1CollectDetailActivity_ViewBinding(final IconP1CollectDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // backImg must be a LinearLayout in the layout, or castView throws. The quoted text names both
    // the field and the click method in that error.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickView = view;
    // All four listeners call the same onViewClicked with the clicked view, so that method has to
    // branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    // homeButtonRefresh is bound here without a listener, so it keeps no ClickView field.
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // backImage is bound from its own id and is a separate field from backImg above.
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconP1CollectDetailActivity target = this.target;
    // Throws on a second call. this.target is cleared before the fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is reset to null, so the activity holds no view
    // references after unbind.
    target.backImg = null;
    target.moreLl = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.sc = null;
    target.index = null;
    target.bottomRe = null;
    target.ll = null;
    target.backImage = null;
    target.titleRe = null;
    target.title = null;

    // The listeners are detached through the stored views because the target's fields are already
    // null at this point.
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
    moreLlClickView.setOnClickListener(null);
    moreLlClickView = null;
    scClickView.setOnClickListener(null);
    scClickView = null;
    indexClickView.setOnClickListener(null);
    indexClickView = null;
  }
}
