/*
 * Connects AppointmentTestResultActivity's view fields and click handler to a root view's
 * children, and undoes that in unbind(). The constructor finds each required view by id, casts it
 * to the field type and stores it on the target. Each of the five clickable views gets a
 * DebouncingOnClickListener that forwards to target.onViewClicked, and is also kept in a field so
 * unbind() can detach it. unbind() works only once, because it clears target first and a second
 * call throws.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.view.View;
import android.widget.EditText;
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

public class AppointmentTestResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which is what makes a second unbind() call fail.
   */
  private AppointmentTestResultActivity target;

  /**
   * Kept only so unbind() can remove the listener it set.
   */
  private View view7f080074;

  private View view7f0804af;

  private View view7f0804b0;

  private View view7f0800a8;

  private View view7f080516;

  @UiThread
  public AppointmentTestResultActivity_ViewBinding(AppointmentTestResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentTestResultActivity_ViewBinding(final AppointmentTestResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw with the quoted description if the id is absent or has the wrong
    // type, so a layout lacking any of these ids fails here at construction.
    target.sortLl = Utils.findRequiredViewAsType(source, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addrPlace, "field 'addrPlace' and method 'onViewClicked'");
    target.addrPlace = Utils.castView(view, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    view7f080074 = view;
    // The debouncing listener suppresses repeated rapid clicks before forwarding the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tim1, "field 'time1' and method 'onViewClicked'");
    target.time1 = Utils.castView(view, R.id.tim1, "field 'time1'", TextView.class);
    view7f0804af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tim2, "field 'time2' and method 'onViewClicked'");
    target.time2 = Utils.castView(view, R.id.tim2, "field 'time2'", TextView.class);
    view7f0804b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", TextView.class);
    view7f080516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.headViewRe, "field 'headViewRe'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // back_img is bound only for clicks, with no field, and is separate from the backImg view
    // bound above.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    view7f0800a8 = view;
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
    // Works on a local copy because the field is nulled before the views are cleared.
    AppointmentTestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.sortLl = null;
    target.addrPlace = null;
    target.time1 = null;
    target.time2 = null;
    target.addressLL = null;
    target.updata = null;
    target.name = null;
    target.backImg = null;
    target.title = null;
    target.headViewRe = null;
    target.text = null;
    target.text1 = null;
    target.text2 = null;
    target.ll = null;

    // Removing the listeners drops the views' references back to the activity through the
    // forwarding callbacks.
    view7f080074.setOnClickListener(null);
    view7f080074 = null;
    view7f0804af.setOnClickListener(null);
    view7f0804af = null;
    view7f0804b0.setOnClickListener(null);
    view7f0804b0 = null;
    view7f080516.setOnClickListener(null);
    view7f080516 = null;
    view7f0800a8.setOnClickListener(null);
    view7f0800a8 = null;
  }
}
