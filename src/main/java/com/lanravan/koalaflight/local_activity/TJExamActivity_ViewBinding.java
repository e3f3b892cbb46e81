/*
 * Looks up each required view of the activity's layout by id and stores it, cast to its type, in
 * the matching TJExamActivity field. Clicks from seven of those views go to the activity's
 * onViewClicked through debouncing listeners. The constructor must run after the activity's
 * content is set, because every lookup throws when an id is missing or has another type. unbind()
 * reverses the binding and may run only once: it nulls every field it filled, detaches each
 * listener it attached and drops its own reference to the activity.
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
import com.lanravan.koalaflight.view.NoPaddingTextView;
import com.lanravan.koalaflight.view.StretBackScrollView;

/**
 * Binds the tj_exam_activity views to TJExamActivity and its clickable rows to onViewClicked.
 */
public class TJExamActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null once unbind() has run, and that is how a second unbind
   * call is detected.
   */
  private TJExamActivity target;

  /**
   * Kept apart from the activity's typed lyBack field so that unbind() can still remove this
   * view's listener after lyBack is nulled; the other *View fields below do the same for their
   * rows.
   */
  private View lyBackView;

  private View reZdView;

  private View wrongReView;

  private View noDoReView;

  private View noSureReView;

  private View hgTextView;

  private View againReView;

  @UiThread
  public TJExamActivity_ViewBinding(TJExamActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity hierarchy is
    // searched; the window must already hold the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TJExamActivity_ViewBinding(final TJExamActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // absent or the view is not of the given class, so a layout change fails here rather than
    // later on a null field.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    // The description string only feeds the error message. The view is fetched untyped first, so
    // the same instance can be cast into the field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so
    // rapid taps reach onViewClicked once. The clicked view is passed on so onViewClicked can tell
    // the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fText = Utils.findRequiredViewAsType(source, R.id.fText, "field 'fText'", NoPaddingTextView.class);
    target.hText = Utils.findRequiredViewAsType(source, R.id.hText, "field 'hText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    // Each remaining clickable row follows the same steps: lookup, typed cast, keep the raw view,
    // then attach a listener that calls the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.re_zd, "field 'reZd' and method 'onViewClicked'");
    target.reZd = Utils.castView(view, R.id.re_zd, "field 'reZd'", RelativeLayout.class);
    reZdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
    target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
    wrongReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noDoRe, "field 'noDoRe' and method 'onViewClicked'");
    target.noDoRe = Utils.castView(view, R.id.noDoRe, "field 'noDoRe'", RelativeLayout.class);
    noDoReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noSureRe, "field 'noSureRe' and method 'onViewClicked'");
    target.noSureRe = Utils.castView(view, R.id.noSureRe, "field 'noSureRe'", RelativeLayout.class);
    noSureReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hgText, "field 'hgText' and method 'onViewClicked'");
    target.hgText = Utils.castView(view, R.id.hgText, "field 'hgText'", RelativeLayout.class);
    hgTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againRe, "field 'againRe' and method 'onViewClicked'");
    target.againRe = Utils.castView(view, R.id.againRe, "field 'againRe'", RelativeLayout.class);
    againReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TJExamActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call fails at once.
    this.target = null;

    // Drops the activity's references to the layout's views; any use of these fields after this
    // point throws NullPointerException.
    target.ll = null;
    target.backImg = null;
    target.lyBack = null;
    target.titleTv = null;
    target.headViewRe = null;
    target.mMineHeadRv = null;
    target.stretbackscrollview = null;
    target.fText = null;
    target.hText = null;
    target.time = null;
    target.num = null;
    target.num1 = null;
    target.num2 = null;
    target.reZd = null;
    target.wrongRe = null;
    target.noDoRe = null;
    target.noSureRe = null;
    target.hgText = null;
    target.againRe = null;

    // Each listener holds the activity through target, so removing the listener ends that
    // reference from the view side. The saved raw views are used here because the typed fields
    // were just nulled.
    lyBackView.setOnClickListener(null);
    lyBackView = null;
    reZdView.setOnClickListener(null);
    reZdView = null;
    wrongReView.setOnClickListener(null);
    wrongReView = null;
    noDoReView.setOnClickListener(null);
    noDoReView = null;
    noSureReView.setOnClickListener(null);
    noSureReView = null;
    hgTextView.setOnClickListener(null);
    hgTextView = null;
    againReView.setOnClickListener(null);
    againReView = null;
  }
}
