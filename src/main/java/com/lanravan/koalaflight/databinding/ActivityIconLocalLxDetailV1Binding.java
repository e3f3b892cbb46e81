/*
 * Holds direct, typed references to the views of the activity_icon_local_lx_detail_v1 layout so
 * callers can use them without repeated lookups. A caller either gets an instance through inflate,
 * which builds the view tree and hands its root to bind, or calls bind on a tree that already
 * exists. bind finds twenty-seven child views by resource ID, casts each one to its declared type,
 * uses the root itself as ll, and passes everything to the private constructor. An instance
 * therefore has every field set to a non-null view; if any required view is absent, no instance is
 * made and a NullPointerException naming the missing ID is thrown.
 */
package com.lanravan.koalaflight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanravan.koalaflight.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding through getRoot. The view fields are final and public, so callers read
 * them directly instead of through getters.
 */
public final class ActivityIconLocalLxDetailV1Binding implements ViewBinding {
  /**
   * Top-level view of the layout. bind always stores the same object here and in ll, because ll is
   * the root itself rather than a child found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout backImg;

  @NonNull
  public final RelativeLayout bottomRe;

  @NonNull
  public final LinearLayout btll;

  @NonNull
  public final ImageView btnCircle;

  @NonNull
  public final ImageView btnOp;

  @NonNull
  public final ImageView btnRate;

  @NonNull
  public final ImageView btnTimer;

  @NonNull
  public final ImageView btnTranslate;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView jx;

  @NonNull
  public final ImageView lastImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final RelativeLayout nextRe;

  @NonNull
  public final TextView nojx;

  @NonNull
  public final LinearLayout opPanel;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarBg;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final RecyclerView soundRecyclerView;

  @NonNull
  public final RelativeLayout titleRe;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final RelativeLayout viewpagerPanel;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed a
   * null check. It only stores references and does no lookups of its own.
   */
  private ActivityIconLocalLxDetailV1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull ImageView backImage,
      @NonNull LinearLayout backImg, @NonNull RelativeLayout bottomRe, @NonNull LinearLayout btll,
      @NonNull ImageView btnCircle, @NonNull ImageView btnOp, @NonNull ImageView btnRate,
      @NonNull ImageView btnTimer, @NonNull ImageView btnTranslate, @NonNull TextView index,
      @NonNull TextView jx, @NonNull ImageView lastImage, @NonNull LinearLayout ll,
      @NonNull LinearLayout moreLl, @NonNull ImageView nextImage, @NonNull RelativeLayout nextRe,
      @NonNull TextView nojx, @NonNull LinearLayout opPanel, @NonNull ImageView playImage,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarBg,
      @NonNull TextView progressText, @NonNull ImageView sc,
      @NonNull RecyclerView soundRecyclerView, @NonNull RelativeLayout titleRe,
      @NonNull ViewPager viewpager, @NonNull RelativeLayout viewpagerPanel) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.backImage = backImage;
    this.backImg = backImg;
    this.bottomRe = bottomRe;
    this.btll = btll;
    this.btnCircle = btnCircle;
    this.btnOp = btnOp;
    this.btnRate = btnRate;
    this.btnTimer = btnTimer;
    this.btnTranslate = btnTranslate;
    this.index = index;
    this.jx = jx;
    this.lastImage = lastImage;
    this.ll = ll;
    this.moreLl = moreLl;
    this.nextImage = nextImage;
    this.nextRe = nextRe;
    this.nojx = nojx;
    this.opPanel = opPanel;
    this.playImage = playImage;
    this.progressBar = progressBar;
    this.progressBarBg = progressBarBg;
    this.progressText = progressText;
    this.sc = sc;
    this.soundRecyclerView = soundRecyclerView;
    this.titleRe = titleRe;
    this.viewpager = viewpager;
    this.viewpagerPanel = viewpagerPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ActivityIconLocalLxDetailV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIconLocalLxDetailV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The parent is used only to build suitable layout
    // parameters for the root, and attaching is done separately below so that bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_icon_local_lx_detail_v1, parent, false);
    // When attachToParent is true the parent must not be null, or addView fails with a
    // NullPointerException. A null parent is acceptable only together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // If binding throws here, the root has already been added to the parent when attachToParent
    // was true.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether it was just inflated or is already on
   * screen. The root must be a LinearLayout, because it is cast to one for both rootView and ll.
   */
  @NonNull
  public static ActivityIconLocalLxDetailV1Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks straight to the error code after the block, while
    // success returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      // id is assigned before every lookup, so after a break it still holds the ID that was not
      // found. For example, if btn_rate is absent, the checks through btn_op have passed and id
      // equals R.id.btn_rate when the exception is built.
      id = R.id.arrow_image_view;
      // The cast assumes the view with this ID has the declared type. A view of another type is
      // not reported as missing; it fails with a ClassCastException instead.
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_img;
      LinearLayout backImg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottomRe;
      RelativeLayout bottomRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRe == null) {
        break missingId;
      }

      id = R.id.btll;
      LinearLayout btll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btll == null) {
        break missingId;
      }

      id = R.id.btn_circle;
      ImageView btnCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btn_op;
      ImageView btnOp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnOp == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      ImageView btnRate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btn_timer;
      ImageView btnTimer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTimer == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      ImageView btnTranslate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.jx;
      TextView jx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jx == null) {
        break missingId;
      }

      id = R.id.lastImage;
      ImageView lastImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastImage == null) {
        break missingId;
      }

      // ll is not searched for and has no null check, because it is the root itself. id keeps
      // R.id.lastImage here, which has no effect because no break occurs before id is reassigned.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.more_ll;
      LinearLayout moreLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moreLl == null) {
        break missingId;
      }

      id = R.id.nextImage;
      ImageView nextImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.nextRe;
      RelativeLayout nextRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (nextRe == null) {
        break missingId;
      }

      id = R.id.nojx;
      TextView nojx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nojx == null) {
        break missingId;
      }

      id = R.id.op_panel;
      LinearLayout opPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (opPanel == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar_bg;
      LinearLayout progressBarBg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarBg == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sc;
      ImageView sc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.soundRecyclerView;
      RecyclerView soundRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (soundRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleRe;
      RelativeLayout titleRe = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleRe == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.viewpager_panel;
      RelativeLayout viewpagerPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPanel == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups have succeeded. The root is cast again here,
      // and the same object also goes in as ll.
      return new ActivityIconLocalLxDetailV1Binding((LinearLayout) rootView, arrowImageView,
          backImage, backImg, bottomRe, btll, btnCircle, btnOp, btnRate, btnTimer, btnTranslate,
          index, jx, lastImage, ll, moreLl, nextImage, nextRe, nojx, opPanel, playImage, progressBar,
          progressBarBg, progressText, sc, soundRecyclerView, titleRe, viewpager, viewpagerPanel);
    }
    // Turns the numeric ID into its full resource name to make the message readable. This uses the
    // root's Resources and runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. It means the inflated tree
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
