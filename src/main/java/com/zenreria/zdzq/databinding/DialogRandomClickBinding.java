/*
 * Binds the dialog_random_click layout: a LinearLayout root holding btnCancel, btnDetermine,
 * btnGetXY and btnGetXY2, six EditText fields and a tips label. inflate reads the layout and
 * passes its root to bind, which must find all eleven children before the private constructor
 * stores them. The first absent child ends the lookup with an exception, so a partly filled
 * binding never exists.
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

public final class DialogRandomClickBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast done in bind.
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
  public final Button btnGetXY2;

  @NonNull
  public final EditText editDelayed;

  @NonNull
  public final EditText editDuration;

  @NonNull
  public final EditText editX;

  @NonNull
  public final EditText editX2;

  @NonNull
  public final EditText editY;

  @NonNull
  public final EditText editY2;

  @NonNull
  public final TextView tvTips;

  private DialogRandomClickBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDetermine, @NonNull Button btnGetXY, @NonNull Button btnGetXY2,
      @NonNull EditText editDelayed, @NonNull EditText editDuration, @NonNull EditText editX,
      @NonNull EditText editX2, @NonNull EditText editY, @NonNull EditText editY2,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetermine = btnDetermine;
    this.btnGetXY = btnGetXY;
    this.btnGetXY2 = btnGetXY2;
    this.editDelayed = editDelayed;
    this.editDuration = editDuration;
    this.editX = editX;
    this.editX2 = editX2;
    this.editY = editY;
    this.editY2 = editY2;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRandomClickBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree; with a null parent the inflater has no container to derive
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRandomClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the view is never added twice; attaching is handled by the
    // check that follows.
    View root = inflater.inflate(R.layout.dialog_random_click, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRandomClickBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first one missing is reported by its id.
    int id;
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

      // Checks stop at the first failure: if both btn_getXY and edit_X were absent, only btn_getXY
      // would be reported, because id is never reassigned after the break.
      id = R.id.btn_getXY;
      Button btnGetXY = ViewBindings.findChildViewById(rootView, id);
      if (btnGetXY == null) {
        break missingId;
      }

      id = R.id.btn_getXY2;
      Button btnGetXY2 = ViewBindings.findChildViewById(rootView, id);
      if (btnGetXY2 == null) {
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

      id = R.id.edit_X2;
      EditText editX2 = ViewBindings.findChildViewById(rootView, id);
      if (editX2 == null) {
        break missingId;
      }

      id = R.id.edit_Y;
      EditText editY = ViewBindings.findChildViewById(rootView, id);
      if (editY == null) {
        break missingId;
      }

      id = R.id.edit_Y2;
      EditText editY2 = ViewBindings.findChildViewById(rootView, id);
      if (editY2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException even when every
      // child was found.
      return new DialogRandomClickBinding((LinearLayout) rootView, btnCancel, btnDetermine,
          btnGetXY, btnGetXY2, editDelayed, editDuration, editX, editX2, editY, editY2, tvTips);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
