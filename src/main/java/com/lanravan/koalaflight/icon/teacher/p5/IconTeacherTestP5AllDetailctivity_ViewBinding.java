/*
 * Wires the views of IconTeacherTestP5AllDetailctivity's layout into that activity's fields, and
 * routes clicks on three of them to its onViewClicked method. The constructor looks up each view
 * by id inside a source view, checks its type and assigns it to the activity. The back, add-talk
 * and next views also get debounced click listeners and are kept in this object's own fields.
 * unbind reverses all of it, nulling every activity field and removing the three listeners, and
 * may be called only once per binding.
 */
package com.lanravan.koalaflight.icon.teacher.p5;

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

public class IconTeacherTestP5AllDetailctivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, which uses null here to
   * detect a second call.
   */
  private IconTeacherTestP5AllDetailctivity target;

  /**
   * The three clickable views are kept here as plain View so that unbind can still remove their
   * listeners after the activity's typed fields have been nulled.
   */
  private View backImgView;
  private View addTalkView;
  private View nextView;

  @UiThread
  public IconTeacherTestP5AllDetailctivity_ViewBinding(IconTeacherTestP5AllDetailctivity target) {
    // Binds against the window's decor view, so every id below is searched in the whole activity
    // window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestP5AllDetailctivity_ViewBinding(final IconTeacherTestP5AllDetailctivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // from source, and castView then throws if the view is not a LinearLayout; either way binding
    // stops part way, leaving the fields assigned so far in place.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself on the main thread, so a quick double tap calls onViewClicked once;
    // onViewClicked receives the clicked view and can tell the three buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups are field-only, and each one throws if the id is missing or the view
    // has another type. The pj, fy, jg, ch, lcd, ljnl and ydnl prefixes each bind the same six
    // views: four RadioButtons, their RadioGroup and an enclosing LinearLayout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    target.ydnlTwo = Utils.findRequiredViewAsType(source, R.id.ydnlTwo, "field 'ydnlTwo'", RadioButton.class);
    target.ydnlThree = Utils.findRequiredViewAsType(source, R.id.ydnlThree, "field 'ydnlThree'", RadioButton.class);
    target.ydnlFour = Utils.findRequiredViewAsType(source, R.id.ydnlFour, "field 'ydnlFour'", RadioButton.class);
    target.ydnlFive = Utils.findRequiredViewAsType(source, R.id.ydnlFive, "field 'ydnlFive'", RadioButton.class);
    target.ydnlGroup = Utils.findRequiredViewAsType(source, R.id.ydnlGroup, "field 'ydnlGroup'", RadioGroup.class);
    target.ydnlLL = Utils.findRequiredViewAsType(source, R.id.ydnlLL, "field 'ydnlLL'", LinearLayout.class);
    target.title11 = Utils.findRequiredViewAsType(source, R.id.title11, "field 'title11'", TextView.class);
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    // addTalk and next are bound the same way as backImg: typed into the activity field, kept in a
    // View field for unbind, and sent to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP5AllDetailctivity target = this.target;
    // A second unbind throws here, because the first call set this.target to null on the next line
    // before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so code that reads them
    // after unbind gets null rather than a detached view.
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
    target.ydnlTwo = null;
    target.ydnlThree = null;
    target.ydnlFour = null;
    target.ydnlFive = null;
    target.ydnlGroup = null;
    target.ydnlLL = null;
    target.title11 = null;
    target.teacherRecyclerView = null;
    target.addTalk = null;
    target.next = null;
    target.ll = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listener captured; the views are then dropped so this binding holds none of them.
    backImgView.setOnClickListener(null);
    backImgView = null;
    addTalkView.setOnClickListener(null);
    addTalkView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
