/*
 * Wraps the window_a layout, whose root is a SmallWindowView with no child views referenced.
 * inflate creates that view and passes it to bind, which only checks it for null and casts it.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.SmallWindowView;

public final class WindowABinding implements ViewBinding {
  @NonNull
  private final SmallWindowView rootView;

  private WindowABinding(@NonNull SmallWindowView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SmallWindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the addView below does the attaching. addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.window_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowABinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new WindowABinding((SmallWindowView) rootView);
  }
}
