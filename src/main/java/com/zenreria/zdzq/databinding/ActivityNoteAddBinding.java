/*
 * Binds the activity_note_add layout to a holder of eight views: an add button, two FrameLayouts,
 * an EditText, an ImageView, an inner QMUIWindowInsetLayout2, a TextView and a top bar. Either
 * inflate overload inflates the layout and hands the result to bind. bind finds each view by ID in
 * a fixed order and builds the holder only when all are present. The fields are final and set
 * once, so a holder's references stay fixed for its lifetime.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityNoteAddBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. It is distinct from qlContent, a second QMUIWindowInsetLayout2
   * that is looked up inside it by R.id.ql_content.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIAlphaImageButton addimg;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final QMUIWindowInsetLayout2 qlContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private: only bind builds a holder, and only with all eight views found.
   */
  private ActivityNoteAddBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIAlphaImageButton addimg, @NonNull FrameLayout bannerView,
      @NonNull FrameLayout bannerView2, @NonNull EditText content, @NonNull ImageView img,
      @NonNull QMUIWindowInsetLayout2 qlContent, @NonNull TextView time,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.addimg = addimg;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.content = content;
    this.img = img;
    this.qlContent = qlContent;
    this.time = time;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the returned view is the
    // layout root that bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_note_add, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null here, since attaching is done manually.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteAddBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.addimg;
      QMUIAlphaImageButton addimg = ViewBindings.findChildViewById(rootView, id);
      if (addimg == null) {
        break missingId;
      }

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

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ql_content;
      // Lookups run in field order, so when both ql_content and time are absent only ql_content is
      // reported.
      QMUIWindowInsetLayout2 qlContent = ViewBindings.findChildViewById(rootView, id);
      if (qlContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a QMUIWindowInsetLayout2; any other root
      // type throws ClassCastException here.
      return new ActivityNoteAddBinding((QMUIWindowInsetLayout2) rootView, addimg, bannerView,
          bannerView2, content, img, qlContent, time, topbar);
    }
    // getResourceName yields "package:id/entry", e.g. "com.zenreria.zdzq:id/ql_content".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to detect a mismatched layout have to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
