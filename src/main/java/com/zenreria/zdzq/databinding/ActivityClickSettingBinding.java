/*
 * Gives typed access to the views of the activity_click_setting layout: three EditText fields,
 * three ImageViews, six TextView items and a FrameLayout, all under a QMUIWindowInsetLayout root.
 * Instances come from inflate, which builds the tree and passes its root to bind, or from bind
 * called on an existing tree. bind finds the 13 views by ID in order and builds the binding only
 * when all of them are present; otherwise it throws, naming the first missing ID.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public final class ActivityClickSettingBinding implements ViewBinding {
  /**
   * The root type here is QMUIWindowInsetLayout, not the QMUIWindowInsetLayout2 used by the
   * beautify binding; bind casts to this exact type.
   */
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etCycle;

  @NonNull
  public final EditText etTimes;

  @NonNull
  public final EditText etTouchTime;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivConfrim;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityClickSettingBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull ImageView close, @NonNull EditText etCycle, @NonNull EditText etTimes,
      @NonNull EditText etTouchTime, @NonNull FrameLayout fl, @NonNull ImageView ivCancel,
      @NonNull ImageView ivConfrim, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4, @NonNull TextView tvItem5,
      @NonNull TextView tvItem6) {
    this.rootView = rootView;
    this.close = close;
    this.etCycle = etCycle;
    this.etTimes = etTimes;
    this.etTouchTime = etTouchTime;
    this.fl = fl;
    this.ivCancel = ivCancel;
    this.ivConfrim = ivConfrim;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until the view is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the new root in hand for
    // bind; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_click_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_cycle;
      EditText etCycle = ViewBindings.findChildViewById(rootView, id);
      if (etCycle == null) {
        break missingId;
      }

      id = R.id.et_times;
      EditText etTimes = ViewBindings.findChildViewById(rootView, id);
      if (etTimes == null) {
        break missingId;
      }

      id = R.id.et_touch_time;
      EditText etTouchTime = ViewBindings.findChildViewById(rootView, id);
      if (etTouchTime == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_confrim;
      ImageView ivConfrim = ViewBindings.findChildViewById(rootView, id);
      if (ivConfrim == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      // Example: if tv_item4 is absent but the ten views before it are present, id ends as
      // R.id.tv_item4, the exception names that entry, and tv_item5 and tv_item6 are never looked
      // up.
      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      // The root is cast only after all 13 lookups succeed, so a root of the wrong type shows up
      // as a ClassCastException at this point.
      return new ActivityClickSettingBinding((QMUIWindowInsetLayout) rootView, close, etCycle,
          etTimes, etTouchTime, fl, ivCancel, ivConfrim, tvItem1, tvItem2, tvItem3, tvItem4,
          tvItem5, tvItem6);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
