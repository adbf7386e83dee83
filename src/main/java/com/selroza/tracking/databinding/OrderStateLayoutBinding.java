/*
 * Holds typed references to the order-state layout's root ConstraintLayout and its ten child
 * views, so callers can use them without repeated lookups. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by ID in a fixed order and builds the
 * object only once all ten have been found. A missing view stops the lookups at that point and
 * raises a NullPointerException naming its resource. A root of another type fails the
 * ConstraintLayout cast.
 */
package com.selroza.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.tracking.R;

/**
 * Each field is assigned once in the private constructor, which only bind calls after every lookup
 * has succeeded, so every field is non-null once an instance exists.
 */
public final class OrderStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView estimatedTimeText;

  @NonNull
  public final TextView eta;

  @NonNull
  public final ImageView orderCanceledImage;

  @NonNull
  public final TextView orderCanceledSubtext;

  @NonNull
  public final TextView orderCanceledText;

  /**
   * Setting this Group's visibility sets the visibility of every view it references at once; the
   * delivered and in-progress Groups below work the same way.
   */
  @NonNull
  public final Group orderCanceledViews;

  @NonNull
  public final ImageView orderDeliveredImage;

  @NonNull
  public final TextView orderDeliveredText;

  @NonNull
  public final Group orderDeliveredViews;

  @NonNull
  public final Group orderInProgressViews;

  private OrderStateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView estimatedTimeText, @NonNull TextView eta,
      @NonNull ImageView orderCanceledImage, @NonNull TextView orderCanceledSubtext,
      @NonNull TextView orderCanceledText, @NonNull Group orderCanceledViews,
      @NonNull ImageView orderDeliveredImage, @NonNull TextView orderDeliveredText,
      @NonNull Group orderDeliveredViews, @NonNull Group orderInProgressViews) {
    this.rootView = rootView;
    this.estimatedTimeText = estimatedTimeText;
    this.eta = eta;
    this.orderCanceledImage = orderCanceledImage;
    this.orderCanceledSubtext = orderCanceledSubtext;
    this.orderCanceledText = orderCanceledText;
    this.orderCanceledViews = orderCanceledViews;
    this.orderDeliveredImage = orderDeliveredImage;
    this.orderDeliveredText = orderDeliveredText;
    this.orderDeliveredViews = orderDeliveredViews;
    this.orderInProgressViews = orderInProgressViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent supply LayoutParams without adding the root, so
    // the addView below adds it at most once; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.order_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStateLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // order is named in the exception.
    missingId: {
      id = R.id.estimated_time_text;
      // findChildViewById searches the children of rootView and their subtrees, and returns null
      // rather than throwing when nothing matches.
      TextView estimatedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeText == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.order_canceled_image;
      ImageView orderCanceledImage = ViewBindings.findChildViewById(rootView, id);
      if (orderCanceledImage == null) {
        break missingId;
      }

      id = R.id.order_canceled_subtext;
      TextView orderCanceledSubtext = ViewBindings.findChildViewById(rootView, id);
      if (orderCanceledSubtext == null) {
        break missingId;
      }

      id = R.id.order_canceled_text;
      TextView orderCanceledText = ViewBindings.findChildViewById(rootView, id);
      if (orderCanceledText == null) {
        break missingId;
      }

      id = R.id.order_canceled_views;
      Group orderCanceledViews = ViewBindings.findChildViewById(rootView, id);
      if (orderCanceledViews == null) {
        break missingId;
      }

      id = R.id.order_delivered_image;
      ImageView orderDeliveredImage = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveredImage == null) {
        break missingId;
      }

      id = R.id.order_delivered_text;
      TextView orderDeliveredText = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveredText == null) {
        break missingId;
      }

      id = R.id.order_delivered_views;
      Group orderDeliveredViews = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveredViews == null) {
        break missingId;
      }

      id = R.id.order_in_progress_views;
      Group orderInProgressViews = ViewBindings.findChildViewById(rootView, id);
      if (orderInProgressViews == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and only runs
      // once all ten lookups have succeeded.
      return new OrderStateLayoutBinding((ConstraintLayout) rootView, estimatedTimeText, eta,
          orderCanceledImage, orderCanceledSubtext, orderCanceledText, orderCanceledViews,
          orderDeliveredImage, orderDeliveredText, orderDeliveredViews, orderInProgressViews);
    }
    // getResourceName turns the int ID into a name of the form package:id/eta, so a missing eta
    // view yields Missing required view with ID: package:id/eta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
