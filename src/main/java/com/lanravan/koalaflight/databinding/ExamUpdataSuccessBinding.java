/*
 * Binds the exam_updata_success layout's root LinearLayout and its three required children to
 * typed fields. inflate produces the tree and passes it to bind. bind resolves content, sureRe and
 * tsText in that order and throws on the first one absent, so any instance it returns has every
 * field set.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExamUpdataSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout sureRe;

  @NonNull
  public final TextView tsText;

  private ExamUpdataSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RelativeLayout sureRe, @NonNull TextView tsText) {
    this.rootView = rootView;
    this.content = content;
    this.sureRe = sureRe;
    this.tsText = tsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamUpdataSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamUpdataSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so it returns this layout's root for bind. addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exam_updata_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamUpdataSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id keeps the value of the last attempted lookup. If sureRe and tsText are both absent, only
    // sureRe appears in the message.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sureRe;
      RelativeLayout sureRe = ViewBindings.findChildViewById(rootView, id);
      if (sureRe == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ExamUpdataSuccessBinding((LinearLayout) rootView, content, sureRe, tsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
