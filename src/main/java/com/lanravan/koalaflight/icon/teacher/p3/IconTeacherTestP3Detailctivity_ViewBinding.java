/*
 * Looks up each required view of IconTeacherTestP3Detailctivity inside a source view, writes it
 * into the matching activity field, and attaches click listeners to the next and back_img views
 * that both forward to the activity's onViewClicked. The constructors must run on the UI thread
 * once the layout is inflated. unbind later clears every field and detaches both listeners, and it
 * may be called only once per binding.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

import android.view.View;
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
import com.lanravan.koalaflight.view.NoScrollViewPager;

/**
 * Diese Klasse ist für das Binding der Android-Views in der Ansicht von IconTeacherTestP3Detailctivity zuständig.
 * Diese Klasse enthält die Referenzen aller Android-Views und setzt deren OnClickListener-Events.
 */
public class IconTeacherTestP3Detailctivity_ViewBinding implements Unbinder {

  // Referenz auf die Activity-Instanz
  private IconTeacherTestP3Detailctivity target;

  // Views, an denen ein Klick-Listener hängt
  private View nextClickView;
  /**
   * Both click views are kept here so that unbind can remove their listeners. back_img has no
   * activity field, so this reference is the only one kept for it.
   */
  private View backImgClickView;

  // Konstruktor für View Binding
  @UiThread
  public IconTeacherTestP3Detailctivity_ViewBinding(IconTeacherTestP3Detailctivity activity) {
    // Searches the window's decor view, so every id is looked up across the whole activity layout.
    this(activity, activity.getWindow().getDecorView());
  }

  // Konstruktor für View Binding
  @UiThread
  public IconTeacherTestP3Detailctivity_ViewBinding(IconTeacherTestP3Detailctivity activity, View source) {
    this.target = activity;

    // Scratch variable shared by the two views that need a listener, one of which also fills a
    // field.
    View view;
    // Das Binding der Android-Views erfolgt für jede View einzeln mithilfe von Butterknife
    activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    activity.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    activity.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    activity.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    activity.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    activity.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    activity.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that depend on it, to make the error clear.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    activity.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
    activity.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    activity.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    activity.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RelativeLayout.class);
    // R.id.back_img is a different id from R.id.backImg bound above; this view only gets a
    // listener and fills no field.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClicked(clicked);
      }
    });
  }

  // Hebt alle Bindungen wieder auf
  @CallSuper
  @Override
  public void unbind() {
    IconTeacherTestP3Detailctivity activity = this.target;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind call hits the
    // IllegalStateException above.
    this.target = null;

    // Ab hier werden alle Views auf null gesetzt
    activity.title = null;
    activity.homeNoSuccessImage = null;
    activity.homeTextRefresh = null;
    activity.textReshre = null;
    activity.homeButtonRefresh = null;
    activity.locatedRe = null;
    activity.viewpager = null;
    activity.next = null;
    activity.ll = null;
    activity.backImg = null;
    activity.headView = null;

    // Die OnClickListener werden auf null gesetzt.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
  }
}
