/*
 * Binds a TestDetailFragment to its layout. The constructor fills thirteen fragment fields from
 * required views under source and attaches one debounced click listener, on fy_button, that
 * forwards to the fragment's onViewClicked(View). unbind() clears those fields, removes that
 * listener and can run only once per binding.
 */
package com.lanravan.koalaflight.local_fragment;

import android.view.View;
import android.widget.Button;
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

public class TestDetailFragment_ViewBinding implements Unbinder {
  private TestDetailFragment target;

  /**
   * The only clickable view. It is kept here so unbind() can detach its listener after the
   * fragment's fyButton field has been set to null.
   */
  private View fyButtonView;

  /**
   * Must run on the main thread. A missing id, or a view of another class, raises an exception
   * that names the field, so a layout edit that drops any of these ids fails at bind time.
   */
  @UiThread
  public TestDetailFragment_ViewBinding(final TestDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mul_confirm_button1 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button1, "field 'mul_confirm_button1'", Button.class);
    target.mul_confirm_button2 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button2, "field 'mul_confirm_button2'", Button.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // Looked up untyped once so the same view can be cast for the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    // The listener captures target, so the fragment stays reachable from the view until unbind()
    // removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind() throw "Bindings already cleared." before
    // any field is touched.
    TestDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mul_confirm_button1 = null;
    target.mul_confirm_button2 = null;
    target.addrPlace = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.fyRe = null;
    target.titleRecyclerView = null;
    target.questionList = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.ll = null;

    // Done after the fields are cleared, using the private copy, because the fragment's fyButton
    // is already null at this point.
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
  }
}
