/*
 * Connects VideoPXTJKqccActivity's @BindView fields and its onViewClicked handler to the views of
 * a layout, and removes those links in unbind. The constructor looks up each view by id and fails
 * with an exception if a view is missing or has the wrong type. It attaches a debouncing click
 * listener to the four clickable views and keeps each of those views in a field so unbind can
 * detach its listener. unbind nulls the target and every field, and a second call throws
 * IllegalStateException.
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

public class VideoPXTJKqccActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as already released.
   */
  private VideoPXTJKqccActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View lyBackView;
  private View reZdView;
  private View wrongReView;
  private View hgTextView;

  /**
   * Binds against the window's decor view, so any view in the activity's content can be found.
   */
  @UiThread
  public VideoPXTJKqccActivity_ViewBinding(VideoPXTJKqccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPXTJKqccActivity_ViewBinding(final VideoPXTJKqccActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found with findRequiredView, cast into the target's
    // field, remembered and given a listener.
    View view;
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a rapid double tap does not run onViewClicked twice.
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
    // wrongRe follows the same pattern; onViewClicked tells the four views apart by their id.
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    wrongReView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is nulled first, so a second unbind fails the null check.
    VideoPXTJKqccActivity target = this.target;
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

    // Listeners are removed from the stored views so they no longer hold a reference to the
    // activity.
    lyBackView.setOnClickListener(null);
    lyBackView = null;
    reZdView.setOnClickListener(null);
    reZdView = null;
    wrongReView.setOnClickListener(null);
    wrongReView = null;
    hgTextView.setOnClickListener(null);
    hgTextView = null;
  }
}
