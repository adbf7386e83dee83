/*
 * Inflates or wraps the location screen's layout and resolves the map, pin, tooltip and search
 * panel into final fields. The search panel is found by id and then bound through
 * DialogFindLemuneBinding.bind, so its own children are checked too. bind fails if any required
 * view at either level is missing.
 */
package com.selroza.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.selroza.location.R;
import com.selroza.ui_components.LemuneToolTip;

/**
 * Typed references into fragment_location: the map, its centre pin, the tooltip and the included
 * search panel.
 */
public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: its root is the view with id dialog_find_lemune.
   */
  @NonNull
  public final DialogFindLemuneBinding dialogFindLemune;

  @NonNull
  public final ImageView imgMapPin;

  /**
   * Only the view reference; a MapView still needs its lifecycle calls forwarded by the host.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final LemuneToolTip tvMapTooltip;

  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogFindLemuneBinding dialogFindLemune, @NonNull ImageView imgMapPin,
      @NonNull MapView mapview, @NonNull LemuneToolTip tvMapTooltip) {
    this.rootView = rootView;
    this.dialogFindLemune = dialogFindLemune;
    this.imgMapPin = imgMapPin;
    this.mapview = mapview;
    this.tvMapTooltip = tvMapTooltip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_find_lemune;
      // Looked up as a plain View because the nested binding's bind does its own cast of the panel
      // root.
      View dialogFindLemuneView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFindLemuneView == null) {
        break missingId;
      }
      // A missing child inside the panel throws from the nested bind, naming that child's id,
      // before the checks below run.
      DialogFindLemuneBinding dialogFindLemune = DialogFindLemuneBinding.bind(dialogFindLemuneView);

      id = R.id.img_map_pin;
      ImageView imgMapPin = ViewBindings.findChildViewById(rootView, id);
      if (imgMapPin == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.tv_map_tooltip;
      LemuneToolTip tvMapTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTooltip == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentLocationBinding((ConstraintLayout) rootView, dialogFindLemune, imgMapPin,
          mapview, tvMapTooltip);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
