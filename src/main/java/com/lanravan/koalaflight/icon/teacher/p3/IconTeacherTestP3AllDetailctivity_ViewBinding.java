/*
 * Connects an IconTeacherTestP3AllDetailctivity to the views of its layout and releases them
 * again. The constructor finds each required view by id under a source view, casts it to the
 * field's type and stores it on the activity. Three of them (backImg, addTalk, next) also get a
 * debounced click listener that forwards to the activity's onViewClicked. unbind reverses this
 * work and may run only once per binding, because a second call throws.
 */
package com.lanravan.koalaflight.icon.teacher.p3;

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

/**
 * Keeps the bound activity and the three clickable views so that unbind can still reach them after
 * the constructor has returned. A null target marks a binding that has already been cleared.
 */
public class IconTeacherTestP3AllDetailctivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled as the first step of unbind, which uses it to reject a
     * second call.
     */
    private IconTeacherTestP3AllDetailctivity target;

    /**
     * These three fields hold the views that got click listeners (back_img, addTalk and next, in
     * that order). unbind nulls the activity's fields before it detaches the listeners, so it must
     * read these views from here and not from the activity.
     */
    private View view7f0800a8;
    private View view7f080072;
    private View view7f08030f;

    /**
     * Binds against the activity's window decor view, so every id is searched in the whole window.
     * Call it only after the content view is set, or the first required lookup throws.
     */
    @UiThread
    public IconTeacherTestP3AllDetailctivity_ViewBinding(IconTeacherTestP3AllDetailctivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view has another type, and the string
     * argument names the field or method in that error. A failure partway through leaves the
     * earlier fields already set on the target.
     */
    @UiThread
    public IconTeacherTestP3AllDetailctivity_ViewBinding(final IconTeacherTestP3AllDetailctivity target, View source) {
        this.target = target;

        View view;
        // The untyped View is fetched first because it is needed three ways: cast for the field,
        // given a listener, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        view7f0800a8 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onViewClicked, so the activity must tell them
                // apart by the id of p0.
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The rating rows repeat one pattern for each prefix (pj, fy, jg, ch, lcd, ljnl). Each has
        // four RadioButtons named Two to Five, their RadioGroup and the LinearLayout row, all
        // stored on the matching activity fields.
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
        view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
        target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
        view7f080072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        view7f08030f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and nulled before anything else, so a repeated call sees null and throws
        // instead of clearing an already released activity.
        IconTeacherTestP3AllDetailctivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the view tree. Code in the
        // activity that touches these fields after unbinding gets null.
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

        // The listeners are anonymous classes that capture target. Removing them keeps the views
        // from holding the activity reachable after unbinding.
        view7f0800a8.setOnClickListener(null);
        view7f0800a8 = null;
        view7f080072.setOnClickListener(null);
        view7f080072 = null;
        view7f08030f.setOnClickListener(null);
        view7f08030f = null;
    }
}
