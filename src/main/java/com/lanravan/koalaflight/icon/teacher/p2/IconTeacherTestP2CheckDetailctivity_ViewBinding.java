/*
 * Connects IconTeacherTestP2CheckDetailctivity to its layout. It looks up each annotated id in a
 * source view and stores the typed result in the matching activity field. It also attaches a click
 * listener on back_img that forwards to the activity's onViewClicked. unbind reverses both steps
 * and can be called only once.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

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

public class IconTeacherTestP2CheckDetailctivity_ViewBinding implements Unbinder {
  private IconTeacherTestP2CheckDetailctivity target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View view7f0800a8;

  @UiThread
  public IconTeacherTestP2CheckDetailctivity_ViewBinding(
      IconTeacherTestP2CheckDetailctivity target) {
    // Binding an activity searches its whole window. The decor view must therefore already contain
    // the inflated layout when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestP2CheckDetailctivity_ViewBinding(
      final IconTeacherTestP2CheckDetailctivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view has a different type. A layout change must therefore keep all ten ids and their types.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RelativeLayout.class);
    // The click target is the id back_img, which is looked up separately from the backImg field
    // bound above.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0800a8 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already accepted,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP2CheckDetailctivity target = this.target;
    // A second unbind throws because target was cleared by the first. After unbind, the activity's
    // view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.ll = null;
    target.backImg = null;
    target.headView = null;

    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
