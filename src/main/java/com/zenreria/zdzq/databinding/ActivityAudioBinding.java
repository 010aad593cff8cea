/*
 * View binding for the activity_audio layout. bind() finds fifteen child views by ID, checking
 * them in a fixed order, and throws for the first one it cannot find. When all are present it
 * casts the root to QMUIWindowInsetLayout2 and stores each view in a public final field for the
 * screen that inflates it. The inflate() overloads inflate the layout without attaching it,
 * optionally add it to the given parent, and then always go through bind, so a binding never holds
 * a null view.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.CropView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;

public final class ActivityAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * The two FrameLayout containers are found by the IDs bannerView and bannerView2.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ConstraintLayout clCrop;

  /**
   * CropView is the app's own view class and is bound like any other view here.
   */
  @NonNull
  public final CropView cropView;

  @NonNull
  public final LinearLayout llMusic;

  /**
   * Two QMUIAlphaImageButton views found by the IDs qib_play and qib_save.
   */
  @NonNull
  public final QMUIAlphaImageButton qibPlay;

  @NonNull
  public final QMUIAlphaImageButton qibSave;

  @NonNull
  public final SeekBar sbMusic;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvPlay;

  /**
   * tvTime1 and tvTime2 are separate TextViews bound from the IDs tv_time1 and tv_time2.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, and only after all fifteen lookups succeed.
   */
  private ActivityAudioBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ConstraintLayout clCrop, @NonNull CropView cropView, @NonNull LinearLayout llMusic,
      @NonNull QMUIAlphaImageButton qibPlay, @NonNull QMUIAlphaImageButton qibSave,
      @NonNull SeekBar sbMusic, @NonNull QMUITopBarLayout topBar, @NonNull TextView tvAll,
      @NonNull TextView tvCrop, @NonNull TextView tvPlay, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.clCrop = clCrop;
    this.cropView = cropView;
    this.llMusic = llMusic;
    this.qibPlay = qibPlay;
    this.qibSave = qibSave;
    this.sbMusic = sbMusic;
    this.topBar = topBar;
    this.tvAll = tvAll;
    this.tvCrop = tvCrop;
    this.tvPlay = tvPlay;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root and not the parent.
    // Adding it is then done by hand. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order and each failure breaks out of this labeled block. id therefore
    // names the first missing view: for example, if tv_crop is absent, the ten views checked
    // before it were found and the report names tv_crop.
    missingId: {
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.cl_crop;
      ConstraintLayout clCrop = ViewBindings.findChildViewById(rootView, id);
      if (clCrop == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.qib_play;
      QMUIAlphaImageButton qibPlay = ViewBindings.findChildViewById(rootView, id);
      if (qibPlay == null) {
        break missingId;
      }

      id = R.id.qib_save;
      QMUIAlphaImageButton qibSave = ViewBindings.findChildViewById(rootView, id);
      if (qibSave == null) {
        break missingId;
      }

      id = R.id.sb_music;
      SeekBar sbMusic = ViewBindings.findChildViewById(rootView, id);
      if (sbMusic == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a QMUIWindowInsetLayout2.
      return new ActivityAudioBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          clCrop, cropView, llMusic, qibPlay, qibSave, sbMusic, topBar, tvAll, tvCrop, tvPlay,
          tvTime1, tvTime2, tvTitle);
    }
    // Reached only through a break; the int ID is turned into its resource name so the exception
    // tells which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
