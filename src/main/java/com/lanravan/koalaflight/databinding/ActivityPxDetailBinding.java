/*
 * Binds the activity_px_detail layout. That layout has a LinearLayout root with the back_img and
 * more_ll containers, a checkAll text view, a FrameLayout, a ReaderViewPager and the image views
 * jj, jx, sc and yc. Either inflate overload produces the root and passes it to bind. bind
 * resolves nine children by id, takes the root itself as ll, and then builds the instance, whose
 * fields never change. Any missing child stops construction with a NullPointerException that names
 * its resource.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.ReaderViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final FrameLayout frameLL;

  @NonNull
  public final ImageView jj;

  @NonNull
  public final ImageView jx;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final ReaderViewPager readerViewPager;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final ImageView yc;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null for the
   * life of the instance.
   */
  private ActivityPxDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backImg,
      @NonNull TextView checkAll, @NonNull FrameLayout frameLL, @NonNull ImageView jj,
      @NonNull ImageView jx, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
      @NonNull ReaderViewPager readerViewPager, @NonNull ImageView sc, @NonNull ImageView yc) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.checkAll = checkAll;
    this.frameLL = frameLL;
    this.jj = jj;
    this.jx = jx;
    this.ll = ll;
    this.moreLl = moreLl;
    this.readerViewPager = readerViewPager;
    this.sc = sc;
    this.yc = yc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind receive the layout root itself. Attaching to a
    // parent, when requested, happens below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_px_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPxDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if back_img, checkAll and frameLL are found
    // but jj is not, the block is left with id equal to R.id.jj, and jx, more_ll, readerViewPager,
    // sc and yc are never looked up.
    int id;
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.checkAll;
      TextView checkAll = ViewBindings.findChildViewById(rootView, R.id.checkAll);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.frameLL;
      FrameLayout frameLL = ViewBindings.findChildViewById(rootView, R.id.frameLL);
      if (frameLL == null) {
        break missingId;
      }

      id = R.id.jj;
      ImageView jj = ViewBindings.findChildViewById(rootView, R.id.jj);
      if (jj == null) {
        break missingId;
      }

      id = R.id.jx;
      ImageView jx = ViewBindings.findChildViewById(rootView, R.id.jx);
      if (jx == null) {
        break missingId;
      }

      // ll is the root cast to LinearLayout, not a child, so it is the same object as getRoot()
      // and needs no null check. It sits between the jx and more_ll lookups, so a wrong root type
      // is reported only after the earlier lookups succeed.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, R.id.more_ll);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.readerViewPager;
      ReaderViewPager readerViewPager = ViewBindings.findChildViewById(rootView, R.id.readerViewPager);
      if (readerViewPager == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, R.id.sc);
      if (sc == null) {
        break missingId;
      }

      id = R.id.yc;
      ImageView yc = ViewBindings.findChildViewById(rootView, R.id.yc);
      if (yc == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one already made for ll, so it cannot fail at
      // this point.
      return new ActivityPxDetailBinding((LinearLayout) rootView, backImg, checkAll, frameLL, jj,
          jx, ll, moreLl, readerViewPager, sc, yc);
    }
    // Reached only through a break, with id naming the first view that could not be found. The
    // exception message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
