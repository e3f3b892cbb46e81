/*
 * Holds typed, final references to the views of the activity_sure_detail layout, so callers reach
 * them as fields instead of looking each one up by id. Callers either inflate the layout through
 * inflate, which always hands the new root to bind, or pass an already inflated tree straight to
 * bind. bind finds every required child by id in a fixed order and builds the object only after
 * all of them are found, so no field is ever null. The first id it cannot find ends the search
 * with a NullPointerException that names that id. The root LinearLayout is exposed both through
 * getRoot and through the ll field.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

/**
 * Instances are created only inside bind, and every field is final, so the set of views is fixed
 * for the object's lifetime and reflects the tree passed to bind.
 */
public final class ActivitySureDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores this same object here and in ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout allBjLl;

  @NonNull
  public final RecyclerView allRecyclerview;

  @NonNull
  public final LinearLayout answerLl;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final LinearLayout bjLl;

  @NonNull
  public final TextView bjText;

  @NonNull
  public final TextView checkBig;

  @NonNull
  public final LinearLayout dbLl;

  /**
   * Typed as WebView, as jxText is, so callers fill it by loading content into the web view; it
   * has no setText.
   */
  @NonNull
  public final WebView dbText;

  @NonNull
  public final TextView dnText;

  @NonNull
  public final ImageView editBj;

  @NonNull
  public final ImageView fyButton;

  @NonNull
  public final RelativeLayout fyRe;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final RelativeLayout imageRe;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView jx;

  @NonNull
  public final LinearLayout jxLl;

  @NonNull
  public final WebView jxText;

  /**
   * Not looked up by id: bind assigns the root view itself, so ll and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final ImageView sc;

  /**
   * Declared with the app's StretBackScrollView type. bind's generic lookup casts to this type on
   * assignment, so a different view class at that id fails with ClassCastException during bind.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView usBj;

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webviewEn;

  @NonNull
  public final TextView wrongLv;

  @NonNull
  public final TextView wrongText;

  /**
   * Private, so the only way to get an instance is through bind, which passes views already
   * checked for null. The arguments must stay in the same order as the call at the end of bind.
   */
  private ActivitySureDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout backImg, @NonNull LinearLayout bjLl, @NonNull TextView bjText,
      @NonNull TextView checkBig, @NonNull LinearLayout dbLl, @NonNull WebView dbText,
      @NonNull TextView dnText, @NonNull ImageView editBj, @NonNull ImageView fyButton,
      @NonNull RelativeLayout fyRe, @NonNull TextView fyText, @NonNull TextView headTitle,
      @NonNull RelativeLayout imageRe, @NonNull TextView index, @NonNull ImageView jx,
      @NonNull LinearLayout jxLl, @NonNull WebView jxText, @NonNull LinearLayout ll,
      @NonNull SimpleDraweeView mMineHeadImg, @NonNull LinearLayout moreLl,
      @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
      @NonNull RecyclerView questionList, @NonNull TextView rightText, @NonNull ImageView sc,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView type,
      @NonNull TextView usBj, @NonNull WebView webview, @NonNull WebView webviewEn,
      @NonNull TextView wrongLv, @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.answerLl = answerLl;
    this.backImg = backImg;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.checkBig = checkBig;
    this.dbLl = dbLl;
    this.dbText = dbText;
    this.dnText = dnText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.headTitle = headTitle;
    this.imageRe = imageRe;
    this.index = index;
    this.jx = jx;
    this.jxLl = jxLl;
    this.jxText = jxText;
    this.ll = ll;
    this.mMineHeadImg = mMineHeadImg;
    this.moreLl = moreLl;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.questionList = questionList;
    this.rightText = rightText;
    this.sc = sc;
    this.stretbackscrollview = stretbackscrollview;
    this.type = type;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.wrongLv = wrongLv;
    this.wrongText = wrongText;
  }

  /**
   * Returns the root given to bind, which is the view to attach to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so layout parameters on the
   * root element are not resolved against any parent.
   */
  @NonNull
  public static ActivitySureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets LayoutInflater attach, then adds the root by hand when
   * asked; either way bind receives the layout's own root.
   */
  @NonNull
  public static ActivitySureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent through here would make inflate return parent instead of the layout
    // root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_sure_detail, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent with attachToParent true throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of activity_sure_detail. The 36 id lookups all
   * search under it, and the object is built only once every one of them succeeds.
   */
  @NonNull
  public static ActivitySureDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this block with id still set to that lookup's id. For
    // example, if addrPlace is found but addressLL is not, id holds R.id.addressLL when control
    // reaches the error path below; only a full pass reaches the return inside.
    missingId: {
      id = R.id.addrPlace;
      // Searches the views under rootView for this id and returns the match typed as the local
      // variable, or null when no such view exists.
      TextView addrPlace = ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.all_bj_ll;
      LinearLayout allBjLl = ViewBindings.findChildViewById(rootView, id);
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = ViewBindings.findChildViewById(rootView, id);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.bj_text;
      TextView bjText = ViewBindings.findChildViewById(rootView, id);
      if (bjText == null) {
        break missingId;
      }

      id = R.id.checkBig;
      TextView checkBig = ViewBindings.findChildViewById(rootView, id);
      if (checkBig == null) {
        break missingId;
      }

      id = R.id.db_ll;
      LinearLayout dbLl = ViewBindings.findChildViewById(rootView, id);
      if (dbLl == null) {
        break missingId;
      }

      id = R.id.db_text;
      WebView dbText = ViewBindings.findChildViewById(rootView, id);
      if (dbText == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = ViewBindings.findChildViewById(rootView, id);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = ViewBindings.findChildViewById(rootView, id);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.fy_button;
      ImageView fyButton = ViewBindings.findChildViewById(rootView, id);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = ViewBindings.findChildViewById(rootView, id);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.imageRe;
      RelativeLayout imageRe = ViewBindings.findChildViewById(rootView, id);
      if (imageRe == null) {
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

      id = R.id.jx_ll;
      LinearLayout jxLl = ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jx_text;
      WebView jxText = ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      // The root itself fills ll, so there is no null check. If rootView is not a LinearLayout,
      // this cast throws ClassCastException, and that happens only after the first 22 lookups have
      // succeeded.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = ViewBindings.findChildViewById(rootView, id);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = ViewBindings.findChildViewById(rootView, id);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.usBj;
      TextView usBj = ViewBindings.findChildViewById(rootView, id);
      if (usBj == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      WebView webviewEn = ViewBindings.findChildViewById(rootView, id);
      if (webviewEn == null) {
        break missingId;
      }

      id = R.id.wrong_lv;
      TextView wrongLv = ViewBindings.findChildViewById(rootView, id);
      if (wrongLv == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; the argument order mirrors the
      // constructor's parameter list exactly.
      return new ActivitySureDetailBinding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, backImg, bjLl, bjText, checkBig, dbLl, dbText, dnText, editBj,
          fyButton, fyRe, fyText, headTitle, imageRe, index, jx, jxLl, jxText, ll, mMineHeadImg,
          moreLl, myBjLl, myBjText, questionList, rightText, sc, stretbackscrollview, type, usBj,
          webview, webviewEn, wrongLv, wrongText);
    }
    // Turns the numeric id left by the failed lookup into its readable resource name, in
    // package:type/entry form, so the message shows which view is absent, for example one ending
    // in id/addressLL.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the block was left early, so bind never returns a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
