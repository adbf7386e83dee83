/*
 * Binds the country picker dialog layout: a root LinearLayout holding the dismiss image, the
 * search EditText and the RecyclerView of countries. Callers either inflate the layout or pass an
 * existing root to bind. On both paths bind resolves the three children in that order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.selroza.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.login.R;

/**
 * Typed references into dialog_country_picker: the close button, the search field and the country
 * list.
 */
public final class DialogCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final EditText editCountrySearch;

  @NonNull
  public final RecyclerView recyclerCountries;

  private DialogCountryPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDismiss,
      @NonNull EditText editCountrySearch, @NonNull RecyclerView recyclerCountries) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.editCountrySearch = editCountrySearch;
    this.recyclerCountries = recyclerCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams; the view gets them
    // only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when the root is not a ViewGroup, and that case ends in the exception below naming
      // btn_dismiss.
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.edit_country_search;
      EditText editCountrySearch = ViewBindings.findChildViewById(rootView, id);
      if (editCountrySearch == null) {
        break missingId;
      }

      id = R.id.recycler_countries;
      RecyclerView recyclerCountries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountries == null) {
        break missingId;
      }

      return new DialogCountryPickerBinding((LinearLayout) rootView, btnDismiss, editCountrySearch,
          recyclerCountries);
    }
    // getResourceName gives the full package:type/entry form. A missing search field therefore
    // reads as the message followed by the package, then :id/edit_country_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
