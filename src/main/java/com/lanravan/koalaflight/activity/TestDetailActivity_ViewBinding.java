/*
 * Binds TestDetailActivity's fields to views found by id under a root view, which defaults to the
 * window's decor view. It attaches a debouncing click listener to six of them: back_img, more_ll,
 * fy_button, updata, index and checkBig. All six call the same onViewClicked(View), so that method
 * has to tell the clicks apart by the view it receives. unbind nulls every field, detaches those
 * six listeners and throws if it is called twice.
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

public class TestDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  private TestDetailActivity target;

  /**
   * Each of these six references holds a clickable view so unbind can detach its listener
   * afterwards.
   */
  private View viewBackImg;

  private View viewFyButton;

  private View viewMoreLl;

  private View viewUpdata;

  private View viewIndex;

  private View viewCheckBig;

  @UiThread
  public TestDetailActivity_ViewBinding(TestDetailActivity target) {
    // The decor view roots the whole window, so lookups cover the entire content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestDetailActivity_ViewBinding(final TestDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // The back_img id is cast to LinearLayout here, and castView throws if the view has another
    // type.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    viewBackImg = view;
    // The clicked view is passed through, so onViewClicked receives the same view object that was
    // found above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain fields use findRequiredViewAsType, which throws for a missing id or a wrong view type.
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    viewMoreLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    // homeButtonRefresh is bound as a field only; no click listener is attached to it in this
    // class.
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    viewFyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two separate WebViews are bound, one under webview and one under webviewEn.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", WebView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // StretBackScrollView is the app's own view class, so the id must resolve to that type or
    // binding fails.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
    target.updata = Utils.castView(view, R.id.updata, "field 'updata'", ImageView.class);
    viewUpdata = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    viewIndex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // SimpleDraweeView is the Fresco image view, and the id must be of that type.
    target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.checkBig, "field 'checkBig' and method 'onViewClicked'");
    target.checkBig = Utils.castView(view, R.id.checkBig, "field 'checkBig'", TextView.class);
    viewCheckBig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageRe = Utils.findRequiredViewAsType(source, R.id.imageRe, "field 'imageRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDetailActivity target = this.target;
    // A repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views held by the activity after unbinding.
    target.backImg = null;
    target.headTitle = null;
    target.moreLl = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.addrPlace = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.fyRe = null;
    target.questionList = null;
    target.addressLL = null;
    target.stretbackscrollview = null;
    target.updata = null;
    target.index = null;
    target.ll = null;
    target.mMineHeadImg = null;
    target.checkBig = null;
    target.imageRe = null;

    // Listeners are removed before each reference is dropped, so none of the six views can call
    // onViewClicked on the released activity.
    viewBackImg.setOnClickListener(null);
    viewBackImg = null;
    viewMoreLl.setOnClickListener(null);
    viewMoreLl = null;
    viewFyButton.setOnClickListener(null);
    viewFyButton = null;
    viewUpdata.setOnClickListener(null);
    viewUpdata = null;
    viewIndex.setOnClickListener(null);
    viewIndex = null;
    viewCheckBig.setOnClickListener(null);
    viewCheckBig = null;
  }
}
