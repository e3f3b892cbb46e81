/*
 * Binds a PaperCommonDetailFragment's view fields to its inflated layout by required id lookups.
 * Only fy_button gets a click listener, which forwards debounced clicks to the fragment's
 * onViewClicked. unbind may run once; it nulls the fields and detaches that single listener.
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

/**
 * A smaller subset of the fields bound by the two sibling fragments, with just one clickable view.
 */
public class PaperCommonDetailFragment_ViewBinding implements Unbinder {
  private PaperCommonDetailFragment target;

  /**
   * The only cached view, needed because unbind must reach fy_button after fyButton is nulled.
   */
  private View fyButtonView;

  /**
   * Must run on the main thread. Any absent id or mismatched widget class throws an
   * IllegalStateException that names the field.
   */
  @UiThread
  public PaperCommonDetailFragment_ViewBinding(final PaperCommonDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // Looked up untyped, cast to ImageView, then cached for unbind, in that order.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    // The debounced listener lets one click through per main-thread cycle and keeps the fragment
    // referenced until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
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
    // Neither confirm button is given a listener by this binding.
    target.mul_confirm_button1 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button1, "field 'mul_confirm_button1'", Button.class);
    target.mul_confirm_button2 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button2, "field 'mul_confirm_button2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperCommonDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mul_confirm_button1 = null;
    target.mul_confirm_button2 = null;

    // Detaching the listener releases its captured fragment reference; nulling the cache releases
    // the view.
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
  }
}
