/*
 * Binds the exam_first_activity layout: a RelativeLayout root under which 23 child views are found
 * by id. Among them are a StretBackScrollView, an LCardView, a Fresco SimpleDraweeView and plain
 * text, image and layout views. inflate creates the tree and hands its root to bind, which walks
 * the ids in a fixed order with one nested null check per lookup. On the first miss it leaves the
 * nest and throws a NullPointerException naming that id. The root fills two fields, rootView and
 * rell, so both always refer to the same object.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import www.linwg.org.lib.LCardView;

public final class ExamFirstActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root for this field and for rell.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLL;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView fen;

  @NonNull
  public final TextView fsNum;

  @NonNull
  public final RelativeLayout headViewRe;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LCardView lcardview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lyBack;

  /**
   * A SimpleDraweeView, Fresco's image view; the binding only stores it, so loading an image into
   * it is up to whoever holds the binding.
   */
  @NonNull
  public final SimpleDraweeView mMineHeadImg;

  @NonNull
  public final RelativeLayout mMineHeadRv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final ImageView qzImage;

  /**
   * Not looked up by id: bind assigns the root view itself, so rell and getRoot() return one
   * object, and a change made through either shows in both.
   */
  @NonNull
  public final RelativeLayout rell;

  /**
   * StretBackScrollView comes from this app's view package; bind requires it under the root like
   * every other child.
   */
  @NonNull
  public final StretBackScrollView stretbackscrollview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView wrongImage;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null. The
   * parameter order must match the argument order at the single call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private ExamFirstActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLL, @NonNull TextView answerNum, @NonNull ImageView backImg,
      @NonNull TextView fen, @NonNull TextView fsNum, @NonNull RelativeLayout headViewRe,
      @NonNull ImageView image, @NonNull LCardView lcardview, @NonNull LinearLayout ll,
      @NonNull LinearLayout lyBack, @NonNull SimpleDraweeView mMineHeadImg,
      @NonNull RelativeLayout mMineHeadRv, @NonNull TextView name, @NonNull TextView num,
      @NonNull TextView num1, @NonNull TextView num2, @NonNull ImageView qzImage,
      @NonNull RelativeLayout rell, @NonNull StretBackScrollView stretbackscrollview,
      @NonNull TextView text, @NonNull TextView text1, @NonNull TextView time,
      @NonNull TextView titleTv, @NonNull ImageView wrongImage) {
    this.rootView = rootView;
    this.addressLL = addressLL;
    this.answerNum = answerNum;
    this.backImg = backImg;
    this.fen = fen;
    this.fsNum = fsNum;
    this.headViewRe = headViewRe;
    this.image = image;
    this.lcardview = lcardview;
    this.ll = ll;
    this.lyBack = lyBack;
    this.mMineHeadImg = mMineHeadImg;
    this.mMineHeadRv = mMineHeadRv;
    this.name = name;
    this.num = num;
    this.num1 = num1;
    this.num2 = num2;
    this.qzImage = qzImage;
    this.rell = rell;
    this.stretbackscrollview = stretbackscrollview;
    this.text = text;
    this.text1 = text1;
    this.time = time;
    this.titleTv = titleTv;
    this.wrongImage = wrongImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamFirstActivityBinding bind(@NonNull View view) {
    // id holds the id currently being searched; it is set before each findChildView call so that
    // the throw after the block reports exactly the first missing child. For example, if
    // everything up to num1 is found but num2 is not, id is R.id.num2 at the break.
    int id;
    missingId: {
      id = R.id.addressLL;
      // The lookups run in field-name order, and that order decides which id is reported when
      // several are missing, because only the first miss is named.
      LinearLayout addressLL = ViewBindings.findChildViewById(view, R.id.addressLL);
      if (addressLL != null) {
        id = R.id.answerNum;
        TextView answerNum = ViewBindings.findChildViewById(view, R.id.answerNum);
        if (answerNum != null) {
          id = R.id.back_img;
          ImageView backImg = ViewBindings.findChildViewById(view, R.id.back_img);
          if (backImg != null) {
            id = R.id.fen;
            TextView fen = ViewBindings.findChildViewById(view, R.id.fen);
            if (fen != null) {
              id = R.id.fsNum;
              TextView fsNum = ViewBindings.findChildViewById(view, R.id.fsNum);
              if (fsNum != null) {
                id = R.id.head_view_re;
                RelativeLayout headViewRe = ViewBindings.findChildViewById(view, R.id.head_view_re);
                if (headViewRe != null) {
                  id = R.id.image;
                  ImageView image = ViewBindings.findChildViewById(view, R.id.image);
                  if (image != null) {
                    id = R.id.lcardview;
                    LCardView lcardview = ViewBindings.findChildViewById(view, R.id.lcardview);
                    if (lcardview != null) {
                      id = R.id.ll;
                      LinearLayout ll = ViewBindings.findChildViewById(view, R.id.ll);
                      if (ll != null) {
                        id = R.id.ly_back;
                        LinearLayout lyBack = ViewBindings.findChildViewById(view, R.id.ly_back);
                        if (lyBack != null) {
                          id = R.id.mMineHeadImg;
                          SimpleDraweeView mMineHeadImg = ViewBindings.findChildViewById(view, R.id.mMineHeadImg);
                          if (mMineHeadImg != null) {
                            id = R.id.mMineHeadRv;
                            RelativeLayout mMineHeadRv = ViewBindings.findChildViewById(view, R.id.mMineHeadRv);
                            if (mMineHeadRv != null) {
                              id = R.id.name;
                              TextView name = ViewBindings.findChildViewById(view, R.id.name);
                              if (name != null) {
                                id = R.id.num;
                                TextView num = ViewBindings.findChildViewById(view, R.id.num);
                                if (num != null) {
                                  id = R.id.num1;
                                  TextView num1 = ViewBindings.findChildViewById(view, R.id.num1);
                                  if (num1 != null) {
                                    id = R.id.num2;
                                    TextView num2 = ViewBindings.findChildViewById(view, R.id.num2);
                                    if (num2 != null) {
                                      id = R.id.qzImage;
                                      ImageView qzImage = ViewBindings.findChildViewById(view, R.id.qzImage);
                                      if (qzImage != null) {
                                        // The root is cast here, mid-chain, after qzImage was
                                        // found, so a root of another type throws
                                        // ClassCastException only when all seventeen earlier views
                                        // exist; id is not updated for this step because no lookup
                                        // happens.
                                        RelativeLayout rell = (RelativeLayout) view;

                                        id = R.id.stretbackscrollview;
                                        StretBackScrollView stretbackscrollview = ViewBindings.findChildViewById(view, R.id.stretbackscrollview);
                                        if (stretbackscrollview != null) {
                                          id = R.id.text;
                                          TextView text = ViewBindings.findChildViewById(view, R.id.text);
                                          if (text != null) {
                                            id = R.id.text1;
                                            TextView text1 = ViewBindings.findChildViewById(view, R.id.text1);
                                            if (text1 != null) {
                                              id = R.id.time;
                                              TextView time = ViewBindings.findChildViewById(view, R.id.time);
                                              if (time != null) {
                                                id = R.id.title_tv;
                                                TextView titleTv = ViewBindings.findChildViewById(view, R.id.title_tv);
                                                if (titleTv != null) {
                                                  id = R.id.wrongImage;
                                                  ImageView wrongImage = ViewBindings.findChildViewById(view, R.id.wrongImage);
                                                  if (wrongImage != null) {
                                                    // rell is passed twice, once as the root and once
                                                    // for the rell field.
                                                    return new ExamFirstActivityBinding(rell, addressLL, answerNum, backImg, fen, fsNum, headViewRe, image, lcardview, ll, lyBack, mMineHeadImg, mMineHeadRv, name, num, num1, num2, qzImage, rell, stretbackscrollview, text, text1, time, titleTv, wrongImage);
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Every failed null check falls out of the nesting to this point, and control then leaves
      // the labeled block for the throw below.
      break missingId;
    }
    // getResourceName gives the id's full resource name, so the message reads like package:id/num2
    // rather than a bare integer.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ExamFirstActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root RelativeLayout gets no layout params from a container
    // until some caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamFirstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in the inflater call so that bind receives the inflated root;
    // when attaching is asked for, the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.exam_first_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
