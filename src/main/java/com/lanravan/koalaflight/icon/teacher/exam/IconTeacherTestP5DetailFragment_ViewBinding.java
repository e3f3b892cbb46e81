/*
 * Connects an IconTeacherTestP5DetailFragment to the views under a given root. The constructor
 * looks up each view by id and stores it in the fragment's matching field. It also attaches
 * listeners to three clickable views (questionPlay, resultPlay, addTalk), and each one calls the
 * fragment's single onViewClicked handler. The binding keeps its own references to those three
 * views so unbind can detach their listeners after the fragment's fields are cleared. unbind may
 * run once; a second call throws.
 */
package com.lanravan.koalaflight.icon.teacher.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTeacherTestP5DetailFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value here means the bindings are
     * already cleared.
     */
    private IconTeacherTestP5DetailFragment target;

    /**
     * Plain View references held apart from the fragment's fields, so unbind can still reach these
     * views to remove their listeners after those fields are nulled.
     */
    private View view7f0803a3;
    private View view7f0803cb;
    private View view7f080072;

    @UiThread
    public IconTeacherTestP5DetailFragment_ViewBinding(final IconTeacherTestP5DetailFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // under source or the view is not of the requested class. Lookups run in order, so a
        // failure partway leaves earlier fields and listeners already set on the fragment.
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Looked up as a plain View first because the same object is both cast into the typed
        // field and stored for listener removal. The description names both the field and the
        // method, so a missing view reports both uses.
        view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
        target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
        view7f0803a3 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending re-enable on the main thread. Its flag is shared by every such listener,
        // so quick taps across questionPlay, resultPlay and addTalk collapse to one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onViewClicked with the clicked view, so the
                // fragment has to tell the three apart from that argument.
                target.onViewClicked(p0);
            }
        });
        target.titleLL = Utils.findRequiredViewAsType(source, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
        target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
        view7f0803cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        // Six groups share one shape: fy, jg, ch, lcd, ljnl and ydnl each bind four RadioButtons
        // (Two to Five), their RadioGroup and an enclosing LinearLayout. Adding a group means
        // adding its lookups here and its nulling in unbind.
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
        target.ydnlTwo = Utils.findRequiredViewAsType(source, R.id.ydnlTwo, "field 'ydnlTwo'", RadioButton.class);
        target.ydnlThree = Utils.findRequiredViewAsType(source, R.id.ydnlThree, "field 'ydnlThree'", RadioButton.class);
        target.ydnlFour = Utils.findRequiredViewAsType(source, R.id.ydnlFour, "field 'ydnlFour'", RadioButton.class);
        target.ydnlFive = Utils.findRequiredViewAsType(source, R.id.ydnlFive, "field 'ydnlFive'", RadioButton.class);
        target.ydnlGroup = Utils.findRequiredViewAsType(source, R.id.ydnlGroup, "field 'ydnlGroup'", RadioGroup.class);
        target.ydnlLL = Utils.findRequiredViewAsType(source, R.id.ydnlLL, "field 'ydnlLL'", LinearLayout.class);
        target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
        // addTalk is the last clickable view, and its listener is attached before the remaining
        // plain lookups. If one of those lookups fails, all three listeners are already in place.
        view = Utils.findRequiredView(source, R.id.addTalk, "field 'addTalk' and method 'onViewClicked'");
        target.addTalk = Utils.castView(view, R.id.addTalk, "field 'addTalk'", TextView.class);
        view7f080072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to the app's own StretBackScrollView, so the layout must declare that class or a
        // subclass at this id.
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before any other work, so a
        // repeated unbind sees null and throws instead of running twice.
        IconTeacherTestP5DetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the order the constructor bound them. This drops the fragment's
        // references but leaves the views themselves unchanged.
        target.position = null;
        target.image = null;
        target.title = null;
        target.questionPlay = null;
        target.titleLL = null;
        target.resultPlay = null;
        target.addressLL = null;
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
        target.ydnlTwo = null;
        target.ydnlThree = null;
        target.ydnlFour = null;
        target.ydnlFive = null;
        target.ydnlGroup = null;
        target.ydnlLL = null;
        target.teacherRecyclerView = null;
        target.addTalk = null;
        target.stretbackscrollview = null;
        target.ll = null;
        target.cardLL = null;
        target.text = null;

        // Listeners are removed through the stored views because the fragment's fields are already
        // null at this point. Nulling the stored references afterwards releases the views from
        // this binding as well.
        view7f0803a3.setOnClickListener(null);
        view7f0803a3 = null;
        view7f0803cb.setOnClickListener(null);
        view7f0803cb = null;
        view7f080072.setOnClickListener(null);
        view7f080072 = null;
    }
}
