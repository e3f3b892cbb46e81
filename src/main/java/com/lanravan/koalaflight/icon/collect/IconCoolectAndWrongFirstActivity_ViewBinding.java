/*
 * Wires the views of an IconCoolectAndWrongFirstActivity layout into that activity's fields and
 * sends clicks on text1, text2 and homeButtonRefresh to its onViewClicked method. One constructor
 * uses the window's decor view as the lookup root, and the other accepts any root view. Both look
 * up each id once and assign the result to the target. The three clicked views are also kept here
 * so that unbind can remove their listeners after the target's fields have been nulled. unbind
 * works once per instance, and a second call throws.
 */
package com.lanravan.koalaflight.icon.collect;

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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class IconCoolectAndWrongFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how the guard there detects a second call.
   */
  private IconCoolectAndWrongFirstActivity target;

  /**
   * Each ClickView field keeps the view that got a listener, so unbind can still reach it after
   * the target's matching field is nulled.
   */
  private View text1ClickView;

  private View text2ClickView;

  private View homeButtonRefreshClickView;

  @UiThread
  public IconCoolectAndWrongFirstActivity_ViewBinding(IconCoolectAndWrongFirstActivity target) {
    // With the decor view as root, every id bound below may sit anywhere in the activity's window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IconCoolectAndWrongFirstActivity_ViewBinding(final IconCoolectAndWrongFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class. The quoted text names the field in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    // This field takes a plain View, so no cast is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    // For clicked views, the lookup and the cast are separate steps so that the same View instance
    // can get a listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.text1, "field 'text1' and method 'onViewClicked'");
    target.text1 = Utils.castView(view, R.id.text1, "field 'text1'", TextView.class);
    text1ClickView = view;
    // The listener filters rapid repeat clicks and passes the clicked view on. onViewClicked
    // receives text1, text2 and homeButtonRefresh alike and must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text2, "field 'text2' and method 'onViewClicked'");
    target.text2 = Utils.castView(view, R.id.text2, "field 'text2'", TextView.class);
    text2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh' and method 'onViewClicked'");
    target.homeButtonRefresh = Utils.castView(view, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    homeButtonRefreshClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // mRecyclerview comes from R.id.xrecyclerview, while recyclerview comes from
    // R.id.recyclerview, so the two fields hold different views.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.scLL = Utils.findRequiredViewAsType(source, R.id.scLL, "field 'scLL'", LinearLayout.class);
    target.wrongXrecyclerview = Utils.findRequiredViewAsType(source, R.id.wrongXrecyclerview, "field 'wrongXrecyclerview'", XRecyclerView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconCoolectAndWrongFirstActivity target = this.target;
    // target is read into a local and then cleared before any field is nulled, so a repeated call
    // fails here rather than part way through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, and any later read of these
    // fields sees null.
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
    target.text1 = null;
    target.text2 = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.recyclerview = null;
    target.mRecyclerview = null;
    target.ll = null;
    target.scLL = null;
    target.wrongXrecyclerview = null;
    target.lin = null;

    // The listeners capture the final target from the constructor, so removing them stops clicks
    // from reaching the activity after unbind.
    text1ClickView.setOnClickListener(null);
    text1ClickView = null;
    text2ClickView.setOnClickListener(null);
    text2ClickView = null;
    homeButtonRefreshClickView.setOnClickListener(null);
    homeButtonRefreshClickView = null;
  }
}
