/*
 * Holds the item_tab2_rv layout, whose only view is a QMUIAlphaImageButton root. inflate creates
 * it and hands the root to bind, which wraps it without any child lookup.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ItemTab2RvBinding implements ViewBinding {
  @NonNull
  private final QMUIAlphaImageButton rootView;

  @NonNull
  public final QMUIAlphaImageButton ivIcon;

  private ItemTab2RvBinding(@NonNull QMUIAlphaImageButton rootView,
      @NonNull QMUIAlphaImageButton ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public QMUIAlphaImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTab2RvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTab2RvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab2_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTab2RvBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked, and it throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root itself, so ivIcon and getRoot return the same button. A root of any
    // other type fails this cast with ClassCastException.
    QMUIAlphaImageButton ivIcon = (QMUIAlphaImageButton) rootView;

    return new ItemTab2RvBinding((QMUIAlphaImageButton) rootView, ivIcon);
  }
}
