/*
 * Binds the activity_over_lx_answer layout to typed view fields. inflate builds the tree and calls
 * bind, which fetches each required child by id and either constructs the binding or throws,
 * naming the first missing id. The root LinearLayout is stored twice, as the private rootView and
 * as the public backll, and both point to the same object.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityOverLxAnswerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backImg;

    /**
     * backll is the root itself, not a child, so bind never looks it up and it can never be
     * reported missing.
     */
    @NonNull
    public final LinearLayout backll;

    @NonNull
    public final ImageView clearAll;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout mMineHeadRv;

    @NonNull
    public final TextView rightNum;

    @NonNull
    public final ImageView seeWrong;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView wrongNum;

    /**
     * bind passes the root twice, once as rootView and once as backll, so the two fields are
     * always identical.
     */
    private ActivityOverLxAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView backImg,
        @NonNull LinearLayout backll, @NonNull ImageView clearAll, @NonNull LinearLayout ll,
        @NonNull RelativeLayout mMineHeadRv, @NonNull TextView rightNum,
        @NonNull ImageView seeWrong, @NonNull TextView text, @NonNull TextView time,
        @NonNull TextView wrongNum) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.backll = backll;
        this.clearAll = clearAll;
        this.ll = ll;
        this.mMineHeadRv = mMineHeadRv;
        this.rightNum = rightNum;
        this.seeWrong = seeWrong;
        this.text = text;
        this.time = time;
        this.wrongNum = wrongNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOverLxAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOverLxAnswerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of parent, which bind casts
        // to LinearLayout. Attaching happens separately below and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_over_lx_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up nine children in this order: back_img, clearAll, ll, mMineHeadRv, rightNum,
     * seeWrong, text, time, wrongNum. The field backImg comes from id back_img, and ll is a child
     * found by id, unlike backll.
     */
    @NonNull
    public static ActivityOverLxAnswerBinding bind(@NonNull View rootView) {
        // Any view that is not found leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.back_img;
            TextView backImg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            // The root is cast without a lookup or null check. A root of another type fails here
            // with ClassCastException, before any later child is checked.
            LinearLayout backll = (LinearLayout) rootView;

            id = R.id.clearAll;
            ImageView clearAll = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearAll == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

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

            id = R.id.seeWrong;
            ImageView seeWrong = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (seeWrong == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.wrongNum;
            TextView wrongNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wrongNum == null) {
                break missingId;
            }

            return new ActivityOverLxAnswerBinding((LinearLayout) rootView, backImg, backll,
                clearAll, ll, mMineHeadRv, rightNum, seeWrong, text, time, wrongNum);
        }
        // Example: if seeWrong is missing, id still holds R.id.seeWrong from the step before the
        // break, and the message ends with a name of the form package:id/seeWrong.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
