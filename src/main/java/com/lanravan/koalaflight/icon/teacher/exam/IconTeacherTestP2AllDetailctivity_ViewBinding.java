/*
 * Binds the views of IconTeacherTestP2AllDetailctivity's layout into that activity's fields and
 * routes clicks on three of them to its onViewClicked. The constructor looks up each id under a
 * source view, casts it to the declared widget type and assigns it to the target. The back,
 * add-talk and next views also get a debouncing click listener, and this object keeps a reference
 * to each of them. unbind reverses all of this: it clears every target field, detaches the three
 * listeners and drops the references. It may run only once per binding.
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

/**
 * The caller keeps this instance and calls unbind when the activity's views are no longer needed.
 */
public class IconTeacherTestP2AllDetailctivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private IconTeacherTestP2AllDetailctivity target;

  /**
   * The clicked views are held here, apart from the target fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View backImgClickedView;

  private View addTalkClickedView;

  private View nextClickedView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs. Every id below is then searched in the whole window.
   */
  @UiThread
  public IconTeacherTestP2AllDetailctivity_ViewBinding(
      IconTeacherTestP2AllDetailctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup under source throws if the id is absent or the view has a different type.
   * The quoted description names the field in that error message.
   */
  @UiThread
  public IconTeacherTestP2AllDetailctivity_ViewBinding(
      final IconTeacherTestP2AllDetailctivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is followed by castView here, rather than findRequiredViewAsType, because
    // the untyped view is also needed for the stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickedView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. doClick passes the clicked view on,
    // so onViewClicked can tell the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Six rows follow (pj, fy, jg, ch, lcd, ljnl), each bound the same way: four RadioButtons,
    // their RadioGroup and the enclosing LinearLayout.
    target.pjTwo = Utils.findRequiredViewAsType(source, R.id.pjTwo, "field 'pjTwo'", RadioButton.class);
    target.pjThree = Utils.findRequiredViewAsType(source, R.id.pjThree, "field 'pjThree'", RadioButton.class);
    target.pjFour = Utils.findRequiredViewAsType(source, R.id.pjFour, "field 'pjFour'", RadioButton.class);
    target.pjFive = Utils.findRequiredViewAsType(source, R.id.pjFive, "field 'pjFive'", RadioButton.class);
    target.pjGroup = Utils.findRequiredViewAsType(source, R.id.pjGroup, "field 'pjGroup'", RadioGroup.class);
    target.pjLL = Utils.findRequiredViewAsType(source, R.id.pjLL, "field 'pjLL'", LinearLayout.class);
    target.fyTwo = Utils.findRequiredViewAsType(source, R.id.fyTwo, "field 'fyTwo'", RadioButton.class);
    target.fyThree = Utils.findRequiredViewAsType(source, R.id.fyThree, "field 'fyThree'", RadioButton.class);
    target.fyFour = Utils.findRequiredViewAsType(source, R.id.fyFour, "field 'fyFour'", RadioButton.class);
    target.fyFive = Utils.findRequiredViewAsType(source, R.id.fyFive, "field 'fyFive'", RadioButton.class);
    target.fyGroup = Utils.findRequiredViewAsType(source, R.id.fyGroup, "field 'fyGroup'", RadioGroup.class);
    target.fyLL = Utils.findRequiredViewAsType(source, R.id.fyLL, "field 'fyLL'", LinearLayout.class);
    target.jgTwo = Utils.findRequiredViewAsType(source, R.id.jgTwo, "field 'jgTwo'", RadioButton.class);
    target.jgThree = Utils.findRequiredViewAsType(source, R.id.jgThree, "field 'jgThree'", RadioButton.class);
    target.jgFour = Utils.findRequiredViewAsType(source, R.id.jgFour, "field 'jgFour'", RadioButton.class);
    target.jgFive = Utils.findRequiredViewAsType(source, R.id.jgFive, "field 'jgFive'", RadioButton.class);
    target.jgGroup = Utils.findRequiredViewAsType(source, R.id.jgGroup, "field 'jgGroup'", RadioGroup.class);
    target.jgLL = Utils.findRequiredViewAsType(source, R.id.jgLL, "field 'jgLL'", LinearLayout.class);
    target.chTwo = Utils.findRequiredViewAsType(source, R.id.chTwo, "field 'chTwo'", RadioButton.class);
    target.chThree = Utils.findRequiredViewAsType(source, R.id.chThree, "field 'chThree'", RadioButton.class);
    target.chFour = Utils.findRequiredViewAsType(source, R.id.chFour, "field 'chFour'", RadioButton.class);
    target.chFive = Utils.findRequiredViewAsType(source, R.id.chFive, "field 'chFive'", RadioButton.class);
    target.chGroup = Utils.findRequiredViewAsType(source, R.id.chGroup, "field 'chGroup'", RadioGroup.class);
    target.chLL = Utils.findRequiredViewAsType(source, R.id.chLL, "field 'chLL'", LinearLayout.class);
    target.lcdTwo = Utils.findRequiredViewAsType(source, R.id.lcdTwo, "field 'lcdTwo'", RadioButton.class);
    target.lcdThree = Utils.findRequiredViewAsType(source, R.id.lcdThree, "field 'lcdThree'", RadioButton.class);
    target.lcdFour = Utils.findRequiredViewAsType(source, R.id.lcdFour, "field 'lcdFour'", RadioButton.class);
    target.lcdFive = Utils.findRequiredViewAsType(source, R.id.lcdFive, "field 'lcdFive'", RadioButton.class);
    target.lcdGroup = Utils.findRequiredViewAsType(source, R.id.lcdGroup, "field 'lcdGroup'", RadioGroup.class);
    target.lcdLL = Utils.findRequiredViewAsType(source, R.id.lcdLL, "field 'lcdLL'", LinearLayout.class);
    target.ljnlTwo = Utils.findRequiredViewAsType(source, R.id.ljnlTwo, "field 'ljnlTwo'", RadioButton.class);
    target.ljnlThree = Utils.findRequiredViewAsType(source, R.id.ljnlThree, "field 'ljnlThree'", RadioButton.class);
    target.ljnlFour = Utils.findRequiredViewAsType(source, R.id.ljnlFour, "field 'ljnlFour'", RadioButton.class);
    target.ljnlFive = Utils.findRequiredViewAsType(source, R.id.ljnlFive, "field 'ljnlFive'", RadioButton.class);
    target.ljnlGroup = Utils.findRequiredViewAsType(source, R.id.ljnlGroup, "field 'ljnlGroup'", RadioGroup.class);
    target.ljnlLL = Utils.findRequiredViewAsType(source, R.id.ljnlLL, "field 'ljnlLL'", LinearLayout.class);
    target.title11 = Utils.findRequiredViewAsType(source, R.id.title11, "field 'title11'", TextView.class);
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    // addTalk here and next below follow the backImg pattern: the view is cast for the field,
    // remembered in its ClickedView field and wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP2AllDetailctivity target = this.target;
    // A second call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding stops referencing the activity and a repeat
    // call hits the check above.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity holds no
    // views after unbind.
    target.backImg = null;
    target.title = null;
    target.pjTwo = null;
    target.pjThree = null;
    target.pjFour = null;
    target.pjFive = null;
    target.pjGroup = null;
    target.pjLL = null;
    target.fyTwo = null;
    target.fyThree = null;
    target.fyFour = null;
    target.fyFive = null;
    target.fyGroup = null;
    target.fyLL = null;
    target.jgTwo = null;
    target.jgThree = null;
    target.jgFour = null;
    target.jgFive = null;
    target.jgGroup = null;
    target.jgLL = null;
    target.chTwo = null;
    target.chThree = null;
    target.chFour = null;
    target.chFive = null;
    target.chGroup = null;
    target.chLL = null;
    target.lcdTwo = null;
    target.lcdThree = null;
    target.lcdFour = null;
    target.lcdFive = null;
    target.lcdGroup = null;
    target.lcdLL = null;
    target.ljnlTwo = null;
    target.ljnlThree = null;
    target.ljnlFour = null;
    target.ljnlFive = null;
    target.ljnlGroup = null;
    target.ljnlLL = null;
    target.title11 = null;
    target.teacherRecyclerView = null;
    target.addTalk = null;
    target.next = null;
    target.ll = null;

    // Listeners are removed through the stored views because the target fields were just nulled.
    // Removing them also drops the anonymous listeners, which capture the activity.
    backImgClickedView.setOnClickListener(null);
    backImgClickedView = null;
    addTalkClickedView.setOnClickListener(null);
    addTalkClickedView = null;
    nextClickedView.setOnClickListener(null);
    nextClickedView = null;
  }
}
