/*
 * Binds the views of the lx_fragment_v3 layout to typed, final fields so callers can reach them
 * without their own ID lookups. The inflate methods inflate the layout and hand its root to bind.
 * bind then looks up each required child by resource ID in a fixed order. It stops at the first
 * lookup that returns null and throws an exception naming that ID, so an instance exists only when
 * every field has been found. The root LinearLayout is kept privately for getRoot and is also
 * exposed as the field ll, so both refer to one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

/**
 * Holds one reference per required view, all assigned once in the private constructor. Instances
 * come only from bind, directly or through inflate, so none of the public fields is ever null.
 */
public final class LxFragmentV3Binding implements ViewBinding {
  /**
   * The root returned by getRoot, which is the same object that bind casts and stores in ll.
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
   * Bound to R.id.db_text, a different ID from R.id.dbText used for dbText, and typed as ImageView
   * rather than TextView; the 1 suffix keeps the two field names apart.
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
   * Bound to R.id.jx_text and typed as ImageView, separate from jxText, which is bound to
   * R.id.jxText.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Not looked up by ID: bind fills it with the root view cast to LinearLayout, so it is identical
   * to rootView and getRoot().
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
   * Declared and looked up as a TextView, so callers get only TextView methods through this field;
   * webviewEn is the same.
   */
  @NonNull
  public final TextView webview;

  @NonNull
  public final TextView webviewEn;

  @NonNull
  public final TextView wrongLv;

  @NonNull
  public final TextView wrongText;

  /**
   * Private, so every argument has already passed a null check in bind. The parameter order must
   * match the argument list at the call in bind exactly; two adjacent arguments of the same type
   * swapped there would still compile but bind the wrong views.
   */
  private LxFragmentV3Binding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout bjLl, @NonNull TextView bjText, @NonNull LinearLayout dbLl,
      @NonNull TextView dbText, @NonNull ImageView dbText1, @NonNull TextView dnText,
      @NonNull Button draftImgBtn, @NonNull ImageView editBj, @NonNull ImageView fyButton,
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
   * Satisfies ViewBinding by returning the root passed to bind, which is also the view returned by
   * inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the new hierarchy is not attached to anything and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static LxFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static LxFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, even when attaching. With true, LayoutInflater.inflate would
    // return the parent instead of the layout root, and bind would then look for the child views
    // under the wrong view. Passing parent still lets the root's layout parameters be built for
    // that parent's type.
    View root = inflater.inflate(R.layout.lx_fragment_v3, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing ID, the inflated view
    // stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout or one compatible with it. rootView must be a
   * LinearLayout: the casts at the ll assignment and in the constructor call throw
   * ClassCastException otherwise. Missing children produce a NullPointerException instead.
   */
  @NonNull
  public static LxFragmentV3Binding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID that failed, which the
    // error message after the block uses.
    int id;
    // Labeled block: every failed lookup breaks out of it to the throw below. Only running through
    // all lookups reaches the return inside it. For example, if addrPlace is found but addressLL
    // is not, id is R.id.addressLL at the break, no later lookups run, and the message names that
    // ID.
    missingId: {
      id = R.id.addrPlace;
      // ViewBindings.findChildViewById searches the descendants of rootView, and its generic
      // return type is inferred from the declared local, so the type is checked only when the
      // found view is assigned.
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

      // R.id.db_text and R.id.dbText are separate IDs, so both lookups must succeed; the same
      // holds for jx_text and jxText further down.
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

      // Reached only after the preceding lookups succeed, so a missing earlier child is reported
      // as a missing ID even when the root is not a LinearLayout.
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
      // PhotoView comes from the com.bm.library package; the lookup treats it like any other view
      // type.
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
      // StretBackScrollView is this app's own view class; a view with this ID of another type
      // fails the assignment with ClassCastException, not the missing-ID path.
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

      // Every local here has passed its null check, so the constructor receives only non-null
      // views. rootView is cast again here; ll already refers to the same object.
      return new LxFragmentV3Binding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, bjLl, bjText, dbLl, dbText, dbText1, dnText, draftImgBtn,
          editBj, fyButton, fyRe, fyText, jxLl, jxText, jxText1, ll, mulConfirmButton1,
          mulConfirmButton2, myAnswerText, myAnswerTextPanel, myBjLl, myBjText, mybjLL, noteLoadTips,
          num, pvImg, questionList, restoreImgBtn, rightText, rightText1, rightText2, rightText3,
          singleImgPanel, sortHottest, sortNewest, stretbackscrollview, titleRecyclerView, type,
          usBj, webview, webviewEn, wrongLv, wrongText);
    }
    // Turns the numeric ID of the failed lookup into its resource name, which is usually in
    // package:type/entry form, so the message says which view was missing rather than an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing ID only, so when several views are absent, each one is reported
    // on a separate run after the one before it is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
