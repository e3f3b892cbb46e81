/*
 * Wires an activity's layout to its fields, routes three clickable views to one click handler, and
 * undoes all of this on request, using Butter Knife. The one-argument constructor passes the
 * window's decor view to the two-argument constructor. That constructor looks up each view by id,
 * checks its type and stores it on the activity, failing on the first view that is missing or of
 * the wrong type. The three clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears every field it set and may run only once per instance; a second call
 * throws.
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

public class IconTeacherTestP4AllDetailctivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that state to reject a
   * second call.
   */
  private IconTeacherTestP4AllDetailctivity target;

  /**
   * Holds the untyped view under its click listener so unbind can remove the listener without
   * going through the activity's fields, which unbind nulls first.
   */
  private View backImgView;
  private View addTalkView;
  private View nextView;

  @UiThread
  public IconTeacherTestP4AllDetailctivity_ViewBinding(IconTeacherTestP4AllDetailctivity target) {
    // The decor view is the root of the whole window, so every id is searched across the
    // activity's full layout. The content view must already be set, or the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestP4AllDetailctivity_ViewBinding(final IconTeacherTestP4AllDetailctivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are separate steps so one untyped reference serves both the typed field and
    // the listener. The description string is used in the exception message if the id is absent or
    // the cast fails.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still pending on the main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler, so onViewClicked has to tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    // Views with no listener use the combined lookup-and-cast call, since no untyped reference
    // needs to be kept.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Six blocks follow with one shape: four radio buttons, their RadioGroup and an enclosing
    // LinearLayout, for the prefixes pj, fy, jg, ch, lcd and ljnl in that order. A new block needs
    // matching ids in the layout and matching nulling in unbind.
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
    // Second clickable view, bound like backImg; its listener forwards to the same handler.
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third and last clickable view; its listener also forwards to the shared handler.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every id looked up here must be nulled in unbind, or the activity keeps a reference to that
    // view.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP4AllDetailctivity target = this.target;
    // A second unbind would fail on the already-null view fields below, so the state is checked
    // first and reported clearly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this binding drops its reference to the activity
    // even if a later step throws.
    this.target = null;

    // Nulling each bound field lets the views be collected with the layout. The activity must not
    // use these fields after unbind, or it gets a NullPointerException.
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

    // Each anonymous listener holds the activity, so removing the listeners breaks the path from
    // the views back to it; the view references are then dropped too.
    backImgView.setOnClickListener(null);
    backImgView = null;
    addTalkView.setOnClickListener(null);
    addTalkView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
