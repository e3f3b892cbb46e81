/*
 * Connects ImageDraftDataActivity to its layout in ButterKnife style: it finds the exit and
 * line-mode buttons, stores them in the activity's fields, and attaches debounced click listeners
 * that call the activity's handlers. unbind reverses this and may run only once.
 */
package com.lanravan.koalaflight.local_activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class ImageDraftDataActivity_ViewBinding implements Unbinder {
  private ImageDraftDataActivity target;

  private View btnExitDraftView;

  private View btnLineDoView;

  @UiThread
  public ImageDraftDataActivity_ViewBinding(ImageDraftDataActivity target) {
    // Without an explicit source view, lookups start from the window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageDraftDataActivity_ViewBinding(final ImageDraftDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the description
    // string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btn_exit_draft, "field 'btn_exit_draft' and method 'onViewClicked'");
    target.btn_exit_draft = Utils.castView(view, R.id.btn_exit_draft, "field 'btn_exit_draft'", Button.class);
    btnExitDraftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_line_do, "field 'btn_line_do' and method 'btn_line_do'");
    target.btn_line_do = Utils.castView(view, R.id.btn_line_do, "field 'btn_line_do'", TextView.class);
    btnLineDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // btn_line_do takes no view argument, so clickedView is not forwarded.
        target.btn_line_do();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDraftDataActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_exit_draft = null;
    target.btn_line_do = null;

    // The listeners are removed so the views no longer hold references back to the activity
    // through the anonymous classes.
    btnExitDraftView.setOnClickListener(null);
    btnExitDraftView = null;
    btnLineDoView.setOnClickListener(null);
    btnLineDoView = null;
  }
}
