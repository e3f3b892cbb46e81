/*
 * Wires an IconTeacherTestP4DetailFragment to the widgets of a view hierarchy. The constructor
 * looks up each id in the given root view and stores the typed view in the fragment's field, and
 * three of those views get a click listener that calls the fragment's onViewClicked. unbind
 * reverses this by nulling every field and detaching the listeners, and it can succeed only once
 * per instance. The fragment's view fields are usable only between construction and unbind.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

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

/**
 * Holds the fragment reference and the three clickable views, because unbind needs those views
 * again to remove their listeners after the fragment's own fields have been cleared.
 */
public class IconTeacherTestP4DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value here to detect a second call.
   */
  private IconTeacherTestP4DetailFragment target;

  private View questionPlayView;

  private View resultPlayView;

  private View addTalkView;

  /**
   * Must run on the UI thread, with source as the root that contains every listed id. A missing id
   * or a view of the wrong class throws at once, and the quoted field description is what appears
   * in that error.
   */
  @UiThread
  public IconTeacherTestP4DetailFragment_ViewBinding(final IconTeacherTestP4DetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views are fetched untyped first and then cast, so the same View can be kept for
    // listener removal. The description names both the field and the click method, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
    target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    questionPlayView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a double tap reaches onViewClicked once. All three listeners call the same
    // method, so the fragment must tell the source apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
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
    // Five sets follow the same pattern: four RadioButtons suffixed Two to Five, their RadioGroup
    // and an enclosing LinearLayout, each bound by id with no listener attached here.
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
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    // addTalk is the third and last view given a listener. Like the other two, it is stored in the
    // fragment as a TextView and here as a plain View.
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP4DetailFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, a repeat call is still rejected.
    this.target = null;

    target.position = null;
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

    // Listeners are removed through the saved View references because the fragment's questionPlay,
    // resultPlay and addTalk fields were nulled above. Each anonymous listener captured target, so
    // leaving them attached would keep the fragment reachable from the views.
    questionPlayView.setOnClickListener(null);
    questionPlayView = null;
    resultPlayView.setOnClickListener(null);
    resultPlayView = null;
    addTalkView.setOnClickListener(null);
    addTalkView = null;
  }
}
