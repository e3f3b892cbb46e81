/*
 * Connects Icao4ExamResultActivity's fields to the views in its layout and sends clicks from four
 * views (re_pf, re_continue, ly_back and reTeacher) to the activity's onViewClicked, which tells
 * them apart by view. Each lookup is required, so a missing id or a wrong view type throws while
 * binding. unbind clears every field and listener, and a second call throws.
 */
package com.lanravan.koalaflight.icon.exam.icon4;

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
import com.lanravan.koalaflight.view.StretBackScrollView;

public class Icao4ExamResultActivity_ViewBinding implements Unbinder {
  private Icao4ExamResultActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View viewRePf;

  private View viewReContinue;

  private View viewLyBack;

  private View viewReTeacher;

  @UiThread
  public Icao4ExamResultActivity_ViewBinding(Icao4ExamResultActivity target) {
    // The window's decor view serves as the root, so this must run after the activity's content
    // view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Icao4ExamResultActivity_ViewBinding(final Icao4ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // Layout ids and field names do not always match; totalNum goes into totalNumText and back_img
    // into backImg.
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.totalNumText = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNumText'", TextView.class);
    target.completedNum = Utils.findRequiredViewAsType(source, R.id.completedNum, "field 'completedNum'", TextView.class);
    target.missNum = Utils.findRequiredViewAsType(source, R.id.missNum, "field 'missNum'", TextView.class);
    target.smText = Utils.findRequiredViewAsType(source, R.id.smText, "field 'smText'", TextView.class);
    target.pfText = Utils.findRequiredViewAsType(source, R.id.pfText, "field 'pfText'", TextView.class);
    // re_pf is both a field and a click source, so a single lookup serves both.
    view = Utils.findRequiredView(source, R.id.re_pf, "field 'rePf' and method 'onViewClicked'");
    target.rePf = Utils.castView(view, R.id.re_pf, "field 'rePf'", RelativeLayout.class);
    viewRePf = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.continueText = Utils.findRequiredViewAsType(source, R.id.continueText, "field 'continueText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
    target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
    viewReContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    viewLyBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    // ll is bound as a RelativeLayout here, and the cast fails if the layout holds another type.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    // reTeacher has no field; only its view is kept, so that the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.reTeacher, "method 'onViewClicked'");
    viewReTeacher = view;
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
    Icao4ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a second unbind call fail.
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.mMineHeadRv = null;
    target.totalNumText = null;
    target.completedNum = null;
    target.missNum = null;
    target.smText = null;
    target.pfText = null;
    target.rePf = null;
    target.continueText = null;
    target.reContinue = null;
    target.stretbackscrollview = null;
    target.backImg = null;
    target.lyBack = null;
    target.titleTv = null;
    target.headViewRe = null;
    target.ll = null;

    // Detaching the listeners drops the references from these views back to the activity.
    viewRePf.setOnClickListener(null);
    viewRePf = null;
    viewReContinue.setOnClickListener(null);
    viewReContinue = null;
    viewLyBack.setOnClickListener(null);
    viewLyBack = null;
    viewReTeacher.setOnClickListener(null);
    viewReTeacher = null;
  }
}
