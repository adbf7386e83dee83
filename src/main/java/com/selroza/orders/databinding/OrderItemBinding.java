/*
 * Gives typed access to the views of the order_item layout, whose root is a CardView. The two
 * inflate overloads inflate the layout detached and finish in bind. bind looks up seven required
 * children in a fixed order and constructs the binding only when every one is found. A single
 * missing child makes bind throw, naming the first id that failed.
 */
package com.selroza.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.orders.R;
import com.selroza.ui_components.DeliveryStateProgressView;

public final class OrderItemBinding implements ViewBinding {
  /**
   * The root type differs from the other layouts here; getRoot returns this CardView, not a
   * ConstraintLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnReorder;

  @NonNull
  public final DeliveryStateProgressView driverProgressView;

  @NonNull
  public final Group finishViewsGroup;

  @NonNull
  public final TextView orderDateVal;

  @NonNull
  public final TextView orderInfoText;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderViewItems;

  private OrderItemBinding(@NonNull CardView rootView, @NonNull TextView btnReorder,
      @NonNull DeliveryStateProgressView driverProgressView, @NonNull Group finishViewsGroup,
      @NonNull TextView orderDateVal, @NonNull TextView orderInfoText,
      @NonNull TextView orderStatus, @NonNull TextView orderViewItems) {
    this.rootView = rootView;
    this.btnReorder = btnReorder;
    this.driverProgressView = driverProgressView;
    this.finishViewsGroup = finishViewsGroup;
    this.orderDateVal = orderDateVal;
    this.orderInfoText = orderInfoText;
    this.orderStatus = orderStatus;
    this.orderViewItems = orderViewItems;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; the optional addView afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single throw site while id keeps the
    // last id tried. For example, if order_status is missing, the earlier four lookups succeed, id
    // equals R.id.order_status at the break, and that name appears in the message.
    missingId: {
      id = R.id.btn_reorder;
      TextView btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.driver_progress_view;
      DeliveryStateProgressView driverProgressView = ViewBindings.findChildViewById(rootView, id);
      if (driverProgressView == null) {
        break missingId;
      }

      id = R.id.finish_views_group;
      // A ConstraintLayout Group is looked up like any other child, so it must be present in the
      // layout for bind to succeed.
      Group finishViewsGroup = ViewBindings.findChildViewById(rootView, id);
      if (finishViewsGroup == null) {
        break missingId;
      }

      id = R.id.order_date_val;
      TextView orderDateVal = ViewBindings.findChildViewById(rootView, id);
      if (orderDateVal == null) {
        break missingId;
      }

      id = R.id.order_info_text;
      TextView orderInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoText == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_view_items;
      TextView orderViewItems = ViewBindings.findChildViewById(rootView, id);
      if (orderViewItems == null) {
        break missingId;
      }

      // All seven views are non-null by this point; rootView must be a CardView or the cast throws
      // ClassCastException.
      return new OrderItemBinding((CardView) rootView, btnReorder, driverProgressView,
          finishViewsGroup, orderDateVal, orderInfoText, orderStatus, orderViewItems);
    }
    // Reached only through a break; the resource name of the last id tried becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
