/*
 * Wraps the shipin layout, whose root is a LinearLayout: inflate reads it, and bind finds the
 * banner container, the daochu text view, the top bar and the video view by id, in that order,
 * before building the binding. The first missing id stops the lookups and is thrown as a
 * NullPointerException naming that resource.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public final class ShipinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView daochu;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this constructor, after all four views were found, so the fields are never
   * null.
   */
  private ShipinBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerView,
      @NonNull TextView daochu, @NonNull QMUITopBarLayout topbar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.daochu = daochu;
    this.topbar = topbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.shipin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the current lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.daochu;
      TextView daochu = ViewBindings.findChildViewById(rootView, id);
      if (daochu == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ShipinBinding((LinearLayout) rootView, bannerView, daochu, topbar,
          videoView);
    }
    // Reports the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
