/*
 * Connects the question fragment's fields to views in its inflated layout and sends clicks on six
 * of those views to the fragment's single onViewClicked handler. The constructor looks up every
 * view by id and casts it. It stores each view on the fragment and, for the clickable ones, also
 * keeps the view here so its listener can be removed later. unbind must run exactly once, after
 * the views are no longer used: it clears the fragment's fields and the listeners, and a second
 * call throws.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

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
   * The fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private IconTeacherTestP2DetailFragment target;

  /**
   * Kept only so unbind can detach the click listener; the other five fields ending in View follow
   * the same pattern.
   */
  private View questionPlayView;

  private View resultPlayView;

  private View rightView;

  private View partRrightView;

  private View wrongView;

  private View addTalkView;

  @UiThread
  public IconTeacherTestP2DetailFragment_ViewBinding(final IconTeacherTestP2DetailFragment target,
                                                     View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is missing or the view has the wrong type, so a layout lacking any of these ids fails at
    // bind time rather than later.
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views are looked up and cast in two steps because the raw View is also kept for
    // listener removal.
    View view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
    target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    questionPlayView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap calls onViewClicked once. All six listeners pass the clicked
    // view, which lets the handler branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
    target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
    resultPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addressLL is bound as a field only, with no click handler.
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.partRright, "field 'partRright' and method 'onViewClicked'");
    target.partRright = Utils.castView(view, R.id.partRright, "field 'partRright'", TextView.class);
    partRrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wrong, "field 'wrong' and method 'onViewClicked'");
    target.wrong = Utils.castView(view, R.id.wrong, "field 'wrong'", TextView.class);
    wrongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
    target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
    addTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are field-only bindings; stretbackscrollview must be the project's
    // StretBackScrollView type or the cast fails.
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
    // Because target is cleared on the first call, any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the stored views, so this still works after the fragment's
    // fields have been nulled above.
    questionPlayView.setOnClickListener(null);
    questionPlayView = null;
    resultPlayView.setOnClickListener(null);
    resultPlayView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    partRrightView.setOnClickListener(null);
    partRrightView = null;
    wrongView.setOnClickListener(null);
    wrongView = null;
    addTalkView.setOnClickListener(null);
    addTalkView = null;
  }
}
