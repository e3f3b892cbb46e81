/*
 * Binds the views of SuggestQuestionActivity's layout to its fields and routes clicks on the
 * back_img, updata and select_re views to the activity's onViewClicked. The constructor looks up
 * every view by id, casts each to its field's declared type, and keeps the three clickable views
 * in private fields. unbind later nulls the activity's fields and detaches those listeners, and it
 * may run only once per instance.
 */
package com.lanravan.koalaflight.activity;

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

public class SuggestQuestionActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SuggestQuestionActivity target;

  /**
   * Held only so unbind can remove the click listener from the same view it was attached to.
   */
  private View backImgClick;
  private View updataClick;
  private View selectReClick;

  @UiThread
  public SuggestQuestionActivity_ViewBinding(SuggestQuestionActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content
    // hierarchy can be found; the lookups below only succeed once the activity's layout is in that
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestQuestionActivity_ViewBinding(final SuggestQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws if the view is not a
    // LinearLayout, so a layout change that drops or retypes back_img fails here rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClick = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked,
    // which must tell the three clickable views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.suggestEt = Utils.findRequiredViewAsType(source, R.id.suggestEt, "field 'suggestEt'", EditText.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", RelativeLayout.class);
    updataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.imageNum = Utils.findRequiredViewAsType(source, R.id.imageNum, "field 'imageNum'", TextView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.selectText = Utils.findRequiredViewAsType(source, R.id.selectText, "field 'selectText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_re, "field 'selectRe' and method 'onViewClicked'");
    target.selectRe = Utils.castView(view, R.id.select_re, "field 'selectRe'", RelativeLayout.class);
    selectReClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.sczpText = Utils.findRequiredViewAsType(source, R.id.sczpText, "field 'sczpText'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestQuestionActivity target = this.target;
    // The first call clears target, so a second call throws here rather than failing on the
    // already cleared click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the activity's views be collected even if this binder outlives
    // them; activity code touching these fields after unbind will see null.
    target.backImg = null;
    target.suggestEt = null;
    target.mRecyclerview = null;
    target.updata = null;
    target.num = null;
    target.imageNum = null;
    target.sort = null;
    target.backImage = null;
    target.title = null;
    target.titleRe = null;
    target.selectText = null;
    target.selectRe = null;
    target.cardLL = null;
    target.sczpText = null;
    target.ll = null;

    // Detaching the listeners drops the references the views hold to the activity through the
    // anonymous listeners.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    updataClick.setOnClickListener(null);
    updataClick = null;
    selectReClick.setOnClickListener(null);
    selectReClick = null;
  }
}
