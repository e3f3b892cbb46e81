/*
 * Wires MainActivity's eight view fields to views found by id, and later releases them. Either
 * constructor fills all the fields in one pass, and unbind nulls the same fields after dropping
 * its activity reference, so each binding can be unbound only once.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup raises an error named by its description string when the id is absent or the
    // view has another type, so one missing view stops the whole binding.
    target.framLayoutId = Utils.findRequiredViewAsType(source, R.id.framLayoutId, "field 'framLayoutId'", FrameLayout.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tabMe = Utils.findRequiredViewAsType(source, R.id.tab_me, "field 'tabMe'", LinearLayout.class);
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.mainTab, "field 'mainTab'", RelativeLayout.class);
    target.mainActuvuty = Utils.findRequiredViewAsType(source, R.id.main_actuvuty, "field 'mainActuvuty'", LinearLayout.class);
    target.tabVideo = Utils.findRequiredViewAsType(source, R.id.tab_video, "field 'tabVideo'", LinearLayout.class);
    target.tabPh = Utils.findRequiredViewAsType(source, R.id.tab_ph, "field 'tabPh'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framLayoutId = null;
    target.tabHome = null;
    target.textView = null;
    target.tabMe = null;
    target.mainTab = null;
    target.mainActuvuty = null;
    target.tabVideo = null;
    target.tabPh = null;
  }
}
