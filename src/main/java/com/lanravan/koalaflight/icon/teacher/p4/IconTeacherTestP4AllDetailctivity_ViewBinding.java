/*
 * Connects an IconTeacherTestP4AllDetailctivity to the views of its layout through ButterKnife.
 * The constructor looks up each required id, casts the view to the expected widget type and stores
 * it in a field of the activity, and unbind() later clears those fields. Three views (back_img,
 * addTalk, next) also get debounced click listeners that all forward to the activity's single
 * onViewClicked, so that method must tell them apart by the clicked view's id. Binding must finish
 * on the UI thread before the activity reads any bound field, and unbind may run only once.
 */
package com.lanravan.koalaflight.icon.teacher.p4;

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

public class IconTeacherTestP4AllDetailctivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; a null value means unbind already ran, and a second unbind call then
     * throws.
     */
    private IconTeacherTestP4AllDetailctivity target;

    /**
     * These are the same View objects as target.backImg, target.addTalk and target.next, kept here
     * so unbind can detach their click listeners after the activity's fields are nulled.
     */
    private View backImgClick;
    private View addTalkClick;
    private View nextClick;

    @UiThread
    public IconTeacherTestP4AllDetailctivity_ViewBinding(IconTeacherTestP4AllDetailctivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set; otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconTeacherTestP4AllDetailctivity_ViewBinding(final IconTeacherTestP4AllDetailctivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent, and castView throws when the view is not a LinearLayout. The description string
        // only appears in that error message.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgClick = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on back_img
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The lookups that follow use one pattern for each of pj, fy, jg, ch, lcd and ljnl: four
        // RadioButtons Two to Five, their RadioGroup, and an enclosing LinearLayout. Every lookup
        // is required, so a layout that lacks any of these ids makes construction throw partway
        // through.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
        // addTalk is bound and wired the same way as back_img and reports to the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
        target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
        addTalkClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // next completes the set of three clickable views whose listeners unbind removes.
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        nextClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // In this layout ll is looked up as a RelativeLayout, and it is the last field bound.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then nulled first, so any later call finds null and
        // fails fast instead of clearing the views twice.
        IconTeacherTestP4AllDetailctivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these releases the activity's references to views it no longer owns. Activity
        // code that runs after unbind sees null in every one of these fields.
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

        // Removing the listeners stops the views from calling back into the activity. These three
        // fields are non-null here, because the constructor either set them or threw before
        // returning.
        backImgClick.setOnClickListener(null);
        backImgClick = null;
        addTalkClick.setOnClickListener(null);
        addTalkClick = null;
        nextClick.setOnClickListener(null);
        nextClick = null;
    }
}
