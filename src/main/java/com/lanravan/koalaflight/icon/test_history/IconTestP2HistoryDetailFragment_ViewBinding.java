/*
 * Binds the widgets of an IconTestP2HistoryDetailFragment to its fields and sends clicks on seven
 * of them to the fragment's onViewClicked, then releases everything in unbind. The constructor
 * resolves each id under the source view the caller passes, in declaration order, and casts it to
 * the field's type. The seven clickable views are also kept in private fields here, because unbind
 * needs them to detach their listeners after the fragment's fields are nulled. Build the binding
 * after the layout is inflated. Call unbind once.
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

public class IconTestP2HistoryDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind nulls it first and uses that to reject a
     * repeated call.
     */
    private IconTestP2HistoryDetailFragment target;

    /**
     * Holds ywButton's view; the six fields after it hold the views of fyButton, play, replay,
     * playWord, dtjqImage and editBj, each kept only for unbind.
     */
    private View view7f08056e;

    private View view7f0801be;

    private View view7f080376;

    private View view7f0803c9;

    private View view7f080379;

    private View view7f08016e;

    private View view7f080177;

    @UiThread
    public IconTestP2HistoryDetailFragment_ViewBinding(IconTestP2HistoryDetailFragment target, View source) {
        this.target = target;

        View view;
        target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
        target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
        // The description names both field and method, so a missing yw_button is reported together
        // with the click handler that needed it.
        view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
        target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
        view7f08056e = view;
        // The listener captures the final target and drops clicks that arrive before it re-enables
        // itself on the main thread, so a double tap calls onViewClicked once with v as the tapped
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        view7f0801be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // webview and webviewEn are declared as TextView, so the views with these ids must be
        // TextViews or subclasses.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        // The five views star1 to star5 are bound separately, each to its own id and field, so
        // removing one from the layout breaks binding at that line.
        target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
        target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
        target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
        target.star5 = Utils.findRequiredViewAsType(source, R.id.star5, "field 'star5'", ImageView.class);
        target.pjLl = Utils.findRequiredViewAsType(source, R.id.pj_ll, "field 'pjLl'", LinearLayout.class);
        // play is stored and clickable, unlike saveSound below, which is bound without a listener.
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        view7f080376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.saveSound = Utils.findRequiredViewAsType(source, R.id.save_sound, "field 'saveSound'", ImageView.class);
        // replay gets the same shared handler; onViewClicked receives the replay view as v.
        view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
        target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
        view7f0803c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
        // playWord is the fifth clickable view in this order; its view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
        target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
        view7f080379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The view with id dtjq_image must be an ImageView; it also routes its clicks to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.dtjq_image, "field 'dtjqImage' and method 'onViewClicked'");
        target.dtjqImage = Utils.castView(view, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
        view7f08016e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
        // editBj is the seventh and last clickable view; the bindings after it only store views.
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        view7f080177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These note and count views are bound as TextView and LinearLayout and need no listener.
        target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
        target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
        target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
        target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
        target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
        target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
        // The cast checks against the project class StretBackScrollView, so the view with this id
        // must be that class or a subclass.
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
        target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IconTestP2HistoryDetailFragment target = this.target;
        // A repeat unbind throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All fields bound in the constructor are cleared, so the fragment keeps no reference to a
        // view tree it no longer shows.
        target.questionTitle = null;
        target.ywText = null;
        target.ywButton = null;
        target.fyText = null;
        target.fyButton = null;
        target.webview = null;
        target.webviewEn = null;
        target.fyRe = null;
        target.addressLL = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.star5 = null;
        target.pjLl = null;
        target.play = null;
        target.saveSound = null;
        target.replay = null;
        target.llPlay = null;
        target.dtjqText = null;
        target.playWord = null;
        target.dtjqImage = null;
        target.jxLl = null;
        target.editBj = null;
        target.bjText = null;
        target.myBjText = null;
        target.num = null;
        target.myBjLl = null;
        target.usBj = null;
        target.allRecyclerview = null;
        target.allBjLl = null;
        target.bjLl = null;
        target.stretbackscrollview = null;
        target.ll = null;
        target.headImage = null;
        target.mybjLL = null;

        // The listeners are detached one view at a time; each captures target, so leaving any one
        // of them would keep the fragment reachable from its view.
        view7f08056e.setOnClickListener(null);
        view7f08056e = null;
        view7f0801be.setOnClickListener(null);
        view7f0801be = null;
        view7f080376.setOnClickListener(null);
        view7f080376 = null;
        view7f0803c9.setOnClickListener(null);
        view7f0803c9 = null;
        view7f080379.setOnClickListener(null);
        view7f080379 = null;
        view7f08016e.setOnClickListener(null);
        view7f08016e = null;
        // editBj is the last of the seven views; nulling each private field means this binding no
        // longer references any view.
        view7f080177.setOnClickListener(null);
        view7f080177 = null;
    }
}
