/*
 * Binds the detail activity's views to its fields, using the window's decor view as the root when
 * no root view is given. Each required view is looked up by id and cast to the field's type, and
 * the back_img view is wired to the activity's onViewClicked through a debounced listener. unbind
 * clears every field and detaches that listener, and calling it a second time throws.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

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

public class IconTeacherTestP3CheckDetailctivity_ViewBinding implements Unbinder {
  private IconTeacherTestP3CheckDetailctivity target;

  private View view7f0800a8;

  @UiThread
  public IconTeacherTestP3CheckDetailctivity_ViewBinding(
      IconTeacherTestP3CheckDetailctivity target) {
    // Uses the activity's decor view as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestP3CheckDetailctivity_ViewBinding(
      final IconTeacherTestP3CheckDetailctivity target, View source) {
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
    // back_img has no field of its own, only a click handler, so the view is kept in view7f0800a8
    // just so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0800a8 = view;
    // The debounced listener ignores repeated clicks until it re-enables itself on the main
    // thread, so a double tap calls onViewClicked only once.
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
    IconTeacherTestP3CheckDetailctivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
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

    // Removing the listener drops the reference that the anonymous listener holds on the activity.
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
