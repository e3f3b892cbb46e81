/*
 * Wraps the activity_tj_wrong layout in one object holding typed references to its LinearLayout
 * root and thirty-seven named views. These include two RecyclerViews, four WebViews, a Fresco
 * SimpleDraweeView and the app's StretBackScrollView. inflate builds the tree and always passes it
 * to bind; bind also accepts a root inflated elsewhere. bind checks the children in a fixed order
 * and stops at the first one missing, so an instance exists only when every field refers to a real
 * view. Unlike the other entries, ll is not looked up: it is the root view itself.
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
 * Implements ViewBinding through getRoot, so callers that know only that type can still reach the
 * top view.
 */
public final class ActivityTjWrongBinding implements ViewBinding {
  /**
   * The same object as the public ll field, because bind passes the root in both places.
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

  /**
   * Typed as a LinearLayout here, so the back_img element in this layout must be a LinearLayout
   * for its typed lookup in bind to succeed.
   */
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
   * A WebView, so its content has to be loaded as web content. The same applies to jxText, webview
   * and webviewEn.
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
   * Not looked up by ID. bind assigns the cast root, so ll and getRoot() always return the same
   * view.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * A Fresco image view. The mMineHeadImg element in the layout must have this exact class name
   * for the lookup to return it.
   */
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
   * The app's own scroll view class. The stretbackscrollview element must be declared with this
   * class for bind to accept it.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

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
   * Private, so instances come only from bind, after every argument has been found. The order of
   * the arguments must match the call at the end of bind.
   */
  private ActivityTjWrongBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout backImg, @NonNull LinearLayout bjLl, @NonNull TextView bjText,
      @NonNull TextView checkBig, @NonNull LinearLayout dbLl, @NonNull WebView dbText,
      @NonNull TextView dnText, @NonNull ImageView editBj, @NonNull ImageView fyButton,
      @NonNull RelativeLayout fyRe, @NonNull TextView fyText, @NonNull RelativeLayout imageRe,
      @NonNull TextView index, @NonNull ImageView jx, @NonNull LinearLayout jxLl,
      @NonNull WebView jxText, @NonNull LinearLayout ll, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull LinearLayout moreLl, @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
      @NonNull RecyclerView questionList, @NonNull TextView rightText, @NonNull ImageView sc,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv,
      @NonNull TextView type, @NonNull TextView usBj, @NonNull WebView webview,
      @NonNull WebView webviewEn, @NonNull TextView wrongLv, @NonNull TextView wrongText) {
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
    this.titleTv = titleTv;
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
    return rootView;
  }

  @NonNull
  public static ActivityTjWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The parent is used only for layout params, and
    // attaching is done in the next step when requested.
    View root = inflater.inflate(R.layout.activity_tj_wrong, parent, false);
    if (attachToParent) {
      // parent has to be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjWrongBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every null result breaks out of this block while id still holds the failing ID. That skips
    // the constructor and falls through to the throw, so only the first missing view, in this
    // order, is ever named.
    missingId: {
      id = R.id.addrPlace;
      TextView addrPlace = ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.all_bj_ll;
      LinearLayout allBjLl = ViewBindings.findChildViewById(rootView, id);
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      // The lookup's type comes from the local variable, so each local must be declared with the
      // class the layout actually uses for that ID.
      RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = ViewBindings.findChildViewById(rootView, id);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.bj_text;
      TextView bjText = ViewBindings.findChildViewById(rootView, id);
      if (bjText == null) {
        break missingId;
      }

      id = R.id.checkBig;
      TextView checkBig = ViewBindings.findChildViewById(rootView, id);
      if (checkBig == null) {
        break missingId;
      }

      id = R.id.db_ll;
      LinearLayout dbLl = ViewBindings.findChildViewById(rootView, id);
      if (dbLl == null) {
        break missingId;
      }

      id = R.id.db_text;
      WebView dbText = ViewBindings.findChildViewById(rootView, id);
      if (dbText == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = ViewBindings.findChildViewById(rootView, id);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = ViewBindings.findChildViewById(rootView, id);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.fy_button;
      ImageView fyButton = ViewBindings.findChildViewById(rootView, id);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = ViewBindings.findChildViewById(rootView, id);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.imageRe;
      RelativeLayout imageRe = ViewBindings.findChildViewById(rootView, id);
      if (imageRe == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      ImageView jx = ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jx_text;
      WebView jxText = ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      // The cast is the only check on the root's type and runs before any lookup after jx_text. A
      // non-LinearLayout root therefore fails here with a cast error, not a missing-view error. id
      // is not updated at this step, and the next lookup overwrites it before any break can read
      // it.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = ViewBindings.findChildViewById(rootView, id);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = ViewBindings.findChildViewById(rootView, id);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.usBj;
      TextView usBj = ViewBindings.findChildViewById(rootView, id);
      if (usBj == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      WebView webviewEn = ViewBindings.findChildViewById(rootView, id);
      if (webviewEn == null) {
        break missingId;
      }

      id = R.id.wrong_lv;
      TextView wrongLv = ViewBindings.findChildViewById(rootView, id);
      if (wrongLv == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root and once inside ll, already cast at the
      // ll step.
      return new ActivityTjWrongBinding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, backImg, bjLl, bjText, checkBig, dbLl, dbText, dnText, editBj,
          fyButton, fyRe, fyText, imageRe, index, jx, jxLl, jxText, ll, mMineHeadImg, moreLl,
          myBjLl, myBjText, questionList, rightText, sc, stretbackscrollview, titleTv, type, usBj,
          webview, webviewEn, wrongLv, wrongText);
    }
    // The name comes back in package:type/entry form. For example, if wrong_lv were the first view
    // missing, the message would end in id/wrong_lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
