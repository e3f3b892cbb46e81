/*
 * Binds the views of an activity's layout into its fields and sends clicks on three of them, back,
 * more and next, to the activity's onViewClicked. Views are found once in the constructor and
 * type-checked as they are stored. unbind clears the fields, then the listeners through the kept
 * view references, and throws if it is called again.
 */
package com.lanravan.koalaflight.icon.test.p1;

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
import com.lanravan.koalaflight.view.NoScrollViewPager;

public class IconTestP1DetailActivity_ViewBinding implements Unbinder {
  private IconTestP1DetailActivity target;

  private View backImgView;

  private View moreLlView;

  /**
   * Like backImgView and moreLlView, kept so unbind can remove this view's listener.
   */
  private View nextView;

  @UiThread
  public IconTestP1DetailActivity_ViewBinding(IconTestP1DetailActivity target) {
    // Searches the whole window's decor view, so the layout must be set before this runs or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTestP1DetailActivity_ViewBinding(final IconTestP1DetailActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException if back_img is missing, and castView throws if the
    // view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // The debounced listener keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three clickable views share one handler and pass the clicked view, so the activity
        // must tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    // The check is for the project's NoScrollViewPager, so the layout must use that class or a
    // subclass of it here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTestP1DetailActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.time = null;
    target.moreLl = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.next = null;
    target.ll = null;
    target.backImage = null;
    target.titleRe = null;

    // The listeners capture target, so removing them lets the activity be freed once its fields
    // are cleared.
    backImgView.setOnClickListener(null);
    backImgView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
