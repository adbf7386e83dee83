/*
 * Gives the cart screen typed access to its two lists, bottom bar, summary block and an included
 * empty-state layout. inflate creates the layout and delegates to bind. bind checks eight children
 * in order, wraps the included one in its own CategoryEmptyLayoutBinding, and returns only when
 * all are present. The first absent id is reported by resource name in a NullPointerException.
 */
package com.selroza.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.checkout.R;
import com.selroza.common.databinding.CategoryEmptyLayoutBinding;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final CardView cardBottomBar;

  /**
   * A nested binding, not a View: the included layout's views are reached through this field, and
   * its getRoot gives the included layout's root view.
   */
  @NonNull
  public final CategoryEmptyLayoutBinding emptyCartView;

  @NonNull
  public final LinearLayout layoutCartSummary;

  @NonNull
  public final TextView lblTotalPrice;

  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final RecyclerView recyclerRebuy;

  @NonNull
  public final TextView tvRebuy;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPlaceOrder,
      @NonNull CardView cardBottomBar, @NonNull CategoryEmptyLayoutBinding emptyCartView,
      @NonNull LinearLayout layoutCartSummary, @NonNull TextView lblTotalPrice,
      @NonNull RecyclerView recyclerItems, @NonNull RecyclerView recyclerRebuy,
      @NonNull TextView tvRebuy) {
    this.rootView = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cardBottomBar = cardBottomBar;
    this.emptyCartView = emptyCartView;
    this.layoutCartSummary = layoutCartSummary;
    this.lblTotalPrice = lblTotalPrice;
    this.recyclerItems = recyclerItems;
    this.recyclerRebuy = recyclerRebuy;
    this.tvRebuy = tvRebuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; the parent, if wanted, is
    // attached below.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // With attachToParent true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so a break leaves id on the missing view's id for
    // the message.
    missingId: {
      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.card_bottom_bar;
      CardView cardBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomBar == null) {
        break missingId;
      }

      id = R.id.empty_cart_view;
      // Looked up as a plain View because it is an included layout; its children are bound
      // separately on the next line.
      View emptyCartView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartView == null) {
        break missingId;
      }
      // The include is bound before the remaining four lookups run, so this work is done even if a
      // later view turns out missing and bind throws.
      CategoryEmptyLayoutBinding binding_emptyCartView = CategoryEmptyLayoutBinding.bind(emptyCartView);

      id = R.id.layout_cart_summary;
      LinearLayout layoutCartSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartSummary == null) {
        break missingId;
      }

      id = R.id.lbl_total_price;
      TextView lblTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPrice == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.recycler_rebuy;
      RecyclerView recyclerRebuy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRebuy == null) {
        break missingId;
      }

      id = R.id.tv_rebuy;
      TextView tvRebuy = ViewBindings.findChildViewById(rootView, id);
      if (tvRebuy == null) {
        break missingId;
      }

      // The layout root is cast to ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new FragmentCartBinding((ConstraintLayout) rootView, btnPlaceOrder, cardBottomBar,
          binding_emptyCartView, layoutCartSummary, lblTotalPrice, recyclerItems, recyclerRebuy,
          tvRebuy);
    }
    // For a missing tv_rebuy, id is R.id.tv_rebuy and getResourceName yields its
    // package:id/tv_rebuy name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
