/*
 * Inflates or wraps the find-location layout and resolves its two required child views, the
 * add-location button and the location search, into final fields. Both inflate overloads end in
 * bind. FragmentLocationBinding also calls bind on a child view of the location screen, so a
 * missing view fails the same way from either path.
 */
package com.selroza.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.location.R;
import com.selroza.ui_components.ProgressButton;
import com.selroza.ui_components.location_search.LocationSearchView;

/**
 * Typed references into dialog_find_lemune: the place search and the add-location button.
 */
public final class DialogFindLemuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnAddLocation;

  @NonNull
  public final LocationSearchView viewLocationSearch;

  private DialogFindLemuneBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btnAddLocation, @NonNull LocationSearchView viewLocationSearch) {
    this.rootView = rootView;
    this.btnAddLocation = btnAddLocation;
    this.viewLocationSearch = viewLocationSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindLemuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindLemuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; the parent, if any, gets it
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_find_lemune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindLemuneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a break then leaves id naming the absent view for the error.
    missingId: {
      id = R.id.btn_add_location;
      ProgressButton btnAddLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocation == null) {
        break missingId;
      }

      id = R.id.view_location_search;
      LocationSearchView viewLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSearch == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogFindLemuneBinding((LinearLayout) rootView, btnAddLocation,
          viewLocationSearch);
    }
    // Builds the message from the resource name of the last id tried, ending in
    // id/btn_add_location when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
