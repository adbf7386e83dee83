/*
 * Binds the fragment_missing_items_dialog layout to a header text view and a RecyclerView. inflate
 * produces the tree and calls bind, which finds both children by ID. bind throws, naming the
 * missing ID, if either is absent.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

public final class FragmentMissingItemsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogHeader;

  /**
   * Only the view is bound here, so the caller must supply an adapter and layout manager before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView productsRecycler;

  private FragmentMissingItemsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogHeader, @NonNull RecyclerView productsRecycler) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.productsRecycler = productsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingItemsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingItemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_missing_items_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingItemsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The header is checked before the recycler, so if both are missing, the error names
    // dialog_header.
    missingId: {
      id = R.id.dialog_header;
      TextView dialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeader == null) {
        break missingId;
      }

      id = R.id.products_recycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The root must be a ConstraintLayout for this cast.
      return new FragmentMissingItemsDialogBinding((ConstraintLayout) rootView, dialogHeader,
          productsRecycler);
    }
    // Turns the missing ID into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
