/*
 * Wraps one category result row so callers reach its LinearLayout root and its category-name
 * TextView through fields instead of repeated lookups. The inflate methods build the view tree and
 * hand it to bind, which finds the label and throws if it is absent.
 */
package com.selroza.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.search.R;

/**
 * Instances come only from bind, so every field is non-null once construction returns.
 */
public final class AdapterCategoryResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCategoryResultItem;

  @NonNull
  public final TextView lblCategoryName;

  private AdapterCategoryResultItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCategoryResultItem, @NonNull TextView lblCategoryName) {
    this.rootView = rootView;
    this.layoutCategoryResultItem = layoutCategoryResultItem;
    this.lblCategoryName = lblCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters for that container. Passing
    // false makes inflate return the row itself rather than the parent. The row is attached by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_category_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryResultItemBinding bind(@NonNull View rootView) {
    // The row's root is the LinearLayout itself, so rootView and layoutCategoryResultItem end up
    // as the same object.
    LinearLayout layoutCategoryResultItem = (LinearLayout) rootView;

    int id = R.id.lbl_category_name;
    TextView lblCategoryName = ViewBindings.findChildViewById(rootView, id);
    if (lblCategoryName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterCategoryResultItemBinding((LinearLayout) rootView, layoutCategoryResultItem,
        lblCategoryName);
  }
}
