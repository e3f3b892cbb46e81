/*
 * Binds the detail fragment's layout to its view fields and click handler with ButterKnife. The
 * constructor looks up each view by id in the given root, checks its type and stores it in the
 * fragment's matching field. It also attaches one shared click listener to the ten clickable
 * views. Those views are kept in private fields so that unbind can later detach the listeners.
 * unbind() must run at most once. It nulls every field it set and removes every listener, so the
 * views no longer point back at the fragment.
 */
package com.lanravan.koalaflight.icon.exam.history;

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

public class IconHistoryP5DetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null here marks the binding as cleared, which is what
   * unbind checks first.
   */
  private IconHistoryP5DetailFragment target;

  /**
   * Clickable views are kept here separately from the fragment's fields, so unbind can still reach
   * them to detach listeners after the fragment's references are nulled.
   */
  private View ywButtonView;
  private View fyButtonView;
  private View titleImageView;
  private View ckWebviewView;
  private View playView;
  private View replayView;
  private View playWordView;
  private View dtjqImageView;
  private View editBjView;
  private View playCkWebviewWordView;

  /**
   * The source must be the root of the inflated fragment layout and must contain every id below.
   * findRequiredView throws if an id is absent, and castView throws if a view has another class,
   * so the layout and the field types must change together.
   */
  @UiThread
  public IconHistoryP5DetailFragment_ViewBinding(final IconHistoryP5DetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    // A clickable view is found untyped first so that the same reference feeds castView, the
    // private field and setOnClickListener. The description names both the field and the method,
    // so an error for a missing view mentions both.
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonView = view;
    // Every listener forwards to the same onViewClicked, so the fragment has to tell the views
    // apart by the clicked view's id. DebouncingOnClickListener drops a click that arrives before
    // the previous click's re-enable has run, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_image, "field 'titleImage' and method 'onViewClicked'");
    target.titleImage = Utils.castView(view, R.id.title_image, "field 'titleImage'", ImageView.class);
    titleImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both webview ids are bound as TextView, so the layout must declare TextView or a subclass
    // there or the cast fails.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckWebview, "field 'ckWebview' and method 'onViewClicked'");
    target.ckWebview = Utils.castView(view, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    ckWebviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saveSound = Utils.findRequiredViewAsType(source, R.id.save_sound, "field 'saveSound'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.dtjq_image, "field 'dtjqImage' and method 'onViewClicked'");
    target.dtjqImage = Utils.castView(view, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    dtjqImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
    target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
    // Uses the androidx RecyclerView class, so the layout element must be that class or a subclass
    // of it.
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    // StretBackScrollView and MyScrollView come from the project's own view package, and the
    // layout must declare these exact classes or subclasses of them.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.playCkWebviewWord, "field 'playCkWebviewWord' and method 'onViewClicked'");
    target.playCkWebviewWord = Utils.castView(view, R.id.playCkWebviewWord, "field 'playCkWebviewWord'", ImageView.class);
    playCkWebviewWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckWebviewLL = Utils.findRequiredViewAsType(source, R.id.ckWebviewLL, "field 'ckWebviewLL'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconHistoryP5DetailFragment target = this.target;
    // A second call throws instead of doing nothing. Because the target is nulled right after this
    // check, any repeat is always detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the view hierarchy be collected while the fragment object itself lives
    // on.
    target.questionTitle = null;
    target.ywText = null;
    target.ywButton = null;
    target.fyText = null;
    target.fyButton = null;
    target.titleImage = null;
    target.webview = null;
    target.webviewEn = null;
    target.ckWebview = null;
    target.ckWebviewEn = null;
    target.headImage = null;
    target.addressLL = null;
    target.play = null;
    target.saveSound = null;
    target.replay = null;
    target.llPlay = null;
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

    // Each anonymous listener captures the fragment, so clearing them removes the views' last path
    // back to it. The stored view fields make this possible after the fragment's own fields are
    // already null.
    ywButtonView.setOnClickListener(null);
    ywButtonView = null;
    fyButtonView.setOnClickListener(null);
    fyButtonView = null;
    titleImageView.setOnClickListener(null);
    titleImageView = null;
    ckWebviewView.setOnClickListener(null);
    ckWebviewView = null;
    playView.setOnClickListener(null);
    playView = null;
    replayView.setOnClickListener(null);
    replayView = null;
    playWordView.setOnClickListener(null);
    playWordView = null;
    dtjqImageView.setOnClickListener(null);
    dtjqImageView = null;
    editBjView.setOnClickListener(null);
    editBjView = null;
    playCkWebviewWordView.setOnClickListener(null);
    playCkWebviewWordView = null;
  }
}
