/*
 * Wraps the activity_test_history_p2 layout and exposes its child views as typed final fields,
 * which are built only through bind. The two inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then hand it to bind. bind checks each required id in turn
 * and throws if one is absent. The fields match the P1 history binding, except that a TextView
 * title replaces headTitle.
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

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.NoScrollViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestHistoryP2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout backImg;

    @NonNull
    public final RelativeLayout bottomRe;

    @NonNull
    public final TextView index;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout moreLl;

    @NonNull
    public final ImageView sc;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleRe;

    @NonNull
    public final NoScrollViewPager viewpager;

    private ActivityTestHistoryP2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImage, @NonNull LinearLayout backImg,
            @NonNull RelativeLayout bottomRe, @NonNull TextView index, @NonNull LinearLayout ll,
            @NonNull LinearLayout moreLl, @NonNull ImageView sc, @NonNull TextView title,
            @NonNull RelativeLayout titleRe, @NonNull NoScrollViewPager viewpager) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.backImg = backImg;
        this.bottomRe = bottomRe;
        this.index = index;
        this.ll = ll;
        this.moreLl = moreLl;
        this.sc = sc;
        this.title = title;
        this.titleRe = titleRe;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object as ll; both come from the view passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityTestHistoryP2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate; the root has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestHistoryP2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards lets the parent's layout params
        // apply while attachment stays under attachToParent. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.activity_test_history_p2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestHistoryP2Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A lookup returning null jumps past the return below with id still naming the failed
        // view. The message after the block therefore always describes the first missing id in
        // lookup order.
        missingId: {
            id = R.id.backImage;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.back_img;
            LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.bottomRe;
            RelativeLayout bottomRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomRe == null) {
                break missingId;
            }

            id = R.id.index;
            TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            // ll is the root itself, cast rather than looked up. A root that is not a LinearLayout
            // throws ClassCastException here, after backImage, back_img, bottomRe and index were
            // already found.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.more_ll;
            LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreLl == null) {
                break missingId;
            }

            id = R.id.sc;
            ImageView sc = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sc == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleRe;
            RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleRe == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // The cast assumes the viewpager id holds a NoScrollViewPager; any other type throws
            // ClassCastException instead of reaching the missing-id path.
            NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityTestHistoryP2Binding((LinearLayout) rootView, backImage, backImg,
                    bottomRe, index, ll, moreLl, sc, title, titleRe, viewpager);
        }
        // For example, a layout lacking only title leaves id equal to R.id.title, and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
