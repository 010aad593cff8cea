/*
 * Holds references to the window_canves layout: a ConstraintLayout root with a LinearLayout, a
 * RecordTouchView and three text views for close, hide and start. inflate creates the layout and
 * passes its root to bind. bind looks up the five children in order and builds the holder only if
 * each is found. The first missing one is reported in a NullPointerException.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.RecordTouchView;

public final class WindowCanvesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecordTouchView recordTouchView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvStart;

  private WindowCanvesBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout1,
      @NonNull RecordTouchView recordTouchView, @NonNull TextView tvClose, @NonNull TextView tvHide,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.recordTouchView = recordTouchView;
    this.tvClose = tvClose;
    this.tvHide = tvHide;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowCanvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowCanvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView does the attaching. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.window_canves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowCanvesBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, and a null result breaks out here. For example, with
    // layout1 and recordTouchView found but tv_close missing, id stays tv_close and the later
    // checks are skipped.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.recordTouchView;
      RecordTouchView recordTouchView = ViewBindings.findChildViewById(rootView, id);
      if (recordTouchView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or this line throws
      // ClassCastException.
      return new WindowCanvesBinding((ConstraintLayout) rootView, layout1, recordTouchView,
          tvClose, tvHide, tvStart);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
