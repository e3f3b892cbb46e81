/*
 * Binds a HomeFragment's view fields to the views with matching ids inside a source view, and
 * routes clicks on two of those views to the fragment's onViewClicked. The constructor runs on the
 * UI thread once the layout is available. unbind undoes the binding by nulling every field and
 * detaching both listeners, and it may be called only once. The two clickable views are also kept
 * in this object's own fields so that unbind can still reach them after the fragment's fields are
 * cleared.
 */
package com.lanravan.koalaflight.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a second unbind finds it null and throws.
   */
  private HomeFragment target;

  /**
   * Holds the changeProject view on its own, separately from target.changeProject, so that unbind
   * can remove its click listener.
   */
  private View view7f0800fa;

  /**
   * Holds the message_re view on its own so that unbind can detach its listener after
   * target.messageRe has been nulled.
   */
  private View view7f0802c2;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the given class, so the layout must contain every one of these ids.
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.searchRe = Utils.findRequiredViewAsType(source, R.id.search_re, "field 'searchRe'", RelativeLayout.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
    target.locatedText = Utils.findRequiredViewAsType(source, R.id.located_text, "field 'locatedText'", TextView.class);
    target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", RelativeLayout.class);
    target.homeRecyclerviw = Utils.findRequiredViewAsType(source, R.id.home_recyclerviw, "field 'homeRecyclerviw'", XRecyclerView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // A clickable view is looked up first and then cast, so the same reference can be stored,
    // assigned to the fragment and given a listener.
    view = Utils.findRequiredView(source, R.id.changeProject, "field 'changeProject' and method 'onViewClicked'");
    target.changeProject = Utils.castView(view, R.id.changeProject, "field 'changeProject'", LinearLayout.class);
    view7f0800fa = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so rapid taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked with the clicked view, so the fragment has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_re, "field 'messageRe' and method 'onViewClicked'");
    target.messageRe = Utils.castView(view, R.id.message_re, "field 'messageRe'", RelativeLayout.class);
    view7f0802c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.messageNum = Utils.findRequiredViewAsType(source, R.id.messageNum, "field 'messageNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The check comes before anything is cleared, so a repeated call throws without changing any
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to these views so they can be garbage collected once the
    // view hierarchy is gone, even if the fragment object lives on.
    target.location = null;
    target.searchRe = null;
    target.shareImage = null;
    target.headView = null;
    target.locatedText = null;
    target.locatedRe = null;
    target.homeRecyclerviw = null;
    target.ll = null;
    target.changeProject = null;
    target.messageRe = null;
    target.search = null;
    target.messageNum = null;

    // Listeners are removed through the stored views rather than through the target fields nulled
    // above, which is why those views were kept separately.
    view7f0800fa.setOnClickListener(null);
    view7f0800fa = null;
    view7f0802c2.setOnClickListener(null);
    view7f0802c2 = null;
  }
}
