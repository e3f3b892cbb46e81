/*
 * Connects an IconMNExamActivity to its layout by finding nineteen views by resource id and
 * storing each in a field of the activity, and clears those fields again in unbind. Every lookup
 * is required and type-checked, so a missing view or a view of another class raises
 * IllegalStateException naming the field. The constructor must therefore run after the activity's
 * content view exists. The binding keeps the activity in target between the two calls, and unbind
 * can succeed only once.
 */
package com.lanravan.koalaflight.icon.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconMNExamActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private IconMNExamActivity target;

  @UiThread
  public IconMNExamActivity_ViewBinding(IconMNExamActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's window
    // are found, provided the layout was set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconMNExamActivity_ViewBinding(IconMNExamActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // The only lookup here without a class check, so the field receives whatever view carries this
    // id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.examDes = Utils.findRequiredViewAsType(source, R.id.examDes, "field 'examDes'", TextView.class);
    target.historyLL = Utils.findRequiredViewAsType(source, R.id.historyLL, "field 'historyLL'", LinearLayout.class);
    // Bound to R.id.recyclerView, which is a separate id from the R.id.recyclerview used for the
    // recyclerview field above; the two differ only in letter case.
    target.headRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'headRecyclerView'", RecyclerView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconMNExamActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references into the view tree, so the views are no
    // longer reachable through these fields.
    target.backImg = null;
    target.backTv = null;
    target.lyBack = null;
    target.titleTv = null;
    target.nextTv = null;
    target.nextImg = null;
    target.imageAndText = null;
    target.searhNextImg = null;
    target.view = null;
    target.headViewRe = null;
    target.headView = null;
    target.recyclerview = null;
    target.ll = null;
    target.examDes = null;
    target.historyLL = null;
    target.headRecyclerView = null;
    target.text = null;
    target.cardLL = null;
    target.text1 = null;
  }
}
