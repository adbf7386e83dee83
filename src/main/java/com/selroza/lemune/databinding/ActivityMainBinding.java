/*
 * Inflates or wraps the main activity's layout and resolves its five required child views into
 * final fields, failing at bind time if any is absent. The inflate overloads inflate without
 * attaching and add the root themselves when asked. They then hand off to bind, so both paths
 * share the same lookups and checks.
 */
package com.selroza.lemune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selroza.common.ui.CartBarView;
import com.selroza.lemune.R;
import com.selroza.ui_components.toast_view.ToastView;

/**
 * Typed references into activity_main: the bottom navigation, the cart bar, the toast and the
 * environment and warehouse labels. The toolbar's views are looked up by id.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final CartBarView cartBarView;

  @NonNull
  public final TextView lblEnvironment;

  @NonNull
  public final ToastView viewToast;

  @NonNull
  public final TextView warehouseName;

  /**
   * Private: instances come only from bind, after every view was found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavView, @NonNull CartBarView cartBarView,
      @NonNull TextView lblEnvironment, @NonNull ToastView viewToast,
      @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
    this.cartBarView = cartBarView;
    this.lblEnvironment = lblEnvironment;
    this.viewToast = viewToast;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind always receives the layout root; passing true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break id names the view that was missing.
    int id;
    // A labeled block: each failed lookup breaks out to the shared error below instead of
    // repeating the throw.
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.cart_bar_view;
      CartBarView cartBarView = ViewBindings.findChildViewById(rootView, id);
      if (cartBarView == null) {
        break missingId;
      }

      id = R.id.lbl_environment;
      TextView lblEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (lblEnvironment == null) {
        break missingId;
      }

      id = R.id.view_toast;
      ToastView viewToast = ViewBindings.findChildViewById(rootView, id);
      if (viewToast == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavView, cartBarView,
          lblEnvironment, viewToast, warehouseName);
    }
    // getResourceName turns the int id into its full name, such as
    // com.selroza.lemune:id/cart_bar_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
