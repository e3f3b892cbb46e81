/*
 * Binds the item_class_cj layout: a LinearLayout root, an inner LinearLayout, an LCardView from an
 * external card library and four TextViews, each required. inflate builds the tree and hands it to
 * bind. bind creates the instance only after every child is found, and otherwise throws naming the
 * first missing id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemClassCjBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout addressLL;

	@NonNull
	public final TextView ksNum;

	@NonNull
	public final LCardView lcardview;

	@NonNull
	public final TextView lineSplit;

	@NonNull
	public final TextView mtNum;

	@NonNull
	public final TextView num;

	@NonNull
	public final TextView title;

	private ItemClassCjBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLL,
			@NonNull TextView ksNum, @NonNull LCardView lcardview, @NonNull TextView lineSplit,
			@NonNull TextView mtNum, @NonNull TextView num, @NonNull TextView title) {
		this.rootView = rootView;
		this.addressLL = addressLL;
		this.ksNum = ksNum;
		this.lcardview = lcardview;
		this.lineSplit = lineSplit;
		this.mtNum = mtNum;
		this.num = num;
		this.title = title;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Same object that bind received, typed as LinearLayout.
		return rootView;
	}

	@NonNull
	public static ItemClassCjBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemClassCjBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Parent only supplies layout parameters to the inflater. The optional addView afterwards
		// does the attaching and fails when parent is null.
		View root = inflater.inflate(R.layout.item_class_cj, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemClassCjBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first required view that is missing.
		int id;
		// The search order is fixed, addressLL first and title last. id is set before each search,
		// so the reported name is the first missing view in that order.
		missingId: {
			id = R.id.addressLL;
			LinearLayout addressLL = ViewBindings.findChildViewById(rootView, id);
			if (addressLL == null) {
				break missingId;
			}

			id = R.id.ksNum;
			TextView ksNum = ViewBindings.findChildViewById(rootView, id);
			if (ksNum == null) {
				break missingId;
			}

			id = R.id.lcardview;
			LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
			if (lcardview == null) {
				break missingId;
			}

			// This id is line_split in snake_case, while neighbours such as ksNum and mtNum are
			// mixed case; each field name follows its own id.
			id = R.id.line_split;
			TextView lineSplit = ViewBindings.findChildViewById(rootView, id);
			if (lineSplit == null) {
				break missingId;
			}

			id = R.id.mtNum;
			TextView mtNum = ViewBindings.findChildViewById(rootView, id);
			if (mtNum == null) {
				break missingId;
			}

			id = R.id.num;
			TextView num = ViewBindings.findChildViewById(rootView, id);
			if (num == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// All seven children were found; the cast throws ClassCastException for a root that is
			// not a LinearLayout.
			return new ItemClassCjBinding((LinearLayout) rootView, addressLL, ksNum, lcardview,
					lineSplit, mtNum, num, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
