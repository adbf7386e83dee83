/*
 * Wraps the layout_location_search layout, a LinearLayout root with five required descendants: a
 * clear button, a text field, a map icon, a results list and a container. Inflation hands the root
 * to bind, which fetches each descendant in a fixed order and builds the binding only when all are
 * present. Otherwise it throws for the first id found missing.
 */
package com.selroza.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.ui_components.R;

/**
 * Holds one reference per required view; instances come only from bind through the private
 * constructor, so every field is non-null once constructed.
 */
public final class LayoutLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFindStoreTextClear;

  @NonNull
  public final EditText etFindStore;

  @NonNull
  public final ImageView ivFindStoreMap;

  @NonNull
  public final RecyclerView recyclerResults;

  @NonNull
  public final ConstraintLayout viewLocationSearch;

  private LayoutLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnFindStoreTextClear, @NonNull EditText etFindStore,
      @NonNull ImageView ivFindStoreMap, @NonNull RecyclerView recyclerResults,
      @NonNull ConstraintLayout viewLocationSearch) {
    this.rootView = rootView;
    this.btnFindStoreTextClear = btnFindStoreTextClear;
    this.etFindStore = etFindStore;
    this.ivFindStoreMap = ivFindStoreMap;
    this.recyclerResults = recyclerResults;
    this.viewLocationSearch = viewLocationSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, the root is created without layout parameters
   * from any container.
   */
  @NonNull
  public static LayoutLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the parent is used only to resolve the
    // root's layout parameters, and attachment happens as a separate step.
    View root = inflater.inflate(R.layout.layout_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one throws with its resource name.
    int id;
    // id always holds the last id tried, so when a lookup fails and control breaks out of the
    // block, the message names exactly that view; for example, if the text field is absent, the
    // clear button has already been found and id equals R.id.et_find_store.
    missingId: {
      id = R.id.btn_find_store_text_clear;
      ImageButton btnFindStoreTextClear = ViewBindings.findChildViewById(rootView, id);
      if (btnFindStoreTextClear == null) {
        break missingId;
      }

      id = R.id.et_find_store;
      EditText etFindStore = ViewBindings.findChildViewById(rootView, id);
      if (etFindStore == null) {
        break missingId;
      }

      id = R.id.iv_find_store_map;
      ImageView ivFindStoreMap = ViewBindings.findChildViewById(rootView, id);
      if (ivFindStoreMap == null) {
        break missingId;
      }

      id = R.id.recycler_results;
      RecyclerView recyclerResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResults == null) {
        break missingId;
      }

      id = R.id.view_location_search;
      ConstraintLayout viewLocationSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationSearch == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // only after all five lookups succeed.
      return new LayoutLocationSearchBinding((LinearLayout) rootView, btnFindStoreTextClear,
          etFindStore, ivFindStoreMap, recyclerResults, viewLocationSearch);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
