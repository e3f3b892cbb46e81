/*
 * Binds AddExamActivity's views from a root view into the activity's fields and sends clicks on
 * five of them (sort_ll, time_ll, place_ll, re_login, back_img) to target.onViewClicked. The
 * constructor looks up every view by resource id, and each lookup fails if the id is missing or
 * the view has the wrong type. unbind reverses this by nulling the target's fields and detaching
 * the listeners. The five clickable views are also kept in this object's own fields so unbind can
 * still reach them. Construction must come first, and unbind may run only once.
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

import www.linwg.org.lib.LCardView;

public class AddExamActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null is how unbind detects a second call.
   */
  private AddExamActivity target;

  /**
   * This and the other view fields below are kept apart from target.sortLl and the like, so unbind
   * can remove the listeners after the target's fields have been nulled.
   */
  private View viewSortLl;

  private View viewPlaceLl;

  private View viewTimeLl;

  private View viewReLogin;

  private View viewBackImg;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public AddExamActivity_ViewBinding(AddExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExamActivity_ViewBinding(final AddExamActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.sort_ll, "field 'sortLl' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it.
    target.sortLl = Utils.castView(view, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    viewSortLl = view;
    // The same onViewClicked receives clicks from all five views, so that method has to tell them
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and type-checked in one call.
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_ll, "field 'timeLl' and method 'onViewClicked'");
    target.timeLl = Utils.castView(view, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    viewTimeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.place_ll, "field 'placeLl' and method 'onViewClicked'");
    target.placeLl = Utils.castView(view, R.id.place_ll, "field 'placeLl'", LinearLayout.class);
    viewPlaceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.lcardview = Utils.findRequiredViewAsType(source, R.id.lcardview, "field 'lcardview'", LCardView.class);
    view = Utils.findRequiredView(source, R.id.re_login, "field 'reLogin' and method 'onViewClicked'");
    target.reLogin = Utils.castView(view, R.id.re_login, "field 'reLogin'", ImageView.class);
    viewReLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // back_img is cast to LinearLayout here, so the layout's view with that id must be a
    // LinearLayout or binding fails.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    viewBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.kmText = Utils.findRequiredViewAsType(source, R.id.kmText, "field 'kmText'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.backImgage = Utils.findRequiredViewAsType(source, R.id.backImgage, "field 'backImgage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field on the target first, then detaches the five listeners through this
   * object's saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddExamActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortLl = null;
    target.addrPlace = null;
    target.timeLl = null;
    target.placeLl = null;
    target.addressLL = null;
    target.lcardview = null;
    target.reLogin = null;
    target.backImg = null;
    target.kmText = null;
    target.time = null;
    target.address = null;
    target.text1 = null;
    target.text2 = null;
    target.backImgage = null;
    target.title = null;
    target.titleRe = null;
    target.ll = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable.
    viewSortLl.setOnClickListener(null);
    viewSortLl = null;
    viewTimeLl.setOnClickListener(null);
    viewTimeLl = null;
    viewPlaceLl.setOnClickListener(null);
    viewPlaceLl = null;
    viewReLogin.setOnClickListener(null);
    viewReLogin = null;
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
  }
}
