/*
 * Connects a RecordSuggestionP5Activity to its layout. It looks up ten views by id into the
 * activity's fields and attaches debounced click handlers to back_img, updata, save_sound and
 * record. Each of those handlers calls onViewClicked with the clicked view. unbind reverses both
 * steps and may be called only once per binding.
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

public class RecordSuggestionP5Activity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a repeated unbind throw.
   */
  private RecordSuggestionP5Activity target;

  /**
   * The clickable views are kept here because the activity's fields are cleared first in unbind,
   * while their listeners still need detaching afterwards.
   */
  private View backImgView;

  private View updataView;

  private View saveSoundView;

  private View recordView;

  @UiThread
  public RecordSuggestionP5Activity_ViewBinding(RecordSuggestionP5Activity target) {
    // Resolves ids against the whole window via the decor view, which works only after the
    // activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSuggestionP5Activity_ViewBinding(final RecordSuggestionP5Activity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler, so an error from a missing
    // back_img id says which binding failed.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // A shared debounce flag means a second tap, arriving before the main thread resets it, is
    // dropped. Only one onViewClicked runs per burst of taps.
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
    // These four views only need a typed lookup, because nothing listens to their clicks.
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
    RecordSuggestionP5Activity target = this.target;
    // Guards against a double unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer holds the destroyed layout.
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

    // Listener removal comes after the field clearing because it uses this binding's own copies of
    // the views.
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
