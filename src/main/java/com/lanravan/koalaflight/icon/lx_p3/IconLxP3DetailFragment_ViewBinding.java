/*
 * Binds the views of IconLxP3DetailFragment's layout into the fragment's fields and sends clicks
 * on nine image buttons to the fragment's single onViewClicked handler. The constructor looks up
 * every view by resource id under source, and ButterKnife's Utils throws if a required view is
 * missing or has another type. Each clickable view is also kept in a private field of this binder,
 * so that unbind can detach its listener. Call unbind exactly once, after construction; it nulls
 * every bound field on the fragment and clears the listeners.
 */
package com.lanravan.koalaflight.icon.lx_p3;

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

public class IconLxP3DetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs. A null value marks the bindings as cleared, and unbind
     * uses it to reject a second call.
     */
    private IconLxP3DetailFragment target;

    /**
     * Each *ClickView field keeps the exact View that received a listener. This lets unbind remove
     * the listener after the fragment's own field has already been nulled.
     */
    private View fyButtonClickView;
    private View editBjClickView;
    private View ywButtonClickView;
    private View playClickView;
    private View saveSoundClickView;
    private View replayClickView;
    private View recordClickView;
    private View playWordClickView;
    private View playCkWebviewWordClickView;

    /**
     * Must run on the UI thread. source is the root of the inflated layout, and every id below
     * must exist inside it.
     */
    @UiThread
    public IconLxP3DetailFragment_ViewBinding(final IconLxP3DetailFragment target, View source) {
        this.target = target;

        // Scratch variable, reused for each clickable view so that the same instance both fills
        // the field and gets the listener.
        View view;
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        // Clickable views are first fetched untyped, so a missing-view error names both the field
        // and the method. castView then checks that the view really is an ImageView.
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        fyButtonClickView = view;
        // ButterKnife's debouncing uses one flag shared by all such listeners. After a click, a
        // second click on any of these buttons is dropped until the main looper re-enables them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every button routes to the same handler, so the fragment must tell them apart by
                // v.getId().
                target.onViewClicked(v);
            }
        });
        // webview and webviewEn are bound as TextView. The layout must place a TextView, or a
        // subclass of it, at these ids, or the cast check throws.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        editBjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
        target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
        // myBjLl (id my_bj_ll, a LinearLayout) and mybjLL (id mybjLL, a RelativeLayout, bound at
        // the end) are separate views with separate ids.
        target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
        target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
        target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
        target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
        target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
        target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
        ywButtonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        playClickView = view;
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
        saveSoundClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
        target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
        replayClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
        target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
        recordClickView = view;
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
        playWordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dtjqImage = Utils.findRequiredViewAsType(source, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
        target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
        target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
        // Like webview, ckWebview and ckWebviewEn must be TextViews in the layout.
        target.ckWebview = Utils.findRequiredViewAsType(source, R.id.ckWebview, "field 'ckWebview'", TextView.class);
        target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.playCkWebviewWord, "field 'playCkWebviewWord' and method 'onViewClicked'");
        target.playCkWebviewWord = Utils.castView(view, R.id.playCkWebviewWord, "field 'playCkWebviewWord'", ImageView.class);
        playCkWebviewWordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ckWebviewLL = Utils.findRequiredViewAsType(source, R.id.ckWebviewLL, "field 'ckWebviewLL'", LinearLayout.class);
        // Last lookup. If any required view is absent, the constructor throws before the binder is
        // usable, and unbind would never be reached.
        target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first, so the fragment's fields can still be nulled after this.target
        // has been cleared.
        IconLxP3DetailFragment target = this.target;
        // A second unbind throws here instead of hitting null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a destroyed layout after its
        // view goes away.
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
        target.desText = null;
        target.ckWebview = null;
        target.ckWebviewEn = null;
        target.playCkWebviewWord = null;
        target.ckWebviewLL = null;
        target.mybjLL = null;

        // Each anonymous listener captures target. Removing the listeners drops the reference from
        // the views back to the fragment.
        fyButtonClickView.setOnClickListener(null);
        fyButtonClickView = null;
        editBjClickView.setOnClickListener(null);
        editBjClickView = null;
        ywButtonClickView.setOnClickListener(null);
        ywButtonClickView = null;
        playClickView.setOnClickListener(null);
        playClickView = null;
        saveSoundClickView.setOnClickListener(null);
        saveSoundClickView = null;
        replayClickView.setOnClickListener(null);
        replayClickView = null;
        recordClickView.setOnClickListener(null);
        recordClickView = null;
        playWordClickView.setOnClickListener(null);
        playWordClickView = null;
        playCkWebviewWordClickView.setOnClickListener(null);
        playCkWebviewWordClickView = null;
    }
}
