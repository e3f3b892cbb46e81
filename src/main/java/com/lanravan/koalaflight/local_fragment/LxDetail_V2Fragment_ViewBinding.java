/*
 * Does the same wiring for an LxDetail_V2Fragment. It looks up each required id under the source
 * view and assigns the result to the fragment field of the same role. Five of those views also get
 * a debounced listener that calls the fragment's shared onViewClicked. Those five are kept in this
 * binding's fields, and unbind later uses them to remove the listeners after nulling all bound
 * fields. A second unbind is rejected.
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

public class LxDetail_V2Fragment_ViewBinding implements Unbinder {
    /**
     * This is set in the constructor and reset to null by unbind; a null target means the bindings
     * are already cleared.
     */
    private LxDetail_V2Fragment target;

    /**
     * These hold the five listener-bearing views so their listeners can be cleared; no other view
     * is retained by this object.
     */
    private View view7f0801be;
    private View view7f0804f4;
    private View view7f080242;
    private View view7f080149;
    private View view7f080177;

    @UiThread
    public LxDetail_V2Fragment_ViewBinding(final LxDetail_V2Fragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent under source or is not of the requested class,
        // with the quoted field name in the message. So this constructor either binds every field
        // or fails.
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        // findRequiredView returns the raw View used for the listener. castView then verifies it
        // is an ImageView before it is assigned to fyButton.
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        // This is retained because the anonymous listener below captures target; unbind needs this
        // view to detach it.
        view7f0801be = view;
        // Every listener here calls the same onViewClicked with the clicked view. Clicks arriving
        // too quickly after an earlier one are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        // Unlike the other clickable views, type is bound as a TextView. It still reports clicks
        // through onViewClicked.
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        view7f0804f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.wrongText = Utils.findRequiredViewAsType(source, R.id.wrongText, "field 'wrongText'", TextView.class);
        target.wrongLv = Utils.findRequiredViewAsType(source, R.id.wrong_lv, "field 'wrongLv'", TextView.class);
        target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        // The view under jx_text must be an ImageView or binding throws. The similarly named
        // jxText further down is a separate id bound as a TextView.
        view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
        target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
        view7f080242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
        // The same holds for db_text and dbImage versus the separate dbText id below.
        view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
        target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
        view7f080149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        view7f080177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views have no listeners, so unbind releases them by nulling their fields
        // alone.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        LxDetail_V2Fragment target = this.target;
        // target is cleared immediately after, so a repeated unbind fails here with
        // IllegalStateException rather than proceeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the fragment holds no reference to its former views, and any
        // read of these fields gives null.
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

        // Removing each listener stops the view from keeping the listener, and through it the
        // captured fragment, reachable.
        view7f0801be.setOnClickListener(null);
        view7f0801be = null;
        view7f0804f4.setOnClickListener(null);
        view7f0804f4 = null;
        view7f080242.setOnClickListener(null);
        view7f080242 = null;
        view7f080149.setOnClickListener(null);
        view7f080149 = null;
        view7f080177.setOnClickListener(null);
        view7f080177 = null;
    }
}
