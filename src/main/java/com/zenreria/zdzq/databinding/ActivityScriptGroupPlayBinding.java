/*
 * Gives typed access to the nine required views of the activity_script_group_play layout, whose
 * root is a LinearLayout. Its IDs are those bound by ActivityScriptBinding plus spinner_script,
 * held as spinnerScript. inflate builds the tree and calls bind. bind resolves each ID in turn and
 * constructs the object only when all are present; otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ActivityScriptGroupPlayBinding implements ViewBinding {
  /**
   * LinearLayout root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public, final and non-null after construction; names camel-case their IDs, so
   * btn_script_openScript becomes btnScriptOpenScript.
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

  /**
   * Spinner absent from ActivityScriptBinding; bind requires it like every other view here.
   */
  @NonNull
  public final Spinner spinnerScript;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScriptCode;

  /**
   * Private so that bind, which has null-checked every view, is the only way to build an instance.
   */
  private ActivityScriptGroupPlayBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnScriptOpenScript, @NonNull CheckBox cbReChangeApp,
      @NonNull EditText editScriptNumber, @NonNull EditText editScriptTime,
      @NonNull EditText editSpeed, @NonNull Spinner spinnerScript, @NonNull TextView tvCopy,
      @NonNull TextView tvName, @NonNull TextView tvScriptCode) {
    this.rootView = rootView;
    this.btnScriptOpenScript = btnScriptOpenScript;
    this.cbReChangeApp = cbReChangeApp;
    this.editScriptNumber = editScriptNumber;
    this.editScriptTime = editScriptTime;
    this.editSpeed = editSpeed;
    this.spinnerScript = spinnerScript;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvScriptCode = tvScriptCode;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the root without container layout
   * parameters.
   */
  @NonNull
  public static ActivityScriptGroupPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptGroupPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; parent, when given, still shapes its
    // layout parameters. The manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_script_group_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error: spinner_script is checked after edit_speed and before tv_copy, so
   * if both spinner_script and tv_copy are missing, spinner_script is named.
   */
  @NonNull
  public static ActivityScriptGroupPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.btn_script_openScript;
      // null means no view beneath rootView has the ID; a view of an incompatible class throws
      // ClassCastException on the implicit cast instead.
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

      id = R.id.spinner_script;
      Spinner spinnerScript = ViewBindings.findChildViewById(rootView, id);
      if (spinnerScript == null) {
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

      // Reached only after all nine lookups succeed; the root cast assumes a LinearLayout top
      // element.
      return new ActivityScriptGroupPlayBinding((LinearLayout) rootView, btnScriptOpenScript,
          cbReChangeApp, editScriptNumber, editScriptTime, editSpeed, spinnerScript, tvCopy, tvName,
          tvScriptCode);
    }
    // Maps the last attempted ID to its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
