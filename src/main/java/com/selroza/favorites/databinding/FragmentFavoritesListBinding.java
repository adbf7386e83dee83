/*
 * Wraps the inflated favorite-lists screen, exposing its browse button, the RecyclerView of lists
 * and the empty-state image, label and group. Both inflate overloads end in bind, which resolves
 * children in a fixed order, throws naming the first absent one, and uses the root view itself for
 * layoutFavs.
 */
package com.selroza.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.selroza.favorites.R;

/**
 * The empty-state fields share names with those of FragmentFavoritesBinding, but they are looked
 * up in the fragment_favorites_list layout.
 */
public final class FragmentFavoritesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartBrowsing;

  @NonNull
  public final RecyclerView favoriteListsRecycler;

  @NonNull
  public final ImageView imgNoFavs;

  @NonNull
  public final ConstraintLayout layoutFavs;

  @NonNull
  public final TextView lblNoFavs;

  @NonNull
  public final Group noFavoritesViews;

  /**
   * Reached only from bind after all lookups succeed, which is what keeps every field non-null.
   */
  private FragmentFavoritesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartBrowsing, @NonNull RecyclerView favoriteListsRecycler,
      @NonNull ImageView imgNoFavs, @NonNull ConstraintLayout layoutFavs,
      @NonNull TextView lblNoFavs, @NonNull Group noFavoritesViews) {
    this.rootView = rootView;
    this.btnStartBrowsing = btnStartBrowsing;
    this.favoriteListsRecycler = favoriteListsRecycler;
    this.imgNoFavs = imgNoFavs;
    this.layoutFavs = layoutFavs;
    this.lblNoFavs = lblNoFavs;
    this.noFavoritesViews = noFavoritesViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the decision to attach in this method; attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_favorites_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing value.
    missingId: {
      id = R.id.btn_start_browsing;
      MaterialButton btnStartBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBrowsing == null) {
        break missingId;
      }

      id = R.id.favorite_lists_recycler;
      RecyclerView favoriteListsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteListsRecycler == null) {
        break missingId;
      }

      id = R.id.img_no_favs;
      ImageView imgNoFavs = ViewBindings.findChildViewById(rootView, id);
      if (imgNoFavs == null) {
        break missingId;
      }

      // The layout_favs id sits on the root, which findChildViewById does not check, so the root
      // is cast and used directly.
      ConstraintLayout layoutFavs = (ConstraintLayout) rootView;

      id = R.id.lbl_no_favs;
      TextView lblNoFavs = ViewBindings.findChildViewById(rootView, id);
      if (lblNoFavs == null) {
        break missingId;
      }

      id = R.id.no_favorites_views;
      Group noFavoritesViews = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesViews == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before any missing-view
      // error could be raised.
      return new FragmentFavoritesListBinding((ConstraintLayout) rootView, btnStartBrowsing,
          favoriteListsRecycler, imgNoFavs, layoutFavs, lblNoFavs, noFavoritesViews);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
