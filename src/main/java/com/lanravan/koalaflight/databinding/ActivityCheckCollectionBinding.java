/*
 * Holds typed references to the views of the activity_check_collection layout, so callers can
 * reach them through fields instead of repeated ID lookups. Callers start at one of the inflate
 * methods, which inflate the layout and hand its root to bind. bind looks up each required child
 * by ID and stops at the first one that is absent; otherwise it passes every view to the private
 * constructor. The resulting object never changes: every field is final and was checked non-null
 * before construction, and getRoot exposes the top LinearLayout.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding through getRoot. Instances come only from bind, because the constructor
 * is private, so every instance has passed the null checks there.
 */
public final class ActivityCheckCollectionBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind stores the same object here and in ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout allBjLl;

  @NonNull
  public final RecyclerView allRecyclerview;

  @NonNull
  public final LinearLayout answerLl;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout bjLl;

  @NonNull
  public final TextView bjText;

  @NonNull
  public final TextView checkBig;

  @NonNull
  public final LinearLayout dbLl;

  /**
   * A WebView despite its text-like name, as are jxText, webview and webviewEn, so its content is
   * set through WebView loading calls rather than setText. bind casts to WebView, so the layout
   * element with this ID must be one.
   */
  @NonNull
  public final WebView dbText;

  @NonNull
  public final TextView dnText;

  @NonNull
  public final ImageView editBj;

  @NonNull
  public final ImageView fyButton;

  @NonNull
  public final RelativeLayout fyRe;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final RelativeLayout imageRe;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView jx;

  @NonNull
  public final LinearLayout jxLl;

  @NonNull
  public final WebView jxText;

  /**
   * Not a child lookup: bind assigns the root itself here, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView sc;

  /**
   * Declared with the custom StretBackScrollView type. The layout element with this ID must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView usBj;

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewEn;

  @NonNull
  public final TextView wrongLv;

  @NonNull
  public final TextView wrongText;

  /**
   * Parameter order must match the single call in bind exactly. Many parameters share a type such
   * as TextView, so a swapped argument would still compile and would bind the wrong view.
   */
  private ActivityCheckCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addrPlace, @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout backImg, @NonNull LinearLayout bjLl, @NonNull TextView bjText,
      @NonNull TextView checkBig, @NonNull LinearLayout dbLl, @NonNull WebView dbText,
      @NonNull TextView dnText, @NonNull ImageView editBj, @NonNull ImageView fyButton,
      @NonNull RelativeLayout fyRe, @NonNull TextView fyText, @NonNull TextView headTitle,
      @NonNull RelativeLayout imageRe, @NonNull TextView index, @NonNull ImageView jx,
      @NonNull LinearLayout jxLl, @NonNull WebView jxText, @NonNull LinearLayout ll,
      @NonNull SimpleDraweeView mMineHeadImg, @NonNull LinearLayout moreLl,
      @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
      @NonNull RecyclerView questionList, @NonNull TextView rightText, @NonNull ImageView sc,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView type,
      @NonNull TextView usBj, @NonNull WebView webview, @NonNull WebView webviewEn,
      @NonNull TextView wrongLv, @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.answerLl = answerLl;
    this.backImg = backImg;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.checkBig = checkBig;
    this.dbLl = dbLl;
    this.dbText = dbText;
    this.dnText = dnText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.headTitle = headTitle;
    this.imageRe = imageRe;
    this.index = index;
    this.jx = jx;
    this.jxLl = jxLl;
    this.jxText = jxText;
    this.ll = ll;
    this.mMineHeadImg = mMineHeadImg;
    this.moreLl = moreLl;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.questionList = questionList;
    this.rightText = rightText;
    this.sc = sc;
    this.stretbackscrollview = stretbackscrollview;
    this.type = type;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.wrongLv = wrongLv;
    this.wrongText = wrongText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrower LinearLayout type rather than View, so callers get LinearLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCheckCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent is still
    // used to create the root's layout params, but attaching here would make inflate return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_check_collection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown with the
    // root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID. You should consider doing the same, only using the appropriate findViewById()
    // methods.
    int id;
    // Labeled block used as a single exit for all failures. Each lookup first stores its resource
    // ID in id, so a break leaves id naming exactly the view that was not found, and the code
    // after the block turns that into the error message.
    missingId: {
      id = R.id.addrPlace;
      // A null result breaks out of the block. A view found under this ID but of another class
      // makes the cast throw ClassCastException instead of reaching the missing-ID message.
      TextView addrPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.all_bj_ll;
      LinearLayout allBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      RecyclerView allRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.bj_text;
      TextView bjText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjText == null) {
        break missingId;
      }

      id = R.id.checkBig;
      TextView checkBig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBig == null) {
        break missingId;
      }

      id = R.id.db_ll;
      LinearLayout dbLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dbLl == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first null. With both db_text and wrong_lv
      // absent, only db_text is reported.
      id = R.id.db_text;
      WebView dbText = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (dbText == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.fy_button;
      ImageView fyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.imageRe;
      RelativeLayout imageRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageRe == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      ImageView jx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jx_text;
      WebView jxText = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      // No lookup and no update of id: the root itself is used, so this step can never break the
      // block. If the root is not a LinearLayout, the cast throws ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.usBj;
      TextView usBj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usBj == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      WebView webviewEn = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewEn == null) {
        break missingId;
      }

      id = R.id.wrong_lv;
      TextView wrongLv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongLv == null) {
        break missingId;
      }

      // Last required view: construction proceeds only once wrong_text is found. Adding a required
      // view means adding a block like this and a matching constructor argument in the same
      // position.
      id = R.id.wrongText;
      TextView wrongText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout again here and
      // is also passed separately as ll, so both fields hold the same object.
      return new ActivityCheckCollectionBinding((LinearLayout) rootView, addrPlace, addressLL,
          allBjLl, allRecyclerview, answerLl, backImg, bjLl, bjText, checkBig, dbLl, dbText,
          dnText, editBj, fyButton, fyRe, fyText, headTitle, imageRe, index, jx, jxLl, jxText, ll,
          mMineHeadImg, moreLl, myBjLl, myBjText, questionList, rightText, sc, stretbackscrollview,
          type, usBj, webview, webviewEn, wrongLv, wrongText);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing all_bj_ll
    // gives "Missing required view with ID: <package>:id/all_bj_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that guard bind or inflate must catch that type
    // to handle a layout lacking a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
