/*
 * Holds the item_child layout's LinearLayout root and five required children: two TextViews, two
 * RelativeLayouts and an ImageView. inflate creates the tree and bind checks each child by id,
 * building the binding only when all are present.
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

public final class ItemChildBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView content;

	@NonNull
	public final TextView contentCur;

	@NonNull
	public final ImageView hotImage;

	@NonNull
	public final RelativeLayout re;

	@NonNull
	public final RelativeLayout reCur;

	private ItemChildBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
			@NonNull TextView contentCur, @NonNull ImageView hotImage, @NonNull RelativeLayout re,
			@NonNull RelativeLayout reCur) {
		this.rootView = rootView;
		this.content = content;
		this.contentCur = contentCur;
		this.hotImage = hotImage;
		this.re = re;
		this.reCur = reCur;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the root given to bind, typed as LinearLayout.
		return rootView;
	}

	@NonNull
	public static ItemChildBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and no attaching, so the new root is left without container
		// layout parameters.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemChildBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is kept false so the returned view is the layout root. addView attaches it
		// when asked and then needs a non-null parent.
		View root = inflater.inflate(R.layout.item_child, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemChildBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first required view that is missing.
		int id;
		// id is assigned before each search so a break reports the missing view; content is
		// checked first and re_cur last.
		missingId: {
			id = R.id.content;
			TextView content = ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}

			id = R.id.content_cur;
			TextView contentCur = ViewBindings.findChildViewById(rootView, id);
			if (contentCur == null) {
				break missingId;
			}

			id = R.id.hotImage;
			ImageView hotImage = ViewBindings.findChildViewById(rootView, id);
			if (hotImage == null) {
				break missingId;
			}

			id = R.id.re;
			RelativeLayout re = ViewBindings.findChildViewById(rootView, id);
			if (re == null) {
				break missingId;
			}

			id = R.id.re_cur;
			RelativeLayout reCur = ViewBindings.findChildViewById(rootView, id);
			if (reCur == null) {
				break missingId;
			}

			// All five lookups succeeded; a root that is not a LinearLayout still makes this cast
			// throw.
			return new ItemChildBinding((LinearLayout) rootView, content, contentCur, hotImage, re,
					reCur);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
