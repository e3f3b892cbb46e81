/*
 * Binds the test_fragment layout to fourteen typed references under a LinearLayout root. These
 * include text views, an image view, a RelativeLayout, two buttons, two RecyclerViews and a
 * StretBackScrollView. inflate creates the tree and hands it to bind, which resolves each child in
 * a fixed order and constructs the object only after all are found. Unlike the other fields, ll is
 * not searched for: it is the root view itself, so ll and getRoot return the same object. The
 * first absent child aborts binding with a NullPointerException naming that id.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Construction happens only inside bind, so a caller never sees a partly bound instance.
 */
public final class TestFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrPlace;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final ImageView fyButton;

  @NonNull
  public final RelativeLayout fyRe;

  @NonNull
  public final TextView fyText;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Button mulConfirmButton1;

  @NonNull
  public final Button mulConfirmButton2;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final TextView webview;

  @NonNull
  public final TextView webviewEn;

  private TestFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView addrPlace,
      @NonNull LinearLayout addressLL, @NonNull ImageView fyButton, @NonNull RelativeLayout fyRe,
      @NonNull TextView fyText, @NonNull LinearLayout ll, @NonNull Button mulConfirmButton1,
      @NonNull Button mulConfirmButton2, @NonNull RecyclerView questionList,
      @NonNull StretBackScrollView stretbackscrollview, @NonNull RecyclerView titleRecyclerView,
      @NonNull TextView webview, @NonNull TextView webviewEn) {
    this.rootView = rootView;
    this.addrPlace = addrPlace;
    this.addressLL = addressLL;
    this.fyButton = fyButton;
    this.fyRe = fyRe;
    this.fyText = fyText;
    this.ll = ll;
    this.mulConfirmButton1 = mulConfirmButton1;
    this.mulConfirmButton2 = mulConfirmButton2;
    this.questionList = questionList;
    this.stretbackscrollview = stretbackscrollview;
    this.titleRecyclerView = titleRecyclerView;
    this.webview = webview;
    this.webviewEn = webviewEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root LinearLayout, which bind relies on for its
    // casts.
    View root = inflater.inflate(R.layout.test_fragment, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.addrPlace;
      TextView addrPlace = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addrPlace == null) {
        break missingId;
      }

      id = R.id.addressLL;
      LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLL == null) {
        break missingId;
      }

      // The layout ids here use underscores, such as fy_button, fy_re and mul_confirm_button1,
      // while the fields are camel case. Searching the layout for the field name alone will not
      // find these entries.
      id = R.id.fy_button;
      ImageView fyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fyButton == null) {
        break missingId;
      }

      id = R.id.fy_re;
      RelativeLayout fyRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fyRe == null) {
        break missingId;
      }

      id = R.id.fyText;
      TextView fyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      // ll reuses the root, so there is no lookup and no failure point here. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.mul_confirm_button1;
      Button mulConfirmButton1 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton1 == null) {
        break missingId;
      }

      id = R.id.mul_confirm_button2;
      Button mulConfirmButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (mulConfirmButton2 == null) {
        break missingId;
      }

      id = R.id.questionList;
      RecyclerView questionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (questionList == null) {
        break missingId;
      }

      id = R.id.stretbackscrollview;
      StretBackScrollView stretbackscrollview =
          (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
      if (stretbackscrollview == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      // webview and webviewEn are cast to TextView. Their layout entries must be a TextView or a
      // subclass, or the cast throws ClassCastException before the null check runs.
      id = R.id.webview;
      TextView webview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewEn;
      TextView webviewEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webviewEn == null) {
        break missingId;
      }

      // The first argument and ll are the same object, because both come from rootView.
      return new TestFragmentBinding((LinearLayout) rootView, addrPlace, addressLL, fyButton, fyRe,
          fyText, ll, mulConfirmButton1, mulConfirmButton2, questionList, stretbackscrollview,
          titleRecyclerView, webview, webviewEn);
    }
    // For example, if questionList is missing, id is R.id.questionList, and the
    // stretbackscrollview, titleRecyclerView, webview and webviewEn lookups were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
