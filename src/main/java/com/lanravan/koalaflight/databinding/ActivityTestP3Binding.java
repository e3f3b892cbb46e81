/*
 * Wraps the activity_test_p3 layout in a binding with one final field per child view; its required
 * children match those of the P1 and P4 test bindings. bind resolves each id in order and calls
 * the private constructor only when all are non-null. Both inflate overloads inflate the layout
 * detached and end in bind. A failure raises NullPointerException naming the first missing id, so
 * any binding returned is complete.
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

public final class ActivityTestP3Binding implements ViewBinding {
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

    private ActivityTestP3Binding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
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
        // Returns the view handed to bind; ll holds this same object.
        return rootView;
    }

    @NonNull
    public static ActivityTestP3Binding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestP3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView does so only when attachToParent is true, which
        // then needs a non-null parent to avoid NullPointerException.
        View root = inflater.inflate(R.layout.activity_test_p3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestP3Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Leaving the labeled block by break keeps id at the failing id. The only normal exit from
        // the block is the return, so the throw runs only when a view is missing.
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

            // ll is the root by cast, not by lookup, so it is never reported missing. A root of
            // another type throws ClassCastException at this point.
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
            // A view at the viewpager id that is not a NoScrollViewPager throws ClassCastException
            // here.
            NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityTestP3Binding((LinearLayout) rootView, backImage, backImg, ll,
                    moreLl, next, time, titleRe, viewpager);
        }
        // Trace: with backImage and back_img present but next absent, id is R.id.next at the
        // break, and its full resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
