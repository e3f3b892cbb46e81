/*
 * Connects a TJTestActivity to its layout. The constructor looks up each required child of the
 * source view by id and stores it in the activity's matching field. For six of those views it also
 * keeps a private reference and attaches a debouncing click listener that forwards to the
 * activity's onViewClicked. unbind reverses this: it clears the stored target first so a second
 * call throws, nulls each activity field, then detaches each listener and drops the kept views.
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
import com.lanravan.koalaflight.view.AnswerChartView;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class TJTestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null and uses that null to detect a
   * repeated unbind.
   */
  private TJTestActivity target;

  /**
   * Holds the ly_back view so unbind can remove its listener; the next five fields do the same for
   * re_zd, wrongRe, noRe, hgText and againRe, in that order.
   */
  private View view2131231390;

  private View view2131231674;

  private View view2131232071;

  private View view2131231516;

  private View view2131231206;

  private View view2131230845;

  @UiThread
  public TJTestActivity_ViewBinding(TJTestActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TJTestActivity_ViewBinding(final TJTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so a layout missing any view fails here rather than later on a null field.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Clickable views are fetched untyped first, so the same object can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    view2131231390 = view;
    // All six listeners route to the single onViewClicked, which must tell them apart by the view
    // it receives; the debouncing base ignores repeat taps that come too close together.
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
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    view2131232071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.noRe, "field 'noRe' and method 'onViewClicked'");
    target.noRe = Utils.castView(view, R.id.noRe, "field 'noRe'", RelativeLayout.class);
    view2131231516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.answerchartview = Utils.findRequiredViewAsType(source, R.id.answerchartview, "field 'answerchartview'", AnswerChartView.class);
    view = Utils.findRequiredView(source, R.id.hgText, "field 'hgText' and method 'onViewClicked'");
    target.hgText = Utils.castView(view, R.id.hgText, "field 'hgText'", RelativeLayout.class);
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.againRe, "field 'againRe' and method 'onViewClicked'");
    target.againRe = Utils.castView(view, R.id.againRe, "field 'againRe'", RelativeLayout.class);
    view2131230845 = view;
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
    TJTestActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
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

    // Removing each listener drops the anonymous class, and with it the view's reference to the
    // target activity.
    view2131231390.setOnClickListener(null);
    view2131231390 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;
    view2131232071.setOnClickListener(null);
    view2131232071 = null;
    view2131231516.setOnClickListener(null);
    view2131231516 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
  }
}
