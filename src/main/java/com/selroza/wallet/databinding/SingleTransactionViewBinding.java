/*
 * Binds one transaction row: a ConstraintLayout root with TextViews for the amount and the time.
 * inflate creates the row from its layout, and bind, which also works on an existing row view,
 * finds both TextViews and stores them in final fields.
 */
package com.selroza.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.wallet.R;

public final class SingleTransactionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionTime;

  private SingleTransactionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transactionAmount, @NonNull TextView transactionTime) {
    this.rootView = rootView;
    this.transactionAmount = transactionAmount;
    this.transactionTime = transactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTransactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the layout file are not applied; pass a
    // parent when they are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_transaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTransactionViewBinding bind(@NonNull View rootView) {
    int id;
    // transaction_amount is checked first, so when both views are missing the message names
    // transaction_amount.
    missingId: {
      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_time;
      TextView transactionTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionTime == null) {
        break missingId;
      }

      // The row object is created only after both lookups succeed, and the root must be a
      // ConstraintLayout.
      return new SingleTransactionViewBinding((ConstraintLayout) rootView, transactionAmount,
          transactionTime);
    }
    // Thrown as a NullPointerException carrying the entry name, for example
    // <package>:id/transaction_time when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
