/*
 * Binds the activity_p2_icon_lx_result layout, whose root is a LinearLayout, to typed view fields.
 * inflate builds the tree and calls bind, which checks each required child in turn and either
 * returns a full binding or throws, naming the first missing id. The public ll field is the root
 * view itself, shared with the private rootView.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityP2IconLxResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backImg;

    /**
     * ll is set from the root rather than found by id, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout mMineHeadRv;

    @NonNull
    public final TextView rightNum;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView wrongNum;

    private ActivityP2IconLxResultBinding(@NonNull LinearLayout rootView,
        @NonNull TextView backImg, @NonNull LinearLayout ll, @NonNull RelativeLayout mMineHeadRv,
        @NonNull TextView rightNum, @NonNull TextView time, @NonNull TextView title,
        @NonNull TextView wrongNum) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.ll = ll;
        this.mMineHeadRv = mMineHeadRv;
        this.rightNum = rightNum;
        this.time = time;
        this.title = title;
        this.wrongNum = wrongNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityP2IconLxResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityP2IconLxResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root, not parent. The root is attached
        // afterwards only on request, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_p2_icon_lx_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs six id lookups, in the order back_img, mMineHeadRv, rightNum, time, title,
     * wrongNum. A root that is not a LinearLayout throws ClassCastException at the ll cast, before
     * mMineHeadRv is checked.
     */
    @NonNull
    public static ActivityP2IconLxResultBinding bind(@NonNull View rootView) {
        // Any view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.back_img;
            TextView backImg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            // No null check is needed here: rootView is @NonNull and is cast directly rather than
            // looked up.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.mMineHeadRv;
            RelativeLayout mMineHeadRv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mMineHeadRv == null) {
                break missingId;
            }

            id = R.id.rightNum;
            TextView rightNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightNum == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.wrongNum;
            TextView wrongNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongNum == null) {
                break missingId;
            }

            return new ActivityP2IconLxResultBinding((LinearLayout) rootView, backImg, ll,
                mMineHeadRv, rightNum, time, title, wrongNum);
        }
        // Example: if title is missing, id holds R.id.title when the block is left, so the message
        // ends with a name of the form package:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
