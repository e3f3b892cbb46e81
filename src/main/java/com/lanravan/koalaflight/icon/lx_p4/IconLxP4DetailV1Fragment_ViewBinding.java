/*
 * Looks up every view the fragment needs from an inflated root, stores each one in a same-named
 * field on the fragment, and hooks eight tappable images to the fragment's single onViewClicked
 * handler. The constructor does all the wiring at once, and unbind undoes it. Between the two
 * calls the fragment's view fields are valid, and after unbind they are all null. The binder keeps
 * its own reference to each clickable view so it can still detach listeners after the fragment's
 * fields have been cleared. unbind may run only once per binder instance.
 */
package com.lanravan.koalaflight.icon.lx_p4;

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

public class IconLxP4DetailV1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared by unbind, which treats
   * null here as a sign that unbind was already called.
   */
  private IconLxP4DetailV1Fragment target;

  /**
   * Held apart from target.fyButton so unbind can remove this view's listener after that field is
   * nulled. The other seven View fields below serve the same role for their buttons.
   */
  private View fyButtonView;

  private View editBjView;

  private View ywButtonView;

  private View playView;

  private View saveSoundView;

  private View replayView;

  private View recordView;

  private View playWordView;

  /**
   * Runs on the main thread against the fragment's inflated root. The source view is not taken
   * from the fragment, so the caller must pass the view it inflated. If an id is missing from that
   * layout, or a view's class does not match its field type, the Utils lookup throws
   * IllegalStateException naming the field. The layout and these fields must therefore change
   * together.
   */
  @UiThread
  public IconLxP4DetailV1Fragment_ViewBinding(IconLxP4DetailV1Fragment target, View source) {
    this.target = target;

    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    // Reused for each clickable view. The view is fetched untyped first so the same instance can
    // be cast into the fragment's field and also kept in the binder's own field.
    View view;
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable step runs
    // on the main thread. All eight listeners forward the clicked view to the same method, so
    // onViewClicked must tell the buttons apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjView = view;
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
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
    target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
    saveSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    replayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
    target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
    playWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ckWebview = Utils.findRequiredViewAsType(source, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLxP4DetailV1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the binder stops referencing the fragment, and any repeat call is
    // caught by the check above.
    this.target = null;

    // From here on the fragment must not touch any bound view field; each one reads null until a
    // new binder is created.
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

    // Listeners are detached through the binder's own references because the fragment's fields
    // were just nulled. Without this step, the views would keep listener objects that capture the
    // fragment.
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
    editBjView.setOnClickListener(null);
    editBjView = null;
    ywButtonView.setOnClickListener(null);
    ywButtonView = null;
    playView.setOnClickListener(null);
    playView = null;
    saveSoundView.setOnClickListener(null);
    saveSoundView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    playWordView.setOnClickListener(null);
    playWordView = null;
  }
}
