/*
 * Wraps the carousel orders layout, a ConstraintLayout root with one required RecyclerView, as a
 * view binding. inflate produces the root view, and bind resolves the recycler by id and throws
 * when it is absent.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.home.R;

public final class CarouselOrdersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ordersBannerRecycler;

  private CarouselOrdersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ordersBannerRecycler) {
    this.rootView = rootView;
    this.ordersBannerRecycler = ordersBannerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.carousel_orders_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselOrdersListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the id that was missing.
    missingId: {
      id = R.id.orders_banner_recycler;
      RecyclerView ordersBannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ordersBannerRecycler == null) {
        break missingId;
      }

      return new CarouselOrdersListBinding((ConstraintLayout) rootView, ordersBannerRecycler);
    }
    // Only the path that broke out of the block reaches here, and the message carries the resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
