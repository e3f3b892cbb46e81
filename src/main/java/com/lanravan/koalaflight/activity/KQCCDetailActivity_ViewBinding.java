/*
 * Connects the detail activity's view fields to the views in its layout and sends clicks on six of
 * those views to one handler. The constructor looks up each view by resource id under a root view
 * and checks its type. It then stores the view in the activity's field. For the clickable views it
 * also keeps the view in a field of its own and attaches a debouncing listener that calls
 * onViewClicked with the clicked view. unbind may run once after construction: it drops the
 * activity reference, nulls every bound field and removes the six listeners.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.webkit.WebView;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class KQCCDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets it to null, which is also how a second unbind
     * call is detected.
     */
    private KQCCDetailActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; views bound without
     * a listener need no such field.
     */
    private View backImgClickView;
    private View moreLlClickView;
    private View fyButtonClickView;
    private View updataClickView;
    private View indexClickView;
    private View checkBigClickView;

    @UiThread
    public KQCCDetailActivity_ViewBinding(KQCCDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window content. The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KQCCDetailActivity_ViewBinding(final KQCCDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not found under source. The quoted description
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        // castView throws if the found view is not a LinearLayout. The same view object is then
        // kept in backImgClickView for later listener removal.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgClickView = view;
        // All six listeners call the same onViewClicked, so the activity must tell the buttons
        // apart by the passed view, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and type check in one step, for views that get no
        // listener.
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
        target.moreLl = Utils.castView(view, R.id.more_ll, "field 'moreLl'", LinearLayout.class);
        moreLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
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
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
        target.updata = Utils.castView(view, R.id.updata, "field 'updata'", ImageView.class);
        updataClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
        target.index = Utils.castView(view, R.id.index, "field 'index'", TextView.class);
        indexClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        // Both WebView ids must exist in the layout, since each lookup is required and fails the
        // whole binding if missing.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", WebView.class);
        // The field's type is checked against SimpleDraweeView, so a plain ImageView at this id
        // would make the cast fail.
        target.mMineHeadImg = Utils.findRequiredViewAsType(source, R.id.mMineHeadImg, "field 'mMineHeadImg'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.checkBig, "field 'checkBig' and method 'onViewClicked'");
        target.checkBig = Utils.castView(view, R.id.checkBig, "field 'checkBig'", TextView.class);
        checkBigClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageRe = Utils.findRequiredViewAsType(source, R.id.imageRe, "field 'imageRe'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the activity reachable for clearing its fields after this.target is
        // set to null.
        KQCCDetailActivity target = this.target;
        // A second unbind finds target already null and throws here, before touching any field, so
        // clearing never runs twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first means the binding no longer holds the activity even while
        // the rest of the clearing runs.
        this.target = null;

        // Nulling each bound field means the activity no longer holds views from this layout after
        // unbind.
        target.backImg = null;
        target.headTitle = null;
        target.moreLl = null;
        target.addrPlace = null;
        target.fyText = null;
        target.fyButton = null;
        target.fyRe = null;
        target.questionList = null;
        target.addressLL = null;
        target.stretbackscrollview = null;
        target.updata = null;
        target.index = null;
        target.ll = null;
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.webview = null;
        target.webviewEn = null;
        target.mMineHeadImg = null;
        target.checkBig = null;
        target.imageRe = null;

        // Each anonymous listener captures the activity, so removing it from views that may
        // outlive this binding releases that reference. The click-view fields are nulled too.
        backImgClickView.setOnClickListener(null);
        backImgClickView = null;
        moreLlClickView.setOnClickListener(null);
        moreLlClickView = null;
        fyButtonClickView.setOnClickListener(null);
        fyButtonClickView = null;
        updataClickView.setOnClickListener(null);
        updataClickView = null;
        indexClickView.setOnClickListener(null);
        indexClickView = null;
        checkBigClickView.setOnClickListener(null);
        checkBigClickView = null;
    }
}
