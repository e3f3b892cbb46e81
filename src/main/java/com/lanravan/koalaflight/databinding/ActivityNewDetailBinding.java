/*
 * Binds the views of the activity_new_detail layout, a LinearLayout root holding title, pager and
 * bottom bar views, to final typed fields. Both inflate overloads end in bind, which looks up
 * every required child by ID in a fixed order inside a single-pass block. bind only calls the
 * private constructor when all lookups succeed, so no instance exists with a null field. A missing
 * view aborts with a NullPointerException whose message carries the resource name of the ID that
 * failed. bind also accepts a root inflated by other code, provided it has the same IDs.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout backImg;

    @NonNull
    public final RelativeLayout bottomRe;

    @NonNull
    public final TextView headTitle;

    @NonNull
    public final TextView index;

    @NonNull
    public final ImageView jx;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout moreLl;

    @NonNull
    public final ImageView sc;

    @NonNull
    public final RelativeLayout titleRe;

    @NonNull
    public final ViewPager viewpager;

    private ActivityNewDetailBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView backImage,
        @NonNull LinearLayout backImg,
        @NonNull RelativeLayout bottomRe,
        @NonNull TextView headTitle,
        @NonNull TextView index,
        @NonNull ImageView jx,
        @NonNull LinearLayout ll,
        @NonNull LinearLayout moreLl,
        @NonNull ImageView sc,
        @NonNull RelativeLayout titleRe,
        @NonNull ViewPager viewpager
    ) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.backImg = backImg;
        this.bottomRe = bottomRe;
        this.headTitle = headTitle;
        this.index = index;
        this.jx = jx;
        this.ll = ll;
        this.moreLl = moreLl;
        this.sc = sc;
        this.titleRe = titleRe;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent or attaching, which leaves the caller to add
        // getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewDetailBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false is always passed here, so the inflater itself never attaches; the optional addView
        // below does that. When attachToParent is true, parent must be non-null or the addView
        // call throws.
        View root = inflater.inflate(R.layout.activity_new_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewDetailBinding bind(@NonNull View rootView) {
        int id;
        // do/while(false) gives one exit point: each break skips the constructor call with id set
        // to the ID whose lookup returned null.
        do {
        id = R.id.backImage;
        // A view found under this ID but of another type throws ClassCastException here rather
        // than the missing-view exception.
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImage == null) {
            break;
        }
        // back_img and backImage are different resource IDs, so backImg (a LinearLayout) and
        // backImage (an ImageView) are separate views that are both required.
        id = R.id.back_img;
        LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (backImg == null) {
            break;
        }
        id = R.id.bottomRe;
        RelativeLayout bottomRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomRe == null) {
            break;
        }
        id = R.id.head_title;
        TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (headTitle == null) {
            break;
        }
        id = R.id.index;
        TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (index == null) {
            break;
        }
        id = R.id.jx;
        ImageView jx = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (jx == null) {
            break;
        }
        // the root view itself is the ll layout
        LinearLayout ll = (LinearLayout) rootView;
        // ll, just above, needs no lookup or null check since it is the root; if the root is not a
        // LinearLayout, that cast throws ClassCastException at that point.
        id = R.id.more_ll;
        LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (moreLl == null) {
            break;
        }
        id = R.id.sc;
        ImageView sc = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (sc == null) {
            break;
        }
        id = R.id.titleRe;
        RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (titleRe == null) {
            break;
        }
        id = R.id.viewpager;
        ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
        if (viewpager == null) {
            break;
        }

        // The argument order must match the constructor's parameter list; several neighbours share
        // a type, so swapping two of them would still compile.
        return new ActivityNewDetailBinding(
            (LinearLayout) rootView, backImage, backImg, bottomRe, headTitle, index, jx, ll,
            moreLl, sc, titleRe, viewpager);
    }
    while (false);

    // id still holds the last ID assigned before the break. For example, if every view up to jx is
    // found but more_ll is not, the message names more_ll. getResourceName needs the bound view's
    // Resources, which the root supplies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

}
