/*
 * Binds the dialog_single_button_single_message layout, which has a close button, a confirm button
 * and a single message view, to typed final fields. The inflate overloads create the view tree and
 * then call bind, which finds each child by ID. bind stops at the first one it cannot find and
 * throws.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.common.R;

public final class DialogSingleButtonSingleMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button dialogBtnConfirm;

  @NonNull
  public final TextView dialogMsg;

  private DialogSingleButtonSingleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button dialogBtnConfirm,
      @NonNull TextView dialogMsg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogBtnConfirm = dialogBtnConfirm;
    this.dialogMsg = dialogMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonSingleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonSingleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterward by addView and never by the inflater, which keeps root pointing
    // at the inflated layout. If attachToParent is true with a null parent, this fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_single_button_single_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonSingleMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before it searches, so breaking out carries the ID of the view that
    // was not found.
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

      // The lookup uses the ID exactly as declared, dialogMsg, so the layout must define that same
      // name.
      id = R.id.dialogMsg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout.
      return new DialogSingleButtonSingleMessageBinding((ConstraintLayout) rootView, btnClose,
          dialogBtnConfirm, dialogMsg);
    }
    // getResourceName throws its own exception if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
