/*
 * Binds the result screen's views to fields of IconListenSelectTestResultActivity and sends clicks
 * on two of them to the activity's onViewClicked. The constructor looks up every view by id,
 * stores each in the activity, and attaches debounced listeners. The object keeps the activity and
 * the two clickable views until unbind reverses all of that. Construction must come first, and
 * unbind may run only once.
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

public class IconListenSelectTestResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private IconListenSelectTestResultActivity target;

  /**
   * Kept here, apart from target.reContinue, because unbind nulls the activity's field before it
   * removes this view's listener.
   */
  private View viewReContinue;

  private View viewLyBack;

  @UiThread
  public IconListenSelectTestResultActivity_ViewBinding(IconListenSelectTestResultActivity target) {
    // Searches the whole window's view tree, so the activity's content view must already be set. A
    // missing required id makes the lookup throw an IllegalStateException that names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconListenSelectTestResultActivity_ViewBinding(final IconListenSelectTestResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, and the typed form also throws if the view
    // has another class. The quoted text only labels that error.
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.gradeNum = Utils.findRequiredViewAsType(source, R.id.gradeNum, "field 'gradeNum'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.rihtNum = Utils.findRequiredViewAsType(source, R.id.rihtNum, "field 'rihtNum'", TextView.class);
    target.errorNum = Utils.findRequiredViewAsType(source, R.id.errorNum, "field 'errorNum'", TextView.class);
    target.imageText = Utils.findRequiredViewAsType(source, R.id.imageText, "field 'imageText'", TextView.class);
    target.continueText = Utils.findRequiredViewAsType(source, R.id.continueText, "field 'continueText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
    target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
    viewReContinue = view;
    // Debounced across all such listeners: a second tap is ignored if it arrives before the main
    // thread runs the step posted after the first. Both clickable views share one handler, which
    // tells them apart by the view passed in.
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
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconListenSelectTestResultActivity target = this.target;
    // A second call finds target already null and fails instead of clearing a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.gradeNum = null;
    target.mMineHeadRv = null;
    target.totalNum = null;
    target.rihtNum = null;
    target.errorNum = null;
    target.imageText = null;
    target.continueText = null;
    target.reContinue = null;
    target.stretbackscrollview = null;
    target.backImg = null;
    target.lyBack = null;
    target.titleTv = null;
    target.headViewRe = null;
    target.image = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the kept
    // views no longer reach it.
    viewReContinue.setOnClickListener(null);
    viewReContinue = null;
    viewLyBack.setOnClickListener(null);
    viewLyBack = null;
  }
}
