/*
 * Binds the order banner item: a driver icon, a DeliveryStateProgressView and a remaining-time
 * text on a ConstraintLayout root. inflate builds the tree and bind resolves the three children in
 * the order icon, progress view, text. The first one missing stops the lookups, and the thrown
 * message names only that id.
 */
package com.selroza.home.databinding;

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

import com.selroza.home.R;
import com.selroza.ui_components.DeliveryStateProgressView;

public final class ItemBannerOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final DeliveryStateProgressView driverProgressView;

  @NonNull
  public final TextView timeRemainingTv;

  /**
   * Every argument is non-null, since bind calls this only after all three lookups succeeded.
   */
  private ItemBannerOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView driverIcon,
      @NonNull DeliveryStateProgressView driverProgressView, @NonNull TextView timeRemainingTv) {
    this.rootView = rootView;
    this.driverIcon = driverIcon;
    this.driverProgressView = driverProgressView;
    this.timeRemainingTv = timeRemainingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; attachment happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banner_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.driver_icon;
      ImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.driver_progress_view;
      // Matched by id alone; if the view under this id is of another class, the cast throws
      // ClassCastException, not the missing-view error.
      DeliveryStateProgressView driverProgressView = ViewBindings.findChildViewById(rootView, id);
      if (driverProgressView == null) {
        break missingId;
      }

      id = R.id.time_remaining_tv;
      TextView timeRemainingTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingTv == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is noticed only when all three children
      // exist.
      return new ItemBannerOrderBinding((ConstraintLayout) rootView, driverIcon, driverProgressView,
          timeRemainingTv);
    }
    // For example, with only the text absent, id is R.id.time_remaining_tv and the message ends in
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
