/*
 * Binds MyCollectionDetailActivity's view fields to its layout and wires nine of those views to
 * one click handler. The constructor walks the layout in a fixed order. Plain fields are looked up
 * and cast in one call. Clickable ones are found, cast, remembered in a private field and given a
 * debouncing listener that passes the clicked view to target.onViewClicked. unbind reverses both
 * steps: it nulls every activity field, then detaches and forgets each remembered click view, and
 * it can run only once.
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

public class MyCollectionDetailActivity_ViewBinding implements Unbinder {
  private MyCollectionDetailActivity target;

  /**
   * These fields are kept only so unbind can detach the listeners. Each holds a view whose
   * listener captures the activity.
   */
  private View backImgClick;
  private View moreLlClick;
  private View fyButtonClick;
  private View typeClick;
  private View editBjClick;
  private View scClick;
  private View jxClick;
  private View indexClick;
  private View checkBigClick;

  @UiThread
  public MyCollectionDetailActivity_ViewBinding(MyCollectionDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionDetailActivity_ViewBinding(final MyCollectionDetailActivity target,
      View source) {
    // target is final because every anonymous listener below captures it.
    this.target = target;

    // One local is reused for each clickable view; the field cast, the remembered field and the
    // listener all use the same view found just before them.
    View view;
    // The description names both the field and the method, so an error for a missing id points at
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // castView throws unless the view is a LinearLayout, the declared type of backImg. Changing
    // the layout element for this id therefore means changing the field type too.
    target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
    backImgClick = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled
    // on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view itself is passed on, so the one handler in the activity serves all nine
        // clickable views.
        target.onViewClicked(v);
      }
    });
    target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
    moreLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // fy_button must be an ImageView in the layout, while its neighbour fyText is a TextView bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", WebView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    // The field named type is a TextView that is both displayed and clickable, bound with the same
    // pattern as backImg.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
    target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // jx_text and db_text are WebViews, not TextViews, so the activity fills them as web content
    // rather than through setText.
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jx_text, "field 'jxText'", WebView.class);
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    target.dbText = Utils.findRequiredViewAsType(source, R.id.db_text, "field 'dbText'", WebView.class);
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
    // editBj is the only clickable view inside the note area; the note texts and the
    // all_recyclerview list around it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    // sc, jx and index below follow the same four steps: find, cast, remember, then attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = Utils.castView(view, R.id.sc, "field 'sc'", ImageView.class);
    scClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = Utils.castView(view, R.id.jx, "field 'jx'", ImageView.class);
    jxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
    indexClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
    target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
    target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
    target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
    // mMineHeadImg must be a SimpleDraweeView in the layout, or the cast check throws during
    // binding.
    target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
    // checkBig is the last clickable view; its remembered field is the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.checkBig, "field 'checkBig' and method 'onViewClicked'");
    target.checkBig = Utils.castView(view, R.id.checkBig, "field 'checkBig'", TextView.class);
    checkBigClick = view;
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
    MyCollectionDetailActivity target = this.target;
    // The guard runs before any clearing, so a second unbind throws instead of calling
    // setOnClickListener on already nulled click fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound activity field is nulled, including those that also received listeners, so the
    // activity releases the whole layout.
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

    // Removing each listener breaks the link from the view through its anonymous listener to the
    // activity. The remembered view is then forgotten as well.
    backImgClick.setOnClickListener(null);
    backImgClick = null;
    moreLlClick.setOnClickListener(null);
    moreLlClick = null;
    fyButtonClick.setOnClickListener(null);
    fyButtonClick = null;
    typeClick.setOnClickListener(null);
    typeClick = null;
    editBjClick.setOnClickListener(null);
    editBjClick = null;
    scClick.setOnClickListener(null);
    scClick = null;
    jxClick.setOnClickListener(null);
    jxClick = null;
    indexClick.setOnClickListener(null);
    indexClick = null;
    checkBigClick.setOnClickListener(null);
    checkBigClick = null;
  }
}
