/*
 * Binds the wallet confirmation dialog's LinearLayout root to a MaterialButton for going back to
 * checkout, a Button that confirms the order and a TextView for the remaining total. inflate and
 * bind share one path: the inflated root goes to bind, which collects the three children or throws
 * naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selroza.wallet.R;

public final class FragmentWalletConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fails with ClassCastException if the view found under back_to_checkout_btn is not a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton backToCheckoutBtn;

  @NonNull
  public final Button confirmPlaceOrder;

  @NonNull
  public final TextView remainingTotalToPay;

  private FragmentWalletConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton backToCheckoutBtn, @NonNull Button confirmPlaceOrder,
      @NonNull TextView remainingTotalToPay) {
    this.rootView = rootView;
    this.backToCheckoutBtn = backToCheckoutBtn;
    this.confirmPlaceOrder = confirmPlaceOrder;
    this.remainingTotalToPay = remainingTotalToPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent may be null, but a true attachToParent then fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_wallet_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletConfirmationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip the constructor and fall through to the error
    // path, with id set to the missing view.
    missingId: {
      id = R.id.back_to_checkout_btn;
      MaterialButton backToCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.confirm_place_order;
      Button confirmPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (confirmPlaceOrder == null) {
        break missingId;
      }

      id = R.id.remaining_total_to_pay;
      TextView remainingTotalToPay = ViewBindings.findChildViewById(rootView, id);
      if (remainingTotalToPay == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new FragmentWalletConfirmationDialogBinding((LinearLayout) rootView, backToCheckoutBtn,
          confirmPlaceOrder, remainingTotalToPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
