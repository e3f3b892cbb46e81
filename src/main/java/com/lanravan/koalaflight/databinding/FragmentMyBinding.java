/*
 * Binds the fragment_my layout's views to final fields: many RelativeLayout rows and TextViews
 * plus an LCardView, a SimpleDraweeView and a StretBackScrollView, under a LinearLayout root.
 * inflate creates the layout and passes its root to bind, which resolves 26 ids one after another.
 * The first one not found stops the lookups and raises an exception naming it, so a returned
 * binding has every field non-null. ll is the root itself rather than a child, so it and getRoot()
 * always return the same object.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import www.linwg.org.lib.LCardView;

/**
 * Bindings for {@link LinearLayout} layout resource named {@code R.layout.fragment_my}.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field shares its name with its type, which Java allows since type and variable names live
   * apart; in bind the local of the same name is the one in scope.
   */
  @NonNull
  public final LCardView LCardView;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView gmkcText;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * The child under this id must be a SimpleDraweeView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final RelativeLayout mineBack;

  @NonNull
  public final RelativeLayout mineNew;

  @NonNull
  public final RelativeLayout minePublish;

  @NonNull
  public final RelativeLayout mineSetting;

  @NonNull
  public final RelativeLayout mineShare;

  @NonNull
  public final RelativeLayout mineTeacher;

  @NonNull
  public final TextView mycard;

  @NonNull
  public final TextView mywollet;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final LinearLayout realRe;

  /**
   * Must be a StretBackScrollView or a subclass; a plain ScrollView under this id fails at bind.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tuiguang;

  @NonNull
  public final TextView wdxxText;

  @NonNull
  public final TextView xtfkText;

  @NonNull
  public final TextView yjfkText;

  /**
   * All 27 arguments are positional, so their order must match the call in bind. Same-typed runs,
   * such as textView4 to textView6 or the RelativeLayout rows, can be swapped without a compile
   * error and would silently bind the wrong views.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull LCardView LCardView,
      @NonNull LinearLayout cardLL, @NonNull TextView edit, @NonNull TextView gmkcText,
      @NonNull LinearLayout ll, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull RelativeLayout mMineHeadRv, @NonNull RelativeLayout mineBack,
      @NonNull RelativeLayout mineNew, @NonNull RelativeLayout minePublish,
      @NonNull RelativeLayout mineSetting, @NonNull RelativeLayout mineShare,
      @NonNull RelativeLayout mineTeacher, @NonNull TextView mycard, @NonNull TextView mywollet,
      @NonNull TextView name, @NonNull RelativeLayout re, @NonNull LinearLayout realRe,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tuiguang,
      @NonNull TextView wdxxText, @NonNull TextView xtfkText, @NonNull TextView yjfkText) {
    this.rootView = rootView;
    this.LCardView = LCardView;
    this.cardLL = cardLL;
    this.edit = edit;
    this.gmkcText = gmkcText;
    this.ll = ll;
    this.mMineHeadImg = mMineHeadImg;
    this.mMineHeadRv = mMineHeadRv;
    this.mineBack = mineBack;
    this.mineNew = mineNew;
    this.minePublish = minePublish;
    this.mineSetting = mineSetting;
    this.mineShare = mineShare;
    this.mineTeacher = mineTeacher;
    this.mycard = mycard;
    this.mywollet = mywollet;
    this.name = name;
    this.re = re;
    this.realRe = realRe;
    this.stretbackscrollview = stretbackscrollview;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tuiguang = tuiguang;
    this.wdxxText = wdxxText;
    this.xtfkText = xtfkText;
    this.yjfkText = yjfkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and has no container layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is the layout root, which bind needs; a non-null parent
    // still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.LCardView;
      // The lookup covers descendants only, never the root, and the assignment fixes the expected
      // class, so a mismatched view throws ClassCastException rather than breaking out.
      LCardView LCardView = ViewBindings.findChildViewById(rootView, id);
      if (LCardView == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.gmkcText;
      TextView gmkcText = ViewBindings.findChildViewById(rootView, id);
      if (gmkcText == null) {
        break missingId;
      }

      // The root view itself carries the "ll" id.
      LinearLayout ll = (LinearLayout) rootView;

      // id is reassigned right after the ll step, which recorded nothing, so a failure here
      // reports mMineHeadImg, not gmkcText.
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

      id = R.id.mine_back;
      RelativeLayout mineBack = ViewBindings.findChildViewById(rootView, id);
      if (mineBack == null) {
        break missingId;
      }

      id = R.id.mine_new;
      RelativeLayout mineNew = ViewBindings.findChildViewById(rootView, id);
      if (mineNew == null) {
        break missingId;
      }

      id = R.id.mine_publish;
      RelativeLayout minePublish = ViewBindings.findChildViewById(rootView, id);
      if (minePublish == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      RelativeLayout mineSetting = ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_share;
      RelativeLayout mineShare = ViewBindings.findChildViewById(rootView, id);
      if (mineShare == null) {
        break missingId;
      }

      id = R.id.mine_teacher;
      RelativeLayout mineTeacher = ViewBindings.findChildViewById(rootView, id);
      if (mineTeacher == null) {
        break missingId;
      }

      id = R.id.mycard;
      TextView mycard = ViewBindings.findChildViewById(rootView, id);
      if (mycard == null) {
        break missingId;
      }

      id = R.id.mywollet;
      TextView mywollet = ViewBindings.findChildViewById(rootView, id);
      if (mywollet == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.real_re;
      LinearLayout realRe = ViewBindings.findChildViewById(rootView, id);
      if (realRe == null) {
        break missingId;
      }

      // A StretBackScrollView inside the root is found like any other child, however deep it sits.
      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      // textView4, textView5 and textView6 are separate ids; each must exist on its own, and the
      // first one absent is the one reported.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tuiguang;
      TextView tuiguang = ViewBindings.findChildViewById(rootView, id);
      if (tuiguang == null) {
        break missingId;
      }

      id = R.id.wdxxText;
      TextView wdxxText = ViewBindings.findChildViewById(rootView, id);
      if (wdxxText == null) {
        break missingId;
      }

      id = R.id.xtfkText;
      TextView xtfkText = ViewBindings.findChildViewById(rootView, id);
      if (xtfkText == null) {
        break missingId;
      }

      id = R.id.yjfkText;
      TextView yjfkText = ViewBindings.findChildViewById(rootView, id);
      if (yjfkText == null) {
        break missingId;
      }

      // The root is cast again for rootView and passed a second time as ll, so both fields hold
      // one object.
      return new FragmentMyBinding((LinearLayout) rootView, LCardView, cardLL, edit, gmkcText, ll,
          mMineHeadImg, mMineHeadRv, mineBack, mineNew, minePublish, mineSetting, mineShare,
          mineTeacher, mycard, mywollet, name, re, realRe, stretbackscrollview, textView4, textView5,
          textView6, tuiguang, wdxxText, xtfkText, yjfkText);
    }
    // Reached only by a break: id names the first failed lookup in the order above, and the
    // remaining views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
