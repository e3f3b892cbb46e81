/*
 * Connects an IconTeacherTestP4CheckDetailctivity to its views. It looks up ten required views in
 * a root view, stores them in the activity's fields, and sends clicks on back_img to
 * onViewClicked. The back view is kept here so unbind can remove its listener. unbind works only
 * once, and a second call throws.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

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

public class IconTeacherTestP4CheckDetailctivity_ViewBinding implements Unbinder {
  private IconTeacherTestP4CheckDetailctivity target;

  /**
   * This is the only reference to the back_img view; the activity's backImg field is bound from
   * the different id backImg.
   */
  private View backImgView;

  @UiThread
  public IconTeacherTestP4CheckDetailctivity_ViewBinding(
      final IconTeacherTestP4CheckDetailctivity target) {
    // For an activity, the window's decor view is used as the search root, so ids anywhere in the
    // window's view tree are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestP4CheckDetailctivity_ViewBinding(
      final IconTeacherTestP4CheckDetailctivity target, View source) {
    this.target = target;

    View view;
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
    // A missing back_img throws IllegalStateException at bind time, and the quoted text names the
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP4CheckDetailctivity target = this.target;
    // Nulling target first makes any later unbind call throw at this check.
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

    // Removing the listener drops the anonymous class's reference to the activity from the view.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
