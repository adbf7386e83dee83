/*
 * Binds the view-items dialog layout, whose only required child is the products RecyclerView under
 * a ConstraintLayout root. The inflate methods build the tree and call bind. bind returns the
 * binding, or throws naming products_recycler if that child is absent.
 */
package com.selroza.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.tracking.R;

public final class FragmentViewItemsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productsRecycler;

  private FragmentViewItemsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productsRecycler) {
    this.rootView = rootView;
    this.productsRecycler = productsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewItemsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the dialog root for bind. When attachToParent is
    // true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_items_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewItemsDialogBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: a null lookup throws at once with that
    // id's resource name.
    int id = R.id.products_recycler;
    RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
    if (productsRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root and throws ClassCastException for any other type.
    return new FragmentViewItemsDialogBinding((ConstraintLayout) rootView, productsRecycler);
  }
}
