/*
 * Gives typed access to the views of the activity_screen_recording layout, so callers need no
 * lookups of their own. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each of sixteen required views by ID before it calls the private constructor, so an
 * instance exists only when every view was found. A missing view makes bind throw a
 * NullPointerException naming the resource; a root that is not a QMUIWindowInsetLayout fails the
 * cast in bind.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityScreenRecordingBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept at the layout root's concrete type and reached only through
   * getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups; its name is the ID in camel case,
   * so c_time becomes cTime and tv_nc becomes tvNc.
   */
  @NonNull
  public final ImageView addsy;

  @NonNull
  public final Chronometer cTime;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView lp;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNc;

  @NonNull
  public final View v1;

  /**
   * Private so that only bind creates instances; it stores its arguments unchecked because bind
   * has already rejected every null.
   */
  private ActivityScreenRecordingBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView addsy, @NonNull Chronometer cTime, @NonNull FrameLayout fl,
      @NonNull ImageView ic1, @NonNull ImageView ic2, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView lp,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull TextView tabTitle,
      @NonNull QMUITopBarLayout topbar, @NonNull TextView tv1, @NonNull TextView tvNc,
      @NonNull View v1) {
    this.rootView = rootView;
    this.addsy = addsy;
    this.cTime = cTime;
    this.fl = fl;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.lp = lp;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.tabTitle = tabTitle;
    this.topbar = topbar;
    this.tv1 = tv1;
    this.tvNc = tvNc;
    this.v1 = v1;
  }

  /**
   * Narrows ViewBinding's View return type, so callers can use QMUIWindowInsetLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container, which suits passing
   * getRoot to setContentView.
   */
  @NonNull
  public static ActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent, while parent, if given, still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_screen_recording, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before the lookups, so when bind throws, the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Binds a tree that was already inflated from this layout. Lookups run in field order from addsy
   * to v1, so if both fl and v1 are absent, the exception names fl.
   */
  @NonNull
  public static ActivityScreenRecordingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.addsy;
      // findChildViewById returns null when nothing beneath rootView has the ID. Its generic
      // result is cast on assignment, so a view of another type throws ClassCastException here
      // instead of breaking out.
      ImageView addsy = ViewBindings.findChildViewById(rootView, id);
      if (addsy == null) {
        break missingId;
      }

      id = R.id.c_time;
      Chronometer cTime = ViewBindings.findChildViewById(rootView, id);
      if (cTime == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.ic_1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic_2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lp;
      ImageView lp = ViewBindings.findChildViewById(rootView, id);
      if (lp == null) {
        break missingId;
      }

      id = R.id.spinner_1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner_2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_nc;
      TextView tvNc = ViewBindings.findChildViewById(rootView, id);
      if (tvNc == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast assumes the layout's top element
      // is a QMUIWindowInsetLayout.
      return new ActivityScreenRecordingBinding((QMUIWindowInsetLayout) rootView, addsy, cTime, fl,
          ic1, ic2, img1, img2, img3, lp, spinner1, spinner2, tabTitle, topbar, tv1, tvNc, v1);
    }
    // Turns the numeric ID held at the break into its full resource name, in package:type/entry
    // form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
