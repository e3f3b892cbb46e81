/*
 * Gives typed access to the activity_bind_wx layout: under a RelativeLayout root it holds a
 * LinearLayout, three EditTexts, three TextViews, an ImageView and a nested RelativeLayout.
 * inflate builds the view tree and hands it to bind. bind resolves all nine children by id in a
 * fixed order and builds the binding only if every one is found; otherwise it throws with the name
 * of the first missing id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike the address bindings, no field here aliases the root, so rootView is reachable only
 * through getRoot.
 */
public final class ActivityBindWxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout backImg;

    @NonNull
    public final EditText code;

    @NonNull
    public final TextView getCodeState;

    @NonNull
    public final TextView getcodeText;

    @NonNull
    public final EditText password;

    @NonNull
    public final RelativeLayout reLogin;

    @NonNull
    public final ImageView setShow;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final EditText usename;

    /**
     * Private, so instances come only from bind once all nine views are known to be non-null.
     */
    private ActivityBindWxBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout backImg, @NonNull EditText code,
            @NonNull TextView getCodeState, @NonNull TextView getcodeText,
            @NonNull EditText password, @NonNull RelativeLayout reLogin,
            @NonNull ImageView setShow, @NonNull TextView textView2, @NonNull EditText usename) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.code = code;
        this.getCodeState = getCodeState;
        this.getcodeText = getcodeText;
        this.password = password;
        this.reLogin = reLogin;
        this.setShow = setShow;
        this.textView2 = textView2;
        this.usename = usename;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has a detached root, and the XML layout_ attributes are not applied because
        // no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindWxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // the root from the parent's type without adding the root yet.
        View root = inflater.inflate(R.layout.activity_bind_wx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindWxBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource id for the error message.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view that was not
        // found. For example, if only usename were absent, the eight earlier lookups pass and id
        // ends as R.id.usename.
        missingId: {
            id = R.id.back_img;
            LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.code;
            EditText code = ViewBindings.findChildViewById(rootView, id);
            if (code == null) {
                break missingId;
            }

            id = R.id.getCodeState;
            TextView getCodeState = ViewBindings.findChildViewById(rootView, id);
            if (getCodeState == null) {
                break missingId;
            }

            id = R.id.getcode_text;
            TextView getcodeText = ViewBindings.findChildViewById(rootView, id);
            if (getcodeText == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            // In this layout re_login is a RelativeLayout, while the add-exam layout uses the same
            // id for an ImageView; each binding takes the type from its own layout.
            id = R.id.re_login;
            RelativeLayout reLogin = ViewBindings.findChildViewById(rootView, id);
            if (reLogin == null) {
                break missingId;
            }

            id = R.id.setShow;
            ImageView setShow = ViewBindings.findChildViewById(rootView, id);
            if (setShow == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.usename;
            EditText usename = ViewBindings.findChildViewById(rootView, id);
            if (usename == null) {
                break missingId;
            }

            return new ActivityBindWxBinding((RelativeLayout) rootView, backImg, code, getCodeState, getcodeText, password, reLogin, setShow, textView2, usename);
        }
        // getResourceName gives the full package:type/name form of the id. The
        // NullPointerException tells callers that a required view is absent from the inflated
        // tree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
