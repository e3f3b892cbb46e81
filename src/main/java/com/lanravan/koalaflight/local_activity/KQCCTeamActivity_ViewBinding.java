/*
 * Binds views from a KQCCTeamActivity layout to the activity's fields and sends clicks on three of
 * them to its onViewClicked method. The constructor looks up each view by resource id under a
 * source view, casts it to the field's type and stores it on the activity. The three clickable
 * views are also kept here so their listeners can be removed later. unbind() clears every bound
 * field and listener, and throws if it is called again after the bindings are gone.
 */
package com.lanravan.koalaflight.local_activity;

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

public class KQCCTeamActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind() runs; null means the bindings are already cleared.
     */
    private KQCCTeamActivity target;
    /**
     * Kept only so unbind() can detach this view's click listener.
     */
    private View backImgView;
    private View wrongReView;
    
    private View collectReView;

    @UiThread
    public KQCCTeamActivity_ViewBinding(KQCCTeamActivity target) {
        // Searches the whole window content, so the activity's layout must already be set; a
        // required id that is not found makes the lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KQCCTeamActivity_ViewBinding(final KQCCTeamActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message if the view is missing or has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgView = view;
        // The debouncing listener ignores clicks that follow too quickly, so a fast double tap
        // does not call onViewClicked twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same handler, so the activity must tell them apart
                // by the id of v.
                target.onViewClicked(v);
            }
        });
        // Finds the view and casts it in one step, failing at once if the view is missing or its
        // class does not match.
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.homeNoSuccessImage = Utils.findRequiredViewAsType(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'", ImageView.class);
        target.homeTextRefresh = Utils.findRequiredViewAsType(source, R.id.homeTextRefresh, "field 'homeTextRefresh'", TextView.class);
        target.textReshre = Utils.findRequiredViewAsType(source, R.id.textReshre, "field 'textReshre'", TextView.class);
        target.homeButtonRefresh = Utils.findRequiredViewAsType(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'", RelativeLayout.class);
        target.locatedRe = Utils.findRequiredViewAsType(source, R.id.located_re, "field 'locatedRe'", LinearLayout.class);
        target.tksmText = Utils.findRequiredViewAsType(source, R.id.tksmText, "field 'tksmText'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wrongRe, "field 'wrongRe' and method 'onViewClicked'");
        target.wrongRe = Utils.castView(view, R.id.wrongRe, "field 'wrongRe'", RelativeLayout.class);
        wrongReView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collectRe, "field 'collectRe' and method 'onViewClicked'");
        target.collectRe = Utils.castView(view, R.id.collectRe, "field 'collectRe'", RelativeLayout.class);
        collectReView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
        target.headViewRe = Utils.findRequiredViewAsType(source, R.id.headViewRe, "field 'headViewRe'", RelativeLayout.class);
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.bottonRe = Utils.findRequiredViewAsType(source, R.id.bottonRe, "field 'bottonRe'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind() call
        // fail at the null check.
        KQCCTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImg = null;
        target.mRecyclerview = null;
        target.ll = null;
        target.homeNoSuccessImage = null;
        target.homeTextRefresh = null;
        target.textReshre = null;
        target.homeButtonRefresh = null;
        target.locatedRe = null;
        target.tksmText = null;
        target.title = null;
        target.wrongRe = null;
        target.collectRe = null;
        target.backImage = null;
        target.headViewRe = null;
        target.cardLL = null;
        target.text = null;
        target.bottonRe = null;

        // Each anonymous listener captures target, so removing it stops these views from keeping
        // the activity reachable.
        backImgView.setOnClickListener(null);
        backImgView = null;
        wrongReView.setOnClickListener(null);
        wrongReView = null;
        
        collectReView.setOnClickListener(null);
        collectReView = null;
    }
}
