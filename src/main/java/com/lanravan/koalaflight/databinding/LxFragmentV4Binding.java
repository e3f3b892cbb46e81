/*
 * Holds direct, typed references to every view of the lx_fragment_v4 layout so callers don't
 * repeat lookups. The inflate overloads build that layout, optionally add it to a parent, and pass
 * the result to bind. bind finds each required id under the root and stops at the first one that
 * is absent. Otherwise it hands all views to the private constructor. Every public field is
 * therefore set once and is never null after construction. The root is kept twice, as both
 * rootView and ll.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bm.library.PhotoView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;
import com.lanravan.koalaflight.view.VerticalDragImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot; the class is final and its constructor private, so instances come only from bind or
 * inflate.
 */
public final class LxFragmentV4Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast there to LinearLayout; bind throws ClassCastException
   * before reaching this if the root is any other type.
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
  public final LinearLayout bjLl;

  @NonNull
  public final TextView bjText;

  @NonNull
  public final LinearLayout dbLl;

  @NonNull
  public final TextView dbText;

  /**
   * Bound to id db_text, which is a different id from the one behind dbText; this one is an
   * ImageView while dbText is a TextView, and the 1 suffix keeps the two field names apart.
   */
  @NonNull
  public final ImageView dbText1;

  @NonNull
  public final TextView dnText;

  @NonNull
  public final Button draftImgBtn;

  @NonNull
  public final ImageView editBj;

  @NonNull
  public final VerticalDragImageView floatTransBtn;

  @NonNull
  public final ImageView fyButton;

  @NonNull
  public final RelativeLayout fyRe;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final LinearLayout jxLl;

  @NonNull
  public final TextView jxText;

  /**
   * Bound to id jx_text, separate from jxText's id jxText, and held as an ImageView rather than a
   * TextView.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a lookup, so both
   * names point to one LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Button mulConfirmButton1;

  @NonNull
  public final Button mulConfirmButton2;

  @NonNull
  public final TextView myAnswerText;

  @NonNull
  public final LinearLayout myAnswerTextPanel;

  /**
   * Looked up by id my_bj_ll; mybjLL below is a different view, a RelativeLayout bound to the
   * separate id mybjLL.
   */
  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  @NonNull
  public final RelativeLayout mybjLL;

  @NonNull
  public final TextView noteLoadTips;

  @NonNull
  public final TextView num;

  @NonNull
  public final PhotoView pvImg;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final Button restoreImgBtn;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightText1;

  @NonNull
  public final TextView rightText2;

  @NonNull
  public final TextView rightText3;

  @NonNull
  public final LinearLayout singleImgPanel;

  @NonNull
  public final TextView sortHottest;

  @NonNull
  public final TextView sortNewest;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView usBj;

  /**
   * Declared and looked up as a TextView, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView webview;

  @NonNull
  public final TextView webviewEn;

  @NonNull
  public final TextView wrongLv;

  @NonNull
  public final TextView wrongText;

  private LxFragmentV4Binding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout bjLl, @NonNull TextView bjText, @NonNull LinearLayout dbLl,
      @NonNull TextView dbText, @NonNull ImageView dbText1, @NonNull TextView dnText,
      @NonNull Button draftImgBtn, @NonNull ImageView editBj,
      @NonNull VerticalDragImageView floatTransBtn, @NonNull ImageView fyButton,
      @NonNull RelativeLayout fyRe, @NonNull TextView fyText, @NonNull LinearLayout jxLl,
      @NonNull TextView jxText, @NonNull ImageView jxText1, @NonNull LinearLayout ll,
      @NonNull Button mulConfirmButton1, @NonNull Button mulConfirmButton2,
      @NonNull TextView myAnswerText, @NonNull LinearLayout myAnswerTextPanel,
      @NonNull LinearLayout myBjLl, @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL,
      @NonNull TextView noteLoadTips, @NonNull TextView num, @NonNull PhotoView pvImg,
      @NonNull RecyclerView questionList, @NonNull Button restoreImgBtn,
      @NonNull TextView rightText, @NonNull TextView rightText1, @NonNull TextView rightText2,
      @NonNull TextView rightText3, @NonNull LinearLayout singleImgPanel,
      @NonNull TextView sortHottest, @NonNull TextView sortNewest,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView titleRecyclerView,
      @NonNull TextView type, @NonNull TextView usBj, @NonNull TextView webview,
      @NonNull TextView webviewEn, @NonNull TextView wrongLv, @NonNull TextView wrongText) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.answerLl = answerLl;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.dbLl = dbLl;
    this.dbText = dbText;
    this.dbText1 = dbText1;
    this.dnText = dnText;
    this.draftImgBtn = draftImgBtn;
    this.editBj = editBj;
    this.floatTransBtn = floatTransBtn;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.jxLl = jxLl;
    this.jxText = jxText;
    this.jxText1 = jxText1;
    this.ll = ll;
    this.mulConfirmButton1 = mulConfirmButton1;
    this.mulConfirmButton2 = mulConfirmButton2;
    this.myAnswerText = myAnswerText;
    this.myAnswerTextPanel = myAnswerTextPanel;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.noteLoadTips = noteLoadTips;
    this.num = num;
    this.pvImg = pvImg;
    this.questionList = questionList;
    this.restoreImgBtn = restoreImgBtn;
    this.rightText = rightText;
    this.rightText1 = rightText1;
    this.rightText2 = rightText2;
    this.rightText3 = rightText3;
    this.singleImgPanel = singleImgPanel;
    this.sortHottest = sortHottest;
    this.sortNewest = sortNewest;
    this.stretbackscrollview = stretbackscrollview;
    this.titleRecyclerView = titleRecyclerView;
    this.type = type;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.wrongLv = wrongLv;
    this.wrongText = wrongText;
  }

  /**
   * Returns the view that bind received, so after inflate it is the freshly inflated layout root,
   * attached to a parent only if that was requested.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater does not apply
   * the root's layout params from the XML, so the container that later adds this view decides
   * them.
   */
  @NonNull
  public static LxFragmentV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells LayoutInflater not to attach, then adds the root itself when attachToParent is
   * true. The parent is still passed so the inflater can build layout params for the root. Passing
   * true with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static LxFragmentV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lx_fragment_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding all the ids below, for example one
   * inflated elsewhere; it inflates nothing itself.
   */
  @NonNull
  public static LxFragmentV4Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // id is assigned just before each lookup so that, on break, it still holds the id that failed.
    // For example, if addrPlace and addressLL are found but all_bj_ll is absent, id is left at
    // R.id.all_bj_ll and that name goes into the message.
    missingId: {
      id = R.id.addrPlace;
      // Each lookup result is tested against null; a null result is taken to mean no view with
      // this id exists under the root.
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

      // db_text is a separate id from dbText just above, and its view is typed ImageView and
      // stored as dbText1.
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

      id = R.id.draft_img_btn;
      Button draftImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (draftImgBtn == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = ViewBindings.findChildViewById(rootView, id);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.float_trans_btn;
      VerticalDragImageView floatTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatTransBtn == null) {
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

      // No lookup here: the root itself becomes ll. If the root is not a LinearLayout, the cast
      // throws ClassCastException, so the missing-id report is never reached.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mul_confirm_button1;
      Button mulConfirmButton1 = ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton1 == null) {
        break missingId;
      }

      id = R.id.mul_confirm_button2;
      Button mulConfirmButton2 = ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton2 == null) {
        break missingId;
      }

      id = R.id.my_answer_text;
      TextView myAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerText == null) {
        break missingId;
      }

      id = R.id.my_answer_text_panel;
      LinearLayout myAnswerTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (myAnswerTextPanel == null) {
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

      // mybjLL here and my_bj_ll above are separate ids resolving to separate views of different
      // types.
      id = R.id.mybjLL;
      RelativeLayout mybjLL = ViewBindings.findChildViewById(rootView, id);
      if (mybjLL == null) {
        break missingId;
      }

      id = R.id.note_load_tips;
      TextView noteLoadTips = ViewBindings.findChildViewById(rootView, id);
      if (noteLoadTips == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pv_img;
      PhotoView pvImg = ViewBindings.findChildViewById(rootView, id);
      if (pvImg == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.restore_img_btn;
      Button restoreImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreImgBtn == null) {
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

      id = R.id.single_img_panel;
      LinearLayout singleImgPanel = ViewBindings.findChildViewById(rootView, id);
      if (singleImgPanel == null) {
        break missingId;
      }

      id = R.id.sort_hottest;
      TextView sortHottest = ViewBindings.findChildViewById(rootView, id);
      if (sortHottest == null) {
        break missingId;
      }

      id = R.id.sort_newest;
      TextView sortNewest = ViewBindings.findChildViewById(rootView, id);
      if (sortNewest == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for rootView and is also
      // passed as ll, so both fields end up holding the same object.
      return new LxFragmentV4Binding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, bjLl, bjText, dbLl, dbText, dbText1, dnText, draftImgBtn,
          editBj, floatTransBtn, fyButton, fyRe, fyText, jxLl, jxText, jxText1, ll,
          mulConfirmButton1, mulConfirmButton2, myAnswerText, myAnswerTextPanel, myBjLl, myBjText,
          mybjLL, noteLoadTips, num, pvImg, questionList, restoreImgBtn, rightText, rightText1,
          rightText2, rightText3, singleImgPanel, sortHottest, sortNewest, stretbackscrollview,
          titleRecyclerView, type, usBj, webview, webviewEn, wrongLv, wrongText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which is unchecked, so callers of bind
    // and inflate get no compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
