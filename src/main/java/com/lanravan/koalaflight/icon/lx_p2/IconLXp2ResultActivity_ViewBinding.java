/*
 * Connects the result screen's layout views to the fields of IconLXp2ResultActivity, and sends
 * clicks on back_img to its onViewClicked method. The constructor looks up and type-checks each
 * required id, and attaches one debouncing listener. unbind() nulls the fields and removes that
 * listener, and throws if it is called a second time.
 */
package com.lanravan.koalaflight.icon.lx_p2;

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

public class IconLXp2ResultActivity_ViewBinding implements Unbinder {
  private IconLXp2ResultActivity target;

  /**
   * Kept so that unbind can remove the back_img listener. It is the only clickable view in this
   * binding.
   */
  private View backImgView;

  @UiThread
  public IconLXp2ResultActivity_ViewBinding(IconLXp2ResultActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconLXp2ResultActivity_ViewBinding(IconLXp2ResultActivity target, View source) {
    this.target = target;

    View view;
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    // Here back_img must be a TextView. castView throws if the layout holds a different view type
    // for that id.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", TextView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These fields are display-only. A missing id or a wrong type throws right away, before any
    // later field is assigned.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.rightNum = Utils.findRequiredViewAsType(source, R.id.rightNum, "field 'rightNum'", TextView.class);
    target.wrongNum = Utils.findRequiredViewAsType(source, R.id.wrongNum, "field 'wrongNum'", TextView.class);
    target.mMineHeadRv = Utils.findRequiredViewAsType(source, R.id.mMineHeadRv, "field 'mMineHeadRv'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLXp2ResultActivity target = this.target;
    // Because the first call nulls this.target, any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.backImg = null;
    target.time = null;
    target.rightNum = null;
    target.wrongNum = null;
    target.mMineHeadRv = null;
    target.title = null;
    target.ll = null;

    // Removes the listener, which holds a reference to the activity, so the view no longer keeps
    // the activity reachable.
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
