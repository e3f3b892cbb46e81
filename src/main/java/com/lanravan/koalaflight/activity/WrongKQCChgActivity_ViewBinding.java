/*
 * Wires WrongKQCChgActivity to its layout through ButterKnife. The constructor finds each view by
 * resource id, verifies its widget type and assigns it to an activity field. Nine of those views
 * also get a debounced click listener that calls the activity's onViewClicked. The clickable views
 * are mirrored in fields of this object so unbind can strip the listeners after clearing the
 * activity's fields. Bind once after the layout is in place and unbind once; the second unbind
 * throws.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.webkit.WebView;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

/**
 * Keeps the activity and its clickable views alive only between construction and unbind; the
 * Unbinder interface gives the owner a single release call.
 */
public class WrongKQCChgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as proof that the bindings were
   * already released.
   */
  private WrongKQCChgActivity target;

  /**
   * These nine references exist only so unbind can remove click listeners from views whose
   * activity fields it has already nulled.
   */
  private View backImgView;
  private View moreLlView;
  private View fyButtonView;
  private View scView;
  private View jxView;
  private View indexView;
  private View typeView;
  private View editBjView;
  private View checkBigView;

  /**
   * Uses the window's decor view as the root for every lookup, so this must run after the content
   * view is set; before that, the back_img lookup fails with IllegalStateException.
   */
  @UiThread
  public WrongKQCChgActivity_ViewBinding(WrongKQCChgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. target is final because each anonymous listener captures it. All
   * lookups are required, so one absent id aborts binding with IllegalStateException, leaving the
   * fields bound up to that point assigned.
   */
  @UiThread
  public WrongKQCChgActivity_ViewBinding(final WrongKQCChgActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception message if
    // back_img is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView confirms the found view is a LinearLayout and reports a wrong type as
    // IllegalStateException rather than letting a ClassCastException escape.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    // Saved here as well because unbind nulls the activity's backImg field before it clears this
    // listener.
    backImgView = view;
    // A second tap that lands before the listener's re-enable step, posted to the main thread, has
    // run is dropped, so rapid double taps produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view routes to this same method with the tapped view as argument;
        // onViewClicked has to inspect that view to decide what to do.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain fields use findRequiredViewAsType, which finds and type-checks in one call and fails
    // the same way as the two-step path.
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", ImageView.class);
    jxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
    target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // StretBackScrollView is an app class; the lookup succeeds for any view of that class or a
    // subclass under this id.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    // Four WebView fields are bound in a row here; this code only stores the references and loads
    // no content into them.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", WebView.class);
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jx_text, "field 'jxText'", WebView.class);
    target.dbText = Utils.findRequiredViewAsType(source, R.id.db_text, "field 'dbText'", WebView.class);
    // Requires a Fresco SimpleDraweeView under this id; any other ImageView fails the type check.
    target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.checkBig, "field 'checkBig' and method 'onViewClicked'");
    target.checkBig = Utils.castView(view, R.id.checkBig, "field 'checkBig'", TextView.class);
    checkBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Final lookup; once it returns, all forty-two fields that unbind later clears hold their
    // views.
    target.imageRe = Utils.findRequiredViewAsType(source, R.id.imageRe, "field 'imageRe'", RelativeLayout.class);
  }

  /**
   * CallSuper forces any subclass override to invoke this method, so no field or listener is left
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps access to the activity's fields after the field below is set to null.
    WrongKQCChgActivity target = this.target;
    // Makes unbind single-use: after the first call target is null, and every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step so this object stops pointing at the activity.
    this.target = null;

    // Each field assigned in the constructor is reset, so the activity no longer holds the views
    // of this layout.
    target.backImg = null;
    target.moreLl = null;
    target.addrPlace = null;
    target.fyButton = null;
    target.titleTv = null;
    target.questionList = null;
    target.addressLL = null;
    target.sc = null;
    target.jx = null;
    target.index = null;
    target.ll = null;
    target.fyRe = null;
    target.rightText = null;
    target.answerLl = null;
    target.jxLl = null;
    target.dbLl = null;
    target.bjText = null;
    target.myBjText = null;
    target.myBjLl = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.wrongLv = null;
    target.type = null;
    target.stretbackscrollview = null;
    target.fyText = null;
    target.dnText = null;
    target.wrongText = null;
    target.usBj = null;
    target.editBj = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.webview = null;
    target.webviewEn = null;
    target.jxText = null;
    target.dbText = null;
    target.mMineHeadImg = null;
    target.checkBig = null;
    target.imageRe = null;

    // Setting the listener to null removes the anonymous listener, and the activity it captured,
    // from the view before this object forgets the view.
    backImgView.setOnClickListener(null);
    backImgView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
    scView.setOnClickListener(null);
    scView = null;
    jxView.setOnClickListener(null);
    jxView = null;
    indexView.setOnClickListener(null);
    indexView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    editBjView.setOnClickListener(null);
    editBjView = null;
    // After the ninth listener is removed this object holds nothing; calling unbind again only
    // reaches the guard and throws.
    checkBigView.setOnClickListener(null);
    checkBigView = null;
  }
}
