/*
 * Binds the item_note_rv layout: a ConstraintLayout root with two ImageViews (bg, ivedit), two
 * QMUIRadiusImageView2 views (iv1, iv1c) and two TextViews (tv1, tvtitle). Both inflate overloads
 * finish in bind, which looks up the six children in a fixed order and stops at the first missing
 * one, throwing with its resource name.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemNoteRvBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout, the class bind casts the root to, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final QMUIRadiusImageView2 iv1;

  @NonNull
  public final QMUIRadiusImageView2 iv1c;

  @NonNull
  public final ImageView ivedit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvtitle;

  /**
   * Only bind calls this, once all six lookups have returned non-null views.
   */
  private ItemNoteRvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull QMUIRadiusImageView2 iv1, @NonNull QMUIRadiusImageView2 iv1c,
      @NonNull ImageView ivedit, @NonNull TextView tv1, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.iv1 = iv1;
    this.iv1c = iv1c;
    this.ivedit = ivedit;
    this.tv1 = tv1;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false, so the item starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters; the view is added, if at all, by the next step.
    View root = inflater.inflate(R.layout.item_note_rv, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteRvBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // iv1 and iv1c are separate ids; a layout with iv1c but no iv1 fails at iv1 and never
      // reaches the iv1c lookup.
      id = R.id.iv1;
      QMUIRadiusImageView2 iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv1c;
      QMUIRadiusImageView2 iv1c = ViewBindings.findChildViewById(rootView, id);
      if (iv1c == null) {
        break missingId;
      }

      id = R.id.ivedit;
      ImageView ivedit = ViewBindings.findChildViewById(rootView, id);
      if (ivedit == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // bind accepts any View, but the cast requires a ConstraintLayout root.
      return new ItemNoteRvBinding((ConstraintLayout) rootView, bg, iv1, iv1c, ivedit, tv1,
          tvtitle);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
