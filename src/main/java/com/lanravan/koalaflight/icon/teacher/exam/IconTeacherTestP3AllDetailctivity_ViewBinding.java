/*
 * Wires the views of a screen into fields of the activity it serves, routes clicks back to it, and
 * later undoes that wiring. The constructor looks up each view by resource id under a source view,
 * casts it to the field's type and assigns it to the target. Three views also get a debouncing
 * click listener that forwards to the target's onViewClicked. The binding keeps the target and
 * those three views so that unbind can clear the fields and detach the listeners. unbind works
 * once; a second call throws.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;

public class IconTeacherTestP3AllDetailctivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes this field the marker for whether the bindings are
     * already cleared.
     */
    private IconTeacherTestP3AllDetailctivity target;

    /**
     * These three fields keep the clickable views (back_img, addTalk, next) so unbind can remove
     * their listeners after the target's fields are nulled.
     */
    private View view7f0800a8;
    private View view7f080072;
    private View view7f08030f;

    @UiThread
    public IconTeacherTestP3AllDetailctivity_ViewBinding(IconTeacherTestP3AllDetailctivity target) {
        // Uses the activity's decor view as the source, so lookups search the whole window. The
        // content view must already be set, or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconTeacherTestP3AllDetailctivity_ViewBinding(final IconTeacherTestP3AllDetailctivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception thrown when the id is absent. It names
        // both the field and the click method that depend on this view.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        view7f0800a8 = view;
        // A debouncing listener ignores a click that follows another too closely, so a double tap
        // does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same method, which must tell the views apart by the
                // clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast. A missing id or a view of the
        // wrong class throws, which stops the constructor with the earlier fields already
        // assigned.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Six groups (pj, fy, jg, ch, lcd, ljnl) follow the same pattern: four radio buttons,
        // their RadioGroup and a LinearLayout. The layout must contain all 36 ids.
        target.pjTwo = Utils.findRequiredViewAsType(source, R.id.pjTwo, "field 'pjTwo'", RadioButton.class);
        target.pjThree = Utils.findRequiredViewAsType(source, R.id.pjThree, "field 'pjThree'", RadioButton.class);
        target.pjFour = Utils.findRequiredViewAsType(source, R.id.pjFour, "field 'pjFour'", RadioButton.class);
        target.pjFive = Utils.findRequiredViewAsType(source, R.id.pjFive, "field 'pjFive'", RadioButton.class);
        target.pjGroup = Utils.findRequiredViewAsType(source, R.id.pjGroup, "field 'pjGroup'", RadioGroup.class);
        target.pjLL = Utils.findRequiredViewAsType(source, R.id.pjLL, "field 'pjLL'", LinearLayout.class);
        target.fyTwo = Utils.findRequiredViewAsType(source, R.id.fyTwo, "field 'fyTwo'", RadioButton.class);
        target.fyThree = Utils.findRequiredViewAsType(source, R.id.fyThree, "field 'fyThree'", RadioButton.class);
        target.fyFour = Utils.findRequiredViewAsType(source, R.id.fyFour, "field 'fyFour'", RadioButton.class);
        target.fyFive = Utils.findRequiredViewAsType(source, R.id.fyFive, "field 'fyFive'", RadioButton.class);
        target.fyGroup = Utils.findRequiredViewAsType(source, R.id.fyGroup, "field 'fyGroup'", RadioGroup.class);
        target.fyLL = Utils.findRequiredViewAsType(source, R.id.fyLL, "field 'fyLL'", LinearLayout.class);
        target.jgTwo = Utils.findRequiredViewAsType(source, R.id.jgTwo, "field 'jgTwo'", RadioButton.class);
        target.jgThree = Utils.findRequiredViewAsType(source, R.id.jgThree, "field 'jgThree'", RadioButton.class);
        target.jgFour = Utils.findRequiredViewAsType(source, R.id.jgFour, "field 'jgFour'", RadioButton.class);
        target.jgFive = Utils.findRequiredViewAsType(source, R.id.jgFive, "field 'jgFive'", RadioButton.class);
        target.jgGroup = Utils.findRequiredViewAsType(source, R.id.jgGroup, "field 'jgGroup'", RadioGroup.class);
        target.jgLL = Utils.findRequiredViewAsType(source, R.id.jgLL, "field 'jgLL'", LinearLayout.class);
        target.chTwo = Utils.findRequiredViewAsType(source, R.id.chTwo, "field 'chTwo'", RadioButton.class);
        target.chThree = Utils.findRequiredViewAsType(source, R.id.chThree, "field 'chThree'", RadioButton.class);
        target.chFour = Utils.findRequiredViewAsType(source, R.id.chFour, "field 'chFour'", RadioButton.class);
        target.chFive = Utils.findRequiredViewAsType(source, R.id.chFive, "field 'chFive'", RadioButton.class);
        target.chGroup = Utils.findRequiredViewAsType(source, R.id.chGroup, "field 'chGroup'", RadioGroup.class);
        target.chLL = Utils.findRequiredViewAsType(source, R.id.chLL, "field 'chLL'", LinearLayout.class);
        target.lcdTwo = Utils.findRequiredViewAsType(source, R.id.lcdTwo, "field 'lcdTwo'", RadioButton.class);
        target.lcdThree = Utils.findRequiredViewAsType(source, R.id.lcdThree, "field 'lcdThree'", RadioButton.class);
        target.lcdFour = Utils.findRequiredViewAsType(source, R.id.lcdFour, "field 'lcdFour'", RadioButton.class);
        target.lcdFive = Utils.findRequiredViewAsType(source, R.id.lcdFive, "field 'lcdFive'", RadioButton.class);
        target.lcdGroup = Utils.findRequiredViewAsType(source, R.id.lcdGroup, "field 'lcdGroup'", RadioGroup.class);
        target.lcdLL = Utils.findRequiredViewAsType(source, R.id.lcdLL, "field 'lcdLL'", LinearLayout.class);
        target.ljnlTwo = Utils.findRequiredViewAsType(source, R.id.ljnlTwo, "field 'ljnlTwo'", RadioButton.class);
        target.ljnlThree = Utils.findRequiredViewAsType(source, R.id.ljnlThree, "field 'ljnlThree'", RadioButton.class);
        target.ljnlFour = Utils.findRequiredViewAsType(source, R.id.ljnlFour, "field 'ljnlFour'", RadioButton.class);
        target.ljnlFive = Utils.findRequiredViewAsType(source, R.id.ljnlFive, "field 'ljnlFive'", RadioButton.class);
        target.ljnlGroup = Utils.findRequiredViewAsType(source, R.id.ljnlGroup, "field 'ljnlGroup'", RadioGroup.class);
        target.ljnlLL = Utils.findRequiredViewAsType(source, R.id.ljnlLL, "field 'ljnlLL'", LinearLayout.class);
        target.title11 = Utils.findRequiredViewAsType(source, R.id.title11, "field 'title11'", TextView.class);
        target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
        // The local variable is reused. Each clickable view is saved to its own field before the
        // variable is overwritten, or unbind could not reach the earlier listener.
        view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
        target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
        view7f080072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        view7f08030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is the last binding. Nothing later depends on it, so its place in the order is
        // free.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version so these fields and listeners are
     * still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so the rest of the method
        // works on the local while the binding already reads as cleared.
        IconTeacherTestP3AllDetailctivity target = this.target;
        // Calling unbind twice, or after the target is gone, is treated as a misuse and fails
        // loudly rather than silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity no longer holds its views. Any of its code that touches
        // these fields after unbind gets a NullPointerException.
        target.backImg = null;
        target.title = null;
        target.pjTwo = null;
        target.pjThree = null;
        target.pjFour = null;
        target.pjFive = null;
        target.pjGroup = null;
        target.pjLL = null;
        target.fyTwo = null;
        target.fyThree = null;
        target.fyFour = null;
        target.fyFive = null;
        target.fyGroup = null;
        target.fyLL = null;
        target.jgTwo = null;
        target.jgThree = null;
        target.jgFour = null;
        target.jgFive = null;
        target.jgGroup = null;
        target.jgLL = null;
        target.chTwo = null;
        target.chThree = null;
        target.chFour = null;
        target.chFive = null;
        target.chGroup = null;
        target.chLL = null;
        target.lcdTwo = null;
        target.lcdThree = null;
        target.lcdFour = null;
        target.lcdFive = null;
        target.lcdGroup = null;
        target.lcdLL = null;
        target.ljnlTwo = null;
        target.ljnlThree = null;
        target.ljnlFour = null;
        target.ljnlFive = null;
        target.ljnlGroup = null;
        target.ljnlLL = null;
        target.title11 = null;
        target.teacherRecyclerView = null;
        target.addTalk = null;
        target.next = null;
        target.ll = null;

        // Each anonymous listener captures the target, so detaching them removes the last path
        // from these views back to the activity; the saved views are then dropped too.
        view7f0800a8.setOnClickListener(null);
        view7f0800a8 = null;
        view7f080072.setOnClickListener(null);
        view7f080072 = null;
        view7f08030f.setOnClickListener(null);
        view7f08030f = null;
    }
}
