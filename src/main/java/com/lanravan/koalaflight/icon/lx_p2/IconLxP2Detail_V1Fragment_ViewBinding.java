/*
 * Binds the views of the fragment's layout into the fragment's fields and sends the clicks of
 * eight of those views to the fragment's single `onViewClicked` handler. The constructor looks up
 * each view by id in `source`, checks its type and stores it on the target. For the eight
 * clickable views it also keeps its own reference and attaches a debouncing click listener.
 * `unbind` undoes both steps: it nulls every bound field and detaches the eight listeners. It may
 * be called only once per instance.
 */
package com.lanravan.koalaflight.icon.lx_p2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

/**
 * Pairs one fragment instance with one inflated view tree for the lifetime between construction
 * and `unbind`.
 */
public class IconLxP2Detail_V1Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` uses its null state to detect a repeated
   * call.
   */
  private IconLxP2Detail_V1Fragment target;

  /**
   * This field and the seven below hold the clickable views separately from the target's fields,
   * so `unbind` can still reach them to remove listeners.
   */
  private View viewFyButton;

  private View viewEditBj;

  private View viewPlayWord;

  private View viewPlay;

  private View viewReplay;

  private View viewYwButton;

  private View viewSaveSound;

  private View viewRecord;

  /**
   * Must run on the main thread because it attaches listeners to live views. Every lookup is
   * required, so an id missing from `source` ends construction with an exception, and no
   * half-bound instance is left behind.
   */
  @UiThread
  public IconLxP2Detail_V1Fragment_ViewBinding(final IconLxP2Detail_V1Fragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: first the raw lookup, then it is stored
    // and given a listener.
    View view;
    // The description string appears in the exception Butter Knife raises when the id is absent or
    // the view is not a `StretBackScrollView`.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // Clickable views are looked up untyped first, because the same view object is needed both for
    // the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    // Fails with the field description if the view at `fy_button` is not an `ImageView`.
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    // Kept so `unbind` can clear this listener after `target.fyButton` has been nulled.
    viewFyButton = view;
    // The listener calls the constructor's `target` parameter, not `this.target`. Nulling
    // `this.target` in `unbind` therefore does not stop clicks, which is why `unbind` also removes
    // each listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so `onViewClicked` must tell the eight buttons apart
        // by the view or its id.
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    // Same lookup, cast, store and listener sequence as `fy_button`, for the note-editing image.
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    viewEditBj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // Each clickable view follows the same four steps; adding one needs a matching field, a
    // null-out, and a listener removal in `unbind`.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    viewYwButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Order of lookups is independent; each view is found directly in `source`, so reordering
    // these statements changes nothing.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // Click target for `save_sound`, routed to the same shared handler.
    view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
    target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
    viewSaveSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click target for `replay`, routed to the same shared handler.
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    viewReplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    // Click target for `record`, routed to the same shared handler.
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    // The six star images are bound as separate fields (`star1`–`star5` here, `star6` after
    // `pjLl`), not as a list.
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    target.pjLl = Utils.findRequiredViewAsType(source, R.id.pj_ll, "field 'pjLl'", LinearLayout.class);
    target.star6 = Utils.findRequiredViewAsType(source, R.id.star6, "field 'star6'", ImageView.class);
    target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
    // Last clickable view bound; its field `viewPlayWord` is declared near the top, not in binding
    // order.
    view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
    target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
    viewPlayWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    // `mybjLL` is a `RelativeLayout` and differs from `myBjLl` (a `LinearLayout`) only in letter
    // case; swapping the ids would fail the type check.
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  /**
   * Releases the fragment's view references so it does not keep a destroyed layout alive. A second
   * call throws `IllegalStateException`.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local variable and then clears the field, so every later call sees
    // null and throws.
    IconLxP2Detail_V1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there but not here would
    // keep its view referenced.
    target.stretbackscrollview = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.jxLl = null;
    target.editBj = null;
    target.bjText = null;
    target.myBjText = null;
    target.myBjLl = null;
    target.usBj = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.ll = null;
    target.num = null;
    target.ywButton = null;
    target.play = null;
    target.ywText = null;
    target.headImage = null;
    target.addressLL = null;
    target.saveSound = null;
    target.replay = null;
    target.llPlay = null;
    target.record = null;
    target.llRecord = null;
    target.fytsText = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.pjLl = null;
    target.star6 = null;
    target.dtjqText = null;
    target.playWord = null;
    target.dtjqImage = null;
    target.questionTitle = null;
    target.mybjLL = null;

    // The `view…` fields are non-null here, because a constructed instance has set all eight and
    // this block runs only once.
    viewFyButton.setOnClickListener(null);
    viewFyButton = null;
    viewEditBj.setOnClickListener(null);
    viewEditBj = null;
    viewYwButton.setOnClickListener(null);
    viewYwButton = null;
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewSaveSound.setOnClickListener(null);
    viewSaveSound = null;
    viewReplay.setOnClickListener(null);
    viewReplay = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewPlayWord.setOnClickListener(null);
    viewPlayWord = null;
  }
}
