/*
 * Binds AnswerThisTimeActivity's views and clicks for ButterKnife. The constructor looks up each
 * id under a root view, assigns the matching activity field, and routes clicks on seeWrong and
 * back_img to onViewClicked. unbind reverses this: it nulls the fields and detaches both
 * listeners. It may run only once.
 */
package com.lanravan.koalaflight.activity;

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

public class AnswerThisTimeActivity_ViewBinding implements Unbinder {
  private AnswerThisTimeActivity target;

  /**
   * Kept so unbind can detach the listeners. back_img has no field in the activity, so only this
   * class holds it.
   */
  private View seeWrongView;

  private View backImgView;

  @UiThread
  public AnswerThisTimeActivity_ViewBinding(AnswerThisTimeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerThisTimeActivity_ViewBinding(final AnswerThisTimeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not the given type. The quoted text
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
    View view;
    {
      view = Utils.findRequiredView(source, R.id.seeWrong, "field 'seeWrong' and method 'onViewClicked'");
      target.seeWrong = Utils.castView(view, R.id.seeWrong, "field 'seeWrong'", ImageView.class);
      seeWrongView = view;
      // The debouncing listener drops a repeat tap that arrives before the previous one has been
      // handled, so a double tap opens only one WrongActivity.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.allNum, "field 'allNum'", TextView.class);
    target.noNum = Utils.findRequiredViewAsType(source, R.id.noNum, "field 'noNum'", TextView.class);
    target.overNum = Utils.findRequiredViewAsType(source, R.id.overNum, "field 'overNum'", TextView.class);
    View view1;
    {
      // Only the click is bound here. There is no field to assign.
      view1 = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
      backImgView = view1;
      view1.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerThisTimeActivity target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws instead of repeating
    // the work.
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

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    seeWrongView.setOnClickListener(null);
    seeWrongView = null;

    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
