/*
 * Wraps the activity_test_p2 layout in a binding whose final fields hold its child views,
 * including the again text that the P1, P3 and P4 test bindings lack. Either inflate overload
 * inflates the layout detached, optionally adds it to a parent, and passes it to bind. bind checks
 * each required id in a fixed order and builds the binding through the private constructor only
 * when all are present. Otherwise it throws, so no caller sees a partly filled binding.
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

public final class ActivityTestP2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView again;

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

    private ActivityTestP2Binding(@NonNull LinearLayout rootView, @NonNull TextView again,
            @NonNull ImageView backImage, @NonNull LinearLayout backImg, @NonNull LinearLayout ll,
            @NonNull LinearLayout moreLl, @NonNull TextView next, @NonNull TextView time,
            @NonNull RelativeLayout titleRe, @NonNull NoScrollViewPager viewpager) {
        this.rootView = rootView;
        this.again = again;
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
        // The root given to bind; ll is the same object.
        return rootView;
    }

    @NonNull
    public static ActivityTestP2Binding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestP2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so attaching is decided only by attachToParent. Passing true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_test_p2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestP2Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Lookups start with again, so a layout without it fails before any other child is
        // checked. Each break leaves id set to the id whose lookup came back null.
        missingId: {
            id = R.id.again;
            TextView again = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (again == null) {
                break missingId;
            }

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

            // The root doubles as ll through a cast. A root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-id exception.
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
            // The NoScrollViewPager cast throws ClassCastException if the viewpager id holds any
            // other view type.
            NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityTestP2Binding((LinearLayout) rootView, again, backImage, backImg, ll,
                    moreLl, next, time, titleRe, viewpager);
        }
        // Example: if again is present but more_ll is absent, the break happens with id =
        // R.id.more_ll, and the message ends with that id's full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
