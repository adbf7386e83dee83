/*
 * Wraps products_header_item, whose root is itself a TextView, so the binding holds only that view
 * and has no children to look up.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selroza.common.R;

/**
 * Binds products_header_item: the header row above the order's items.
 */
public final class ProductsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ProductsHeaderItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the TextView root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.products_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsHeaderItemBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for child lookups; a root that is not a TextView fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProductsHeaderItemBinding((TextView) rootView);
  }
}
