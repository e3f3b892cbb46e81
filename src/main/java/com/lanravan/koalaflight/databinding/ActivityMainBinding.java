/*
 * Binds the activity_main layout: inflate builds the tree from that layout and can add it to a
 * parent, then bind finds each required child by id and passes them with the root to the private
 * constructor. The root LinearLayout appears twice, as the private rootView behind getRoot and as
 * mainActuvuty. If any required child is absent, bind throws a NullPointerException naming its id,
 * and no binding is created.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framLayoutId;

  /**
   * Holds the root view itself rather than a looked-up child, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout mainActuvuty;

  @NonNull
  public final RelativeLayout mainTab;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final LinearLayout tabPh;

  @NonNull
  public final LinearLayout tabVideo;

  @NonNull
  public final TextView textView;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framLayoutId, @NonNull LinearLayout mainActuvuty,
      @NonNull RelativeLayout mainTab, @NonNull LinearLayout tabHome, @NonNull LinearLayout tabMe,
      @NonNull LinearLayout tabPh, @NonNull LinearLayout tabVideo, @NonNull TextView textView) {
    this.rootView = rootView;
    this.framLayoutId = framLayoutId;
    this.mainActuvuty = mainActuvuty;
    this.mainTab = mainTab;
    this.tabHome = tabHome;
    this.tabMe = tabMe;
    this.tabPh = tabPh;
    this.tabVideo = tabVideo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only shapes the root's layout params. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.framLayoutId;
      FrameLayout framLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (framLayoutId == null) {
        break missingId;
      }

      // The root is taken as this field without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, after framLayoutId has already been found.
      LinearLayout mainActuvuty = (LinearLayout) rootView;

      id = R.id.mainTab;
      RelativeLayout mainTab = ViewBindings.findChildViewById(rootView, id);
      if (mainTab == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_me;
      LinearLayout tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tab_ph;
      LinearLayout tabPh = ViewBindings.findChildViewById(rootView, id);
      if (tabPh == null) {
        break missingId;
      }

      id = R.id.tab_video;
      LinearLayout tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Each lookup above reassigns id before it searches, so reaching this line means all seven
      // children were found.
      return new ActivityMainBinding((LinearLayout) rootView, framLayoutId, mainActuvuty, mainTab,
          tabHome, tabMe, tabPh, tabVideo, textView);
    }
    // Reached only through a break, with id holding the first missing view in lookup order, for
    // example tab_me when tab_home exists but tab_me does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
