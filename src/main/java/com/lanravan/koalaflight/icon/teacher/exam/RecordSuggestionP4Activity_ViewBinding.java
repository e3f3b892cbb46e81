/*
 * Wires the views of a RecordSuggestionP4Activity into that activity's fields and sends clicks on
 * four of them to the activity's onViewClicked, then undoes all of it in unbind. The constructor
 * finds each id under one root view and casts it to the widget type the field expects. The four
 * clickable views are also kept in this binding, so unbind can take their listeners off again.
 * unbind may run only once, and after it every bound field on the activity is null.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.view.View;
import android.widget.EditText;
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

public class RecordSuggestionP4Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind clears it, which is how a second unbind call is
   * detected.
   */
  private RecordSuggestionP4Activity target;

  /**
   * This field and the three below hold only the views that got a click listener, so unbind can
   * remove those listeners.
   */
  private View backImgView;

  private View updataView;

  private View saveSoundView;

  private View recordView;

  @UiThread
  public RecordSuggestionP4Activity_ViewBinding(RecordSuggestionP4Activity target) {
    // The window's decor view is the search root, so every id below must exist in the activity's
    // current content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSuggestionP4Activity_ViewBinding(final RecordSuggestionP4Activity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing, Butter Knife throws an IllegalStateException quoting this description,
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // The debouncing listener ignores further clicks until its reset is posted on the main thread,
    // so a fast double tap calls onViewClicked once. Each listener passes the clicked view, and
    // the activity branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", TextView.class);
    updataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.suggestEt = Utils.findRequiredViewAsType(source, R.id.suggestEt, "field 'suggestEt'", EditText.class);
    target.imageRecyclerview = Utils.findRequiredViewAsType(source, R.id.imageRecyclerview, "field 'imageRecyclerview'", RecyclerView.class);
    target.soundRecyclerview = Utils.findRequiredViewAsType(source, R.id.soundRecyclerview, "field 'soundRecyclerview'", RecyclerView.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
    target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
    saveSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSuggestionP4Activity target = this.target;
    // The first call nulls target, so any later call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the old view tree.
    target.backImg = null;
    target.updata = null;
    target.suggestEt = null;
    target.imageRecyclerview = null;
    target.soundRecyclerview = null;
    target.fytsText = null;
    target.saveSound = null;
    target.llPlay = null;
    target.record = null;
    target.llRecord = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    backImgView.setOnClickListener(null);
    backImgView = null;
    updataView.setOnClickListener(null);
    updataView = null;
    saveSoundView.setOnClickListener(null);
    saveSoundView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
