/*
 * Gives typed, non-null references to the views of the item_question_result layout. Either inflate
 * builds the layout and hands its root to bind, or a caller passes an already inflated root
 * straight to bind. bind looks up twelve child views by ID and creates an instance only when every
 * one is found; otherwise it throws. The root is kept privately and returned through getRoot for
 * ViewBinding.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemQuestionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LL;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView fyButton;

  @NonNull
  public final TextView fyContent;

  @NonNull
  public final LinearLayout fyLL;

  @NonNull
  public final TextView jzText;

  @NonNull
  public final TextView llText;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView questionPlay;

  @NonNull
  public final ImageView resultPlay;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final TextView wzText;

  /**
   * Private, so bind is the only way to create an instance, and every field has already passed its
   * null check.
   */
  private ItemQuestionResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LL,
      @NonNull TextView content, @NonNull TextView fyButton, @NonNull TextView fyContent,
      @NonNull LinearLayout fyLL, @NonNull TextView jzText, @NonNull TextView llText,
      @NonNull TextView name, @NonNull ImageView questionPlay, @NonNull ImageView resultPlay,
      @NonNull ImageView sc, @NonNull TextView wzText) {
    this.rootView = rootView;
    this.LL = LL;
    this.content = content;
    this.fyButton = fyButton;
    this.fyContent = fyContent;
    this.fyLL = fyLL;
    this.jzText = jzText;
    this.llText = llText;
    this.name = name;
    this.questionPlay = questionPlay;
    this.resultPlay = resultPlay;
    this.sc = sc;
    this.wzText = wzText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and no container is used to work
    // out its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and not the
    // parent; attaching is done by the addView below. attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so a break leaves id holding
    // exactly the missing one. Lookups run in the listed order and stop at the first gap: if
    // content and name are both absent, only content is reported.
    missingId: {
      id = R.id.LL;
      LinearLayout LL = ViewBindings.findChildViewById(rootView, id);
      if (LL == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fyButton;
      TextView fyButton = ViewBindings.findChildViewById(rootView, id);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fyContent;
      TextView fyContent = ViewBindings.findChildViewById(rootView, id);
      if (fyContent == null) {
        break missingId;
      }

      id = R.id.fyLL;
      LinearLayout fyLL = ViewBindings.findChildViewById(rootView, id);
      if (fyLL == null) {
        break missingId;
      }

      id = R.id.jzText;
      TextView jzText = ViewBindings.findChildViewById(rootView, id);
      if (jzText == null) {
        break missingId;
      }

      id = R.id.llText;
      TextView llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.questionPlay;
      ImageView questionPlay = ViewBindings.findChildViewById(rootView, id);
      if (questionPlay == null) {
        break missingId;
      }

      id = R.id.resultPlay;
      ImageView resultPlay = ViewBindings.findChildViewById(rootView, id);
      if (resultPlay == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.wzText;
      TextView wzText = ViewBindings.findChildViewById(rootView, id);
      if (wzText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root fails here with a
      // ClassCastException, not the missing-view error.
      return new ItemQuestionResultBinding((LinearLayout) rootView, LL, content, fyButton,
          fyContent, fyLL, jzText, llText, name, questionPlay, resultPlay, sc, wzText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
