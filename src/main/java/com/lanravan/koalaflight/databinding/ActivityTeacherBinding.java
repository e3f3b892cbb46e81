/*
 * Wraps the activity_teacher layout in one object that holds a typed, final reference to each of
 * its views. Either inflate overload builds the view tree and passes it to bind. bind can also be
 * called alone on a tree that was inflated elsewhere. bind looks up every required child by id in
 * a fixed order and hands them all to the private constructor. A failed lookup ends with an
 * exception, so no partly filled binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * non-null once built and is never reassigned.
 */
public final class ActivityTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in llll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final ImageView cope;

  @NonNull
  public final SimpleDraweeView head;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lll;

  /**
   * Not found by id: bind assigns the root itself here, so llll and rootView are always the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llll;

  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final TextView qq;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final TextView wx;

  @NonNull
  public final LinearLayout wxLl;

  @NonNull
  public final TextView wxName;

  private ActivityTeacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull ImageView cope, @NonNull SimpleDraweeView head,
      @NonNull LinearLayout ll, @NonNull LinearLayout lll, @NonNull LinearLayout llll,
      @NonNull SimpleDraweeView mMineHeadImg, @NonNull TextView qq,
      @NonNull RecyclerView recyclerview, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView title, @NonNull RelativeLayout titleRe, @NonNull TextView wx,
      @NonNull LinearLayout wxLl, @NonNull TextView wxName) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.cope = cope;
    this.head = head;
    this.ll = ll;
    this.lll = lll;
    this.llll = llll;
    this.mMineHeadImg = mMineHeadImg;
    this.qq = qq;
    this.recyclerview = recyclerview;
    this.text = text;
    this.text1 = text1;
    this.title = title;
    this.titleRe = titleRe;
    this.wx = wx;
    this.wxLl = wxLl;
    this.wxName = wxName;
  }

  /**
   * Returns the LinearLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams for the root, but attachToRoot
    // is false, so only addView below attaches it; if attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast for llll and again for the constructor; any
   * other type throws a ClassCastException.
   */
  @NonNull
  public static ActivityTeacherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break the code below names the lookup that
    // failed. Views are checked in the order written: if both qq and wx are absent, only qq is
    // reported.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cope;
      ImageView cope = ViewBindings.findChildViewById(rootView, id);
      if (cope == null) {
        break missingId;
      }

      id = R.id.head;
      SimpleDraweeView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lll;
      LinearLayout lll = ViewBindings.findChildViewById(rootView, id);
      if (lll == null) {
        break missingId;
      }

      // llll needs no lookup or null check because it is the root itself; this cast is the first
      // point where a non-LinearLayout root fails.
      LinearLayout llll = (LinearLayout) rootView;

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      id = R.id.qq;
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.wx;
      TextView wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wx_ll;
      LinearLayout wxLl = ViewBindings.findChildViewById(rootView, id);
      if (wxLl == null) {
        break missingId;
      }

      id = R.id.wx_name;
      TextView wxName = ViewBindings.findChildViewById(rootView, id);
      if (wxName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new ActivityTeacherBinding((LinearLayout) rootView, backImage, backImg, cope, head, ll,
          lll, llll, mMineHeadImg, qq, recyclerview, text, text1, title, titleRe, wx, wxLl, wxName);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
