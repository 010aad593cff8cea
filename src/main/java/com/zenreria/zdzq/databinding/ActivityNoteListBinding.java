/*
 * Binds the activity_note_list layout to a holder exposing a back button, an ImageView, a
 * RecyclerView and a TextView under a QMUIWindowInsetLayout2 root. The inflate overloads produce
 * the tree and pass it to bind. bind checks back, ivadd, rv1 and tv1 in that order and throws on
 * the first absent ID, so only a complete set reaches the private constructor.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityNoteListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * QMUIWindowInsetLayout2.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final QMUIAlphaImageButton back;

  @NonNull
  public final ImageView ivadd;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tv1;

  private ActivityNoteListBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull QMUIAlphaImageButton back, @NonNull ImageView ivadd, @NonNull RecyclerView rv1,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.back = back;
    this.ivadd = ivadd;
    this.rv1 = rv1;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.back;
      QMUIAlphaImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivadd;
      ImageView ivadd = ViewBindings.findChildViewById(rootView, id);
      if (ivadd == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // A tree with back and ivadd but no rv1 never gets here. It exits with id equal to R.id.rv1,
      // and tv1 is not checked.
      return new ActivityNoteListBinding((QMUIWindowInsetLayout2) rootView, back, ivadd, rv1, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
