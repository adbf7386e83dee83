/*
 * Gives typed access to the views of the fragment_order_details layout. Both inflate overloads
 * route through bind, which checks four children in a fixed order before constructing the binding.
 * The first absent child stops the checks and raises an exception naming it. Fields are final and
 * non-null once construction succeeds.
 */
package com.selroza.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.selroza.orders.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReorder;

  @NonNull
  public final MaterialCardView btnReorderCard;

  @NonNull
  public final TextView invoiceTextBtn;

  @NonNull
  public final RecyclerView productsRecycler;

  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReorder, @NonNull MaterialCardView btnReorderCard,
      @NonNull TextView invoiceTextBtn, @NonNull RecyclerView productsRecycler) {
    this.rootView = rootView;
    this.btnReorder = btnReorder;
    this.btnReorderCard = btnReorderCard;
    this.invoiceTextBtn = invoiceTextBtn;
    this.productsRecycler = productsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added only when requested, so root is always the
    // layout's own top view; attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. If both btn_reorder and products_recycler are missing,
    // only btn_reorder is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.btn_reorder;
      Button btnReorder = ViewBindings.findChildViewById(rootView, id);
      if (btnReorder == null) {
        break missingId;
      }

      id = R.id.btn_reorder_card;
      MaterialCardView btnReorderCard = ViewBindings.findChildViewById(rootView, id);
      if (btnReorderCard == null) {
        break missingId;
      }

      id = R.id.invoice_text_btn;
      TextView invoiceTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTextBtn == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      // Reaching this return means all four lookups succeeded; rootView must be a ConstraintLayout
      // for the cast to pass.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, btnReorder,
          btnReorderCard, invoiceTextBtn, productsRecycler);
    }
    // Runs only after a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
