/*
 * Holds references to a category detail screen's view pager and tab layout under a
 * ConstraintLayout root. The inflate methods inflate the layout unattached, optionally add it to a
 * parent, and then call bind. bind looks up both children by id and throws with the missing id's
 * resource name when either is absent.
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

public final class FragmentCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 categoryDetailPager;

  @NonNull
  public final TabLayout categoryDetailTabLayout;

  /**
   * Only bind calls this, after both views have been found.
   */
  private FragmentCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 categoryDetailPager, @NonNull TabLayout categoryDetailTabLayout) {
    this.rootView = rootView;
    this.categoryDetailPager = categoryDetailPager;
    this.categoryDetailTabLayout = categoryDetailTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so a break reports the pager if the pager
    // is absent, and the tab layout only when the pager was found.
    missingId: {
      id = R.id.category_detail_pager;
      ViewPager2 categoryDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailPager == null) {
        break missingId;
      }

      id = R.id.category_detail_tab_layout;
      TabLayout categoryDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailTabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentCategoryDetailBinding((ConstraintLayout) rootView, categoryDetailPager,
          categoryDetailTabLayout);
    }
    // Builds the error message from the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
