/*
 * Gives typed access to the eight required views of the activity_script layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and defer to bind. bind looks up every view
 * by ID and builds the object only if all are found; otherwise it throws a NullPointerException
 * carrying the missing resource's name.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ActivityScriptBinding implements ViewBinding {
  /**
   * Layout root at its concrete LinearLayout type, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and non-null once constructed; each name is its ID camel-cased, so
   * cb_reChange_app becomes cbReChangeApp.
   */
  @NonNull
  public final Button btnScriptOpenScript;

  @NonNull
  public final CheckBox cbReChangeApp;

  @NonNull
  public final EditText editScriptNumber;

  @NonNull
  public final EditText editScriptTime;

  @NonNull
  public final EditText editSpeed;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScriptCode;

  /**
   * Only bind calls this, after checking each argument, so nothing is validated again here.
   */
  private ActivityScriptBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnScriptOpenScript, @NonNull CheckBox cbReChangeApp,
      @NonNull EditText editScriptNumber, @NonNull EditText editScriptTime,
      @NonNull EditText editSpeed, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvScriptCode) {
    this.rootView = rootView;
    this.btnScriptOpenScript = btnScriptOpenScript;
    this.cbReChangeApp = cbReChangeApp;
    this.editScriptNumber = editScriptNumber;
    this.editScriptTime = editScriptTime;
    this.editSpeed = editSpeed;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvScriptCode = tvScriptCode;
  }

  /**
   * Covariant override of ViewBinding.getRoot, returning LinearLayout so callers skip a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach.
   */
  @NonNull
  public static ActivityScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the returned view is this layout's root; attaching is
    // done by hand below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_script, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which ID is reported. With tv_copy and tv_name both absent, the
   * message names tv_copy.
   */
  @NonNull
  public static ActivityScriptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_script_openScript;
      // A null result means no view beneath rootView carries the ID; a view of the wrong class
      // instead fails the implicit cast with ClassCastException.
      Button btnScriptOpenScript = ViewBindings.findChildViewById(rootView, id);
      if (btnScriptOpenScript == null) {
        break missingId;
      }

      id = R.id.cb_reChange_app;
      CheckBox cbReChangeApp = ViewBindings.findChildViewById(rootView, id);
      if (cbReChangeApp == null) {
        break missingId;
      }

      id = R.id.edit_script_number;
      EditText editScriptNumber = ViewBindings.findChildViewById(rootView, id);
      if (editScriptNumber == null) {
        break missingId;
      }

      id = R.id.edit_script_time;
      EditText editScriptTime = ViewBindings.findChildViewById(rootView, id);
      if (editScriptTime == null) {
        break missingId;
      }

      id = R.id.edit_speed;
      EditText editSpeed = ViewBindings.findChildViewById(rootView, id);
      if (editSpeed == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_script_code;
      TextView tvScriptCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptCode == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityScriptBinding((LinearLayout) rootView, btnScriptOpenScript, cbReChangeApp,
          editScriptNumber, editScriptTime, editSpeed, tvCopy, tvName, tvScriptCode);
    }
    // getResourceName gives the package, type and entry of the ID left over from the last lookup
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
