/*
 * Binds a day's group of transactions: a ConstraintLayout root with a date TextView, a divider
 * View and a RecyclerView for that day's entries. The inflate overloads build the tree and hand it
 * to bind, which finds the three children in order and either builds the object or throws naming
 * the first one missing.
 */
package com.selroza.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.wallet.R;

public final class WalletTransactionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public so callers can set its adapter and layout manager; bind only finds this view and sets
   * neither.
   */
  @NonNull
  public final RecyclerView dayTransactionsRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView transactionDate;

  private WalletTransactionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dayTransactionsRecycler, @NonNull View divider,
      @NonNull TextView transactionDate) {
    this.rootView = rootView;
    this.dayTransactionsRecycler = dayTransactionsRecycler;
    this.divider = divider;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransactionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransactionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching waits for addView below.
    View root = inflater.inflate(R.layout.wallet_transaction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionViewBinding bind(@NonNull View rootView) {
    int id;
    // If the recycler and divider are found but transaction_date is missing, id equals
    // R.id.transaction_date at the break and the exception names that entry.
    missingId: {
      id = R.id.day_transactions_recycler;
      RecyclerView dayTransactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dayTransactionsRecycler == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout.
      return new WalletTransactionViewBinding((ConstraintLayout) rootView, dayTransactionsRecycler,
          divider, transactionDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
