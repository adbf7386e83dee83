/*
 * Binds the driver progress card: a MaterialCardView root holding a buttons area, two buttons, a
 * DeliveryStateProgressView, an items text and an included order-state layout. The included layout
 * is wrapped in its own OrderStateLayoutBinding rather than kept as a raw view. bind checks seven
 * ids in field order and binds the included layout as soon as its view is found. It throws, naming
 * the first id that has no view. FragmentOrderTrackingBinding calls this bind on its
 * driver_progress_layout child, so these requirements also hold for that screen.
 */
package com.selroza.tracking.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.selroza.tracking.R;
import com.selroza.ui_components.DeliveryStateProgressView;

public final class DriverProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final Button contactUsBtn;

  @NonNull
  public final MaterialButton driverProgressBtn;

  @NonNull
  public final DeliveryStateProgressView driverProgressView;

  /**
   * Nested binding for the included layout, so its children are reached through this object rather
   * than looked up again.
   */
  @NonNull
  public final OrderStateLayoutBinding orderStateLayout;

  @NonNull
  public final ConstraintLayout progressLayoutRoot;

  @NonNull
  public final TextView viewItemsText;

  private DriverProgressLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull Button contactUsBtn,
      @NonNull MaterialButton driverProgressBtn,
      @NonNull DeliveryStateProgressView driverProgressView,
      @NonNull OrderStateLayoutBinding orderStateLayout,
      @NonNull ConstraintLayout progressLayoutRoot, @NonNull TextView viewItemsText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.contactUsBtn = contactUsBtn;
    this.driverProgressBtn = driverProgressBtn;
    this.driverProgressView = driverProgressView;
    this.orderStateLayout = orderStateLayout;
    this.progressLayoutRoot = progressLayoutRoot;
    this.viewItemsText = viewItemsText;
  }

  @NonNull
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, while false keeps the returned view as the card itself.
    // attachToParent true adds the card afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.contact_us_btn;
      Button contactUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBtn == null) {
        break missingId;
      }

      id = R.id.driver_progress_btn;
      MaterialButton driverProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (driverProgressBtn == null) {
        break missingId;
      }

      id = R.id.driver_progress_view;
      DeliveryStateProgressView driverProgressView = ViewBindings.findChildViewById(rootView, id);
      if (driverProgressView == null) {
        break missingId;
      }

      id = R.id.order_state_layout;
      // Found as a plain View and passed whole to OrderStateLayoutBinding.bind, which receives the
      // view rather than its id.
      View orderStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStateLayout == null) {
        break missingId;
      }
      // The nested bind runs before progress_layout_root is checked. Any exception it raises
      // propagates directly and ends this bind without the missingId message below.
      OrderStateLayoutBinding binding_orderStateLayout = OrderStateLayoutBinding.bind(orderStateLayout);

      id = R.id.progress_layout_root;
      ConstraintLayout progressLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutRoot == null) {
        break missingId;
      }

      id = R.id.view_items_text;
      TextView viewItemsText = ViewBindings.findChildViewById(rootView, id);
      if (viewItemsText == null) {
        break missingId;
      }

      // The cast requires the card root to be a MaterialCardView. FragmentOrderTrackingBinding
      // relies on the same cast when it binds this card as a child.
      return new DriverProgressLayoutBinding((MaterialCardView) rootView, buttonsLayout,
          contactUsBtn, driverProgressBtn, driverProgressView, binding_orderStateLayout,
          progressLayoutRoot, viewItemsText);
    }
    // id still holds the first id whose lookup returned null. For example, it holds
    // R.id.contact_us_btn if buttons_layout exists but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
