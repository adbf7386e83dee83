/*
 * Binds the icon radio-button row, a LinearLayout holding a top-up button inside a FrameLayout, an
 * icon, two labels and a RadioButton, to final fields. inflate creates the views and passes the
 * root to bind. bind resolves each child by id in a fixed order. The layout_2 field is not looked
 * up, because it is the root itself. A missing id raises a NullPointerException naming it.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

public final class LayoutIconRadioButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnTopup and frameButtonTopup are found separately, so both ids must be present even though
   * one may contain the other.
   */
  @NonNull
  public final Button btnTopup;

  @NonNull
  public final FrameLayout frameButtonTopup;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Not found by id: bind assigns the root view itself, so layout_2 and getRoot() return the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView lblLabel;

  @NonNull
  public final TextView lblSubLabel;

  @NonNull
  public final RadioButton radio;

  /**
   * Receives the root twice, once as rootView and once as layout2, both from the same cast in
   * bind.
   */
  private LayoutIconRadioButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnTopup,
      @NonNull FrameLayout frameButtonTopup, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layout2, @NonNull TextView lblLabel, @NonNull TextView lblSubLabel,
      @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.btnTopup = btnTopup;
    this.frameButtonTopup = frameButtonTopup;
    this.imgIcon = imgIcon;
    this.layout_2 = layout2;
    this.lblLabel = lblLabel;
    this.lblSubLabel = lblSubLabel;
    this.radio = radio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root; attaching, if
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_icon_radio_button, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so a missing btn_topup is reported ahead of any later id.
      id = R.id.btn_topup;
      Button btnTopup = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup == null) {
        break missingId;
      }

      id = R.id.frame_button_topup;
      FrameLayout frameButtonTopup = ViewBindings.findChildViewById(rootView, id);
      if (frameButtonTopup == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Because this cast runs before the label and radio lookups, a root that is not a
      // LinearLayout throws ClassCastException even when one of those ids is also missing.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.lbl_label;
      TextView lblLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblLabel == null) {
        break missingId;
      }

      id = R.id.lbl_sub_label;
      TextView lblSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (lblSubLabel == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The root is cast again for rootView; it is the same object as layout2.
      return new LayoutIconRadioButtonBinding((LinearLayout) rootView, btnTopup, frameButtonTopup,
          imgIcon, layout2, lblLabel, lblSubLabel, radio);
    }
    // Only reached through a break; id then holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
