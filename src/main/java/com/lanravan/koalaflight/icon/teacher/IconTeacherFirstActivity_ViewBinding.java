/*
 * Connects IconTeacherFirstActivity's annotated fields to views found by id and routes yyTest
 * clicks to onViewClicked; unbind undoes both. The one-argument constructor searches the
 * activity's window decor view, the two-argument one any given root. Both fill every field before
 * returning. A lookup throws if an id is absent or its view has the wrong type, so the layout must
 * contain all eighteen ids.
 */
package com.lanravan.koalaflight.icon.teacher;

import android.view.View;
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

public class IconTeacherFirstActivity_ViewBinding implements Unbinder {
  private IconTeacherFirstActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's yyTest field is
   * nulled.
   */
  private View yyTestView;

  @UiThread
  public IconTeacherFirstActivity_ViewBinding(IconTeacherFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconTeacherFirstActivity_ViewBinding(final IconTeacherFirstActivity target, View source) {
    this.target = target;

    View view;
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // Looked up with no type check, so any View subclass satisfies it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    // The yyTest view is found once and serves both the TextView field and the click listener.
    view = Utils.findRequiredView(source, R.id.yyTest, "field 'yyTest' and method 'onViewClicked'");
    target.yyTest = Utils.castView(view, R.id.yyTest, "field 'yyTest'", TextView.class);
    yyTestView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs its posted
    // reset, so a rapid double tap normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
    target.historyLL = Utils.findRequiredViewAsType(source, R.id.historyLL, "field 'historyLL'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ImageView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  /**
   * Runs only once: target is cleared first, so a second call throws IllegalStateException.
   * Afterwards every view field of the activity is null, the case the banner null check in
   * getData's image listener handles.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconTeacherFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.yyTest = null;
    target.recyclerview = null;
    target.historyLL = null;
    target.ll = null;
    target.banner = null;
    target.cardLL = null;
    target.text = null;

    yyTestView.setOnClickListener(null);
    yyTestView = null;
  }
}
