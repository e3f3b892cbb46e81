/*
 * Gives typed access to the views of the activity_pdfview layout, whose root is a LinearLayout
 * containing one PDF view. Both inflate overloads funnel into bind. bind looks the child up by id
 * under the root and throws if it is absent. It builds the holder only after that check, so a
 * returned binding always has every field set.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Data Binding class for binding layout with views.
 */
public final class ActivityPdfviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind assigns the root itself here, so ll and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.ll = ll;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfviewBinding((LinearLayout) rootView, ll, pdfView);
    }
    // Reached only through break missingId. id still holds R.id.pdfView, the lookup that returned
    // null, so the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
