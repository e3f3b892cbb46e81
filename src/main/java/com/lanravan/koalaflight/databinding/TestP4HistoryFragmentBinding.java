/*
 * Holds typed references to the views of the test_p4_history_fragment layout, so callers can reach
 * them without repeated lookups. Control runs from either inflate overload into bind, which
 * resolves every required child id through ViewBindings.findChildViewById and only then hands the
 * results to the private constructor. Every field is final and assigned once, so a built instance
 * never holds a null view. If any lookup fails, bind throws instead of returning a partial
 * binding. The layout root must be a LinearLayout, and it serves both as the value returned by
 * getRoot and as the ll field.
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
 * Instances come only from bind, since the constructor is private; getRoot satisfies ViewBinding
 * so generic code can fetch the top-level view.
 */
public final class TestP4HistoryFragmentBinding implements ViewBinding {
  /**
   * The inflated or supplied root view. bind casts it to LinearLayout, so a layout whose root is
   * another type fails with ClassCastException before any object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout allBjLl;

  @NonNull
  public final RecyclerView allRecyclerview;

  @NonNull
  public final LinearLayout bjLl;

  @NonNull
  public final TextView bjText;

  @NonNull
  public final TextView ckWebview;

  @NonNull
  public final TextView ckWebviewEn;

  @NonNull
  public final ImageView dtjqImage;

  @NonNull
  public final TextView dtjqText;

  @NonNull
  public final ImageView editBj;

  @NonNull
  public final ImageView fyButton;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout jxLl;

  /**
   * Not looked up by id: bind assigns the root itself here, so ll and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout myBjLl;

  @NonNull
  public final TextView myBjText;

  @NonNull
  public final RelativeLayout mybjLL;

  @NonNull
  public final TextView num;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playWord;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ImageView saveSound;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView usBj;

  @NonNull
  public final TextView webview;

  @NonNull
  public final TextView webviewEn;

  @NonNull
  public final ImageView ywButton;

  @NonNull
  public final TextView ywText;

  /**
   * Only stores the references; all null checking has already been done in bind, which is the sole
   * caller.
   */
  private TestP4HistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout allBjLl,
      @NonNull RecyclerView allRecyclerview, @NonNull LinearLayout bjLl, @NonNull TextView bjText,
      @NonNull TextView ckWebview, @NonNull TextView ckWebviewEn, @NonNull ImageView dtjqImage,
      @NonNull TextView dtjqText, @NonNull ImageView editBj, @NonNull ImageView fyButton,
      @NonNull TextView fyText, @NonNull ImageView headImage, @NonNull LinearLayout jxLl,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPlay, @NonNull LinearLayout myBjLl,
      @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL, @NonNull TextView num,
      @NonNull ImageView play, @NonNull ImageView playWord, @NonNull TextView questionTitle,
      @NonNull ImageView replay, @NonNull ImageView saveSound,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView usBj,
      @NonNull TextView webview, @NonNull TextView webviewEn, @NonNull ImageView ywButton,
      @NonNull TextView ywText) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.allBjLl = allBjLl;
    this.allRecyclerview = allRecyclerview;
    this.bjLl = bjLl;
    this.bjText = bjText;
    this.ckWebview = ckWebview;
    this.ckWebviewEn = ckWebviewEn;
    this.dtjqImage = dtjqImage;
    this.dtjqText = dtjqText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyText = fyText;
    this.headImage = headImage;
    this.jxLl = jxLl;
    this.ll = ll;
    this.llPlay = llPlay;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.num = num;
    this.play = play;
    this.playWord = playWord;
    this.questionTitle = questionTitle;
    this.replay = replay;
    this.saveSound = saveSound;
    this.stretbackscrollview = stretbackscrollview;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.ywButton = ywButton;
    this.ywText = ywText;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, which is also held in ll.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static TestP4HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static TestP4HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.test_p4_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout root here, never the parent, so its lookups search the
    // inflated tree.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere; the lookups follow the fixed order below, and the
   * first id that resolves to null ends the search.
   */
  @NonNull
  public static TestP4HistoryFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the exception below; reaching the return means all thirty lookups succeeded.
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.all_bj_ll;
      LinearLayout allBjLl = ViewBindings.findChildViewById(rootView, id);
      // Example: if addressLL is found but all_bj_ll is missing, id holds R.id.all_bj_ll at this
      // break, and the message names that resource rather than addressLL.
      if (allBjLl == null) {
        break missingId;
      }

      id = R.id.all_recyclerview;
      RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerview == null) {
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

      id = R.id.ckWebview;
      TextView ckWebview = ViewBindings.findChildViewById(rootView, id);
      if (ckWebview == null) {
        break missingId;
      }

      id = R.id.ckWebviewEn;
      TextView ckWebviewEn = ViewBindings.findChildViewById(rootView, id);
      if (ckWebviewEn == null) {
        break missingId;
      }

      id = R.id.dtjq_image;
      ImageView dtjqImage = ViewBindings.findChildViewById(rootView, id);
      if (dtjqImage == null) {
        break missingId;
      }

      id = R.id.dtjqText;
      TextView dtjqText = ViewBindings.findChildViewById(rootView, id);
      if (dtjqText == null) {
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

      id = R.id.fyText;
      TextView fyText = ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      // The root itself fills the ll slot without a lookup, so this step cannot fail except by
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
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

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playWord;
      ImageView playWord = ViewBindings.findChildViewById(rootView, id);
      if (playWord == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.replay;
      ImageView replay = ViewBindings.findChildViewById(rootView, id);
      if (replay == null) {
        break missingId;
      }

      id = R.id.save_sound;
      ImageView saveSound = ViewBindings.findChildViewById(rootView, id);
      if (saveSound == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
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

      id = R.id.yw_button;
      ImageView ywButton = ViewBindings.findChildViewById(rootView, id);
      if (ywButton == null) {
        break missingId;
      }

      id = R.id.ywText;
      TextView ywText = ViewBindings.findChildViewById(rootView, id);
      if (ywText == null) {
        break missingId;
      }

      // The first argument repeats the cast already made for ll; both refer to the same object.
      return new TestP4HistoryFragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
          allRecyclerview, bjLl, bjText, ckWebview, ckWebviewEn, dtjqImage, dtjqText, editBj,
          fyButton, fyText, headImage, jxLl, ll, llPlay, myBjLl, myBjText, mybjLL, num, play,
          playWord, questionTitle, replay, saveSound, stretbackscrollview, usBj, webview, webviewEn,
          ywButton, ywText);
    }
    // Converts the numeric id into its resource name, in the package:type/entry form, so the
    // message identifies the absent view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time surfaces a missing view at once, instead of later when some code
    // would dereference a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
