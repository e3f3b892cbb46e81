/*
 * Connects TestCommonViewFragment to its inflated layout, using the same ids, view types and nine
 * click sources as the TestCommonFragment binding. The constructor resolves each id under source,
 * type-checks it and assigns it to the fragment. Clickable views also get a listener that calls
 * the fragment's onViewClicked with the view that was tapped. Those views are recorded in this
 * object so that unbind, called once when the layout is discarded, can clear the fragment's fields
 * and then strip the listeners; calling unbind again throws.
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

public class TestCommonViewFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. That method swaps it to null first, and the
   * null is the guard against being cleared twice.
   */
  private TestCommonViewFragment target;

  /**
   * Copies of the nine listener-bearing views, needed because the fragment's own fields are
   * already null by the time unbind removes listeners.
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
   * A missing id or a view of the wrong class makes ButterKnife throw IllegalStateException with
   * the quoted description, e.g. "field 'fyButton' and method 'onViewClicked'". The fragment's
   * declared field types must therefore match the layout exactly. The UI-thread annotation
   * reflects that only views are read and modified here.
   */
  @UiThread
  public TestCommonViewFragment_ViewBinding(final TestCommonViewFragment target, View source) {
    this.target = target;

    // Reused for each clickable entry: it is fetched untyped, cast for the fragment field, then
    // stored as the listener view, so all three steps share one instance.
    View view;
    target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
    target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
    target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
    fyButtonListenerView = view;
    // Clicks pass through ButterKnife's debouncer, whose single static flag blocks further clicks
    // on any bound view until a main-thread post re-enables it. A fast double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // One handler serves every click source, so onViewClicked has to distinguish them from the
        // view passed in. The listener captures target, which keeps the fragment referenced from
        // the view until unbind detaches it.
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
    // The clickable ImageView jxImage is bound from id jx_text, while the TextView jxText uses id
    // jxText below; dbImage and dbText split the same way. Mixing the ids up would trip the cast
    // check at bind time.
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
    // sort_hottest and sort_newest are TextViews with click listeners, and they feed the same
    // onViewClicked as the image controls.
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
    // The field photoView pairs with id pv_img rather than a matching name, so any rename has to
    // keep these two in step.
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
    // A throw from any required lookup leaves already-attached listeners in place, since the
    // caller never receives a binding to unbind.
    target.note_load_tips = Utils.findRequiredViewAsType(source, R.id.note_load_tips, "field 'note_load_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCommonViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views of a layout that is being
    // discarded, even if the fragment object outlives it.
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

    // Removing the listeners severs the view-to-fragment link held by each anonymous listener. No
    // null check is needed, because a successfully built binding always set all nine listener
    // views.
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
