/*
 * Binds the views of the fragment's layout to the fields of an
 * IconTeacherTestP3CheckDetailFragment and later releases them through the Unbinder contract. The
 * constructor looks up every required view under the given root by id and stores it in the
 * matching fragment field, failing at once if any view is missing or has the wrong type. It also
 * attaches click listeners to the two play image views, which both call the fragment's
 * onViewClicked. unbind reverses this by clearing each field and detaching both listeners, and it
 * may run only once per binding.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTeacherTestP3CheckDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null here marks the bindings as already cleared.
   */
  private IconTeacherTestP3CheckDetailFragment target;

  /**
   * Keeps the questionPlay view that carries a listener, so unbind can detach it without another
   * lookup.
   */
  private View view7f0803a3;

  /**
   * Keeps the resultPlay view for the same reason, so its listener can be removed in unbind.
   */
  private View view7f0803cb;

  @UiThread
  public IconTeacherTestP3CheckDetailFragment_ViewBinding(
      final IconTeacherTestP3CheckDetailFragment target, View source) {
    this.target = target;

    View view;
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view is fetched as a plain View first because the same reference is needed both for the
    // typed field and for attaching the listener; the message names the field and the method so a
    // missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
    target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    view7f0803a3 = view;
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself on the
    // main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the shared handler, so one method serves both play
        // buttons.
        target.onViewClicked(p0);
      }
    });
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
    target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
    view7f0803cb = view;
    // resultPlay gets the same debounced listener and also calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.fyNum = Utils.findRequiredViewAsType(source, R.id.fyNum, "field 'fyNum'", TextView.class);
    target.fyLL = Utils.findRequiredViewAsType(source, R.id.fyLL, "field 'fyLL'", LinearLayout.class);
    target.jgNum = Utils.findRequiredViewAsType(source, R.id.jgNum, "field 'jgNum'", TextView.class);
    target.jgLL = Utils.findRequiredViewAsType(source, R.id.jgLL, "field 'jgLL'", LinearLayout.class);
    target.chNum = Utils.findRequiredViewAsType(source, R.id.chNum, "field 'chNum'", TextView.class);
    target.chLL = Utils.findRequiredViewAsType(source, R.id.chLL, "field 'chLL'", LinearLayout.class);
    target.lcdNum = Utils.findRequiredViewAsType(source, R.id.lcdNum, "field 'lcdNum'", TextView.class);
    target.lcdLL = Utils.findRequiredViewAsType(source, R.id.lcdLL, "field 'lcdLL'", LinearLayout.class);
    target.ljnlNum = Utils.findRequiredViewAsType(source, R.id.ljnlNum, "field 'ljnlNum'", TextView.class);
    target.ljnlLL = Utils.findRequiredViewAsType(source, R.id.ljnlLL, "field 'ljnlLL'", LinearLayout.class);
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.addressLLL = Utils.findRequiredViewAsType(source, R.id.addressLLL, "field 'addressLLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local and clears it before any other work, so a second call to unbind
    // fails on the null check.
    IconTeacherTestP3CheckDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views after the binding is released.
    target.position = null;
    target.desText = null;
    target.title = null;
    target.questionPlay = null;
    target.titleLL = null;
    target.resultPlay = null;
    target.addressLL = null;
    target.fyNum = null;
    target.fyLL = null;
    target.jgNum = null;
    target.jgLL = null;
    target.chNum = null;
    target.chLL = null;
    target.lcdNum = null;
    target.lcdLL = null;
    target.ljnlNum = null;
    target.ljnlLL = null;
    target.teacherRecyclerView = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.addressLLL = null;

    // The anonymous listeners capture the fragment, so removing them from the views also drops the
    // views' reference back to the fragment.
    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
    view7f0803cb.setOnClickListener(null);
    view7f0803cb = null;
  }
}
