/*
 * Looks up the detail fragment's views in an inflated view tree, stores them in the fragment's
 * fields, and sends clicks on six of them to the fragment's one onViewClicked method. The
 * constructor does all the lookups and listener wiring in a single pass. unbind undoes it: it
 * nulls the fragment's fields and removes the six listeners. The six clickable views are also kept
 * in this object so that unbind can reach their listeners after the fragment's fields are cleared.
 * unbind works only once, because the second call finds target null and throws.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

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

public class IconTeacherTestP2DetailFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value means the bindings are already released.
   */
  private IconTeacherTestP2DetailFragment target;

  /**
   * Kept only so unbind can remove this listener, because the fragment's own field for the view is
   * nulled before that step.
   */
  private View questionPlayClickView;
  private View resultPlayClickView;
  private View rightClickView;
  private View partRrightClickView;
  private View wrongClickView;
  private View addTalkClickView;

  @UiThread
  public IconTeacherTestP2DetailFragment_ViewBinding(final IconTeacherTestP2DetailFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is missing from the tree or the
    // view has another type, so the layout and the fragment's fields must stay in step.
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A clickable view is found once, cast into its field, remembered here and given a listener,
    // and the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
    target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    questionPlayClickView = view;
    // The debouncing listener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same handler, so the fragment must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
    target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
    resultPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound as a field only, with no click handling.
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partRright, "field 'partRright' and method 'onViewClicked'");
    target.partRright = Utils.castView(view, R.id.partRright, "field 'partRright'", TextView.class);
    partRrightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong, "field 'wrong' and method 'onViewClicked'");
    target.wrong = Utils.castView(view, R.id.wrong, "field 'wrong'", TextView.class);
    wrongClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, down to text, are field bindings only.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.titleLL = Utils.findRequiredViewAsType(source, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
    target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTeacherTestP2DetailFragment target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so a repeated call fails at the guard even if a
    // later step throws.
    this.target = null;

    // Dropping these references lets the views be collected once the fragment no longer shows
    // them.
    target.position = null;
    target.title = null;
    target.questionPlay = null;
    target.resultPlay = null;
    target.addressLL = null;
    target.right = null;
    target.partRright = null;
    target.wrong = null;
    target.addTalk = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.titleLL = null;
    target.teacherRecyclerView = null;
    target.cardLL = null;
    target.text = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment reachable.
    questionPlayClickView.setOnClickListener(null);
    questionPlayClickView = null;
    resultPlayClickView.setOnClickListener(null);
    resultPlayClickView = null;
    rightClickView.setOnClickListener(null);
    rightClickView = null;
    partRrightClickView.setOnClickListener(null);
    partRrightClickView = null;
    wrongClickView.setOnClickListener(null);
    wrongClickView = null;
    addTalkClickView.setOnClickListener(null);
    addTalkClickView = null;
  }
}
