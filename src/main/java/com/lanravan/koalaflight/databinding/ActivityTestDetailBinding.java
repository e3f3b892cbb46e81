/*
 * Binds the activity_test_detail layout, whose LinearLayout root holds text views, image views,
 * layouts, a RecyclerView, a StretBackScrollView, a SimpleDraweeView and two WebViews. inflate
 * creates the tree, optionally adds it to parent, and passes the root to bind. bind looks up every
 * required id in declaration order, casting the root into ll partway through. It returns a binding
 * only when all ids are found, and otherwise throws a NullPointerException with the resource name
 * of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public final class ActivityTestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  /**
   * backImg is bound from id back_img, and the view with that id must be a LinearLayout. Likewise
   * fy_button, fy_re, head_title and more_ll map to fields without underscores.
   */
  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final TextView checkBig;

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

  /**
   * Not looked up: this is the root cast to LinearLayout, so ll and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Inflating this layout creates a SimpleDraweeView, which needs Fresco initialized beforehand or
   * inflation fails.
   */
  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final ImageView updata;

  /**
   * Two fields share the WebView type, and bind tells them apart only by the ids webview and
   * webviewEn. Swapping those ids in the layout swaps these fields without any error.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewEn;

  private ActivityTestDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout backImg, @NonNull TextView checkBig,
      @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe, @NonNull TextView fyText,
      @NonNull TextView headTitle, @NonNull RelativeLayout imageRe, @NonNull TextView index,
      @NonNull LinearLayout ll, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull LinearLayout moreLl, @NonNull RecyclerView questionList,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull ImageView updata,
      @NonNull WebView webview, @NonNull WebView webviewEn) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.backImg = backImg;
    this.checkBig = checkBig;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.headTitle = headTitle;
    this.imageRe = imageRe;
    this.index = index;
    this.ll = ll;
    this.mMineHeadImg = mMineHeadImg;
    this.moreLl = moreLl;
    this.questionList = questionList;
    this.stretbackscrollview = stretbackscrollview;
    this.updata = updata;
    this.webview = webview;
    this.webviewEn = webviewEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the call returns the inflated root, not parent. parent only
    // provides layout params, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_test_detail, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDetailBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup, and the first null result breaks to the throw after
    // this block. Example: if addrPlace, addressLL and back_img exist but checkBig does not, id
    // holds R.id.checkBig and the remaining lookups never run.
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

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.checkBig;
      TextView checkBig = ViewBindings.findChildViewById(rootView, id);
      if (checkBig == null) {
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

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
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

      // A cast, not a lookup: it throws ClassCastException if the root is not a LinearLayout,
      // though only once the ten ids before it were found.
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

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      // The found view must be a StretBackScrollView; a view of another class under this id throws
      // ClassCastException here.
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.updata;
      ImageView updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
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

      return new ActivityTestDetailBinding((LinearLayout) rootView, addrPlace, addressLL, backImg,
          checkBig, fyButton, fyRe, fyText, headTitle, imageRe, index, ll, mMineHeadImg, moreLl,
          questionList, stretbackscrollview, updata, webview, webviewEn);
    }
    // getResourceName yields the full name, package:id/entry, of whichever id was stored last
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every returned field non-null, so a caller never receives a binding with
    // gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
