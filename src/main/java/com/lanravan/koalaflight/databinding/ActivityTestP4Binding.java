/*
 * Wraps the activity_test_p4 layout in a binding with a final field for each required child view,
 * reached through getRoot or the public fields. The path always runs inflate, then bind, then the
 * private constructor. bind stops at the first child id whose lookup returns null. The required
 * children and their check order are the same as in the P1 and P3 test bindings, so the same
 * broken layout reports the same missing id.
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

public final class ActivityTestP4Binding implements ViewBinding {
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

    private ActivityTestP4Binding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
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
        // Same object as ll; both are set from the view passed to bind.
        return rootView;
    }

    @NonNull
    public static ActivityTestP4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestP4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so parent contributes only layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_test_p4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestP4Binding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out with id naming that child. The block ends by returning, so the
        // code after it is reached only through a break.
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

            // Cast, not looked up: ll is the root itself, and a root that is not a LinearLayout
            // fails here with ClassCastException.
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
            // The cast requires the viewpager id to hold a NoScrollViewPager; another View type
            // throws ClassCastException rather than the missing-id error.
            NoScrollViewPager viewpager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityTestP4Binding((LinearLayout) rootView, backImage, backImg, ll,
                    moreLl, next, time, titleRe, viewpager);
        }
        // Example: if only titleRe is missing, every earlier lookup succeeds and id is
        // R.id.titleRe at the break. Its full package:type/entry name then ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
