/*
 * Holds typed references to the views of the activity_oralevaluation layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree from the layout and pass its root to
 * bind. bind fetches each required child by id and stops at the first one that comes back null,
 * then throws with that id's resource name; otherwise it builds an instance through the private
 * constructor. All fields are final and set once, so a caller gets either a complete set of
 * non-null views or an exception, never a partly filled binding.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding and exposes the root through getRoot. The view fields are public and final, so
 * callers read them directly instead of searching the tree again.
 */
public final class ActivityOralevaluationBinding implements ViewBinding {
    /**
     * The root is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton evalFreeBtn;

    /**
     * evalMode, serverType, storageMode, textMode and workMode are bound as RadioGroup fields
     * apart from the RadioButton fields. A caller can read a group or a single button, and bind
     * requires every one of them to be present.
     */
    @NonNull
    public final RadioGroup evalMode;

    @NonNull
    public final RadioButton evalParagraphBtn;

    @NonNull
    public final RadioButton evalSentenceBtn;

    @NonNull
    public final RadioButton evalWordBtn;

    /**
     * fragSize, refText, scoreCoeff and vadInterval are bound as EditText. bind only checks that
     * they exist, so reading and parsing their text is left to whoever uses the binding.
     */
    @NonNull
    public final EditText fragSize;

    @NonNull
    public final Button localRecordBtn;

    @NonNull
    public final Button recordBtn;

    @NonNull
    public final EditText refText;

    @NonNull
    public final EditText scoreCoeff;

    @NonNull
    public final RadioGroup serverType;

    @NonNull
    public final RadioButton storageDisable;

    @NonNull
    public final RadioButton storageEnable;

    @NonNull
    public final RadioGroup storageMode;

    @NonNull
    public final RadioGroup textMode;

    @NonNull
    public final RadioButton textModeNormal;

    @NonNull
    public final RadioButton textModePhoneme;

    @NonNull
    public final RadioButton typeChinese;

    @NonNull
    public final RadioButton typeEnglish;

    @NonNull
    public final EditText vadInterval;

    /**
     * vadVolume is the only ProgressBar here. If the layout changes it to another widget type,
     * bind fails with ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final ProgressBar vadVolume;

    @NonNull
    public final RadioGroup workMode;

    @NonNull
    public final RadioButton workOnceBtn;

    @NonNull
    public final RadioButton workStreamBtn;

    /**
     * The constructor is private, so only bind creates instances, and only after every argument
     * has passed its null check. Many parameters share a type, so swapping two arguments in the
     * call from bind would still compile but would bind the wrong views.
     */
    private ActivityOralevaluationBinding(@NonNull LinearLayout rootView,
        @NonNull RadioButton evalFreeBtn, @NonNull RadioGroup evalMode,
        @NonNull RadioButton evalParagraphBtn, @NonNull RadioButton evalSentenceBtn,
        @NonNull RadioButton evalWordBtn, @NonNull EditText fragSize,
        @NonNull Button localRecordBtn, @NonNull Button recordBtn, @NonNull EditText refText,
        @NonNull EditText scoreCoeff, @NonNull RadioGroup serverType,
        @NonNull RadioButton storageDisable, @NonNull RadioButton storageEnable,
        @NonNull RadioGroup storageMode, @NonNull RadioGroup textMode,
        @NonNull RadioButton textModeNormal, @NonNull RadioButton textModePhoneme,
        @NonNull RadioButton typeChinese, @NonNull RadioButton typeEnglish,
        @NonNull EditText vadInterval, @NonNull ProgressBar vadVolume, @NonNull RadioGroup workMode,
        @NonNull RadioButton workOnceBtn, @NonNull RadioButton workStreamBtn) {
        this.rootView = rootView;
        this.evalFreeBtn = evalFreeBtn;
        this.evalMode = evalMode;
        this.evalParagraphBtn = evalParagraphBtn;
        this.evalSentenceBtn = evalSentenceBtn;
        this.evalWordBtn = evalWordBtn;
        this.fragSize = fragSize;
        this.localRecordBtn = localRecordBtn;
        this.recordBtn = recordBtn;
        this.refText = refText;
        this.scoreCoeff = scoreCoeff;
        this.serverType = serverType;
        this.storageDisable = storageDisable;
        this.storageEnable = storageEnable;
        this.storageMode = storageMode;
        this.textMode = textMode;
        this.textModeNormal = textModeNormal;
        this.textModePhoneme = textModePhoneme;
        this.typeChinese = typeChinese;
        this.typeEnglish = typeEnglish;
        this.vadInterval = vadInterval;
        this.vadVolume = vadVolume;
        this.workMode = workMode;
        this.workOnceBtn = workOnceBtn;
        this.workStreamBtn = workStreamBtn;
    }

    /**
     * Returns the same LinearLayout that bind received, so the caller displays this object rather
     * than inflating the layout again.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater creates no
     * layout params for the root, so the caller must add the root to a container itself.
     */
    @NonNull
    public static ActivityOralevaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for the root's layout params, and inflate is always called with
     * attach set to false. The root is added by hand only when attachToParent is true, and then
     * parent must be non-null or parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityOralevaluationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, so bind
        // always gets the view it later casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_oralevaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so when a view is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    /**
     * Fetches the 24 child views in field order, casts each result to its declared type and
     * returns a new binding only when none is null. rootView must be a LinearLayout, or the cast
     * in the final constructor call throws ClassCastException.
     */
    @NonNull
    public static ActivityOralevaluationBinding bind(@NonNull View rootView) {
        // Any view that is not found leaves the block with its id for the error message.
        int id;
        // id is assigned before each lookup, not after it, so at any break it holds exactly the id
        // that failed. Only the first missing view is reported, even if several are absent.
        missingId: {
            id = R.id.evalFreeBtn;
            // The cast runs before the null check, and a null passes any cast. So this line fails
            // only when a view is present but has the wrong type, and then it throws
            // ClassCastException.
            RadioButton evalFreeBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (evalFreeBtn == null) {
                break missingId;
            }

            id = R.id.evalMode;
            RadioGroup evalMode = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (evalMode == null) {
                break missingId;
            }

            id = R.id.evalParagraphBtn;
            RadioButton evalParagraphBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (evalParagraphBtn == null) {
                break missingId;
            }

            id = R.id.evalSentenceBtn;
            RadioButton evalSentenceBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (evalSentenceBtn == null) {
                break missingId;
            }

            id = R.id.evalWordBtn;
            RadioButton evalWordBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (evalWordBtn == null) {
                break missingId;
            }

            id = R.id.fragSize;
            EditText fragSize = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (fragSize == null) {
                break missingId;
            }

            id = R.id.localRecordBtn;
            Button localRecordBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (localRecordBtn == null) {
                break missingId;
            }

            id = R.id.recordBtn;
            Button recordBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }

            id = R.id.refText;
            EditText refText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (refText == null) {
                break missingId;
            }

            id = R.id.scoreCoeff;
            EditText scoreCoeff = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (scoreCoeff == null) {
                break missingId;
            }

            id = R.id.serverType;
            RadioGroup serverType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (serverType == null) {
                break missingId;
            }

            id = R.id.storageDisable;
            RadioButton storageDisable = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (storageDisable == null) {
                break missingId;
            }

            id = R.id.storageEnable;
            RadioButton storageEnable = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (storageEnable == null) {
                break missingId;
            }

            id = R.id.storageMode;
            RadioGroup storageMode = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (storageMode == null) {
                break missingId;
            }

            id = R.id.textMode;
            RadioGroup textMode = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (textMode == null) {
                break missingId;
            }

            id = R.id.textModeNormal;
            RadioButton textModeNormal = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (textModeNormal == null) {
                break missingId;
            }

            id = R.id.textModePhoneme;
            RadioButton textModePhoneme = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (textModePhoneme == null) {
                break missingId;
            }

            id = R.id.typeChinese;
            RadioButton typeChinese = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (typeChinese == null) {
                break missingId;
            }

            id = R.id.typeEnglish;
            RadioButton typeEnglish = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (typeEnglish == null) {
                break missingId;
            }

            id = R.id.vadInterval;
            EditText vadInterval = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (vadInterval == null) {
                break missingId;
            }

            id = R.id.vadVolume;
            ProgressBar vadVolume = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (vadVolume == null) {
                break missingId;
            }

            id = R.id.workMode;
            RadioGroup workMode = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (workMode == null) {
                break missingId;
            }

            id = R.id.workOnceBtn;
            RadioButton workOnceBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (workOnceBtn == null) {
                break missingId;
            }

            id = R.id.workStreamBtn;
            RadioButton workStreamBtn = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (workStreamBtn == null) {
                break missingId;
            }

            // Reached only when all 24 checks have passed. The LinearLayout cast of rootView
            // happens here, after every lookup.
            return new ActivityOralevaluationBinding((LinearLayout) rootView, evalFreeBtn, evalMode,
                evalParagraphBtn, evalSentenceBtn, evalWordBtn, fragSize, localRecordBtn, recordBtn,
                refText, scoreCoeff, serverType, storageDisable, storageEnable, storageMode,
                textMode, textModeNormal, textModePhoneme, typeChinese, typeEnglish, vadInterval,
                vadVolume, workMode, workOnceBtn, workStreamBtn);
        }
        // Example: if refText is absent, the block exits with id equal to R.id.refText.
        // getResourceName then gives a name of the form package:id/refText, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers can rely on the @NonNull result of
        // bind and of both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
