/*
 * Binds the views of the activity_question layout to typed final fields so callers reach them
 * without looking them up again. Both inflate methods end in bind, and callers can also pass an
 * already inflated root to bind directly. bind looks up every required child id in a fixed order
 * and hands the results to the private constructor. An instance therefore exists only when all of
 * them were found; otherwise bind throws, naming the first id that was missing. The root must be a
 * LinearLayout, and it is stored both as rootView and as ll.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding refers to one inflated view
 * tree for its whole life; inflating again gives a new binding.
 */
public final class ActivityQuestionBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout to fill this, so a root
   * of any other class fails with ClassCastException.
   */
  private final @NonNull LinearLayout rootView;

  public final @NonNull TextView addrPlace;

  public final @NonNull LinearLayout addressLL;

  public final @NonNull LinearLayout allBjLl;

  public final @NonNull RecyclerView allRecyclerview;

  public final @NonNull LinearLayout answerLl;

  /**
   * Bound from R.id.back_img. R.id.backImg would map to the same name, so the ImageView from that
   * id is held in backImg1.
   */
  public final @NonNull LinearLayout backImg;

  public final @NonNull ImageView backImg1;

  public final @NonNull LinearLayout bjLl;

  public final @NonNull TextView bjText;

  public final @NonNull RelativeLayout bottomRe;

  public final @NonNull LinearLayout dbLl;

  /**
   * TextView from R.id.dbText. The view from R.id.db_text is an ImageView and is held in dbText1,
   * so dbText1 is an image despite the name.
   */
  public final @NonNull TextView dbText;

  public final @NonNull ImageView dbText1;

  public final @NonNull TextView dnText;

  public final @NonNull ImageView editBj;

  public final @NonNull ImageView fyButton;

  public final @NonNull RelativeLayout fyRe;

  public final @NonNull TextView fyText;

  public final @NonNull TextView headTitle;

  public final @NonNull ImageView jx;

  public final @NonNull LinearLayout jxLl;

  /**
   * TextView from R.id.jxText. The ImageView from R.id.jx_text is held in jxText1, following the
   * same split as dbText and dbText1.
   */
  public final @NonNull TextView jxText;

  public final @NonNull ImageView jxText1;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by id, so it has no
   * null check of its own.
   */
  public final @NonNull LinearLayout ll;

  public final @NonNull LinearLayout myBjLl;

  public final @NonNull RelativeLayout myBjRe;

  public final @NonNull TextView myBjText;

  public final @NonNull TextView num;

  public final @NonNull RecyclerView questionList;

  public final @NonNull TextView rightText;

  public final @NonNull TextView rightText1;

  public final @NonNull TextView rightText2;

  public final @NonNull TextView rightText3;

  public final @NonNull ImageView sc;

  /**
   * Typed as StretBackScrollView. The view under R.id.stretbackscrollview must be of that class,
   * or the assignment from the generic lookup in bind throws ClassCastException.
   */
  public final @NonNull StretBackScrollView stretbackscrollview;

  public final @NonNull RelativeLayout titleRe;

  public final @NonNull RecyclerView titleRecyclerView;

  public final @NonNull TextView type;

  public final @NonNull TextView usBj;

  public final @NonNull TextView webview;

  public final @NonNull TextView webviewEn;

  public final @NonNull TextView wrongLv;

  public final @NonNull TextView wrongText;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. It
   * only stores references and does no lookups.
   */
  private ActivityQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout backImg, @NonNull ImageView backImg1, @NonNull LinearLayout bjLl,
      @NonNull TextView bjText, @NonNull RelativeLayout bottomRe, @NonNull LinearLayout dbLl,
      @NonNull TextView dbText, @NonNull ImageView dbText1, @NonNull TextView dnText,
      @NonNull ImageView editBj, @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe,
      @NonNull TextView fyText, @NonNull TextView headTitle, @NonNull ImageView jx,
      @NonNull LinearLayout jxLl, @NonNull TextView jxText, @NonNull ImageView jxText1,
      @NonNull LinearLayout ll, @NonNull LinearLayout myBjLl, @NonNull RelativeLayout myBjRe,
      @NonNull TextView myBjText, @NonNull TextView num, @NonNull RecyclerView questionList,
      @NonNull TextView rightText, @NonNull TextView rightText1, @NonNull TextView rightText2,
      @NonNull TextView rightText3, @NonNull ImageView sc,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RelativeLayout titleRe,
      @NonNull RecyclerView titleRecyclerView, @NonNull TextView type, @NonNull TextView usBj,
      @NonNull TextView webview, @NonNull TextView webviewEn, @NonNull TextView wrongLv,
      @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.answerLl = answerLl;
    this.backImg = backImg;
    this.backImg1 = backImg1;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.bottomRe = bottomRe;
    this.dbLl = dbLl;
    this.dbText = dbText;
    this.dbText1 = dbText1;
    this.dnText = dnText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.headTitle = headTitle;
    this.jx = jx;
    this.jxLl = jxLl;
    this.jxText = jxText;
    this.jxText1 = jxText1;
    this.ll = ll;
    this.myBjLl = myBjLl;
    this.myBjRe = myBjRe;
    this.myBjText = myBjText;
    this.num = num;
    this.questionList = questionList;
    this.rightText = rightText;
    this.rightText1 = rightText1;
    this.rightText2 = rightText2;
    this.rightText3 = rightText3;
    this.sc = sc;
    this.stretbackscrollview = stretbackscrollview;
    this.titleRe = titleRe;
    this.titleRecyclerView = titleRecyclerView;
    this.type = type;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.wrongLv = wrongLv;
    this.wrongText = wrongText;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    // Same object as ll, typed as LinearLayout rather than plain View.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater ignores the
   * root's own layout_* attributes; use the three-argument form when a parent is at hand.
   */
  public static @NonNull ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params from it. attachToRoot is
    // always false here, and attaching is done by hand below. parent may be null only when
    // attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view stays in parent even if bind then throws for a
      // missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Lookups run in the order below, and when several
   * ids are missing only the first in that order is reported. For example, if both num and type
   * are absent, the message names num.
   */
  public static @NonNull ActivityQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // id always holds the id of the latest lookup, so after a break out of this labeled block it
    // still names the view that was not found. The code after the block runs only after a break,
    // because the block ends in a return.
    missingId: {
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

      id = R.id.backImg;
      ImageView backImg1 = ViewBindings.findChildViewById(rootView, id);
      if (backImg1 == null) {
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

      id = R.id.bottomRe;
      RelativeLayout bottomRe = ViewBindings.findChildViewById(rootView, id);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.db_ll;
      LinearLayout dbLl = ViewBindings.findChildViewById(rootView, id);
      if (dbLl == null) {
        break missingId;
      }

      id = R.id.dbText;
      TextView dbText = ViewBindings.findChildViewById(rootView, id);
      if (dbText == null) {
        break missingId;
      }

      id = R.id.db_text;
      ImageView dbText1 = ViewBindings.findChildViewById(rootView, id);
      if (dbText1 == null) {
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

      id = R.id.jxText;
      TextView jxText = ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      id = R.id.jx_text;
      ImageView jxText1 = ViewBindings.findChildViewById(rootView, id);
      if (jxText1 == null) {
        break missingId;
      }

      // The root itself fills ll, so this step cannot break out. A root that is not a LinearLayout
      // throws ClassCastException here, before the later lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = ViewBindings.findChildViewById(rootView, id);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjRe;
      RelativeLayout myBjRe = ViewBindings.findChildViewById(rootView, id);
      if (myBjRe == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = ViewBindings.findChildViewById(rootView, id);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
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

      id = R.id.rightText1;
      TextView rightText1 = ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.rightText2;
      TextView rightText2 = ViewBindings.findChildViewById(rootView, id);
      if (rightText2 == null) {
        break missingId;
      }

      id = R.id.rightText3;
      TextView rightText3 = ViewBindings.findChildViewById(rootView, id);
      if (rightText3 == null) {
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

      id = R.id.titleRe;
      RelativeLayout titleRe = ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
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
      TextView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      TextView webviewEn = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when every lookup succeeded. rootView is cast again for the first argument
      // and ll is passed as well, so the binding holds the root twice.
      return new ActivityQuestionBinding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, backImg, backImg1, bjLl, bjText, bottomRe, dbLl, dbText,
          dbText1, dnText, editBj, fyButton, fyRe, fyText, headTitle, jx, jxLl, jxText, jxText1, ll,
          myBjLl, myBjRe, myBjText, num, questionList, rightText, rightText1, rightText2, rightText3,
          sc, stretbackscrollview, titleRe, titleRecyclerView, type, usBj, webview, webviewEn,
          wrongLv, wrongText);
    }
    // getResourceName gives the full package:type/entry form, so the text ends like :id/wrong_lv
    // rather than with a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
