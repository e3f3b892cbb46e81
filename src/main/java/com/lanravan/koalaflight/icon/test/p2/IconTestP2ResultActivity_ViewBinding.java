/*
 * Binds the views of the result activity's layout to the activity's fields and sends clicks on
 * three of them to one handler, then undoes all of it in unbind. The constructor looks up each
 * required view by id under a root view and casts it to the field's type. It also keeps its own
 * reference to each clickable view so unbind can detach that view's listener after the activity's
 * fields are nulled. Binding runs on the UI thread, and unbind may run only once: a second call
 * throws.
 */
package com.lanravan.koalaflight.icon.test.p2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTestP2ResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is how unbind detects that the bindings were
   * already cleared.
   */
  private IconTestP2ResultActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field first and still needs
   * this view to remove its listener.
   */
  private View reContinueClickView;

  private View rePeopleClickView;

  private View lyBackClickView;

  @UiThread
  public IconTestP2ResultActivity_ViewBinding(IconTestP2ResultActivity target) {
    // Uses the window's decor view as the root, so ids are searched through the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTestP2ResultActivity_ViewBinding(final IconTestP2ResultActivity target, View source) {
    this.target = target;

    // ButterKnife fails here if the id is not found or the view is not a TextView; the quoted text
    // names the field in that error.
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.complectNum = Utils.findRequiredViewAsType(source, R.id.complectNum, "field 'complectNum'", TextView.class);
    target.missNum = Utils.findRequiredViewAsType(source, R.id.missNum, "field 'missNum'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Found and cast in two steps because the same view also receives a click listener; the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
    target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
    reContinueClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one's
    // dispatch has finished, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share this handler, so onViewClicked must tell them apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_people, "field 'rePeople' and method 'onViewClicked'");
    target.rePeople = Utils.castView(view, R.id.re_people, "field 'rePeople'", RelativeLayout.class);
    rePeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.pfText = Utils.findRequiredViewAsType(source, R.id.pfText, "field 'pfText'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.bottomLL = Utils.findRequiredViewAsType(source, R.id.bottomLL, "field 'bottomLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the views below can still be nulled and
    // a repeat call finds null and throws.
    IconTestP2ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from keeping views alive after unbind.
    target.totalNum = null;
    target.complectNum = null;
    target.missNum = null;
    target.mMineHeadRv = null;
    target.recyclerView = null;
    target.reContinue = null;
    target.rePeople = null;
    target.stretbackscrollview = null;
    target.backImg = null;
    target.lyBack = null;
    target.titleTv = null;
    target.headViewRe = null;
    target.pfText = null;
    target.ll = null;
    target.text = null;
    target.bottomLL = null;

    // The listeners capture the activity, so removing them also drops the views' references back
    // to it.
    reContinueClickView.setOnClickListener(null);
    reContinueClickView = null;
    rePeopleClickView.setOnClickListener(null);
    rePeopleClickView = null;
    lyBackClickView.setOnClickListener(null);
    lyBackClickView = null;
  }
}
