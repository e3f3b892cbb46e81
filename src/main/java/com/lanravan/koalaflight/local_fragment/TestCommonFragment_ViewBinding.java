/*
 * Wires TestCommonFragment to an inflated layout. The constructor finds each view by its R.id
 * under source, casts it to the field's type and stores it in the fragment, and gives nine of
 * those views a click listener that forwards to the fragment's single onViewClicked. The binding
 * keeps the fragment and each clickable view in its own fields, so unbind can later null every
 * fragment field and detach every listener. Build it once on the UI thread after the layout
 * exists, and call unbind exactly once; a second call throws.
 */
package com.lanravan.koalaflight.local_fragment;

import android.view.View;
import android.widget.Button;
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

import com.bm.library.PhotoView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class TestCommonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound: the constructor writes into its view fields and unbind nulls them.
   * Once unbind sets this back to null, that null is what makes any later unbind call throw.
   */
  private TestCommonFragment target;

  /**
   * Each clickable view is kept in the binding itself because unbind nulls the fragment's fields
   * before it detaches listeners. At that point the fragment can no longer supply these
   * references.
   */
  private View fyButtonListenerView;

  private View typeListenerView;

  private View jxImageListenerView;

  private View dbImageListenerView;

  private View editBjListenerView;

  private View sortHottestListenerView;

  private View sortNewestListenerView;

  private View draftImgBtnListenerView;

  private View restoreImgBtnListenerView;

  /**
   * Every lookup is required. If source holds no view with a given id, or the view is not the
   * requested class, ButterKnife throws IllegalStateException quoting the description string, e.g.
   * "field 'addrPlace'". The layout and the fragment's field types therefore have to agree, and
   * since views are touched the call belongs on the UI thread.
   */
  @UiThread
  public TestCommonFragment_ViewBinding(final TestCommonFragment target, View source) {
    this.target = target;

    // Holds each clickable view in its untyped form, so the same instance can be cast into the
    // fragment's field and also remembered for listener removal.
    View view;
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonListenerView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all its instances and
    // re-enables it with a post to the main thread. Two taps landing in the same loop turn, on
    // this or any other bound view, produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine clickable views route to the same fragment method, which receives the clicked
        // view and must tell the sources apart from it. The captured final target keeps the
        // fragment reachable from the view until unbind clears the listener.
        target.onViewClicked(clickedView);
      }
    });
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
    target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
    target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
    target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
    target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    typeListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
    target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
    target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
    target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
    // Id jx_text is cast to ImageView and stored in jxImage, while the TextView field jxText comes
    // from the separate id jxText further down. The same split holds for db_text and dbText, so
    // swapping these ids would fail the type check.
    view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
    target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
    jxImageListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
    target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
    dbImageListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
    editBjListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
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
    target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
    target.dbText = Utils.findRequiredViewAsType(source, R.id.dbText, "field 'dbText'", TextView.class);
    target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    // The two sort views are TextViews that still take clicks, and both report to onViewClicked
    // like the icons above.
    view = Utils.findRequiredView(source, R.id.sort_hottest, "field 'sort_hottest' and method 'onViewClicked'");
    target.sort_hottest = Utils.castView(view, R.id.sort_hottest, "field 'sort_hottest'", TextView.class);
    sortHottestListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort_newest, "field 'sort_newest' and method 'onViewClicked'");
    target.sort_newest = Utils.castView(view, R.id.sort_newest, "field 'sort_newest'", TextView.class);
    sortNewestListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // photoView is looked up by id pv_img, one of the places where the field name and the id
    // differ, so renaming either side means editing this pairing.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.pv_img, "field 'photoView'", PhotoView.class);
    target.single_img_panel = Utils.findRequiredViewAsType(source, R.id.single_img_panel, "field 'single_img_panel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.draft_img_btn, "field 'draft_img_btn' and method 'onViewClicked'");
    target.draft_img_btn = Utils.castView(view, R.id.draft_img_btn, "field 'draft_img_btn'", Button.class);
    draftImgBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.restore_img_btn, "field 'restore_img_btn' and method 'onViewClicked'");
    target.restore_img_btn = Utils.castView(view, R.id.restore_img_btn, "field 'restore_img_btn'", Button.class);
    restoreImgBtnListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // If any required lookup in this constructor throws, listeners already attached above stay on
    // their views, because no binding object is returned that could later unbind them.
    target.note_load_tips = Utils.findRequiredViewAsType(source, R.id.note_load_tips, "field 'note_load_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the old view hierarchy be collected even while the
    // fragment object itself stays alive.
    target.stretbackscrollview = null;
    target.addrPlace = null;
    target.fyText = null;
    target.fyButton = null;
    target.webview = null;
    target.webviewEn = null;
    target.fyRe = null;
    target.questionList = null;
    target.dnText = null;
    target.rightText = null;
    target.type = null;
    target.wrongText = null;
    target.wrongLv = null;
    target.answerLl = null;
    target.addressLL = null;
    target.jxImage = null;
    target.jxLl = null;
    target.dbImage = null;
    target.dbLl = null;
    target.editBj = null;
    target.bjText = null;
    target.myBjText = null;
    target.myBjLl = null;
    target.usBj = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.ll = null;
    target.jxText = null;
    target.dbText = null;
    target.titleRecyclerView = null;
    target.num = null;
    target.mybjLL = null;
    target.sort_hottest = null;
    target.sort_newest = null;
    target.photoView = null;
    target.single_img_panel = null;
    target.draft_img_btn = null;
    target.restore_img_btn = null;
    target.note_load_tips = null;

    // Detaching each listener removes the view's reference to the fragment, which the anonymous
    // listener holds. All nine fields are non-null here because a constructor that returned
    // normally has set every one of them.
    fyButtonListenerView.setOnClickListener(null);
    fyButtonListenerView = null;
    typeListenerView.setOnClickListener(null);
    typeListenerView = null;
    jxImageListenerView.setOnClickListener(null);
    jxImageListenerView = null;
    dbImageListenerView.setOnClickListener(null);
    dbImageListenerView = null;
    editBjListenerView.setOnClickListener(null);
    editBjListenerView = null;
    sortHottestListenerView.setOnClickListener(null);
    sortHottestListenerView = null;
    sortNewestListenerView.setOnClickListener(null);
    sortNewestListenerView = null;
    draftImgBtnListenerView.setOnClickListener(null);
    draftImgBtnListenerView = null;
    restoreImgBtnListenerView.setOnClickListener(null);
    restoreImgBtnListenerView = null;
  }
}
