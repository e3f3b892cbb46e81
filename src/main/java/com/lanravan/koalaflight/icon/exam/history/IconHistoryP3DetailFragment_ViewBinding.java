/*
 * Looks up the fragment's widgets by resource id inside the given root view, stores each in the
 * matching field of the fragment, and gives nine of them a click listener. The constructor does
 * all lookups and wiring at once, in layout-field order, and throws if any required view is
 * missing or has the wrong type. Every listener forwards to the fragment's single onViewClicked
 * method, passing the tapped view. The binding holds the fragment and the nine clicked views until
 * unbind() clears the fragment's fields and detaches the listeners.
 */
package com.lanravan.koalaflight.icon.exam.history;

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

public class IconHistoryP3DetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it stays non-null from construction until unbind(), which uses null
     * here to mean the bindings are already cleared.
     */
    private IconHistoryP3DetailFragment target;

    /**
     * Only views that received a click listener are also kept here, so unbind() can detach those
     * listeners after the fragment's own fields are nulled.
     */
    private View view7f08056e;
    private View view7f0801be;
    private View view7f080109;
    private View view7f080376;
    private View view7f0803c9;
    private View view7f080379;
    private View view7f08016e;
    private View view7f080177;
    private View view7f080377;

    /**
     * Must run on the UI thread. Each lookup fails with an exception naming the field if its id is
     * absent under source or the view has another type, so a layout change can break construction.
     */
    @UiThread
    public IconHistoryP3DetailFragment_ViewBinding(final IconHistoryP3DetailFragment target, View source) {
        this.target = target;

        // Scratch reference reused for every clickable view between lookup, cast and listener
        // setup.
        View view;
        // Views with no click handler are found and cast in one call; nothing else about them is
        // kept by the binding.
        target.questionTitle = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'questionTitle'", TextView.class);
        target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
        // Clickable views are found untyped first, so the same View can be cast into the field,
        // saved for unbind() and given a listener.
        view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
        target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
        view7f08056e = view;
        // DebouncingOnClickListener drops a further click that arrives before the main thread has
        // handled the one just accepted, so fast double taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The same handler serves all nine buttons, so onViewClicked must tell them apart
                // from the view it receives.
                target.onViewClicked(p0);
            }
        });
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        view7f0801be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ckWebview, "field 'ckWebview' and method 'onViewClicked'");
        target.ckWebview = Utils.castView(view, R.id.ckWebview, "field 'ckWebview'", TextView.class);
        view7f080109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ckWebviewEn = Utils.findRequiredViewAsType(source, R.id.ckWebviewEn, "field 'ckWebviewEn'", TextView.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        view7f080376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.saveSound = Utils.findRequiredViewAsType(source, R.id.save_sound, "field 'saveSound'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.replay, "field 'replay' and method 'onViewClicked'");
        target.replay = Utils.castView(view, R.id.replay, "field 'replay'", ImageView.class);
        view7f0803c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        target.dtjqText = Utils.findRequiredViewAsType(source, R.id.dtjqText, "field 'dtjqText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.playWord, "field 'playWord' and method 'onViewClicked'");
        target.playWord = Utils.castView(view, R.id.playWord, "field 'playWord'", ImageView.class);
        view7f080379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dtjq_image, "field 'dtjqImage' and method 'onViewClicked'");
        target.dtjqImage = Utils.castView(view, R.id.dtjq_image, "field 'dtjqImage'", ImageView.class);
        view7f08016e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
        target.editBj = Utils.castView(view, R.id.editBj, "field 'editBj'", ImageView.class);
        view7f080177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining lookups down to mybjLL are plain typed bindings with no listeners.
        target.bjText = Utils.findRequiredViewAsType(source, R.id.bj_text, "field 'bjText'", TextView.class);
        target.myBjText = Utils.findRequiredViewAsType(source, R.id.myBjText, "field 'myBjText'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.myBjLl = Utils.findRequiredViewAsType(source, R.id.my_bj_ll, "field 'myBjLl'", LinearLayout.class);
        target.usBj = Utils.findRequiredViewAsType(source, R.id.usBj, "field 'usBj'", TextView.class);
        target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
        target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
        target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
        // The lookup checks for this custom scroll view class, so the layout must declare that
        // exact type or a subclass.
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.desText = Utils.findRequiredViewAsType(source, R.id.desText, "field 'desText'", TextView.class);
        // Last clickable view; like the others its listener calls onViewClicked with the tapped
        // view.
        view = Utils.findRequiredView(source, R.id.playCkWebviewWord, "field 'playCkWebviewWord' and method 'onViewClicked'");
        target.playCkWebviewWord = Utils.castView(view, R.id.playCkWebviewWord, "field 'playCkWebviewWord'", ImageView.class);
        view7f080377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ckWebviewLL = Utils.findRequiredViewAsType(source, R.id.ckWebviewLL, "field 'ckWebviewLL'", LinearLayout.class);
        target.mybjLL = Utils.findRequiredViewAsType(source, R.id.mybjLL, "field 'mybjLL'", RelativeLayout.class);
    }

    /**
     * Subclasses overriding this must call super. Afterwards the fragment's bound fields are null,
     * so code touching them later must check for null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Target is copied to a local and the field is cleared before the fields are reset, so a
        // second unbind() fails at the null check instead of running again.
        IconHistoryP3DetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the fragment outlive its views without holding the old
        // view tree.
        target.questionTitle = null;
        target.ywText = null;
        target.ywButton = null;
        target.fyText = null;
        target.fyButton = null;
        target.webview = null;
        target.webviewEn = null;
        target.ckWebview = null;
        target.ckWebviewEn = null;
        target.headImage = null;
        target.addressLL = null;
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
        target.desText = null;
        target.playCkWebviewWord = null;
        target.ckWebviewLL = null;
        target.mybjLL = null;

        // Each anonymous listener captures the fragment, so removing it from the view breaks that
        // link; without it a view kept elsewhere would keep calling into the fragment.
        view7f08056e.setOnClickListener(null);
        view7f08056e = null;
        view7f0801be.setOnClickListener(null);
        view7f0801be = null;
        view7f080109.setOnClickListener(null);
        view7f080109 = null;
        view7f080376.setOnClickListener(null);
        view7f080376 = null;
        view7f0803c9.setOnClickListener(null);
        view7f0803c9 = null;
        view7f080379.setOnClickListener(null);
        view7f080379 = null;
        view7f08016e.setOnClickListener(null);
        view7f08016e = null;
        view7f080177.setOnClickListener(null);
        view7f080177 = null;
        view7f080377.setOnClickListener(null);
        view7f080377 = null;
    }
}
