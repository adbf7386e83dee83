/*
 * Holds references to a collection products screen with a background image, a product RecyclerView
 * and a NestedScrollView, under a ConstraintLayout root. Both inflate overloads inflate the layout
 * without attaching, optionally add it to the given parent, and pass the root to bind. bind
 * searches the three children in a fixed order and returns a filled instance only when all are
 * present; otherwise it throws, naming the first id it could not find.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.home.R;

public final class FragmentCollectionProcutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final RecyclerView productsRecycler;

  @NonNull
  public final NestedScrollView scrollCollectionProducts;

  /**
   * Private, so every instance comes from bind with no null fields.
   */
  private FragmentCollectionProcutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackground, @NonNull RecyclerView productsRecycler,
      @NonNull NestedScrollView scrollCollectionProducts) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.productsRecycler = productsRecycler;
    this.scrollCollectionProducts = scrollCollectionProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionProcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionProcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection_procuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionProcutsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order img_background, products_recycler, scroll_collection_products.
    // Example: if only the scroll view is missing, the first two lookups succeed and id ends as
    // R.id.scroll_collection_products.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      id = R.id.scroll_collection_products;
      NestedScrollView scrollCollectionProducts = ViewBindings.findChildViewById(rootView, id);
      if (scrollCollectionProducts == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentCollectionProcutsBinding((ConstraintLayout) rootView, imgBackground,
          productsRecycler, scrollCollectionProducts);
    }
    // The message carries the full resource name of the id left in id when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
