/*
 * Connects an IconTeacherTestP3DetailFragment to the views of its layout. The constructor looks up
 * each required view in source by id, checks its type and stores it in a field of the fragment. It
 * also routes clicks on questionPlay, resultPlay and addTalk to the fragment's onViewClicked
 * through debouncing listeners, and keeps its own references to those three views. unbind must run
 * once after the constructor: it clears every view field on the fragment, detaches the three
 * listeners and throws if called again.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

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

public class IconTeacherTestP3DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and the next unbind call uses
   * that null to fail.
   */
  private IconTeacherTestP3DetailFragment target;

  /**
   * Holds the questionPlay view so that unbind can remove its click listener after the fragment's
   * own field has been cleared.
   */
  private View view7f0803a3;

  /**
   * Holds the resultPlay view, kept for the same listener cleanup in unbind.
   */
  private View view7f0803cb;

  /**
   * Holds the addTalk view, kept for the same listener cleanup in unbind.
   */
  private View view7f080072;

  /**
   * Expects source to hold every id looked up below. The first missing or wrongly typed view stops
   * binding with an exception, leaving the later fields unset.
   */
  @UiThread
  public IconTeacherTestP3DetailFragment_ViewBinding(
      final IconTeacherTestP3DetailFragment target, View source) {
    this.target = target;

    // Reused for the three clickable views, which are fetched as a plain View first so the same
    // object can be cast into the field and also receive a listener.
    View view;
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The description names both the field and the click method, so a lookup failure message
    // points at both.
    view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
    target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    view7f0803a3 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClicked, and the clicked view passed as p0 is
        // the only thing that tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
    target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
    view7f0803cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // The fy, jg, ch, lcd and ljnl prefixes each bind the same set: four RadioButtons (Two to
    // Five), their RadioGroup and an enclosing LinearLayout.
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
    // Only the view is bound here; its adapter and layout manager are not set in this class.
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    view7f080072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type check accepts the project's StretBackScrollView, so the layout must declare that
    // class or a subclass for this id.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  /**
   * Releases everything the constructor attached. It may run only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP3DetailFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may by then belong to
    // a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields are touched, so a repeat call fails at the check above.
    this.target = null;

    // Dropping each view reference lets the old view tree be collected while the fragment object
    // itself lives on.
    target.position = null;
    target.desText = null;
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
    target.teacherRecyclerView = null;
    target.addTalk = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.cardLL = null;
    target.text = null;

    // Each anonymous listener captures the fragment through target, so a view kept alive elsewhere
    // would hold the fragment until its listener is removed here.
    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
    view7f0803cb.setOnClickListener(null);
    view7f0803cb = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
  }
}
