/*
 * Binds the dialog_gesture layout, whose root is a LinearLayout, and exposes eleven required child
 * views as final fields. These include two coordinate fields per axis, each with its own pick
 * button. inflate creates the tree and hands it to bind. bind resolves every ID within that tree
 * in a fixed order and throws at the first one absent; otherwise it passes all eleven views to the
 * private constructor. The fields with a 2 suffix come from distinct IDs, so the two points are
 * read from separate inputs.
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

public final class DialogGestureBinding implements ViewBinding {
  /**
   * Root of the gesture dialog, exposed as a LinearLayout by getRoot.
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

  /**
   * Private and called only from bind after all eleven lookups have succeeded. Six parameters are
   * EditText and four are Button, so mixing up editX with editX2, or btnGetXY with btnGetXY2,
   * would compile yet bind the wrong views. The call keeps the declared parameter order.
   */
  private DialogGestureBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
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
  public static DialogGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params. Attachment is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGestureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Every step sets id before it searches, so a break reports the exact view missing. For
    // example, if edit_X2 is absent, the four buttons, delay, duration and edit_X have passed, id
    // is R.id.edit_X2, and edit_Y, edit_Y2 and tv_tips are never searched.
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

      // Requires the dialog_gesture root element to be a LinearLayout; any other type fails here
      // with ClassCastException.
      return new DialogGestureBinding((LinearLayout) rootView, btnCancel, btnDetermine, btnGetXY,
          btnGetXY2, editDelayed, editDuration, editX, editX2, editY, editY2, tvTips);
    }
    // Only entered via a break. Resolves the id left by the failed lookup into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
