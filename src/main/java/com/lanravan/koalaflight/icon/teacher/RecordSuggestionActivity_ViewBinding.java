/*
 * Connects the views of a record-suggestion screen to fields of RecordSuggestionActivity and sends
 * clicks on four views to its onViewClicked(View). The constructor finds each view by id and
 * checks its type, and unbind clears those fields and detaches the listeners in a single permitted
 * call.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class RecordSuggestionActivity_ViewBinding implements Unbinder {
  private RecordSuggestionActivity target;

  /**
   * Saved views for the four click sources, used by unbind after the matching activity fields are
   * already null.
   */
  private View updataView;

  private View saveSoundView;

  private View recordView;

  private View backImgView;

  @UiThread
  public RecordSuggestionActivity_ViewBinding(RecordSuggestionActivity target) {
    // Uses the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordSuggestionActivity_ViewBinding(final RecordSuggestionActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException, and a view of a type other than TextView throws
    // in castView.
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", TextView.class);
    updataView = view;
    // Debounced: a second click before the main thread's next pass is dropped, and every click
    // source shares the single onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Input and list views bound by type only; they take no listener, so unbind only nulls them.
    target.suggestEt = Utils.findRequiredViewAsType(source, R.id.suggestEt, "field 'suggestEt'", EditText.class);
    target.imageRecyclerview = Utils.findRequiredViewAsType(source, R.id.imageRecyclerview, "field 'imageRecyclerview'", RecyclerView.class);
    target.soundRecyclerview = Utils.findRequiredViewAsType(source, R.id.soundRecyclerview, "field 'soundRecyclerview'", RecyclerView.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    // The id is save_sound while the field is saveSound, so renaming either one means changing
    // this binding.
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
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // back_img is separate from the backImg id above; it has no field, so backImgView alone keeps
    // it for unbind.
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
    RecordSuggestionActivity target = this.target;
    // A repeat call throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set to null so the activity no longer holds its views.
    target.updata = null;
    target.suggestEt = null;
    target.imageRecyclerview = null;
    target.soundRecyclerview = null;
    target.fytsText = null;
    target.saveSound = null;
    target.llPlay = null;
    target.record = null;
    target.llRecord = null;
    target.backImg = null;
    target.titleTv = null;
    target.headView = null;
    target.ll = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // captured target.
    updataView.setOnClickListener(null);
    updataView = null;
    saveSoundView.setOnClickListener(null);
    saveSoundView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
