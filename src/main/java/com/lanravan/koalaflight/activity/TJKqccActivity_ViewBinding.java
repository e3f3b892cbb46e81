/*
 * Connects TJKqccActivity to its layout. The constructor looks up each bound view in the source
 * view, stores it in the activity's fields and sends taps on four views to onViewClicked; unbind
 * reverses all of this. The click views are also kept in separate fields, so unbind can detach
 * their listeners after the activity's fields are nulled. A binding is single-use: after unbind,
 * target is null and a second call throws.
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

public class TJKqccActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Its null state marks the binding as cleared.
   */
  private TJKqccActivity target;

  /**
   * Hold the views that received click listeners, apart from the activity fields, so unbind can
   * still reach them.
   */
  private View lyBackClick;
  private View reZdClick;
  private View wrongReClick;
  private View hgTextClick;

  @UiThread
  public TJKqccActivity_ViewBinding(TJKqccActivity target) {
    // This form binds against the window's decor view, which holds the whole content layout, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    TJKqccActivity target = this.target;
    // A second call fails at once instead of touching fields that were already cleared.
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
    target.answerchartview = null;
    target.hgText = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    lyBackClick.setOnClickListener(null);
    lyBackClick = null;
    reZdClick.setOnClickListener(null);
    reZdClick = null;
    wrongReClick.setOnClickListener(null);
    wrongReClick = null;
    hgTextClick.setOnClickListener(null);
    hgTextClick = null;
  }

  @UiThread
  public TJKqccActivity_ViewBinding(final TJKqccActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type. The
    // quoted field name goes into the error message.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);

    // Views that are both fields and click targets are found once, cast separately, and remembered
    // in a click field for unbind.
    View lyBackView = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(lyBackView, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackClick = lyBackView;
    // The debouncing listener drops a repeat tap that arrives before the main thread re-enables
    // clicks, so one quick double tap opens a single screen.
    lyBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);

    View reZdView = Utils.findRequiredView(source, R.id.re_zd, "field 'reZd' and method 'onViewClicked'");
    target.reZd = Utils.castView(reZdView, R.id.re_zd, "field 'reZd'", RelativeLayout.class);
    reZdClick = reZdView;
    reZdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View wrongReView = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(wrongReView, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    wrongReClick = wrongReView;
    wrongReView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    target.answerchartview = Utils.findRequiredViewAsType(source, R.id.answerchartview, "field 'answerchartview'", AnswerChartView.class);

    View hgTextView = Utils.findRequiredView(source, R.id.hgText, "field 'hgText' and method 'onViewClicked'");
    target.hgText = Utils.castView(hgTextView, R.id.hgText, "field 'hgText'", RelativeLayout.class);
    hgTextClick = hgTextView;
    hgTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }
}
