/*
 * Connects StatPaperCommonActivity's annotated fields and its click handler to the views under a
 * given root. The constructor finds each view by id and assigns it to the matching field. The four
 * clickable rows also get a listener that calls onViewClicked, and they are kept in fields so
 * unbind can detach them. unbind clears every field and listener once and must not be called a
 * second time.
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

public class StatPaperCommonActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private StatPaperCommonActivity target;

  /**
   * Holds the ly_back view so its listener can be removed in unbind; the next three fields do the
   * same for wrongRe, re_zd and hgText.
   */
  private View view7f08029e;

  private View view7f080547;

  private View view7f0803ba;

  private View view7f0801e6;

  @UiThread
  public StatPaperCommonActivity_ViewBinding(StatPaperCommonActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatPaperCommonActivity_ViewBinding(final StatPaperCommonActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type, naming the field
    // in the message, so the layout and the field types must stay in step.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Clickable rows are first looked up as plain views and then cast, because the same view is
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    view7f08029e = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked, which
    // tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.re_zd, "field 'reZd' and method 'onViewClicked'");
    target.reZd = Utils.castView(view, R.id.re_zd, "field 'reZd'", RelativeLayout.class);
    view7f0803ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    view7f080547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.answerchartview = Utils.findRequiredViewAsType(source, R.id.answerchartview, "field 'answerchartview'", AnswerChartView.class);
    view = Utils.findRequiredView(source, R.id.hgText, "field 'hgText' and method 'onViewClicked'");
    target.hgText = Utils.castView(view, R.id.hgText, "field 'hgText'", RelativeLayout.class);
    view7f0801e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatPaperCommonActivity target = this.target;
    // A second call finds target null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released; any use of them after unbind sees
    // null.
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
    target.answerchartview = null;
    target.hgText = null;
    target.ll = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f08029e.setOnClickListener(null);
    view7f08029e = null;
    view7f0803ba.setOnClickListener(null);
    view7f0803ba = null;
    view7f080547.setOnClickListener(null);
    view7f080547 = null;
    view7f0801e6.setOnClickListener(null);
    view7f0801e6 = null;
  }
}
