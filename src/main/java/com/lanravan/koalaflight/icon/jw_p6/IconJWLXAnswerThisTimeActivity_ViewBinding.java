/*
 * Connects the result activity to its layout by looking up each view by id in a root view and
 * storing it in the matching activity field. Two of the views, seeWrong and back_img, get click
 * listeners that forward to the activity's onViewClicked. Those two views are kept so that unbind
 * can detach their listeners and null every bound field once.
 */
package com.lanravan.koalaflight.icon.jw_p6;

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

public class IconJWLXAnswerThisTimeActivity_ViewBinding implements Unbinder {
  private IconJWLXAnswerThisTimeActivity target;

  /**
   * Kept only so unbind can remove the click listener from seeWrong.
   */
  private View view7f080409;

  /**
   * Kept only so unbind can remove the click listener from back_img.
   */
  private View view7f0800a8;

  @UiThread
  public IconJWLXAnswerThisTimeActivity_ViewBinding(IconJWLXAnswerThisTimeActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconJWLXAnswerThisTimeActivity_ViewBinding(final IconJWLXAnswerThisTimeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type; the string
    // names the field in that error.
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.wrongNum = Utils.findRequiredViewAsType(source, R.id.wrongNum, "field 'wrongNum'", TextView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.rightNum, "field 'rightNum'", TextView.class);
    // One lookup serves both the seeWrong field and its click listener, so the message names both.
    view = Utils.findRequiredView(source, R.id.seeWrong, "field 'seeWrong' and method 'onViewClicked'");
    target.seeWrong = Utils.castView(view, R.id.seeWrong, "field 'seeWrong'", ImageView.class);
    view7f080409 = view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap does not open the
    // detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.allNum, "field 'allNum'", TextView.class);
    target.noNum = Utils.findRequiredViewAsType(source, R.id.noNum, "field 'noNum'", TextView.class);
    target.overNum = Utils.findRequiredViewAsType(source, R.id.overNum, "field 'overNum'", TextView.class);
    // back_img has no field in the activity and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0800a8 = view;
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
    IconJWLXAnswerThisTimeActivity target = this.target;
    // A second call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.mMineHeadRv = null;
    target.num = null;
    target.time = null;
    target.wrongNum = null;
    target.rightNum = null;
    target.seeWrong = null;
    target.ll = null;
    target.allNum = null;
    target.noNum = null;
    target.overNum = null;

    // Removing the listeners drops the anonymous classes that refer to the activity, so the views
    // no longer reach it.
    view7f080409.setOnClickListener(null);
    view7f080409 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
