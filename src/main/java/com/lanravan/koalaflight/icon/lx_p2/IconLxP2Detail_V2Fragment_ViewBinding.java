/*
 * Binds the views of an inflated layout onto fields of an IconLxP2Detail_V2Fragment and routes
 * clicks on eight image views to the fragment's single onViewClicked handler, using ButterKnife's
 * runtime helpers. The constructor does all lookups and listener wiring at once, keeping each
 * clickable view in its own bound* field. unbind reverses this by nulling every fragment field and
 * detaching each listener through those saved references. The expected order is one construction
 * with the layout root, then one unbind. A second unbind throws.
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
 * Holds the fragment and the clickable views between construction and unbind. A null target marks
 * a binding that has already been released.
 */
public class IconLxP2Detail_V2Fragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. The null check in unbind relies on
   * this field alone.
   */
  private IconLxP2Detail_V2Fragment target;

  /**
   * Raw reference to the clicked view, separate from fragment.fyButton, so unbind can still remove
   * the listener after the fragment field is nulled. The other bound* fields serve the same role
   * for their views.
   */
  private View boundFyButton;

  private View boundEditBj;

  private View boundYwButton;

  private View boundPlay;

  private View boundSaveSound;

  private View boundReplay;

  private View boundRecord;

  private View boundPlayWord;

  /**
   * Must run on the UI thread, with source being the root of the fragment's inflated layout. Each
   * required lookup throws as soon as an id is absent or the view has the wrong type, so a partly
   * bound fragment is never left behind silently.
   */
  @UiThread
  public IconLxP2Detail_V2Fragment_ViewBinding(final IconLxP2Detail_V2Fragment fragment,
      View source) {
    this.target = fragment;

    fragment.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    fragment.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // A reused local that holds each clickable view between its lookup, its cast and its listener
    // registration.
    View view;
    // Clickable views are fetched untyped first and cast in a second step, because the same View
    // object is also stored and given a listener. The description names both the field and the
    // method so a lookup failure reports both.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    fragment.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    boundFyButton = view;
    // ButterKnife's debouncing listener drops further clicks until a runnable it posts re-enables
    // them. That flag is shared by every such listener, so rapid taps on two different buttons
    // count as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method and pass the clicked view. The fragment must
        // tell them apart by the view's id.
        fragment.onViewClicked(v);
      }
    });
    // This field and webviewEn are checked to be TextViews, so a layout that uses another view
    // type under these ids fails here.
    fragment.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    fragment.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    fragment.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    fragment.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    boundEditBj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    fragment.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    // myBjLl is a LinearLayout under my_bj_ll and is distinct from mybjLL, a RelativeLayout bound
    // at the end under a different id.
    fragment.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    fragment.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    fragment.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    fragment.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    fragment.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    fragment.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    fragment.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    fragment.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    boundYwButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    fragment.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    boundPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    fragment.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    fragment.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
    fragment.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
    boundSaveSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    fragment.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    boundReplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    fragment.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    boundRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    fragment.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    // The six star views are looked up one by one. Since each lookup is independent, this order
    // only decides which missing id is reported first.
    fragment.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    fragment.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    fragment.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    fragment.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
    fragment.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
    fragment.pjLl = Utils.findRequiredViewAsType(source, R.id.pj_ll, "field 'pjLl'", LinearLayout.class);
    fragment.star6 = Utils.findRequiredViewAsType(source, R.id.star6, "field 'star6'", ImageView.class);
    fragment.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
    fragment.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
    boundPlayWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    fragment.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    // This is the last lookup. If it throws, the clickable views above already carry listeners,
    // but no binding object is returned to unbind them.
    fragment.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call through to it, or the fragment keeps references to
   * views of a destroyed layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field is cleared before any other work, so a repeated call hits
    // the guard instead of nulling the fields twice.
    IconLxP2Detail_V2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the fragment stops holding the view tree. After
    // this, the fragment must not touch these fields until a new binding is made.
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

    // Each anonymous listener captures the fragment, so removing them breaks the view-to-fragment
    // reference. Calling through the bound* copies works because the fragment fields were already
    // nulled above.
    boundFyButton.setOnClickListener(null);
    boundFyButton = null;
    boundEditBj.setOnClickListener(null);
    boundEditBj = null;
    boundYwButton.setOnClickListener(null);
    boundYwButton = null;
    boundPlay.setOnClickListener(null);
    boundPlay = null;
    boundSaveSound.setOnClickListener(null);
    boundSaveSound = null;
    boundReplay.setOnClickListener(null);
    boundReplay = null;
    boundRecord.setOnClickListener(null);
    boundRecord = null;
    boundPlayWord.setOnClickListener(null);
    // With target and all eight view references cleared, this object holds no state and cannot be
    // bound again.
    boundPlayWord = null;
  }
}
