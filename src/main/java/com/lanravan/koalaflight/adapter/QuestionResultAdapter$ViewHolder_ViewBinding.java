/*
 * Looks up the twelve views of a QuestionResultAdapter row by id in the inflated item view and
 * stores them in the ViewHolder's fields, then nulls each of them in unbind. The holder is kept in
 * a field so that unbind knows what to clear. A second unbind throws IllegalStateException because
 * that field is already null.
 */
package com.lanravan.koalaflight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class QuestionResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionResultAdapter.ViewHolder target;

  @UiThread
  public QuestionResultAdapter$ViewHolder_ViewBinding(QuestionResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both presence and type: LL and fyLL must be LinearLayouts, sc and the two
    // play views ImageViews, and the rest TextViews. Otherwise construction throws with the quoted
    // field name.
    target.LL = Utils.findRequiredViewAsType(source, R.id.LL, "field 'LL'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ImageView.class);
    target.questionPlay = Utils.findRequiredViewAsType(source, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
    target.resultPlay = Utils.findRequiredViewAsType(source, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.fyButton = Utils.findRequiredViewAsType(source, R.id.fyButton, "field 'fyButton'", TextView.class);
    target.fyContent = Utils.findRequiredViewAsType(source, R.id.fyContent, "field 'fyContent'", TextView.class);
    target.jzText = Utils.findRequiredViewAsType(source, R.id.jzText, "field 'jzText'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.llText, "field 'llText'", TextView.class);
    target.wzText = Utils.findRequiredViewAsType(source, R.id.wzText, "field 'wzText'", TextView.class);
    target.fyLL = Utils.findRequiredViewAsType(source, R.id.fyLL, "field 'fyLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the null check above
    // instead of clearing twice.
    this.target = null;

    target.LL = null;
    target.name = null;
    target.sc = null;
    target.questionPlay = null;
    target.resultPlay = null;
    target.content = null;
    target.fyButton = null;
    target.fyContent = null;
    target.jzText = null;
    target.llText = null;
    target.wzText = null;
    target.fyLL = null;
  }
}
