/*
 * Attaches the views of a VideoTJKqccActivity layout to thirteen of that activity's fields. Clicks
 * on ly_back, re_zd, wrongRe and hgText go to its onViewClicked, and those are the ids that method
 * switches on. Construction must happen on the UI thread once the layout is set, because every
 * lookup is required. unbind clears the fields and the four listeners, and it succeeds only once.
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

public class VideoTJKqccActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VideoTJKqccActivity target;

  /**
   * The four view fields are held only so unbind can remove the listeners set here.
   */
  private View viewLyBack;

  private View viewReZd;

  private View viewWrongRe;

  private View viewHgText;

  @UiThread
  public VideoTJKqccActivity_ViewBinding(VideoTJKqccActivity target) {
    // Searches from the window's decor view, so the content view must already be set or a required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTJKqccActivity_ViewBinding(final VideoTJKqccActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view is not a TextView.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    // back_img is bound without a listener; the back click is taken by ly_back below.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // Found as a plain View first so the same reference can be cast into the field and also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    viewLyBack = view;
    // The debouncing listener ignores further clicks until the main looper runs its re-enable
    // step, so one fast double tap cannot open a screen twice.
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
    viewReZd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    viewWrongRe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as the layout's AnswerChartView type, which initData then drives through
    // setInnerProgress and setOutProgress.
    target.answerchartview = Utils.findRequiredViewAsType(source, R.id.answerchartview, "field 'answerchartview'", AnswerChartView.class);
    view = Utils.findRequiredView(source, R.id.hgText, "field 'hgText' and method 'onViewClicked'");
    target.hgText = Utils.castView(view, R.id.hgText, "field 'hgText'", RelativeLayout.class);
    viewHgText = view;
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
    VideoTJKqccActivity target = this.target;
    // A second call fails here before reaching the listener removal, whose view fields would
    // already be null.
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

    // Removing the listeners drops each anonymous listener's reference to the activity from views
    // that may still exist.
    viewLyBack.setOnClickListener(null);
    viewLyBack = null;
    viewReZd.setOnClickListener(null);
    viewReZd = null;
    viewWrongRe.setOnClickListener(null);
    viewWrongRe = null;
    viewHgText.setOnClickListener(null);
    viewHgText = null;
  }
}
