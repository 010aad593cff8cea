/*
 * View binding for the activity_article_list layout. bind() looks up the search field, frame, list
 * and top bar by ID and throws, naming the first one it cannot find. When all four are found it
 * wraps them with the root, which must be a QMUIWindowInsetLayout. inflate() inflates the layout
 * unattached, can add it to the parent itself, and then delegates to bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityArticleListBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Private, so instances come only from bind, after every view has been found; every public field
   * is therefore non-null.
   */
  private ActivityArticleListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout fl, @NonNull RecyclerView recycleview,
      @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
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
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the error, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the layout's root is of another type.
      return new ActivityArticleListBinding((QMUIWindowInsetLayout) rootView, etSearch, fl,
          recycleview, topbar);
    }
    // getResourceName turns the int ID into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
