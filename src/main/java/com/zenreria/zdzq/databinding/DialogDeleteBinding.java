/*
 * Binds the dialog_delete layout, whose root is a LinearLayout, and exposes two buttons and two
 * text views as final fields. inflate builds the tree and passes it to bind. bind finds each child
 * by ID within that tree, in order, and throws as soon as one is missing. The private constructor
 * therefore receives only non-null views.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class DialogDeleteBinding implements ViewBinding {
  /**
   * The dialog's root view, returned with its LinearLayout type by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnDelete;

  @NonNull
  public final Button dialogBtnDeleteNo;

  @NonNull
  public final TextView txtContentDialogDelete;

  @NonNull
  public final TextView txtTitleDialogDelete;

  /**
   * Private; both pairs of parameters share a type, so passing dialogBtnDelete and
   * dialogBtnDeleteNo in swapped order would compile.
   */
  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnDelete,
      @NonNull Button dialogBtnDeleteNo, @NonNull TextView txtContentDialogDelete,
      @NonNull TextView txtTitleDialogDelete) {
    this.rootView = rootView;
    this.dialogBtnDelete = dialogBtnDelete;
    this.dialogBtnDeleteNo = dialogBtnDeleteNo;
    this.txtContentDialogDelete = txtContentDialogDelete;
    this.txtTitleDialogDelete = txtTitleDialogDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView below performs it only when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // A break exits with id on the failing view. If txt_content_dialog_delete is absent, both
    // buttons have passed, and the title text view is never looked up.
    missingId: {
      id = R.id.dialog_btn_delete;
      Button dialogBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnDelete == null) {
        break missingId;
      }

      id = R.id.dialog_btn_delete_no;
      Button dialogBtnDeleteNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnDeleteNo == null) {
        break missingId;
      }

      id = R.id.txt_content_dialog_delete;
      TextView txtContentDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtContentDialogDelete == null) {
        break missingId;
      }

      id = R.id.txt_title_dialog_delete;
      TextView txtTitleDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDialogDelete == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout or this cast throws ClassCastException.
      return new DialogDeleteBinding((LinearLayout) rootView, dialogBtnDelete, dialogBtnDeleteNo,
          txtContentDialogDelete, txtTitleDialogDelete);
    }
    // Only reached through a break. Turns the leftover id into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
