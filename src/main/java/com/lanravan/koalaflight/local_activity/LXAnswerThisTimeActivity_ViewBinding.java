/*
 * Binds LXAnswerThisTimeActivity's view fields to views found under a root view, failing when a
 * view is missing or has another type. It routes clicks on seeWrong and back_img to the activity's
 * onViewClicked. The constructor must run after the layout exists. unbind reverses everything and
 * may run only once.
 */
package com.lanravan.koalaflight.local_activity;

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

public class LXAnswerThisTimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind nulls it and uses that to reject a second call.
   */
  private LXAnswerThisTimeActivity target;

  /**
   * Keeps the seeWrong view so unbind can remove its click listener.
   */
  private View view2131231753;

  /**
   * Keeps the back_img view for the same listener removal in unbind.
   */
  private View view2131230888;

  @UiThread
  public LXAnswerThisTimeActivity_ViewBinding(LXAnswerThisTimeActivity target) {
    // With no explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LXAnswerThisTimeActivity_ViewBinding(final LXAnswerThisTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and the quoted text names the field in the error.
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
    // seeWrong is found and then cast in two steps because the same view also needs a click
    // listener, which the description mentions.
    view = Utils.findRequiredView(source, R.id.seeWrong, "field 'seeWrong' and method 'onViewClicked'");
    target.seeWrong = Utils.castView(view, R.id.seeWrong, "field 'seeWrong'", ImageView.class);
    view2131231753 = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted, so a quick
    // double tap calls onViewClicked only once. The listener captures target, which is why unbind
    // removes it.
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
    // back_img is bound as a TextView here and routed to the same handler as seeWrong;
    // onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backll = Utils.findRequiredViewAsType(source, R.id.backll, "field 'backll'", LinearLayout.class);
    target.lll = Utils.findRequiredViewAsType(source, R.id.lll, "field 'lll'", RelativeLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
    target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LXAnswerThisTimeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding counts as released even before the fields are nulled.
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
    target.backImg = null;
    target.backll = null;
    target.lll = null;
    target.textView3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.text7 = null;
    target.text8 = null;

    // Removing the listeners drops the views' references to the activity captured by the anonymous
    // listeners.
    view2131231753.setOnClickListener(null);
    view2131231753 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
  }
}
