/*
 * Binds the views of an IconTeacherTestP2AllDetailctivity layout into that activity's fields and
 * sends taps on three of them to its onViewClicked, using ButterKnife's lookup helpers. The
 * constructor walks the layout once, assigns every field and keeps the three clickable views in
 * its own fields. unbind later nulls the same activity fields and detaches those three listeners.
 * The binding holds the activity from construction until unbind, and unbind may run only once.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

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

public class IconTeacherTestP2AllDetailctivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private IconTeacherTestP2AllDetailctivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners after the
     * activity's own fields have been nulled.
     */
    private View backImgView;
    private View addTalkView;
    private View nextView;
    @UiThread
    public IconTeacherTestP2AllDetailctivity_ViewBinding(IconTeacherTestP2AllDetailctivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IconTeacherTestP2AllDetailctivity_ViewBinding(final IconTeacherTestP2AllDetailctivity target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing from source or the view has a
        // different type, so the layout must contain every id listed here. The message string
        // names the field in that error.
        View view;
        // back_img is first looked up as a plain View, so the same object can be cast into the
        // field and also receive the listener.
        view = Utils.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
        target.backImg = Utils.castView(view, R.id.back_img, "field 'backImg'", LinearLayout.class);
        backImgView = view;
        // The debouncing listener ignores clicks that come in quick succession and passes the rest
        // to onViewClicked with the clicked view. The activity tells the three buttons apart by
        // the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
        target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
        addTalkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Six sets follow: pj, fy, jg, ch, lcd and ljnl. Each set binds four RadioButtons named
        // Two to Five, then their RadioGroup and an enclosing LinearLayout. None of these views
        // gets a listener here.
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", RelativeLayout.class);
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
        // next is the third and last view routed to onViewClicked; it follows the same lookup,
        // cast and keep pattern as back_img and addTalk.
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field before anything else, so a repeated call
        // throws instead of nulling the fields a second time.
        IconTeacherTestP2AllDetailctivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor assigned, so the activity no longer refers to
        // these views.
        target.backImg = null;
        target.title = null;
        target.teacherRecyclerView = null;
        target.addTalk = null;
        target.ll = null;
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
        target.next = null;

        // Listeners are removed through the retained views, because the activity fields are
        // already null at this point.
        backImgView.setOnClickListener(null);
        backImgView = null;
        addTalkView.setOnClickListener(null);
        addTalkView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
