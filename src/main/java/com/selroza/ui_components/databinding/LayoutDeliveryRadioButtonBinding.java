/*
 * Holds typed references to the views of the delivery radio-button card so callers can reach them
 * without their own id lookups. A caller either calls inflate, which creates the layout and hands
 * its root to bind, or passes an already inflated view straight to bind. bind looks up the twelve
 * child views in a fixed order and builds the binding only when every one is found, with the card
 * itself as root. The first id that is not found stops the lookup and is reported as a
 * NullPointerException naming that id.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selroza.ui_components.R;

public final class LayoutDeliveryRadioButtonBinding implements ViewBinding {
  /**
   * Outer MaterialCardView of the layout, returned by getRoot; bind gets it by casting the view it
   * was given, so it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; ConstraintLayout applies the Group's visibility
   * to every view it references, so one call can show or hide several of the card's views
   * together.
   */
  @NonNull
  public final Group groupDetails;

  @NonNull
  public final ImageView imgBike;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final TextView lblAddressName;

  @NonNull
  public final TextView lblDeliverTo;

  @NonNull
  public final TextView lblDeliveryFee;

  @NonNull
  public final TextView lblDeliveryTitle;

  @NonNull
  public final TextView lblPhoneNumber;

  @NonNull
  public final TextView lblPhoneNumberTitle;

  @NonNull
  public final RadioButton radio;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private LayoutDeliveryRadioButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull Group groupDetails, @NonNull ImageView imgBike, @NonNull ImageView imgPhone,
      @NonNull ImageView imgPin, @NonNull ConstraintLayout layoutAddress,
      @NonNull TextView lblAddressName, @NonNull TextView lblDeliverTo,
      @NonNull TextView lblDeliveryFee, @NonNull TextView lblDeliveryTitle,
      @NonNull TextView lblPhoneNumber, @NonNull TextView lblPhoneNumberTitle,
      @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.groupDetails = groupDetails;
    this.imgBike = imgBike;
    this.imgPhone = imgPhone;
    this.imgPin = imgPin;
    this.layoutAddress = layoutAddress;
    this.lblAddressName = lblAddressName;
    this.lblDeliverTo = lblDeliverTo;
    this.lblDeliveryFee = lblDeliveryFee;
    this.lblDeliveryTitle = lblDeliveryTitle;
    this.lblPhoneNumber = lblPhoneNumber;
    this.lblPhoneNumberTitle = lblPhoneNumberTitle;
    this.radio = radio;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped and the caller must attach the root itself.
   */
  @NonNull
  public static LayoutDeliveryRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes the inflater return the layout root rather than the parent; the parent
    // only supplies matching LayoutParams, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_delivery_radio_button, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each found view is declared inside the block, so it is only in scope until the constructor
    // call; a break skips the return and falls through to the throw with id still holding the
    // failed lookup.
    missingId: {
      // Checks run top to bottom, so if both group_details and radio are absent, the message names
      // group_details.
      id = R.id.group_details;
      Group groupDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupDetails == null) {
        break missingId;
      }

      id = R.id.img_bike;
      ImageView imgBike = ViewBindings.findChildViewById(rootView, id);
      if (imgBike == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_pin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.lbl_address_name;
      TextView lblAddressName = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressName == null) {
        break missingId;
      }

      id = R.id.lbl_deliver_to;
      TextView lblDeliverTo = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliverTo == null) {
        break missingId;
      }

      id = R.id.lbl_delivery_fee;
      TextView lblDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryFee == null) {
        break missingId;
      }

      id = R.id.lbl_delivery_title;
      TextView lblDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number;
      TextView lblPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lbl_phone_number_title;
      TextView lblPhoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root type fails with
      // ClassCastException even when all twelve children exist.
      return new LayoutDeliveryRadioButtonBinding((MaterialCardView) rootView, groupDetails,
          imgBike, imgPhone, imgPin, layoutAddress, lblAddressName, lblDeliverTo, lblDeliveryFee,
          lblDeliveryTitle, lblPhoneNumber, lblPhoneNumberTitle, radio);
    }
    // getResourceName turns the int id into its package:id/name text, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches this, so a layout missing any required child fails at bind
    // time and never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
