/*
 * Binds the views of an FXWrongDetailActivity layout to the activity's fields by resource id and
 * wires ten of them to the activity's one onViewClicked method. Construction does every lookup in
 * the order written and stops with an exception at the first id that is absent or whose view is
 * not the expected class; fields already assigned stay set. Each clickable view is also kept in a
 * private field of this binding so unbind can detach its listener later. unbind nulls the
 * activity's fields and then the listeners, and a second call throws.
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

public class FXWrongDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses a null value here to reject a
   * repeated call.
   */
  private FXWrongDetailActivity target;

  /**
   * These ten fields hold exactly the views that get click listeners; each is written once in the
   * constructor and cleared in unbind, which dereferences all of them and so assumes construction
   * finished.
   */
  private View backImgClickable;
  private View moreLlClickable;
  private View fyButtonClickable;
  private View typeClickable;
  private View editBjClickable;
  private View ycClickable;
  private View scClickable;
  private View jxClickable;
  private View indexClickable;
  private View checkBigClickable;

  @UiThread
  public FXWrongDetailActivity_ViewBinding(FXWrongDetailActivity target) {
    // Searches the whole window via the decor view, so setContentView must have run first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FXWrongDetailActivity_ViewBinding(final FXWrongDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fetches the plain View first because it is needed three ways: cast into the activity field,
    // given a listener, and kept in backImgClickable for unbind.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClickable = view;
    // DebouncingOnClickListener calls doClick for the first click and drops further clicks until a
    // re-enable task it posts to the main thread has run, so a quick double tap yields one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlClickable = view;
    // moreLl, fyButton, type, editBj, yc, sc, jx, index and checkBig are all wired to this same
    // handler as well, so onViewClicked must branch on the passed view, such as its id, to know
    // which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both WebView ids are required, so a layout that lacks either one makes construction throw
    // here.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", WebView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
    target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // findRequiredViewAsType checks the class of the found view, so the views at jx_text and
    // db_text must be WebViews or construction stops at this line.
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jx_text, "field 'jxText'", WebView.class);
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    target.dbText = Utils.findRequiredViewAsType(source, R.id.db_text, "field 'dbText'", WebView.class);
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    // The cast accepts StretBackScrollView or any subclass of it at this id; any other view class
    // throws.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    view = Utils.findRequiredView(source, R.id.yc, "field 'yc' and method 'onViewClicked'");
    target.yc = Utils.castView(view, R.id.yc, "field 'yc'", ImageView.class);
    ycClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", ImageView.class);
    jxClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here homeNoSuccessImage, homeTextRefresh, textReshre, homeButtonRefresh and locatedRe
    // are bound as plain fields; homeButtonRefresh gets no listener in this binding, so taps on it
    // do not reach onViewClicked.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
    // checkBig is the last clickable view; if any earlier lookup throws, such as mMineHeadImg,
    // construction stops before checkBig gets its listener.
    view = Utils.findRequiredView(source, R.id.checkBig, "field 'checkBig' and method 'onViewClicked'");
    target.checkBig = Utils.castView(view, R.id.checkBig, "field 'checkBig'", TextView.class);
    checkBigClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageRe is the final lookup; once it succeeds every field and all ten listeners are in
    // place.
    target.imageRe = Utils.findRequiredViewAsType(source, R.id.imageRe, "field 'imageRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FXWrongDetailActivity target = this.target;
    // Throws IllegalStateException on a repeated unbind rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call even if a
    // step below throws.
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the layout's views; the
    // fields must not be used after this point.
    target.backImg = null;
    target.headTitle = null;
    target.moreLl = null;
    target.addrPlace = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.fyRe = null;
    target.questionList = null;
    target.dnText = null;
    target.rightText = null;
    target.type = null;
    target.wrongText = null;
    target.wrongLv = null;
    target.answerLl = null;
    target.addressLL = null;
    target.jxText = null;
    target.jxLl = null;
    target.dbText = null;
    target.dbLl = null;
    target.editBj = null;
    target.bjText = null;
    target.myBjText = null;
    target.myBjLl = null;
    target.usBj = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.stretbackscrollview = null;
    target.yc = null;
    target.sc = null;
    target.jx = null;
    target.index = null;
    target.ll = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.mMineHeadImg = null;
    target.checkBig = null;
    target.imageRe = null;

    // Each anonymous listener captured target, so removing it from the kept view ensures the view
    // no longer reaches the activity through that listener; the kept reference is then nulled as
    // well.
    backImgClickable.setOnClickListener(null);
    backImgClickable = null;
    moreLlClickable.setOnClickListener(null);
    moreLlClickable = null;
    fyButtonClickable.setOnClickListener(null);
    fyButtonClickable = null;
    typeClickable.setOnClickListener(null);
    typeClickable = null;
    editBjClickable.setOnClickListener(null);
    editBjClickable = null;
    ycClickable.setOnClickListener(null);
    ycClickable = null;
    scClickable.setOnClickListener(null);
    scClickable = null;
    jxClickable.setOnClickListener(null);
    jxClickable = null;
    indexClickable.setOnClickListener(null);
    indexClickable = null;
    checkBigClickable.setOnClickListener(null);
    checkBigClickable = null;
  }
}
