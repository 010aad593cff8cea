/*
 * Binds the dialog_delayed layout, whose root is a LinearLayout, and exposes five required child
 * views as final fields. The inflate overloads produce the tree and pass it to bind. bind checks
 * each ID in turn, throws on the first missing view, and otherwise creates the binding through the
 * private constructor.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class DialogDelayedBinding implements ViewBinding {
  /**
   * Root of the dialog, available through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText editDelayed;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private DialogDelayedBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDetermine, @NonNull EditText editDelayed, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetermine = btnDetermine;
    this.editDelayed = editDelayed;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelayedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout params are not derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView below
    // attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delayed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Stops on the first missing ID with id still set to it. For example, if edit_delayed is
    // missing, both buttons have passed, id is R.id.edit_delayed, and tv_tips and tv_title are not
    // searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.edit_delayed;
      EditText editDelayed = ViewBindings.findChildViewById(rootView, id);
      if (editDelayed == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root element is a LinearLayout.
      return new DialogDelayedBinding((LinearLayout) rootView, btnCancel, btnDetermine, editDelayed,
          tvTips, tvTitle);
    }
    // Only a break reaches here. Builds the message from the resource name of the id left by the
    // failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
