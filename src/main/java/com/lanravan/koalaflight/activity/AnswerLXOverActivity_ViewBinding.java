/*
 * Binds AnswerLXOverActivity's views from a root view into its @BindView fields and sends clicks
 * on back_img, seeWrong and clearAll to its onViewClicked. Every lookup is required and
 * type-checked, so a layout that lacks one of these ids or uses another view type fails during
 * binding. unbind undoes this once: it nulls the activity's thirteen view fields, then removes and
 * drops the three click listeners held in this object's own fields.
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

public class AnswerLXOverActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private AnswerLXOverActivity target;

  /**
   * These three views are saved here so their listeners can still be removed after the activity's
   * fields are nulled.
   */
  private View viewBackImg;

  private View viewSeeWrong;

  private View viewClearAll;

  @UiThread
  public AnswerLXOverActivity_ViewBinding(AnswerLXOverActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerLXOverActivity_ViewBinding(final AnswerLXOverActivity target, View source) {
    this.target = target;

    View view;
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // back_img is bound as a TextView here, matching the activity's field type; another view type
    // under that id fails the cast.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
    viewBackImg = view;
    // Each listener captures the final target parameter rather than this.target, so it keeps
    // calling the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.wrongNum = Utils.findRequiredViewAsType(source, R.id.wrongNum, "field 'wrongNum'", TextView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.rightNum, "field 'rightNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seeWrong, "field 'seeWrong' and method 'onViewClicked'");
    target.seeWrong = Utils.castView(view, R.id.seeWrong, "field 'seeWrong'", ImageView.class);
    viewSeeWrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearAll, "field 'clearAll' and method 'onViewClicked'");
    target.clearAll = Utils.castView(view, R.id.clearAll, "field 'clearAll'", ImageView.class);
    viewClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerLXOverActivity target = this.target;
    // Throws on a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.backImg = null;
    target.mMineHeadRv = null;
    target.time = null;
    target.wrongNum = null;
    target.rightNum = null;
    target.seeWrong = null;
    target.clearAll = null;
    target.ll = null;

    // Listeners are detached through the saved views because the target's fields were nulled just
    // above.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewSeeWrong.setOnClickListener(null);
    viewSeeWrong = null;
    viewClearAll.setOnClickListener(null);
    viewClearAll = null;
  }
}
