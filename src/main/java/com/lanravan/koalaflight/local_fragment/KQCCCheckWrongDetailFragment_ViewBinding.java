/*
 * Binds the views of a KQCCCheckWrongDetailFragment layout to the fragment's fields and releases
 * them again on unbind. The constructor finds each view by resource id under source, checks its
 * type, and stores it on target. Five views (fy_button, type, jx_text, db_text, editBj) also get a
 * click listener that forwards to target.onViewClicked, and each is kept in a view7f… field for
 * later removal. The two mul_confirm_button fields are bound as plain Buttons with no listener
 * from this code. After construction, unbind may run once: it clears target, nulls every bound
 * field, and detaches the five listeners.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class KQCCCheckWrongDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. It is set to null by unbind, which makes a repeat unbind throw.
     */
    private KQCCCheckWrongDetailFragment target;

    /**
     * These fields hold the five click-source views so that unbind can clear their listeners. They
     * are never read anywhere else.
     */
    private View view7f0801be;
    private View view7f0804f4;
    private View view7f080242;
    private View view7f080149;
    private View view7f080177;

    /**
     * Every lookup is required: a missing id, or a view of the wrong class, throws
     * IllegalStateException that names the field from the description string. Assignments happen
     * in order, so an exception partway leaves only the earlier fields set on target.
     */
    @UiThread
    public KQCCCheckWrongDetailFragment_ViewBinding(final KQCCCheckWrongDetailFragment target, View source) {
        this.target = target;

        // Scratch reference, reused for each view that needs both a typed field and a listener.
        View view;
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.addrPlace = Utils.findRequiredViewAsType(source, R.id.addrPlace, "field 'addrPlace'", TextView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        // The untyped view is fetched first because three things need it: the cast into fyButton,
        // the stored view7f0801be, and the listener.
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        view7f0801be = view;
        // The debouncing listener ignores a further click that arrives before it re-enables itself
        // on a later main-thread pass. Every listener in this constructor calls the same
        // onViewClicked, so that method must branch on the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This calls the final constructor parameter captured by the anonymous class. The
                // view therefore references the fragment until unbind clears the listener.
                target.onViewClicked(v);
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        // rightText1 through rightText3 are plain TextView fields with no click handling here.
        target.rightText1 = Utils.findRequiredViewAsType(source, R.id.rightText1, "field 'rightText1'", TextView.class);
        target.rightText2 = Utils.findRequiredViewAsType(source, R.id.rightText2, "field 'rightText2'", TextView.class);
        target.rightText3 = Utils.findRequiredViewAsType(source, R.id.rightText3, "field 'rightText3'", TextView.class);
        // The type view is a TextView but is still wired as a click source.
        view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
        target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
        view7f0804f4 = view;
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
        // The id jx_text is bound to the field jxImage with an ImageView cast. The layout element
        // with this id must be an ImageView, or castView throws.
        view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
        target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
        view7f080242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
        // The id db_text is likewise bound to the ImageView field dbImage and also gets a click
        // listener.
        view = Utils.findRequiredView(source, R.id.db_text, "field 'dbImage' and method 'onViewClicked'");
        target.dbImage = Utils.castView(view, R.id.db_text, "field 'dbImage'", ImageView.class);
        view7f080149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.dbLl = Utils.findRequiredViewAsType(source, R.id.db_ll, "field 'dbLl'", LinearLayout.class);
        // editBj is the fifth click source; its view is kept in view7f080177.
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        view7f080177 = view;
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
        target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
        // These two Buttons are only looked up and stored. Any click handling for them lies
        // outside this binding.
        target.mul_confirm_button1 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button1, "field 'mul_confirm_button1'", Button.class);
        target.mul_confirm_button2 = Utils.findRequiredViewAsType(source, R.id.mul_confirm_button2, "field 'mul_confirm_button2'", Button.class);
    }

    /**
     * unbind works only once: target is checked, and its null value after the first call turns a
     * second call into an IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        KQCCCheckWrongDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the guard above rejects any later call even if the steps
        // below were to throw.
        this.target = null;

        // Nulling every field that the constructor set keeps the fragment from holding views of a
        // layout that is no longer in use.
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
        target.rightText1 = null;
        target.rightText2 = null;
        target.rightText3 = null;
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
        target.mul_confirm_button1 = null;
        target.mul_confirm_button2 = null;

        // Detaching the five listeners removes the references that the views hold, through the
        // anonymous listeners, to the fragment.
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
