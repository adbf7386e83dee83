/*
 * Wraps the inflated favorite-list row so callers reach its two text views and image without
 * repeated lookups. Both inflate overloads funnel into bind, which finds every required child,
 * throws if any is missing, and keeps the root as a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.favorites.R;

/**
 * Instances come only from bind, so all three public fields are non-null once one exists.
 */
public final class FavoriteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView favoriteListItemsCount;

  @NonNull
  public final TextView favoriteListTitle;

  @NonNull
  public final ImageView imageView;

  private FavoriteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView favoriteListItemsCount, @NonNull TextView favoriteListTitle,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.favoriteListItemsCount = favoriteListItemsCount;
    this.favoriteListTitle = favoriteListTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view; a true attachToParent with a null parent would fail at addView
    // below.
    View root = inflater.inflate(R.layout.favorite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views and views from elsewhere go through the same lookup, so a layout missing an
    // id fails identically in both paths.
    return bind(root);
  }

  @NonNull
  public static FavoriteListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in the shared variable before the lookup, so breaking out leaves id
    // naming the first view not found; with the count present but the title absent, the message
    // reports favorite_list_title.
    missingId: {
      id = R.id.favorite_list_items_count;
      TextView favoriteListItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (favoriteListItemsCount == null) {
        break missingId;
      }

      id = R.id.favorite_list_title;
      TextView favoriteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteListTitle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FavoriteListItemBinding((ConstraintLayout) rootView, favoriteListItemsCount,
          favoriteListTitle, imageView);
    }
    // The resource name turns the numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
