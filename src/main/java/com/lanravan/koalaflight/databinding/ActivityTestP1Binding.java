/*
 * Wraps the activity_test_p1 layout in a binding whose final fields point at its child views,
 * fixed at bind time. Construction goes only through bind, reached directly or from either inflate
 * overload. bind succeeds only when every required id resolves to a non-null view. This layout
 * requires different children than the history bindings: it has no bottomRe, index or sc, but adds
 * next and time.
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

public final class ActivityTestP1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout backImg;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout moreLl;

    @NonNull
    public final TextView next;

    @NonNull
    public final TextView time;

    @NonNull
    public final RelativeLayout titleRe;

    @NonNull
    public final NoScrollViewPager viewpager;

    private ActivityTestP1Binding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
            @NonNull LinearLayout backImg, @NonNull LinearLayout ll, @NonNull LinearLayout moreLl,
            @NonNull TextView next, @NonNull TextView time, @NonNull RelativeLayout titleRe,
            @NonNull NoScrollViewPager viewpager) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.backImg = backImg;
        this.ll = ll;
        this.moreLl = moreLl;
        this.next = next;
        this.time = time;
        this.titleRe = titleRe;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, which ll also references.
        return rootView;
    }

    @NonNull
    public static ActivityTestP1Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): it gives a detached root that the caller
        // must attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestP1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, shapes layout params only. When attachToParent is true a non-null
        // parent is required, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_test_p1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestP1Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Any null lookup breaks here, leaving id set to the id just tried. Because the block ends
        // in a return, the throw below runs only after a break.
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

            // Taken from the root by cast, not by id, so it can never be reported missing. A root
            // that is not a LinearLayout throws ClassCastException once backImage and back_img
            // were found.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.more_ll;
            LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (moreLl == null) {
                break missingId;
            }

            id = R.id.next;
            TextView next = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.titleRe;
            RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleRe == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // Requires the view at the viewpager id to be a NoScrollViewPager, or the cast throws
            // ClassCastException.
            NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityTestP1Binding((LinearLayout) rootView, backImage, backImg, ll,
                    moreLl, next, time, titleRe, viewpager);
        }
        // With lookups in this order, a layout missing both time and viewpager reports time, since
        // the break happens at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
