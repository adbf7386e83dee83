/*
 * Exposes the wallet fragment's views as typed fields: the balance and its title, an expiry date,
 * a transaction-history label with its RecyclerView, a background view, two buttons and a bottom
 * card. Both inflate overloads pass the inflated root to bind, which looks up all nine children
 * and builds the object only when each one is present. The fields are final and never reassigned,
 * so a binding keeps pointing at the views of the tree it was bound to.
 */
package com.selroza.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.wallet.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final Button btnOpenTopupScreen;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final LinearLayout cardBottomBar;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final TextView transactionHistory;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  private FragmentWalletBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceTitle, @NonNull View bgView, @NonNull Button btnOpenTopupScreen,
      @NonNull Button btnPlaceOrder, @NonNull LinearLayout cardBottomBar,
      @NonNull TextView expiryDate, @NonNull TextView transactionHistory,
      @NonNull RecyclerView transactionRecyclerView) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.bgView = bgView;
    this.btnOpenTopupScreen = btnOpenTopupScreen;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cardBottomBar = cardBottomBar;
    this.expiryDate = expiryDate;
    this.transactionHistory = transactionHistory;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params matter at this step. addView below attaches when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run top to bottom, and a break leaves id at the first failing entry. With
    // balance present and balance_title absent, the message names balance_title and the other
    // seven views are never searched.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_open_topup_screen;
      Button btnOpenTopupScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTopupScreen == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.card_bottom_bar;
      LinearLayout cardBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomBar == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.transaction_history;
      TextView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.transaction_recycler_view;
      RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentWalletBinding((ConstraintLayout) rootView, balance, balanceTitle, bgView,
          btnOpenTopupScreen, btnPlaceOrder, cardBottomBar, expiryDate, transactionHistory,
          transactionRecyclerView);
    }
    // The message uses the resource entry name rather than the raw integer, so it shows which view
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
