/*
 * Binds the shop_web layout to typed fields for eleven child views, including a
 * ProgressCommonWebView and the header views around it. inflate builds the tree and passes it to
 * bind. bind resolves each id in a fixed order and constructs the binding only when all eleven are
 * present. Otherwise it throws, naming the first missing id. The fields are final, so a binding
 * stays tied to the tree it was created from.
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
import com.lanravan.koalaflight.base.ProgressCommonWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopWebBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot; bind casts it to LinearLayout, so any
   * other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null after construction, since bind throws before building an
   * instance when a lookup fails.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ProgressCommonWebView basewebWebview;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final LinearLayout ll;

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

  /**
   * Private, so instances come only from bind after every argument has been verified.
   */
  private ShopWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView backTv, @NonNull ProgressCommonWebView basewebWebview,
      @NonNull LinearLayout headView, @NonNull RelativeLayout headViewRe, @NonNull LinearLayout ll,
      @NonNull LinearLayout lyBack, @NonNull ImageView nextImg, @NonNull TextView nextTv,
      @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backTv = backTv;
    this.basewebWebview = basewebWebview;
    this.headView = headView;
    this.headViewRe = headViewRe;
    this.ll = ll;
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
  public static ShopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent false makes the inflater use parent only for layout parameters. The explicit
   * addView then attaches the root when requested, which requires parent to be non-null.
   */
  @NonNull
  public static ShopWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWebBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each lookup that returns null breaks out with id naming that view. For example, if
    // head_view_re is absent, the first four lookups succeed, id is R.id.head_view_re, and ll
    // through view are never tried.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.baseweb_webview;
      ProgressCommonWebView basewebWebview = ViewBindings.findChildViewById(rootView, id);
      if (basewebWebview == null) {
        break missingId;
      }

      id = R.id.head_view;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.next_img;
      ImageView nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ShopWebBinding((LinearLayout) rootView, backImg, backTv, basewebWebview, headView,
          headViewRe, ll, lyBack, nextImg, nextTv, titleTv, view);
    }
    // getResourceName gives the full resource name of the failing id. The resulting unchecked
    // NullPointerException reports which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
