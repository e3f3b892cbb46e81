/*
 * Binds the views of the activity_goods_detail layout, whose root is a RelativeLayout, to typed
 * final fields so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, and bind can also be given a root that is already inflated. bind looks up every child id
 * in a fixed order and calls the private constructor only when all of them were found. The first
 * absent id aborts construction with a NullPointerException that names it, so a finished instance
 * never holds a null field. Nothing changes after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;

import www.linwg.org.lib.LCardView;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the hierarchy, reachable only through getRoot; every public field below is a
   * descendant of it that bind found by id.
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
  public final TextView groupPromotionBtn;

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
  public final TextView promotionBtn;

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
   * Private, so instances come only from bind, which has already proven every argument non-null.
   * Each argument is stored unchanged into the field of the same name.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView addCar,
      @NonNull ImageView backImage, @NonNull LinearLayout backImg,
      @NonNull RelativeLayout bottomRe, @NonNull TextView buyNow, @NonNull ImageView carImage,
      @NonNull TextView carNum, @NonNull LinearLayout cardLL, @NonNull LinearLayout cardLLL,
      @NonNull TextView content, @NonNull TextView groupPromotionBtn,
      @NonNull SimpleDraweeView image, @NonNull LinearLayout ll, @NonNull RelativeLayout messageRe,
      @NonNull TextView name, @NonNull TextView num, @NonNull TextView oldPrice,
      @NonNull TextView people, @NonNull TextView price, @NonNull TextView promotionBtn,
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
    this.groupPromotionBtn = groupPromotionBtn;
    this.image = image;
    this.ll = ll;
    this.messageRe = messageRe;
    this.name = name;
    this.num = num;
    this.oldPrice = oldPrice;
    this.people = people;
    this.price = price;
    this.promotionBtn = promotionBtn;
    this.re = re;
    this.recyclerView = recyclerView;
    this.shopDetailLL = shopDetailLL;
    this.text = text;
    this.title = title;
  }

  /**
   * Returns the exact view that was passed to bind, narrowed to RelativeLayout instead of the
   * plain View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not turned into LayoutParams and
   * nothing is attached; the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it. attachToRoot
    // is always false here, because with true the inflater would return the parent, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout with a missing id still throws even though its
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Inflates nothing; it only resolves ids inside an existing hierarchy. Each required id is tried
   * in turn, and the first miss ends the search.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block used as a forward jump. A failed lookup breaks out to the throw below, and
    // full success returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      // id is set before each lookup so that on a break it names the view that was absent. For
      // example, if addCar is found but back_image is not, id equals R.id.back_image when the
      // throw runs.
      id = R.id.addCar;
      // If a view exists under this id but has another class, the assignment fails with a
      // ClassCastException, not with the missing-id error.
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

      id = R.id.group_promotion_btn;
      TextView groupPromotionBtn = ViewBindings.findChildViewById(rootView, R.id.group_promotion_btn);
      if (groupPromotionBtn == null) {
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

      id = R.id.promotion_btn;
      TextView promotionBtn = ViewBindings.findChildViewById(rootView, R.id.promotion_btn);
      if (promotionBtn == null) {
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

      // Reached only after all twenty-five lookups succeed. The root is cast to RelativeLayout
      // only here, so a root of another type throws ClassCastException even when every child was
      // found.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, addCar, backImage, backImg,
          bottomRe, buyNow, carImage, carNum, cardLL, cardLLL, content, groupPromotionBtn, image,
          ll, messageRe, name, num, oldPrice, people, price, promotionBtn, re, recyclerView,
          shopDetailLL, text, title);
    }
    // getResourceName turns the numeric id into a string of the form package:id/entry, which ends
    // in id/back_image for the example above. The local variable can share the label's name
    // because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that lacks any required
    // id fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
