/*
 * Wraps the inflated favorites pager screen, exposing its ViewPager2 and TabLayout. Both inflate
 * overloads feed bind, which finds the pager and then the tabs beneath the root and throws naming
 * the first one absent.
 */
package com.selroza.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selroza.favorites.R;

/**
 * Holding an instance means both the pager and the tab layout were found.
 */
public final class FragmentFavoritesPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 favoritesPager;

  @NonNull
  public final TabLayout favoritesTabLayout;

  private FragmentFavoritesPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 favoritesPager, @NonNull TabLayout favoritesTabLayout) {
    this.rootView = rootView;
    this.favoritesPager = favoritesPager;
    this.favoritesTabLayout = favoritesTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching follows separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favorites_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesPagerBinding bind(@NonNull View rootView) {
    int id;
    // The pager is looked up first, so a layout missing both views reports favorites_pager.
    missingId: {
      id = R.id.favorites_pager;
      ViewPager2 favoritesPager = ViewBindings.findChildViewById(rootView, id);
      if (favoritesPager == null) {
        break missingId;
      }

      id = R.id.favorites_tab_layout;
      TabLayout favoritesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesTabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentFavoritesPagerBinding((ConstraintLayout) rootView, favoritesPager,
          favoritesTabLayout);
    }
    // Turns the numeric id into a resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
