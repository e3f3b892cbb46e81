/*
 * Looks up the question activity's views, stores them in its fields, and sends clicks on the next
 * button and on back_img to its onViewClicked method. The one-argument constructor binds against
 * the window's decor view, so it needs the activity's content to be set first. The back_img view
 * only gets a listener and is stored in no field, while backImg is a separate id bound as a field.
 * unbind nulls the fields, removes both listeners and throws if it is called again.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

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

public class IconTeacherTestP2Detailctivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the bindings as released.
   */
  private IconTeacherTestP2Detailctivity target;

  private View nextClickView;
  private View backImgClickView;

  @UiThread
  public IconTeacherTestP2Detailctivity_ViewBinding(IconTeacherTestP2Detailctivity target) {
    // The decor view holds the whole window, so ids in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestP2Detailctivity_ViewBinding(final IconTeacherTestP2Detailctivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    // The debouncing listener lets one of several quick taps through, so a double tap on next
    // cannot move forward two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RelativeLayout.class);
    // Only a listener is bound here, and the view is kept in this object alone so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgClickView = view;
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
    IconTeacherTestP2Detailctivity target = this.target;
    // Stops a second unbind before it reaches views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.viewpager = null;
    target.next = null;
    target.ll = null;
    target.backImg = null;
    target.headView = null;

    // Removing the listeners drops their captured reference to the activity.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
  }
}
