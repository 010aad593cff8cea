/*
 * Binds the item_homelist layout: a ConstraintLayout root with three QMUIAlphaImageButton controls
 * (home_delete, home_edit, home_select) and a name TextView. inflate reads the layout and passes
 * the root to bind, which resolves the four children in a fixed order and builds the instance only
 * when all are found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ItemHomelistBinding implements ViewBinding {
  /**
   * Exposed through getRoot; stored already cast to ConstraintLayout by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton homeDelete;

  @NonNull
  public final QMUIAlphaImageButton homeEdit;

  @NonNull
  public final QMUIAlphaImageButton homeSelect;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, so every field it sets has been checked non-null beforehand.
   */
  private ItemHomelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIAlphaImageButton homeDelete, @NonNull QMUIAlphaImageButton homeEdit,
      @NonNull QMUIAlphaImageButton homeSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.homeDelete = homeDelete;
    this.homeEdit = homeEdit;
    this.homeSelect = homeSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind sees the view first and the view is never added twice.
    View root = inflater.inflate(R.layout.item_homelist, parent, false);
    // addView is called on parent directly, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomelistBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path after it, instead of
    // repeating the message code four times.
    missingId: {
      id = R.id.home_delete;
      QMUIAlphaImageButton homeDelete = ViewBindings.findChildViewById(rootView, id);
      if (homeDelete == null) {
        break missingId;
      }

      id = R.id.home_edit;
      QMUIAlphaImageButton homeEdit = ViewBindings.findChildViewById(rootView, id);
      if (homeEdit == null) {
        break missingId;
      }

      id = R.id.home_select;
      QMUIAlphaImageButton homeSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root of another class throws
      // ClassCastException.
      return new ItemHomelistBinding((ConstraintLayout) rootView, homeDelete, homeEdit, homeSelect,
          tvName);
    }
    // With home_edit absent, the lookup stops there and the message names home_edit even if
    // tv_name is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
