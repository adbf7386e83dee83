/*
 * Holds typed references to the views of the fragment_store_details layout under a
 * ConstraintLayout root, including a MapView, a material card, a DeliveryStateProgressView and
 * several title and value labels. The two inflate overloads create the view tree and pass it to
 * bind, which resolves twelve required children by id in a fixed order. It returns a binding only
 * when all of them are present, and otherwise throws with the name of the first missing id. The
 * fields are final and assigned once in the private constructor.
 */
package com.selroza.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selroza.checkout.R;
import com.selroza.ui_components.DeliveryStateProgressView;

public final class FragmentStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBackHome;

  @NonNull
  public final Button btnDirections;

  /**
   * Held as a plain TextView, so only TextView methods are available through this field without a
   * cast.
   */
  @NonNull
  public final TextView btnOrderDetails;

  @NonNull
  public final MaterialCardView cardStoreDetails;

  @NonNull
  public final TextView lblAddressDetails;

  @NonNull
  public final TextView lblAddressDetailsTitle;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblLocationTitle;

  @NonNull
  public final TextView lblOpeningHours;

  @NonNull
  public final TextView lblOpeningHoursTitle;

  @NonNull
  public final DeliveryStateProgressView orderProgressView;

  /**
   * A MapView needs its host's lifecycle calls forwarded to it; the binding only holds the
   * reference.
   */
  @NonNull
  public final MapView viewMap;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the arguments is null.
   */
  private FragmentStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBackHome, @NonNull Button btnDirections,
      @NonNull TextView btnOrderDetails, @NonNull MaterialCardView cardStoreDetails,
      @NonNull TextView lblAddressDetails, @NonNull TextView lblAddressDetailsTitle,
      @NonNull TextView lblLocation, @NonNull TextView lblLocationTitle,
      @NonNull TextView lblOpeningHours, @NonNull TextView lblOpeningHoursTitle,
      @NonNull DeliveryStateProgressView orderProgressView, @NonNull MapView viewMap) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnDirections = btnDirections;
    this.btnOrderDetails = btnOrderDetails;
    this.cardStoreDetails = cardStoreDetails;
    this.lblAddressDetails = lblAddressDetails;
    this.lblAddressDetailsTitle = lblAddressDetailsTitle;
    this.lblLocation = lblLocation;
    this.lblLocationTitle = lblLocationTitle;
    this.lblOpeningHours = lblOpeningHours;
    this.lblOpeningHoursTitle = lblOpeningHoursTitle;
    this.orderProgressView = orderProgressView;
    this.viewMap = viewMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment; the root then
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent only lets the inflater derive the root's
    // layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.fragment_store_details, parent, false);
    // Requires a non-null parent when attachToParent is true, or else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block, with id holding that lookup's id,
    // and the lookups after it are not tried. For example, a layout lacking lbl_location reports
    // lbl_location even if view_map is missing too.
    missingId: {
      id = R.id.btn_back_home;
      MaterialButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_directions;
      Button btnDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnDirections == null) {
        break missingId;
      }

      id = R.id.btn_order_details;
      TextView btnOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      id = R.id.card_store_details;
      MaterialCardView cardStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardStoreDetails == null) {
        break missingId;
      }

      id = R.id.lbl_address_details;
      TextView lblAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressDetails == null) {
        break missingId;
      }

      id = R.id.lbl_address_details_title;
      TextView lblAddressDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressDetailsTitle == null) {
        break missingId;
      }

      id = R.id.lbl_location;
      TextView lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lbl_location_title;
      TextView lblLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblLocationTitle == null) {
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

      id = R.id.order_progress_view;
      DeliveryStateProgressView orderProgressView = ViewBindings.findChildViewById(rootView, id);
      if (orderProgressView == null) {
        break missingId;
      }

      id = R.id.view_map;
      MapView viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails here with ClassCastException.
      return new FragmentStoreDetailsBinding((ConstraintLayout) rootView, btnBackHome, btnDirections,
          btnOrderDetails, cardStoreDetails, lblAddressDetails, lblAddressDetailsTitle, lblLocation,
          lblLocationTitle, lblOpeningHours, lblOpeningHoursTitle, orderProgressView, viewMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not returned
    // as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
