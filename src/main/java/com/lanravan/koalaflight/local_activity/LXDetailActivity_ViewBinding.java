/*
 * Binds LXDetailActivity's view fields to views in a root view, throwing when one is missing or of
 * the wrong class. It sends clicks on back_img, more_ll, sc, jx and index to onViewClicked.
 * Several fields have names that differ from their ids: collectImage comes from sc, analysisImage
 * from jx and rootLayout from ll. unbind clears the fields and listeners and may run only once.
 */
package com.lanravan.koalaflight.local_activity;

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

public class LXDetailActivity_ViewBinding implements Unbinder {
  /**
   * Live-binding marker; unbind sets it to null and refuses to run when it is already null.
   */
  private LXDetailActivity target;

  /**
   * Holds back_img for removing its listener in unbind.
   */
  private View view2131230888;

  /**
   * Holds more_ll for the same purpose.
   */
  private View view2131231451;

  /**
   * Holds sc, the view bound to collectImage.
   */
  private View view2131231721;

  /**
   * Holds jx, the view bound to analysisImage.
   */
  private View view2131231295;

  /**
   * Holds index, which is both a text field and clickable.
   */
  private View view2131231254;

  @UiThread
  public LXDetailActivity_ViewBinding(LXDetailActivity target) {
    // The decor view of the activity's window serves as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LXDetailActivity_ViewBinding(final LXDetailActivity target, View source) {
    this.target = target;

    View view;
    // Here back_img must be a LinearLayout; castView throws if the layout gives this id another
    // view class.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    view2131230888 = view;
    // Each clickable view gets its own debouncing listener that forwards to onViewClicked, so a
    // rapid second tap within the same debounce window is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    view2131231451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The error text says 'sc' while the field is collectImage, so a failure message names the id
    // rather than the Java field.
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.collectImage = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    view2131231721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jx is stored in analysisImage and shares onViewClicked with the other four clickable views.
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.analysisImage = Utils.castView(view, R.id.jx, "field 'jx'", ImageView.class);
    view2131231295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // index is found, cast to TextView and also wired for clicks.
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    view2131231254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rootLayout is looked up by the ll id, which is why the description says 'll'.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.bottomRe = Utils.findRequiredViewAsType(source, R.id.bottomRe, "field 'bottomRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LXDetailActivity target = this.target;
    // Calling unbind again after a successful unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.headTitle = null;
    target.moreLl = null;
    target.viewpager = null;
    target.collectImage = null;
    target.analysisImage = null;
    target.index = null;
    target.rootLayout = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.backImage = null;
    target.titleRe = null;
    target.bottomRe = null;

    // Removing each of the five listeners drops the references they hold to the activity.
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131231451.setOnClickListener(null);
    view2131231451 = null;
    view2131231721.setOnClickListener(null);
    view2131231721 = null;
    view2131231295.setOnClickListener(null);
    view2131231295 = null;
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
  }
}
