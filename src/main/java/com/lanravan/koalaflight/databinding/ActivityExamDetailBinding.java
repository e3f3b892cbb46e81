/*
 * Binds the activity_exam_detail layout to typed fields. These include text views, image views,
 * two WebViews, a RecyclerView, a StretBackScrollView and a SimpleDraweeView under a LinearLayout
 * root. Both inflate methods build the tree and hand it to bind, which looks up nineteen children
 * by ID in a fixed order. The binding is constructed only when all of them are present. A missing
 * child stops the lookups at once and raises a NullPointerException naming that ID. The ll field
 * is not looked up; it is the root itself.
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
 * An API for referencing views in the "activity_exam_detail.xml" layout file.
 */
public final class ActivityExamDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind passes the same LinearLayout as ll, so both fields refer to one
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  /**
   * Typed as LinearLayout, and bind reads the back_img ID into that type. In
   * ActivityCommonWebBinding the same ID is read as an ImageView, so each layout decides its own
   * type for the ID.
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

  @NonNull
  public final LinearLayout ll;

  /**
   * A SimpleDraweeView, which displays images through that image library rather than a plain
   * ImageView; it is still required like every other field.
   */
  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final ImageView noSureImage;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView updata;

  /**
   * webview and webviewEn come from two separate IDs, and bind requires both. A layout holding
   * only one of them fails to bind.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewEn;

  /**
   * Only bind calls this, after all nineteen lookups succeed. bind passes rootView1 twice: first
   * as the root and twelfth as ll. Reordering these parameters without changing that call would
   * put views in the wrong fields.
   */
  private ActivityExamDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout backImg, @NonNull TextView checkBig,
      @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe, @NonNull TextView fyText,
      @NonNull TextView headTitle, @NonNull RelativeLayout imageRe, @NonNull TextView index,
      @NonNull LinearLayout ll, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull LinearLayout moreLl, @NonNull ImageView noSureImage,
      @NonNull RecyclerView questionList, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView time, @NonNull ImageView updata, @NonNull WebView webview,
      @NonNull WebView webviewEn) {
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
    this.noSureImage = noSureImage;
    this.questionList = questionList;
    this.stretbackscrollview = stretbackscrollview;
    this.time = time;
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
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, while attaching is left to addView
    // below. attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_exam_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. If checkBig is absent, id still equals R.id.checkBig when the
    // break runs, so the message names checkBig even if later views are missing too.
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

      // The cast sits after the first ten lookups. A root that is not a LinearLayout throws
      // ClassCastException here only when those ten children exist; otherwise a missing child is
      // reported first.
      LinearLayout rootView1 = (LinearLayout) rootView;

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

      id = R.id.noSureImage;
      ImageView noSureImage = ViewBindings.findChildViewById(rootView, id);
      if (noSureImage == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      return new ActivityExamDetailBinding(rootView1, addrPlace, addressLL, backImg, checkBig,
          fyButton, fyRe, fyText, headTitle, imageRe, index, rootView1, mMineHeadImg, moreLl,
          noSureImage, questionList, stretbackscrollview, time, updata, webview, webviewEn);
    }
    // getResourceName maps the numeric ID to its full resource name, for example one ending in
    // id/webviewEn when that WebView is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
