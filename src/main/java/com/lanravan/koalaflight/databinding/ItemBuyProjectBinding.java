/*
 * Wraps the item_buy_project layout, holding its LinearLayout root and seven required children,
 * including an LCardView from an external card library and a RecyclerView. inflate produces the
 * view tree and bind validates it, so a binding exists only when every child was found. The
 * RecyclerView is exposed as is; this code sets no adapter or layout manager on it.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ItemBuyProjectBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView check;

	@NonNull
	public final LinearLayout hideLl;

	@NonNull
	public final LCardView lcardview;

	@NonNull
	public final LinearLayout ll;

	@NonNull
	public final RecyclerView recyclerview;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView tsText;

	private ItemBuyProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
			@NonNull LinearLayout hideLl, @NonNull LCardView lcardview, @NonNull LinearLayout ll,
			@NonNull RecyclerView recyclerview, @NonNull TextView title, @NonNull TextView tsText) {
		this.rootView = rootView;
		this.check = check;
		this.hideLl = hideLl;
		this.lcardview = lcardview;
		this.ll = ll;
		this.recyclerview = recyclerview;
		this.title = title;
		this.tsText = tsText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the LinearLayout passed into bind, never a different or newly made view.
		return rootView;
	}

	@NonNull
	public static ItemBuyProjectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemBuyProjectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Parent is used only for layout parameters here. addView attaches the root afterwards
		// when asked, which needs a non-null parent.
		View root = inflater.inflate(R.layout.item_buy_project, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemBuyProjectBinding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first required view that is missing.
		int id;
		// id is updated before every search so the code after the block knows which view was
		// absent; check is tried first.
		missingId: {
			id = R.id.check;
			ImageView check = ViewBindings.findChildViewById(rootView, id);
			if (check == null) {
				break missingId;
			}

			id = R.id.hide_ll;
			LinearLayout hideLl = ViewBindings.findChildViewById(rootView, id);
			if (hideLl == null) {
				break missingId;
			}

			id = R.id.lcardview;
			LCardView lcardview = ViewBindings.findChildViewById(rootView, id);
			if (lcardview == null) {
				break missingId;
			}

			id = R.id.ll;
			LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
			if (ll == null) {
				break missingId;
			}

			id = R.id.recyclerview;
			RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
			if (recyclerview == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// This id is mixed case, unlike hide_ll, so its field name equals the id rather than
			// being converted from snake_case.
			id = R.id.tsText;
			TextView tsText = ViewBindings.findChildViewById(rootView, id);
			if (tsText == null) {
				break missingId;
			}

			// All seven children are present at this point; the cast still fails with
			// ClassCastException for a root of another type.
			return new ItemBuyProjectBinding((LinearLayout) rootView, check, hideLl, lcardview, ll,
					recyclerview, title, tsText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
