/*
 * Holds direct references to the views of the lx_fragment layout. inflate turns the layout into a
 * view tree and passes its root to bind, which looks up each required child in a fixed order. Once
 * every child is found, bind builds one immutable instance through the private constructor. A
 * failed lookup stops the search and throws a NullPointerException naming that id, so no instance
 * ever holds a null field. The root must be a LinearLayout; it is both returned by getRoot and
 * exposed as the ll field.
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

public final class LxFragmentBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, and because bind throws on any null lookup, each one is non-null
   * for the whole life of the instance.
   */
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
   * Holds the view with id db_text, an ImageView. This is a separate resource from the TextView
   * with id dbText, which is held in dbText; the two ids differ only in case and underscore.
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
   * Follows the same pattern as dbText1: it holds id jx_text as an ImageView, separate from the
   * jxText TextView.
   */
  @NonNull
  public final ImageView jxText1;

  /**
   * Not found by a child lookup: bind sets this to the root view itself, so ll and getRoot return
   * the same object.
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

  @NonNull
  public final TextView webview;

  @NonNull
  public final TextView webviewEn;

  @NonNull
  public final TextView wrongLv;

  @NonNull
  public final TextView wrongText;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor only stores references and does no further work.
   */
  private LxFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's own
   * layout_ attributes from the XML are not applied until the caller adds the view to a parent.
   */
  @NonNull
  public static LxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its LayoutParams type can shape the root.
    // Attaching is done separately below, and only when asked. Passing attachToParent true
    // requires a non-null parent, because addView is then called on it.
    View view = inflater.inflate(R.layout.lx_fragment, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    // bind runs after any attaching, so if a child is missing, the exception is thrown when the
    // view may already have been added to the parent.
    return bind(view);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing all the ids below.
   * Lookups run in field order and stop at the first null.
   */
  @NonNull
  public static LxFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. The block
    // cannot end normally, because its last statement returns.
    missingId: {
      id = R.id.addrPlace;
      TextView addrPlace = ViewBindings.findChildViewById(rootView, R.id.addrPlace);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      // Example: if addrPlace and addressLL are found but all_bj_ll is absent, id holds
      // R.id.all_bj_ll when the break runs. The message then names that resource, and no later
      // lookup happens.
      id = R.id.all_bj_ll;
      LinearLayout allBjLl = ViewBindings.findChildViewById(rootView, R.id.all_bj_ll);
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, R.id.all_recyclerview);
      if (allRecyclerview == null) {
        break missingId;
      }

      id = R.id.answer_ll;
      LinearLayout answerLl = ViewBindings.findChildViewById(rootView, R.id.answer_ll);
      if (answerLl == null) {
        break missingId;
      }

      id = R.id.bj_ll;
      LinearLayout bjLl = ViewBindings.findChildViewById(rootView, R.id.bj_ll);
      if (bjLl == null) {
        break missingId;
      }

      id = R.id.bj_text;
      TextView bjText = ViewBindings.findChildViewById(rootView, R.id.bj_text);
      if (bjText == null) {
        break missingId;
      }

      id = R.id.db_ll;
      LinearLayout dbLl = ViewBindings.findChildViewById(rootView, R.id.db_ll);
      if (dbLl == null) {
        break missingId;
      }

      id = R.id.dbText;
      TextView dbText = ViewBindings.findChildViewById(rootView, R.id.dbText);
      if (dbText == null) {
        break missingId;
      }

      // db_text is looked up separately from dbText above; its result goes into an ImageView
      // variable named dbText1.
      id = R.id.db_text;
      ImageView dbText1 = ViewBindings.findChildViewById(rootView, R.id.db_text);
      if (dbText1 == null) {
        break missingId;
      }

      id = R.id.dnText;
      TextView dnText = ViewBindings.findChildViewById(rootView, R.id.dnText);
      if (dnText == null) {
        break missingId;
      }

      id = R.id.draft_img_btn;
      Button draftImgBtn = ViewBindings.findChildViewById(rootView, R.id.draft_img_btn);
      if (draftImgBtn == null) {
        break missingId;
      }

      id = R.id.editBj;
      ImageView editBj = ViewBindings.findChildViewById(rootView, R.id.editBj);
      if (editBj == null) {
        break missingId;
      }

      id = R.id.fy_button;
      ImageView fyButton = ViewBindings.findChildViewById(rootView, R.id.fy_button);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = ViewBindings.findChildViewById(rootView, R.id.fy_re);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = ViewBindings.findChildViewById(rootView, R.id.fyText);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = ViewBindings.findChildViewById(rootView, R.id.jx_ll);
      if (jxLl == null) {
        break missingId;
      }

      id = R.id.jxText;
      TextView jxText = ViewBindings.findChildViewById(rootView, R.id.jxText);
      if (jxText == null) {
        break missingId;
      }

      id = R.id.jx_text;
      ImageView jxText1 = ViewBindings.findChildViewById(rootView, R.id.jx_text);
      if (jxText1 == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as ll. id keeps the previous value,
      // R.id.jx_text, which does no harm because the next lookup reassigns id before any break can
      // read it. A root that is not a LinearLayout fails here with a ClassCastException, before
      // the remaining lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mul_confirm_button1;
      Button mulConfirmButton1 = ViewBindings.findChildViewById(rootView, R.id.mul_confirm_button1);
      if (mulConfirmButton1 == null) {
        break missingId;
      }

      id = R.id.mul_confirm_button2;
      Button mulConfirmButton2 = ViewBindings.findChildViewById(rootView, R.id.mul_confirm_button2);
      if (mulConfirmButton2 == null) {
        break missingId;
      }

      id = R.id.my_answer_text;
      TextView myAnswerText = ViewBindings.findChildViewById(rootView, R.id.my_answer_text);
      if (myAnswerText == null) {
        break missingId;
      }

      id = R.id.my_answer_text_panel;
      LinearLayout myAnswerTextPanel = ViewBindings.findChildViewById(rootView, R.id.my_answer_text_panel);
      if (myAnswerTextPanel == null) {
        break missingId;
      }

      id = R.id.my_bj_ll;
      LinearLayout myBjLl = ViewBindings.findChildViewById(rootView, R.id.my_bj_ll);
      if (myBjLl == null) {
        break missingId;
      }

      id = R.id.myBjText;
      TextView myBjText = ViewBindings.findChildViewById(rootView, R.id.myBjText);
      if (myBjText == null) {
        break missingId;
      }

      id = R.id.mybjLL;
      RelativeLayout mybjLL = ViewBindings.findChildViewById(rootView, R.id.mybjLL);
      if (mybjLL == null) {
        break missingId;
      }

      id = R.id.note_load_tips;
      TextView noteLoadTips = ViewBindings.findChildViewById(rootView, R.id.note_load_tips);
      if (noteLoadTips == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.pv_img;
      PhotoView pvImg = ViewBindings.findChildViewById(rootView, R.id.pv_img);
      if (pvImg == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, R.id.questionList);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.restore_img_btn;
      Button restoreImgBtn = ViewBindings.findChildViewById(rootView, R.id.restore_img_btn);
      if (restoreImgBtn == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, R.id.rightText);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rightText1;
      TextView rightText1 = ViewBindings.findChildViewById(rootView, R.id.rightText1);
      if (rightText1 == null) {
        break missingId;
      }

      id = R.id.rightText2;
      TextView rightText2 = ViewBindings.findChildViewById(rootView, R.id.rightText2);
      if (rightText2 == null) {
        break missingId;
      }

      id = R.id.rightText3;
      TextView rightText3 = ViewBindings.findChildViewById(rootView, R.id.rightText3);
      if (rightText3 == null) {
        break missingId;
      }

      id = R.id.single_img_panel;
      LinearLayout singleImgPanel = ViewBindings.findChildViewById(rootView, R.id.single_img_panel);
      if (singleImgPanel == null) {
        break missingId;
      }

      id = R.id.sort_hottest;
      TextView sortHottest = ViewBindings.findChildViewById(rootView, R.id.sort_hottest);
      if (sortHottest == null) {
        break missingId;
      }

      id = R.id.sort_newest;
      TextView sortNewest = ViewBindings.findChildViewById(rootView, R.id.sort_newest);
      if (sortNewest == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      // stretbackscrollview is typed as the app's own StretBackScrollView class, and it gets the
      // same null check as the platform widgets.
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, R.id.titleRecyclerView);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      id = R.id.usBj;
      TextView usBj = ViewBindings.findChildViewById(rootView, R.id.usBj);
      if (usBj == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      TextView webviewEn = ViewBindings.findChildViewById(rootView, R.id.webviewEn);
      if (webviewEn == null) {
        break missingId;
      }

      id = R.id.wrong_lv;
      TextView wrongLv = ViewBindings.findChildViewById(rootView, R.id.wrong_lv);
      if (wrongLv == null) {
        break missingId;
      }

      id = R.id.wrongText;
      TextView wrongText = ViewBindings.findChildViewById(rootView, R.id.wrongText);
      if (wrongText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds, so each argument is non-null, matching the
      // @NonNull fields. The root is passed twice: once as rootView and once as ll.
      return new LxFragmentBinding((LinearLayout) rootView, addrPlace, addressLL, allBjLl,
          allRecyclerview, answerLl, bjLl, bjText, dbLl, dbText, dbText1, dnText, draftImgBtn,
          editBj, fyButton, fyRe, fyText, jxLl, jxText, jxText1, ll, mulConfirmButton1,
          mulConfirmButton2, myAnswerText, myAnswerTextPanel, myBjLl, myBjText, mybjLL, noteLoadTips,
          num, pvImg, questionList, restoreImgBtn, rightText, rightText1, rightText2, rightText3,
          singleImgPanel, sortHottest, sortNewest, stretbackscrollview, titleRecyclerView, type,
          usBj, webview, webviewEn, wrongLv, wrongText);
    }
    // getResourceName turns the numeric id into its full resource name, so in the all_bj_ll case
    // the message shows that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at binding time, as a NullPointerException, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
