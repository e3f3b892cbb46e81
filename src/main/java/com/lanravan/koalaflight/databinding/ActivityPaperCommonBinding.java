/*
 * Binds the activity_paper_common layout, whose root is a LinearLayout, to typed view fields,
 * including a RecyclerView. inflate builds the tree and calls bind, which checks each required
 * child by id in field order and either returns a full binding or throws with the resource name of
 * the first missing id. The ll field is the root itself, so rootView and ll always refer to the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaperCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * backImage is an ImageView found by id backImage, while backImg below is a LinearLayout found
     * by the different id back_img. If the two ids are exchanged in the layout, bind fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout backImg;

    @NonNull
    public final RelativeLayout bottonRe;

    @NonNull
    public final LinearLayout cardLL;

    @NonNull
    public final RelativeLayout collectRe;

    @NonNull
    public final RelativeLayout headViewRe;

    /**
     * ll is the root view, not a child found by id, so it can never be reported missing.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tksmText;

    @NonNull
    public final RelativeLayout wrongRe;

    /**
     * Arguments must arrive in field order. bind passes the root both as rootView and as ll.
     */
    private ActivityPaperCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
        @NonNull LinearLayout backImg, @NonNull RelativeLayout bottonRe,
        @NonNull LinearLayout cardLL, @NonNull RelativeLayout collectRe,
        @NonNull RelativeLayout headViewRe, @NonNull LinearLayout ll,
        @NonNull RecyclerView recyclerview, @NonNull TextView text, @NonNull TextView title,
        @NonNull TextView tksmText, @NonNull RelativeLayout wrongRe) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.backImg = backImg;
        this.bottonRe = bottonRe;
        this.cardLL = cardLL;
        this.collectRe = collectRe;
        this.headViewRe = headViewRe;
        this.ll = ll;
        this.recyclerview = recyclerview;
        this.text = text;
        this.title = title;
        this.tksmText = tksmText;
        this.wrongRe = wrongRe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaperCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaperCommonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than parent, which bind needs for
        // its LinearLayout casts. A non-null parent is required only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_paper_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs eleven id lookups: backImage, back_img, bottonRe, cardLL, collectRe, headViewRe,
     * recyclerview, text, title, tksmText, wrongRe. The first one that yields null ends the block.
     */
    @NonNull
    public static ActivityPaperCommonBinding bind(@NonNull View rootView) {
        // Any view that is not found leaves the block with its id for the error message.
        int id;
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

            id = R.id.bottonRe;
            RelativeLayout bottonRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottonRe == null) {
                break missingId;
            }

            id = R.id.cardLL;
            LinearLayout cardLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardLL == null) {
                break missingId;
            }

            id = R.id.collectRe;
            RelativeLayout collectRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (collectRe == null) {
                break missingId;
            }

            id = R.id.headViewRe;
            RelativeLayout headViewRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headViewRe == null) {
                break missingId;
            }

            // The root is cast directly between the headViewRe and recyclerview lookups. A
            // non-LinearLayout root therefore fails here, after the first six checks have passed.
            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.recyclerview;
            // bind only casts and checks the RecyclerView. It sets no adapter or layout manager,
            // so that is left to whoever uses the binding.
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tksmText;
            TextView tksmText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tksmText == null) {
                break missingId;
            }

            id = R.id.wrongRe;
            RelativeLayout wrongRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (wrongRe == null) {
                break missingId;
            }

            // Reached only after all eleven lookups are non-null. rootView is passed again in the
            // ll position.
            return new ActivityPaperCommonBinding((LinearLayout) rootView, backImage, backImg,
                bottonRe, cardLL, collectRe, headViewRe, ll, recyclerview, text, title, tksmText,
                wrongRe);
        }
        // Example: if wrongRe is the only missing view, every earlier check passes and id holds
        // R.id.wrongRe, so the message ends with a name of the form package:id/wrongRe.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
