/*
 * Wraps the cart_bar layout so callers can reach its arrow, bag image, count title and price
 * without looking them up themselves. Either inflate overload inflates the layout and hands its
 * root to bind. bind looks up all four child ids and only then builds the binding, so a returned
 * binding never holds a missing view.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

public final class CartBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartBarArrow;

  @NonNull
  public final ImageView cartBarBag;

  @NonNull
  public final TextView cartBarCountTitle;

  @NonNull
  public final TextView cartBarPrice;

  /**
   * Private, so every instance has passed the id checks in bind.
   */
  private CartBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cartBarArrow,
      @NonNull ImageView cartBarBag, @NonNull TextView cartBarCountTitle,
      @NonNull TextView cartBarPrice) {
    this.rootView = rootView;
    this.cartBarArrow = cartBarArrow;
    this.cartBarBag = cartBarBag;
    this.cartBarCountTitle = cartBarCountTitle;
    this.cartBarPrice = cartBarPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects, while
    // parent still supplies layout params. Attaching is then done by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If cart_bar_bag is absent, id already holds R.id.cart_bar_bag
      // at the break, so the message names that view rather than cart_bar_arrow.
      id = R.id.cart_bar_arrow;
      ImageView cartBarArrow = ViewBindings.findChildViewById(rootView, id);
      if (cartBarArrow == null) {
        break missingId;
      }

      id = R.id.cart_bar_bag;
      ImageView cartBarBag = ViewBindings.findChildViewById(rootView, id);
      if (cartBarBag == null) {
        break missingId;
      }

      id = R.id.cart_bar_count_title;
      TextView cartBarCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartBarCountTitle == null) {
        break missingId;
      }

      id = R.id.cart_bar_price;
      TextView cartBarPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartBarPrice == null) {
        break missingId;
      }

      return new CartBarBinding((ConstraintLayout) rootView, cartBarArrow, cartBarBag,
          cartBarCountTitle, cartBarPrice);
    }
    // The full resource name points at the layout entry to check, which a bare integer id would
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
