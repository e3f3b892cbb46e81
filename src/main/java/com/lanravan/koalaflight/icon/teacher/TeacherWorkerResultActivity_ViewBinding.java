/*
 * Connects TeacherWorkerResultActivity's view fields to the views of its layout. The constructor
 * looks up each id under the given root, checks its type, stores it in the matching field, and
 * routes clicks on playImage to onViewClicked. unbind reverses this by clearing the fields and the
 * click listener, and it works once per binding: a second call throws. The binder's only state is
 * target and playImageView, and unbind drops both.
 */
package com.lanravan.koalaflight.icon.teacher;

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

import www.linwg.org.lib.LCardView;

public class TeacherWorkerResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binder fills; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private TeacherWorkerResultActivity target;

    /**
     * playImage is kept separately so unbind can detach its listener after the target's fields are
     * nulled.
     */
    private View playImageView;

    @UiThread
    public TeacherWorkerResultActivity_ViewBinding(TeacherWorkerResultActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeacherWorkerResultActivity_ViewBinding(final TeacherWorkerResultActivity target, View source) {
        this.target = target;


        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the quoted string names the field in that error.
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
        target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
        target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
        target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
        // This field's type is plain View, so the lookup needs no type check.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
        target.jbText = Utils.findRequiredViewAsType(source, R.id.jbText, "field 'jbText'", TextView.class);
        target.reJb = Utils.findRequiredViewAsType(source, R.id.re_jb, "field 'reJb'", RelativeLayout.class);
        target.jgNum = Utils.findRequiredViewAsType(source, R.id.jgNum, "field 'jgNum'", TextView.class);
        target.jgLL = Utils.findRequiredViewAsType(source, R.id.jgLL, "field 'jgLL'", LinearLayout.class);
        target.chNum = Utils.findRequiredViewAsType(source, R.id.chNum, "field 'chNum'", TextView.class);
        target.chLL = Utils.findRequiredViewAsType(source, R.id.chLL, "field 'chLL'", LinearLayout.class);
        target.lcdNum = Utils.findRequiredViewAsType(source, R.id.lcdNum, "field 'lcdNum'", TextView.class);
        target.lcdLL = Utils.findRequiredViewAsType(source, R.id.lcdLL, "field 'lcdLL'", LinearLayout.class);
        target.ljnlNum = Utils.findRequiredViewAsType(source, R.id.ljnlNum, "field 'ljnlNum'", TextView.class);
        target.ljnlLL = Utils.findRequiredViewAsType(source, R.id.ljnlLL, "field 'ljnlLL'", LinearLayout.class);
        target.ydnlNum = Utils.findRequiredViewAsType(source, R.id.ydnlNum, "field 'ydnlNum'", TextView.class);
        target.ydnlLL = Utils.findRequiredViewAsType(source, R.id.ydnlLL, "field 'ydnlLL'", LinearLayout.class);
        target.type3 = Utils.findRequiredViewAsType(source, R.id.type3, "field 'type3'", LCardView.class);
        target.teacherRecyclerView = Utils.findRequiredViewAsType(source, R.id.teacherRecyclerView, "field 'teacherRecyclerView'", RecyclerView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.fyNum = Utils.findRequiredViewAsType(source, R.id.fyNum, "field 'fyNum'", TextView.class);
        target.fyLL = Utils.findRequiredViewAsType(source, R.id.fyLL, "field 'fyLL'", LinearLayout.class);
        View view;
        // playImage is looked up once as a View and then cast, because the same view also receives
        // the click listener and is kept for unbind.
        view = Utils.findRequiredView(source, R.id.playImage, "field 'playImage' and method 'onViewClicked'");
        target.playImage = Utils.castView(view, R.id.playImage, "field 'playImage'", ImageView.class);
        playImageView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on
        // the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ypLL = Utils.findRequiredViewAsType(source, R.id.ypLL, "field 'ypLL'", RelativeLayout.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.cardLL = Utils.findRequiredViewAsType(source, R.id.cardLL, "field 'cardLL'", LinearLayout.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);

        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", TextView.class);
        target.text5 = Utils.findRequiredViewAsType(source, R.id.text5, "field 'text5'", TextView.class);
        target.text6 = Utils.findRequiredViewAsType(source, R.id.text6, "field 'text6'", TextView.class);
        target.text7 = Utils.findRequiredViewAsType(source, R.id.text7, "field 'text7'", TextView.class);
        target.cardLLL = Utils.findRequiredViewAsType(source, R.id.cardLLL, "field 'cardLLL'", LinearLayout.class);
        target.text8 = Utils.findRequiredViewAsType(source, R.id.text8, "field 'text8'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local so the field can be cleared before the view fields are.
        TeacherWorkerResultActivity target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.backImg = null;
        target.backTv = null;
        target.lyBack = null;
        target.titleTv = null;
        target.nextTv = null;
        target.nextImg = null;
        target.imageAndText = null;
        target.searhNextImg = null;
        target.view = null;
        target.headViewRe = null;
        target.headView = null;
        target.jbText = null;
        target.reJb = null;
        target.jgNum = null;
        target.jgLL = null;
        target.chNum = null;
        target.chLL = null;
        target.lcdNum = null;
        target.lcdLL = null;
        target.ljnlNum = null;
        target.ljnlLL = null;
        target.ydnlNum = null;
        target.ydnlLL = null;
        target.type3 = null;
        target.teacherRecyclerView = null;
        target.name = null;
        target.fyNum = null;
        target.fyLL = null;
        target.playImage = null;
        target.ypLL = null;
        target.text1 = null;
        target.cardLL = null;
        target.text2 = null;
        target.text3 = null;
        target.text4 = null;
        target.text5 = null;
        target.text6 = null;
        target.text7 = null;
        target.cardLLL = null;
        target.text8 = null;
        target.ll = null;
        // Detaching the listener removes the link from the view back to the activity, which the
        // anonymous listener holds through the captured target.
        playImageView.setOnClickListener(null);
        playImageView = null;
    }

}
