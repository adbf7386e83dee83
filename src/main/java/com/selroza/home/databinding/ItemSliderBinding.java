/*
 * Binds the slider item, whose LinearLayout root holds a MaterialCardView, an image with a
 * placeholder, and an order panel made of a ConstraintLayout with a driver icon, a
 * DeliveryStateProgressView and a remaining-time text. bind checks seven ids in a fixed order and
 * throws at the first missing one, naming it. The root is cast and also exposed as the public root
 * field.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selroza.home.R;
import com.selroza.ui_components.DeliveryStateProgressView;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final DeliveryStateProgressView driverProgressView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout orderRootView;

  @NonNull
  public final ImageView placeholder;

  /**
   * The same LinearLayout as rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView timeRemainingTv;

  /**
   * Private; only bind builds instances, after all seven looked-up views were found and the root
   * cast succeeded.
   */
  private ItemSliderBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView driverIcon, @NonNull DeliveryStateProgressView driverProgressView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout orderRootView,
      @NonNull ImageView placeholder, @NonNull LinearLayout root, @NonNull TextView timeRemainingTv) {
    this.rootView = rootView;
    this.card = card;
    this.driverIcon = driverIcon;
    this.driverProgressView = driverProgressView;
    this.imageView = imageView;
    this.orderRootView = orderRootView;
    this.placeholder = placeholder;
    this.root = root;
    this.timeRemainingTv = timeRemainingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used for layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.driver_icon;
      // This and the later ids are searched across the whole tree under the root, so they are
      // found whether or not they sit inside order_root_view.
      ImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.driver_progress_view;
      DeliveryStateProgressView driverProgressView = ViewBindings.findChildViewById(rootView, id);
      if (driverProgressView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.order_root_view;
      ConstraintLayout orderRootView = ViewBindings.findChildViewById(rootView, id);
      if (orderRootView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after six lookups but before
      // time_remaining_tv is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.time_remaining_tv;
      TextView timeRemainingTv = ViewBindings.findChildViewById(rootView, id);
      if (timeRemainingTv == null) {
        break missingId;
      }

      return new ItemSliderBinding((LinearLayout) rootView, card, driverIcon, driverProgressView,
          imageView, orderRootView, placeholder, root, timeRemainingTv);
    }
    // id holds whichever of the seven ids failed; a missing placeholder, for instance, gives a
    // message ending in id/placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
