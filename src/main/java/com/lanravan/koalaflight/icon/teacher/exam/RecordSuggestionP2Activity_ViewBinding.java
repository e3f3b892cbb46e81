/*
 * Binds a RecordSuggestionP2Activity to its views by id, filling ten fields. Four of those views
 * (backImg, updata, saveSound, record) also get click listeners, and each one calls the activity's
 * onViewClicked with the clicked view. The clickable views are kept in private fields as well, so
 * unbind can detach their listeners after nulling the activity's fields. unbind may run once; a
 * second call throws.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class RecordSuggestionP2Activity_ViewBinding implements Unbinder {
    private RecordSuggestionP2Activity target;

    private View view7f0800a8;
    private View view7f080516;
    private View view7f0803e7;
    private View view7f0803be;

    @UiThread
    public RecordSuggestionP2Activity_ViewBinding(RecordSuggestionP2Activity target) {
        // Searches from the window's decor view, so setContentView must already have run; a
        // missing id throws IllegalStateException naming the field.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordSuggestionP2Activity_ViewBinding(final RecordSuggestionP2Activity target, View source) {
        this.target = target;

        View view;
        // backImg is cast to LinearLayout, so the view at back_img must be a LinearLayout or a
        // subclass, or castView throws.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        view7f0800a8 = view;
        // Debounced: a click arriving before an earlier debounced click has been re-enabled on the
        // main thread is dropped. The same rule applies across all four listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same handler, so onViewClicked must branch on the
                // passed view.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.updata, "field 'updata' and method 'onViewClicked'");
        target.updata = Utils.castView(view, R.id.updata, "field 'updata'", TextView.class);
        view7f080516 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookups between clickable views run in order. If one fails here, the backImg and
        // updata listeners are already attached.
        target.suggestEt = Utils.findRequiredViewAsType(source, R.id.suggestEt, "field 'suggestEt'", EditText.class);
        target.imageRecyclerview = Utils.findRequiredViewAsType(source, R.id.imageRecyclerview, "field 'imageRecyclerview'", RecyclerView.class);
        target.soundRecyclerview = Utils.findRequiredViewAsType(source, R.id.soundRecyclerview, "field 'soundRecyclerview'", RecyclerView.class);
        target.fytsText = Utils.findRequiredViewAsType(source, R.id.fytsText, "field 'fytsText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_sound, "field 'saveSound' and method 'onViewClicked'");
        target.saveSound = Utils.castView(view, R.id.save_sound, "field 'saveSound'", ImageView.class);
        view7f0803e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        // record is the last clickable view; only the llRecord lookup follows it.
        view = Utils.findRequiredView(source, R.id.record, "field 'record' and method 'onViewClicked'");
        target.record = Utils.castView(view, R.id.record, "field 'record'", ImageView.class);
        view7f0803be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and clearing the field first makes a repeated unbind
        // throw instead of nulling twice.
        RecordSuggestionP2Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Drops the activity's references to all ten views; the views themselves are not changed.
        target.backImg = null;
        target.updata = null;
        target.suggestEt = null;
        target.imageRecyclerview = null;
        target.soundRecyclerview = null;
        target.fytsText = null;
        target.saveSound = null;
        target.llPlay = null;
        target.record = null;
        target.llRecord = null;

        // Listeners are detached through the stored references, in the order they were attached,
        // because the activity's fields are already null.
        view7f0800a8.setOnClickListener(null);
        view7f0800a8 = null;
        view7f080516.setOnClickListener(null);
        view7f080516 = null;
        view7f0803e7.setOnClickListener(null);
        view7f0803e7 = null;
        view7f0803be.setOnClickListener(null);
        view7f0803be = null;
    }
}
