/*
 * Binds the views of an IconTeacherTestP2CheckDetailFragment layout into the fragment's eleven
 * fields with ButterKnife helpers. Taps on questionPlay and resultPlay are routed to the
 * fragment's onViewClicked. The constructor fills every field from source; unbind nulls them,
 * detaches the two listeners, and may run only once.
 */
package com.lanravan.koalaflight.icon.teacher.p2;

import android.view.View;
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
import com.lanravan.koalaflight.view.StretBackScrollView;

public class IconTeacherTestP2CheckDetailFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a second unbind sees the null and throws.
     */
    private IconTeacherTestP2CheckDetailFragment target;

    /**
     * Kept so unbind can detach the two listeners after the fragment's fields are already nulled.
     */
    private View questionPlayView;
    private View resultPlayView;
    @UiThread
    public IconTeacherTestP2CheckDetailFragment_ViewBinding(final IconTeacherTestP2CheckDetailFragment target, View source) {
        this.target = target;

        View view;
        target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.questionPlay, "field 'questionPlay' and method 'onViewClicked'");
        target.questionPlay = Utils.castView(view, R.id.questionPlay, "field 'questionPlay'", ImageView.class);
        questionPlayView = view;
        // Debounced taps are forwarded together with the view, so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleLL = Utils.findRequiredViewAsType(source, R.id.titleLL, "field 'titleLL'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.resultPlay, "field 'resultPlay' and method 'onViewClicked'");
        target.resultPlay = Utils.castView(view, R.id.resultPlay, "field 'resultPlay'", ImageView.class);
        resultPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.addressLL = Utils.findRequiredViewAsType(source, R.id.addressLL, "field 'addressLL'", LinearLayout.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
        target.stretbackscrollview = Utils.findRequiredViewAsType(source, R.id.stretbackscrollview, "field 'stretbackscrollview'", StretBackScrollView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.addressLLL = Utils.findRequiredViewAsType(source, R.id.addressLLL, "field 'addressLLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears target before the fields, so repeated calls fail at once with
        // IllegalStateException.
        IconTeacherTestP2CheckDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.position = null;
        target.title = null;
        target.questionPlay = null;
        target.titleLL = null;
        target.resultPlay = null;
        target.addressLL = null;
        target.right = null;
        target.teacherRecyclerView = null;
        target.stretbackscrollview = null;
        target.ll = null;
        target.addressLLL = null;

        // Listener removal runs last and goes through the retained views.
        questionPlayView.setOnClickListener(null);
        questionPlayView = null;
        resultPlayView.setOnClickListener(null);
        resultPlayView = null;
    }
}
