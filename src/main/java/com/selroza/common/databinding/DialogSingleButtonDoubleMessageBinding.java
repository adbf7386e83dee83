/*
 * Gives typed access to the close button, the confirm button and the two message text views of the
 * dialog_single_button_double_message layout, so callers avoid repeated view lookups. Both inflate
 * overloads lead into bind. bind looks up each required child by ID and then builds the instance
 * through the private constructor. If the layout lacks any of the four views, bind throws instead
 * of returning a partly filled object.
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

public final class DialogSingleButtonDoubleMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button dialogBtnConfirm;

  @NonNull
  public final TextView dialogMsgPrimary;

  @NonNull
  public final TextView dialogMsgSecondary;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogSingleButtonDoubleMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button dialogBtnConfirm,
      @NonNull TextView dialogMsgPrimary, @NonNull TextView dialogMsgSecondary) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogBtnConfirm = dialogBtnConfirm;
    this.dialogMsgPrimary = dialogMsgPrimary;
    this.dialogMsgSecondary = dialogMsgSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonDoubleMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonDoubleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterward, so root is the layout's own
    // root and not the parent. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_single_button_double_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonDoubleMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // looking for. The error below therefore names the first absent view in lookup order.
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

      id = R.id.dialog_msg_primary;
      TextView dialogMsgPrimary = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgPrimary == null) {
        break missingId;
      }

      id = R.id.dialog_msg_secondary;
      TextView dialogMsgSecondary = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsgSecondary == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new DialogSingleButtonDoubleMessageBinding((ConstraintLayout) rootView, btnClose,
          dialogBtnConfirm, dialogMsgPrimary, dialogMsgSecondary);
    }
    // Turns the numeric ID into its resource name, for example one ending in
    // id/dialog_msg_secondary, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
