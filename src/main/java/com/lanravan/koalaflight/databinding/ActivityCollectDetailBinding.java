/*
 * Inflates the activity_collect_detail layout and keeps a typed reference to each of its views, so
 * callers use fields instead of repeated ID lookups. Both inflate overloads end in bind. bind
 * fetches every required view through ViewBindings.requireView in a fixed order and stops at the
 * first null, which it turns into a NullPointerException naming that ID. When every lookup
 * succeeds, bind passes the views to the private constructor, so a returned binding never has an
 * unset field. The root must be a LinearLayout, and both ll and getRoot refer to that same root
 * object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and assigned once in the constructor, so an instance stays tied to the view
 * tree it was built from. Binding a different tree needs a new call to bind.
 */
public final class ActivityCollectDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind also passes this same object as ll, so the
   * two fields always point to one view.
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
   * Typed as WebView, so the db_text element in the layout must be a WebView or a subclass, or the
   * cast in bind throws ClassCastException.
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

  /**
   * Like dbText, this is a WebView rather than a TextView, so its content is set through WebView
   * calls and the layout element must match that type.
   */
  @NonNull
  public final WebView jxText;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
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
   * Typed as the app's StretBackScrollView, so the layout's stretbackscrollview element must be
   * that class or a subclass for the cast in bind to succeed.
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor itself only stores references and checks nothing.
   */
  private ActivityCollectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addrPlace, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout allBjLl, @NonNull RecyclerView allRecyclerview,
      @NonNull LinearLayout answerLl, @NonNull LinearLayout backImg, @NonNull LinearLayout bjLl,
      @NonNull TextView bjText, @NonNull TextView checkBig, @NonNull LinearLayout dbLl,
      @NonNull WebView dbText, @NonNull TextView dnText, @NonNull ImageView editBj,
      @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe, @NonNull TextView fyText,
      @NonNull TextView headTitle, @NonNull RelativeLayout imageRe, @NonNull TextView index,
      @NonNull ImageView jx, @NonNull LinearLayout jxLl, @NonNull WebView jxText,
      @NonNull LinearLayout ll, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull LinearLayout moreLl, @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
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
   * Satisfies ViewBinding by returning the LinearLayout at the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params from the XML
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to the
    // parent without adding the view. That way this call returns the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_collect_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // The labeled block gives every failed lookup a single exit: any null result breaks to the
    // error code after the block, and only a fully successful pass reaches the return inside it.
    missingId: {
      id = R.id.addrPlace;
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // sequence is reported. For example, with both addrPlace and wrongText absent, the exception
      // names only addrPlace's ID.
      TextView addrPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.all_bj_ll;
      LinearLayout allBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      RecyclerView allRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.bj_text;
      TextView bjText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bjText == null) {
        break missingId;
      }

      id = R.id.checkBig;
      TextView checkBig = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (checkBig == null) {
        break missingId;
      }

      id = R.id.db_ll;
      LinearLayout dbLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dbLl == null) {
        break missingId;
      }

      id = R.id.db_text;
      WebView dbText = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (dbText == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.fy_button;
      ImageView fyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.imageRe;
      RelativeLayout imageRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageRe == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      ImageView jx = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jx_text;
      WebView jxText = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no null check. The cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mMineHeadImg;
      SimpleDraweeView mMineHeadImg = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (mMineHeadImg == null) {
        break missingId;
      }

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.usBj;
      TextView usBj = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usBj == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      WebView webviewEn = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewEn == null) {
        break missingId;
      }

      id = R.id.wrong_lv;
      TextView wrongLv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongLv == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrongText == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order must match the
      // constructor's parameters exactly, because many neighbours share a type and a swap would
      // compile but wire views to the wrong fields.
      return new ActivityCollectDetailBinding((LinearLayout) rootView, addrPlace, addressLL,
          allBjLl, allRecyclerview, answerLl, backImg, bjLl, bjText, checkBig, dbLl, dbText, dnText,
          editBj, fyButton, fyRe, fyText, headTitle, imageRe, index, jx, jxLl, jxText, ll,
          mMineHeadImg, moreLl, myBjLl, myBjText, questionList, rightText, sc,
          stretbackscrollview, type, usBj, webview, webviewEn, wrongLv, wrongText);
    }
    // getResourceName turns the integer ID into a readable name such as
    // com.lanravan.koalaflight:id/bj_ll, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
