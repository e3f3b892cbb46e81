/*
 * Holds typed references to the views of the activity_setting layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind, which checks each required child by ID in a
 * fixed order. It throws with the resource name of the first missing child, so a returned binding
 * never has a null field. The root is stored twice, as the private root and as the public ll
 * field. The binding cannot change once built.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final TextView bbxxText;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout clerCacheRv;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final TextView fwText;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout loginOutTv;

  @NonNull
  public final TextView lxUsText;

  @NonNull
  public final TextView qlhcText;

  @NonNull
  public final RelativeLayout reBind;

  @NonNull
  public final RelativeLayout showRe;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final TextView updata;

  @NonNull
  public final TextView version;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView xsszText;

  @NonNull
  public final TextView ysText;

  @NonNull
  public final TextView zhzxText;

  @NonNull
  public final RelativeLayout zxRe;

  /**
   * Takes the root plus 27 views in declaration order. Many neighbouring parameters share a type,
   * so an argument swap in bind would still compile; the order there must follow this list.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull TextView bbxxText, @NonNull TextView cacheTv,
      @NonNull RelativeLayout clerCacheRv, @NonNull TextView copyright, @NonNull TextView fwText,
      @NonNull RelativeLayout ll, @NonNull RelativeLayout loginOutTv, @NonNull TextView lxUsText,
      @NonNull TextView qlhcText, @NonNull RelativeLayout reBind, @NonNull RelativeLayout showRe,
      @NonNull TextView title, @NonNull RelativeLayout titleRe, @NonNull TextView updata,
      @NonNull TextView version, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull TextView xsszText,
      @NonNull TextView ysText, @NonNull TextView zhzxText, @NonNull RelativeLayout zxRe) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bbxxText = bbxxText;
    this.cacheTv = cacheTv;
    this.clerCacheRv = clerCacheRv;
    this.copyright = copyright;
    this.fwText = fwText;
    this.ll = ll;
    this.loginOutTv = loginOutTv;
    this.lxUsText = lxUsText;
    this.qlhcText = qlhcText;
    this.reBind = reBind;
    this.showRe = showRe;
    this.title = title;
    this.titleRe = titleRe;
    this.updata = updata;
    this.version = version;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.xsszText = xsszText;
    this.ysText = ysText;
    this.zhzxText = zhzxText;
    this.zxRe = zxRe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout parameters come only from the layout itself,
    // and the caller must place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater only uses parent to build layout parameters. When
    // attachToParent is true, addView does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress. A failed check breaks with it unchanged, so the
    // message names the first absent view in this order. For example, with backImage through
    // fwText found and loginOutTv absent, id is R.id.loginOutTv.
    int id;
    missingId: {
      // backImage and back_img are two distinct required IDs with different types, ImageView and
      // LinearLayout. Both must exist.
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

      id = R.id.bbxxText;
      TextView bbxxText = ViewBindings.findChildViewById(rootView, id);
      if (bbxxText == null) {
        break missingId;
      }

      id = R.id.cacheTv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.clerCacheRv;
      RelativeLayout clerCacheRv = ViewBindings.findChildViewById(rootView, id);
      if (clerCacheRv == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.fwText;
      TextView fwText = ViewBindings.findChildViewById(rootView, id);
      if (fwText == null) {
        break missingId;
      }

      // No lookup here, because ll is the root itself. It needs no ID and never triggers the
      // missing-view path, but it requires the root to be a RelativeLayout.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.loginOutTv;
      RelativeLayout loginOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.lxUsText;
      TextView lxUsText = ViewBindings.findChildViewById(rootView, id);
      if (lxUsText == null) {
        break missingId;
      }

      id = R.id.qlhcText;
      TextView qlhcText = ViewBindings.findChildViewById(rootView, id);
      if (qlhcText == null) {
        break missingId;
      }

      id = R.id.re_bind;
      RelativeLayout reBind = ViewBindings.findChildViewById(rootView, id);
      if (reBind == null) {
        break missingId;
      }

      id = R.id.show_re;
      RelativeLayout showRe = ViewBindings.findChildViewById(rootView, id);
      if (showRe == null) {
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

      id = R.id.updata;
      TextView updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Six separate required IDs follow. Each is checked like the others, even though only the
      // View type is asked for.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.xsszText;
      TextView xsszText = ViewBindings.findChildViewById(rootView, id);
      if (xsszText == null) {
        break missingId;
      }

      id = R.id.ysText;
      TextView ysText = ViewBindings.findChildViewById(rootView, id);
      if (ysText == null) {
        break missingId;
      }

      id = R.id.zhzxText;
      TextView zhzxText = ViewBindings.findChildViewById(rootView, id);
      if (zhzxText == null) {
        break missingId;
      }

      id = R.id.zx_re;
      RelativeLayout zxRe = ViewBindings.findChildViewById(rootView, id);
      if (zxRe == null) {
        break missingId;
      }

      // The same cast root goes in as both the root argument and ll, so getRoot and ll are
      // interchangeable.
      return new ActivitySettingBinding((RelativeLayout) rootView, backImage, backImg, bbxxText,
          cacheTv, clerCacheRv, copyright, fwText, ll, loginOutTv, lxUsText, qlhcText, reBind,
          showRe, title, titleRe, updata, version, view, view1, view2, view3, view4, view5,
          xsszText, ysText, zhzxText, zxRe);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its full resource name,
    // so the failure shows which view in activity_setting is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
