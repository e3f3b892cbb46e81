/*
 * Attaches a fragment's views to its fields and wires eight of them to the fragment's single click
 * handler, in the same way as the activity binding beside it. The constructor takes the root view
 * to search, looks up each id, checks its type and stores it on the fragment. For clickable views
 * it also keeps the view in a private field and sets a debouncing listener whose doClick calls
 * onViewClicked. unbind reverses this by clearing the fragment's thirty-four view fields and
 * detaching the eight listeners, and it can succeed only once. With only the two-argument
 * constructor, the caller chooses the search root.
 */
package com.lanravan.koalaflight.icon.collect.p4;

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

public class Iconp4CollectDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and throws
   * IllegalStateException if it is already null.
   */
  private Iconp4CollectDetailFragment target;

  /**
   * Listener-bearing views are held here, apart from the fragment fields, so unbind can detach
   * listeners after those fields are nulled; the seven fields that follow work the same way.
   */
  private View viewFyButton;

  private View viewEditBj;

  private View viewYwButton;

  private View viewPlay;

  private View viewSaveSound;

  private View viewReplay;

  private View viewRecord;

  private View viewPlayWord;

  /**
   * Lookups run in the order written and the first missing or mistyped id throws, leaving the
   * fields after it unassigned; source must therefore contain every id listed here.
   */
  @UiThread
  public Iconp4CollectDetailFragment_ViewBinding(final Iconp4CollectDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // The field type is StretBackScrollView, so the type check is against that class and a view of
    // another class at this id fails.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // The description string is used only in the exception message for a missing id; it names both
    // the field and the click method so the error shows what depends on the view.
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    viewFyButton = view;
    // Captures the final target parameter, so each listener keeps the fragment reachable until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // webview and webviewEn, like ckWebview and ckWebviewEn further down, are bound as TextView,
    // so the layout must hold a TextView or a subclass at each of these ids.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    viewEditBj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set by this
    // binding.
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    // ywButton, play, saveSound, replay, record and playWord repeat the find, cast, remember and
    // listen steps, so onViewClicked receives clicks from all eight views and must branch on the
    // view it is given.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    viewYwButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
    target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
    viewSaveSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    viewReplay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
    target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
    viewPlayWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ckWebview = Utils.findRequiredViewAsType(source, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
    // mybjLL is a RelativeLayout while myBjLl above is a LinearLayout; they are separate ids bound
    // to separate fields.
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Iconp4CollectDetailFragment target = this.target;
    // The check comes before any field is touched, so a second call leaves nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view hierarchy even while the
    // fragment instance lives on; any later use of these fields inside the fragment throws
    // NullPointerException.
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
    target.dtjqText = null;
    target.playWord = null;
    target.dtjqImage = null;
    target.questionTitle = null;
    target.ckWebview = null;
    target.ckWebviewEn = null;
    target.mybjLL = null;

    // Listeners are cleared on the saved views rather than through the target fields nulled just
    // above; skipping this would leave each view's listener holding the fragment.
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
