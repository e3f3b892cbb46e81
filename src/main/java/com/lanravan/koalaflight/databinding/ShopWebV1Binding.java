/*
 * Binds the shop_web_v1 layout to typed fields, so callers reach its header controls, web view and
 * refresh container without looking them up again. Both inflate overloads build the view tree and
 * pass it to bind. bind checks every required child id in a fixed order and stops at the first
 * lookup that returns null, then reports that id by its resource name. After a successful bind,
 * every final field refers to a view in that one tree.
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
import com.lanravan.koalaflight.base.ObservableScrollWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShopWebV1Binding implements ViewBinding {
  /**
   * The layout root. bind casts it to SwipeRefreshLayout, so the layout's top element must be that
   * class or binding ends in a ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView backTv;

  /**
   * Declared as ObservableScrollWebView, so the layout's baseweb_webview element must be that
   * class or the cast in bind throws.
   */
  @NonNull
  public final ObservableScrollWebView basewebWebview;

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
   * The same object as rootView, because bind assigns the root itself here instead of finding a
   * child by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  private ShopWebV1Binding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView backTv, @NonNull ObservableScrollWebView basewebWebview,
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

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ShopWebV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopWebV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and the root is added
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shop_web_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWebV1Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding the id just tried, so only the first missing
    // view is reported. For example, if back_tv is absent, back_img passes and the message names
    // back_tv.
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
      ObservableScrollWebView basewebWebview =
          (ObservableScrollWebView) ViewBindings.findChildViewById(rootView, id);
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

      // There is no lookup or null check here, so this step can never take the missing-view path.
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

      return new ShopWebV1Binding((SwipeRefreshLayout) rootView, backImg, backTv,
          basewebWebview, headView, headViewRe, ll, lyBack, nextImg, nextTv, swipeContainer,
          titleTv, view);
    }
    // Reached only through a break, so id always holds the failed lookup, and getResourceName
    // turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
