/*
 * Gives typed access to the nine required views of the activity_script_custom layout, two of which
 * are held as QMUIAlphaImageButton rather than plain ImageView. Both inflate overloads build the
 * tree and pass it to bind. bind resolves every ID before creating the object, so a built instance
 * has no null fields. A missing view produces a NullPointerException naming its resource.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityScriptCustomBinding implements ViewBinding {
  /**
   * Layout root typed as QMUIWindowInsetLayout and reached through getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Each field mirrors an ID in camel case, such as iv_export to ivExport, and is assigned once by
   * the constructor.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final ImageView ivInsert;

  /**
   * Typed as QMUIAlphaImageButton, so the view under iv_qiut must be that class or a subclass, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final QMUIAlphaImageButton ivQiut;

  @NonNull
  public final QMUIAlphaImageButton ivSave;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Only bind constructs this, passing views it has already null-checked.
   */
  private ActivityScriptCustomBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView close, @NonNull EditText etName, @NonNull FrameLayout fl,
      @NonNull ImageView ivExport, @NonNull ImageView ivImport, @NonNull ImageView ivInsert,
      @NonNull QMUIAlphaImageButton ivQiut, @NonNull QMUIAlphaImageButton ivSave,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.close = close;
    this.etName = etName;
    this.fl = fl;
    this.ivExport = ivExport;
    this.ivImport = ivImport;
    this.ivInsert = ivInsert;
    this.ivQiut = ivQiut;
    this.ivSave = ivSave;
    this.rvRecord = rvRecord;
  }

  /**
   * Returns the root at its QMUIWindowInsetLayout type, narrowing ViewBinding's View.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate; the root gets no container layout parameters.
   */
  @NonNull
  public static ActivityScriptCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the returned view is the layout root; any attach follows by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_script_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks views up in the order close, et_name, fl, iv_export, iv_import, iv_insert, iv_qiut,
   * iv_save, rv_record. The first absent one in that order is the one reported.
   */
  @NonNull
  public static ActivityScriptCustomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.close;
      // Returns null if no view beneath rootView has the ID; a mismatched class fails the implicit
      // cast instead.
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

      id = R.id.iv_export;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.iv_insert;
      ImageView ivInsert = ViewBindings.findChildViewById(rootView, id);
      if (ivInsert == null) {
        break missingId;
      }

      id = R.id.iv_qiut;
      QMUIAlphaImageButton ivQiut = ViewBindings.findChildViewById(rootView, id);
      if (ivQiut == null) {
        break missingId;
      }

      id = R.id.iv_save;
      QMUIAlphaImageButton ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // Reached only after all nine views are found; the root cast assumes a QMUIWindowInsetLayout
      // top element.
      return new ActivityScriptCustomBinding((QMUIWindowInsetLayout) rootView, close, etName, fl,
          ivExport, ivImport, ivInsert, ivQiut, ivSave, rvRecord);
    }
    // Gives the full resource name of the ID that failed, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
