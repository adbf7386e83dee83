/*
 * Gives the checkout screen typed access to its order, coupon, payment and delivery controls, its
 * labels, two visibility groups and an included payment-summary layout. inflate creates the layout
 * and passes the root to bind. bind looks up twenty required children by id, in field order, and
 * returns a binding only when every one exists. A nested PaymentSummaryItemBinding is built for
 * the included summary, the root is stored twice, as rootView and checkoutRoot, and the first
 * missing id is reported by resource name in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.checkout.R;
import com.selroza.common.databinding.PaymentSummaryItemBinding;
import com.selroza.ui_components.CashbackView;
import com.selroza.ui_components.CouponView;
import com.selroza.ui_components.PhoneNumberField;
import com.selroza.ui_components.icon_radio.DeliveryRadioButton;
import com.selroza.ui_components.icon_radio.IconRadioButton;
import com.selroza.ui_components.icon_radio.PickupRadioButton;

public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCouponRemove and btnReviewOrder are typed as TextView, so only TextView methods are
   * available on them without a cast.
   */
  @NonNull
  public final TextView btnCouponRemove;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final TextView btnReviewOrder;

  /**
   * Typed LinearLayout here, unlike the CardView of the same id in FragmentCartBinding, so the two
   * screens cannot share code that expects one type.
   */
  @NonNull
  public final LinearLayout cardBottomBar;

  @NonNull
  public final CashbackView cashbackView;

  /**
   * Same object as getRoot: bind fills it by casting the root rather than by a lookup, so it never
   * triggers the missing-id error.
   */
  @NonNull
  public final ConstraintLayout checkoutRoot;

  @NonNull
  public final TextView couponTextTitle;

  @NonNull
  public final CouponView couponView;

  @NonNull
  public final PhoneNumberField editSecondaryNumber;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of each view it references.
   */
  @NonNull
  public final Group groupSecondaryNumber;

  @NonNull
  public final TextView lblDeliveryMethod;

  @NonNull
  public final TextView lblPay;

  @NonNull
  public final TextView lblSecondaryNumber;

  @NonNull
  public final TextView lblTotalPrice;

  /**
   * Nested binding for the included summary layout; its views are reached through this field.
   */
  @NonNull
  public final PaymentSummaryItemBinding paymentSummary;

  @NonNull
  public final IconRadioButton radioCashDelivery;

  @NonNull
  public final DeliveryRadioButton radioDelivery;

  @NonNull
  public final PickupRadioButton radioPickup;

  @NonNull
  public final IconRadioButton radioWallet;

  @NonNull
  public final TextView walletNotice;

  /**
   * A Group like groupSecondaryNumber; hiding it hides every view it references.
   */
  @NonNull
  public final Group walletViews;

  private FragmentCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCouponRemove, @NonNull Button btnPlaceOrder,
      @NonNull TextView btnReviewOrder, @NonNull LinearLayout cardBottomBar,
      @NonNull CashbackView cashbackView, @NonNull ConstraintLayout checkoutRoot,
      @NonNull TextView couponTextTitle, @NonNull CouponView couponView,
      @NonNull PhoneNumberField editSecondaryNumber, @NonNull Group groupSecondaryNumber,
      @NonNull TextView lblDeliveryMethod, @NonNull TextView lblPay,
      @NonNull TextView lblSecondaryNumber, @NonNull TextView lblTotalPrice,
      @NonNull PaymentSummaryItemBinding paymentSummary, @NonNull IconRadioButton radioCashDelivery,
      @NonNull DeliveryRadioButton radioDelivery, @NonNull PickupRadioButton radioPickup,
      @NonNull IconRadioButton radioWallet, @NonNull TextView walletNotice,
      @NonNull Group walletViews) {
    this.rootView = rootView;
    this.btnCouponRemove = btnCouponRemove;
    this.btnPlaceOrder = btnPlaceOrder;
    this.btnReviewOrder = btnReviewOrder;
    this.cardBottomBar = cardBottomBar;
    this.cashbackView = cashbackView;
    this.checkoutRoot = checkoutRoot;
    this.couponTextTitle = couponTextTitle;
    this.couponView = couponView;
    this.editSecondaryNumber = editSecondaryNumber;
    this.groupSecondaryNumber = groupSecondaryNumber;
    this.lblDeliveryMethod = lblDeliveryMethod;
    this.lblPay = lblPay;
    this.lblSecondaryNumber = lblSecondaryNumber;
    this.lblTotalPrice = lblTotalPrice;
    this.paymentSummary = paymentSummary;
    this.radioCashDelivery = radioCashDelivery;
    this.radioDelivery = radioDelivery;
    this.radioPickup = radioPickup;
    this.radioWallet = radioWallet;
    this.walletNotice = walletNotice;
    this.walletViews = walletViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_* attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent; bind
    // must get that root.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays readable after a break.
    int id;
    // Lookups stop at the first null; id keeps the id being searched, so the code after the block
    // can name it.
    missingId: {
      id = R.id.btn_coupon_remove;
      TextView btnCouponRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponRemove == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      Button btnPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.btn_review_order;
      TextView btnReviewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewOrder == null) {
        break missingId;
      }

      id = R.id.card_bottom_bar;
      LinearLayout cardBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (cardBottomBar == null) {
        break missingId;
      }

      id = R.id.cashback_view;
      CashbackView cashbackView = ViewBindings.findChildViewById(rootView, id);
      if (cashbackView == null) {
        break missingId;
      }

      // No lookup and no id change here, so id still holds R.id.cashback_view, but no break can
      // follow. A root that is not a ConstraintLayout fails at this cast, before any later lookup.
      ConstraintLayout checkoutRoot = (ConstraintLayout) rootView;

      id = R.id.coupon_text_title;
      TextView couponTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTextTitle == null) {
        break missingId;
      }

      id = R.id.coupon_view;
      CouponView couponView = ViewBindings.findChildViewById(rootView, id);
      if (couponView == null) {
        break missingId;
      }

      id = R.id.edit_secondary_number;
      PhoneNumberField editSecondaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (editSecondaryNumber == null) {
        break missingId;
      }

      id = R.id.group_secondary_number;
      Group groupSecondaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupSecondaryNumber == null) {
        break missingId;
      }

      id = R.id.lbl_delivery_method;
      TextView lblDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.lbl_pay;
      TextView lblPay = ViewBindings.findChildViewById(rootView, id);
      if (lblPay == null) {
        break missingId;
      }

      id = R.id.lbl_secondary_number;
      TextView lblSecondaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblSecondaryNumber == null) {
        break missingId;
      }

      id = R.id.lbl_total_price;
      TextView lblTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalPrice == null) {
        break missingId;
      }

      id = R.id.payment_summary;
      // Fetched as a plain View because it is an included layout; its children are bound into
      // PaymentSummaryItemBinding next.
      View paymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummary == null) {
        break missingId;
      }
      // The nested binding is created before the six remaining lookups, so it exists even when a
      // later view turns out missing and bind throws.
      PaymentSummaryItemBinding binding_paymentSummary = PaymentSummaryItemBinding.bind(paymentSummary);

      id = R.id.radio_cash_delivery;
      IconRadioButton radioCashDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioCashDelivery == null) {
        break missingId;
      }

      id = R.id.radio_delivery;
      // The delivery and pickup choices have dedicated types, while the cash and wallet choices
      // share IconRadioButton.
      DeliveryRadioButton radioDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioDelivery == null) {
        break missingId;
      }

      id = R.id.radio_pickup;
      PickupRadioButton radioPickup = ViewBindings.findChildViewById(rootView, id);
      if (radioPickup == null) {
        break missingId;
      }

      id = R.id.radio_wallet;
      IconRadioButton radioWallet = ViewBindings.findChildViewById(rootView, id);
      if (radioWallet == null) {
        break missingId;
      }

      id = R.id.wallet_notice;
      TextView walletNotice = ViewBindings.findChildViewById(rootView, id);
      if (walletNotice == null) {
        break missingId;
      }

      id = R.id.wallet_views;
      // Last lookup; reaching the return means all twenty children were found.
      Group walletViews = ViewBindings.findChildViewById(rootView, id);
      if (walletViews == null) {
        break missingId;
      }

      // The first argument and checkoutRoot are the same root object, cast twice.
      return new FragmentCheckoutBinding((ConstraintLayout) rootView, btnCouponRemove, btnPlaceOrder,
          btnReviewOrder, cardBottomBar, cashbackView, checkoutRoot, couponTextTitle, couponView,
          editSecondaryNumber, groupSecondaryNumber, lblDeliveryMethod, lblPay, lblSecondaryNumber,
          lblTotalPrice, binding_paymentSummary, radioCashDelivery, radioDelivery, radioPickup,
          radioWallet, walletNotice, walletViews);
    }
    // Example: with no wallet_notice view, id is R.id.wallet_notice and the message carries its
    // package:id/wallet_notice name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
