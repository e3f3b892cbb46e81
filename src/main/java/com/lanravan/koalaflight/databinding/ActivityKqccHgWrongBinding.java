/*
 * Binds the activity_kqcc_hg_wrong layout to an object with one final field per view, so callers
 * use typed references instead of looking views up by ID. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind runs 36 ID lookups in a fixed order
 * and builds the object only if every one succeeds. The root itself fills both the private
 * rootView and the public ll field, so the layout's root must be a LinearLayout. The first view
 * found missing is reported by its resource name in a NullPointerException.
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
 * Instances come only from bind, so every public field refers to a view in one inflated tree and
 * is never null.
 */
public final class ActivityKqccHgWrongBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as ll, because bind passes the root for both.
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
   * Despite the Text suffix this field is a WebView, so its content is loaded through WebView
   * methods rather than setText.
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
  public final RelativeLayout imageRe;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView jx;

  @NonNull
  public final LinearLayout jxLl;

  /**
   * Also a WebView despite its name, like dbText, webview and webviewEn; the layout holds four
   * WebViews in all.
   */
  @NonNull
  public final WebView jxText;

  /**
   * Filled from the root view itself and not by an ID lookup, so a layout without a separate view
   * for it still binds.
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

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView titleTv;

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
   * Private so that only bind can build an instance, after it has checked every argument for null.
   * Argument order must match the field list exactly: every parameter is a view reference and most
   * share a type, so a swapped pair would still compile and then bind the wrong views.
   */
  private ActivityKqccHgWrongBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addrPlace, @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout backImg, @NonNull LinearLayout bjLl, @NonNull TextView bjText,
      @NonNull TextView checkBig, @NonNull LinearLayout dbLl, @NonNull WebView dbText,
      @NonNull TextView dnText, @NonNull ImageView editBj, @NonNull ImageView fyButton,
      @NonNull RelativeLayout fyRe, @NonNull TextView fyText, @NonNull RelativeLayout imageRe,
      @NonNull TextView index, @NonNull ImageView jx, @NonNull LinearLayout jxLl,
      @NonNull WebView jxText, @NonNull LinearLayout ll, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull LinearLayout moreLl, @NonNull LinearLayout myBjLl, @NonNull TextView myBjText,
      @NonNull RecyclerView questionList, @NonNull TextView rightText, @NonNull ImageView sc,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView titleTv,
      @NonNull TextView type, @NonNull TextView usBj, @NonNull WebView webview,
      @NonNull WebView webviewEn, @NonNull TextView wrongLv, @NonNull TextView wrongText) {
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
    this.titleTv = titleTv;
    this.type = type;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.wrongLv = wrongLv;
    this.wrongText = wrongText;
  }

  /**
   * Returns the LinearLayout root, which is the view to hand to setContentView or to a parent
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching; the root then gets no
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivityKqccHgWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step below calls
   * addView on it.
   */
  @NonNull
  public static ActivityKqccHgWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root, which bind requires;
    // parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_kqcc_hg_wrong, parent, false);
    // Attaching by hand after inflating keeps the returned binding rooted at the layout, not at
    // parent, whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. The labeled
   * block works like a chain of early exits: each step stores the ID it is about to look up, so
   * after any break, id names exactly the view that was missing.
   */
  @NonNull
  public static ActivityKqccHgWrongBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the exception code that
    // follows it.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first one in the
      // order is reported, and later ones are never looked up.
      id = R.id.addrPlace;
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

      // The declared type of each local must match the real view class in the layout; a mismatch
      // fails at this assignment with a ClassCastException rather than a null result.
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

      // The last lookup before the root is taken as ll. It follows the same pattern as the rest:
      // store the ID, look it up, break on null.
      id = R.id.jx_text;
      WebView jxText = ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException if the layout's root is not a LinearLayout,
      // which is a different failure from the missing-view path.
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // Runs only when all 36 lookups have succeeded. The root is passed twice, once as rootView
      // and once as ll, so getRoot() == ll always holds.
      return new ActivityKqccHgWrongBinding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, backImg, bjLl, bjText, checkBig, dbLl, dbText, dnText, editBj,
          fyButton, fyRe, fyText, imageRe, index, jx, jxLl, jxText, ll, mMineHeadImg, moreLl,
          myBjLl, myBjText, questionList, rightText, sc, stretbackscrollview, titleTv, type, usBj,
          webview, webviewEn, wrongLv, wrongText);
    }
    // For example, if every view up to sc is found but stretbackscrollview is not, id holds
    // R.id.stretbackscrollview, and its full resource name, in package:type/entry form, is used
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing ID; repeat the bind after fixing the layout to
    // find any further gaps.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
