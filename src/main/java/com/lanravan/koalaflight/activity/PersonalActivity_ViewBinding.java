/*
 * Connects PersonalActivity's view fields to views looked up by id in a source view, and sends
 * clicks on changePassword, mNameRv and changePhone to the activity's onViewClicked, which gets
 * the clicked view and can switch on its id. The one-argument constructor searches the activity
 * window's decor view, so the layout must already be in the window before binding. Utils'
 * required-view lookups throw when an id is missing or the view has the wrong type. unbind undoes
 * both the field assignments and the listeners and may run only once.
 */
package com.lanravan.koalaflight.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private PersonalActivity target;

    /**
     * Kept only so unbind can remove the click listener set on each of these three views.
     */
    private View view7f0800f8;
    private View view7f0802a3;
    private View view7f0800f9;

    @UiThread
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // The decor view is the search root, so every id is looked up across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are split here because the same view also needs a listener. The
        // description strings only feed the error message thrown for a missing id or a type
        // mismatch.
        view = Utils.findRequiredView(source, R.id.changePassword, "field 'changePassword' and method 'onViewClicked'");
        target.changePassword = Utils.castView(view, R.id.changePassword, "field 'changePassword'", RelativeLayout.class);
        view7f0800f8 = view;
        // The debouncing listener ignores further clicks on any debounced view until the current
        // click has been handled on the main thread. A quick double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
        target.lyBack = Utils.findRequiredViewAsType(source, R.id.ly_back, "field 'lyBack'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.nextTv = Utils.findRequiredViewAsType(source, R.id.next_tv, "field 'nextTv'", TextView.class);
        target.nextImg = Utils.findRequiredViewAsType(source, R.id.next_img, "field 'nextImg'", ImageView.class);
        target.searhNextImg = Utils.findRequiredViewAsType(source, R.id.searh_next_img, "field 'searhNextImg'", ImageView.class);
        // No type is given, so this is bound as a plain View without a cast check.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.headViewRe = Utils.findRequiredViewAsType(source, R.id.head_view_re, "field 'headViewRe'", RelativeLayout.class);
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", LinearLayout.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", SimpleDraweeView.class);
        view = Utils.findRequiredView(source, R.id.mNameRv, "field 'mNameRv' and method 'onViewClicked'");
        target.mNameRv = Utils.castView(view, R.id.mNameRv, "field 'mNameRv'", RelativeLayout.class);
        view7f0802a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.mNickName, "field 'mNickName'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
        target.imageAndText = Utils.findRequiredViewAsType(source, R.id.imageAndText, "field 'imageAndText'", TextView.class);
        target.txText = Utils.findRequiredViewAsType(source, R.id.txText, "field 'txText'", TextView.class);
        target.ncText = Utils.findRequiredViewAsType(source, R.id.ncText, "field 'ncText'", TextView.class);
        target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.changePhone, "field 'changePhone' and method 'onViewClicked'");
        target.changePhone = Utils.castView(view, R.id.changePhone, "field 'changePhone'", LinearLayout.class);
        view7f0800f9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.passwordText = Utils.findRequiredViewAsType(source, R.id.passwordText, "field 'passwordText'", TextView.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local before it is nulled, so the rest of the method can still
        // clear the activity's fields.
        PersonalActivity target = this.target;
        // A repeated unbind finds target already null and throws rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.changePassword = null;
        target.backImg = null;
        target.backTv = null;
        target.lyBack = null;
        target.titleTv = null;
        target.nextTv = null;
        target.nextImg = null;
        target.searhNextImg = null;
        target.view = null;
        target.headViewRe = null;
        target.headView = null;
        target.headImage = null;
        target.mNameRv = null;
        target.mNickName = null;
        target.phone = null;
        target.birthday = null;
        target.imageAndText = null;
        target.txText = null;
        target.ncText = null;
        target.phoneText = null;
        target.changePhone = null;
        target.passwordText = null;
        target.ll = null;

        // Removing the listeners drops the anonymous listeners, each of which captures target, so
        // the views no longer keep the activity reachable.
        view7f0800f8.setOnClickListener(null);
        view7f0800f8 = null;
        view7f0802a3.setOnClickListener(null);
        view7f0802a3 = null;
        view7f0800f9.setOnClickListener(null);
        view7f0800f9 = null;
    }

}
