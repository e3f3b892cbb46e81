/*
 * Binds the item_bj_v1 layout: its LinearLayout root and thirteen required children, among them a
 * Button, two inner LinearLayout panels and a run of TextViews. inflate builds the tree and
 * forwards it to bind. bind alone calls the private constructor, and only after confirming every
 * child exists, so all public fields are non-null once an instance is returned. Holders keep the
 * object and read its fields instead of repeating lookups.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBjV1Binding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button btnRes;

	@NonNull
	public final TextView btnResList;

	@NonNull
	public final TextView content;

	@NonNull
	public final LinearLayout contentPanel;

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
	public final TextView pCity;

	@NonNull
	public final TextView resNotes;

	@NonNull
	public final LinearLayout resPanel;

	@NonNull
	public final TextView time;

	private ItemBjV1Binding(@NonNull LinearLayout rootView, @NonNull Button btnRes,
			@NonNull TextView btnResList, @NonNull TextView content, @NonNull LinearLayout contentPanel,
			@NonNull SimpleDraweeView headImage, @NonNull TextView jyrz, @NonNull LinearLayout ll,
			@NonNull TextView name, @NonNull TextView num, @NonNull TextView pCity,
			@NonNull TextView resNotes, @NonNull LinearLayout resPanel, @NonNull TextView time) {
		this.rootView = rootView;
		this.btnRes = btnRes;
		this.btnResList = btnResList;
		this.content = content;
		this.contentPanel = contentPanel;
		this.headImage = headImage;
		this.jyrz = jyrz;
		this.ll = ll;
		this.name = name;
		this.num = num;
		this.pCity = pCity;
		this.resNotes = resNotes;
		this.resPanel = resPanel;
		this.time = time;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Same object as the root given to bind; overrides the ViewBinding accessor with the
		// narrower LinearLayout type.
		return rootView;
	}

	@NonNull
	public static ItemBjV1Binding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the root is built without layout parameters from any container and
		// stays detached until the caller adds it.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemBjV1Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is forced false so the call returns the layout's own root. When
		// attachToParent is set, the addView below does the attaching, and a null parent then
		// throws.
		View root = inflater.inflate(R.layout.item_bj_v1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemBjV1Binding bind(@NonNull View rootView) {
		// Leaves the block with id set to the first required view that is missing.
		int id;
		// Thirteen lookups run in alphabetical id order, each storing id first so a break carries
		// it out of the block. If several views are missing, only the first in this order,
		// starting with btn_res, is reported; fixing it and running again exposes the next.
		missingId: {
			id = R.id.btn_res;
			Button btnRes = ViewBindings.findChildViewById(rootView, id);
			if (btnRes == null) {
				break missingId;
			}

			id = R.id.btn_res_list;
			TextView btnResList = ViewBindings.findChildViewById(rootView, id);
			if (btnResList == null) {
				break missingId;
			}

			id = R.id.content;
			TextView content = ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}

			id = R.id.content_panel;
			LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
			if (contentPanel == null) {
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

			id = R.id.p_city;
			TextView pCity = ViewBindings.findChildViewById(rootView, id);
			if (pCity == null) {
				break missingId;
			}

			id = R.id.res_notes;
			TextView resNotes = ViewBindings.findChildViewById(rootView, id);
			if (resNotes == null) {
				break missingId;
			}

			id = R.id.res_panel;
			LinearLayout resPanel = ViewBindings.findChildViewById(rootView, id);
			if (resPanel == null) {
				break missingId;
			}

			id = R.id.time;
			TextView time = ViewBindings.findChildViewById(rootView, id);
			if (time == null) {
				break missingId;
			}

			// Only reachable when every lookup found its view; a root that is not a LinearLayout
			// makes the cast throw ClassCastException instead.
			return new ItemBjV1Binding((LinearLayout) rootView, btnRes, btnResList, content,
					contentPanel, headImage, jyrz, ll, name, num, pCity, resNotes, resPanel, time);
		}
		// Turns the numeric id into its full resource name, so a layout lacking res_panel yields a
		// message naming that id rather than a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
