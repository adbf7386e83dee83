/*
 * Holds typed references to the views of the fragment_new_address layout, whose root is a
 * ScrollView. The inflate overloads build the view tree and hand it to bind, which looks up each
 * required child by id in a fixed order. It either returns a binding whose fields point at those
 * views or throws, naming the first id it could not find. Each field is final and set once in the
 * private constructor, so a binding exists only when every view was found.
 */
package com.selroza.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.selroza.checkout.R;
import com.selroza.ui_components.MapEntryCell;

public final class FragmentNewAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText editAddressDescription;

  @NonNull
  public final TextInputLayout editAddressDescriptionRoot;

  @NonNull
  public final EditText editAddressName;

  @NonNull
  public final TextInputLayout editAddressNameRoot;

  @NonNull
  public final EditText editStreet;

  @NonNull
  public final TextInputLayout editStreetRoot;

  @NonNull
  public final MapEntryCell entryCurrent;

  /**
   * Private so that bind is the only caller, and it calls this only after every lookup returned a
   * non-null view.
   */
  private FragmentNewAddressBinding(@NonNull ScrollView rootView, @NonNull Button btnContinue,
      @NonNull EditText editAddressDescription,
      @NonNull TextInputLayout editAddressDescriptionRoot, @NonNull EditText editAddressName,
      @NonNull TextInputLayout editAddressNameRoot, @NonNull EditText editStreet,
      @NonNull TextInputLayout editStreetRoot, @NonNull MapEntryCell entryCurrent) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.editAddressDescription = editAddressDescription;
    this.editAddressDescriptionRoot = editAddressDescriptionRoot;
    this.editAddressName = editAddressName;
    this.editAddressNameRoot = editAddressNameRoot;
    this.editStreet = editStreet;
    this.editStreetRoot = editStreetRoot;
    this.entryCurrent = entryCurrent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is done by hand below so both paths end in bind.
    View root = inflater.inflate(R.layout.fragment_new_address, parent, false);
    // With attachToParent true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this block skips the return and falls through to the throw, with id still set
    // to the lookup that failed. For example, if edit_street is absent, the message names
    // edit_street's resource and no later lookup runs.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edit_address_description;
      EditText editAddressDescription = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDescription == null) {
        break missingId;
      }

      id = R.id.edit_address_description_root;
      TextInputLayout editAddressDescriptionRoot = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDescriptionRoot == null) {
        break missingId;
      }

      id = R.id.edit_address_name;
      EditText editAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editAddressName == null) {
        break missingId;
      }

      id = R.id.edit_address_name_root;
      TextInputLayout editAddressNameRoot = ViewBindings.findChildViewById(rootView, id);
      if (editAddressNameRoot == null) {
        break missingId;
      }

      id = R.id.edit_street;
      EditText editStreet = ViewBindings.findChildViewById(rootView, id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.edit_street_root;
      TextInputLayout editStreetRoot = ViewBindings.findChildViewById(rootView, id);
      if (editStreetRoot == null) {
        break missingId;
      }

      id = R.id.entry_current;
      MapEntryCell entryCurrent = ViewBindings.findChildViewById(rootView, id);
      if (entryCurrent == null) {
        break missingId;
      }

      // The bound root must be a ScrollView; any other root type throws ClassCastException here.
      return new FragmentNewAddressBinding((ScrollView) rootView, btnContinue,
          editAddressDescription, editAddressDescriptionRoot, editAddressName,
          editAddressNameRoot, editStreet, editStreetRoot, entryCurrent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
