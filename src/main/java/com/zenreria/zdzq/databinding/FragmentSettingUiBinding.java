/*
 * Wraps the fragment_setting_ui layout, whose root is a LinearLayout: inflate reads the layout and
 * passes its root to bind. bind finds the eight required children by id, in field order, and
 * builds the binding through the private constructor. The first id not found ends the lookups and
 * is reported by resource name in a NullPointerException, so every public field is non-null once a
 * binding exists.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

/**
 * Exposes the settings screen's text rows, containers and notice controls as typed fields, while
 * the root stays private behind getRoot.
 */
public final class FragmentSettingUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beianNumb;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final TextView policy;

  /**
   * The notice control appears twice, as an image button and as a text view, under separate ids,
   * and both must exist.
   */
  @NonNull
  public final QMUIAlphaImageButton qibUserNotice;

  @NonNull
  public final QMUIAlphaTextView qtvUserNotice;

  private FragmentSettingUiBinding(@NonNull LinearLayout rootView, @NonNull TextView beianNumb,
      @NonNull TextView feedback, @NonNull FrameLayout fl, @NonNull LinearLayout layoutAbout,
      @NonNull LinearLayout layoutPrivacy, @NonNull TextView policy,
      @NonNull QMUIAlphaImageButton qibUserNotice, @NonNull QMUIAlphaTextView qtvUserNotice) {
    this.rootView = rootView;
    this.beianNumb = beianNumb;
    this.feedback = feedback;
    this.fl = fl;
    this.layoutAbout = layoutAbout;
    this.layoutPrivacy = layoutPrivacy;
    this.policy = policy;
    this.qibUserNotice = qibUserNotice;
    this.qtvUserNotice = qtvUserNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the call returns the layout root. Attachment,
    // when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.fragment_setting_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup sets id before searching, so a break out of this block leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.beian_numb;
      TextView beianNumb = ViewBindings.findChildViewById(rootView, id);
      if (beianNumb == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.layout_about;
      LinearLayout layoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAbout == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      LinearLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.qib_user_notice;
      QMUIAlphaImageButton qibUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (qibUserNotice == null) {
        break missingId;
      }

      id = R.id.qtv_user_notice;
      QMUIAlphaTextView qtvUserNotice = ViewBindings.findChildViewById(rootView, id);
      if (qtvUserNotice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a layout with another root type throws
      // ClassCastException here.
      return new FragmentSettingUiBinding((LinearLayout) rootView, beianNumb, feedback, fl,
          layoutAbout, layoutPrivacy, policy, qibUserNotice, qtvUserNotice);
    }
    // Builds the message from the failed id's resource name rather than from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
