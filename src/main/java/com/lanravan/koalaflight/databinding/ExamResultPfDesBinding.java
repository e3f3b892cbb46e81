/*
 * Binds the exam_result_pf_des layout, with an EditText and a RecyclerView among its views, to
 * typed public fields. inflate builds the tree and bind resolves each child by id in a fixed
 * order, stopping at the first absent one. Only once all six are found does it build the holder
 * around the root LinearLayout. Callers set adapters, listeners and text on the fields, and use
 * getRoot to display the layout.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExamResultPfDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout buyRe;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final TextView schoolText;

  @NonNull
  public final TextView tsText;

  private ExamResultPfDesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout buyRe,
      @NonNull ImageView closeImage, @NonNull EditText name, @NonNull RecyclerView schoolList,
      @NonNull TextView schoolText, @NonNull TextView tsText) {
    this.rootView = rootView;
    this.buyRe = buyRe;
    this.closeImage = closeImage;
    this.name = name;
    this.schoolList = schoolList;
    this.schoolText = schoolText;
    this.tsText = tsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamResultPfDesBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached and without a parent. The caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamResultPfDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; it only uses parent for layout parameters, which keeps bind
    // receiving this layout's root. Attaching happens afterwards, and only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_result_pf_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamResultPfDesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id is set just before each lookup, so when one fails the value left behind is that view's
    // id. If schoolList and tsText are both absent, the message names schoolList, the earlier
    // lookup.
    missingId: {
      id = R.id.buyRe;
      RelativeLayout buyRe = ViewBindings.findChildViewById(rootView, id);
      if (buyRe == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.schoolList;
      // schoolList comes back as a plain RecyclerView with no adapter set here; the caller must
      // attach one before items appear.
      RecyclerView schoolList = ViewBindings.findChildViewById(rootView, id);
      if (schoolList == null) {
        break missingId;
      }

      id = R.id.schoolText;
      TextView schoolText = ViewBindings.findChildViewById(rootView, id);
      if (schoolText == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ExamResultPfDesBinding((LinearLayout) rootView, buyRe, closeImage, name,
          schoolList, schoolText, tsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
