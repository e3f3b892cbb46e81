/*
 * Connects a VideoCheckPXhgDetailFragment to its layout by looking up each required view by id,
 * type-checking it, and storing it in the fragment's fields. Five of those views also get a
 * debounced listener that forwards to the fragment's one onViewClicked method. All binding happens
 * in the constructor against the supplied root view, so the layout must be in place first. unbind
 * reverses it by nulling the fragment fields and removing the listeners, and a binder allows
 * exactly one successful unbind.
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
 * Acts as the fragment's Unbinder, the single handle it keeps to release all bound views later.
 */
public class VideoCheckPXhgDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null state is what makes a repeated unbind
     * throw.
     */
    private VideoCheckPXhgDetailFragment target;
    /**
     * These five fields remember each view that got a click listener, so unbind can reach it even
     * after the matching fragment field is cleared.
     */
    private View fyButtonClickTarget;
    private View typeClickTarget;
    private View jxTextClickTarget;
    private View dbTextClickTarget;
    private View editBjClickTarget;

    /**
     * Must be called on the main thread. Each lookup throws IllegalStateException, quoting the
     * description, if the id is absent from source or the view has another class. Assignments made
     * before such a failure remain.
     */
    @UiThread
    public VideoCheckPXhgDetailFragment_ViewBinding(final VideoCheckPXhgDetailFragment target, View source) {
        this.target = target;

        // Holds each clickable view between its untyped lookup, its cast into the fragment field
        // and the listener attachment.
        View view;
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        // The description mentions both field and method so an error explains that the missing
        // fy_button breaks both.
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        // The cast to ImageView is checked here, catching a widget class change in the layout
        // right away.
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        fyButtonClickTarget = view;
        // Butter Knife's DebouncingOnClickListener ignores a click that comes before the main
        // thread has run the re-enable step queued by the previous debounced click. Rapid repeated
        // taps across these five views thus yield one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // One handler serves all five views and must branch on v's id. The listener also
                // captures target, so the fragment stays referenced by the view until unbind
                // clears it.
                target.onViewClicked(v);
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        // The view with id type is bound as a TextView but is clickable in the same way as the
        // image buttons.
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
        // The id jx_text feeds the ImageView jxImage, while the distinct id jxText feeds the
        // TextView jxText later on.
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
        // The id db_text goes to the ImageView dbImage; the TextView dbText is bound separately
        // from the id dbText.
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
        // The last of the five clickable views; every binding after it is lookup only.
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
        // num is the final required lookup; the constructor ends here with every field set and
        // five listeners attached.
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the fragment into a local so this.target is nulled before any field work, making
        // the binder spent immediately.
        VideoCheckPXhgDetailFragment target = this.target;
        // A repeated unbind on the same binder always ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the fragment's references to the old views; any later use
        // of them sees null.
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

        // Detaches each listener through its saved view, since the listener captures the fragment
        // and would otherwise keep it tied to the old views.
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
