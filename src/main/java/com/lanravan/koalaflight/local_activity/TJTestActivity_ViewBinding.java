/*
 * Connects TJTestActivity to its layout. The constructor finds each required view by ID under the
 * given root, writes it into the activity's field, and wires six clickable views to onViewClicked
 * through debounced listeners. The one-argument constructor uses the window's decor view as that
 * root. The clickable views are also kept in this object's fields so unbind can detach their
 * listeners. unbind then clears everything it set, so an instance can be unbound only once.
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
import com.lanravan.koalaflight.view.AnswerChartView;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class TJTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, whose null check uses it to reject a second call.
   */
  private TJTestActivity target;

  private View hgTextView;

  private View lyBackView;

  private View reZdView;

  private View noReView;

  private View againReView;

  private View wrongReView;

  @UiThread
  public TJTestActivity_ViewBinding(TJTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TJTestActivity_ViewBinding(final TJTestActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the ID is missing or the view has another type. Every field type here must
    // therefore match its layout element.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Clickable views are first found as plain Views so one variable can serve the listener, the
    // kept reference and the cast into the activity field.
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables them, so a
    // rapid double tap reaches onViewClicked once. All six views forward to that one method, which
    // switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_zd, "field 'reZd' and method 'onViewClicked'");
    target.reZd = Utils.castView(view, R.id.re_zd, "field 'reZd'", RelativeLayout.class);
    reZdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    wrongReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noRe, "field 'noRe' and method 'onViewClicked'");
    target.noRe = Utils.castView(view, R.id.noRe, "field 'noRe'", RelativeLayout.class);
    noReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerchartview = Utils.findRequiredViewAsType(source, R.id.answerchartview, "field 'answerchartview'", AnswerChartView.class);
    view = Utils.findRequiredView(source, R.id.hgText, "field 'hgText' and method 'onViewClicked'");
    target.hgText = Utils.castView(view, R.id.hgText, "field 'hgText'", RelativeLayout.class);
    hgTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.againRe, "field 'againRe' and method 'onViewClicked'");
    target.againRe = Utils.castView(view, R.id.againRe, "field 'againRe'", RelativeLayout.class);
    againReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  /**
   * Activity fields are nulled first, then each kept view loses its listener and reference, so
   * neither side holds the other afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    TJTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.num1 = null;
    target.num2 = null;
    target.mMineHeadRv = null;
    target.stretbackscrollview = null;
    target.backImg = null;
    target.lyBack = null;
    target.titleTv = null;
    target.headViewRe = null;
    target.reZd = null;
    target.wrongRe = null;
    target.noRe = null;
    target.answerchartview = null;
    target.hgText = null;
    target.againRe = null;
    target.ll = null;

    lyBackView.setOnClickListener(null);
    lyBackView = null;
    reZdView.setOnClickListener(null);
    reZdView = null;
    wrongReView.setOnClickListener(null);
    wrongReView = null;
    noReView.setOnClickListener(null);
    noReView = null;
    hgTextView.setOnClickListener(null);
    hgTextView = null;
    againReView.setOnClickListener(null);
    againReView = null;
  }
}
