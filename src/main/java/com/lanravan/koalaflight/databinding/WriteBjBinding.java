/*
 * Binds the write_bj layout: inflate loads it detached and optionally adds it to a parent. bind
 * finds nine child views by id (a PasteEditText, a Button and its LinearLayout panel, a
 * ScrollView, three TextViews and two RelativeLayouts) and stores them with the RelativeLayout
 * root. Children are reached through the public final fields and the root through getRoot. Binding
 * stops at the first child that cannot be found and throws a NullPointerException naming that id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.utils.PasteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WriteBjBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PasteEditText edit;

    /**
     * Unlike the ll fields in the other bindings here, this ll is a real child found by R.id.ll,
     * not the root.
     */
    @NonNull
    public final RelativeLayout ll;

    @NonNull
    public final TextView no;

    @NonNull
    public final TextView num;

    @NonNull
    public final Button pasteBtn;

    @NonNull
    public final LinearLayout pasteBtnPanel;

    @NonNull
    public final RelativeLayout re;

    @NonNull
    public final ScrollView scrollview;

    @NonNull
    public final TextView yes;

    /**
     * The arguments are positional and repeat types (three RelativeLayouts, three TextViews), so a
     * wrong order still compiles but puts views in the wrong fields.
     */
    private WriteBjBinding(@NonNull RelativeLayout rootView, @NonNull PasteEditText edit,
            @NonNull RelativeLayout ll, @NonNull TextView no, @NonNull TextView num,
            @NonNull Button pasteBtn, @NonNull LinearLayout pasteBtnPanel,
            @NonNull RelativeLayout re, @NonNull ScrollView scrollview, @NonNull TextView yes) {
        this.rootView = rootView;
        this.edit = edit;
        this.ll = ll;
        this.no = no;
        this.num = num;
        this.pasteBtn = pasteBtn;
        this.pasteBtnPanel = pasteBtnPanel;
        this.re = re;
        this.scrollview = scrollview;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WriteBjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WriteBjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so attachToParent true needs a
        // non-null parent; bind runs only after any attaching.
        View root = inflater.inflate(R.layout.write_bj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WriteBjBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        // id is set before each lookup, so the exit path can name the view that returned null.
        // Lookups follow the field order, edit through yes, and stop at the first miss.
        missingId: {
            id = R.id.edit;
            PasteEditText edit = (PasteEditText) ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.ll;
            RelativeLayout ll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.no;
            TextView no = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.num;
            TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.paste_btn;
            Button pasteBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (pasteBtn == null) {
                break missingId;
            }

            id = R.id.paste_btn_panel;
            LinearLayout pasteBtnPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pasteBtnPanel == null) {
                break missingId;
            }

            id = R.id.re;
            RelativeLayout re = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (re == null) {
                break missingId;
            }

            id = R.id.scrollview;
            ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollview == null) {
                break missingId;
            }

            id = R.id.yes;
            TextView yes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The root is cast only here, after all nine lookups, so a root that is not a
            // RelativeLayout shows up as ClassCastException only once every child has been found.
            return new WriteBjBinding((RelativeLayout) rootView, edit, ll, no, num, pasteBtn,
                    pasteBtnPanel, re, scrollview, yes);
        }
        // A missing paste_btn_panel, for instance, yields a message ending in
        // ":id/paste_btn_panel", since getResourceName returns the package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
