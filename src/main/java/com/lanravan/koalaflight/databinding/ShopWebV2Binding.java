/*
 * Binds the shop_web_v2 layout to final fields for its header, navigation items, web view and
 * swipe container. inflate creates the tree without attaching it, optionally adds it to the parent
 * itself, and then delegates to bind. bind resolves each id in sequence and builds the instance
 * only when all of them are found. The first absent id is turned into a resource name and thrown
 * as a NullPointerException.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.base.ProgressCommonWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopWebV2Binding implements ViewBinding {
  /**
   * The root handed to bind. It must be a SwipeRefreshLayout, because bind casts it without
   * checking.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  /**
   * Declared as ProgressCommonWebView, so the baseweb_webview element in shop_web_v2 must be of
   * that class or the cast fails.
   */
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

  /**
   * Aliases rootView. Both fields hold the one root object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  private ShopWebV2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView backTv, @NonNull ProgressCommonWebView basewebWebview,
      @NonNull LinearLayout headView, @NonNull RelativeLayout headViewRe, @NonNull LinearLayout ll,
      @NonNull LinearLayout lyBack, @NonNull ImageView nextImg, @NonNull TextView nextTv,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView titleTv, @NonNull View view) {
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
    this.swipeContainer = swipeContainer;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopWebV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopWebV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout params.
    // The explicit addView then attaches it only on request, which means a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.shop_web_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWebV2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching. A break therefore leaves the failing id behind
    // for the message after the block, and later lookups are skipped.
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
      ProgressCommonWebView basewebWebview =
          (ProgressCommonWebView) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      // The container is the root cast, not a found child, so it adds no failure case.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every found view is non-null at this point, which matches the @NonNull fields.
      return new ShopWebV2Binding((SwipeRefreshLayout) rootView, backImg, backTv, basewebWebview,
          headView, headViewRe, ll, lyBack, nextImg, nextTv, swipeContainer, titleTv, view);
    }
    // If the ids were resolved out of order, the first missing one would change, so this error
    // names whichever required view the sequence met first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
