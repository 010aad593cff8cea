/*
 * Binds the activity_new_hand layout to a holder with its QMUIWindowInsetLayout2 root, a
 * FrameLayout, a close button and a title TextView. inflate creates the tree and forwards it to
 * bind. bind resolves fl, iv_close and tv_title in that order, and either returns the filled
 * holder or throws naming the first ID not found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityNewHandBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final QMUIAlphaImageButton ivClose;

  @NonNull
  public final TextView tvTitle;

  private ActivityNewHandBinding(@NonNull QMUIWindowInsetLayout2 rootView, @NonNull FrameLayout fl,
      @NonNull QMUIAlphaImageButton ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_hand, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Adding after inflation means bind
      // still receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewHandBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_close;
      QMUIAlphaImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must itself be a QMUIWindowInsetLayout2 for this
      // cast to pass.
      return new ActivityNewHandBinding((QMUIWindowInsetLayout2) rootView, fl, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a layout that does not match this class, for
    // example one without tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
