/*
 * Wraps the activity_script_record layout so its seven required child views are reached as typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child by ID, casts the root to QMUIWindowInsetLayout and
 * calls the private constructor. bind can also be called directly on a tree inflated elsewhere. A
 * binding exists only with every field set, because bind throws before construction if any child
 * is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityScriptRecordBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot with its concrete QMUIWindowInsetLayout type instead of
   * plain View.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivOppen;

  @NonNull
  public final ImageView ivQiut;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Private so that only bind creates instances, after it has confirmed that every view exists.
   * Four parameters are ImageView, so a swapped argument would still compile; the call in bind
   * keeps the parameter order.
   */
  private ActivityScriptRecordBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView close, @NonNull EditText etName, @NonNull FrameLayout fl,
      @NonNull ImageView ivOppen, @NonNull ImageView ivQiut, @NonNull ImageView ivSave,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.close = close;
    this.etName = etName;
    this.fl = fl;
    this.ivOppen = ivOppen;
    this.ivQiut = ivQiut;
    this.ivSave = ivSave;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScriptRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout-param resolution and nothing is attached
    // here. When attachToParent is true the root is added just below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_script_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScriptRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was
    // missing. For example, if et_name is absent, close has already passed, id stays R.id.et_name,
    // and fl onward are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_oppen;
      ImageView ivOppen = ViewBindings.findChildViewById(rootView, id);
      if (ivOppen == null) {
        break missingId;
      }

      id = R.id.iv_qiut;
      ImageView ivQiut = ViewBindings.findChildViewById(rootView, id);
      if (ivQiut == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // This cast needs the layout's root element to be a QMUIWindowInsetLayout; any other root
      // type fails here with ClassCastException.
      return new ActivityScriptRecordBinding((QMUIWindowInsetLayout) rootView, close, etName, fl,
          ivOppen, ivQiut, ivSave, rvRecord);
    }
    // Reached only through a break. Turns the numeric id into its package:type/entry resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
