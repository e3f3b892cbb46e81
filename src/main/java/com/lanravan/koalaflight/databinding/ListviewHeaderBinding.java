/*
 * Resolves the children of a list header layout into typed fields once, so later updates to that
 * header need no id searches. These children are an arrow image, a progress switcher, status and
 * time text, and their containers. inflate creates the tree from the layout resource, optionally
 * attaches it, and delegates to bind; bind may also be called on a header that is already
 * inflated. All seven children are required, and bind throws NullPointerException naming the first
 * absent id in declaration order. The root is cast to LinearLayout, so a layout with another root
 * type fails with ClassCastException.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.SimpleViewSwitcher;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListviewHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerRefreshTimeContainer;

  @NonNull
  public final TextView lastRefreshTime;

  @NonNull
  public final ImageView listviewHeaderArrow;

  @NonNull
  public final RelativeLayout listviewHeaderContent;

  @NonNull
  public final SimpleViewSwitcher listviewHeaderProgressbar;

  @NonNull
  public final LinearLayout listviewHeaderText;

  @NonNull
  public final TextView refreshStatusTextview;

  private ListviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerRefreshTimeContainer, @NonNull TextView lastRefreshTime,
      @NonNull ImageView listviewHeaderArrow, @NonNull RelativeLayout listviewHeaderContent,
      @NonNull SimpleViewSwitcher listviewHeaderProgressbar,
      @NonNull LinearLayout listviewHeaderText, @NonNull TextView refreshStatusTextview) {
    this.rootView = rootView;
    this.headerRefreshTimeContainer = headerRefreshTimeContainer;
    this.lastRefreshTime = lastRefreshTime;
    this.listviewHeaderArrow = listviewHeaderArrow;
    this.listviewHeaderContent = listviewHeaderContent;
    this.listviewHeaderProgressbar = listviewHeaderProgressbar;
    this.listviewHeaderText = listviewHeaderText;
    this.refreshStatusTextview = refreshStatusTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container, so
    // a caller inserting it later must supply params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_header, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of letting the inflater attach it, keeps the returned view
      // the inflated root that bind needs rather than the parent; attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewHeaderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout headerRefreshTimeContainer = ViewBindings.findChildViewById(rootView, R.id.header_refresh_time_container);
      if (headerRefreshTimeContainer == null) {
        id = R.id.header_refresh_time_container;
        break missingId;
      }

      TextView lastRefreshTime = ViewBindings.findChildViewById(rootView, R.id.last_refresh_time);
      if (lastRefreshTime == null) {
        id = R.id.last_refresh_time;
        break missingId;
      }

      ImageView listviewHeaderArrow = ViewBindings.findChildViewById(rootView, R.id.listview_header_arrow);
      if (listviewHeaderArrow == null) {
        id = R.id.listview_header_arrow;
        break missingId;
      }

      RelativeLayout listviewHeaderContent = ViewBindings.findChildViewById(rootView, R.id.listview_header_content);
      if (listviewHeaderContent == null) {
        id = R.id.listview_header_content;
        break missingId;
      }

      SimpleViewSwitcher listviewHeaderProgressbar = ViewBindings.findChildViewById(rootView, R.id.listview_header_progressbar);
      if (listviewHeaderProgressbar == null) {
        id = R.id.listview_header_progressbar;
        break missingId;
      }

      LinearLayout listviewHeaderText = ViewBindings.findChildViewById(rootView, R.id.listview_header_text);
      if (listviewHeaderText == null) {
        id = R.id.listview_header_text;
        break missingId;
      }

      TextView refreshStatusTextview = ViewBindings.findChildViewById(rootView, R.id.refresh_status_textview);
      if (refreshStatusTextview == null) {
        id = R.id.refresh_status_textview;
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null, matching its annotations.
      return new ListviewHeaderBinding((LinearLayout) rootView, headerRefreshTimeContainer,
          lastRefreshTime, listviewHeaderArrow, listviewHeaderContent, listviewHeaderProgressbar,
          listviewHeaderText, refreshStatusTextview);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message, for
    // example naming last_refresh_time, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
