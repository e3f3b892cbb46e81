/*
 * Holds typed references to the views of the exam_wrong_fragment layout, so callers avoid repeated
 * ID lookups and casts. A caller either inflates the layout through one of the inflate overloads
 * or passes an already inflated tree to bind. Both routes end in bind, which resolves every
 * required child by ID, stops at the first absent one, and only then calls the private
 * constructor. The result is immutable: every field is final and non-null, and getRoot exposes the
 * root LinearLayout. The public field ll and the private root refer to the same view.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind creates instances, and only after every lookup has succeeded, so code holding a
 * binding never needs null checks on its fields.
 */
public final class ExamWrongFragmentBinding implements ViewBinding {

  /**
   * Root of the inflated tree. getRoot returns it, and it is also stored in the public field ll.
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
   * ImageView bound to R.id.db_text. It is distinct from dbText, the TextView bound to
   * R.id.dbText; the suffix keeps the two field names apart.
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
   * Same pattern as dbText1: an ImageView for R.id.jx_text, while jxText is the TextView for
   * R.id.jxText.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so ll and getRoot() are the
   * same object for every instance.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Button mulConfirmButton1;

  @NonNull
  public final Button mulConfirmButton2;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  /**
   * RelativeLayout for R.id.mybjLL. It is a different view from myBjLl, the LinearLayout for
   * R.id.my_bj_ll, although the two field names differ only in letter case.
   */
  @NonNull
  public final RelativeLayout mybjLL;

  @NonNull
  public final TextView num;

  /**
   * A PhotoView from com.bm.library rather than a plain ImageView, so callers can use that
   * library's API on it directly.
   */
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
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView usBj;

  /**
   * Bound to R.id.webview but typed and cast as a TextView, as is webviewEn below, so only
   * TextView methods are available on it.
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
   * Reached only from bind. The arguments are copied in order, so the argument list in bind must
   * match this parameter list exactly. Swapping two arguments of the same type, such as two
   * TextViews, would compile and silently put views in the wrong fields.
   */
  private ExamWrongFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout answerLl,
      @NonNull LinearLayout bjLl, @NonNull TextView bjText, @NonNull LinearLayout dbLl,
      @NonNull TextView dbText, @NonNull ImageView dbText1, @NonNull TextView dnText,
      @NonNull Button draftImgBtn, @NonNull ImageView editBj, @NonNull ImageView fyButton,
      @NonNull RelativeLayout fyRe, @NonNull TextView fyText, @NonNull LinearLayout jxLl,
      @NonNull TextView jxText, @NonNull ImageView jxText1, @NonNull LinearLayout ll,
      @NonNull Button mulConfirmButton1, @NonNull Button mulConfirmButton2,
      @NonNull LinearLayout myBjLl, @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL,
      @NonNull TextView num, @NonNull PhotoView pvImg, @NonNull RecyclerView questionList,
      @NonNull Button restoreImgBtn, @NonNull TextView rightText, @NonNull TextView rightText1,
      @NonNull TextView rightText2, @NonNull TextView rightText3,
      @NonNull LinearLayout singleImgPanel, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull RecyclerView titleRecyclerView, @NonNull TextView type, @NonNull TextView usBj,
      @NonNull TextView webview, @NonNull TextView webviewEn, @NonNull TextView wrongLv,
      @NonNull TextView wrongText) {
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
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.num = num;
    this.pvImg = pvImg;
    this.questionList = questionList;
    this.restoreImgBtn = restoreImgBtn;
    this.rightText = rightText;
    this.rightText1 = rightText1;
    this.rightText2 = rightText2;
    this.rightText3 = rightText3;
    this.singleImgPanel = singleImgPanel;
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
   * Implements ViewBinding and returns the same LinearLayout that bind received, typed more
   * narrowly than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no LayoutParams from a container and nothing is attached;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ExamWrongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView is called, so
   * a null parent throws at that step.
   */
  @NonNull
  public static ExamWrongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent. parent is still passed so that its LayoutParams are generated for the root;
    // attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.exam_wrong_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains all the listed IDs and whose root is a LinearLayout. A
   * root of another class fails with ClassCastException when ll is assigned, before the
   * constructor is reached.
   */
  @NonNull
  public static ExamWrongFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each check assigns id before its lookup, so a break leaves id holding exactly
    // the ID that failed. Reaching the end of the block means success, and the method returns from
    // inside it.
    missingId: {
      id = R.id.addrPlace;
      // Each cast is checked only at run time; a view found under this ID but of another class
      // throws ClassCastException instead of producing the missing-view message.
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

      id = R.id.db_ll;
      LinearLayout dbLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dbLl == null) {
        break missingId;
      }

      id = R.id.dbText;
      TextView dbText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dbText == null) {
        break missingId;
      }

      // db_text here versus dbText above: two different IDs, one mapped to an ImageView and the
      // other to a TextView.
      id = R.id.db_text;
      ImageView dbText1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dbText1 == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.draft_img_btn;
      Button draftImgBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (draftImgBtn == null) {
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

      id = R.id.jx_ll;
      LinearLayout jxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jxText;
      TextView jxText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jxText == null) {
        break missingId;
      }

      // jx_text versus jxText: again two IDs, giving the ImageView jxText1 and the TextView
      // jxText.
      id = R.id.jx_text;
      ImageView jxText1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jxText1 == null) {
        break missingId;
      }

      // ll skips the lookup and reuses the root, so it needs no missing-ID check; the cast throws
      // if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mul_confirm_button1;
      Button mulConfirmButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton1 == null) {
        break missingId;
      }

      id = R.id.mul_confirm_button2;
      Button mulConfirmButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton2 == null) {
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

      // mybjLL is looked up separately from my_bj_ll above; both must exist in the layout.
      id = R.id.mybjLL;
      RelativeLayout mybjLL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mybjLL == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.pv_img;
      PhotoView pvImg = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (pvImg == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.restore_img_btn;
      Button restoreImgBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (restoreImgBtn == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rightText1;
      TextView rightText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.rightText2;
      TextView rightText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText2 == null) {
        break missingId;
      }

      id = R.id.rightText3;
      TextView rightText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText3 == null) {
        break missingId;
      }

      id = R.id.single_img_panel;
      LinearLayout singleImgPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (singleImgPanel == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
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
      TextView webview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      TextView webviewEn = (TextView) ViewBindings.findChildViewById(rootView, id);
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

      // Every lookup has succeeded. rootView is cast again for the private root field, so that
      // field and ll hold the same object.
      return new ExamWrongFragmentBinding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, bjLl, bjText, dbLl, dbText, dbText1, dnText, draftImgBtn,
          editBj, fyButton, fyRe, fyText, jxLl, jxText, jxText1, ll, mulConfirmButton1,
          mulConfirmButton2, myBjLl, myBjText, mybjLL, num, pvImg, questionList, restoreImgBtn,
          rightText, rightText1, rightText2, rightText3, singleImgPanel, stretbackscrollview,
          titleRecyclerView, type, usBj, webview, webviewEn, wrongLv, wrongText);
    }
    // Reached only through a break. getResourceName returns the full "package:type/entry" form;
    // for example, if addrPlace is the first missing view, the result is
    // "com.lanravan.koalaflight:id/addrPlace".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see an instance with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
