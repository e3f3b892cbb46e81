/*
 * Binds a fragment's views, taken from a root view the caller supplies, to twenty-seven fields of
 * the fragment. There is no activity-style single-argument constructor, because a fragment has no
 * window to search. Four views (fy_button, jx_text, editBj, yw_button) send clicks to
 * target.onViewClicked, wrapped in debouncing listeners. Every lookup is required and
 * type-checked, so the layout given as source must contain each id with a view of the declared
 * class. unbind() is single-use: it clears target, then every field, then the four listeners.
 */
package com.lanravan.koalaflight.icon.jw_p6;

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

public class IconJWLxCheckWrongDetailFragment_ViewBinding implements Unbinder {
    private IconJWLxCheckWrongDetailFragment target;

    /**
     * These are the four clickable views, remembered so unbind() can remove their listeners
     * without going through the fragment's fields.
     */
    private View viewFyButton;
    private View viewJxText;
    private View viewEditBj;
    private View viewYwButton;

    @UiThread
    public IconJWLxCheckWrongDetailFragment_ViewBinding(final IconJWLxCheckWrongDetailFragment target, View source) {
        this.target = target;

        View view;
        // The cast goes to the custom StretBackScrollView class, so a layout that declares a
        // different view type at this id fails here.
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        viewFyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both webview and webviewEn are declared as TextView, and the cast enforces that type at
        // bind time.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
        // The field jxImage is bound to id jx_text, and its view is kept in viewJxText. This is a
        // separate id from jxText, which is bound further down as a plain TextView.
        view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
        target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
        viewJxText = view;
        // Each of the four listeners forwards the clicked view itself, so the fragment's one
        // handler sees which view fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
        // editBj is one of the four clickable views; the myBjText and myBjLl that follow are only
        // stored.
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        viewEditBj = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
        target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
        target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
        // This is one of three RecyclerViews bound here, along with questionList and
        // titleRecyclerView; none gets a listener from this class.
        target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
        target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
        target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
        target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
        // yw_button is the last clickable binding, paired with the ywText TextView bound just
        // after it.
        view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
        target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
        viewYwButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
        target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
        // addressLL is a LinearLayout, while mybjLL is a RelativeLayout. The names differ from
        // myBjLl only in case and id, so each field must match its own class.
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconJWLxCheckWrongDetailFragment target = this.target;
        // The guard makes a second unbind() throw rather than touch fields of a fragment that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the fragment holds no references to views from source. Any code reading
        // these fields after unbind() sees null.
        target.stretbackscrollview = null;
        target.fyText = null;
        target.fyButton = null;
        target.webview = null;
        target.webviewEn = null;
        target.fyRe = null;
        target.questionList = null;
        target.dnText = null;
        target.rightText = null;
        target.answerLl = null;
        target.jxImage = null;
        target.jxLl = null;
        target.editBj = null;
        target.myBjText = null;
        target.myBjLl = null;
        target.usBj = null;
        target.allRecyclerview = null;
        target.allBjLl = null;
        target.bjLl = null;
        target.ll = null;
        target.jxText = null;
        target.titleRecyclerView = null;
        target.ywButton = null;
        target.questionTitle = null;
        target.ywText = null;
        target.addressLL = null;
        target.mybjLL = null;

        // Listeners are detached last, through the kept views, which breaks each view's hold on
        // the fragment captured by its anonymous listener.
        viewFyButton.setOnClickListener(null);
        viewFyButton = null;
        viewJxText.setOnClickListener(null);
        viewJxText = null;
        viewEditBj.setOnClickListener(null);
        viewEditBj = null;
        viewYwButton.setOnClickListener(null);
        viewYwButton = null;
    }
}
