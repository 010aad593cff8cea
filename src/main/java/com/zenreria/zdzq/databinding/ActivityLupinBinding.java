/*
 * Binds the activity_lupin layout to one immutable holder. inflate turns the layout into a view
 * tree and always finishes in bind, which finds eight child views by ID and stores them with the
 * root. A tree lacking any of those IDs makes bind throw instead of returning a partial holder, so
 * every public field is non-null once an instance exists. Callers may also call bind directly on a
 * tree inflated elsewhere.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityLupinBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final AppCompatImageView bg;

  @NonNull
  public final Chronometer cTime;

  @NonNull
  public final AppCompatTextView cTimeTip;

  @NonNull
  public final QMUIAlphaImageButton qibEnd;

  @NonNull
  public final QMUIAlphaImageButton qibLz;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityLupinBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull AppCompatImageView bg, @NonNull Chronometer cTime,
      @NonNull AppCompatTextView cTimeTip, @NonNull QMUIAlphaImageButton qibEnd,
      @NonNull QMUIAlphaImageButton qibLz, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.bg = bg;
    this.cTime = cTime;
    this.cTimeTip = cTimeTip;
    this.qibEnd = qibEnd;
    this.qibLz = qibLz;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLupinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLupinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. attachToRoot stays false
    // so the returned view is the layout root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_lupin, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLupinBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.c_time;
      Chronometer cTime = ViewBindings.findChildViewById(rootView, id);
      if (cTime == null) {
        break missingId;
      }

      id = R.id.c_time_tip;
      AppCompatTextView cTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (cTimeTip == null) {
        break missingId;
      }

      id = R.id.qib_end;
      QMUIAlphaImageButton qibEnd = ViewBindings.findChildViewById(rootView, id);
      if (qibEnd == null) {
        break missingId;
      }

      id = R.id.qib_lz;
      QMUIAlphaImageButton qibLz = ViewBindings.findChildViewById(rootView, id);
      if (qibLz == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIWindowInsetLayout2; any other root type
      // throws ClassCastException here, after all eight lookups.
      return new ActivityLupinBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          bg, cTime, cTimeTip, qibEnd, qibLz, topbar);
    }
    // Gives a name such as "com.zenreria.zdzq:id/topbar" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last ID tried: if bannerView was found but bannerView2 was not, the
    // message names bannerView2 and no later view is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
