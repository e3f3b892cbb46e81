/*
 * Binds the views of a VideoCheckKQCChgDetailFragment layout to the fragment's fields and wires
 * five of those views to the fragment's single onViewClicked handler, following Butter Knife's
 * Unbinder contract. The constructor does every lookup in one pass over the given root view. The
 * fragment must therefore build this binder after its layout exists and before it reads any bound
 * field. unbind later clears all those fields and detaches the click listeners, and it may succeed
 * only once per binder.
 */
package com.lanravan.koalaflight.local_fragment;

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

/**
 * Implements Unbinder so the fragment can keep this one object and release every binding through a
 * single unbind call.
 */
public class VideoCheckKQCChgDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private VideoCheckKQCChgDetailFragment target;
    /**
     * Each ClickTarget field keeps the raw view that received a listener, apart from the typed
     * fragment field, so unbind can still remove the listener after the fragment field is nulled.
     */
    private View fyButtonClickTarget;
    private View typeClickTarget;
    private View jxTextClickTarget;
    private View dbTextClickTarget;
    private View editBjClickTarget;

    /**
     * Runs on the main thread, where Android views may be touched. Every lookup is required: a
     * missing id or a view of the wrong class throws IllegalStateException with the quoted
     * description, and fields assigned before that point stay set.
     */
    @UiThread
    public VideoCheckKQCChgDetailFragment_ViewBinding(final VideoCheckKQCChgDetailFragment target, View source) {
        this.target = target;

        // Scratch variable for clickable views, fetched untyped first so one instance can be cast
        // into the fragment field and also given a listener.
        View view;
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        // The description names both the field and the method, so a missing fy_button reports that
        // both bindings depend on it.
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        // castView checks that the view really is an ImageView, so a layout change to another
        // widget class fails here rather than at first use.
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        fyButtonClickTarget = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread runs the
        // re-enable step it posts after the previous debounced click. A fast double tap on any of
        // these five views therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five clickable views share this handler, so the fragment must tell them
                // apart by v's id. The anonymous listener captures target and keeps the fragment
                // reachable until unbind removes it.
                target.onViewClicked(v);
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        // The view with id type is a TextView, not an image, yet it is clickable through the same
        // handler.
        view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        typeClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
        target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
        target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        // The id jx_text fills the ImageView field jxImage, while the separate id jxText fills the
        // TextView jxText further down; the two ids differ only in underscore and case.
        view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
        target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
        jxTextClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
        // Same pattern for db_text, cast to ImageView into dbImage; the TextView dbText below
        // comes from the different id dbText.
        view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
        target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
        dbTextClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
        // editBj is the last clickable view; every binding after it is lookup only.
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        editBjClickTarget = view;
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
        target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
        target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
        target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
        target.dbText = Utils.findRequiredViewAsType(source, R.id.dbText, "field 'dbText'", TextView.class);
        target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        // The field mLL comes from the id mybjLL and must be a RelativeLayout.
        target.mLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mLL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies to a local so this.target can be cleared before the fields are, making a repeated
        // call stop at the null check.
        VideoCheckKQCChgDetailFragment target = this.target;
        // Any second unbind on the same binder throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree while the
        // fragment object itself lives on; code reading these fields after unbind gets null.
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
        target.mLL = null;

        // Listeners are removed through the saved click targets because each listener holds the
        // fragment; clearing the fields alone would leave the views pointing back at it.
        fyButtonClickTarget.setOnClickListener(null);
        fyButtonClickTarget = null;
        typeClickTarget.setOnClickListener(null);
        typeClickTarget = null;
        jxTextClickTarget.setOnClickListener(null);
        jxTextClickTarget = null;
        dbTextClickTarget.setOnClickListener(null);
        dbTextClickTarget = null;
        editBjClickTarget.setOnClickListener(null);
        editBjClickTarget = null;
    }
}
