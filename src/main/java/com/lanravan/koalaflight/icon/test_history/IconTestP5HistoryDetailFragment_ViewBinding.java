/*
 * Binds the views of a fragment's inflated layout to the fragment's fields, and routes clicks on
 * ten of those views to the fragment's single onViewClicked handler. The constructor looks up each
 * view by resource id under the given source view, casts it to the field's declared type and
 * stores it on the target. Each clickable view is also kept in one of this class's click-view
 * fields so that unbind can later detach its listener. Construction must come before unbind, and
 * unbind can run only once, because a second call throws. The constructor never reads the
 * fragment's own view, so the caller must pass the layout root as source.
 */
package com.lanravan.koalaflight.icon.test_history;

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

public class IconTestP5HistoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. After unbind it is null, which is how a
   * repeated unbind is detected.
   */
  private IconTestP5HistoryDetailFragment target;

  /**
   * These are the views that received a click listener. They are kept apart from the target's
   * fields because unbind nulls those fields first and still needs these references to remove the
   * listeners.
   */
  private View ywButtonClickView;
  private View fyButtonClickView;
  private View titleImageClickView;
  private View ckWebviewClickView;
  private View playClickView;
  private View replayClickView;
  private View playWordClickView;
  private View dtjqImageClickView;
  private View editBjClickView;
  private View playCkWebviewWordClickView;

  /**
   * Must run on the UI thread, and source is the root that is searched. If an id is missing, or
   * the view found there is not the requested class, Butter Knife throws IllegalStateException
   * using the quoted description, so the layout and the field types must match.
   */
  @UiThread
  public IconTestP5HistoryDetailFragment_ViewBinding(final IconTestP5HistoryDetailFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is found once as a plain View so that the same
    // instance can be cast for the field, saved for unbind and given its listener.
    View view;
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
    target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
    ywButtonClickView = view;
    // Every handler in this constructor passes the clicked view to the same target.onViewClicked,
    // so that method has to tell the views apart, for example by id. The debouncing base class
    // drops a click that arrives before it re-enables after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_image, "field 'titleImage' and method 'onViewClicked'");
    target.titleImage = Utils.castView(view, R.id.title_image, "field 'titleImage'", ImageView.class);
    titleImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // webview and webviewEn are bound as TextView, so whatever the layout declares at these ids
    // must be a TextView or a subclass of it.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ckWebview, "field 'ckWebview' and method 'onViewClicked'");
    target.ckWebview = Utils.castView(view, R.id.ckWebview, "field 'ckWebview'", TextView.class);
    ckWebviewClickView = view;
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
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saveSound = Utils.findRequiredViewAsType(source, R.id.save_sound, "field 'saveSound'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
    target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
    replayClickView = view;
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
    playWordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtjq_image, "field 'dtjqImage' and method 'onViewClicked'");
    target.dtjqImage = Utils.castView(view, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
    dtjqImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjClickView = view;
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
    // Bound as a RecyclerView from the androidx library, so the layout at all_recyclerview must
    // use that class and not a different RecyclerView implementation.
    target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
    target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
    target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
    // StretBackScrollView and, further down, MyScrollView come from the app's view package, and
    // the views at these ids must be instances of those classes.
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.playCkWebviewWord, "field 'playCkWebviewWord' and method 'onViewClicked'");
    target.playCkWebviewWord = Utils.castView(view, R.id.playCkWebviewWord, "field 'playCkWebviewWord'", ImageView.class);
    playCkWebviewWordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ckWebviewLL = Utils.findRequiredViewAsType(source, R.id.ckWebviewLL, "field 'ckWebviewLL'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    // mybjLL is a RelativeLayout, while the similarly named myBjLl above is a LinearLayout at a
    // different id, so the two fields are separate views.
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconTestP5HistoryDetailFragment target = this.target;
    // A second call, or a call after an earlier unbind, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so this instance counts as used even if a
    // later step throws.
    this.target = null;

    // Nulls every bound field in the constructor's order. After this the fragment must not read
    // these views, since each field is now null.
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

    // Removing each listener before dropping the reference stops a later tap on a still-attached
    // view from calling onViewClicked on the fragment.
    ywButtonClickView.setOnClickListener(null);
    ywButtonClickView = null;
    fyButtonClickView.setOnClickListener(null);
    fyButtonClickView = null;
    titleImageClickView.setOnClickListener(null);
    titleImageClickView = null;
    ckWebviewClickView.setOnClickListener(null);
    ckWebviewClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
    replayClickView.setOnClickListener(null);
    replayClickView = null;
    playWordClickView.setOnClickListener(null);
    playWordClickView = null;
    dtjqImageClickView.setOnClickListener(null);
    dtjqImageClickView = null;
    editBjClickView.setOnClickListener(null);
    editBjClickView = null;
    playCkWebviewWordClickView.setOnClickListener(null);
    playCkWebviewWordClickView = null;
  }
}
