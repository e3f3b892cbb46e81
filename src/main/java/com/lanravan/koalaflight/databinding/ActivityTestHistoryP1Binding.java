/*
 * Wraps the activity_test_history_p1 layout in an object holding typed references to its child
 * views, so callers use fields instead of looking views up by id. Both inflate overloads end in
 * bind, which is the only caller of the private constructor, so a binding exists only when every
 * required child was found. The root LinearLayout is kept twice: privately for getRoot and
 * publicly as ll, because bind takes ll from the root itself rather than by id. Unlike the P2
 * history binding, the pager here is a plain ViewPager.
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

public final class ActivityTestHistoryP1Binding implements ViewBinding {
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
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout moreLl;

    @NonNull
    public final ImageView sc;

    @NonNull
    public final RelativeLayout titleRe;

    @NonNull
    public final ViewPager viewpager;

    private ActivityTestHistoryP1Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImage, @NonNull LinearLayout backImg,
            @NonNull RelativeLayout bottomRe, @NonNull TextView headTitle,
            @NonNull TextView index, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
            @NonNull ImageView sc, @NonNull RelativeLayout titleRe, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.backImg = backImg;
        this.bottomRe = bottomRe;
        this.headTitle = headTitle;
        this.index = index;
        this.ll = ll;
        this.moreLl = moreLl;
        this.sc = sc;
        this.titleRe = titleRe;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, which is the same object as ll.
        return rootView;
    }

    @NonNull
    public static ActivityTestHistoryP1Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestHistoryP1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only lends layout params and attaching
        // is done by hand below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_test_history_p1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestHistoryP1Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. The block ends in a return, so the code after it runs only after a break.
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

            id = R.id.head_title;
            TextView headTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headTitle == null) {
                break missingId;
            }

            id = R.id.index;
            TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (index == null) {
                break missingId;
            }

            // Not a lookup: ll is the root cast to LinearLayout. A root of another type throws
            // ClassCastException here, but only once backImage through index have all been found.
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

            id = R.id.titleRe;
            RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleRe == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityTestHistoryP1Binding((LinearLayout) rootView, backImage, backImg,
                    bottomRe, headTitle, index, ll, moreLl, sc, titleRe, viewpager);
        }
        // The order of the lookups decides what is reported. If both back_img and index are
        // absent, id ends as R.id.back_img, and only its full package:type/entry name is shown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
