/*
 * Binds the six views of the dialog_clear_cart layout: two buttons, an alert image, two text views
 * and a handle view. Callers go through inflate or bind. bind checks all six ids in declaration
 * order before calling the private constructor, so a returned binding never has a null field. The
 * first missing id aborts the whole bind with an exception that names it.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

public final class DialogClearCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearShoppingCart;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final AppCompatTextView tvWarehouseChangeAlert;

  @NonNull
  public final AppCompatTextView tvWarehouseChangeDialogTitle;

  @NonNull
  public final View viewBottomDialogHandle;

  /**
   * Takes the root plus the six views in the exact order bind finds them. Reordering parameters
   * here must be matched in the call inside bind.
   */
  private DialogClearCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClearShoppingCart, @NonNull ImageButton btnClose,
      @NonNull AppCompatImageView ivAlert, @NonNull AppCompatTextView tvWarehouseChangeAlert,
      @NonNull AppCompatTextView tvWarehouseChangeDialogTitle,
      @NonNull View viewBottomDialogHandle) {
    this.rootView = rootView;
    this.btnClearShoppingCart = btnClearShoppingCart;
    this.btnClose = btnClose;
    this.ivAlert = ivAlert;
    this.tvWarehouseChangeAlert = tvWarehouseChangeAlert;
    this.tvWarehouseChangeDialogTitle = tvWarehouseChangeDialogTitle;
    this.viewBottomDialogHandle = viewBottomDialogHandle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The root is left for the caller to install.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation so the returned view is always the layout root bind
    // expects. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_clear_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearCartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Six checks run before any binding exists. If only view_bottom_dialog_handle is absent,
      // five lookups succeed, id is left at R.id.view_bottom_dialog_handle, and the exception
      // names it.
      id = R.id.btn_clear_shopping_cart;
      Button btnClearShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (btnClearShoppingCart == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_change_alert;
      AppCompatTextView tvWarehouseChangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseChangeAlert == null) {
        break missingId;
      }

      id = R.id.tv_warehouse_change_dialog_title;
      AppCompatTextView tvWarehouseChangeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseChangeDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_dialog_handle;
      View viewBottomDialogHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDialogHandle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new DialogClearCartBinding((ConstraintLayout) rootView, btnClearShoppingCart, btnClose,
          ivAlert, tvWarehouseChangeAlert, tvWarehouseChangeDialogTitle, viewBottomDialogHandle);
    }
    // The resource name makes the failure message identify the missing entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
