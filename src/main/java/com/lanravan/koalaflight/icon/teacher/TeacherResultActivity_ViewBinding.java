/*
 * Connects TeacherResultActivity's annotated view fields to the views in its layout and clears
 * them again. The single-argument constructor looks each id up under the activity window's decor
 * view; the two-argument constructor does the lookups under any given root. unbind may run only
 * once after binding and releases the activity and all its view references.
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
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class TeacherResultActivity_ViewBinding implements Unbinder {
  private TeacherResultActivity target;

  @UiThread
  public TeacherResultActivity_ViewBinding(TeacherResultActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherResultActivity_ViewBinding(TeacherResultActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // goes into ButterKnife's error message when a view is missing or has the wrong type, so a
    // layout lacking any of these ids fails at bind time rather than later.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // The field is a plain View, so the untyped lookup is used and no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.xrecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'xrecyclerview'", RecyclerView.class);
    target.jbText = Utils.findRequiredViewAsType(source, R.id.jbText, "field 'jbText'", TextView.class);
    target.reJb = Utils.findRequiredViewAsType(source, R.id.re_jb, "field 'reJb'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.allRecyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allLL = Utils.findRequiredViewAsType(source, R.id.all_LL, "field 'allLL'", LinearLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherResultActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops this activity's references to its views; any use of these
    // fields after unbind gets null.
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
    target.xrecyclerview = null;
    target.jbText = null;
    target.reJb = null;
    target.name = null;
    target.allRecyclerview = null;
    target.allLL = null;
    target.text = null;
    target.text1 = null;
    target.ll = null;
  }
}
