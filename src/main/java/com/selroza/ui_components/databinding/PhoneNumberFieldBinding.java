/*
 * Binds the phone-number field layout: a LinearLayout root holding an EditText for the number, a
 * nested LinearLayout for the country code and a TextView for the phone code. Both inflate
 * overloads funnel into bind, which finds the three children once and stores them in final fields.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

public final class PhoneNumberFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editPhonenumber;

  @NonNull
  public final LinearLayout layoutCountryCode;

  @NonNull
  public final TextView lblPhoneCode;

  private PhoneNumberFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editPhonenumber, @NonNull LinearLayout layoutCountryCode,
      @NonNull TextView lblPhoneCode) {
    this.rootView = rootView;
    this.editPhonenumber = editPhonenumber;
    this.layoutCountryCode = layoutCountryCode;
    this.lblPhoneCode = lblPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params against parent without attaching; addView
    // below attaches only when asked.
    View root = inflater.inflate(R.layout.phone_number_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberFieldBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, and the first missing one is reported. If
    // edit_phonenumber exists but layout_country_code does not, id still holds
    // R.id.layout_country_code at the break, so the message names that entry, such as
    // <package>:id/layout_country_code.
    missingId: {
      id = R.id.edit_phonenumber;
      EditText editPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhonenumber == null) {
        break missingId;
      }

      id = R.id.layout_country_code;
      LinearLayout layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.lbl_phone_code;
      TextView lblPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneCode == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PhoneNumberFieldBinding((LinearLayout) rootView, editPhonenumber,
          layoutCountryCode, lblPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
