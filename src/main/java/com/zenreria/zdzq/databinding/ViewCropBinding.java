/*
 * Holds references to the view_crop layout: a RelativeLayout root holding left, centre and right
 * crop images plus two plain views, vMusicLeft and vMusicRight. inflate creates the layout and
 * passes the root to bind. bind finds the five children in a fixed order and builds the holder
 * only if every one exists; otherwise it throws, naming the first absent one.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;

public final class ViewCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCropLeft;

  @NonNull
  public final ImageView ivCropMusic;

  @NonNull
  public final ImageView ivCropRight;

  /**
   * Declared as plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View vMusicLeft;

  @NonNull
  public final View vMusicRight;

  private ViewCropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCropLeft,
      @NonNull ImageView ivCropMusic, @NonNull ImageView ivCropRight, @NonNull View vMusicLeft,
      @NonNull View vMusicRight) {
    this.rootView = rootView;
    this.ivCropLeft = ivCropLeft;
    this.ivCropMusic = ivCropMusic;
    this.ivCropRight = ivCropRight;
    this.vMusicLeft = vMusicLeft;
    this.vMusicRight = vMusicRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // leaving attachment to addView. addView needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCropBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and set id first. For example, if the three images are
    // found but v_music_left is not, the break leaves id as v_music_left and the message reports
    // it, even if v_music_right is missing too.
    missingId: {
      id = R.id.iv_crop_left;
      ImageView ivCropLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCropLeft == null) {
        break missingId;
      }

      id = R.id.iv_crop_music;
      ImageView ivCropMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivCropMusic == null) {
        break missingId;
      }

      id = R.id.iv_crop_right;
      ImageView ivCropRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCropRight == null) {
        break missingId;
      }

      id = R.id.v_music_left;
      View vMusicLeft = ViewBindings.findChildViewById(rootView, id);
      if (vMusicLeft == null) {
        break missingId;
      }

      id = R.id.v_music_right;
      View vMusicRight = ViewBindings.findChildViewById(rootView, id);
      if (vMusicRight == null) {
        break missingId;
      }

      return new ViewCropBinding((RelativeLayout) rootView, ivCropLeft, ivCropMusic, ivCropRight,
          vMusicLeft, vMusicRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
