/*
 * Wraps the activity_fun_cc layout: inflate reads the layout and passes its root to bind, which
 * looks up each required child by id and hands them all to the private constructor. Callers reach
 * the views through the public final fields and reach the root through getRoot. Lookups run in
 * field order and stop at the first id not found, which is then reported by resource name in a
 * NullPointerException.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.edmodo.cropper.CropImageView;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.RangeSeekBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

/**
 * Holds typed references to the views of the activity_fun_cc layout. bind checks every field, so
 * all are non-null. The root must be a QMUIWindowInsetLayout2.
 */
public final class ActivityFunCcBinding implements ViewBinding {
  /**
   * The root is kept private, and getRoot returns it with its exact type.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final RecyclerView recyclerCrop;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvVideoCutterTime;

  @NonNull
  public final RangeSeekBar videoSeekBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this constructor, and only after every view was found.
   */
  private ActivityFunCcBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull CropImageView cropView, @NonNull RecyclerView recyclerCrop,
      @NonNull QMUITopBarLayout topBar, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvVideoCutterTime, @NonNull RangeSeekBar videoSeekBar,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.cropView = cropView;
    this.recyclerCrop = recyclerCrop;
    this.topBar = topBar;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvVideoCutterTime = tvVideoCutterTime;
    this.videoSeekBar = videoSeekBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    // Satisfies ViewBinding with the narrowed root type, so callers need no cast.
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against a container.
   */
  @NonNull
  public static ActivityFunCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself rather than
    // parent. Attaching is done by hand afterwards, and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_fun_cc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunCcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so when a check breaks out of this block, id names the
    // missing view. Only the first missing view is reported.
    missingId: {
      id = R.id.bannerView;
      // Searches the root's descendants for the id, and a null result means the layout lacks that
      // view.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropImageView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.recycler_crop;
      RecyclerView recyclerCrop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCrop == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_video_cutter_time;
      TextView tvVideoCutterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCutterTime == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      RangeSeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This line is reached only when all ten views were found. The cast throws
      // ClassCastException if the layout root is of another type.
      return new ActivityFunCcBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          cropView, recyclerCrop, topBar, tvTime1, tvTime2, tvVideoCutterTime, videoSeekBar,
          videoView);
    }
    // Turns the id that failed into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
