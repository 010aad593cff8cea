/*
 * Holds the item_wallpaper_list_rv layout, made of a single QMUIAlphaImageButton root. inflate
 * creates the view and passes it to bind, which wraps it with no child lookup. As a result,
 * getRoot and ivIcon yield the same button.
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

public final class ItemWallpaperListRvBinding implements ViewBinding {
  @NonNull
  private final QMUIAlphaImageButton rootView;

  @NonNull
  public final QMUIAlphaImageButton ivIcon;

  private ItemWallpaperListRvBinding(@NonNull QMUIAlphaImageButton rootView,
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
  public static ItemWallpaperListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params here, but only addView attaches. So attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperListRvBinding bind(@NonNull View rootView) {
    // The root is the only view checked. A null root throws with the message rootView, and a root
    // that is not a QMUIAlphaImageButton fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QMUIAlphaImageButton ivIcon = (QMUIAlphaImageButton) rootView;

    return new ItemWallpaperListRvBinding((QMUIAlphaImageButton) rootView, ivIcon);
  }
}
