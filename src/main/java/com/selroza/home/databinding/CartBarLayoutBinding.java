/*
 * Wraps the cart bar layout: a ConstraintLayout root with two images for arrow and bag and two
 * text views for count title and price. bind resolves the four children in a fixed order and stops
 * at the first missing one. The exception therefore names only that view, even if later ones are
 * missing too.
 */
package com.selroza.home.databinding;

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

import com.selroza.home.R;

public final class CartBarLayoutBinding implements ViewBinding {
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

  private CartBarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cartBarArrow,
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
  public static CartBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; the manual addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cart_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the failing view. For
      // example, if the arrow is found but cart_bar_bag is missing, the error reports
      // cart_bar_bag.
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

      // This line is reached only when all four lookups succeeded; the cast requires a
      // ConstraintLayout root.
      return new CartBarLayoutBinding((ConstraintLayout) rootView, cartBarArrow, cartBarBag,
          cartBarCountTitle, cartBarPrice);
    }
    // Converts the numeric id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
