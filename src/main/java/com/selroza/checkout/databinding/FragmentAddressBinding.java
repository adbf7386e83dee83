/*
 * Binds the address-list layout, whose root is a ScrollView, to typed fields for its add button,
 * label and two LinearLayout containers. Callers either inflate, which creates the layout and
 * passes its root on, or call bind on a view they already have. bind looks up each child by id and
 * fails fast, naming the first one that is absent.
 */
package com.selroza.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.checkout.R;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final LinearLayout layoutAddressEntries;

  @NonNull
  public final LinearLayout layoutAddresses;

  @NonNull
  public final TextView lblYourAddresses;

  private FragmentAddressBinding(@NonNull ScrollView rootView, @NonNull TextView btnAddAddress,
      @NonNull LinearLayout layoutAddressEntries, @NonNull LinearLayout layoutAddresses,
      @NonNull TextView lblYourAddresses) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.layoutAddressEntries = layoutAddressEntries;
    this.layoutAddresses = layoutAddresses;
    this.lblYourAddresses = lblYourAddresses;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root and not parent; the
    // optional add follows.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; a missing layout_addresses leaves id
    // set to that id for the message below.
    missingId: {
      id = R.id.btn_add_address;
      TextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.layout_address_entries;
      LinearLayout layoutAddressEntries = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressEntries == null) {
        break missingId;
      }

      id = R.id.layout_addresses;
      LinearLayout layoutAddresses = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddresses == null) {
        break missingId;
      }

      id = R.id.lbl_your_addresses;
      TextView lblYourAddresses = ViewBindings.findChildViewById(rootView, id);
      if (lblYourAddresses == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ScrollView.
      return new FragmentAddressBinding((ScrollView) rootView, btnAddAddress, layoutAddressEntries,
          layoutAddresses, lblYourAddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
