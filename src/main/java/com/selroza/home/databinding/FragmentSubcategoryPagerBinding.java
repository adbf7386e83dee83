/*
 * Gives typed access to the subcategory pager layout, a ViewPager2 and its TabLayout on a
 * ConstraintLayout root. The inflate overloads build the tree and hand it to bind. bind looks up
 * the pager first and the tabs second, stops at the first absent one and throws with that id's
 * resource name.
 */
package com.selroza.home.databinding;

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
import com.selroza.home.R;

public final class FragmentSubcategoryPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 subcategoryDetailPager;

  @NonNull
  public final TabLayout subcategoryDetailTabs;

  /**
   * Private, so instances come only from bind, after both children were found.
   */
  private FragmentSubcategoryPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 subcategoryDetailPager, @NonNull TabLayout subcategoryDetailTabs) {
    this.rootView = rootView;
    this.subcategoryDetailPager = subcategoryDetailPager;
    this.subcategoryDetailTabs = subcategoryDetailTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcategoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcategoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent lends layout params, and addView
    // attaches later, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subcategory_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcategoryPagerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.subcategory_detail_pager;
      // Searches the views below the root; the result type is taken from the variable, so a view
      // of another class under this id fails with ClassCastException.
      ViewPager2 subcategoryDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryDetailPager == null) {
        break missingId;
      }

      id = R.id.subcategory_detail_tabs;
      TabLayout subcategoryDetailTabs = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryDetailTabs == null) {
        break missingId;
      }

      return new FragmentSubcategoryPagerBinding((ConstraintLayout) rootView,
          subcategoryDetailPager, subcategoryDetailTabs);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
