/*
 * Holds typed references to the views of the favorite_list_dialog layout. Callers either inflate
 * the layout through one of the two inflate methods, both of which end in bind, or call bind on an
 * existing root. bind resolves every required child by id and only then builds the instance, so a
 * constructed binding never holds a null view. getRoot returns the same ConstraintLayout that was
 * bound.
 */
package com.selroza.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.orders.R;

public final class FavoriteListDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddToFavorite;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final View div;

  @NonNull
  public final TextView favoriteListHeader;

  @NonNull
  public final AppCompatEditText favoriteListName;

  private FavoriteListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddToFavorite, @NonNull ImageButton btnClose, @NonNull View div,
      @NonNull TextView favoriteListHeader, @NonNull AppCompatEditText favoriteListName) {
    this.rootView = rootView;
    this.btnAddToFavorite = btnAddToFavorite;
    this.btnClose = btnClose;
    this.div = div;
    this.favoriteListHeader = favoriteListHeader;
    this.favoriteListName = favoriteListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and adds the view by hand afterwards, so root is
    // the inflated view itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a check breaks out of this block, id still holds
    // the id of the first view found missing, and the exception below names it.
    missingId: {
      id = R.id.btn_add_to_favorite;
      Button btnAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToFavorite == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.favorite_list_header;
      TextView favoriteListHeader = ViewBindings.findChildViewById(rootView, id);
      if (favoriteListHeader == null) {
        break missingId;
      }

      id = R.id.favorite_list_name;
      AppCompatEditText favoriteListName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteListName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FavoriteListDialogBinding((ConstraintLayout) rootView, btnAddToFavorite, btnClose,
          div, favoriteListHeader, favoriteListName);
    }
    // getResourceName turns the integer into a readable resource name. For example, if the close
    // button is absent, the message names the btn_close entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
