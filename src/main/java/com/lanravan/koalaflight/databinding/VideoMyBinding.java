/*
 * Binds the video_my layout: inflate loads the layout without attaching it, optionally adds it to
 * a parent, and then hands the root to bind. bind looks up fourteen child views by id and stores
 * them, together with the root, in one immutable holder. Callers reach the root through getRoot
 * and the children through the public final fields. The first child id that cannot be found stops
 * binding with a NullPointerException that names that id, so a layout edit that drops or renames a
 * view fails at bind time rather than at first use.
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
import com.lanravan.koalaflight.view.CornerPagerSlidingTabStrip;
import com.lanravan.koalaflight.xrecyclerview.XRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that holds any binding can reach its root view through getRoot.
 */
public final class VideoMyBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind also stores the same object in the public
     * field ll.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout XRecyclerViewLL;

    @NonNull
    public final ImageView carImage;

    @NonNull
    public final TextView carNum;

    @NonNull
    public final LinearLayout changeProject;

    @NonNull
    public final RelativeLayout headView;

    @NonNull
    public final XRecyclerView homeRecyclerviw;

    /**
     * Not a looked-up child: bind fills it with the root view itself, so ll and getRoot() return
     * the same object.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout locatedRe;

    @NonNull
    public final TextView locatedText;

    @NonNull
    public final RelativeLayout messageRe;

    @NonNull
    public final CornerPagerSlidingTabStrip pstsIndicator;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so instances come only from bind, which has already checked every looked-up
     * argument for null. The arguments are positional and several share a type (five
     * LinearLayouts, four TextViews, three RelativeLayouts), so reordering them still compiles but
     * fills the wrong fields.
     */
    private VideoMyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout XRecyclerViewLL,
            @NonNull ImageView carImage, @NonNull TextView carNum,
            @NonNull LinearLayout changeProject, @NonNull RelativeLayout headView,
            @NonNull XRecyclerView homeRecyclerviw, @NonNull LinearLayout ll,
            @NonNull LinearLayout llContent, @NonNull RelativeLayout locatedRe,
            @NonNull TextView locatedText, @NonNull RelativeLayout messageRe,
            @NonNull CornerPagerSlidingTabStrip pstsIndicator, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.XRecyclerViewLL = XRecyclerViewLL;
        this.carImage = carImage;
        this.carNum = carNum;
        this.changeProject = changeProject;
        this.headView = headView;
        this.homeRecyclerviw = homeRecyclerviw;
        this.ll = ll;
        this.llContent = llContent;
        this.locatedRe = locatedRe;
        this.locatedText = locatedText;
        this.messageRe = messageRe;
        this.pstsIndicator = pstsIndicator;
        this.text1 = text1;
        this.text2 = text2;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    @NonNull
    public static VideoMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach and adds the view by hand below; passing parent still
        // lets the inflater build layout params for the root. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.video_my, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static VideoMyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // Each lookup first stores its id in id, so when a null result breaks out, id names
        // exactly the view that was absent. Lookups run in field order, and only the first absent
        // view is reported even if several are missing.
        missingId: {
            id = R.id.XRecyclerViewLL;
            LinearLayout XRecyclerViewLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (XRecyclerViewLL == null) {
                break missingId;
            }

            id = R.id.car_image;
            ImageView carImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.carNum;
            TextView carNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (carNum == null) {
                break missingId;
            }

            id = R.id.changeProject;
            LinearLayout changeProject = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (changeProject == null) {
                break missingId;
            }

            id = R.id.head_view;
            RelativeLayout headView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.home_recyclerviw;
            XRecyclerView homeRecyclerviw = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (homeRecyclerviw == null) {
                break missingId;
            }

            // The root itself fills ll, with no lookup and no id check, so a root that is not a
            // LinearLayout fails here with ClassCastException instead of the missing-view
            // exception.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.located_re;
            RelativeLayout locatedRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (locatedRe == null) {
                break missingId;
            }

            id = R.id.located_text;
            TextView locatedText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locatedText == null) {
                break missingId;
            }

            id = R.id.message_re;
            RelativeLayout messageRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageRe == null) {
                break missingId;
            }

            id = R.id.psts_indicator;
            CornerPagerSlidingTabStrip pstsIndicator =
                    (CornerPagerSlidingTabStrip) ViewBindings.findChildViewById(rootView, id);
            if (pstsIndicator == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null; the root is cast once more for the
            // private rootView field.
            return new VideoMyBinding((LinearLayout) rootView, XRecyclerViewLL, carImage, carNum,
                    changeProject, headView, homeRecyclerviw, ll, llContent, locatedRe, locatedText,
                    messageRe, pstsIndicator, text1, text2, viewpager);
        }
        // getResourceName gives the full package:type/entry name, so a missing car_image, for
        // example, yields a message ending in ":id/car_image".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
