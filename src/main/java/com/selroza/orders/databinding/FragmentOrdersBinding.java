/*
 * Gives typed access to the views of the fragment_orders layout, including a nested binding for an
 * included empty-state layout. Callers inflate through either inflate overload or pass an existing
 * root to bind. bind looks up each required child in order and builds the binding only if all are
 * present. Otherwise it throws with the name of the first missing id.
 */
package com.selroza.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.selroza.common.databinding.CategoryEmptyLayoutBinding;
import com.selroza.orders.R;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CategoryEmptyLayoutBinding ordersEmptyLayout;

  @NonNull
  public final RecyclerView ordersRecycler;

  @NonNull
  public final SwipeRefreshLayout ordersRefresh;

  @NonNull
  public final TabLayout ordersTabLayout;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryEmptyLayoutBinding ordersEmptyLayout,
      @NonNull RecyclerView ordersRecycler, @NonNull SwipeRefreshLayout ordersRefresh,
      @NonNull TabLayout ordersTabLayout) {
    this.rootView = rootView;
    this.ordersEmptyLayout = ordersEmptyLayout;
    this.ordersRecycler = ordersRecycler;
    this.ordersRefresh = ordersRefresh;
    this.ordersTabLayout = ordersTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attachment, when asked for, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it still identifies the view that was not
    // found.
    missingId: {
      id = R.id.orders_empty_layout;
      View ordersEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersEmptyLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding right after it is found. Any
      // exception from that nested bind propagates before the remaining ids here are checked.
      CategoryEmptyLayoutBinding binding_ordersEmptyLayout = CategoryEmptyLayoutBinding.bind(ordersEmptyLayout);

      id = R.id.orders_recycler;
      RecyclerView ordersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecycler == null) {
        break missingId;
      }

      id = R.id.orders_refresh;
      SwipeRefreshLayout ordersRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ordersRefresh == null) {
        break missingId;
      }

      id = R.id.orders_tab_layout;
      TabLayout ordersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ordersTabLayout == null) {
        break missingId;
      }

      // The empty-state field holds the nested binding rather than the raw child view.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, binding_ordersEmptyLayout,
          ordersRecycler, ordersRefresh, ordersTabLayout);
    }
    // Converts the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
