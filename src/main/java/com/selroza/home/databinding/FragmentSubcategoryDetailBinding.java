/*
 * Wraps the subcategory detail layout so callers get typed handles to its product recycler and its
 * included empty-state layout. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called directly on a tree that is already inflated; it resolves each required
 * child in turn and fails at the first one absent.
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

import com.selroza.common.databinding.CategoryEmptyLayoutBinding;
import com.selroza.home.R;

public final class FragmentSubcategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CategoryEmptyLayoutBinding categoryDetailEmptyLayout;

  /**
   * The same ConstraintLayout object as rootView_, which getRoot returns; bind passes the one root
   * for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView subcategoryProductsRecycler;

  private FragmentSubcategoryDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CategoryEmptyLayoutBinding categoryDetailEmptyLayout,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView subcategoryProductsRecycler) {
    this.rootView_ = rootView_;
    this.categoryDetailEmptyLayout = categoryDetailEmptyLayout;
    this.rootView = rootView;
    this.subcategoryProductsRecycler = subcategoryProductsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSubcategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and the inflater never attaches;
    // addView attaches afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subcategory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.category_detail_empty_layout;
      View categoryDetailEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailEmptyLayout == null) {
        break missingId;
      }
      // The included layout gets its own binding, so its children are reached through
      // categoryDetailEmptyLayout and not through this class.
      CategoryEmptyLayoutBinding binding_categoryDetailEmptyLayout = CategoryEmptyLayoutBinding.bind(categoryDetailEmptyLayout);

      // This cast runs after the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only once the empty layout was found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.subcategory_products_recycler;
      RecyclerView subcategoryProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryProductsRecycler == null) {
        break missingId;
      }

      return new FragmentSubcategoryDetailBinding((ConstraintLayout) rootView,
          binding_categoryDetailEmptyLayout, rootView_, subcategoryProductsRecycler);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message reads
    // as the layout's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
