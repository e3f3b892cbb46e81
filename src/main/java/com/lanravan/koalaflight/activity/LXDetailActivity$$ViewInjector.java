/*
 * Binds the views of a LXDetailActivity layout to that activity's fields and routes clicks on
 * several of them to one handler, using ButterKnife's Finder to look each view up by resource id
 * in a source object. inject is called once the views exist and fills the target's fields. reset
 * clears those same fields afterwards. Both methods are static and keep no state of their own; all
 * state lives in the target activity. Every lookup is required, so the layout given as source must
 * contain every id listed here.
 */
package com.lanravan.koalaflight.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanravan.koalaflight.R;
import com.lanravan.koalaflight.view.StretBackScrollView;

/**
 * Holds no instance state, so ButterKnife can call its two static methods directly for any
 * LXDetailActivity instance.
 */
public class LXDetailActivity$$ViewInjector {
  /**
   * source is whatever the Finder searches, such as the activity or an inflated view, so it must
   * already hold the inflated layout. target is final because the anonymous click listeners below
   * capture it and keep a reference to the activity while the views live.
   */
  public static void inject(ButterKnife.Finder finder, final com.lanravan.koalaflight.activity.LXDetailActivity target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the description
    // string is what ButterKnife puts in that failure message. A layout without back_img therefore
    // stops inject here, before any later field is set.
    view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
    // The cast must match the widget type in the layout. If back_img were, for example, a
    // FrameLayout, this line throws ClassCastException and the remaining fields stay unset.
    target.backImg = (LinearLayout) view;
    // The same listener pattern repeats for nine views, counting checkBig. Each one forwards to
    // the single onViewClicked, which receives the clicked View as its only way to tell the
    // sources apart.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          // The View v passed on is the view that was clicked, not the local variable view, which
          // is reassigned by later lookups.
          target.onViewClicked(v);
        }
      });
    // view is reused for each lookup. Each listener is attached right after its own lookup, before
    // the variable is overwritten.
    view = finder.findRequiredView(source, R.id.more_ll, "field 'moreLl' and method 'onViewClicked'");
    target.moreLl = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // Field-only bindings like this one get no listener. A later click on addrPlace does not reach
    // onViewClicked through this injector.
    target.addrPlace = (TextView) finder.findRequiredView(source, R.id.addrPlace, "field 'addrPlace'");
    view = finder.findRequiredView(source, R.id.fy_button, "field 'fyButton' and method 'onViewClicked'");
    target.fyButton = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // questionList is only found and stored here. Its adapter and layout manager are not set by
    // this injector.
    target.questionList = (RecyclerView) finder.findRequiredView(source, R.id.questionList, "field 'questionList'");
    target.addressLL = (LinearLayout) finder.findRequiredView(source, R.id.addressLL, "field 'addressLL'");
    view = finder.findRequiredView(source, R.id.sc, "field 'sc' and method 'onViewClicked'");
    target.sc = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.jx, "field 'jx' and method 'onViewClicked'");
    target.jx = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.index, "field 'index' and method 'onViewClicked'");
    target.index = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.ll = (LinearLayout) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.fyRe = (RelativeLayout) finder.findRequiredView(source, R.id.fy_re, "field 'fyRe'");
    target.rightText = (TextView) finder.findRequiredView(source, R.id.rightText, "field 'rightText'");
    target.answerLl = (LinearLayout) finder.findRequiredView(source, R.id.answer_ll, "field 'answerLl'");
    target.jxText = (ImageView) finder.findRequiredView(source, R.id.jx_text, "field 'jxText'");
    target.jxLl = (LinearLayout) finder.findRequiredView(source, R.id.jx_ll, "field 'jxLl'");
    target.dbText = (ImageView) finder.findRequiredView(source, R.id.db_text, "field 'dbText'");
    target.dbLl = (LinearLayout) finder.findRequiredView(source, R.id.db_ll, "field 'dbLl'");
    target.bjText = (TextView) finder.findRequiredView(source, R.id.bj_text, "field 'bjText'");
    target.myBjText = (TextView) finder.findRequiredView(source, R.id.myBjText, "field 'myBjText'");
    target.myBjLl = (LinearLayout) finder.findRequiredView(source, R.id.my_bj_ll, "field 'myBjLl'");
    target.allRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.all_recyclerview, "field 'allRecyclerview'");
    target.allBjLl = (LinearLayout) finder.findRequiredView(source, R.id.all_bj_ll, "field 'allBjLl'");
    target.bjLl = (LinearLayout) finder.findRequiredView(source, R.id.bj_ll, "field 'bjLl'");
    target.wrongLv = (TextView) finder.findRequiredView(source, R.id.wrong_lv, "field 'wrongLv'");
    // type has both a field and a click route, so the activity can read or change it and also
    // react when it is tapped.
    view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onViewClicked'");
    target.type = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    // StretBackScrollView is the project's own widget, so the layout must declare that exact class
    // or the cast fails.
    target.stretbackscrollview = (StretBackScrollView) finder.findRequiredView(source, R.id.stretbackscrollview, "field 'stretbackscrollview'");
    target.fyText = (TextView) finder.findRequiredView(source, R.id.fyText, "field 'fyText'");
    target.headTitle = (TextView) finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.dnText = (TextView) finder.findRequiredView(source, R.id.dnText, "field 'dnText'");
    target.wrongText = (TextView) finder.findRequiredView(source, R.id.wrongText, "field 'wrongText'");
    target.usBj = (TextView) finder.findRequiredView(source, R.id.usBj, "field 'usBj'");
    // editBj is bound as an ImageView and is clickable. The activity sees its clicks through the
    // same shared onViewClicked as the others.
    view = finder.findRequiredView(source, R.id.editBj, "field 'editBj' and method 'onViewClicked'");
    target.editBj = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.webview = (TextView) finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webviewEn = (TextView) finder.findRequiredView(source, R.id.webviewEn, "field 'webviewEn'");
    target.homeNoSuccessImage = (ImageView) finder.findRequiredView(source, R.id.homeNoSuccessImage, "field 'homeNoSuccessImage'");
    target.homeTextRefresh = (TextView) finder.findRequiredView(source, R.id.homeTextRefresh, "field 'homeTextRefresh'");
    target.textReshre = (TextView) finder.findRequiredView(source, R.id.textReshre, "field 'textReshre'");
    target.homeButtonRefresh = (RelativeLayout) finder.findRequiredView(source, R.id.homeButtonRefresh, "field 'homeButtonRefresh'");
    target.locatedRe = (LinearLayout) finder.findRequiredView(source, R.id.located_re, "field 'locatedRe'");
    target.mMineHeadImg = (ImageView) finder.findRequiredView(source, R.id.mMineHeadImg, "field 'mMineHeadImg'");
    target.imageRe = (RelativeLayout) finder.findRequiredView(source, R.id.imageRe, "field 'imageRe'");
    // checkBig is bound only for its click and is never stored in a field. That is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.checkBig, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Sets to null every field that inject assigned, in the same order, so the activity stops
   * referring to the views. It does not detach the click listeners set by inject, and calling it
   * before inject just writes nulls.
   */
  public static void reset(com.lanravan.koalaflight.activity.LXDetailActivity target) {
    target.backImg = null;
    target.moreLl = null;
    target.addrPlace = null;
    target.fyButton = null;
    target.questionList = null;
    target.addressLL = null;
    target.sc = null;
    target.jx = null;
    target.index = null;
    target.ll = null;
    target.fyRe = null;
    target.rightText = null;
    target.answerLl = null;
    target.jxText = null;
    target.jxLl = null;
    target.dbText = null;
    target.dbLl = null;
    target.bjText = null;
    target.myBjText = null;
    target.myBjLl = null;
    target.allRecyclerview = null;
    target.allBjLl = null;
    target.bjLl = null;
    target.wrongLv = null;
    target.type = null;
    target.stretbackscrollview = null;
    target.fyText = null;
    target.headTitle = null;
    target.dnText = null;
    target.wrongText = null;
    target.usBj = null;
    target.editBj = null;
    target.webview = null;
    target.webviewEn = null;
    target.homeNoSuccessImage = null;
    target.homeTextRefresh = null;
    target.textReshre = null;
    target.homeButtonRefresh = null;
    target.locatedRe = null;
    target.mMineHeadImg = null;
    // After this line the bound fields read null. Any code that still uses them, such as a late
    // callback, would throw NullPointerException unless inject runs again first.
    target.imageRe = null;
  }
}
