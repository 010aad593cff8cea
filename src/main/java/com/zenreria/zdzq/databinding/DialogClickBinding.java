/*
 * Binds the dialog_click layout, whose root is a LinearLayout, and exposes eight required child
 * views as final typed fields. inflate builds the tree and calls bind. bind resolves each ID in
 * declaration order within that tree, throws on the first one missing, and otherwise constructs
 * the binding. Four of the fields are EditText and three are Button, which shapes the constructor
 * rule noted below.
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

public final class DialogClickBinding implements ViewBinding {
  /**
   * The dialog's root view, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final Button btnGetXY;

  @NonNull
  public final EditText editDelayed;

  @NonNull
  public final EditText editDuration;

  @NonNull
  public final EditText editX;

  @NonNull
  public final EditText editY;

  @NonNull
  public final TextView tvTips;

  /**
   * Private and fed only by bind. Argument order is the only safeguard here: swapping editX and
   * editY, or editDelayed and editDuration, compiles because the types match, yet silently binds
   * the wrong fields.
   */
  private DialogClickBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDetermine, @NonNull Button btnGetXY, @NonNull EditText editDelayed,
      @NonNull EditText editDuration, @NonNull EditText editX, @NonNull EditText editY,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetermine = btnDetermine;
    this.btnGetXY = btnGetXY;
    this.editDelayed = editDelayed;
    this.editDuration = editDuration;
    this.editX = editX;
    this.editY = editY;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params while deferring attachment to the addView call below;
    // that call requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClickBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // id is updated before every lookup so that, after a break, it still names the failing view.
    // If edit_X is absent, the buttons and both delay and duration fields have passed, id equals
    // R.id.edit_X, and edit_Y and tv_tips are skipped.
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

      id = R.id.btn_getXY;
      Button btnGetXY = ViewBindings.findChildViewById(rootView, id);
      if (btnGetXY == null) {
        break missingId;
      }

      id = R.id.edit_delayed;
      EditText editDelayed = ViewBindings.findChildViewById(rootView, id);
      if (editDelayed == null) {
        break missingId;
      }

      id = R.id.edit_duration;
      EditText editDuration = ViewBindings.findChildViewById(rootView, id);
      if (editDuration == null) {
        break missingId;
      }

      id = R.id.edit_X;
      EditText editX = ViewBindings.findChildViewById(rootView, id);
      if (editX == null) {
        break missingId;
      }

      id = R.id.edit_Y;
      EditText editY = ViewBindings.findChildViewById(rootView, id);
      if (editY == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // ClassCastException here if the dialog_click root element is not a LinearLayout.
      return new DialogClickBinding((LinearLayout) rootView, btnCancel, btnDetermine, btnGetXY,
          editDelayed, editDuration, editX, editY, tvTips);
    }
    // Only entered through a break. Looks up the resource name of the failed id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
