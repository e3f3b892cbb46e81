/*
 * Binds the views of the icon_lx_p2_fragment layout to typed final fields, so callers do not have
 * to look views up by id again and again. A caller either inflates the layout through one of the
 * inflate overloads, which always end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required view in a fixed order, stops at the first one that is absent
 * and throws with that id's resource name. Otherwise it hands all views to the private
 * constructor, which only stores them. The root must be a LinearLayout, and getRoot returns it for
 * use as a fragment's or activity's content.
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
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, and bind passes nothing to it that
 * it has not checked for null; every public field is therefore non-null once an instance exists.
 */
public final class IconLxP2FragmentBinding implements ViewBinding {
    /**
     * This is the inflated root that getRoot returns; bind also passes the same object as ll.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addressLL;

    @NonNull
    public final LinearLayout allBjLl;

    @NonNull
    public final RecyclerView allRecyclerview;

    @NonNull
    public final LinearLayout bjLl;

    @NonNull
    public final TextView bjText;

    @NonNull
    public final ImageView dtjqImage;

    @NonNull
    public final TextView dtjqText;

    @NonNull
    public final ImageView editBj;

    @NonNull
    public final ImageView fyButton;

    @NonNull
    public final TextView fyText;

    @NonNull
    public final TextView fytsText;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final LinearLayout jxLl;

    /**
     * Unlike the other fields, ll is not found by id: bind fills it with the root view itself, so
     * ll and getRoot() are the same LinearLayout.
     */
    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final LinearLayout llRecord;

    @NonNull
    public final LinearLayout myBjLl;

    @NonNull
    public final TextView myBjText;

    /**
     * mybjLL is a RelativeLayout under the id mybjLL, while myBjLl is a LinearLayout under
     * my_bj_ll; they are separate views despite the similar names.
     */
    @NonNull
    public final RelativeLayout mybjLL;

    @NonNull
    public final TextView num;

    @NonNull
    public final LinearLayout pjLl;

    @NonNull
    public final ImageView play;

    @NonNull
    public final ImageView playWord;

    @NonNull
    public final TextView questionTitle;

    @NonNull
    public final ImageView record;

    @NonNull
    public final ImageView replay;

    @NonNull
    public final ImageView saveSound;

    /**
     * star1 to star6 are six separate ImageViews, each looked up and null-checked on its own in
     * bind.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView star5;

    @NonNull
    public final ImageView star6;

    @NonNull
    public final StretBackScrollView stretbackscrollview;

    @NonNull
    public final TextView usBj;

    /**
     * webview and webviewEn are declared as TextView, and bind casts to TextView, so the views
     * under these ids must be TextViews or bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView webview;

    @NonNull
    public final TextView webviewEn;

    @NonNull
    public final ImageView ywButton;

    @NonNull
    public final TextView ywText;

    private IconLxP2FragmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout addressLL,
            @NonNull LinearLayout allBjLl,
            @NonNull RecyclerView allRecyclerview,
            @NonNull LinearLayout bjLl,
            @NonNull TextView bjText,
            @NonNull ImageView dtjqImage,
            @NonNull TextView dtjqText,
            @NonNull ImageView editBj,
            @NonNull ImageView fyButton,
            @NonNull TextView fyText,
            @NonNull TextView fytsText,
            @NonNull ImageView headImage,
            @NonNull LinearLayout jxLl,
            @NonNull LinearLayout ll,
            @NonNull LinearLayout llPlay,
            @NonNull LinearLayout llRecord,
            @NonNull LinearLayout myBjLl,
            @NonNull TextView myBjText,
            @NonNull RelativeLayout mybjLL,
            @NonNull TextView num,
            @NonNull LinearLayout pjLl,
            @NonNull ImageView play,
            @NonNull ImageView playWord,
            @NonNull TextView questionTitle,
            @NonNull ImageView record,
            @NonNull ImageView replay,
            @NonNull ImageView saveSound,
            @NonNull ImageView star1,
            @NonNull ImageView star2,
            @NonNull ImageView star3,
            @NonNull ImageView star4,
            @NonNull ImageView star5,
            @NonNull ImageView star6,
            @NonNull StretBackScrollView stretbackscrollview,
            @NonNull TextView usBj,
            @NonNull TextView webview,
            @NonNull TextView webviewEn,
            @NonNull ImageView ywButton,
            @NonNull TextView ywText) {
        // The assignments only copy references; no validation happens here because bind has
        // already rejected any missing view.
        this.rootView = rootView;
        this.addressLL = addressLL;
        this.allBjLl = allBjLl;
        this.allRecyclerview = allRecyclerview;
        this.bjLl = bjLl;
        this.bjText = bjText;
        this.dtjqImage = dtjqImage;
        this.dtjqText = dtjqText;
        this.editBj = editBj;
        this.fyButton = fyButton;
        this.fyText = fyText;
        this.fytsText = fytsText;
        this.headImage = headImage;
        this.jxLl = jxLl;
        this.ll = ll;
        this.llPlay = llPlay;
        this.llRecord = llRecord;
        this.myBjLl = myBjLl;
        this.myBjText = myBjText;
        this.mybjLL = mybjLL;
        this.num = num;
        this.pjLl = pjLl;
        this.play = play;
        this.playWord = playWord;
        this.questionTitle = questionTitle;
        this.record = record;
        this.replay = replay;
        this.saveSound = saveSound;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.star6 = star6;
        this.stretbackscrollview = stretbackscrollview;
        this.usBj = usBj;
        this.webview = webview;
        this.webviewEn = webviewEn;
        this.ywButton = ywButton;
        this.ywText = ywText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type narrows the interface's root type to LinearLayout, so callers can use
        // layout-specific methods without a cast.
        return rootView;
    }

    @NonNull
    public static IconLxP2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a parent and is attached
        // to nothing; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLxP2FragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true; parent is still
        // passed so that the root's layout params are built for that parent's type.
        View root = inflater.inflate(R.layout.icon_lx_p2_fragment, parent, false);
        // The view is attached by hand after inflation, so bind below always receives the layout's
        // own root and never the parent. If attachToParent is true while parent is null, the
        // addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static IconLxP2FragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is not found.
        int id;
        // Each failed null check breaks out of this labelled block; only a full run reaches the
        // return at its end, so the code after the block runs only on failure.
        missingId: {
            // id is set before each lookup, not after, so when a break happens id still holds the
            // id that failed. For example, if star3 is absent, id equals R.id.star3 when control
            // leaves the block.
            id = R.id.addressLL;
            // The cast is applied to whatever ViewBindings.find returns; a view of the wrong class
            // under this id throws ClassCastException instead of taking the missing-view path.
            LinearLayout addressLL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (addressLL == null) {
                break missingId;
            }
            id = R.id.all_bj_ll;
            LinearLayout allBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (allBjLl == null) {
                break missingId;
            }
            id = R.id.all_recyclerview;
            RecyclerView allRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (allRecyclerview == null) {
                break missingId;
            }
            id = R.id.bj_ll;
            LinearLayout bjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bjLl == null) {
                break missingId;
            }
            id = R.id.bj_text;
            TextView bjText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bjText == null) {
                break missingId;
            }
            id = R.id.dtjq_image;
            ImageView dtjqImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dtjqImage == null) {
                break missingId;
            }
            id = R.id.dtjqText;
            TextView dtjqText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dtjqText == null) {
                break missingId;
            }
            id = R.id.editBj;
            ImageView editBj = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editBj == null) {
                break missingId;
            }
            id = R.id.fy_button;
            ImageView fyButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fyButton == null) {
                break missingId;
            }
            id = R.id.fyText;
            TextView fyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fyText == null) {
                break missingId;
            }
            id = R.id.fytsText;
            TextView fytsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fytsText == null) {
                break missingId;
            }
            id = R.id.headImage;
            ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }
            id = R.id.jx_ll;
            LinearLayout jxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (jxLl == null) {
                break missingId;
            }
            // The root needs no lookup and no null check because it is the argument itself; the
            // cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout ll = (LinearLayout) rootView;
            id = R.id.ll_play;
            LinearLayout llPlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPlay == null) {
                break missingId;
            }
            id = R.id.ll_record;
            LinearLayout llRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRecord == null) {
                break missingId;
            }
            id = R.id.my_bj_ll;
            LinearLayout myBjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (myBjLl == null) {
                break missingId;
            }
            id = R.id.myBjText;
            TextView myBjText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (myBjText == null) {
                break missingId;
            }
            // mybjLL is looked up after myBjText and before num; the order only matters for which
            // missing id is reported when several are absent, since the first absent one wins.
            id = R.id.mybjLL;
            RelativeLayout mybjLL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (mybjLL == null) {
                break missingId;
            }
            id = R.id.num;
            TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }
            id = R.id.pj_ll;
            LinearLayout pjLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pjLl == null) {
                break missingId;
            }
            id = R.id.play;
            ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }
            id = R.id.playWord;
            ImageView playWord = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playWord == null) {
                break missingId;
            }
            id = R.id.questionTitle;
            TextView questionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }
            id = R.id.record;
            ImageView record = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (record == null) {
                break missingId;
            }
            id = R.id.replay;
            ImageView replay = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (replay == null) {
                break missingId;
            }
            id = R.id.save_sound;
            ImageView saveSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (saveSound == null) {
                break missingId;
            }
            id = R.id.star1;
            ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }
            id = R.id.star2;
            ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }
            id = R.id.star3;
            ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }
            id = R.id.star4;
            ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }
            id = R.id.star5;
            ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star5 == null) {
                break missingId;
            }
            id = R.id.star6;
            ImageView star6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (star6 == null) {
                break missingId;
            }
            // StretBackScrollView is a class from the app's view package; the cast requires the
            // view under this id to be an instance of it.
            id = R.id.stretbackscrollview;
            StretBackScrollView stretbackscrollview = (StretBackScrollView) ViewBindings.findChildViewById(rootView, id);
            if (stretbackscrollview == null) {
                break missingId;
            }
            id = R.id.usBj;
            TextView usBj = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (usBj == null) {
                break missingId;
            }
            id = R.id.webview;
            TextView webview = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }
            id = R.id.webviewEn;
            TextView webviewEn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (webviewEn == null) {
                break missingId;
            }
            id = R.id.yw_button;
            ImageView ywButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ywButton == null) {
                break missingId;
            }
            id = R.id.ywText;
            TextView ywText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ywText == null) {
                break missingId;
            }

            // The constructor arguments must follow the constructor's parameter order exactly;
            // several neighbours share a type, such as the many ImageViews, so swapping two of
            // them would still compile but bind the wrong views to fields.
            return new IconLxP2FragmentBinding((LinearLayout) rootView, addressLL, allBjLl,
                    allRecyclerview, bjLl, bjText, dtjqImage, dtjqText, editBj, fyButton, fyText,
                    fytsText, headImage, jxLl, ll, llPlay, llRecord, myBjLl, myBjText, mybjLL,
                    num, pjLl, play, playWord, questionTitle, record, replay, saveSound, star1,
                    star2, star3, star4, star5, star6, stretbackscrollview, usBj, webview,
                    webviewEn, ywButton, ywText);
        }
        // getResourceName turns the failing integer id back into its resource name, in the
        // package:type/entry form, so the message names the view, for example ending in id/star3
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported; if several are absent, the others come to light
        // one at a time as each is fixed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
