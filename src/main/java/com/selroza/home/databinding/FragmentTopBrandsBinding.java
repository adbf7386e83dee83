/*
 * Binds the top brands layout, which exposes no child views, so the binding carries only its
 * ConstraintLayout root. inflate builds the tree and bind wraps it; with no lookups, bind fails
 * only on a null root or a root of another class.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selroza.home.R;

public final class FragmentTopBrandsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTopBrandsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used for layout params; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_top_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopBrandsBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so without this check a null root would reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTopBrandsBinding((ConstraintLayout) rootView);
  }
}
