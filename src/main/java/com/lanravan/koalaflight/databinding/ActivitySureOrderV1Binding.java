/*
 * Wraps the inflated activity_sure_order_v1 layout and keeps typed references to its 23 child
 * views plus the root. The class works like the activity_sure_order binding and adds cardCoin,
 * coinNum, coinText, coinTotalNum and moneyTotalNum. Both inflate overloads inflate the layout and
 * pass its root to bind; bind can also be called on a tree inflated elsewhere. bind looks up each
 * view in a fixed order and stops at the first absent one, naming it in the exception, so a
 * returned instance has every field non-null. The root must be a LinearLayout and is exposed both
 * through getRoot and as ll.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanravan.koalaflight.R;

public final class ActivitySureOrderV1Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and also stored in ll.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alImage;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final TextView buyLater;

  @NonNull
  public final TextView buyNew;

  @NonNull
  public final LinearLayout cardCoin;

  @NonNull
  public final LinearLayout cardLL;

  @NonNull
  public final LinearLayout cardLLL;

  /**
   * The only editable view bound here; it is declared as EditText, so the layout element with id
   * coin_num must be an EditText or a subclass of it.
   */
  @NonNull
  public final EditText coinNum;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView coinTotalNum;

  /**
   * Filled with the root itself, not with a looked-up child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView moneyTotalNum;

  @NonNull
  public final RelativeLayout payAL;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RelativeLayout payWX;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tsText;

  @NonNull
  public final ImageView wxImage;

  /**
   * Private so that instances come only from bind, once each argument has been found in the view
   * tree.
   */
  private ActivitySureOrderV1Binding(@NonNull LinearLayout rootView, @NonNull ImageView alImage,
      @NonNull LinearLayout bottomLL, @NonNull TextView buyLater, @NonNull TextView buyNew,
      @NonNull LinearLayout cardCoin, @NonNull LinearLayout cardLL, @NonNull LinearLayout cardLLL,
      @NonNull EditText coinNum, @NonNull TextView coinText, @NonNull TextView coinTotalNum,
      @NonNull LinearLayout ll, @NonNull TextView moneyTotalNum, @NonNull RelativeLayout payAL,
      @NonNull TextView payType, @NonNull RelativeLayout payWX, @NonNull TextView priceText,
      @NonNull RecyclerView recyclerview, @NonNull TextView sure, @NonNull TextView text,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView tsText,
      @NonNull ImageView wxImage) {
    this.rootView = rootView;
    this.alImage = alImage;
    this.bottomLL = bottomLL;
    this.buyLater = buyLater;
    this.buyNew = buyNew;
    this.cardCoin = cardCoin;
    this.cardLL = cardLL;
    this.cardLLL = cardLLL;
    this.coinNum = coinNum;
    this.coinText = coinText;
    this.coinTotalNum = coinTotalNum;
    this.ll = ll;
    this.moneyTotalNum = moneyTotalNum;
    this.payAL = payAL;
    this.payType = payType;
    this.payWX = payWX;
    this.priceText = priceText;
    this.recyclerview = recyclerview;
    this.sure = sure;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.tsText = tsText;
    this.wxImage = wxImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySureOrderV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureOrderV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own top view; the manual addView
    // below then attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sure_order_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureOrderV1Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the resource just tried, and
    // the lines after the block use that id. Order matters for the report: with both coinText and
    // tsText missing, coinText is checked first and is the one named.
    missingId: {
      id = R.id.alImage;
      ImageView alImage = ViewBindings.findChildViewById(rootView, id);
      if (alImage == null) {
        break missingId;
      }

      id = R.id.bottomLL;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.buyLater;
      TextView buyLater = ViewBindings.findChildViewById(rootView, id);
      if (buyLater == null) {
        break missingId;
      }

      id = R.id.buyNew;
      TextView buyNew = ViewBindings.findChildViewById(rootView, id);
      if (buyNew == null) {
        break missingId;
      }

      id = R.id.cardCoin;
      LinearLayout cardCoin = ViewBindings.findChildViewById(rootView, id);
      if (cardCoin == null) {
        break missingId;
      }

      id = R.id.cardLL;
      LinearLayout cardLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLL == null) {
        break missingId;
      }

      id = R.id.cardLLL;
      LinearLayout cardLLL = ViewBindings.findChildViewById(rootView, id);
      if (cardLLL == null) {
        break missingId;
      }

      // Resource ids here use underscores (coin_num, coin_text, coin_total_num, money_total_num),
      // while the fields holding them use camel case.
      id = R.id.coin_num;
      EditText coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.coin_text;
      TextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.coin_total_num;
      TextView coinTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (coinTotalNum == null) {
        break missingId;
      }

      // Cast, not a lookup: a root of another type fails here with ClassCastException. id keeps
      // coin_total_num's value, but no break follows, so that value is never reported from this
      // step.
      LinearLayout ll = (LinearLayout) rootView;

      // The lookups continue after the root cast in the same sequence; this one fails
      // independently of the lines before it.
      id = R.id.money_total_num;
      TextView moneyTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (moneyTotalNum == null) {
        break missingId;
      }

      id = R.id.payAL;
      RelativeLayout payAL = ViewBindings.findChildViewById(rootView, id);
      if (payAL == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payWX;
      RelativeLayout payWX = ViewBindings.findChildViewById(rootView, id);
      if (payWX == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tsText;
      TextView tsText = ViewBindings.findChildViewById(rootView, id);
      if (tsText == null) {
        break missingId;
      }

      id = R.id.wxImage;
      ImageView wxImage = ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is cast again for rootView, so
      // rootView and ll refer to the same view.
      return new ActivitySureOrderV1Binding((LinearLayout) rootView, alImage, bottomLL, buyLater,
          buyNew, cardCoin, cardLL, cardLLL, coinNum, coinText, coinTotalNum, ll, moneyTotalNum,
          payAL, payType, payWX, priceText, recyclerview, sure, text, text1, text2, tsText, wxImage);
    }
    // getResourceName converts the int id to its package:type/name string, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, with the resource name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
