/*
 * Binds a CarListActivity to the views of its layout. The constructor looks up each required view
 * by resource id, casts it to the field's type and stores it in that activity field. Four of the
 * views (goShop, checkbox, allNum and clear) also get a debouncing click listener that forwards to
 * the activity's single onViewClicked handler. Those four views are kept in fields of this binder
 * so that unbind can detach their listeners. unbind may run only once; it clears every activity
 * field, removes the four listeners, and a second call throws.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.CheckBox;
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class CarListActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; setting it to null is also what marks the
   * bindings as cleared.
   */
  private CarListActivity target;

  /**
   * The four View fields exist only so unbind can remove the click listener from the same
   * instances that received one.
   */
  private View goShopView;

  private View checkboxView;

  private View allNumView;

  private View clearView;

  /**
   * Binds against the window's decor view, so the whole content hierarchy is searched; the layout
   * must already be set on the activity or the required lookups fail.
   */
  @UiThread
  public CarListActivity_ViewBinding(CarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarListActivity_ViewBinding(final CarListActivity target, View source) {
    this.target = target;

    // For each clickable view this local is reused: the view is found as a plain View, cast into
    // the activity field, and then given the listener, so the field and the listener share one
    // instance.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
    target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
    target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
    target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.re = Utils.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.goShop, "field 'goShop' and method 'onViewClicked'");
    target.goShop = Utils.castView(view, R.id.goShop, "field 'goShop'", TextView.class);
    goShopView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so one tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same handler, and the activity tells them apart by v's
        // id.
        target.onViewClicked(v);
      }
    });
    target.nocontentRe = Utils.findRequiredViewAsType(source, R.id.nocontent_re, "field 'nocontentRe'", RelativeLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onViewClicked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.allPrice = Utils.findRequiredViewAsType(source, R.id.allPrice, "field 'allPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allNum, "field 'allNum' and method 'onViewClicked'");
    target.allNum = Utils.castView(view, R.id.allNum, "field 'allNum'", TextView.class);
    allNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.payRe = Utils.findRequiredViewAsType(source, R.id.payRe, "field 'payRe'", RelativeLayout.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num, "field 'numText'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
  }

  /**
   * Callers must invoke this once when the activity no longer needs its views; it is the only
   * place the references set up by the constructor are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarListActivity target = this.target;
    // A null target means unbind already ran, and the listener fields are null by then too, so a
    // repeat call stops here instead of failing further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binder no longer refers to the activity once this
    // method returns.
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
    target.image = null;
    target.re = null;
    target.goShop = null;
    target.nocontentRe = null;
    target.mRecyclerview = null;
    target.checkbox = null;
    target.allPrice = null;
    target.allNum = null;
    target.payRe = null;
    target.numText = null;
    target.llAll = null;
    target.clear = null;
    target.text = null;
    target.ll = null;
    target.text1 = null;
    target.text2 = null;

    // Each anonymous listener captures the final target parameter, so removing them stops the
    // views from keeping the activity reachable.
    goShopView.setOnClickListener(null);
    goShopView = null;
    checkboxView.setOnClickListener(null);
    checkboxView = null;
    allNumView.setOnClickListener(null);
    allNumView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
