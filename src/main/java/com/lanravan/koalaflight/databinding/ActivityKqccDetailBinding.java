/*
 * Wraps the inflated activity_kqcc_detail layout in an object whose final fields point straight at
 * its views, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which is also the entry point for a view tree that is already inflated. bind resolves every
 * required view first and calls the private constructor only once all of them are found. The
 * layout's root must be a LinearLayout, and any absent view stops binding with an exception naming
 * that view's ID.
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

public final class ActivityKqccDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same root object for the public ll
   * field as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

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
   * Not looked up by ID: bind fills it with the root view itself, so ll and getRoot always refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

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

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewEn;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the
   * constructor does nothing but store the references.
   */
  private ActivityKqccDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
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

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityKqccDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKqccDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent; parent is still used to build LayoutParams for that root. Attaching is done by hand
    // afterwards, which lets bind always receive the layout root.
    View root = inflater.inflate(R.layout.activity_kqcc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order inside the labeled block. The first lookup
   * that returns null breaks out, and id is left holding that view's ID for the error below.
   */
  @NonNull
  public static ActivityKqccDetailBinding bind(@NonNull View rootView) {
    int id;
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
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

      // Reached only when every lookup has succeeded; the root is passed twice, once as rootView
      // and once as ll.
      return new ActivityKqccDetailBinding((LinearLayout) rootView, addrPlace, addressLL, backImg,
          checkBig, fyButton, fyRe, fyText, headTitle, imageRe, index, ll, mMineHeadImg, moreLl,
          questionList, stretbackscrollview, updata, webview, webviewEn);
    }
    // Reached only through a break. For example, if addrPlace and addressLL are found but back_img
    // is not, id still holds R.id.back_img, and getResourceName gives its full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
