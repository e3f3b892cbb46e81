/*
 * Connects the views of the IconZxTestP2ResultActivity layout to the activity's fields, and sends
 * clicks on three of them to its onViewClicked. The constructor looks up each view by id, casts it
 * to the field's type and stores it. It also keeps the three clickable views in its own fields.
 * unbind later nulls the activity's fields and removes those listeners. Binding must run on the UI
 * thread after the layout is set, and unbind may run only once.
 */
package com.lanravan.koalaflight.icon.zxtest.p2;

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

public class IconZxTestP2ResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private IconZxTestP2ResultActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next two fields serve the same
   * purpose.
   */
  private View reContinueView;

  private View rePeopleView;

  private View lyBackView;

  @UiThread
  public IconZxTestP2ResultActivity_ViewBinding(IconZxTestP2ResultActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconZxTestP2ResultActivity_ViewBinding(final IconZxTestP2ResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when no view has that id
    // or the view has the wrong type, so a layout missing any of these ids fails here.
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", TextView.class);
    target.complectNum = Utils.findRequiredViewAsType(source, R.id.complectNum, "field 'complectNum'", TextView.class);
    target.missNum = Utils.findRequiredViewAsType(source, R.id.missNum, "field 'missNum'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A clickable view is found once, cast into the field, remembered in this binding and then
    // given a listener; the description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.re_continue, "field 'reContinue' and method 'onViewClicked'");
    target.reContinue = Utils.castView(view, R.id.re_continue, "field 'reContinue'", RelativeLayout.class);
    reContinueView = view;
    // The debouncing listener drops rapid repeat clicks. All three clickable views share the
    // activity's single onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_people, "field 'rePeople' and method 'onViewClicked'");
    target.rePeople = Utils.castView(view, R.id.re_people, "field 'rePeople'", RelativeLayout.class);
    rePeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_back, "field 'lyBack' and method 'onViewClicked'");
    target.lyBack = Utils.castView(view, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    lyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    IconZxTestP2ResultActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the binding's own view references, so this still works after
    // the activity's fields were nulled above.
    reContinueView.setOnClickListener(null);
    reContinueView = null;
    rePeopleView.setOnClickListener(null);
    rePeopleView = null;
    lyBackView.setOnClickListener(null);
    lyBackView = null;
  }
}
