/*
 * Binds the activity_record_script_play layout, rooted in a QMUIWindowInsetLayout, to a holder of
 * nine views: two Buttons, a CheckBox, two EditTexts, a FrameLayout and three TextViews. inflate
 * builds the tree and always finishes in bind. bind looks up each view by ID in field order and
 * either returns the holder with every field set or throws naming the first missing ID. Callers
 * can also call bind on a tree they inflated themselves, as long as its root is a
 * QMUIWindowInsetLayout.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityRecordScriptPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot as the concrete QMUIWindowInsetLayout type rather than a plain View.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final Button btnScriptOpenScript;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CheckBox cbReChangeApp;

  @NonNull
  public final EditText editScriptNumber;

  @NonNull
  public final EditText editScriptTime;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScriptCode;

  /**
   * Private; bind is the only caller and passes nine non-null views.
   */
  private ActivityRecordScriptPlayBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull Button btnScriptOpenScript, @NonNull Button btnSelect, @NonNull CheckBox cbReChangeApp,
      @NonNull EditText editScriptNumber, @NonNull EditText editScriptTime,
      @NonNull FrameLayout fl, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvScriptCode) {
    this.rootView = rootView;
    this.btnScriptOpenScript = btnScriptOpenScript;
    this.btnSelect = btnSelect;
    this.cbReChangeApp = cbReChangeApp;
    this.editScriptNumber = editScriptNumber;
    this.editScriptTime = editScriptTime;
    this.fl = fl;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvScriptCode = tvScriptCode;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordScriptPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordScriptPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_record_script_play, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordScriptPlayBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Each ID below must exist in the layout under exactly this name. The field names are the
      // camel-cased form of these IDs, as in btn_script_openScript and btnScriptOpenScript.
      id = R.id.btn_script_openScript;
      Button btnScriptOpenScript = ViewBindings.findChildViewById(rootView, id);
      if (btnScriptOpenScript == null) {
        break missingId;
      }

      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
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

      // If every view but fl exists, the loop breaks here, the message names fl and the three
      // TextViews after it are never checked.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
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

      // The cast runs only after all nine lookups; a root of another type fails here with
      // ClassCastException.
      return new ActivityRecordScriptPlayBinding((QMUIWindowInsetLayout) rootView,
          btnScriptOpenScript, btnSelect, cbReChangeApp, editScriptNumber, editScriptTime, fl,
          tvCopy, tvName, tvScriptCode);
    }
    // The name resolves like "com.zenreria.zdzq:id/tv_copy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
