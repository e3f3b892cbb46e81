/*
 * Connects IconLxP5DetailFragment to the views of its inflated layout. The constructor looks up
 * each view by id under source, casts it to the declared type and stores it in the fragment's
 * field. For ten of those views it also installs a click listener that forwards to the fragment's
 * onViewClicked, and keeps them in its own fields so unbind can later remove the listeners.
 * Construction must run on the UI thread once the layout exists, and unbind may run only once per
 * instance; after it the fragment's view fields are null and must not be read.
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

/**
 * Implements Unbinder so the fragment can keep the returned object and release every binding it
 * made with a single unbind call.
 */
public class IconLxP5DetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private IconLxP5DetailFragment target;

  /**
   * Each of these view fields holds the same View that was cast into a fragment field, so unbind
   * can clear its click listener after the fragment's field has been nulled.
   */
  private View viewYwButton;

  private View viewFyButton;

  private View viewImage;

  private View viewPlay;

  private View viewSaveSound;

  private View viewReplay;

  private View viewRecord;

  private View viewPlayWord;

  private View viewEditBj;

  private View viewPlayCkWebviewWord;

  /**
   * Any id absent from source, or present with the wrong class, makes the Butter Knife lookup
   * throw IllegalStateException with a message naming the field from the description string. A
   * layout change that drops or retypes a view therefore fails here rather than at first use.
   */
  @UiThread
  public IconLxP5DetailFragment_ViewBinding(final IconLxP5DetailFragment target, View source) {
    this.target = target;

    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    // Reused as scratch for every clickable view: each is looked up once, cast into the fragment
    // field, remembered in a field and given its listener, in that order.
    View view;
    // The description names both the field and the method, so a missing view also reports that the
    // click handler could not be bound.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    viewYwButton = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run,
    // across all debounced views, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views call the same onViewClicked, which receives the clicked View and
        // must branch on it to tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    viewFyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webview, webviewEn, ckWebview and ckWebviewEn are all bound as TextView, so the layout must
    // declare TextView or a subclass at these ids.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.ckWebview = Utils.findRequiredViewAsType(source, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
    target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
    viewSaveSound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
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
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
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
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    // The RecyclerView is only bound here; its adapter and layout manager have to be set by the
    // fragment.
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    // StretBackScrollView and MyScrollView are app view classes; the cast requires the layout
    // element to be of that class or a subclass.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.playCkWebviewWord, "field 'playCkWebviewWord' and method 'onViewClicked'");
    target.playCkWebviewWord = Utils.castView(view, R.id.playCkWebviewWord, "field 'playCkWebviewWord'", ImageView.class);
    viewPlayCkWebviewWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckWebviewLL = Utils.findRequiredViewAsType(source, R.id.ckWebviewLL, "field 'ckWebviewLL'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // mybjLL is bound as RelativeLayout while myBjLl above is a LinearLayout; the names differ
    // only in case and point at separate ids.
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconLxP5DetailFragment target = this.target;
    // A second unbind call throws instead of passing silently, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so any later call sees the bindings as
    // already cleared.
    this.target = null;

    // Nulling every view field keeps the fragment from holding views after unbind; fragment code
    // that reads these fields afterwards gets null.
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

    // Listeners are removed through the saved views, not the fragment fields just nulled. Each
    // listener captures target, so leaving it attached would keep the fragment reachable from the
    // view.
    viewYwButton.setOnClickListener(null);
    viewYwButton = null;
    viewFyButton.setOnClickListener(null);
    viewFyButton = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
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
    viewEditBj.setOnClickListener(null);
    viewEditBj = null;
    viewPlayCkWebviewWord.setOnClickListener(null);
    viewPlayCkWebviewWord = null;
  }
}
