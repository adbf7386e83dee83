/*
 * Wraps the inflated favorites screen so callers reach its browse button, empty-state image, label
 * and group, and the favorites RecyclerView. Both inflate overloads end in bind, which resolves
 * each child by id in a fixed order, reports the first one missing, and reuses the root view as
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
 * An instance exists only once every lookup in bind has succeeded, so its fields can be used
 * without null checks.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartBrowsing;

  @NonNull
  public final ImageView imgNoFavs;

  /**
   * Points to the same object as the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutFavs;

  @NonNull
  public final TextView lblNoFavs;

  /**
   * A constraint Group, usable to show or hide the empty-state views together.
   */
  @NonNull
  public final Group noFavoritesViews;

  @NonNull
  public final RecyclerView recyclerFavorites;

  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartBrowsing, @NonNull ImageView imgNoFavs,
      @NonNull ConstraintLayout layoutFavs, @NonNull TextView lblNoFavs,
      @NonNull Group noFavoritesViews, @NonNull RecyclerView recyclerFavorites) {
    this.rootView = rootView;
    this.btnStartBrowsing = btnStartBrowsing;
    this.imgNoFavs = imgNoFavs;
    this.layoutFavs = layoutFavs;
    this.lblNoFavs = lblNoFavs;
    this.noFavoritesViews = noFavoritesViews;
    this.recyclerFavorites = recyclerFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching, when requested, happens in the next
    // step, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that on failure it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.btn_start_browsing;
      MaterialButton btnStartBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartBrowsing == null) {
        break missingId;
      }

      id = R.id.img_no_favs;
      ImageView imgNoFavs = ViewBindings.findChildViewById(rootView, id);
      if (imgNoFavs == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the view carrying layout_favs, the
      // root itself, is taken directly instead of looked up.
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

      id = R.id.recycler_favorites;
      RecyclerView recyclerFavorites = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavorites == null) {
        break missingId;
      }

      // The same root object fills both the rootView and layoutFavs parameters.
      return new FragmentFavoritesBinding((ConstraintLayout) rootView, btnStartBrowsing, imgNoFavs,
          layoutFavs, lblNoFavs, noFavoritesViews, recyclerFavorites);
    }
    // Converts the failing numeric id into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
