/*
 * Connects the fields and click handling of IconTeacherTestP5DetailFragment to the views of an
 * inflated layout, and later disconnects them. The constructor looks up each view by id under
 * source, checks its class and stores it in the matching target field. Three of those views
 * (questionPlay, resultPlay and addTalk) also get a click listener that forwards to
 * target.onViewClicked. unbind reverses all of this exactly once: it nulls every field, removes
 * the three listeners and drops the references it kept for them, so the constructor must have run
 * and unbind may be called only once per binding.
 */
package com.lanravan.koalaflight.icon.teacher.p5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTeacherTestP5DetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set in the constructor and cleared by unbind, which uses a null here to
   * detect a second call.
   */
  private IconTeacherTestP5DetailFragment target;

  /**
   * Kept only so that unbind can remove the listener placed on the question play button.
   */
  private View questionPlayClickView;

  /**
   * Kept only so that unbind can remove the listener placed on the result play button.
   */
  private View resultPlayClickView;

  /**
   * Kept only so that unbind can remove the listener placed on the addTalk view.
   */
  private View addTalkClickView;

  /**
   * Must run on the UI thread, after a layout holding every one of these ids has been inflated.
   * Each lookup is required: a missing id makes findRequiredView throw, and a view of another
   * class makes castView throw. Both exceptions quote the field description given in the call.
   */
  @UiThread
  public IconTeacherTestP5DetailFragment_ViewBinding(
      final IconTeacherTestP5DetailFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup, so each clickable view is copied into its own field
    // right after its lookup, before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.position, "field 'position'");
    target.position = Utils.castView(view, R.id.position, "field 'position'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the handler, so a missing questionPlay view reports
    // both in the exception message.
    view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
    target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    questionPlayClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before an earlier one has been
    // dispatched, so a quick double tap calls onViewClicked once. The shared handler receives the
    // clicked view, which is all it has to tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLL, "field 'titleLL'");
    target.titleLL = Utils.castView(view, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
    // Same pattern as questionPlay: a typed field, a saved reference and a listener forwarding to
    // the one shared handler.
    view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
    target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
    resultPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressLL, "field 'addressLL'");
    target.addressLL = Utils.castView(view, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // Each of the six groups (fy, jg, ch, lcd, ljnl, ydnl) binds the same shape: four RadioButtons
    // Two to Five, their RadioGroup and a LinearLayout. Adding a group means adding its six
    // lookups here and its six nulls in unbind.
    view = Utils.findRequiredView(source, R.id.fyTwo, "field 'fyTwo'");
    target.fyTwo = Utils.castView(view, R.id.fyTwo, "field 'fyTwo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fyThree, "field 'fyThree'");
    target.fyThree = Utils.castView(view, R.id.fyThree, "field 'fyThree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fyFour, "field 'fyFour'");
    target.fyFour = Utils.castView(view, R.id.fyFour, "field 'fyFour'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fyFive, "field 'fyFive'");
    target.fyFive = Utils.castView(view, R.id.fyFive, "field 'fyFive'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.fyGroup, "field 'fyGroup'");
    target.fyGroup = Utils.castView(view, R.id.fyGroup, "field 'fyGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.fyLL, "field 'fyLL'");
    target.fyLL = Utils.castView(view, R.id.fyLL, "field 'fyLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jgTwo, "field 'jgTwo'");
    target.jgTwo = Utils.castView(view, R.id.jgTwo, "field 'jgTwo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.jgThree, "field 'jgThree'");
    target.jgThree = Utils.castView(view, R.id.jgThree, "field 'jgThree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.jgFour, "field 'jgFour'");
    target.jgFour = Utils.castView(view, R.id.jgFour, "field 'jgFour'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.jgFive, "field 'jgFive'");
    target.jgFive = Utils.castView(view, R.id.jgFive, "field 'jgFive'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.jgGroup, "field 'jgGroup'");
    target.jgGroup = Utils.castView(view, R.id.jgGroup, "field 'jgGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.jgLL, "field 'jgLL'");
    target.jgLL = Utils.castView(view, R.id.jgLL, "field 'jgLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chTwo, "field 'chTwo'");
    target.chTwo = Utils.castView(view, R.id.chTwo, "field 'chTwo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.chThree, "field 'chThree'");
    target.chThree = Utils.castView(view, R.id.chThree, "field 'chThree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.chFour, "field 'chFour'");
    target.chFour = Utils.castView(view, R.id.chFour, "field 'chFour'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.chFive, "field 'chFive'");
    target.chFive = Utils.castView(view, R.id.chFive, "field 'chFive'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.chGroup, "field 'chGroup'");
    target.chGroup = Utils.castView(view, R.id.chGroup, "field 'chGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.chLL, "field 'chLL'");
    target.chLL = Utils.castView(view, R.id.chLL, "field 'chLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lcdTwo, "field 'lcdTwo'");
    target.lcdTwo = Utils.castView(view, R.id.lcdTwo, "field 'lcdTwo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.lcdThree, "field 'lcdThree'");
    target.lcdThree = Utils.castView(view, R.id.lcdThree, "field 'lcdThree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.lcdFour, "field 'lcdFour'");
    target.lcdFour = Utils.castView(view, R.id.lcdFour, "field 'lcdFour'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.lcdFive, "field 'lcdFive'");
    target.lcdFive = Utils.castView(view, R.id.lcdFive, "field 'lcdFive'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.lcdGroup, "field 'lcdGroup'");
    target.lcdGroup = Utils.castView(view, R.id.lcdGroup, "field 'lcdGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.lcdLL, "field 'lcdLL'");
    target.lcdLL = Utils.castView(view, R.id.lcdLL, "field 'lcdLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ljnlTwo, "field 'ljnlTwo'");
    target.ljnlTwo = Utils.castView(view, R.id.ljnlTwo, "field 'ljnlTwo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ljnlThree, "field 'ljnlThree'");
    target.ljnlThree = Utils.castView(view, R.id.ljnlThree, "field 'ljnlThree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ljnlFour, "field 'ljnlFour'");
    target.ljnlFour = Utils.castView(view, R.id.ljnlFour, "field 'ljnlFour'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ljnlFive, "field 'ljnlFive'");
    target.ljnlFive = Utils.castView(view, R.id.ljnlFive, "field 'ljnlFive'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ljnlGroup, "field 'ljnlGroup'");
    target.ljnlGroup = Utils.castView(view, R.id.ljnlGroup, "field 'ljnlGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ljnlLL, "field 'ljnlLL'");
    target.ljnlLL = Utils.castView(view, R.id.ljnlLL, "field 'ljnlLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ydnlTwo, "field 'ydnlTwo'");
    target.ydnlTwo = Utils.castView(view, R.id.ydnlTwo, "field 'ydnlTwo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ydnlThree, "field 'ydnlThree'");
    target.ydnlThree = Utils.castView(view, R.id.ydnlThree, "field 'ydnlThree'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ydnlFour, "field 'ydnlFour'");
    target.ydnlFour = Utils.castView(view, R.id.ydnlFour, "field 'ydnlFour'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ydnlFive, "field 'ydnlFive'");
    target.ydnlFive = Utils.castView(view, R.id.ydnlFive, "field 'ydnlFive'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ydnlGroup, "field 'ydnlGroup'");
    target.ydnlGroup = Utils.castView(view, R.id.ydnlGroup, "field 'ydnlGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ydnlLL, "field 'ydnlLL'");
    target.ydnlLL = Utils.castView(view, R.id.ydnlLL, "field 'ydnlLL'", LinearLayout.class);
    // teacherRecyclerView is only found and typed here; nothing in this binding sets an adapter or
    // a layout manager on it.
    view = Utils.findRequiredView(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'");
    target.teacherRecyclerView = Utils.castView(view, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    // addTalk is the third and last clickable view, and it shares the same handler as the two play
    // buttons.
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // castView checks against StretBackScrollView, so the layout must declare that class or a
    // subclass of it, not a plain ScrollView.
    view = Utils.findRequiredView(source, R.id.stretbackscrollview, "field 'stretbackscrollview'");
    target.stretbackscrollview = Utils.castView(view, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cardLL, "field 'cardLL'");
    target.cardLL = Utils.castView(view, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text, "field 'text'");
    target.text = Utils.castView(view, R.id.text, "field 'text'", TextView.class);
  }

  /**
   * Reads target into a local and clears the field before anything else. A second call therefore
   * finds null and throws IllegalStateException instead of touching the fragment again.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP5DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment keeps no views once its view is gone; any fragment
    // code that reads these fields after unbind sees null.
    target.position = null;
    target.image = null;
    target.title = null;
    target.questionPlay = null;
    target.titleLL = null;
    target.resultPlay = null;
    target.addressLL = null;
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
    target.teacherRecyclerView = null;
    target.addTalk = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.cardLL = null;
    target.text = null;

    // Clearing the three listeners stops those views from calling back into the fragment, and
    // nulling the saved views drops the last references this binding holds to them.
    questionPlayClickView.setOnClickListener(null);
    questionPlayClickView = null;
    resultPlayClickView.setOnClickListener(null);
    resultPlayClickView = null;
    addTalkClickView.setOnClickListener(null);
    addTalkClickView = null;
  }
}
