/*
 * Binds the item_delect layout, keeping its LinearLayout root with a required TextView, ImageView
 * and RelativeLayout. inflate creates the tree and bind checks each child by id before building
 * the instance.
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

public final class ItemDelectBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView content;

	@NonNull
	public final ImageView image;

	@NonNull
	public final RelativeLayout re;

	private ItemDelectBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
			@NonNull ImageView image, @NonNull RelativeLayout re) {
		this.rootView = rootView;
		this.content = content;
		this.image = image;
		this.re = re;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the root passed to bind as a LinearLayout.
		return rootView;
	}

	@NonNull
	public static ItemDelectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemDelectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates detached; when attachToParent is true, addView attaches the root and a
		// null parent throws.
		View root = inflater.inflate(R.layout.item_delect, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemDelectBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first required view that is missing.
		int id;
		// Three lookups: content, image, re. id is set before each, so a failed one leaves it
		// naming that view.
		missingId: {
			id = R.id.content;
			TextView content = ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}

			id = R.id.image;
			ImageView image = ViewBindings.findChildViewById(rootView, id);
			if (image == null) {
				break missingId;
			}

			id = R.id.re;
			RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
			if (re == null) {
				break missingId;
			}

			// All three children were found; the cast throws ClassCastException for a root of
			// another type.
			return new ItemDelectBinding((LinearLayout) rootView, content, image, re);
		}
		// getResourceName gives the full name for the message, so a missing image view is named by
		// its id rather than a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
