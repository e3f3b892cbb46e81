/*
 * Gives typed access to the views of the activity_project_detail layout. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each of the 23 child views by id
 * and passes them to the private constructor, so an instance exists only when every view was
 * found. Callers then keep the instance and reach each view through its public final field, and
 * the root through getRoot. Nothing changes after construction.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ActivityProjectDetailBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot. bind casts it to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final LinearLayout cardLLL;

  @NonNull
  public final TextView content;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout messageRe;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LCardView shopDetailLL;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing, relying on bind having already rejected any null lookup.
   */
  private ActivityProjectDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCar,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull TextView buyNow, @NonNull ImageView carImage,
      @NonNull TextView carNum, @NonNull LinearLayout cardLL, @NonNull LinearLayout cardLLL,
      @NonNull TextView content, @NonNull SimpleDraweeView image, @NonNull LinearLayout ll,
      @NonNull RelativeLayout messageRe, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView oldPrice, @NonNull TextView people, @NonNull TextView price,
      @NonNull RelativeLayout re, @NonNull RecyclerView recyclerView,
      @NonNull LCardView shopDetailLL, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.buyNow = buyNow;
    this.carImage = carImage;
    this.carNum = carNum;
    this.cardLL = cardLL;
    this.cardLLL = cardLLL;
    this.content = content;
    this.image = image;
    this.ll = ll;
    this.messageRe = messageRe;
    this.name = name;
    this.num = num;
    this.oldPrice = oldPrice;
    this.people = people;
    this.price = price;
    this.re = re;
    this.recyclerView = recyclerView;
    this.shopDetailLL = shopDetailLL;
    this.text = text;
    this.title = title;
  }

  /**
   * Returns the exact root view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is attached nowhere;
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so bind receives the layout's own root. A parent,
    // when given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out of the block, the exception below names exactly that view. Lookups run in field order
    // and stop at the first miss. For example, if addCar and back_image are found but back_img is
    // not, id is R.id.back_img and the later ids are never looked up.
    int id;
    missingId: {
      id = R.id.addCar;
      TextView addCar = ViewBindings.findChildViewById(rootView, R.id.addCar);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, R.id.back_image);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = ViewBindings.findChildViewById(rootView, R.id.back_img);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomRe;
      RelativeLayout bottomRe = ViewBindings.findChildViewById(rootView, R.id.bottomRe);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.buyNow;
      TextView buyNow = ViewBindings.findChildViewById(rootView, R.id.buyNow);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.car_image;
      ImageView carImage = ViewBindings.findChildViewById(rootView, R.id.car_image);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carNum;
      TextView carNum = ViewBindings.findChildViewById(rootView, R.id.carNum);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, R.id.cardLL);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardLLL;
      LinearLayout cardLLL = ViewBindings.findChildViewById(rootView, R.id.cardLLL);
      if (cardLLL == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.message_re;
      RelativeLayout messageRe = ViewBindings.findChildViewById(rootView, R.id.message_re);
      if (messageRe == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, R.id.num);
      if (num == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, R.id.oldPrice);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, R.id.people);
      if (people == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.re;
      RelativeLayout re = ViewBindings.findChildViewById(rootView, R.id.re);
      if (re == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shopDetailLL;
      LCardView shopDetailLL = ViewBindings.findChildViewById(rootView, R.id.shopDetailLL);
      if (shopDetailLL == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityProjectDetailBinding((RelativeLayout) rootView, addCar, backImage,
          backImg, bottomRe, buyNow, carImage, carNum, cardLL, cardLLL, content, image, ll,
          messageRe, name, num, oldPrice, people, price, re, recyclerView, shopDetailLL, text,
          title);
    }
    // getResourceName turns the int id into its package:type/entry form, such as
    // com.lanravan.koalaflight:id/back_img, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
