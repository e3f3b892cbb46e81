/*
 * Holds typed references to the views of the fragment_my_v1 layout, so callers reach them without
 * repeated lookups. Both inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up every required child by resource id, stops at the first one not
 * found, and otherwise hands them all to the private constructor. The object cannot change after
 * it is built: every field is final and set once, and the root must be a FrameLayout because bind
 * casts it. A missing view raises a NullPointerException naming that resource, so a layout edit
 * that drops or renames an id fails on the first bind instead of later on a null field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

/**
 * Implements ViewBinding through getRoot, which returns the inflated top-level FrameLayout. The
 * other public fields are views found under that root by id, except rootContainer, which is the
 * root itself.
 */
public final class FragmentMyV1Binding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. The same object is also stored in the
   * public rootContainer field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field shares its name with its type. Java tells each use apart by context, which lets the
   * matching local declaration in bind compile, but a rename must touch the type name and the
   * field name separately.
   */
  @NonNull
  public final LCardView LCardView;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final ImageView coinBtn;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView gmkcText;

  @NonNull
  public final LinearLayout ll;

  /**
   * SimpleDraweeView is the Fresco image view. bind casts the mMineHeadImg lookup to it, so the
   * layout must declare that class or a subclass under this id.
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
  public final RelativeLayout proxyBtn;

  @NonNull
  public final TextView proxyBtnLeft;

  /**
   * Typed as plain View because bind does no cast on the proxy_btn_line lookup, so any view class
   * under that id is accepted.
   */
  @NonNull
  public final View proxyBtnLine;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final LinearLayout realRe;

  /**
   * Not looked up by id: bind sets it by casting the root view. It is therefore always the same
   * object that getRoot returns, and it has no missing-view check.
   */
  @NonNull
  public final FrameLayout rootContainer;

  /**
   * StretBackScrollView is an app view class, and the cast in bind requires the
   * stretbackscrollview id to name that class or a subclass.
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
   * Private, so instances come only from bind, which has already rejected every null. Arguments
   * follow field order, so adding a view means changing this signature, the assignments below and
   * the constructor call at the end of bind together.
   */
  private FragmentMyV1Binding(@NonNull FrameLayout rootView, @NonNull LCardView LCardView,
      @NonNull LinearLayout cardLL, @NonNull ImageView coinBtn, @NonNull TextView coinText,
      @NonNull TextView edit, @NonNull TextView gmkcText, @NonNull LinearLayout ll,
      @NonNull SimpleDraweeView mMineHeadImg, @NonNull RelativeLayout mMineHeadRv,
      @NonNull RelativeLayout mineBack, @NonNull RelativeLayout mineNew,
      @NonNull RelativeLayout minePublish, @NonNull RelativeLayout mineSetting,
      @NonNull RelativeLayout mineShare, @NonNull RelativeLayout mineTeacher, @NonNull TextView mycard,
      @NonNull TextView mywollet, @NonNull TextView name, @NonNull RelativeLayout proxyBtn,
      @NonNull TextView proxyBtnLeft, @NonNull View proxyBtnLine, @NonNull RelativeLayout re,
      @NonNull LinearLayout realRe, @NonNull FrameLayout rootContainer,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tuiguang,
      @NonNull TextView wdxxText, @NonNull TextView xtfkText, @NonNull TextView yjfkText) {
    this.rootView = rootView;
    this.LCardView = LCardView;
    this.cardLL = cardLL;
    this.coinBtn = coinBtn;
    this.coinText = coinText;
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
    this.proxyBtn = proxyBtn;
    this.proxyBtnLeft = proxyBtnLeft;
    this.proxyBtnLine = proxyBtnLine;
    this.re = re;
    this.realRe = realRe;
    this.rootContainer = rootContainer;
    this.stretbackscrollview = stretbackscrollview;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tuiguang = tuiguang;
    this.wdxxText = wdxxText;
    this.xtfkText = xtfkText;
    this.yjfkText = yjfkText;
  }

  /**
   * The return type is narrowed to FrameLayout, which a covariant override allows, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached, so the root gets no layout params from a
   * container. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMyV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent. When attachToParent is true, the root is then added by hand with addView, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static FragmentMyV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with attachment off, lets the inflater build layout params for the
    // root that match the parent's type.
    View root = inflater.inflate(R.layout.fragment_my_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, for example by a fragment. The view passed in must be
   * a FrameLayout and must hold every required id with the expected view class, or a
   * ClassCastException or NullPointerException follows.
   */
  @NonNull
  public static FragmentMyV1Binding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the error below names the view that was
    // not found. Example: if coin_text is absent, the LCardView, cardLL and coin_btn lookups
    // succeed, id becomes R.id.coin_text, the null check breaks out, and the message ends with
    // that resource's name.
    int id;
    // The labelled block stands in for deeply nested ifs. Any failed lookup breaks to the code
    // after the block, while full success returns from inside it, so the throw is reached only
    // when a view is missing.
    missingId: {
      // Lookups follow the constructor's parameter order. When several ids are absent, only the
      // first one in this order is reported.
      id = R.id.LCardView;
      LCardView LCardView = (LCardView) ViewBindings.findChildViewById(rootView, id);
      if (LCardView == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.coin_btn;
      ImageView coinBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinBtn == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.gmkcText;
      TextView gmkcText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gmkcText == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      id = R.id.mMineHeadRv;
      RelativeLayout mMineHeadRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadRv == null) {
        break missingId;
      }

      id = R.id.mine_back;
      RelativeLayout mineBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineBack == null) {
        break missingId;
      }

      id = R.id.mine_new;
      RelativeLayout mineNew = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineNew == null) {
        break missingId;
      }

      id = R.id.mine_publish;
      RelativeLayout minePublish = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (minePublish == null) {
        break missingId;
      }

      id = R.id.mine_setting;
      RelativeLayout mineSetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineSetting == null) {
        break missingId;
      }

      id = R.id.mine_share;
      RelativeLayout mineShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineShare == null) {
        break missingId;
      }

      id = R.id.mine_teacher;
      RelativeLayout mineTeacher = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineTeacher == null) {
        break missingId;
      }

      id = R.id.mycard;
      TextView mycard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mycard == null) {
        break missingId;
      }

      id = R.id.mywollet;
      TextView mywollet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mywollet == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.proxy_btn;
      RelativeLayout proxyBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (proxyBtn == null) {
        break missingId;
      }

      id = R.id.proxy_btn_left;
      TextView proxyBtnLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proxyBtnLeft == null) {
        break missingId;
      }

      id = R.id.proxy_btn_line;
      View proxyBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (proxyBtnLine == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (re == null) {
        break missingId;
      }

      id = R.id.real_re;
      LinearLayout realRe = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (realRe == null) {
        break missingId;
      }

      // The root is used as rootContainer at its place in the sequence. It needs no null check
      // because rootView is a non-null parameter, but the cast requires the layout root to be a
      // FrameLayout.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.stretbackscrollview;
      // The cast runs before the null check, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      StretBackScrollView stretbackscrollview =
          (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tuiguang;
      TextView tuiguang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tuiguang == null) {
        break missingId;
      }

      id = R.id.wdxxText;
      TextView wdxxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wdxxText == null) {
        break missingId;
      }

      id = R.id.xtfkText;
      TextView xtfkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (xtfkText == null) {
        break missingId;
      }

      id = R.id.yjfkText;
      TextView yjfkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yjfkText == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so rootView and rootContainer hold
      // the same FrameLayout.
      return new FragmentMyV1Binding((FrameLayout) rootView, LCardView, cardLL, coinBtn, coinText,
          edit, gmkcText, ll, mMineHeadImg, mMineHeadRv, mineBack, mineNew, minePublish,
          mineSetting, mineShare, mineTeacher, mycard, mywollet, name, proxyBtn, proxyBtnLeft,
          proxyBtnLine, re, realRe, rootContainer, stretbackscrollview, textView4, textView5,
          textView6, tuiguang, wdxxText, xtfkText, yjfkText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need not declare it. It surfaces at bind time,
    // at the point where the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
