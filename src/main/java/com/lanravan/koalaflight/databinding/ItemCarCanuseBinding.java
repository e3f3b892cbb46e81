/*
 * Binds the item_car_canuse layout: a CheckBox, an image view from the Fresco library, four
 * TextViews and a plain View, all looked up under the LinearLayout root. One field, ll, is not a
 * child at all but the root again, so bind fills it without a lookup. inflate builds the tree and
 * defers to bind, which throws on the first missing child and otherwise creates the instance.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCarCanuseBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final CheckBox checkbox;

	@NonNull
	public final TextView day;

	@NonNull
	public final SimpleDraweeView firstImage;

	@NonNull
	public final LinearLayout ll;

	@NonNull
	public final TextView price;

	@NonNull
	public final TextView sort;

	@NonNull
	public final TextView title;

	@NonNull
	public final View view;

	private ItemCarCanuseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
			@NonNull TextView day, @NonNull SimpleDraweeView firstImage, @NonNull LinearLayout ll,
			@NonNull TextView price, @NonNull TextView sort, @NonNull TextView title,
			@NonNull View view) {
		this.rootView = rootView;
		this.checkbox = checkbox;
		this.day = day;
		this.firstImage = firstImage;
		this.ll = ll;
		this.price = price;
		this.sort = sort;
		this.title = title;
		this.view = view;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// The same object as ll; both fields reference the inflated root.
		return rootView;
	}

	@NonNull
	public static ItemCarCanuseBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root has no container layout parameters and is not attached
		// anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemCarCanuseBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached and attaches by hand, so bind always gets the layout root;
		// attachToParent true requires a non-null parent.
		View root = inflater.inflate(R.layout.item_car_canuse, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemCarCanuseBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first required view that is missing.
		int id;
		missingId: {
			id = R.id.checkbox;
			CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
			if (checkbox == null) {
				break missingId;
			}

			id = R.id.day;
			TextView day = ViewBindings.findChildViewById(rootView, id);
			if (day == null) {
				break missingId;
			}

			id = R.id.firstImage;
			SimpleDraweeView firstImage = ViewBindings.findChildViewById(rootView, id);
			if (firstImage == null) {
				break missingId;
			}

			// The ll view is the root layout itself.
			LinearLayout ll = (LinearLayout) rootView;

			// ll needs no search and so can never break out. id still holds the firstImage id here
			// but is overwritten before the next check.
			id = R.id.price;
			TextView price = ViewBindings.findChildViewById(rootView, id);
			if (price == null) {
				break missingId;
			}

			id = R.id.sort;
			TextView sort = ViewBindings.findChildViewById(rootView, id);
			if (sort == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = R.id.view;
			// Typed as plain View, so this id may be any kind of widget.
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}

			// rootView is passed twice, once as the root and once as ll, after its cast to
			// LinearLayout succeeds.
			return new ItemCarCanuseBinding((LinearLayout) rootView, checkbox, day, firstImage, ll,
					price, sort, title, view);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
