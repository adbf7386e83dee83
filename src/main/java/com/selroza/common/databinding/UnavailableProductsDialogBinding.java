/*
 * Gives typed access to the two buttons, the items list and the title of the
 * unavailable_products_dialog layout under its LinearLayout root. inflate always ends in bind,
 * which looks the four views up by id in field order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

/**
 * Binds unavailable_products_dialog: the sheet that lists lines short of stock.
 */
public final class UnavailableProductsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter, so the caller supplies one.
   */
  @NonNull
  public final RecyclerView itemsList;

  /**
   * Declared as AppCompatTextView, so the layout's title view must be one; a plain TextView would
   * fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Private: only bind builds it, after all four views are found.
   */
  private UnavailableProductsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull RecyclerView itemsList, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.itemsList = itemsList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnavailableProductsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnavailableProductsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the root is added afterwards, so bind sees the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.unavailable_products_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnavailableProductsDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Example: with btn_continue absent, btn_cancel is found, the next check breaks out with id
    // holding btn_continue, and that id's name goes into the message.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if the layout root is not a LinearLayout.
      return new UnavailableProductsDialogBinding((LinearLayout) rootView, btnCancel, btnContinue, itemsList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
