/*
 * Attaches the fragment's layout views to its fields and routes five of them to the fragment's
 * onViewClicked through debounced click listeners, using Butterknife helpers. Unlike the activity
 * binding it has a single constructor, so the caller must pass the fragment's inflated root as
 * source. Construction must come before unbind, which may run once: it clears the twenty-eight
 * fragment fields, then removes the listeners through references the binding keeps itself.
 */
package com.lanravan.koalaflight.icon.lx_p1;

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

public class IconLxCheckWrongDetailFragment_ViewBinding implements Unbinder {

    /**
     * Set for the binding's lifetime and cleared by unbind; a null value means the fragment is
     * already unbound.
     */
    private IconLxCheckWrongDetailFragment target;

    /**
     * The five viewX fields mirror the clickable target fields, so the listeners can be detached
     * after the target's fields are nulled.
     */
    private View viewFyButton;

    private View viewJxImage;

    private View viewEditBj;

    private View viewYwButton;

    private View viewPlay;

    /**
     * source must contain every id looked up below, and this must run on the UI thread after the
     * fragment's view is inflated. The first missing id or wrong widget class throws
     * IllegalStateException and leaves the later fields unset.
     */
    @UiThread
    public IconLxCheckWrongDetailFragment_ViewBinding(final IconLxCheckWrongDetailFragment target, View source) {
        this.target = target;

        // The cast checks that the view found under this id is a StretBackScrollView, the app's
        // own view class, and throws otherwise.
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.fyText = Utils.findRequiredViewAsType(source, R.id.fyText, "field 'fyText'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
        target.fyButton = Utils.castView(view, R.id.fy_button, "field 'fyButton'", ImageView.class);
        viewFyButton = view;
        // Debounced: a click that arrives before the main thread re-enables clicks after the
        // previous one is ignored, so one double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that onViewClicked can tell apart the five
                // views that share it.
                target.onViewClicked(v);
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", TextView.class);
        target.webviewEn = Utils.findRequiredViewAsType(source, R.id.webviewEn, "field 'webviewEn'", TextView.class);
        target.fyRe = Utils.findRequiredViewAsType(source, R.id.fy_re, "field 'fyRe'", RelativeLayout.class);
        target.questionList = Utils.findRequiredViewAsType(source, R.id.questionList, "field 'questionList'", RecyclerView.class);
        target.dnText = Utils.findRequiredViewAsType(source, R.id.dnText, "field 'dnText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        target.answerLl = Utils.findRequiredViewAsType(source, R.id.answer_ll, "field 'answerLl'", LinearLayout.class);
        // The layout id is jx_text while the field is jxImage; the view under that id must be an
        // ImageView, or castView throws.
        view = Utils.findRequiredView(source, R.id.jx_text, "field 'jxImage' and method 'onViewClicked'");
        target.jxImage = Utils.castView(view, R.id.jx_text, "field 'jxImage'", ImageView.class);
        viewJxImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.jxLl = Utils.findRequiredViewAsType(source, R.id.jx_ll, "field 'jxLl'", LinearLayout.class);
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
        target.allRecyclerview = Utils.findRequiredViewAsType(source, R.id.all_recyclerview, "field 'allRecyclerview'", RecyclerView.class);
        target.allBjLl = Utils.findRequiredViewAsType(source, R.id.all_bj_ll, "field 'allBjLl'", LinearLayout.class);
        target.bjLl = Utils.findRequiredViewAsType(source, R.id.bj_ll, "field 'bjLl'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.jxText = Utils.findRequiredViewAsType(source, R.id.jxText, "field 'jxText'", TextView.class);
        target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.titleRecyclerView, "field 'titleRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.yw_button, "field 'ywButton' and method 'onViewClicked'");
        target.ywButton = Utils.castView(view, R.id.yw_button, "field 'ywButton'", ImageView.class);
        viewYwButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
        target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
        viewPlay = view;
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
        // The field is cleared before any view is touched, so a repeat call fails the check even
        // if a later line throws.
        IconLxCheckWrongDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // The listeners capture target, so they are removed to stop the views from keeping the
        // fragment reachable. The binding's own references are used because the target fields are
        // null by this point.
        viewFyButton.setOnClickListener(null);
        viewFyButton = null;
        viewJxImage.setOnClickListener(null);
        viewJxImage = null;
        viewEditBj.setOnClickListener(null);
        viewEditBj = null;
        viewYwButton.setOnClickListener(null);
        viewYwButton = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
    }
}
