/*
 * Connects SuggestBackActivity to its layout. It looks up each annotated view by id under a root
 * view, casts it to the field's type, and stores it in the activity's field. The four clickable
 * views also get listeners that forward to onViewClicked. Those four views are kept so that unbind
 * can remove the listeners and clear every field.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class SuggestBackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call then fails the guard below.
   */
  private SuggestBackActivity target;

  private View backImgClick;

  private View updataClick;

  private View nmLlClick;

  private View gfLlClick;

  @UiThread
  public SuggestBackActivity_ViewBinding(SuggestBackActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuggestBackActivity_ViewBinding(final SuggestBackActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is absent; castView then checks the view is a
    // LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClick = view;
    // The debouncing listener ignores a click that arrives right after an earlier one before
    // calling doClick. This keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one step, failing with the field name if the id is missing or of the
    // wrong type.
    target.suggestEt = Utils.findRequiredViewAsType(source, R.id.suggestEt, "field 'suggestEt'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", RelativeLayout.class);
    updataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nmImage = Utils.findRequiredViewAsType(source, R.id.nm_image, "field 'nmImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nm_ll, "field 'nmLl' and method 'onViewClicked'");
    target.nmLl = Utils.castView(view, R.id.nm_ll, "field 'nmLl'", LinearLayout.class);
    nmLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gfImage = Utils.findRequiredViewAsType(source, R.id.gf_image, "field 'gfImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gf_ll, "field 'gfLl' and method 'onViewClicked'");
    target.gfLl = Utils.castView(view, R.id.gf_ll, "field 'gfLl'", LinearLayout.class);
    gfLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleRe = Utils.findRequiredViewAsType(source, R.id.titleRe, "field 'titleRe'", RelativeLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.nmText = Utils.findRequiredViewAsType(source, R.id.nmText, "field 'nmText'", TextView.class);
    target.gfText = Utils.findRequiredViewAsType(source, R.id.gfText, "field 'gfText'", TextView.class);
    target.cardLLL = Utils.findRequiredViewAsType(source, R.id.cardLLL, "field 'cardLLL'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestBackActivity target = this.target;
    // Fails fast if bindings were already cleared, so the fields below are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so they can be released with the layout.
    target.backImg = null;
    target.suggestEt = null;
    target.num = null;
    target.updata = null;
    target.nmImage = null;
    target.nmLl = null;
    target.gfImage = null;
    target.gfLl = null;
    target.name = null;
    target.backImage = null;
    target.title = null;
    target.titleRe = null;
    target.cardLL = null;
    target.nmText = null;
    target.gfText = null;
    target.cardLLL = null;
    target.ll = null;

    // Removes each forwarding listener so the views no longer call into the activity, then forgets
    // the view.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    updataClick.setOnClickListener(null);
    updataClick = null;
    nmLlClick.setOnClickListener(null);
    nmLlClick = null;
    gfLlClick.setOnClickListener(null);
    gfLlClick = null;
  }
}
