/*
 * Binds the order tracking screen: a ConstraintLayout root with driver icon and name views, a
 * Group, a map WebView, and two included layouts wrapped as nested bindings for driver progress
 * and payment success. bind looks up nine ids in field order and binds each included layout as
 * soon as its view is found. It throws, naming the first id without a view. The driver progress
 * binding itself nests an OrderStateLayoutBinding, so one bind here walks at least three levels of
 * layout.
 */
package com.selroza.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.tracking.R;

public final class FragmentOrderTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView driverIcon;

  @NonNull
  public final CardView driverIconLayout;

  @NonNull
  public final ConstraintLayout driverInfoLayout;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNameTitle;

  /**
   * Group is a ConstraintLayout helper whose visibility setting applies to every view it
   * references.
   */
  @NonNull
  public final Group driverNameViews;

  /**
   * Nested binding whose own bind casts its root to MaterialCardView, so the view under
   * driver_progress_layout must be one.
   */
  @NonNull
  public final DriverProgressLayoutBinding driverProgressLayout;

  @NonNull
  public final WebView mapWebView;

  @NonNull
  public final PaymentSuccessLayoutBinding paymentSuccessLayout;

  private FragmentOrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView driverIcon, @NonNull CardView driverIconLayout,
      @NonNull ConstraintLayout driverInfoLayout, @NonNull TextView driverName,
      @NonNull TextView driverNameTitle, @NonNull Group driverNameViews,
      @NonNull DriverProgressLayoutBinding driverProgressLayout, @NonNull WebView mapWebView,
      @NonNull PaymentSuccessLayoutBinding paymentSuccessLayout) {
    this.rootView = rootView;
    this.driverIcon = driverIcon;
    this.driverIconLayout = driverIconLayout;
    this.driverInfoLayout = driverInfoLayout;
    this.driverName = driverName;
    this.driverNameTitle = driverNameTitle;
    this.driverNameViews = driverNameViews;
    this.driverProgressLayout = driverProgressLayout;
    this.mapWebView = mapWebView;
    this.paymentSuccessLayout = paymentSuccessLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the screen root itself for bind, while parent only provides layout
    // parameters. attachToParent true adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTrackingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.driver_icon;
      ImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.driver_icon_layout;
      CardView driverIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverIconLayout == null) {
        break missingId;
      }

      id = R.id.driver_info_layout;
      ConstraintLayout driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_name_title;
      TextView driverNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverNameTitle == null) {
        break missingId;
      }

      id = R.id.driver_name_views;
      // The Group is found by id like any other child, so the layout must carry driver_name_views
      // or bind fails.
      Group driverNameViews = ViewBindings.findChildViewById(rootView, id);
      if (driverNameViews == null) {
        break missingId;
      }

      id = R.id.driver_progress_layout;
      View driverProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverProgressLayout == null) {
        break missingId;
      }
      // Calls DriverProgressLayoutBinding.bind immediately. If the card lacks one of its own seven
      // children, the NullPointerException comes from that bind and names the card's child id. In
      // that case map_web_view and payment_success_layout are never checked.
      DriverProgressLayoutBinding binding_driverProgressLayout = DriverProgressLayoutBinding.bind(driverProgressLayout);

      id = R.id.map_web_view;
      WebView mapWebView = ViewBindings.findChildViewById(rootView, id);
      if (mapWebView == null) {
        break missingId;
      }

      id = R.id.payment_success_layout;
      View paymentSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessLayout == null) {
        break missingId;
      }
      // PaymentSuccessLayoutBinding.bind runs after the last lookup, so its failures surface only
      // after all nine ids were found.
      PaymentSuccessLayoutBinding binding_paymentSuccessLayout = PaymentSuccessLayoutBinding.bind(paymentSuccessLayout);

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // every child was bound.
      return new FragmentOrderTrackingBinding((ConstraintLayout) rootView, driverIcon,
          driverIconLayout, driverInfoLayout, driverName, driverNameTitle, driverNameViews,
          binding_driverProgressLayout, mapWebView, binding_paymentSuccessLayout);
    }
    // This is reached only through a break, so id is the first of the nine ids whose view was
    // null. Nested layouts report their own ids from their own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
