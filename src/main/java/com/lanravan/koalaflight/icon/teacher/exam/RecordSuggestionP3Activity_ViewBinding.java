/*
 * Attaches a RecordSuggestionP3Activity to its views. The constructor fills ten view fields by id.
 * backImg, updata, saveSound and record also receive listeners that send every click to the
 * activity's onViewClicked. The four clickable views are also held privately, which lets unbind
 * remove their listeners after clearing the activity's fields. unbind throws if the bindings were
 * already cleared.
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

public class RecordSuggestionP3Activity_ViewBinding implements Unbinder {
    private RecordSuggestionP3Activity target;

    private View view7f0800a8;
    private View view7f080516;
    private View view7f0803e7;
    private View view7f0803be;

    @UiThread
    public RecordSuggestionP3Activity_ViewBinding(RecordSuggestionP3Activity target) {
        // Binds against the window's decor view, which finds nothing until the content view is
        // set; any missing id throws IllegalStateException with the quoted field name.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordSuggestionP3Activity_ViewBinding(final RecordSuggestionP3Activity target, View source) {
        this.target = target;

        View view;
        // Fetched as a plain View because the same object fills the typed field and is stored for
        // unbind. The description mentions both the field and the method for the error text.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        // backImg is typed LinearLayout, so the layout must place a LinearLayout or a subclass at
        // back_img or the cast throws.
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        view7f0800a8 = view;
        // Clicks go through DebouncingOnClickListener, which ignores a click while an earlier
        // debounced click on any view is still waiting to re-enable on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        // If this or a later lookup fails, the listeners already attached to backImg and updata
        // stay attached.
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
        // record is the last clickable view bound; llRecord is the only lookup after it.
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
        // this.target is cleared before any field is touched, so a second unbind finds null and
        // throws.
        RecordSuggestionP3Activity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The ten activity fields are nulled in binding order, releasing the activity's references
        // to the views.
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

        // Listener removal uses the stored views because the activity's fields are now null. Each
        // stored reference is then dropped as well.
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
