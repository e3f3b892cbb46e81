/*
 * Gives typed access to the seven child views of the item_bj layout and to its LinearLayout root.
 * Either inflate overload builds the view tree and passes it to bind. Only bind creates an
 * instance, and it throws on the first required child that is absent, so a returned object never
 * holds a null view. Callers read the public fields and use getRoot to place the row.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBjBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView content;

	@NonNull
	public final SimpleDraweeView headImage;

	@NonNull
	public final TextView jyrz;

	@NonNull
	public final LinearLayout ll;

	@NonNull
	public final TextView name;

	@NonNull
	public final TextView num;

	@NonNull
	public final TextView time;

	private ItemBjBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
			@NonNull SimpleDraweeView headImage, @NonNull TextView jyrz, @NonNull LinearLayout ll,
			@NonNull TextView name, @NonNull TextView num, @NonNull TextView time) {
		this.rootView = rootView;
		this.content = content;
		this.headImage = headImage;
		this.jyrz = jyrz;
		this.ll = ll;
		this.name = name;
		this.num = num;
		this.time = time;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the exact view handed to bind, typed as LinearLayout so no cast is needed.
		return rootView;
	}

	@NonNull
	public static ItemBjBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemBjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The inflater is never asked to attach, though parent still lets it build matching layout
		// parameters. Attaching by hand keeps root, not the parent, as what bind receives. A true
		// attachToParent with a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_bj, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemBjBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first required view that is missing.
		int id;
		// Each step sets id before searching, so a break leaves id naming the view that was not
		// found. content is checked first, so it is reported even when later views are also
		// absent.
		missingId: {
			id = R.id.content;
			TextView content = ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}

			id = R.id.head_image;
			SimpleDraweeView headImage = ViewBindings.findChildViewById(rootView, id);
			if (headImage == null) {
				break missingId;
			}

			id = R.id.jyrz;
			TextView jyrz = ViewBindings.findChildViewById(rootView, id);
			if (jyrz == null) {
				break missingId;
			}

			id = R.id.ll;
			LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
			if (ll == null) {
				break missingId;
			}

			id = R.id.name;
			TextView name = ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			id = R.id.num;
			TextView num = ViewBindings.findChildViewById(rootView, id);
			if (num == null) {
				break missingId;
			}

			id = R.id.time;
			TextView time = ViewBindings.findChildViewById(rootView, id);
			if (time == null) {
				break missingId;
			}

			// Reached only after all seven lookups succeed; the cast throws ClassCastException if
			// rootView is not a LinearLayout.
			return new ItemBjBinding((LinearLayout) rootView, content, headImage, jyrz, ll, name, num, time);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
