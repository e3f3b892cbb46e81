/*
 * Connects one inflated layout to typed references for its child views. A caller inflates the
 * layout through inflate, or passes an already inflated root to bind. bind looks up every required
 * child by id and builds the immutable holder only when all of them are present. Otherwise it
 * throws, so a caller never gets a partly filled binding. The fields are final and set once, so
 * the binding reflects the view tree exactly as it was at bind time.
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
import com.lanravan.koalaflight.view.MyScrollView;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Each public field refers to a
 * view inside the tree returned by getRoot, so the binding stays valid for as long as that tree is
 * in use.
 */
public final class IconLxP5FragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires. bind casts the same
   * object and also publishes it as ll.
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
  public final LinearLayout ckWebviewLL;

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
  public final TextView fytsText;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout jxLl;

  /**
   * Unlike the other fields, ll is never looked up by id. bind fills it with the root cast to
   * LinearLayout, so ll and getRoot() always return the same object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecord;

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
  public final ImageView playCkWebviewWord;

  @NonNull
  public final ImageView playWord;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView replay;

  @NonNull
  public final ImageView saveSound;

  /**
   * The declared type is the app's own scroll class. bind assigns the looked-up view to a variable
   * of that type, so the view under this id must be an instance of it.
   */
  @NonNull
  public final MyScrollView scrollView;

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
   * Stores the references without any checks. The only caller shown is bind, and it reaches this
   * point only after every lookup has returned a non-null view.
   */
  private IconLxP5FragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
      @NonNull LinearLayout allBjLl, @NonNull RecyclerView allRecyclerview,
      @NonNull LinearLayout bjLl, @NonNull TextView bjText, @NonNull TextView ckWebview,
      @NonNull TextView ckWebviewEn, @NonNull LinearLayout ckWebviewLL,
      @NonNull ImageView dtjqImage, @NonNull TextView dtjqText, @NonNull ImageView editBj,
      @NonNull ImageView fyButton, @NonNull TextView fyText, @NonNull TextView fytsText,
      @NonNull ImageView headImage, @NonNull ImageView image, @NonNull LinearLayout jxLl,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout myBjLl, @NonNull TextView myBjText, @NonNull RelativeLayout mybjLL,
      @NonNull TextView num, @NonNull ImageView play, @NonNull ImageView playCkWebviewWord,
      @NonNull ImageView playWord, @NonNull TextView questionTitle, @NonNull ImageView record,
      @NonNull ImageView replay, @NonNull ImageView saveSound, @NonNull MyScrollView scrollView,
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
    this.ckWebviewLL = ckWebviewLL;
    this.dtjqImage = dtjqImage;
    this.dtjqText = dtjqText;
    this.editBj = editBj;
    this.fyButton = fyButton;
    this.fyText = fyText;
    this.fytsText = fytsText;
    this.headImage = headImage;
    this.image = image;
    this.jxLl = jxLl;
    this.ll = ll;
    this.llPlay = llPlay;
    this.llRecord = llRecord;
    this.myBjLl = myBjLl;
    this.myBjText = myBjText;
    this.mybjLL = mybjLL;
    this.num = num;
    this.play = play;
    this.playCkWebviewWord = playCkWebviewWord;
    this.playWord = playWord;
    this.questionTitle = questionTitle;
    this.record = record;
    this.replay = replay;
    this.saveSound = saveSound;
    this.scrollView = scrollView;
    this.stretbackscrollview = stretbackscrollview;
    this.usBj = usBj;
    this.webview = webview;
    this.webviewEn = webviewEn;
    this.ywButton = ywButton;
    this.ywText = ywText;
  }

  /**
   * Returns the layout's top-level view. A fragment or activity would typically hand this object
   * to the framework as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, LayoutInflater
   * cannot build layout params for the root from the layout's own attributes.
   */
  @NonNull
  public static IconLxP5FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. Otherwise addView is called on null and
   * throws a NullPointerException.
   */
  @NonNull
  public static IconLxP5FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when a parent is given. The parent is still used
    // to generate the root's layout params, and attaching is done by hand below so that the method
    // can return the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.icon_lx_p5_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. A missing child therefore throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The casts at the ll assignment and at construction throw
   * ClassCastException otherwise, though only after the lookups before them have all succeeded.
   */
  @NonNull
  public static IconLxP5FragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    // The labeled block acts as an early exit. id always holds the id of the lookup that was just
    // attempted, so after a break it names the view that was not found.
    missingId: {
      // Lookups run in a fixed order, and only the first missing view is reported. For example, if
      // the views with ids num and play are both absent, the loop stops at num and the exception
      // names num.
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

      id = R.id.ckWebviewLL;
      LinearLayout ckWebviewLL = ViewBindings.findChildViewById(rootView, id);
      if (ckWebviewLL == null) {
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

      id = R.id.fytsText;
      TextView fytsText = ViewBindings.findChildViewById(rootView, id);
      if (fytsText == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.jx_ll;
      LinearLayout jxLl = ViewBindings.findChildViewById(rootView, id);
      if (jxLl == null) {
        break missingId;
      }

      // The root is not searched for here. It is simply cast, so no id can be reported missing for
      // ll.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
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

      id = R.id.playCkWebviewWord;
      ImageView playCkWebviewWord = ViewBindings.findChildViewById(rootView, id);
      if (playCkWebviewWord == null) {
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

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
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

      // Both scrolling containers are required. A layout variant that drops either one makes bind
      // throw.
      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when every lookup succeeded. The root is cast again here for the private
      // rootView field, which is the same object as ll.
      return new IconLxP5FragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
          allRecyclerview, bjLl, bjText, ckWebview, ckWebviewEn, ckWebviewLL, dtjqImage, dtjqText,
          editBj, fyButton, fyText, fytsText, headImage, image, jxLl, ll, llPlay, llRecord,
          myBjLl, myBjText, mybjLL, num, play, playCkWebviewWord, playWord, questionTitle, record,
          replay, saveSound, scrollView, stretbackscrollview, usBj, webview, webviewEn, ywButton,
          ywText);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/num, so the message names the view rather than a raw number. This call throws
    // Resources.NotFoundException if the id is unknown to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing, never by returning null. Callers that need to
    // tolerate a missing view must catch this exception or change the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
