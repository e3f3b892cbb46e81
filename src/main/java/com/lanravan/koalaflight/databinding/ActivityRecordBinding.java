/*
 * Binds the views of the activity_record layout to typed final fields, with the same flow as the
 * question screen's binding. Both inflate methods end in bind. bind looks up each required id in a
 * fixed order, uses the root itself as ll, and either builds the binding or throws naming the
 * first missing id.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecordBinding implements ViewBinding {

  /**
   * Also passed to the constructor as ll, so both fields refer to the root LinearLayout.
   */
  private final @NonNull LinearLayout rootView;

  public final @NonNull LinearLayout backImg;

  /**
   * ImageView from R.id.backImg. The LinearLayout from R.id.back_img is held in backImg, so the
   * two fields have different types.
   */
  public final @NonNull ImageView backImg1;

  public final @NonNull TextView fytsText;

  public final @NonNull RelativeLayout headView;

  public final @NonNull RecyclerView imageRecyclerview;

  public final @NonNull LinearLayout ll;

  public final @NonNull LinearLayout llPlay;

  public final @NonNull LinearLayout llRecord;

  public final @NonNull ImageView record;

  public final @NonNull ImageView saveSound;

  public final @NonNull RecyclerView soundRecyclerview;

  public final @NonNull EditText suggestEt;

  public final @NonNull TextView titleTv;

  public final @NonNull TextView updata;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; it stores references
   * and does nothing else.
   */
  private ActivityRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backImg,
      @NonNull ImageView backImg1, @NonNull TextView fytsText, @NonNull RelativeLayout headView,
      @NonNull RecyclerView imageRecyclerview, @NonNull LinearLayout ll,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecord, @NonNull ImageView record,
      @NonNull ImageView saveSound, @NonNull RecyclerView soundRecyclerview,
      @NonNull EditText suggestEt, @NonNull TextView titleTv, @NonNull TextView updata) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backImg1 = backImg1;
    this.fytsText = fytsText;
    this.headView = headView;
    this.imageRecyclerview = imageRecyclerview;
    this.ll = ll;
    this.llPlay = llPlay;
    this.llRecord = llRecord;
    this.record = record;
    this.saveSound = saveSound;
    this.soundRecyclerview = soundRecyclerview;
    this.suggestEt = suggestEt;
    this.titleTv = titleTv;
    this.updata = updata;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and adds the root by hand when attachToParent is true.
   * parent must then be non-null, and the view stays attached even if bind later throws.
   */
  public static @NonNull ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from activity_record. Its root must be a LinearLayout, and every id
   * below must be found under it.
   */
  public static @NonNull ActivityRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // id keeps the latest looked-up id, so the message after a break names the missing view. If
    // both record and updata were absent, record is reported because it is looked up first.
    missingId: {
      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg1 = ViewBindings.findChildViewById(rootView, id);
      if (backImg1 == null) {
        break missingId;
      }

      id = R.id.fytsText;
      TextView fytsText = ViewBindings.findChildViewById(rootView, id);
      if (fytsText == null) {
        break missingId;
      }

      id = R.id.headView;
      RelativeLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageRecyclerview;
      RecyclerView imageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      // Not looked up: the root is cast, so a root that is not a LinearLayout throws
      // ClassCastException before llPlay and the later ids are checked.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.save_sound;
      ImageView saveSound = ViewBindings.findChildViewById(rootView, id);
      if (saveSound == null) {
        break missingId;
      }

      id = R.id.soundRecyclerview;
      RecyclerView soundRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (soundRecyclerview == null) {
        break missingId;
      }

      id = R.id.suggestEt;
      EditText suggestEt = ViewBindings.findChildViewById(rootView, id);
      if (suggestEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updata;
      TextView updata = ViewBindings.findChildViewById(rootView, id);
      if (updata == null) {
        break missingId;
      }

      return new ActivityRecordBinding((LinearLayout) rootView, backImg, backImg1, fytsText,
          headView, imageRecyclerview, ll, llPlay, llRecord, record, saveSound, soundRecyclerview,
          suggestEt, titleTv, updata);
    }
    // Resolves the id to its package:type/entry name, for example ending in :id/save_sound. The
    // method then throws rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
