/*
 * Connects the activity's @BindView fields to views found under a root view, and routes the three
 * clickable views to onViewClicked. The constructor looks up every id and casts it to the field's
 * type, throwing if a view is missing or has the wrong type. unbind reverses this by nulling every
 * field and detaching the listeners, and it may run only once per binding.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconTeacherTestOverDetailctivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which also uses it to detect a second call.
   */
  private IconTeacherTestOverDetailctivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View backImgView;
  private View addTalkView;
  private View nextView;

  @UiThread
  public IconTeacherTestOverDetailctivity_ViewBinding(
      IconTeacherTestOverDetailctivity target) {
    // The window's decor view serves as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestOverDetailctivity_ViewBinding(
      final IconTeacherTestOverDetailctivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing; the description string names the field and method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so one tap cannot
    // trigger a double save or navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Combines the lookup and the type check, failing with the quoted field name when either one
    // fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title11 = Utils.findRequiredViewAsType(source, R.id.title11, "field 'title11'", TextView.class);
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pjTwo = Utils.findRequiredViewAsType(source, R.id.pjTwo, "field 'pjTwo'", RadioButton.class);
    target.pjThree = Utils.findRequiredViewAsType(source, R.id.pjThree, "field 'pjThree'", RadioButton.class);
    target.pjFour = Utils.findRequiredViewAsType(source, R.id.pjFour, "field 'pjFour'", RadioButton.class);
    target.pjFive = Utils.findRequiredViewAsType(source, R.id.pjFive, "field 'pjFive'", RadioButton.class);
    target.pjGroup = Utils.findRequiredViewAsType(source, R.id.pjGroup, "field 'pjGroup'", RadioGroup.class);
    target.pjLL = Utils.findRequiredViewAsType(source, R.id.pjLL, "field 'pjLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    target.p1Num = Utils.findRequiredViewAsType(source, R.id.p1Num, "field 'p1Num'", TextView.class);
    target.p1LL = Utils.findRequiredViewAsType(source, R.id.p1LL, "field 'p1LL'", LinearLayout.class);
    target.p2Num = Utils.findRequiredViewAsType(source, R.id.p2Num, "field 'p2Num'", TextView.class);
    target.p2LL = Utils.findRequiredViewAsType(source, R.id.p2LL, "field 'p2LL'", LinearLayout.class);
    target.p3Num = Utils.findRequiredViewAsType(source, R.id.p3Num, "field 'p3Num'", TextView.class);
    target.p3LL = Utils.findRequiredViewAsType(source, R.id.p3LL, "field 'p3LL'", LinearLayout.class);
    target.p4Num = Utils.findRequiredViewAsType(source, R.id.p4Num, "field 'p4Num'", TextView.class);
    target.p4LL = Utils.findRequiredViewAsType(source, R.id.p4LL, "field 'p4LL'", LinearLayout.class);
    target.p5Num = Utils.findRequiredViewAsType(source, R.id.p5Num, "field 'p5Num'", TextView.class);
    target.p5LL = Utils.findRequiredViewAsType(source, R.id.p5LL, "field 'p5LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestOverDetailctivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields are reset, so the binding no longer keeps
    // the activity alive.
    this.target = null;

    target.backImg = null;
    target.title = null;
    target.title11 = null;
    target.teacherRecyclerView = null;
    target.addTalk = null;
    target.pjTwo = null;
    target.pjThree = null;
    target.pjFour = null;
    target.pjFive = null;
    target.pjGroup = null;
    target.pjLL = null;
    target.next = null;
    target.ll = null;
    target.p1Num = null;
    target.p1LL = null;
    target.p2Num = null;
    target.p2LL = null;
    target.p3Num = null;
    target.p3LL = null;
    target.p4Num = null;
    target.p4LL = null;
    target.p5Num = null;
    target.p5LL = null;

    // Removing each listener drops the anonymous callback that captured the activity, so the view
    // no longer reaches it.
    backImgView.setOnClickListener(null);
    backImgView = null;
    addTalkView.setOnClickListener(null);
    addTalkView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
