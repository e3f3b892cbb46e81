/*
 * Gives typed, final access to the views of the icon_tlak_activity layout. The inflate overloads
 * create the tree and pass its root to bind. bind resolves fifteen views in a fixed order, reports
 * the first missing one by name, and otherwise builds the object in one step. The class doesn't
 * change any view; it only hands out references to views in the single tree it was bound to.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.CircularProgressView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The base binding for layout "icon_tlak_activity".
 */
public final class IconTlakActivityBinding implements ViewBinding {
  /**
   * Same object as ll: bind casts the root into both fields, so getRoot() and ll are
   * interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView again;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final ImageView image;

  /**
   * Taken from the root itself rather than from an id lookup, so no child with this name is needed
   * in the layout.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView ok;

  @NonNull
  public final CircularProgressView seekbar;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleTv;

  private IconTlakActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView again,
      @NonNull ImageView backImg, @NonNull LinearLayout cardLL,
      @NonNull RelativeLayout headViewRe, @NonNull ImageView image, @NonNull RelativeLayout ll,
      @NonNull LinearLayout lyBack, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull RelativeLayout mMineHeadRv, @NonNull TextView next, @NonNull TextView ok,
      @NonNull CircularProgressView seekbar, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView text, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.again = again;
    this.backImg = backImg;
    this.cardLL = cardLL;
    this.headViewRe = headViewRe;
    this.image = image;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadImg = mMineHeadImg;
    this.mMineHeadRv = mMineHeadRv;
    this.next = next;
    this.ok = ok;
    this.seekbar = seekbar;
    this.stretbackscrollview = stretbackscrollview;
    this.text = text;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: parent is null and nothing is attached, so the caller must place getRoot() into
   * a hierarchy.
   */
  @NonNull
  public static IconTlakActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, since its flag is fixed at false. The parent only supplies layout
   * parameters, and attaching is done by addView, so passing true with a null parent throws a
   * NullPointerException there.
   */
  @NonNull
  public static IconTlakActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_tlak_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTlakActivityBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup fails it still holds that view's id for
    // the error message.
    int id;
    // A null result breaks out of this block. Reaching the return inside it means all fourteen id
    // lookups succeeded.
    missingId: {
      id = R.id.again;
      TextView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.head_view_re;
      RelativeLayout headViewRe = ViewBindings.findChildViewById(rootView, id);
      if (headViewRe == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // By this point again, back_img, cardLL, head_view_re and image have already resolved. A
      // root that isn't a RelativeLayout stops here with ClassCastException instead of the
      // missing-view message.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.ly_back;
      LinearLayout lyBack = ViewBindings.findChildViewById(rootView, id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CircularProgressView seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Five of them are TextViews (again,
      // next, ok, text, titleTv), so swapping two would still compile and would silently bind the
      // wrong views.
      return new IconTlakActivityBinding((RelativeLayout) rootView, again, backImg, cardLL,
          headViewRe, image, ll, lyBack, mMineHeadImg, mMineHeadRv, next, ok, seekbar,
          stretbackscrollview, text, titleTv);
    }
    // Fires only after a break, with id naming the first view that wasn't found. For example, if
    // cardLL is absent, the message names cardLL and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
