/*
 * Gives typed access to the thirteen required views of the activity_script_conmen layout,
 * including six ImageViews numbered ivItem1 to ivItem6 and a RecyclerView. inflate creates the
 * tree and hands it to bind, which resolves every ID before building the object through the
 * private constructor. If any view is absent, bind throws a NullPointerException with that view's
 * resource name. The root must be a QMUIWindowInsetLayout, or bind's cast fails.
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

public final class ActivityScriptConmenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held at its QMUIWindowInsetLayout type and read through getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Fields are final, public and never null on a built instance; names follow the IDs in camel
   * case, such as iv_item1 to ivItem1 and rv_common to rvCommon.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final ImageView ivItem6;

  @NonNull
  public final ImageView ivJson;

  @NonNull
  public final ImageView ivQiut;

  /**
   * RecyclerView from androidx, bound like any other view; this binding sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvCommon;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityScriptConmenBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView close, @NonNull EditText etName, @NonNull FrameLayout fl,
      @NonNull ImageView ivFinish, @NonNull ImageView ivItem1, @NonNull ImageView ivItem2,
      @NonNull ImageView ivItem3, @NonNull ImageView ivItem4, @NonNull ImageView ivItem5,
      @NonNull ImageView ivItem6, @NonNull ImageView ivJson, @NonNull ImageView ivQiut,
      @NonNull RecyclerView rvCommon) {
    this.rootView = rootView;
    this.close = close;
    this.etName = etName;
    this.fl = fl;
    this.ivFinish = ivFinish;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivJson = ivJson;
    this.ivQiut = ivQiut;
    this.rvCommon = rvCommon;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower QMUIWindowInsetLayout type.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no container layout parameters.
   */
  @NonNull
  public static ActivityScriptConmenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScriptConmenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, not parent, because attachment is left to the explicit addView
    // below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_script_conmen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so when a view is missing, the exception leaves the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Checks IDs in a fixed order from close to rv_common. If iv_item3 and iv_json are both missing,
   * the message names iv_item3, since it is looked up first.
   */
  @NonNull
  public static ActivityScriptConmenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.close;
      // null here means no view beneath rootView has this ID; a view whose class does not fit the
      // declared type throws ClassCastException on assignment instead.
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

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item6;
      ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_json;
      ImageView ivJson = ViewBindings.findChildViewById(rootView, id);
      if (ivJson == null) {
        break missingId;
      }

      id = R.id.iv_qiut;
      ImageView ivQiut = ViewBindings.findChildViewById(rootView, id);
      if (ivQiut == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups are non-null; the cast assumes the layout's top
      // element is a QMUIWindowInsetLayout.
      return new ActivityScriptConmenBinding((QMUIWindowInsetLayout) rootView, close, etName, fl,
          ivFinish, ivItem1, ivItem2, ivItem3, ivItem4, ivItem5, ivItem6, ivJson, ivQiut,
          rvCommon);
    }
    // Resolves the ID left by the last lookup into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
