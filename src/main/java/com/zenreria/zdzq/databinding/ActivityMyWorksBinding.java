/*
 * Binds the activity_my_works layout, whose root is a QMUIWindowInsetLayout, to a holder exposing
 * a FrameLayout, a RecyclerView and a top bar. Both inflate overloads end in bind, which checks
 * fl, recycleview and topbar in that order and throws on the first one absent, so a constructed
 * holder never carries a null field.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityMyWorksBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Only bind calls this, once every lookup has returned a view.
   */
  private ActivityMyWorksBinding(@NonNull QMUIWindowInsetLayout rootView, @NonNull FrameLayout fl,
      @NonNull RecyclerView recycleview, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.fl = fl;
    this.recycleview = recycleview;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated layout itself rather
    // than the parent; the optional attach happens next.
    View root = inflater.inflate(R.layout.activity_my_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorksBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The cast happens last, so a root of the wrong type shows up as a ClassCastException only
      // after all three IDs were found.
      return new ActivityMyWorksBinding((QMUIWindowInsetLayout) rootView, fl, recycleview, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a tree with fl and recycleview but no topbar, id is still R.id.topbar here and the
    // message ends in its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
