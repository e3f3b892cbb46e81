/*
 * Connects ShowHonourActivity's annotated fields and click handler to the views of its layout: the
 * constructor looks up each id under a root view, casts it to the field's type and assigns it, and
 * gives the four clickable views a listener that forwards to onViewClicked. unbind reverses this,
 * nulling every field and removing those listeners, and it can run only once per binding.
 */
package com.lanravan.koalaflight.icon.ph;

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

/**
 * As an Unbinder, an instance holds the target activity until unbind clears it.
 */
public class ShowHonourActivity_ViewBinding implements Unbinder {
  private ShowHonourActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View backImgClick;
  private View projectClick;
  private View gradeClick;
  private View updataClick;

  @UiThread
  public ShowHonourActivity_ViewBinding(ShowHonourActivity target) {
    // Binding an activity searches from the window's decor view, so any id in the content layout
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowHonourActivity_ViewBinding(final ShowHonourActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that uses this description string when the id is
    // absent, so a layout missing any of these ids fails at bind time rather than later on use.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClick = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps on
    // these views run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project, "field 'project' and method 'onViewClicked'");
    target.project = Utils.castView(view, R.id.project, "field 'project'", TextView.class);
    projectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade, "field 'grade' and method 'onViewClicked'");
    target.grade = Utils.castView(view, R.id.grade, "field 'grade'", TextView.class);
    gradeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", TextView.class);
    updataClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayout.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayout.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHonourActivity target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
    target.project = null;
    target.grade = null;
    target.content = null;
    target.addressLL = null;
    target.updata = null;
    target.ll = null;
    target.backImage = null;
    target.title = null;
    target.text1 = null;
    target.text2 = null;
    target.text3 = null;
    target.re = null;
    target.lin1 = null;
    target.lin2 = null;
    target.lin3 = null;

    // Clearing the listeners also drops the anonymous listeners that hold a reference to target.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    projectClick.setOnClickListener(null);
    projectClick = null;
    gradeClick.setOnClickListener(null);
    gradeClick = null;
    updataClick.setOnClickListener(null);
    updataClick = null;
  }
}
