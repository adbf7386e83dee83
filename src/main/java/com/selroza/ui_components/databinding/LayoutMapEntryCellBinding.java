/*
 * Wraps layout_map_entry_cell, a ConstraintLayout root with a map view, pin images, an address
 * card and labels. The inflate overloads create the root and hand it to bind, which looks up ten
 * descendants in a fixed order and reuses the root itself as layoutEntry. It then either
 * constructs the binding or throws for the first missing id. Callers reach every view through the
 * public final fields and the typed root through getRoot.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.card.MaterialCardView;
import com.selroza.ui_components.R;

public final class LayoutMapEntryCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEditEntry;

  @NonNull
  public final MaterialCardView cardAddress;

  @NonNull
  public final ImageView imgMapPin;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ConstraintLayout layoutAddress;

  /**
   * Typed as plain View, so a view of any class carrying layout_address_click satisfies the
   * lookup.
   */
  @NonNull
  public final View layoutAddressClick;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutEntry;

  @NonNull
  public final TextView lblAddressName;

  @NonNull
  public final TextView lblAddressOne;

  @NonNull
  public final TextView lblDeliveryTo;

  /**
   * The map view is only located here; this binding makes no calls on it, so anything it needs is
   * left to the code holding the binding.
   */
  @NonNull
  public final MapView mapView;

  private LayoutMapEntryCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEditEntry, @NonNull MaterialCardView cardAddress,
      @NonNull ImageView imgMapPin, @NonNull ImageView imgPin,
      @NonNull ConstraintLayout layoutAddress, @NonNull View layoutAddressClick,
      @NonNull ConstraintLayout layoutEntry, @NonNull TextView lblAddressName,
      @NonNull TextView lblAddressOne, @NonNull TextView lblDeliveryTo, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btnEditEntry = btnEditEntry;
    this.cardAddress = cardAddress;
    this.imgMapPin = imgMapPin;
    this.imgPin = imgPin;
    this.layoutAddress = layoutAddress;
    this.layoutAddressClick = layoutAddressClick;
    this.layoutEntry = layoutEntry;
    this.lblAddressName = lblAddressName;
    this.lblAddressOne = lblAddressOne;
    this.lblDeliveryTo = lblDeliveryTo;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapEntryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only contributes layout parameters, and addView below
    // attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_map_entry_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapEntryCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one throws with its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // tried, so the code after the block reports that view; a layout missing both img_pin and
    // mapView reports img_pin because it is checked first.
    missingId: {
      id = R.id.btn_edit_entry;
      ImageView btnEditEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEntry == null) {
        break missingId;
      }

      id = R.id.card_address;
      MaterialCardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.img_map_pin;
      ImageView imgMapPin = ViewBindings.findChildViewById(rootView, id);
      if (imgMapPin == null) {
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

      id = R.id.layout_address_click;
      View layoutAddressClick = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressClick == null) {
        break missingId;
      }

      // The root is taken as layoutEntry in the middle of the sequence; this cast runs only after
      // the first six lookups succeed, and a root of another type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout layoutEntry = (ConstraintLayout) rootView;

      id = R.id.lbl_address_name;
      TextView lblAddressName = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressName == null) {
        break missingId;
      }

      id = R.id.lbl_address_one;
      TextView lblAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressOne == null) {
        break missingId;
      }

      id = R.id.lbl_delivery_to;
      TextView lblDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTo == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // rootView and layoutEntry both receive the same root, cast a second time here.
      return new LayoutMapEntryCellBinding((ConstraintLayout) rootView, btnEditEntry, cardAddress,
          imgMapPin, imgPin, layoutAddress, layoutAddressClick, layoutEntry, lblAddressName,
          lblAddressOne, lblDeliveryTo, mapView);
    }
    // The name is resolved from the root's resources, so an id they don't contain makes
    // getResourceName throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
