/*
 * Binds the activity_web layout: a LinearLayout root with ten required children, among them a
 * ProgressWebView, image and text views, and nested containers. inflate creates the tree and
 * forwards it to bind. bind resolves the children in field order and throws naming the first one
 * absent; otherwise it returns an instance holding fixed references, and getRoot then yields the
 * bound root.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.ProgressWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ProgressWebView basewebWebview;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView backTv, @NonNull ProgressWebView basewebWebview,
      @NonNull LinearLayout headView, @NonNull RelativeLayout headViewRe,
      @NonNull LinearLayout lyBack, @NonNull ImageView nextImg, @NonNull TextView nextTv,
      @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backTv = backTv;
    this.basewebWebview = basewebWebview;
    this.headView = headView;
    this.headViewRe = headViewRe;
    this.lyBack = lyBack;
    this.nextImg = nextImg;
    this.nextTv = nextTv;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root itself; a parent, when given, only
    // supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // If back_img and back_tv resolve but baseweb_webview is absent, id equals
    // R.id.baseweb_webview when the block exits, and that name goes into the message.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.baseweb_webview;
      // A view with this id that is not a ProgressWebView throws ClassCastException here rather
      // than being reported as missing.
      ProgressWebView basewebWebview = (ProgressWebView) ViewBindings.findChildViewById(rootView, id);
      if (basewebWebview == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      // Unlike the other lookups there is no cast, so only absence can fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a non-LinearLayout root throws
      // ClassCastException even when every child exists; unlike the video bindings, no field
      // aliases the root here.
      return new ActivityWebBinding((LinearLayout) rootView, backImg, backTv, basewebWebview,
          headView, headViewRe, lyBack, nextImg, nextTv, titleTv, view);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not hold,
    // which would replace the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
