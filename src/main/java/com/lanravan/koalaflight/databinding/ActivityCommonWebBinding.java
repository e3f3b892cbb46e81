/*
 * Binds the views of the activity_common_web layout to typed final fields, so callers reach each
 * child through one object instead of searching by ID. Both inflate methods build the view tree
 * and pass it to bind; callers that already hold the inflated root call bind directly. bind looks
 * up eleven children in a fixed order and builds the instance only when every one is found. It
 * throws a NullPointerException naming the first missing ID. The fields are final, so a binding
 * keeps pointing at the same views for as long as it is held.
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

/**
 * An API for referencing views in the "activity_common_web.xml" layout file.
 */
public final class ActivityCommonWebBinding implements ViewBinding {
  /**
   * Backs getRoot(). bind passes the same cast root for this field and for the public rootView
   * field, so both always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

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
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no argument is null here.
   * The argument order in bind must match this parameter list exactly.
   */
  private ActivityCommonWebBinding(@NonNull LinearLayout rootView_, @NonNull ImageView backImg,
      @NonNull TextView backTv, @NonNull ProgressCommonWebView basewebWebview,
      @NonNull LinearLayout headView, @NonNull RelativeLayout headViewRe, @NonNull LinearLayout ll,
      @NonNull LinearLayout lyBack, @NonNull ImageView nextImg, @NonNull TextView nextTv,
      @NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull View view) {
    this.rootView_ = rootView_;
    this.backImg = backImg;
    this.backTv = backTv;
    this.basewebWebview = basewebWebview;
    this.headView = headView;
    this.headViewRe = headViewRe;
    this.ll = ll;
    this.lyBack = lyBack;
    this.nextImg = nextImg;
    this.nextTv = nextTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout attributes
    // against. A caller that adds the root somewhere later supplies its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container. Attaching
    // stays false here and is done by addView below. Passing attachToParent as true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A break leaves it at the failing ID, so the message
    // after the block names the first missing view in the order below. For example, if next_img
    // and title_tv are both absent, only next_img is reported.
    int id;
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

      // The cast follows the nine lookups above. A root that is not a LinearLayout therefore
      // throws ClassCastException only when all nine are found; otherwise the missing-view error
      // wins.
      LinearLayout rootView1 = (LinearLayout) rootView;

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

      // Both casts of rootView yield the same object, which fills rootView_ and rootView.
      return new ActivityCommonWebBinding((LinearLayout) rootView, backImg, backTv,
          basewebWebview, headView, headViewRe, ll, lyBack, nextImg, nextTv, rootView1, titleTv,
          view);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing title_tv
    // gives a message ending in id/title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
