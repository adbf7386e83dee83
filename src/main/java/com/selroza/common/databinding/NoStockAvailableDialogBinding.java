/*
 * Gives typed access to the close and confirm buttons of the no_stock_available_dialog layout,
 * whose root must be a LinearLayout. Both inflate overloads end in bind, which looks each button
 * up by id under the root and throws a NullPointerException naming the first id it cannot find, so
 * a returned instance always holds both views.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

/**
 * Binds no_stock_available_dialog: the out-of-stock sheet: close and confirm buttons.
 */
public final class NoStockAvailableDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button dialogBtnConfirm;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null.
   */
  private NoStockAvailableDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull Button dialogBtnConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogBtnConfirm = dialogBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoStockAvailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be read against and are
    // dropped, so the caller sets layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoStockAvailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so bind always gets the layout's
    // own root; inflating attached would return the parent instead. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.no_stock_available_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoStockAvailableDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_btn_confirm;
      Button dialogBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnConfirm == null) {
        break missingId;
      }

      return new NoStockAvailableDialogBinding((LinearLayout) rootView, btnClose, dialogBtnConfirm);
    }
    // Turns the id of the first missing view into its full resource name, such as
    // package:id/btn_close, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
