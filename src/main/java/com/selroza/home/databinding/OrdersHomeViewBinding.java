/*
 * Binds the home orders view: a CardView with a title and a count label, two styled text views,
 * two images, two Guidelines and a Group on a ConstraintLayout root. bind resolves all ten ids in
 * declaration order and throws at the first missing one with its resource name. The layout must
 * keep every one of them for binding to succeed, and inflate only adds the step of building the
 * tree.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.home.R;

public final class OrdersHomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bgStyleOne;

  @NonNull
  public final TextView bgStyleTwo;

  /**
   * Guidelines are ConstraintLayout helper views, but here they are required like visible ones: if
   * either is absent, bind throws.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgBike;

  /**
   * Setting this Group's visibility applies to each view it references in the layout.
   */
  @NonNull
  public final Group multipleOrdersView;

  @NonNull
  public final CardView orderViewRoot;

  @NonNull
  public final TextView orderViewTitle;

  @NonNull
  public final TextView ordersCountView;

  /**
   * Private, and each argument is non-null because bind calls it only after all ten lookups
   * succeeded.
   */
  private OrdersHomeViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bgStyleOne,
      @NonNull TextView bgStyleTwo, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView imageView4, @NonNull ImageView imgBike,
      @NonNull Group multipleOrdersView, @NonNull CardView orderViewRoot,
      @NonNull TextView orderViewTitle, @NonNull TextView ordersCountView) {
    this.rootView = rootView;
    this.bgStyleOne = bgStyleOne;
    this.bgStyleTwo = bgStyleTwo;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView4 = imageView4;
    this.imgBike = imgBike;
    this.multipleOrdersView = multipleOrdersView;
    this.orderViewRoot = orderViewRoot;
    this.orderViewTitle = orderViewTitle;
    this.ordersCountView = ordersCountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; addView attaches afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.orders_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersHomeViewBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bg_style_one;
      TextView bgStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (bgStyleOne == null) {
        break missingId;
      }

      id = R.id.bg_style_two;
      TextView bgStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (bgStyleTwo == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // Helpers such as Guideline are children of the root, so findChildViewById returns them like
      // any other view.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.img_bike;
      ImageView imgBike = ViewBindings.findChildViewById(rootView, id);
      if (imgBike == null) {
        break missingId;
      }

      id = R.id.multiple_orders_view;
      Group multipleOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (multipleOrdersView == null) {
        break missingId;
      }

      id = R.id.order_view_root;
      CardView orderViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (orderViewRoot == null) {
        break missingId;
      }

      id = R.id.order_view_title;
      TextView orderViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderViewTitle == null) {
        break missingId;
      }

      id = R.id.orders_count_view;
      TextView ordersCountView = ViewBindings.findChildViewById(rootView, id);
      if (ordersCountView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a wrong root type shows as
      // ClassCastException only when every child exists.
      return new OrdersHomeViewBinding((ConstraintLayout) rootView, bgStyleOne, bgStyleTwo,
          guideline3, guideline4, imageView4, imgBike, multipleOrdersView, orderViewRoot,
          orderViewTitle, ordersCountView);
    }
    // If both guidelines are absent, only R.id.guideline3 is reported, since the search stops at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
