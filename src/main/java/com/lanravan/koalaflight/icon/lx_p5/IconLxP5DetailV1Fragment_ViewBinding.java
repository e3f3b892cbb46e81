/*
 * Connects a fragment to its layout. The constructor looks up each view by resource id under
 * source, checks its type and stores it in the matching field of target. Ten of those views also
 * get a debounced click listener that calls target.onViewClicked with the tapped view. The binding
 * keeps target and those ten views so that unbind can later clear every field and detach every
 * listener. Build one binding per inflated view hierarchy, and call unbind once when that
 * hierarchy is torn down.
 */
package com.lanravan.koalaflight.icon.lx_p5;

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
import com.lanravan.koalaflight.view.MyScrollView;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconLxP5DetailV1Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor, and unbind sets it to
   * null, which is how a second unbind call is detected.
   */
  private IconLxP5DetailV1Fragment target;

  /**
   * The raw clickable views are kept here, apart from the typed fields on target, because unbind
   * must remove their listeners after it has already nulled those fields.
   */
  private View ywButtonClickedView;
  private View fyButtonClickedView;
  private View imageClickedView;
  private View playClickedView;
  private View saveSoundClickedView;
  private View replayClickedView;
  private View recordClickedView;
  private View playWordClickedView;
  private View editBjClickedView;
  private View playCkWebviewWordClickedView;

  /**
   * Must run on the main thread, after the layout holding every id below has been inflated under
   * source. target is final so that the anonymous listeners can capture it.
   */
  @UiThread
  public IconLxP5DetailV1Fragment_ViewBinding(final IconLxP5DetailV1Fragment target, View source) {
    this.target = target;

    // This is a required lookup: if source has no view with this id, or the view is not of the
    // given class, the library throws. The text naming the field appears in the message, so
    // binding fails at once instead of leaving a null field.
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    View view;
    // Clickable views are first looked up as a plain View and then cast, so the same reference can
    // be stored for unbind and given a listener. The description names both the field and the
    // handler, for error messages.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonClickedView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled in the same main-thread pass, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call this same method, and the passed view is the only way to tell
        // which one fired.
        target.onViewClicked(v);
      }
    });
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    imageClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // webview and webviewEn, like ckWebview and ckWebviewEn below, are bound as TextView, so
    // whatever sits at these ids in the layout must be a TextView or a subclass of it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.ckWebview = Utils.findRequiredViewAsType(source, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
    target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
    saveSoundClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    replayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
    target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
    recordClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
    target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
    playWordClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
    target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    // allRecyclerview is only found here; the binding sets neither its adapter nor its layout
    // manager.
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    // These lookups check against the project's own scroll view classes. A plain ScrollView at
    // these ids would fail the type check and abort binding.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.playCkWebviewWord, "field 'playCkWebviewWord' and method 'onViewClicked'");
    target.playCkWebviewWord = Utils.castView(view, R.id.playCkWebviewWord, "field 'playCkWebviewWord'", ImageView.class);
    playCkWebviewWordClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckWebviewLL = Utils.findRequiredViewAsType(source, R.id.ckWebviewLL, "field 'ckWebviewLL'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // mybjLL is a RelativeLayout, while the similarly named myBjLl above is a LinearLayout at a
    // different id; the two are separate fields on target.
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  /**
   * Reverses the constructor: after it returns, the fragment holds no view references and no bound
   * view can call back into it. Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    IconLxP5DetailV1Fragment target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the work below, so a call that throws partway still counts as the one
    // allowed unbind.
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping the
    // destroyed views in memory. Fragment code that reads these fields after unbind sees null.
    target.questionTitle = null;
    target.ywText = null;
    target.ywButton = null;
    target.fyText = null;
    target.fyButton = null;
    target.image = null;
    target.webview = null;
    target.webviewEn = null;
    target.ckWebview = null;
    target.ckWebviewEn = null;
    target.headImage = null;
    target.addressLL = null;
    target.fytsText = null;
    target.play = null;
    target.saveSound = null;
    target.replay = null;
    target.llPlay = null;
    target.record = null;
    target.llRecord = null;
    target.dtjqText = null;
    target.playWord = null;
    target.dtjqImage = null;
    target.jxLl = null;
    target.editBj = null;
    target.bjText = null;
    target.myBjText = null;
    target.num = null;
    target.myBjLl = null;
    target.usBj = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.stretbackscrollview = null;
    target.ll = null;
    target.playCkWebviewWord = null;
    target.ckWebviewLL = null;
    target.scrollView = null;
    target.mybjLL = null;

    // Each listener's anonymous class captures target, so removing the listener breaks the path
    // from a retained view back to the fragment. These references are non-null here because the
    // constructor either set all ten or threw.
    ywButtonClickedView.setOnClickListener(null);
    ywButtonClickedView = null;
    fyButtonClickedView.setOnClickListener(null);
    fyButtonClickedView = null;
    imageClickedView.setOnClickListener(null);
    imageClickedView = null;
    playClickedView.setOnClickListener(null);
    playClickedView = null;
    saveSoundClickedView.setOnClickListener(null);
    saveSoundClickedView = null;
    replayClickedView.setOnClickListener(null);
    replayClickedView = null;
    recordClickedView.setOnClickListener(null);
    recordClickedView = null;
    playWordClickedView.setOnClickListener(null);
    playWordClickedView = null;
    editBjClickedView.setOnClickListener(null);
    editBjClickedView = null;
    playCkWebviewWordClickedView.setOnClickListener(null);
    playCkWebviewWordClickedView = null;
  }
}
