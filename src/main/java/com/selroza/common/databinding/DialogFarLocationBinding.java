/*
 * Binds dialog_far_location: two location buttons, a close button, a message, a title and a
 * divider under a ConstraintLayout root. The inflate overloads build the tree and pass its root to
 * bind. bind looks up the six ids in declaration order and calls the private constructor only when
 * every one is present. A missing id throws and names that id, so callers never receive a binding
 * with a null field.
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

import com.google.android.material.button.MaterialButton;
import com.selroza.common.R;

public final class DialogFarLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as MaterialButton while btnKeepLocation is a plain Button. Each lookup must find a
   * view of its declared class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton btnChangeLocation;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnKeepLocation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Parameter order matches the return call in bind.
   */
  private DialogFarLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeLocation, @NonNull ImageButton btnClose,
      @NonNull Button btnKeepLocation, @NonNull TextView tvMessage, @NonNull TextView tvTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnChangeLocation = btnChangeLocation;
    this.btnClose = btnClose;
    this.btnKeepLocation = btnKeepLocation;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller places getRoot afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies its layout params yet returns the layout root.
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_far_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFarLocationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // With btn_close alone missing, btn_change_location is found first and id holds
      // R.id.btn_close at the break, so the remaining four ids are not checked.
      id = R.id.btn_change_location;
      MaterialButton btnChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLocation == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_keep_location;
      Button btnKeepLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepLocation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new DialogFarLocationBinding((ConstraintLayout) rootView, btnChangeLocation, btnClose,
          btnKeepLocation, tvMessage, tvTitle, viewDivider);
    }
    // id still holds whichever lookup returned null, giving its name to the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
