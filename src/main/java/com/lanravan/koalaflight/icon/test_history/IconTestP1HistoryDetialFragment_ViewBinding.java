/*
 * Binds the widgets of an IconTestP1HistoryDetialFragment to its fields and sends clicks on five
 * of them to the fragment's onViewClicked, then clears both in unbind. There is only the
 * constructor that takes a source view, so the caller must pass the fragment's already inflated
 * root. The lookups run in order, each by id under that root, with a cast to the field's type. The
 * five clickable views are also kept here so unbind can detach their listeners. unbind may be
 * called once only.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTestP1HistoryDetialFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value to detect a repeated call.
     */
    private IconTestP1HistoryDetialFragment target;

    /**
     * Holds fyButton's view for unbind; the next four fields hold the views of jxImage, editBj,
     * ywButton and play.
     */
    private View view7f0801be;

    private View view7f080242;

    private View view7f080177;

    private View view7f08056e;

    private View view7f080376;

    @UiThread
    public IconTestP1HistoryDetialFragment_ViewBinding(IconTestP1HistoryDetialFragment target, View source) {
        this.target = target;

        View view;
        // The cast checks against the project class StretBackScrollView, so the view with this id
        // must be that class or a subclass.
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        // The description string names both the field and the click method, so a lookup failure
        // reports which binding needed the view.
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        view7f0801be = view;
        // Every listener here calls the same onViewClicked with the clicked view v, so that one
        // method receives all five click sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // webview and webviewEn are bound as TextView, so the layout views with these ids must be
        // TextViews or subclasses of it.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
        // The field jxImage is looked up under id jx_text, so whatever view carries that id must
        // be an ImageView or castView throws.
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
        // editBj is both stored and clickable, which is why its view is also kept in a private
        // field for unbind.
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        view7f080177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
        target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
        target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
        target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
        target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
        target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
        target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
        // ywButton is one of the five clickable views; its view is kept so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
        target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
        view7f08056e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // play is the last clickable view; the views bound after it are stored only.
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        view7f080376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
        target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconTestP1HistoryDetialFragment target = this.target;
        // A second unbind throws here, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to the views, so the view tree
        // is no longer reachable through the fragment.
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
        target.play = null;
        target.questionTitle = null;
        target.ywText = null;
        target.addressLL = null;
        target.mybjLL = null;

        // Each listener captures target, so all five are detached; their views would otherwise
        // keep the fragment reachable.
        view7f0801be.setOnClickListener(null);
        view7f0801be = null;
        view7f080242.setOnClickListener(null);
        view7f080242 = null;
        view7f080177.setOnClickListener(null);
        view7f080177 = null;
        view7f08056e.setOnClickListener(null);
        view7f08056e = null;
        view7f080376.setOnClickListener(null);
        view7f080376 = null;
    }
}
