/*
 * Finds the two TextViews of missing_items, btnViewMissingItems and missingItemsCount, and keeps
 * them as final fields, with the LinearLayout root returned by getRoot. inflate always inflates
 * without attaching and then adds the view itself if asked. Both inflate paths end in bind, which
 * requires every view to be present before it builds the object.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

/**
 * Binds missing_items: the missing-items row of the order details.
 */
public final class MissingItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewMissingItems;

  @NonNull
  public final TextView missingItemsCount;

  private MissingItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnViewMissingItems, @NonNull TextView missingItemsCount) {
    this.rootView = rootView;
    this.btnViewMissingItems = btnViewMissingItems;
    this.missingItemsCount = missingItemsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself instead of the parent. With attachToParent
    // true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.missing_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingItemsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup first stores its id, so after a break id names the first view that was not
    // found. For example, if only missing_items_count is absent, the check on the first view
    // passes and the exception names missing_items_count.
    missingId: {
      id = R.id.btn_view_missing_items;
      TextView btnViewMissingItems = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMissingItems == null) {
        break missingId;
      }

      id = R.id.missing_items_count;
      TextView missingItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (missingItemsCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException here.
      return new MissingItemsBinding((LinearLayout) rootView, btnViewMissingItems, missingItemsCount);
    }
    // The full resource name from getResourceName is used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
