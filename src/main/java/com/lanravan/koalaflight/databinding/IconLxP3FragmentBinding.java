/*
 * Binds the views of the icon_lx_p3_fragment layout into typed final fields, so callers can reach
 * each widget without repeated lookups. The inflate methods build the view tree from that layout
 * and hand its root to bind. bind looks up every required id under the root in a fixed order and,
 * only when all of them are found, passes them to the private constructor. getRoot and the field
 * ll both expose the root LinearLayout. If any required view is absent, binding stops with a
 * NullPointerException that names the first missing id, so a partly filled instance is never
 * returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class IconLxP3FragmentBinding implements ViewBinding {

	/**
	 * Holds the view given to bind, cast to LinearLayout. It is the same object that is stored in
	 * the public field ll.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout addressLL;

	@NonNull
	public final LinearLayout allBjLl;

	@NonNull
	public final RecyclerView allRecyclerview;

	@NonNull
	public final LinearLayout bjLl;

	@NonNull
	public final TextView bjText;

	@NonNull
	public final TextView ckWebview;

	@NonNull
	public final TextView ckWebviewEn;

	@NonNull
	public final LinearLayout ckWebviewLL;

	@NonNull
	public final TextView desText;

	@NonNull
	public final ImageView dtjqImage;

	@NonNull
	public final TextView dtjqText;

	@NonNull
	public final ImageView editBj;

	@NonNull
	public final ImageView fyButton;

	@NonNull
	public final TextView fyText;

	@NonNull
	public final TextView fytsText;

	@NonNull
	public final ImageView headImage;

	@NonNull
	public final LinearLayout jxLl;

	/** The root layout itself. */
	@NonNull
	public final LinearLayout ll;

	@NonNull
	public final LinearLayout llPlay;

	@NonNull
	public final LinearLayout llRecord;

	@NonNull
	public final LinearLayout myBjLl;

	@NonNull
	public final TextView myBjText;

	@NonNull
	public final RelativeLayout mybjLL;

	@NonNull
	public final TextView num;

	@NonNull
	public final ImageView play;

	@NonNull
	public final ImageView playCkWebviewWord;

	@NonNull
	public final ImageView playWord;

	@NonNull
	public final TextView questionTitle;

	@NonNull
	public final ImageView record;

	@NonNull
	public final ImageView replay;

	@NonNull
	public final ImageView saveSound;

	/**
	 * Typed as the app's own StretBackScrollView rather than a framework scroll view, so callers
	 * can use its own members without casting.
	 */
	@NonNull
	public final StretBackScrollView stretbackscrollview;

	@NonNull
	public final TextView usBj;

	@NonNull
	public final TextView webview;

	@NonNull
	public final TextView webviewEn;

	@NonNull
	public final ImageView ywButton;

	@NonNull
	public final TextView ywText;

	/**
	 * Takes one argument per field, in field order, and stores each one unchanged without checks.
	 * bind calls it only after every lookup has returned a non-null view, which is what makes the
	 * NonNull annotations hold.
	 */
	private IconLxP3FragmentBinding(@NonNull LinearLayout rootView, 
			@NonNull LinearLayout addressLL, 
			@NonNull LinearLayout allBjLl, 
			@NonNull RecyclerView allRecyclerview, 
			@NonNull LinearLayout bjLl, 
			@NonNull TextView bjText, 
			@NonNull TextView ckWebview, 
			@NonNull TextView ckWebviewEn, 
			@NonNull LinearLayout ckWebviewLL, 
			@NonNull TextView desText, 
			@NonNull ImageView dtjqImage, 
			@NonNull TextView dtjqText, 
			@NonNull ImageView editBj, 
			@NonNull ImageView fyButton, 
			@NonNull TextView fyText, 
			@NonNull TextView fytsText, 
			@NonNull ImageView headImage, 
			@NonNull LinearLayout jxLl, 
			@NonNull LinearLayout ll, 
			@NonNull LinearLayout llPlay, 
			@NonNull LinearLayout llRecord, 
			@NonNull LinearLayout myBjLl, 
			@NonNull TextView myBjText, 
			@NonNull RelativeLayout mybjLL, 
			@NonNull TextView num, 
			@NonNull ImageView play, 
			@NonNull ImageView playCkWebviewWord, 
			@NonNull ImageView playWord, 
			@NonNull TextView questionTitle, 
			@NonNull ImageView record, 
			@NonNull ImageView replay, 
			@NonNull ImageView saveSound, 
			@NonNull StretBackScrollView stretbackscrollview, 
			@NonNull TextView usBj, 
			@NonNull TextView webview, 
			@NonNull TextView webviewEn, 
			@NonNull ImageView ywButton, 
			@NonNull TextView ywText) {
		this.rootView = rootView;
		this.addressLL = addressLL;
		this.allBjLl = allBjLl;
		this.allRecyclerview = allRecyclerview;
		this.bjLl = bjLl;
		this.bjText = bjText;
		this.ckWebview = ckWebview;
		this.ckWebviewEn = ckWebviewEn;
		this.ckWebviewLL = ckWebviewLL;
		this.desText = desText;
		this.dtjqImage = dtjqImage;
		this.dtjqText = dtjqText;
		this.editBj = editBj;
		this.fyButton = fyButton;
		this.fyText = fyText;
		this.fytsText = fytsText;
		this.headImage = headImage;
		this.jxLl = jxLl;
		this.ll = ll;
		this.llPlay = llPlay;
		this.llRecord = llRecord;
		this.myBjLl = myBjLl;
		this.myBjText = myBjText;
		this.mybjLL = mybjLL;
		this.num = num;
		this.play = play;
		this.playCkWebviewWord = playCkWebviewWord;
		this.playWord = playWord;
		this.questionTitle = questionTitle;
		this.record = record;
		this.replay = replay;
		this.saveSound = saveSound;
		this.stretbackscrollview = stretbackscrollview;
		this.usBj = usBj;
		this.webview = webview;
		this.webviewEn = webviewEn;
		this.ywButton = ywButton;
		this.ywText = ywText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the exact object that was passed to bind, which is also held in ll.
		return rootView;
	}

	@NonNull
	public static IconLxP3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses a null parent and no attaching, so the returned root has no parent view yet and the
		// caller must add it to a hierarchy.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IconLxP3FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Always passes false for attaching. With attachToRoot false, LayoutInflater returns the
		// layout's own root instead of the parent, and that root is what bind needs. A non-null
		// parent is still passed so that it can supply layout params for the root.
		View root = inflater.inflate(R.layout.icon_lx_p3_fragment, parent, false);
		// Attaching is done by hand after inflation. If attachToParent is true, parent must be
		// non-null, or addView throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// Any missing view in the freshly inflated tree surfaces here as the exception thrown by
		// bind.
		return bind(root);
	}

	@NonNull
	public static IconLxP3FragmentBinding bind(@NonNull View rootView) {
		// Left with the id of the first required view that is not found
		int id;
		// Each step stores the id before the lookup, so a break leaves id naming the view that
		// failed. For example, if addressLL is found but all_bj_ll is not, id equals
		// R.id.all_bj_ll when control jumps to the message code after the block.
		missingId: {
			id = R.id.addressLL;
			// ViewBindings.find is called with the root as the search start for every field, so each
			// id is resolved within this layout's tree only.
			LinearLayout addressLL = ViewBindings.findChildViewById(rootView, R.id.addressLL);
			if (addressLL == null) {
				break missingId;
			}

			id = R.id.all_bj_ll;
			LinearLayout allBjLl = ViewBindings.findChildViewById(rootView, R.id.all_bj_ll);
			if (allBjLl == null) {
				break missingId;
			}

			id = R.id.all_recyclerview;
			RecyclerView allRecyclerview = ViewBindings.findChildViewById(rootView, R.id.all_recyclerview);
			if (allRecyclerview == null) {
				break missingId;
			}

			id = R.id.bj_ll;
			LinearLayout bjLl = ViewBindings.findChildViewById(rootView, R.id.bj_ll);
			if (bjLl == null) {
				break missingId;
			}

			id = R.id.bj_text;
			TextView bjText = ViewBindings.findChildViewById(rootView, R.id.bj_text);
			if (bjText == null) {
				break missingId;
			}

			id = R.id.ckWebview;
			TextView ckWebview = ViewBindings.findChildViewById(rootView, R.id.ckWebview);
			if (ckWebview == null) {
				break missingId;
			}

			id = R.id.ckWebviewEn;
			TextView ckWebviewEn = ViewBindings.findChildViewById(rootView, R.id.ckWebviewEn);
			if (ckWebviewEn == null) {
				break missingId;
			}

			id = R.id.ckWebviewLL;
			LinearLayout ckWebviewLL = ViewBindings.findChildViewById(rootView, R.id.ckWebviewLL);
			if (ckWebviewLL == null) {
				break missingId;
			}

			id = R.id.desText;
			TextView desText = ViewBindings.findChildViewById(rootView, R.id.desText);
			if (desText == null) {
				break missingId;
			}

			id = R.id.dtjq_image;
			ImageView dtjqImage = ViewBindings.findChildViewById(rootView, R.id.dtjq_image);
			if (dtjqImage == null) {
				break missingId;
			}

			id = R.id.dtjqText;
			TextView dtjqText = ViewBindings.findChildViewById(rootView, R.id.dtjqText);
			if (dtjqText == null) {
				break missingId;
			}

			id = R.id.editBj;
			ImageView editBj = ViewBindings.findChildViewById(rootView, R.id.editBj);
			if (editBj == null) {
				break missingId;
			}

			id = R.id.fy_button;
			ImageView fyButton = ViewBindings.findChildViewById(rootView, R.id.fy_button);
			if (fyButton == null) {
				break missingId;
			}

			id = R.id.fyText;
			TextView fyText = ViewBindings.findChildViewById(rootView, R.id.fyText);
			if (fyText == null) {
				break missingId;
			}

			id = R.id.fytsText;
			TextView fytsText = ViewBindings.findChildViewById(rootView, R.id.fytsText);
			if (fytsText == null) {
				break missingId;
			}

			id = R.id.headImage;
			ImageView headImage = ViewBindings.findChildViewById(rootView, R.id.headImage);
			if (headImage == null) {
				break missingId;
			}

			id = R.id.jx_ll;
			LinearLayout jxLl = ViewBindings.findChildViewById(rootView, R.id.jx_ll);
			if (jxLl == null) {
				break missingId;
			}

			// The root itself is used here with no lookup, so there is no null check and id is not
			// updated. Because the cast sits inside the block, a root of the wrong type fails at
			// this point rather than being reported by id.
			LinearLayout ll = (LinearLayout) rootView;

			id = R.id.ll_play;
			LinearLayout llPlay = ViewBindings.findChildViewById(rootView, R.id.ll_play);
			if (llPlay == null) {
				break missingId;
			}

			id = R.id.ll_record;
			LinearLayout llRecord = ViewBindings.findChildViewById(rootView, R.id.ll_record);
			if (llRecord == null) {
				break missingId;
			}

			id = R.id.my_bj_ll;
			LinearLayout myBjLl = ViewBindings.findChildViewById(rootView, R.id.my_bj_ll);
			if (myBjLl == null) {
				break missingId;
			}

			id = R.id.myBjText;
			TextView myBjText = ViewBindings.findChildViewById(rootView, R.id.myBjText);
			if (myBjText == null) {
				break missingId;
			}

			id = R.id.mybjLL;
			RelativeLayout mybjLL = ViewBindings.findChildViewById(rootView, R.id.mybjLL);
			if (mybjLL == null) {
				break missingId;
			}

			id = R.id.num;
			TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
			if (num == null) {
				break missingId;
			}

			id = R.id.play;
			ImageView play = ViewBindings.findChildViewById(rootView, R.id.play);
			if (play == null) {
				break missingId;
			}

			id = R.id.playCkWebviewWord;
			ImageView playCkWebviewWord = ViewBindings.findChildViewById(rootView, R.id.playCkWebviewWord);
			if (playCkWebviewWord == null) {
				break missingId;
			}

			id = R.id.playWord;
			ImageView playWord = ViewBindings.findChildViewById(rootView, R.id.playWord);
			if (playWord == null) {
				break missingId;
			}

			id = R.id.questionTitle;
			TextView questionTitle = ViewBindings.findChildViewById(rootView, R.id.questionTitle);
			if (questionTitle == null) {
				break missingId;
			}

			id = R.id.record;
			ImageView record = ViewBindings.findChildViewById(rootView, R.id.record);
			if (record == null) {
				break missingId;
			}

			id = R.id.replay;
			ImageView replay = ViewBindings.findChildViewById(rootView, R.id.replay);
			if (replay == null) {
				break missingId;
			}

			id = R.id.save_sound;
			ImageView saveSound = ViewBindings.findChildViewById(rootView, R.id.save_sound);
			if (saveSound == null) {
				break missingId;
			}

			id = R.id.stretbackscrollview;
			// The custom scroll view is looked up like the framework views. A null result still
			// breaks out of the block, with id set to R.id.stretbackscrollview.
			StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(rootView, R.id.stretbackscrollview);
			if (stretbackscrollview == null) {
				break missingId;
			}

			id = R.id.usBj;
			TextView usBj = ViewBindings.findChildViewById(rootView, R.id.usBj);
			if (usBj == null) {
				break missingId;
			}

			id = R.id.webview;
			TextView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
			if (webview == null) {
				break missingId;
			}

			id = R.id.webviewEn;
			TextView webviewEn = ViewBindings.findChildViewById(rootView, R.id.webviewEn);
			if (webviewEn == null) {
				break missingId;
			}

			id = R.id.yw_button;
			ImageView ywButton = ViewBindings.findChildViewById(rootView, R.id.yw_button);
			if (ywButton == null) {
				break missingId;
			}

			id = R.id.ywText;
			// This is the last required lookup. Adding a new required view means adding another
			// set-id, find and null-check step inside the labeled block, before the constructor
			// call.
			TextView ywText = ViewBindings.findChildViewById(rootView, R.id.ywText);
			if (ywText == null) {
				break missingId;
			}

			// Reached only when every lookup returned a view. rootView is passed both as the root
			// and, through ll, as the ll field, so the two refer to the same LinearLayout.
			return new IconLxP3FragmentBinding((LinearLayout) rootView, addressLL, allBjLl, allRecyclerview, bjLl, 
					bjText, ckWebview, ckWebviewEn, ckWebviewLL, desText, dtjqImage, 
					dtjqText, editBj, fyButton, fyText, fytsText, headImage, 
					jxLl, ll, llPlay, llRecord, myBjLl, myBjText, 
					mybjLL, num, play, playCkWebviewWord, playWord, questionTitle, 
					record, replay, saveSound, stretbackscrollview, usBj, webview, 
					webviewEn, ywButton, ywText);
		}
		// Reached only by a break. getResourceName turns the numeric id into its
		// package:type/entry name, which makes the message readable. If the id is not a known
		// resource, it throws Resources.NotFoundException instead.
		String missingId = rootView.getResources().getResourceName(id);
		// A NullPointerException is thrown rather than returning null, so callers of bind and
		// inflate never receive a binding with absent views.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
