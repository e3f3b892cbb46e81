/*
 * Gives typed access to the views of the exam_fragment layout, whose root is a LinearLayout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * child by ID in a fixed order and hands them all to the private constructor. Every field is final
 * and set once, so the object has no mutable state of its own; it only holds references to views
 * that belong to the tree.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.library.PhotoView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public final class ExamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final Button draftImgBtn;

  /**
   * Not found by ID: bind stores the root itself here, so this field and getRoot() always return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Button mulConfirmButton1;

  @NonNull
  public final Button mulConfirmButton2;

  @NonNull
  public final PhotoView pvImg;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final Button restoreImgBtn;

  @NonNull
  public final LinearLayout singleImgPanel;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView webview;

  private ExamFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull Button draftImgBtn, @NonNull LinearLayout ll,
      @NonNull Button mulConfirmButton1, @NonNull Button mulConfirmButton2,
      @NonNull PhotoView pvImg, @NonNull RecyclerView questionList, @NonNull Button restoreImgBtn,
      @NonNull LinearLayout singleImgPanel, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull RecyclerView titleRecyclerView, @NonNull TextView webview) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.draftImgBtn = draftImgBtn;
    this.ll = ll;
    this.mulConfirmButton1 = mulConfirmButton1;
    this.mulConfirmButton2 = mulConfirmButton2;
    this.pvImg = pvImg;
    this.questionList = questionList;
    this.restoreImgBtn = restoreImgBtn;
    this.singleImgPanel = singleImgPanel;
    this.stretbackscrollview = stretbackscrollview;
    this.titleRecyclerView = titleRecyclerView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ExamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating with true would return the parent instead of
    // the layout root. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.exam_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the casts below throw ClassCastException. Each child that
   * is found is likewise cast to its field's type when it is assigned.
   */
  @NonNull
  public static ExamFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the ID that was not found.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the error code,
    // while full success returns from inside it.
    missingId: {
      id = R.id.addrPlace;
      TextView addrPlace = ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      id = R.id.draft_img_btn;
      Button draftImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (draftImgBtn == null) {
        break missingId;
      }

      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mul_confirm_button1;
      Button mulConfirmButton1 = ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton1 == null) {
        break missingId;
      }

      id = R.id.mul_confirm_button2;
      Button mulConfirmButton2 = ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton2 == null) {
        break missingId;
      }

      id = R.id.pv_img;
      PhotoView pvImg = ViewBindings.findChildViewById(rootView, id);
      if (pvImg == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.restore_img_btn;
      Button restoreImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreImgBtn == null) {
        break missingId;
      }

      id = R.id.single_img_panel;
      LinearLayout singleImgPanel = ViewBindings.findChildViewById(rootView, id);
      if (singleImgPanel == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.webview;
      TextView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ExamFragmentBinding((LinearLayout) rootView, addrPlace, addressLL, draftImgBtn, ll,
          mulConfirmButton1, mulConfirmButton2, pvImg, questionList, restoreImgBtn, singleImgPanel,
          stretbackscrollview, titleRecyclerView, webview);
    }
    // Turns the numeric ID into its resource name for the message. For example, if addrPlace and
    // addressLL are found but draft_img_btn is not, id still equals R.id.draft_img_btn and that
    // name is reported; pvImg and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // If any one of the twelve looked-up views is absent, bind fails at once instead of returning
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
