/*
 * Binds the coupon layout, a ConstraintLayout holding a promo-code EditText and TextView. The
 * inflate overloads inflate it and pass its root to bind. bind finds both views by ID and returns
 * a binding whose fields are all non-null. If either view is missing, bind throws a
 * NullPointerException naming that resource.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

public final class LayoutCouponViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText promoCodeEt;

  @NonNull
  public final TextView promoCodeText;

  private LayoutCouponViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText promoCodeEt, @NonNull TextView promoCodeText) {
    this.rootView = rootView;
    this.promoCodeEt = promoCodeEt;
    this.promoCodeText = promoCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view only when attachToParent is true
    // attaches it at most once; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_coupon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    // promo_code_et is checked first, so if both views are missing only promo_code_et appears in
    // the message.
    missingId: {
      id = R.id.promo_code_et;
      EditText promoCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEt == null) {
        break missingId;
      }

      id = R.id.promo_code_text;
      TextView promoCodeText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, only once both lookups
      // have succeeded.
      return new LayoutCouponViewBinding((ConstraintLayout) rootView, promoCodeEt, promoCodeText);
    }
    // getResourceName turns the failed int ID into a package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
