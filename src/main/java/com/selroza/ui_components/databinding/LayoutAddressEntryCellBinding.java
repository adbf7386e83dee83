/*
 * Binds the address-entry cell, whose MaterialCardView root contains an edit ImageView, a
 * ConstraintLayout and three TextViews. The inflate overloads inflate the layout and pass the root
 * to bind. bind finds five descendants by ID and takes cardAddress from the root itself. The first
 * missing ID stops bind and is reported in a NullPointerException by resource name.
 */
package com.selroza.ui_components.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.selroza.ui_components.R;

public final class LayoutAddressEntryCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnEditEntry;

  /**
   * Refers to the same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final MaterialCardView cardAddress;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final TextView lblAddressName;

  @NonNull
  public final TextView lblAddressOne;

  @NonNull
  public final TextView lblAddressTwo;

  private LayoutAddressEntryCellBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnEditEntry, @NonNull MaterialCardView cardAddress,
      @NonNull ConstraintLayout layoutAddress, @NonNull TextView lblAddressName,
      @NonNull TextView lblAddressOne, @NonNull TextView lblAddressTwo) {
    this.rootView = rootView;
    this.btnEditEntry = btnEditEntry;
    this.cardAddress = cardAddress;
    this.layoutAddress = layoutAddress;
    this.lblAddressName = lblAddressName;
    this.lblAddressOne = lblAddressOne;
    this.lblAddressTwo = lblAddressTwo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressEntryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressEntryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view only when attachToParent is true
    // attaches it at most once; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_address_entry_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressEntryCellBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's ID.
    int id;
    missingId: {
      // btn_edit_entry is checked before the root cast, so a missing button is reported even when
      // the root is not a MaterialCardView.
      id = R.id.btn_edit_entry;
      ImageView btnEditEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEntry == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, after the button lookup
      // has succeeded but before the remaining four.
      MaterialCardView cardAddress = (MaterialCardView) rootView;

      id = R.id.layout_address;
      // findChildViewById searches the children of the root and their subtrees, so the text views
      // can be found whether or not they sit inside this ConstraintLayout.
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.lbl_address_name;
      TextView lblAddressName = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressName == null) {
        break missingId;
      }

      id = R.id.lbl_address_one;
      TextView lblAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressOne == null) {
        break missingId;
      }

      id = R.id.lbl_address_two;
      TextView lblAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressTwo == null) {
        break missingId;
      }

      // rootView and cardAddress are the same card object, passed twice.
      return new LayoutAddressEntryCellBinding((MaterialCardView) rootView, btnEditEntry,
          cardAddress, layoutAddress, lblAddressName, lblAddressOne, lblAddressTwo);
    }
    // The int ID left by the failed lookup becomes a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
