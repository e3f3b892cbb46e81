/*
 * Binds the views of a screen layout onto fields of IconTeacherTestWorksDetailctivity and routes
 * clicks on four of them to its onViewClicked(View) method. The constructor looks up every view by
 * id, checks its type and stores it on the activity; unbind later reverses this by clearing the
 * same fields and detaching the listeners. The binding holds the activity and the clickable views
 * between the two calls. The constructor must run after the layout is in place, and unbind may run
 * only once.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.view.View;
import android.widget.ImageView;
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
 * Holds the activity and each view that got a listener, so unbind can find them again after the
 * activity's fields are cleared.
 */
public class IconTeacherTestWorksDetailctivity_ViewBinding implements Unbinder {
  private IconTeacherTestWorksDetailctivity target;

  /**
   * Kept apart from target.next because unbind nulls the activity fields before it removes
   * listeners, and this reference must still reach the view then.
   */
  private View nextView;

  private View playImageView;

  private View addTalkView;

  private View backImgView;

  @UiThread
  public IconTeacherTestWorksDetailctivity_ViewBinding(IconTeacherTestWorksDetailctivity target) {
    // Searches the window's decor view, so setContentView must already have run; otherwise the
    // first required lookup fails and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherTestWorksDetailctivity_ViewBinding(final IconTeacherTestWorksDetailctivity target,
      View source) {
    // Stored so unbind can tell whether bindings are still live and which object to clear.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not found, and the quoted
    // description names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so a layout change of widget type fails
    // here at bind time rather than at first use.
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    // The debouncing listener ignores a further click until the main thread has run its re-enable
    // step, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onViewClicked, passing the clicked view; the handler
        // has to tell the buttons apart from that argument.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for views that need a
    // field but no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
    target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
    playImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here seven prefixes (pj, fy, jg, ch, lcd, ljnl, ydnl) each bind the same six ids:
    // RadioButtons Two to Five, their RadioGroup and a LinearLayout. A layout missing any of them
    // makes the constructor throw.
    target.ypLL = Utils.findRequiredViewAsType(source, R.id.ypLL, "field 'ypLL'", RelativeLayout.class);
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
    // addTalk is the third view bound both as a field and as a click source, so it too gets a
    // saved reference for unbind.
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    // This field comes from R.id.backImg, while the back click below is wired to R.id.back_img;
    // these are two separate ids, and a click on backImg goes to no listener set here.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RelativeLayout.class);
    target.llllll = Utils.findRequiredViewAsType(source, R.id.llllll, "field 'llllll'", LinearLayout.class);
    target.lll = Utils.findRequiredViewAsType(source, R.id.lll, "field 'lll'", LinearLayout.class);
    target.llll = Utils.findRequiredViewAsType(source, R.id.llll, "field 'llll'", LinearLayout.class);
    target.lllll = Utils.findRequiredViewAsType(source, R.id.lllll, "field 'lllll'", LinearLayout.class);
    target.lllllll = Utils.findRequiredViewAsType(source, R.id.lllllll, "field 'lllllll'", LinearLayout.class);
    // back_img gets only a listener and no activity field, so backImgView is the only reference to
    // it held anywhere in this binding.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgView = view;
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
    // Copied to a local so the check, the clearing and the field writes all act on one value.
    IconTeacherTestWorksDetailctivity target = this.target;
    // A second unbind finds target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, a repeat call is still rejected.
    this.target = null;

    // Nulling each field drops the activity's hold on the view tree; reading any of them after
    // unbind gives null.
    target.next = null;
    target.title = null;
    target.playImage = null;
    target.ypLL = null;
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
    target.ll = null;
    target.backImg = null;
    target.headView = null;
    target.llllll = null;
    target.lll = null;
    target.llll = null;
    target.lllll = null;
    target.lllllll = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable from the view tree; each is removed and its reference dropped.
    nextView.setOnClickListener(null);
    nextView = null;
    playImageView.setOnClickListener(null);
    playImageView = null;
    addTalkView.setOnClickListener(null);
    addTalkView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
