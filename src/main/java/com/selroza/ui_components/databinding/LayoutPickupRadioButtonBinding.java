/*
 * Wraps layout_pickup_radio_button, whose root is a MaterialCardView carrying a radio button,
 * store and pin images, a details group, an address container and several title and value labels.
 * Inflation always goes through bind, which searches for eleven descendants in a fixed order. A
 * complete set produces the binding, and the first missing one aborts with a NullPointerException
 * naming it. The fields give callers direct typed access, and getRoot returns the card.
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

public final class LayoutPickupRadioButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The lookup types this view as TextView, so the layout must provide a TextView or one of its
   * subclasses at btn_store_location.
   */
  @NonNull
  public final TextView btnStoreLocation;

  /**
   * A ConstraintLayout Group, found by id like the other views because it is itself a View.
   */
  @NonNull
  public final Group groupDetails;

  /**
   * img_pin is also an id in layout_map_entry_cell; each binding searches only beneath its own
   * root, so the shared name does not mix the two.
   */
  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final TextView lblDeliveryTitle;

  @NonNull
  public final TextView lblOpeningHours;

  @NonNull
  public final TextView lblOpeningHoursTitle;

  @NonNull
  public final TextView lblStoreLocation;

  @NonNull
  public final TextView lblStoreLocationTitle;

  @NonNull
  public final RadioButton radio;

  private LayoutPickupRadioButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnStoreLocation, @NonNull Group groupDetails, @NonNull ImageView imgPin,
      @NonNull ImageView imgStore, @NonNull ConstraintLayout layoutAddress,
      @NonNull TextView lblDeliveryTitle, @NonNull TextView lblOpeningHours,
      @NonNull TextView lblOpeningHoursTitle, @NonNull TextView lblStoreLocation,
      @NonNull TextView lblStoreLocationTitle, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.btnStoreLocation = btnStoreLocation;
    this.groupDetails = groupDetails;
    this.imgPin = imgPin;
    this.imgStore = imgStore;
    this.layoutAddress = layoutAddress;
    this.lblDeliveryTitle = lblDeliveryTitle;
    this.lblOpeningHours = lblOpeningHours;
    this.lblOpeningHoursTitle = lblOpeningHoursTitle;
    this.lblStoreLocation = lblStoreLocation;
    this.lblStoreLocationTitle = lblStoreLocationTitle;
    this.radio = radio;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickupRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickupRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_pickup_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickupRadioButtonBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one throws with its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed; with
    // lbl_opening_hours missing, six earlier lookups succeed, the remaining four are skipped, and
    // lbl_opening_hours is reported.
    missingId: {
      id = R.id.btn_store_location;
      TextView btnStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreLocation == null) {
        break missingId;
      }

      id = R.id.group_details;
      Group groupDetails = ViewBindings.findChildViewById(rootView, id);
      if (groupDetails == null) {
        break missingId;
      }

      id = R.id.img_pin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.img_store;
      ImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.lbl_delivery_title;
      TextView lblDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.lbl_opening_hours;
      TextView lblOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (lblOpeningHours == null) {
        break missingId;
      }

      id = R.id.lbl_opening_hours_title;
      TextView lblOpeningHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblOpeningHoursTitle == null) {
        break missingId;
      }

      id = R.id.lbl_store_location;
      TextView lblStoreLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblStoreLocation == null) {
        break missingId;
      }

      id = R.id.lbl_store_location_title;
      TextView lblStoreLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblStoreLocationTitle == null) {
        break missingId;
      }

      id = R.id.radio;
      // The radio button is the last lookup, so its absence is reported only if the ten earlier
      // views were all found.
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // Casting to MaterialCardView happens only here, after every lookup; any other root type
      // raises ClassCastException instead of the missing-view error.
      return new LayoutPickupRadioButtonBinding((MaterialCardView) rootView, btnStoreLocation,
          groupDetails, imgPin, imgStore, layoutAddress, lblDeliveryTitle, lblOpeningHours,
          lblOpeningHoursTitle, lblStoreLocation, lblStoreLocationTitle, radio);
    }
    // getResourceName yields the package-qualified name in the form package:id/entry, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
