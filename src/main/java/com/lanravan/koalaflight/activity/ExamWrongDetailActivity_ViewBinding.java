/*
 * Binds the views of ExamWrongDetailActivity's layout into the activity's fields and sends clicks
 * on seven of them to the activity's single onViewClicked handler. The constructor looks up every
 * required id in the source tree and casts it to the field's type. It keeps its own references to
 * the clickable views so that unbind can detach their listeners after the activity's fields are
 * cleared. Each instance is meant to be built once and unbound once; a second unbind throws.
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

public class ExamWrongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind, so a null value also marks the
   * binding as already cleared.
   */
  private ExamWrongDetailActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it detaches the
   * listeners, and these references are the only way left to reach the clickable views.
   */
  private View checkBigView = null;
  private View updataView = null;
  private View noSureImageView = null;
  private View indexView = null;
  private View moreLlView = null;
  private View backImgView = null;
  private View fyButtonView = null;

  @UiThread
  public ExamWrongDetailActivity_ViewBinding(ExamWrongDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamWrongDetailActivity_ViewBinding(ExamWrongDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source tree; the description string names
    // the field and method only so that the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgView = view;
    // Each anonymous listener captures the target parameter, so while it stays attached the view
    // keeps the activity reachable; unbind removes all seven for that reason. The debouncing base
    // class drops rapid repeat taps so one press calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need no separate reference, so lookup and cast are done in one
    // call and nothing is kept for unbind.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", ImageView.class);
    updataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noSureImage, "field 'noSureImage' and method 'onViewClicked'");
    target.noSureImage = Utils.castView(view, R.id.noSureImage, "field 'noSureImage'", ImageView.class);
    noSureImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two WebViews are bound as separate required views, so the layout must contain both ids
    // even if only one is shown.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", WebView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.checkBig, "field 'checkBig' and method 'onViewClicked'");
    target.checkBig = Utils.castView(view, R.id.checkBig, "field 'checkBig'", TextView.class);
    checkBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageRe = Utils.findRequiredViewAsType(source, R.id.imageRe, "field 'imageRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamWrongDetailActivity target = this.target;
    // Guards against a second call, which would otherwise null already-null fields and hit the
    // nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails at the guard above.
    this.target = null;

    target.backImg = null;
    target.headTitle = null;
    target.moreLl = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.addrPlace = null;
    target.fyRe = null;
    target.questionList = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.updata = null;
    target.noSureImage = null;
    target.index = null;
    target.ll = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.time = null;
    target.mMineHeadImg = null;
    target.checkBig = null;
    target.imageRe = null;

    // Listeners are detached before each reference is dropped; after this the target's
    // onViewClicked can no longer be reached through these views.
    checkBigView.setOnClickListener(null);
    checkBigView = null;
    updataView.setOnClickListener(null);
    updataView = null;
    noSureImageView.setOnClickListener(null);
    noSureImageView = null;
    indexView.setOnClickListener(null);
    indexView = null;
    moreLlView.setOnClickListener(null);
    moreLlView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
  }
}
