/*
 * Holds references to the window_b layout: a LinearLayout root with a single text view, tvWinB.
 * inflate creates the layout and passes its root to bind, which looks that child up and throws if
 * it is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class WindowBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWinB;

  private WindowBBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWinB) {
    this.rootView = rootView;
    this.tvWinB = tvWinB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done only by addView. So parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.window_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id holds tv_win_b before the lookup, so a miss reaches the message below with that name.
      // If the child is found but the root is not a LinearLayout, the cast throws instead.
      id = R.id.tv_win_b;
      TextView tvWinB = ViewBindings.findChildViewById(rootView, id);
      if (tvWinB == null) {
        break missingId;
      }

      return new WindowBBinding((LinearLayout) rootView, tvWinB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
