/*
 * Holds typed references to the top-up success dialog's views: a close ImageButton, a confirm
 * Button and two message TextViews inside a ConstraintLayout root. inflate builds the tree from
 * the layout resource and passes it to bind, and bind can also take a tree inflated elsewhere.
 * Every public field is non-null once construction succeeds, because bind throws rather than
 * return a partial object.
 */
package com.selroza.wallet.databinding;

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

import com.selroza.wallet.R;

public final class DialogSuccessTopupBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after every child was found.
   */
  private DialogSuccessTopupBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogSuccessTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; a true value with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_success_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessTopupBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order. Each failure jumps out of the labeled block with
    // id still naming the view just searched.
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

      return new DialogSuccessTopupBinding((ConstraintLayout) rootView, btnClose, dialogBtnConfirm,
          dialogMsgPrimary, dialogMsgSecondary);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like Missing required view with ID: <package>:id/dialog_msg_secondary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
