/*
 * Declares the data-binding class for item_click_common: five view fields plus a bindable
 * scriptData value whose setter is left to a subclass. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, and those
 * call into ViewDataBinding to inflate the layout or wrap an existing view. Callers read the
 * stored value back through getScriptData.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.db.ScriptDataBean;

public abstract class ItemClickCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Holds the current scriptData; getScriptData returns it and subclasses write it from their
   * setScriptData.
   */
  @Bindable
  protected ScriptDataBean mScriptData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the five view arguments are stored in the
   * order given, so subclasses must pass them in this order.
   */
  protected ItemClickCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, ImageView ivFront, ImageView ivPhoto, TextView tvTitle, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.ivFront = ivFront;
    this.ivPhoto = ivPhoto;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  public abstract void setScriptData(@Nullable ScriptDataBean scriptData);

  @Nullable
  public ScriptDataBean getScriptData() {
    return mScriptData;
  }

  @NonNull
  public static ItemClickCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need no DataBindingComponent argument.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClickCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding inflates item_click_common and returns its binding; parent and
    // attachToParent keep their LayoutInflater meaning.
    return ViewDataBinding.<ItemClickCommonBinding>inflateInternal(inflater, R.layout.item_click_common, parent, attachToParent, component);
  }

  @NonNull
  public static ItemClickCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClickCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated row comes back detached.
    return ViewDataBinding.<ItemClickCommonBinding>inflateInternal(inflater, R.layout.item_click_common, null, false, component);
  }

  public static ItemClickCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClickCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding builds for item_click_common on this view is an
    // ItemClickCommonBinding.
    return (ItemClickCommonBinding)bind(component, view, R.layout.item_click_common);
  }
}
