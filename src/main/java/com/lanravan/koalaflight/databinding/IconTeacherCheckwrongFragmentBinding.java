/*
 * Binds the icon_teacher_checkwrong_fragment layout's views to typed final fields. Both inflate
 * overloads create the tree and hand its root to bind. bind looks up six required children in a
 * fixed order and returns an instance only when all are found. The LinearLayout root fills two
 * fields, the private root and the public ll.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public final class IconTeacherCheckwrongFragmentBinding implements ViewBinding {

  /**
   * Private root returned by getRoot; it is the same object as ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView webview;

  /**
   * Only bind calls this, so every field has already been checked non-null.
   */
  private IconTeacherCheckwrongFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull LinearLayout ll, @NonNull ImageView play,
      @NonNull TextView positionText, @NonNull RecyclerView questionList,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull TextView webview) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.ll = ll;
    this.play = play;
    this.positionText = positionText;
    this.questionList = questionList;
    this.stretbackscrollview = stretbackscrollview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTeacherCheckwrongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTeacherCheckwrongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so root is the layout's own top view; parent only contributes
    // LayoutParams.
    View root = inflater.inflate(R.layout.icon_teacher_checkwrong_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTeacherCheckwrongFragmentBinding bind(@NonNull View rootView) {
    // The ID currently being resolved; read only after a break to name what was missing.
    int id;
    missingId: {
      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
      if (addressLL == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id still holds R.id.addressLL. A root of
      // another type fails with ClassCastException instead of the missing-view message.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, R.id.play);
      if (play == null) {
        break missingId;
      }

      id = R.id.positionText;
      TextView positionText = ViewBindings.findChildViewById(rootView, R.id.positionText);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, R.id.questionList);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // rootView and ll are the same object, passed twice.
      return new IconTeacherCheckwrongFragmentBinding((LinearLayout) rootView, addressLL, ll, play,
          positionText, questionList, stretbackscrollview, webview);
    }
    // Example: with positionText absent, addressLL and play are found and the block breaks with id
    // equal to R.id.positionText. The message then ends with that ID's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
