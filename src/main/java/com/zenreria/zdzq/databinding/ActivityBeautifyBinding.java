/*
 * Holds typed references to the views of the activity_beautify layout, so calling code can reach
 * each one as a field instead of looking it up itself. Callers get an instance from either inflate
 * overload, which builds the view tree and hands its root to bind, or they call bind on a tree
 * inflated elsewhere. bind looks up 28 child views by ID in a fixed order and calls the private
 * constructor only once every one has been found. The first absent ID ends the lookup with an
 * exception that names it. A returned binding keeps no state beyond these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.marvhong.videoeffect.stickers.StickerView;
import com.marvhong.videoeffect.view.GraffitiView;
import com.zenreria.zdzq.R;
import com.zenreria.zdzq.view.MyHorizontalScrollView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xiao.nicevideoplayer.NiceVideoFilterPlayer;

public final class ActivityBeautifyBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot; bind casts the view it receives to
   * QMUIWindowInsetLayout2, so a layout whose top-level view has another type fails at that cast
   * with a ClassCastException.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  /**
   * Every public field below is assigned once, from a view that bind found under the root, so none
   * of them is null on a binding that bind returns.
   */
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ConstraintLayout clBeautify;

  @NonNull
  public final ConstraintLayout clContorller;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final FrameLayout flBeautify;

  @NonNull
  public final GraffitiView graffitiView;

  @NonNull
  public final MyHorizontalScrollView hslBeautify;

  @NonNull
  public final LinearLayout llBeautify;

  @NonNull
  public final LinearLayout llBeautifyFrame;

  @NonNull
  public final QMUIAlphaImageButton qibAddText;

  @NonNull
  public final QMUIAlphaImageButton qibCloseText;

  @NonNull
  public final QMUIAlphaImageButton qibPlay;

  @NonNull
  public final QMUIAlphaImageButton qibSureText;

  @NonNull
  public final QMUIAlphaTextView qtvMute;

  @NonNull
  public final QMUIAlphaTextView qtvText;

  @NonNull
  public final QMUIAlphaTextView qtvVoice;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final RecyclerView recyclerTypeface;

  @NonNull
  public final SeekBar sbOpacity;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvOpacityV;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vFrame;

  @NonNull
  public final View vMask;

  @NonNull
  public final NiceVideoFilterPlayer videoFilterPlayer;

  /**
   * Private, so bind is the only way to create an instance; it passes one non-null view per
   * parameter, in the same order as the fields are declared.
   */
  private ActivityBeautifyBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
      @NonNull ConstraintLayout clBeautify, @NonNull ConstraintLayout clContorller,
      @NonNull ConstraintLayout clText, @NonNull FrameLayout flBeautify,
      @NonNull GraffitiView graffitiView, @NonNull MyHorizontalScrollView hslBeautify,
      @NonNull LinearLayout llBeautify, @NonNull LinearLayout llBeautifyFrame,
      @NonNull QMUIAlphaImageButton qibAddText, @NonNull QMUIAlphaImageButton qibCloseText,
      @NonNull QMUIAlphaImageButton qibPlay, @NonNull QMUIAlphaImageButton qibSureText,
      @NonNull QMUIAlphaTextView qtvMute, @NonNull QMUIAlphaTextView qtvText,
      @NonNull QMUIAlphaTextView qtvVoice, @NonNull RecyclerView recyclerColor,
      @NonNull RecyclerView recyclerTypeface, @NonNull SeekBar sbOpacity,
      @NonNull StickerView stickerView, @NonNull QMUITopBarLayout topBar,
      @NonNull TextView tvOpacity, @NonNull TextView tvOpacityV, @NonNull TextView tvTime,
      @NonNull View vFrame, @NonNull View vMask,
      @NonNull NiceVideoFilterPlayer videoFilterPlayer) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.clBeautify = clBeautify;
    this.clContorller = clContorller;
    this.clText = clText;
    this.flBeautify = flBeautify;
    this.graffitiView = graffitiView;
    this.hslBeautify = hslBeautify;
    this.llBeautify = llBeautify;
    this.llBeautifyFrame = llBeautifyFrame;
    this.qibAddText = qibAddText;
    this.qibCloseText = qibCloseText;
    this.qibPlay = qibPlay;
    this.qibSureText = qibSureText;
    this.qtvMute = qtvMute;
    this.qtvText = qtvText;
    this.qtvVoice = qtvVoice;
    this.recyclerColor = recyclerColor;
    this.recyclerTypeface = recyclerTypeface;
    this.sbOpacity = sbOpacity;
    this.stickerView = stickerView;
    this.topBar = topBar;
    this.tvOpacity = tvOpacity;
    this.tvOpacityV = tvOpacityV;
    this.tvTime = tvTime;
    this.vFrame = vFrame;
    this.vMask = vMask;
    this.videoFilterPlayer = videoFilterPlayer;
  }

  /**
   * Returns the top-level view typed as QMUIWindowInsetLayout2 rather than plain View, so callers
   * need no cast to use its own methods.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params for, so layout_
    // attributes on the root element are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is done by hand below because inflate with attachToRoot true would return the parent rather
    // than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_beautify, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must supply a parent; a null one throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step stores its ID in id before the lookup, so a break leaves id holding
    // the ID that was not found, and control jumps to the throw that follows the block.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      // The result is cast to the declared type, so a view of a different type under that ID fails
      // with ClassCastException instead of a null.
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.cl_beautify;
      ConstraintLayout clBeautify = ViewBindings.findChildViewById(rootView, id);
      if (clBeautify == null) {
        break missingId;
      }

      id = R.id.cl_contorller;
      ConstraintLayout clContorller = ViewBindings.findChildViewById(rootView, id);
      if (clContorller == null) {
        break missingId;
      }

      id = R.id.cl_text;
      ConstraintLayout clText = ViewBindings.findChildViewById(rootView, id);
      if (clText == null) {
        break missingId;
      }

      id = R.id.fl_beautify;
      FrameLayout flBeautify = ViewBindings.findChildViewById(rootView, id);
      if (flBeautify == null) {
        break missingId;
      }

      id = R.id.graffiti_view;
      GraffitiView graffitiView = ViewBindings.findChildViewById(rootView, id);
      if (graffitiView == null) {
        break missingId;
      }

      id = R.id.hsl_beautify;
      MyHorizontalScrollView hslBeautify = ViewBindings.findChildViewById(rootView, id);
      if (hslBeautify == null) {
        break missingId;
      }

      id = R.id.ll_beautify;
      LinearLayout llBeautify = ViewBindings.findChildViewById(rootView, id);
      if (llBeautify == null) {
        break missingId;
      }

      id = R.id.ll_beautify_frame;
      LinearLayout llBeautifyFrame = ViewBindings.findChildViewById(rootView, id);
      if (llBeautifyFrame == null) {
        break missingId;
      }

      id = R.id.qib_add_text;
      QMUIAlphaImageButton qibAddText = ViewBindings.findChildViewById(rootView, id);
      if (qibAddText == null) {
        break missingId;
      }

      id = R.id.qib_close_text;
      QMUIAlphaImageButton qibCloseText = ViewBindings.findChildViewById(rootView, id);
      if (qibCloseText == null) {
        break missingId;
      }

      id = R.id.qib_play;
      QMUIAlphaImageButton qibPlay = ViewBindings.findChildViewById(rootView, id);
      if (qibPlay == null) {
        break missingId;
      }

      id = R.id.qib_sure_text;
      QMUIAlphaImageButton qibSureText = ViewBindings.findChildViewById(rootView, id);
      if (qibSureText == null) {
        break missingId;
      }

      id = R.id.qtv_mute;
      QMUIAlphaTextView qtvMute = ViewBindings.findChildViewById(rootView, id);
      if (qtvMute == null) {
        break missingId;
      }

      id = R.id.qtv_text;
      QMUIAlphaTextView qtvText = ViewBindings.findChildViewById(rootView, id);
      if (qtvText == null) {
        break missingId;
      }

      id = R.id.qtv_voice;
      QMUIAlphaTextView qtvVoice = ViewBindings.findChildViewById(rootView, id);
      if (qtvVoice == null) {
        break missingId;
      }

      id = R.id.recycler_color;
      RecyclerView recyclerColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.recycler_typeface;
      RecyclerView recyclerTypeface = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypeface == null) {
        break missingId;
      }

      // Example: if the layout lacks sb_opacity, the nineteen lookups before it succeed, id
      // becomes R.id.sb_opacity, the break fires, and the message ends with that resource's full
      // name, such as yourpackage:id/sb_opacity.
      id = R.id.sb_opacity;
      SeekBar sbOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sbOpacity == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_opacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tv_opacity_v;
      TextView tvOpacityV = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacityV == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_frame;
      View vFrame = ViewBindings.findChildViewById(rootView, id);
      if (vFrame == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Last required lookup. The binding is built only after it passes, so an absent ID anywhere
      // in the list means nothing is returned.
      id = R.id.video_filter_player;
      NiceVideoFilterPlayer videoFilterPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoFilterPlayer == null) {
        break missingId;
      }

      // The root is cast only here, after all 28 lookups, so a wrongly typed root is caught only
      // when every child view is already present.
      return new ActivityBeautifyBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          clBeautify, clContorller, clText, flBeautify, graffitiView, hslBeautify, llBeautify,
          llBeautifyFrame, qibAddText, qibCloseText, qibPlay, qibSureText, qtvMute, qtvText,
          qtvVoice, recyclerColor, recyclerTypeface, sbOpacity, stickerView, topBar, tvOpacity,
          tvOpacityV, tvTime, vFrame, vMask, videoFilterPlayer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException, so code catching that type will also
    // catch a mismatch between this class and the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
