/*
 * Binds the dialog_add_cmd layout, whose root is a LinearLayout, and exposes eight required child
 * views as final fields. inflate turns the layout into a view tree and hands it to bind. bind
 * looks up each ID within that tree, stops at the first one not found, and otherwise passes all
 * views to the private constructor. Because each lookup is scoped to the given root, the IDs this
 * layout shares with other dialog layouts, such as btn_cancel, do not collide.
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

public final class DialogAddCmdBinding implements ViewBinding {
  /**
   * Root of the dialog tree, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout llComd;

  @NonNull
  public final TextView tvCmMsg;

  @NonNull
  public final TextView tvCmdType;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding comes only from bind after all eight lookups have succeeded. Five
   * parameters are TextView, so an argument order mistake would not be caught at compile time.
   */
  private DialogAddCmdBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDetermine, @NonNull EditText editName, @NonNull LinearLayout llComd,
      @NonNull TextView tvCmMsg, @NonNull TextView tvCmdType, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetermine = btnDetermine;
    this.editName = editName;
    this.llComd = llComd;
    this.tvCmMsg = tvCmMsg;
    this.tvCmdType = tvCmdType;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCmdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout-param creation at this step. An attach request is honoured by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_cmd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCmdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // A break carries the current id out of the block. For example, if tv_cmMsg is missing, the
    // first four lookups have passed, id is R.id.tv_cmMsg, and tv_cmdType, tv_tips and tv_title
    // are left unchecked.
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

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ll_comd;
      LinearLayout llComd = ViewBindings.findChildViewById(rootView, id);
      if (llComd == null) {
        break missingId;
      }

      id = R.id.tv_cmMsg;
      TextView tvCmMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCmMsg == null) {
        break missingId;
      }

      id = R.id.tv_cmdType;
      TextView tvCmdType = ViewBindings.findChildViewById(rootView, id);
      if (tvCmdType == null) {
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

      // Needs the root element of dialog_add_cmd to be a LinearLayout; anything else fails here
      // with ClassCastException.
      return new DialogAddCmdBinding((LinearLayout) rootView, btnCancel, btnDetermine, editName,
          llComd, tvCmMsg, tvCmdType, tvTips, tvTitle);
    }
    // Only reached by a break. Converts id to its resource name so the exception identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
