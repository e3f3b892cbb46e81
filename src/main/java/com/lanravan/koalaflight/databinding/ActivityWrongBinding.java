/*
 * Gives typed access to the views of the activity_wrong layout, so callers need no view lookups of
 * their own. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * required child by ID in a fixed order. It stops at the first child that is absent and throws
 * with that ID's resource name; otherwise it hands every view to the private constructor. The root
 * must be a LinearLayout, and it is exposed twice: through getRoot and through the ll field.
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
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headll;

  @NonNull
  public final RelativeLayout lin;

  @NonNull
  public final LinearLayout lin1;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an ID lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout marginPanel;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView wrongAddNext;

  @NonNull
  public final TextView wrongAddTv;

  @NonNull
  public final TextView wrongNext;

  @NonNull
  public final TextView wrongTv;

  @NonNull
  public final XRecyclerView xrecyclerview;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked
   * non-null.
   */
  private ActivityWrongBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headll,
      @NonNull RelativeLayout lin, @NonNull LinearLayout lin1, @NonNull LinearLayout ll,
      @NonNull LinearLayout marginPanel, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView wrongAddNext, @NonNull TextView wrongAddTv, @NonNull TextView wrongNext,
      @NonNull TextView wrongTv, @NonNull XRecyclerView xrecyclerview) {
    this.rootView = rootView;
    this.headll = headll;
    this.lin = lin;
    this.lin1 = lin1;
    this.ll = ll;
    this.marginPanel = marginPanel;
    this.text1 = text1;
    this.text2 = text2;
    this.wrongAddNext = wrongAddNext;
    this.wrongAddTv = wrongAddTv;
    this.wrongNext = wrongNext;
    this.wrongTv = wrongTv;
    this.xrecyclerview = xrecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add the returned root to
    // a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can still build layout
    // params suited to that parent while attaching is done by hand below. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures: any null view breaks out to the error
    // path after it, and reaching its return means every view was found.
    missingId: {
      id = R.id.headll;
      LinearLayout headll = ViewBindings.findChildViewById(rootView, R.id.headll);
      if (headll == null) {
        break missingId;
      }

      id = R.id.lin;
      RelativeLayout lin = ViewBindings.findChildViewById(rootView, R.id.lin);
      if (lin == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, R.id.lin1);
      if (lin1 == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself serves as ll. If the root is not a
      // LinearLayout, the cast throws ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.margin_panel;
      LinearLayout marginPanel = ViewBindings.findChildViewById(rootView, R.id.margin_panel);
      if (marginPanel == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.wrongAddNext;
      TextView wrongAddNext = ViewBindings.findChildViewById(rootView, R.id.wrongAddNext);
      if (wrongAddNext == null) {
        break missingId;
      }

      id = R.id.wrongAddTv;
      TextView wrongAddTv = ViewBindings.findChildViewById(rootView, R.id.wrongAddTv);
      if (wrongAddTv == null) {
        break missingId;
      }

      id = R.id.wrongNext;
      TextView wrongNext = ViewBindings.findChildViewById(rootView, R.id.wrongNext);
      if (wrongNext == null) {
        break missingId;
      }

      id = R.id.wrongTv;
      TextView wrongTv = ViewBindings.findChildViewById(rootView, R.id.wrongTv);
      if (wrongTv == null) {
        break missingId;
      }

      id = R.id.xrecyclerview;
      XRecyclerView xrecyclerview = ViewBindings.findChildViewById(rootView, R.id.xrecyclerview);
      if (xrecyclerview == null) {
        break missingId;
      }

      return new ActivityWrongBinding((LinearLayout) rootView, headll, lin, lin1, ll, marginPanel,
          text1, text2, wrongAddNext, wrongAddTv, wrongNext, wrongTv, xrecyclerview);
    }
    // Reached only through a break, with id still holding the ID of the first view that came back
    // null. For example, if headll is found but lin is not, id equals R.id.lin and the message
    // names lin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
