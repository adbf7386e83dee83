/*
 * Gives typed access to the eight views of the payment_summary_item layout under its LinearLayout
 * root: five amount labels, a divider, a text view and the walletViews container. inflate always
 * goes through bind, which checks the views in a fixed order and throws a NullPointerException
 * naming the first one absent from the hierarchy, so a returned instance has every field set.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

/**
 * Binds payment_summary_item: the payment summary: subtotal, delivery, discount, wallet and total.
 */
public final class PaymentSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View members such as visibility are available on it.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView lblDeliveryAmount;

  @NonNull
  public final TextView lblDiscountAmount;

  @NonNull
  public final TextView lblSubtotalAmount;

  @NonNull
  public final TextView lblTotalAmountSummary;

  @NonNull
  public final TextView lblWalletAmount;

  @NonNull
  public final TextView textView;

  /**
   * A LinearLayout in its own right, so changing its visibility affects every view it contains as
   * one unit.
   */
  @NonNull
  public final LinearLayout walletViews;

  /**
   * Private: only bind constructs it, after all eight lookups have succeeded.
   */
  private PaymentSummaryItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider, @NonNull TextView lblDeliveryAmount, @NonNull TextView lblDiscountAmount, @NonNull TextView lblSubtotalAmount, @NonNull TextView lblTotalAmountSummary, @NonNull TextView lblWalletAmount, @NonNull TextView textView, @NonNull LinearLayout walletViews) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.lblDeliveryAmount = lblDeliveryAmount;
    this.lblDiscountAmount = lblDiscountAmount;
    this.lblSubtotalAmount = lblSubtotalAmount;
    this.lblTotalAmountSummary = lblTotalAmountSummary;
    this.lblWalletAmount = lblWalletAmount;
    this.textView = textView;
    this.walletViews = walletViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds getRoot() to a container when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added afterwards, so bind receives the
    // layout root, not the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order, and the first failure ends the block: with lbl_discount_amount
    // and text_view both absent, the error names lbl_discount_amount only.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.lbl_delivery_amount;
      TextView lblDeliveryAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryAmount == null) {
        break missingId;
      }

      id = R.id.lbl_discount_amount;
      TextView lblDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountAmount == null) {
        break missingId;
      }

      id = R.id.lbl_subtotal_amount;
      TextView lblSubtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblSubtotalAmount == null) {
        break missingId;
      }

      id = R.id.lbl_total_amount_summary;
      TextView lblTotalAmountSummary = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalAmountSummary == null) {
        break missingId;
      }

      id = R.id.lbl_wallet_amount;
      TextView lblWalletAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletAmount == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.wallet_views;
      LinearLayout walletViews = ViewBindings.findChildViewById(rootView, id);
      if (walletViews == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast fails if the layout root
      // is not a LinearLayout.
      return new PaymentSummaryItemBinding((LinearLayout) rootView, bottomDivider, lblDeliveryAmount, lblDiscountAmount, lblSubtotalAmount, lblTotalAmountSummary, lblWalletAmount, textView, walletViews);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
