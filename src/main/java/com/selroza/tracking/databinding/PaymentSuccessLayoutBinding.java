/*
 * Wraps the payment-success layout: both inflate overloads inflate it and pass the root to bind.
 * bind finds the image and three text views by ID in a fixed order, then builds a binding whose
 * fields are all non-null. The first view not found ends the lookups and is named in a
 * NullPointerException.
 */
package com.selroza.tracking.databinding;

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

import com.selroza.tracking.R;

public final class PaymentSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView paymentSuccessBtn;

  @NonNull
  public final TextView paymentSuccessSubtitle;

  @NonNull
  public final TextView paymentSuccessTitle;

  private PaymentSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView paymentSuccessBtn,
      @NonNull TextView paymentSuccessSubtitle, @NonNull TextView paymentSuccessTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.paymentSuccessBtn = paymentSuccessBtn;
    this.paymentSuccessSubtitle = paymentSuccessSubtitle;
    this.paymentSuccessTitle = paymentSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView only when asked keeps the root
    // from being added twice; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    // Breaking out of this block skips the return, and id still holds the ID of the lookup that
    // failed.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.payment_success_btn;
      TextView paymentSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessBtn == null) {
        break missingId;
      }

      id = R.id.payment_success_subtitle;
      TextView paymentSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.payment_success_title;
      TextView paymentSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a ConstraintLayout.
      return new PaymentSuccessLayoutBinding((ConstraintLayout) rootView, imageView,
          paymentSuccessBtn, paymentSuccessSubtitle, paymentSuccessTitle);
    }
    // The failed ID becomes a package:id/entry resource name, so the message names the view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
