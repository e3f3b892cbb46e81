/*
 * Connects the fragment's annotated fields to views in its root view and routes clicks on the two
 * play buttons to onViewClicked. The constructor looks up each id, checks the view's type and
 * assigns it to the field. unbind reverses this by clearing every field and both click listeners,
 * and it may run only once.
 */
package com.lanravan.koalaflight.icon.teacher.p5;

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

/**
 * Holds the target until unbind, so a second unbind can be detected.
 */
public class IconTeacherTestP5DetailCheckFragment_ViewBinding implements Unbinder {
  private IconTeacherTestP5DetailCheckFragment target;

  /**
   * The two play views are kept apart from the target's fields, so unbind can still reach them to
   * remove their click listeners after clearing those fields.
   */
  private View questionPlayView;

  private View resultPlayView;

  /**
   * Runs on the UI thread with the inflated layout as source. Each findRequired lookup throws if
   * its id is missing from source or the view has the wrong type, and the quoted text names the
   * field in that error.
   */
  @UiThread
  public IconTeacherTestP5DetailCheckFragment_ViewBinding(
      final IconTeacherTestP5DetailCheckFragment target, View source) {
    this.target = target;

    View view;
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // questionPlay is looked up once and used both for the field and for the click listener; its
    // description also names the method, because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
    target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    questionPlayView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until a posted re-enable runs
    // on the main thread, so a double tap is handled once. It then hands the tapped view to
    // onViewClicked, which picks its branch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
    // Same wiring as questionPlay: the view is cast, stored in resultPlayView and given its own
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
    target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
    resultPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    target.ydnlNum = Utils.findRequiredViewAsType(source, R.id.ydnlNum, "field 'ydnlNum'", TextView.class);
    target.ydnlLL = Utils.findRequiredViewAsType(source, R.id.ydnlLL, "field 'ydnlLL'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
    target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
    target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
    target.addressLLL = Utils.findRequiredViewAsType(source, R.id.addressLLL, "field 'addressLLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP5DetailCheckFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no views after unbinding. Code that runs
    // later, such as the Glide listener, has to allow for null.
    target.position = null;
    target.image = null;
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
    target.ydnlNum = null;
    target.ydnlLL = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.text4 = null;
    target.text5 = null;
    target.text6 = null;
    target.addressLLL = null;

    // Clearing the listeners drops each view's reference to its anonymous listener, which captures
    // target.
    questionPlayView.setOnClickListener(null);
    questionPlayView = null;
    resultPlayView.setOnClickListener(null);
    resultPlayView = null;
  }
}
