/*
 * Binds IconSMExamActivity's views to its fields and sends clicks on the start view to its
 * onViewClicked. The constructor fills every field from the source view tree and attaches one
 * debounced listener. unbind, allowed once, clears the fields and that listener so this object no
 * longer references the activity.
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

public class IconSMExamActivity_ViewBinding implements Unbinder {
  private IconSMExamActivity target;

  /**
   * Separate from target.startRe so the listener can still be removed after unbind has nulled the
   * activity's field.
   */
  private View viewStartRe;

  @UiThread
  public IconSMExamActivity_ViewBinding(IconSMExamActivity target) {
    // Uses the window's decor view, so the content view must be set first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconSMExamActivity_ViewBinding(final IconSMExamActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // Bound as a plain View with no type check, since no class is given for the cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.examDes = Utils.findRequiredViewAsType(source, R.id.examDes, "field 'examDes'", TextView.class);
    // Only startRe gets a listener; every other view in this class is just assigned to a field.
    view = Utils.findRequiredView(source, R.id.startRe, "field 'startRe' and method 'onViewClicked'");
    target.startRe = Utils.castView(view, R.id.startRe, "field 'startRe'", RelativeLayout.class);
    viewStartRe = view;
    // A repeat tap that arrives before the main thread runs the step posted after the first is
    // dropped, so one press calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconSMExamActivity target = this.target;
    // Throwing on a second call keeps the activity from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.backTv = null;
    target.lyBack = null;
    target.titleTv = null;
    target.nextTv = null;
    target.nextImg = null;
    target.imageAndText = null;
    target.searhNextImg = null;
    target.view = null;
    target.headViewRe = null;
    target.headView = null;
    target.examDes = null;
    target.startRe = null;
    target.ll = null;
    target.cardLL = null;

    viewStartRe.setOnClickListener(null);
    viewStartRe = null;
  }
}
