/*
 * Gives typed access to the views of the activity_local_lx_detail_v2 layout, whose root must be a
 * LinearLayout, including a draggable image view of the app's own class. Both inflate overloads
 * create the view tree and hand it to bind; bind can also be called directly on a tree that
 * already exists. bind looks up eighteen ids in a fixed sequence, then treats the root itself as
 * the nineteenth view. It either returns a fully populated binding or throws an exception naming
 * the first absent id. Every field is final, so the object never changes which views it points at.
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
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.VerticalDragImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocalLxDetailV2Binding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns it, and ll holds the very same object because bind uses
   * the root for both.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView backImage;

  @NonNull public final LinearLayout backImg;

  @NonNull public final RelativeLayout bottomRe;

  @NonNull public final RelativeLayout contentPanel;

  /**
   * Declared as the app's VerticalDragImageView; bind assigns the lookup result to it directly,
   * with no explicit cast, so the layout must provide that id as this view class.
   */
  @NonNull public final VerticalDragImageView floatTransBtn;

  @NonNull public final TextView headTitle;

  @NonNull public final TextView index;

  @NonNull public final ImageView jx;

  /**
   * Filled from the root view rather than an id lookup, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull public final LinearLayout ll;

  @NonNull public final LinearLayout moreLl;

  @NonNull public final ImageView sc;

  @NonNull public final ImageView tImg1;

  @NonNull public final ImageView tImg2;

  @NonNull public final RelativeLayout tipLevelPanel1;

  @NonNull public final RelativeLayout tipLevelPanel2;

  @NonNull public final RelativeLayout titleRe;

  @NonNull public final TextView tp1Text;

  @NonNull public final TextView tp2Text;

  @NonNull public final ViewPager viewpager;

  /**
   * Private: only bind constructs instances, and only after every lookup has produced a non-null
   * view.
   */
  private ActivityLocalLxDetailV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull RelativeLayout bottomRe,
      @NonNull RelativeLayout contentPanel, @NonNull VerticalDragImageView floatTransBtn,
      @NonNull TextView headTitle, @NonNull TextView index, @NonNull ImageView jx,
      @NonNull LinearLayout ll, @NonNull LinearLayout moreLl, @NonNull ImageView sc,
      @NonNull ImageView tImg1, @NonNull ImageView tImg2, @NonNull RelativeLayout tipLevelPanel1,
      @NonNull RelativeLayout tipLevelPanel2, @NonNull RelativeLayout titleRe,
      @NonNull TextView tp1Text, @NonNull TextView tp2Text, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.contentPanel = contentPanel;
    this.floatTransBtn = floatTransBtn;
    this.headTitle = headTitle;
    this.index = index;
    this.jx = jx;
    this.ll = ll;
    this.moreLl = moreLl;
    this.sc = sc;
    this.tImg1 = tImg1;
    this.tImg2 = tImg2;
    this.tipLevelPanel1 = tipLevelPanel1;
    this.tipLevelPanel2 = tipLevelPanel2;
    this.titleRe = titleRe;
    this.tp1Text = tp1Text;
    this.tp2Text = tp2Text;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalLxDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalLxDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, even when a parent is given, so it returns the layout
    // root, which bind expects, while still using parent for layout params. Attachment happens in
    // the next step instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_local_lx_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after addView, a missing id raises the exception with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalLxDetailV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the code after this block, leaving id set to
    // the failing resource. Only the earliest missing view is reported: with content_panel and
    // viewpager both absent, the message names content_panel, since it is checked first.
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

      id = R.id.bottomRe;
      RelativeLayout bottomRe = ViewBindings.findChildViewById(rootView, id);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.content_panel;
      RelativeLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.float_trans_btn;
      VerticalDragImageView floatTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatTransBtn == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      ImageView jx = ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, and id is left unchanged. A root of
      // another class ends bind with ClassCastException, never the missing-view message.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.t_img1;
      ImageView tImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tImg1 == null) {
        break missingId;
      }

      id = R.id.t_img2;
      ImageView tImg2 = ViewBindings.findChildViewById(rootView, id);
      if (tImg2 == null) {
        break missingId;
      }

      id = R.id.tip_level_panel1;
      RelativeLayout tipLevelPanel1 = ViewBindings.findChildViewById(rootView, id);
      if (tipLevelPanel1 == null) {
        break missingId;
      }

      id = R.id.tip_level_panel2;
      RelativeLayout tipLevelPanel2 = ViewBindings.findChildViewById(rootView, id);
      if (tipLevelPanel2 == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.tp1_text;
      TextView tp1Text = ViewBindings.findChildViewById(rootView, id);
      if (tp1Text == null) {
        break missingId;
      }

      id = R.id.tp2_text;
      TextView tp2Text = ViewBindings.findChildViewById(rootView, id);
      if (tp2Text == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root is cast once more for the private
      // rootView field.
      return new ActivityLocalLxDetailV2Binding((LinearLayout) rootView, backImage, backImg,
          bottomRe, contentPanel, floatTransBtn, headTitle, index, jx, ll, moreLl, sc, tImg1,
          tImg2, tipLevelPanel1, tipLevelPanel2, titleRe, tp1Text, tp2Text, viewpager);
    }
    // getResourceName gives the full package:id/name form. For example, a missing float_trans_btn
    // produces a message ending in id/float_trans_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
